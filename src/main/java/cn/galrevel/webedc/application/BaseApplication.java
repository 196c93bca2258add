/*
 * Application subclass that, in onCreate, stores itself as the shared instance and then
 * initializes its libraries in a fixed order: RxTool, ARouter with logging and debug turned on,
 * CrashReport, xUtils with debug output, and finally the X5 web core through QbSdk. The X5 setup
 * applies loader settings first. initTBSSDK then allows downloads without Wi-Fi, registers init
 * and download listeners and starts environment initialization. All of these callbacks only write
 * logs.
 */
package cn.galrevel.webedc.application;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.erajie.rxutils.RxTool;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.utils.Log;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsListener;

import java.util.HashMap;

import org.xutils.x;

public class BaseApplication extends Application {

    private static final String TAG = "BaseApplication";
    /**
     * Holds the running Application once onCreate has assigned it, and is read through
     * getInstance.
     */
    private static BaseApplication mInstance;

    /**
     * Synchronized so concurrent callers agree on one object; after application start this returns
     * the instance stored by onCreate.
     */
    public synchronized static BaseApplication getInstance() {
        if (mInstance == null) {
            mInstance = new BaseApplication();
        }
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any library init, so getInstance returns this object from then on rather
        // than creating one.
        mInstance = this;

        RxTool.init(this);

        ARouter.openLog();     // 打印日志
        ARouter.openDebug();   // 开启调试模式
        // Logging and debug mode are switched on before init so they apply to it.
        ARouter.init(this);

        //腾讯crash异常捕获
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        // xUtils初始化
        x.Ext.init(this);
        x.Ext.setDebug(true); // 是否输出debug日志

        //腾讯tbs浏览器内核设置
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        // The loader settings go in before initTBSSDK calls initX5Environment, so they are in
        // place when the environment starts.
        QbSdk.initTbsSettings(map);
        initTBSSDK();
    }

    /**
     * Registers both callbacks before initX5Environment runs, so the init, download and install
     * events it triggers reach them.
     */
    private void initTBSSDK() {
        /* 设置允许移动网络下进行内核下载 */
        QbSdk.setDownloadWithoutWifi(true);

        /* SDK内核初始化周期回调 */
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                // arg0 is the view-init result; the line also records whether a core download is
                // in progress at that moment.
                Log.i("dev123", TbsDownloader.isDownloading() + "X5内核初始结果：" + arg0);
            }

            @Override
            public void onCoreInitFinished() {
                Log.i("dev123", "onCoreInitFinished");
            }
        };

        /* SDK内核下载回调 */
        QbSdk.setTbsListener(new TbsListener() {
            /**
             * 内核下载过程中状态码会通过这里返回
             */
            @Override
            public void onDownloadFinish(int stateCode) {
                Log.i("dev1234", "onDownloadFinish" + stateCode);
            }

            /**
             * 内核安装完成会回调这里
             */
            @Override
            public void onInstallFinish(int stateCode) {
                Log.i("dev1234", "onInstallFinish" + stateCode);
            }

            /**
             * 内核下载的进度回调
             */
            @Override
            public void onDownloadProgress(int progress) {
                Log.i("dev1234", "onDownloadProgress" + progress);
            }
        });

        /* 初始化X5环境 */
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

}
