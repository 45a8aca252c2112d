/*
 * Holds the app's switch settings as fastjson fills them from JSON, each field bound to the key in
 * its JSONField annotation. A field whose key is missing keeps its Java default: false for the
 * switches, null for the URLs and 0 for the pop interval. backAdInterval is the exception and
 * stays at its initial -1.
 */
package unnamed;

public class AppSwitchConfig {

    /**
     * 是否关闭广告
     */
    @com.alibaba.fastjson.annotation.JSONField(name = "isCloseAd")
    public boolean isCloseAd;


    /**
     * 推送页面url的固定前半段
     */
    @com.alibaba.fastjson.annotation.JSONField(name = "pageUrlArraignmentHead")
    public String pageUrlArraignmentHead;

    /**
     * 主屏幕推送开关
     */
    @com.alibaba.fastjson.annotation.JSONField(name = "mainScreenSwitch")
    public boolean mainScreenSwitch ;

    /**
     * 游戏页面url
     */
    @com.alibaba.fastjson.annotation.JSONField(name = "gamePageUrl")
    public String gamePageUrl;

    /**
     * 是否开启广告，默认为“否”
     */
    @com.alibaba.fastjson.annotation.JSONField(name = "openOuterAd")
    public boolean openOuterAd;

    /**
     * 默认为"否"
     */
    @com.alibaba.fastjson.annotation.JSONField(name = "openKeepAlive")
    public boolean openKeepAlive;

    /**
     * 默认为"false"
     */
    @com.alibaba.fastjson.annotation.JSONField(name = "isDelayLoad")
    public boolean isDelayLoad;

    /**
     * 退后台广告间隔时间，默认-1
     */
    @com.alibaba.fastjson.annotation.JSONField(name = "backAdInterval")
    public int backAdInterval = -1;

    /**
     * 回调推送间隔限制
     */
    @com.alibaba.fastjson.annotation.JSONField(name = "callbackPopIntervalSec")
    public int callbackPopIntervalSec;
}
