package com.talratra.guang.debugtools.model;

/** What a debug panel item shows and does: each kind of item has its own setting type. */
public interface IDebugModelItemSetting {
}
