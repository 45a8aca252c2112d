package com.syvetor.main.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;

import unnamed.StringDecoder2;

/** The debug panel's route page (its title and entries are hidden strings). */
public class DebugCreateRoute {
    public DebugModel getDebugModel(Context context) {
        return DebugModel.newDebugModel(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
}
