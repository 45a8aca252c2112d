package com.talratra.guang.pack.bean;

/** An entry of the privacy config file in the assets: a category, the category it is reported under, its content. */
public class PrivacyConfigBean {
    public String categoryIn;
    public String categoryOut;
    public String content;
}
