package com.syvetor.main.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;

import unnamed.StringDecoder2;

/** The debug panel's page of the app's information (its title is a hidden string). */
public final class InformationDisplay {
    private InformationDisplay() {
    }

    public static DebugModel createDebugModel(Context context) {
        return DebugModel.newDebugModel(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
}
