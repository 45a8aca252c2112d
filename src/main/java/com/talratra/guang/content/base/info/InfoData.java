package com.talratra.guang.content.base.info;

/** An item of the information feed, as a list shows it. */
public interface InfoData {
}
