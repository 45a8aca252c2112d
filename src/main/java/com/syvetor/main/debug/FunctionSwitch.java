package com.syvetor.main.debug;

import com.talratra.guang.debugtools.model.DebugModel;

import unnamed.AppHelper;
import unnamed.StringDecoder2;

/** The debug panel's page of function switches (its title is a hidden string). */
public final class FunctionSwitch {
    private FunctionSwitch() {
    }

    public static DebugModel createDebugModel() {
        return DebugModel.newDebugModel(AppHelper.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
}
