/*
 * Drives the handler behind TextActivity's buttons by clicking real views, then reads what the
 * shadows recorded: the next started activity, the latest toast, the log lines and the broadcasts.
 * Each test gets a freshly set-up activity. The picture-saving test runs a local HTTP server that
 * serves a PNG generated in memory, once with a length and once chunked, and calls the handler
 * directly.
 */
package cn.galrevel.webedc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;

import androidx.databinding.DataBindingUtil;

import cn.galrevel.webedc.databinding.TextlayoutBinding;

import com.erajie.rxutils.RxLogTool;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnClickHandlerTest {
    private TextActivity activity;

    @Before
    public void launch() {
        // setup() takes the activity through create, start, resume and visible, so the views exist
        // and respond to performClick.
        activity = Robolectric.buildActivity(TextActivity.class).setup().get();
    }

    /**
     * Returns the intent the click started, or null when it started none; getNextStartedActivity
     * consumes the intent it returns, so one click is never read twice.
     */
    private Intent click(int buttonId) {
        activity.findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void phoneButtonCallsTheNumber() {
        Intent call = click(R.id.btn_callphone);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:10000000000"), call.getData());
    }

    @Test
    public void emailButtonOpensAMailChooser() {
        // The mail intent reaches the handler only wrapped in the chooser, under EXTRA_INTENT,
        // with the chooser's title in EXTRA_TITLE.
        Intent chooser = click(R.id.btn_email);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("请选择邮件类应用", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:service@mail.example"), mail.getData());
    }

    @Test
    public void qqButtonNeedsTheClientAndAChatHandler() {
        // Three stages on one activity: with no QQ package nothing starts and a toast asks for the
        // client; with the package but no activity for the chat intent nothing starts either and a
        // different toast appears; only once a handler is registered does the click start a VIEW
        // intent.
        assertNull(click(R.id.btn_qq));
        assertEquals("请先安装QQ客户端", ShadowToast.getTextOfLatestToast());

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(activity.getPackageManager()).installPackage(qq);
        assertNull(click(R.id.btn_qq));
        assertEquals("客服QQ异常", ShadowToast.getTextOfLatestToast());

        // The click must build exactly this URI, since the started intent's data is compared with
        // it at the end.
        Intent chat = new Intent(Intent.ACTION_VIEW,
                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789"));
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = qq.packageName;
        handler.activityInfo.name = "Chat";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(chat, handler);
        Intent started = click(R.id.btn_qq);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(chat.getData(), started.getData());
    }

    /**
     * Clears the log first, so that only this click's lines come back, in order. It also asserts
     * that the image button starts no activity.
     */
    private List<String> storageCheck() {
        ShadowLog.clear();
        assertNull(click(R.id.btn_img));
        return ShadowLog.getLogsForTag(RxLogTool.TAG).stream().map(log -> log.msg)
                .collect(Collectors.toList());
    }

    @Test
    public void imageButtonChecksTheStorage() throws IOException {
        // With storage removed and the cache file absent, the expected lines are the storage
        // state, the path and a false result.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertEquals(List.of("SD卡不可用", "path = data/data/cn.galrevel.webedc/files/cache.txt",
                "issuccess = false"), storageCheck());

        // The path is relative, so under the tests it stands in target/, their working folder.
        File cache = new File("data/data/cn.galrevel.webedc/files/cache.txt");
        // mkdirs creates the missing parent folders and createNewFile the empty file itself, so
        // this run expects a true result.
        cache.getParentFile().mkdirs();
        cache.createNewFile();
        try {
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            assertEquals(List.of("SD卡可用", "path = data/data/cn.galrevel.webedc/files/cache.txt",
                    "issuccess = true"), storageCheck());
        } finally {
            // Deleting in finally removes the file even when an assertion fails, so later runs
            // start without it.
            cache.delete();
        }
    }

    @Test
    public void url2bitmapSavesTheDownloadedPicture() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 RGB image is encoded as PNG in memory; its bytes are the reply for every path.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] body = png.toByteArray();
        // Port 0 lets the system choose a free port on loopback, which is read back after start;
        // backlog 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of 0 sends the reply chunked, with no Content-Length.
            boolean chunked = exchange.getRequestURI().getPath().startsWith("/chunked");
            exchange.sendResponseHeaders(200, chunked ? 0 : body.length);
            // Closing the response stream ends the exchange, which finishes the chunked reply.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // findBinding also accepts a view inside a bound layout. The handler the layout holds
            // is taken from its binding, so url2bitmap is called directly, without a click.
            TextlayoutBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.btn_img));
            OnClickHandler handler = binding.getOnTextClick();

            // The toast is checked right after the call, so the test needs the download and save
            // to have finished when url2bitmap returns.
            handler.url2bitmap(base + "/pics/photo.png");
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            // The picture must land under external storage, in exactly one folder named SXS_ plus
            // 14 digits plus .jpg, keeping the URL's last path segment as its file name.
            File[] folders = Environment.getExternalStorageDirectory()
                    .listFiles((dir, name) -> name.matches("SXS_\\d{14}\\.jpg"));
            assertEquals(1, folders.length);
            File saved = new File(folders[0], "photo.png");
            assertTrue(saved.length() > 0);
            // The first broadcast asks the media scanner to index the saved file, by its file URI.
            Intent scan = shadowOf(activity).getBroadcastIntents().get(0);
            assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
            assertEquals(Uri.fromFile(saved), scan.getData());

            // The chunked reply carries no Content-Length, so this checks that saving does not
            // depend on a known length; the second broadcast gives the second file's path.
            handler.url2bitmap(base + "/chunked/chunked.png");
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            File chunked = new File(
                    shadowOf(activity).getBroadcastIntents().get(1).getData().getPath());
            assertEquals("chunked.png", chunked.getName());
            assertTrue(chunked.length() > 0);
        } finally {
            // stop(0) does not wait for open exchanges; in finally it frees the port even when an
            // assertion fails.
            server.stop(0);
        }
    }
}
