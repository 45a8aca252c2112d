package com.talratra.guang.content.base.info;

/** The kind of an item of the information feed. */
public enum InfoType {
    NEWS, VIDEO, AD
}
