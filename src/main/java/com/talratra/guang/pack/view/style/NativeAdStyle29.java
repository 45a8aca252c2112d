/*
 * Maps the style-29 layout's views onto the AdViewBase slots and keeps one app-info line up to
 * date. Each of the four app setters stores its value and rebuilds that line at once. They can
 * therefore be called in any order, and the line shows every value set so far. bindIconView
 * attaches a BannerImageLoader for the banner container.
 */
package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import unnamed.AdViewBase;
import unnamed.BannerImageLoader;

/**
 * Feed style 29: a big image with title, description and button, and below it the downloaded app's
 * version, developer, privacy and permission links (the app facts a download ad must show).
 */
public class NativeAdStyle29 extends AdViewBase {
    private String versionName;
    private String authorName;
    private String privacyAgreement;
    private String permissionsUrl;

    public NativeAdStyle29(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
        showAppInfo();
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
        showAppInfo();
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
        showAppInfo();
    }

    public void setPermissionsUrl(String permissionsUrl) {
        this.permissionsUrl = permissionsUrl;
        showAppInfo();
    }

    /**
     * Joins the non-empty values in a fixed order (version, author, privacy, permissions) with " |
     * ". Example: only version 1.2 and author X gives "1.2 | X". With nothing set, the line is
     * hidden instead of left blank.
     */
    private void showAppInfo() {
        // The lookup runs on every setter call, so the setters need rootView to already hold the
        // inflated layout.
        TextView info = rootView.findViewById(R.id.app_info);
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{versionName, authorName, privacyAgreement, permissionsUrl}) {
            if (part != null && !part.isEmpty()) {
                text.append(text.length() > 0 ? " | " : "").append(part);
            }
        }
        info.setText(text);
        info.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yg_sdk_native_ad_style_29;
    }

    @Override
    public void bindIconView() {
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container);
    }

    @NonNull
    @Override
    public View getBottomButton() {
        // Both the bottom button and the default button resolve to the same btn view.
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getLogoView() {
        // This layout has no logo view, so the slot is null.
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public ImageView getAdIconView() {
        return rootView.findViewById(R.id.icon);
    }

    @Override
    public TextView getSubtitleView() {
        return rootView.findViewById(R.id.des);
    }

    @Override
    public TextView getAdTitleView() {
        return rootView.findViewById(R.id.title);
    }

    @Override
    public TextView getDefaultButton() {
        return rootView.findViewById(R.id.btn);
    }
}
