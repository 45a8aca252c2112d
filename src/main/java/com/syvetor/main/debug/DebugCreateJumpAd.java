package com.syvetor.main.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;

import unnamed.StringDecoder2;

/** A page of the debug panel (its title and entries are hidden strings). */
public class DebugCreateJumpAd {
    public DebugModel createDebugModel(Context context) {
        return DebugModel.newDebugModel(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
}
