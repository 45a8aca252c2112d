// Stand-in for the GDT (Tencent) ad SDK (GDTAppDialogClickListener).
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    default void onButtonClick(int p0) { }
}
