// Stand-in for the WeChat Open SDK (a sign-in and pay service): the command types the code reads.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_SENDAUTH = 1;
    int COMMAND_PAY_BY_WX = 5;
}
