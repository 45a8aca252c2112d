/*
 * Shows the GDT SDK's open-or-install app dialog and turns its outcome into ApkTypeCallback calls
 * plus reported events. showAppDialog stores the SDK's return code in the static dialogResult,
 * reports it at once, and for code 0 signals NO_APP straight away. A later button click goes
 * through reportOpenAction or reportInstallAction to a dispatch method, which reads dialogResult
 * to choose INSTALL or OPEN. Because dialogResult is shared static state, a second showAppDialog
 * call replaces the code that clicks from an earlier dialog will read.
 */
package unnamed;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用相关的 dialog
 */
public class AppDialogHelper {

    /**
     * 弹框的结果
     *
     * @see com.qq.e.ads.dfa.GDTAppDialogClickListener
     */
    private static int dialogResult = -100;

    public static void showAppDialog(final ApkTypeCallback callback) {
        long startTime = System.currentTimeMillis();
        // Clicks arrive after the show call below has returned, so dialogResult is already set
        // when the dispatch methods read it.
        GDTAppDialogClickListener clickListener = new GDTAppDialogClickListener() {
            @Override
            public void onButtonClick(int buttonType) {
                long clickStart = System.currentTimeMillis();
                // A button type of 1 takes the onTypeChanged path; every other value takes the
                // onTypeReady path.
                if (buttonType == 1) {
                    reportOpenAction(callback);
                } else {
                    reportInstallAction(callback);
                }
                long clickElapsed = System.currentTimeMillis() - clickStart;
                if (clickElapsed > (1455 + 1715153578479L - 1455)) {
                    System.out.println(clickElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        dialogResult = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(clickListener);
        switch (dialogResult) {
            // Code 0 is the only result that calls back at once; codes 1 and 2 only report,
            // leaving the callback to a later click.
            case 0:
                callback.onTypeReady(GdtApkType.Type.NO_APP);
                reportDialogEvent(0, -100);
                break;
            case 1:
                reportDialogEvent(1, -100);
                break;
            case 2:
                reportDialogEvent(2, -100);
                break;
            // Any other code sends no event and no callback, and a later click then falls to the
            // OPEN branch since dialogResult is not 1.
            default:
                break;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > (1085 + 1715153578480L - 1085)) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报 open 事件
     */
    public static void reportOpenAction(ApkTypeCallback callback) {
        long startTime = System.currentTimeMillis();
        dispatchOpenAction(callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > (1107 + 1715153578480L - 1107)) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报 install 事件
     */
    public static void reportInstallAction(ApkTypeCallback callback) {
        long startTime = System.currentTimeMillis();
        dispatchInstallAction(callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > (1930 + 1715153578480L - 1930)) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * dialog 结果上报
     */
    private static void reportDialogEvent(int result, int subValue) {
        // Sub value -100 marks the report made at show time, 0 a click on the onTypeChanged path
        // and 1 a click on the onTypeReady path. Keys and event name come from StringDecoder2; if
        // building the JSON throws, the trace is printed and no event is sent.
        long startTime = System.currentTimeMillis();
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), result);
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), subValue);
            EventReporter2.getInstance(AppBootstrap2.getApp()).dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > (1061 + 1715153578480L - 1061)) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据弹窗的结果决定点击下载上报事件
     *
     * @see com.qq.e.ads.dfa.GDTAppDialogClickListener
     */
    private static void dispatchOpenAction(ApkTypeCallback callback) {
        long startTime = System.currentTimeMillis();
        // Stored code 1 maps to INSTALL and reports result 1; any other code maps to OPEN and
        // reports 2. Example: after a show returned 2, a click with button type 1 gives
        // onTypeChanged(OPEN) and event (2, 0).
        if (dialogResult == 1) {
            // 按钮是--安装--
            callback.onTypeChanged(GdtApkType.Type.INSTALL);
            // 同时记录
            reportDialogEvent(1, 0);
        } else {
            // 按钮是--打开--
            callback.onTypeChanged(GdtApkType.Type.OPEN);
            reportDialogEvent(2, 0);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > (1526 + 1715153578480L - 1526)) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据弹窗的结果决定点击安装的上报事件
     */
    private static void dispatchInstallAction(ApkTypeCallback callback) {
        long startTime = System.currentTimeMillis();
        // Same mapping through onTypeReady with sub value 1; dialogResult 1 gives
        // onTypeReady(INSTALL) and event (1, 1).
        if (dialogResult == 1) {
            // 按钮是--安装--
            callback.onTypeReady(GdtApkType.Type.INSTALL);
            // 同时记录
            reportDialogEvent(1, 1);
        } else {
            // 按钮是--打开--
            callback.onTypeReady(GdtApkType.Type.OPEN);
            reportDialogEvent(2, 1);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > (1706 + 1715153578480L - 1706)) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
