// Stand-in for the maker's content SDK (Baidu's news feed): its entry, which loads a feed request.
package com.talratra.guang.content.core;

import android.content.Context;

import com.talratra.guang.content.base.info.InfoLoader;
import com.talratra.guang.content.base.info.InfoParams;

public class ContentSdk {
    private static final ContentSdk API = new ContentSdk();

    public static ContentSdk api() {
        return API;
    }

    public void load(Context context, InfoParams params) {
        new InfoLoader(params).load();
    }
}
