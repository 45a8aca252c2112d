/*
 * Wraps one item of the Baidu content SDK and exposes its fields through its own getters, most of
 * them direct pass-throughs to the wrapped IBasicCPUData. getType always reports ContentType.INFO,
 * and getInfoType sorts the item by the SDK's type string. onImpression and onClick forward view
 * events to the SDK object, which handles impressions and clicks itself.
 */
package com.talratra.guang.content.baidu;

import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

/** An item of Baidu's content feed, read from the SDK's data of it. */
public class BaiduInfoData {

    /**
     * Every getter reads the wrapped SDK item at call time, so returned values follow the SDK
     * object rather than anything captured at construction.
     */
    private final IBasicCPUData mNative;

    public BaiduInfoData(IBasicCPUData data) {
        this.mNative = data;
    }

    public IBasicCPUData getmNative() {
        return mNative;
    }

    public ContentType getType() {
        return ContentType.INFO;
    }

    /** The SDK's item type: "video" and "ad" items, all else news. */
    public InfoType getInfoType() {
        // The comparison is called on the literal, so a null type raises nothing and falls through
        // to NEWS. Any value other than the two matched, for example "image", also ends up as
        // NEWS.
        String type = mNative.getType();
        if ("video".equals(type)) {
            return InfoType.VIDEO;
        }
        if ("ad".equals(type)) {
            return InfoType.AD;
        }
        return InfoType.NEWS;
    }

    public String getTitle() {
        return mNative.getTitle();
    }

    public String getAuthor() {
        return mNative.getAuthor();
    }

    public String getUpdateTime() {
        return mNative.getUpdateTime();
    }

    public String getLabel() {
        return mNative.getLabel();
    }

    public int getCommentCount() {
        return mNative.getCommentCounts();
    }

    public List<String> getImages() {
        return mNative.getImageUrls();
    }

    public List<String> getSmallImages() {
        return mNative.getSmallImageUrls();
    }

    public int getVideoPlayCount() {
        return mNative.getPlayCounts();
    }

    public int getVideoDuration() {
        return mNative.getDuration();
    }

    public String getVideoThumbImage() {
        return mNative.getThumbUrl();
    }

    public String getHotTitle() {
        return mNative.getHotWord();
    }

    public String getHotImage() {
        return mNative.getHotImage();
    }

    public long getHotCount() {
        return mNative.getHotCount();
    }

    public boolean isAppDownload() {
        return mNative.isDownloadApp();
    }

    public String getAppPackageName() {
        return mNative.getAppPackageName();
    }

    public String getAppVersion() {
        return mNative.getAppVersion();
    }

    public String getAppPublisher() {
        return mNative.getAppPublisher();
    }

    public String getAppBrandName() {
        return mNative.getBrandName();
    }

    public String getAppPermissionUrl() {
        return mNative.getAppPermissionUrl();
    }

    public String getAppPrivacyUrl() {
        return mNative.getAppPrivacyUrl();
    }

    public void onImpression(View view) {
        mNative.onImpression(view);
    }

    /**
     * Clicks go to the SDK's handleClick, so the SDK decides what a click opens.
     */
    public void onClick(View view) {
        mNative.handleClick(view);
    }
}
