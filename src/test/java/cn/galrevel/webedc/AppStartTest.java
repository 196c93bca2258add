/*
 * Starts the app under Robolectric and checks that one object serves as the BaseApplication, as
 * BaseApplication.getInstance() and as xUtils' x.app(), with xUtils in debug mode. It then waits
 * for the X5 init callback by polling the log while running the main looper.
 */
package cn.galrevel.webedc;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import cn.galrevel.webedc.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xutils.x;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsItsLibrariesAndTheX5Init() throws InterruptedException {
        // Robolectric creates the manifest's application and runs its onCreate before the test
        // body, so the libraries are already initialised here.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApplication);
        assertSame(app, BaseApplication.getInstance());
        assertSame(app, x.app());
        assertTrue(x.isDebug());

        // The X5 init works on the kernel's own thread, then calls back on the main looper.
        long end = System.currentTimeMillis() + 10_000;
        // Polls for up to 10 seconds: each pass sleeps 50 ms, then idles the main looper so
        // callbacks posted to it run. Any message under the dev123 tag ends the loop early.
        while (ShadowLog.getLogsForTag("dev123").isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The loop can also end on timeout, so this is the check that fails when the callback
        // never logs. Only the onCoreInitFinished message passes, not just any line under the tag.
        assertTrue(ShadowLog.getLogsForTag("dev123").stream()
                .anyMatch(log -> log.msg.equals("onCoreInitFinished")));
    }
}
