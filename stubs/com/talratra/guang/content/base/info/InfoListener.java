// Stand-in for the maker's content SDK (Baidu's news feed): what a feed load answers.
package com.talratra.guang.content.base.info;

import java.util.List;

public interface InfoListener {
    void onLoaded(InfoLoader loader, List<String> items);

    void onLoadFailed(String message);
}
