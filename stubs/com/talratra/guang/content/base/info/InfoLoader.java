// Stand-in for the maker's content SDK (Baidu's news feed): the loader of one channel's feed. No content service
// runs here: a channel id gets one page of plain items (the channel's name and the item's number), no channel id
// is refused.
package com.talratra.guang.content.base.info;

import java.util.ArrayList;
import java.util.List;

public class InfoLoader {
    private final InfoParams params;

    public InfoLoader(InfoParams params) {
        this.params = params;
    }

    public void load() {
        if (params.listener == null) {
            return;
        }
        if (params.channelId == null || params.channelId.isEmpty()) {
            params.listener.onLoadFailed("no channel id");
            return;
        }
        List<String> items = new ArrayList<>();
        for (int i = 1; i <= params.pageSize; i++) {
            items.add(params.channelId + " " + i);
        }
        params.listener.onLoaded(this, items);
    }
}
