package com.syvetor.main.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import unnamed.StringDecoder2;

/** The debug page's edited values: the ad price that a debug build reports in place of a loaded ad's (none set). */
public final class InformationEdit {
    private static String debugPrice;

    private InformationEdit() {
    }

    public static String getDebugPrice() {
        return debugPrice;
    }

    /** The debug panel's page of edited values (its title is a hidden string). */
    public static DebugModel createDebugModel(Context context) {
        return DebugModel.newDebugModel(context, StringDecoder2.decode(new byte[]{}, new byte[]{})).appendItem(createEditItem(context));
    }

    /** The entry that edits the values. */
    public static DebugModelItem createEditItem(Context context) {
        return new DebugModelItem();
    }
}
