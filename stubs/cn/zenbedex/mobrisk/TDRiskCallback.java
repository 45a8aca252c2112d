// Stand-in for the TDRisk (device risk) SDK's callback: hears the device's black box when it is ready.
package cn.zenbedex.mobrisk;

public interface TDRiskCallback {
    void onEvent(String blackBox);
}
