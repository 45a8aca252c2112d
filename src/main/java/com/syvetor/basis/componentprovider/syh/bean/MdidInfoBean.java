/*
 * Holds the device ids that the device-id component reports, with one getter and one setter for
 * each.
 */
package com.syvetor.basis.componentprovider.syh.bean;

/** The device ids that the device-id (MDID) component reports. */
public class MdidInfoBean {
    private String oaid;
    private String cdid;

    /**
     * Leaves both ids null. ComponentManager's Defaults sets only oaid and passes null for cdid.
     */
    public MdidInfoBean() {
    }

    public MdidInfoBean(String oaid, String cdid) {
        this.oaid = oaid;
        this.cdid = cdid;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getCdid() {
        return cdid;
    }

    public void setCdid(String cdid) {
        this.cdid = cdid;
    }
}
