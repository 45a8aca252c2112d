/*
 * Holds one page of the debug panel: its Context, its title, an optional tap action and an ordered
 * list of items. Pages are created only through the two newDebugModel factories and then filled by
 * chaining appendItem.
 */
package com.talratra.guang.debugtools.model;

import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;

/** One page of the debug panel: a title, its items, and what a tap on the title does (if anything). */
public class DebugModel {
    private final Context context;
    private final String title;
    private final Runnable onClick;
    /**
     * getItems hands out this list as is, so changes made through that reference show on the page.
     * Items keep the order in which they were appended, duplicates included.
     */
    private final List<DebugModelItem> items = new ArrayList<>();

    private DebugModel(Context context, String title, Runnable onClick) {
        this.context = context;
        this.title = title;
        this.onClick = onClick;
    }

    public static DebugModel newDebugModel(Context context, String title) {
        return new DebugModel(context, title, null);
    }

    public static DebugModel newDebugModel(Context context, String title, Runnable onClick) {
        return new DebugModel(context, title, onClick);
    }

    public DebugModel appendItem(DebugModelItem item) {
        items.add(item);
        return this;
    }

    public Context getContext() {
        return context;
    }

    public String getTitle() {
        return title;
    }

    public Runnable getOnClick() {
        return onClick;
    }

    public List<DebugModelItem> getItems() {
        return items;
    }
}
