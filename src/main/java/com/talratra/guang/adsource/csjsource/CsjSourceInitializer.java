/*
 * Registers the CSJ ad source with AdNetworkManager when androidx.startup runs this initializer.
 * create delegates to create_2, which gets a CallbackInfo from newAdSourceInfo, hands it to
 * AdNetworkManager.registerConfig, and returns true. The CallbackInfo pairs CsjSdkInitializer, as
 * its listener class, with CsjAdLoaderFactory, as its activity class. No other initializer is
 * listed as a dependency.
 */
package com.talratra.guang.adsource.csjsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.CsjAdLoaderFactory;
import unnamed.AdNetworkManager;
import unnamed.CsjSdkInitializer;
import unnamed.CallbackInfo;
import unnamed.StringDecoder2;

public class CsjSourceInitializer implements Initializer {

    /**
     * Each call builds a new CallbackInfo. StringDecoder2.decode supplies description and
     * targetName, and code is set to 30002, the same code the Baidu and GDT initializers use.
     */
    private CallbackInfo newAdSourceInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        CallbackInfo adSourceInfo = new CallbackInfo();
        String description = StringDecoder2.decode(new byte[]{}, new byte[]{});
        adSourceInfo.description = description;
        adSourceInfo.listenerClass = CsjSdkInitializer.class;
        adSourceInfo.activityClass = CsjAdLoaderFactory.class;
        adSourceInfo.code = 30002;
        String appId = StringDecoder2.decode(new byte[]{}, new byte[]{});
        adSourceInfo.targetName = appId;
        // elapsed-time check; the threshold is far beyond any real duration
        long timeDifference = System.currentTimeMillis() - currentTimeMillis;
        if (timeDifference > 1715153578389L) {
            System.out.println(timeDifference + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceInfo;
    }


    /**
     * Returns the Boolean from create_2 unchanged, and androidx.startup stores it as this
     * initializer's result. The elapsed-time lines only print.
     */
    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        Boolean result = create_2(context);
        long timeDifference = System.currentTimeMillis() - currentTimeMillis;
        if (timeDifference > 1715153578389L) {
            System.out.println(timeDifference + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns an empty list, so androidx.startup runs no other initializer before this one on its
     * behalf.
     */
    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long currentTimeMillis = System.currentTimeMillis();
        List<Class<? extends Initializer<?>>> emptyList = Collections.emptyList();
        long timeDifference = System.currentTimeMillis() - currentTimeMillis;
        if (timeDifference > 1715153578389L) {
            System.out.println(timeDifference + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return emptyList;
    }

    /**
     * Calling this again would pass a second CallbackInfo to registerConfig. The true result is
     * fixed here, so an exception thrown by registerConfig is the only way registration failure
     * reaches create.
     */
    @NonNull
    public Boolean create_2(@NonNull Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        AdNetworkManager.registerConfig(newAdSourceInfo());
        Boolean valueOf = true;
        long timeDifference = System.currentTimeMillis() - currentTimeMillis;
        if (timeDifference > 1715153578389L) {
            System.out.println(timeDifference + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return valueOf;
    }
}
