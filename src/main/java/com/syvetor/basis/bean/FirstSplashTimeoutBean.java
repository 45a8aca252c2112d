package com.syvetor.basis.bean;

/** The first splash's timeout (seconds) for one user group, an item of the JSON array that SplashConfig reads. */
public class FirstSplashTimeoutBean {
    public Integer userGroup;
    public Integer timeout;
}
