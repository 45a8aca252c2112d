// Stand-in for the Kuaishou ad SDK (AdInfo): what the SDK knows of an ad.
package com.kwad.sdk.core.response.model;

public class AdInfo {
    public AdBaseInfo adBaseInfo = new AdBaseInfo();

    public static class AdBaseInfo {
        public String adDescription = "";
        public String appName = "";
        public String appPackageName = "";
        public String corporationName = "";
        public String productName = "";
    }
}
