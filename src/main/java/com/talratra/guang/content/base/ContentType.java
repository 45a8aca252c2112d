package com.talratra.guang.content.base;

/** The kinds of content the content module hands out: its information (news) feed. */
public enum ContentType {
    INFO
}
