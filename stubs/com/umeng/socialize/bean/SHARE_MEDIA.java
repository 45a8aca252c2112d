// Stand-in for Umeng's share and sign-in SDK (not served): the platforms asked for.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { WEIXIN }
