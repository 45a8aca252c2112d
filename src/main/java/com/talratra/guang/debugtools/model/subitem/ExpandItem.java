package com.talratra.guang.debugtools.model.subitem;

/** A debug panel item that opens a list of choices (ExpandItemDialog). */
public class ExpandItem {
}
