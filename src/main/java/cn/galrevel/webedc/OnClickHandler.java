/*
 * Click handlers that the text layout binds through the onTextClick variable. Each handler uses
 * the Activity passed to the two-argument constructor, so the no-argument form is not enough for
 * any method that reads mActivity. callPhone and callEmain fire fixed intents. callQq first checks
 * that a QQ package is installed and that the chat intent resolves. url2bitmap downloads and
 * decodes an image, and save2Album writes it under external storage and then asks the media
 * scanner to index it.
 */
package cn.galrevel.webedc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import cn.galrevel.webedc.bean.TextBean;

import com.erajie.rxutils.DocumentsUtils;
import com.erajie.rxutils.RxFileTool;
import com.erajie.rxutils.RxLogTool;
import com.erajie.rxutils.view.RxToast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public  class OnClickHandler {
    private Activity mActivity;
    private TextBean mTextbean;
	private static final String MOBILE_QQ = "com.tencent.mobileqq";
	private static final String QQ_LITE = "com.tencent.qqlite";
    String imgUrl = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1584103636086&di=e54ab2dab136e01c40a15a1835b7a4e6&imgtype=0&src=http%3A%2F%2Fa3.att.hudong.com%2F68%2F61%2F300000839764127060614318218_950.jpg";
        /**
         * url2bitmap sets this field before calling save2Album, which reads it to build the file
         * name.
         */
        String mPicUrl = "";
    public OnClickHandler() {

    }

    public OnClickHandler(Activity activity, TextBean textBean) {
        mActivity = activity;
        mTextbean = textBean;
    }



    public void callPhone(View view) {
         Intent intent = new Intent();
         intent.setAction(Intent.ACTION_CALL);
         intent.addCategory(Intent.CATEGORY_DEFAULT);
         // ACTION_CALL starts the call at once instead of only opening the dialer.
         intent.setData(Uri.parse("tel:" + "10000000000"));
         mActivity.startActivity(intent);
     }

     public void callEmain(View view) {
         Uri email =  Uri.parse("mailto:service@mail.example");
         Intent intent = new Intent(Intent.ACTION_SENDTO, email);
         intent.putExtra(Intent.EXTRA_EMAIL, "service@mail.example");
         // Wrapping the intent in a chooser makes the user pick a mail app every time.
         mActivity.startActivity(Intent.createChooser(intent, "请选择邮件类应用"));
     }

     public void callQq(View view) {
         toQq(mActivity);
     }

     public void callUploadImg(View view) {
         // The SD-card state is only logged and does not change what follows.
         boolean canSDCardEnable = RxFileTool.isSDCardEnable();
         if(canSDCardEnable) {
             RxLogTool.v("SD卡可用");
         }else{
             RxLogTool.v("SD卡不可用");
         }
         File root = new File("data/data/cn.galrevel.webedc/files/cache.txt");
         RxLogTool.v("path = " + root);
         // The write check is only logged, and nothing is written to the file.
         boolean success = DocumentsUtils.canWrite(root);
         RxLogTool.v("issuccess = " + success);
    }


    public void url2bitmap(String url) {
		mPicUrl = url;
		// Any exception from parsing the URL, connecting, reading or decoding is caught below and
		// shown as a failure toast.
		try {
			URL mUrl = new URL(url);
			URLConnection connection = mUrl.openConnection();
			connection.connect();
			Bitmap bm;
			// The try-with-resources block closes both streams before the decoded bitmap is used.
			try (InputStream inputStream = connection.getInputStream();
					BufferedInputStream bis = new BufferedInputStream(inputStream)) {
				// 保存大图的时候使用decodeStream，因大图返回的InputStream无法获取真实的输入流长度
				bm = BitmapFactory.decodeStream(bis);
			}
			// If decodeStream returns null because the data is not an image, nothing is saved and
			// no toast is shown.
			if (bm != null) {  // 获取图片成功后，保存到相册，并发送广播使相册立即保存该图片
		          save2Album(bm);
			}
		} catch (Exception e) {
            Toast.makeText(mActivity, "保存失败", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}

    private void save2Album(Bitmap bm) {
		// The folder name is SXS_ and the current time as yyyyMMddHHmmss plus ".jpg"; mkdir
		// creates it as a directory and the image goes inside it.
		File bmpFile = new File(Environment.getExternalStorageDirectory(),
				new SimpleDateFormat("'SXS_'yyyyMMddHHmmss", Locale.getDefault()).format(new
						Date()) + ".jpg");
		if (!bmpFile.exists()) {
			bmpFile.mkdir();
		}
		String[] tempArray = mPicUrl.split("/");
		String name = tempArray[tempArray.length - 1];
		File imgFile = new File(bmpFile, name);
		try {
			try (FileOutputStream fos = new FileOutputStream(imgFile)) {
				bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
			}
            // The broadcast asks the media scanner to index the new file so it shows up in the
            // gallery.
            mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imgFile)));
            Toast.makeText(mActivity, "保存成功", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(mActivity, "保存失败", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}

	/**
	 * 跳转到QQ会话
	 *
	 * @param context 上下文
	 */
    public void toQq(Context context) {
		// There are two separate failures here: QQ is not installed, or it is installed but
		// nothing handles the chat URI. Each one shows its own error toast.
		if (isQqClientAvailable(context)) {
			String url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			if (isValidIntent(context, intent)) {
				context.startActivity(intent);
			} else {
				RxToast.error("客服QQ异常");
			}
		} else {
			RxToast.error("请先安装QQ客户端");
		}
	}

	/**
	 * 判断Intent是否有效（防止崩溃）
	 *
	 * @param context 上下文
	 * @param intent  Intent
	 * @return 是否有效
	 */
	public static boolean isValidIntent(Context context, Intent intent) {
		PackageManager packageManager = context.getPackageManager();
		// An empty result means startActivity would throw ActivityNotFoundException, which is why
		// toQq checks this first.
		List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
		return !activities.isEmpty();
	}

	public static boolean isQqClientAvailable(Context context) {
		final PackageManager packageManager = context.getPackageManager();
		// The loop scans every installed package and returns true on the first name that matches
		// either QQ package, ignoring case.
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				if (pn.equalsIgnoreCase(QQ_LITE) ||
						pn.equalsIgnoreCase(MOBILE_QQ)) {
					return true;
				}
			}
		}
		return false;
	}

}
