/*
 * Builds the view object that displays one ad, chosen by an integer style code, in two families:
 * banner-style providers from createBannerView and feed-style native views from createFeedView.
 * createBanner and createFeed are the entry points and call these with customerRender set, so an
 * ad that isEmptyAd reports as having no images and no view of its own gets a fixed fallback view
 * before the code is looked at. Otherwise a switch maps each listed code to one view class built
 * from the context and parent, and any other code to a default class. Every branch measures the
 * milliseconds since its method began and prints them only when they pass a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.style.NativeAdStyle29;

/**
 * Holds only static methods and two static byte arrays; no instance state is kept, so calls share
 * nothing between them except those two arrays.
 */
public class AdStyleViewFactory {

    /**
     * Banner entry point: delegates to createBannerView with customerRender true, so a non-null ad
     * with no image URLs and a null createView result gets an AdViewBinder instead of the style
     * chosen by adType. Its own timing spans the whole inner call, including any printing that
     * call does.
     */
    public static TextViewProvider createBanner(int adType, Context context, ViewGroup parent, NativeAdProvider<?> adData) {
        long startTime = System.currentTimeMillis();
        // The boolean passed here is the customerRender flag; passing false would skip the
        // empty-ad check.
        TextViewProvider result = createBannerView(adType, context, parent, adData, true);
        long javaTime = System.currentTimeMillis() - startTime;
        // Only when the elapsed milliseconds exceed this fixed threshold is a line written to
        // standard output: the number followed by the text StringDecoder2 produces from
        // TIME_BYTES_2 and TIME_KEY_2. The same check and message follow every construction in
        // this class, each against a start time taken at its own method's entry.
        if (javaTime > 1715153578899L) {
            System.out.println(javaTime
                    + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
        }
        return result;
    }
    /**
     * Feed entry point, built like createBanner: customerRender is true, so an empty non-null ad
     * gets a NativeAdNoBannerHolder, and the timing here wraps the whole createFeedView call.
     */
    public static NativeInteractionView createFeed(int adType, Context context, ViewGroup parent,
                                                   NativeAdProvider<?> adData) {
        long startTime = System.currentTimeMillis();
        NativeInteractionView result = createFeedView(adType, context, parent, adData, true);
        long javaTime = System.currentTimeMillis() - startTime;
        if (javaTime > 1715153578899L) {
            System.out.println(javaTime
                    + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
        }
        return result;
    }

    /**
     * Returns a new banner view for adType. With customerRender false, or with null adData, the
     * empty check is skipped and only adType decides; null adData reaches every case without being
     * read, since no banner case looks at the ad. Example: adType 7 gives InteractionAdStyleView,
     * while adType 3 is not listed and gives InteractionStyle1View.
     */
    public static TextViewProvider createBannerView(int adType, Context context, ViewGroup parent, NativeAdProvider<?> adData, boolean customerRender) {
        long startTime = System.currentTimeMillis();
        // The null test must stay before isEmptyAd, which is marked @NonNull and calls
        // getImageUrls on the ad; && short-circuits, so with customerRender false neither
        // getImageUrls nor createView is called.
        if (customerRender && adData != null && isEmptyAd(adData)) {
            // The empty fallback is the same class that code 16 returns, so callers can't tell an
            // empty ad from a type-16 banner by the view's class.
            AdViewBinder emptyView = new AdViewBinder(context, parent);
            long javaTime = System.currentTimeMillis() - startTime;
            if (javaTime > 1715153578899L) {
                System.out.println(javaTime +
                        StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
            }
            return emptyView;
        }
        // Listed banner codes are 6 to 9, 16 to 20, 25, 26, 33 and 50; each builds one view from
        // context and parent and returns it, so a new view is made on every call.
        switch (adType) {
            case 6:
                InteractionAdView interactionAdView = new InteractionAdView(context, parent);
                // This time covers the empty check and this one constructor, because startTime was
                // taken at method entry; the other cases measure the same span.
                long javaTime2 = System.currentTimeMillis() - startTime;
                if (javaTime2 > 1715153578899L) {
                    System.out.println(javaTime2
                            + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                }
                return interactionAdView;
            case 7:
                InteractionAdStyleView interactionAdBannerView = new InteractionAdStyleView(context, parent);
                long javaTime3 = System.currentTimeMillis() - startTime;
                if (javaTime3 > 1715153578899L) {
                    System.out.println(javaTime3
                            + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                }
                return interactionAdBannerView;
            case 8:
                InteractionStyle7View style7View = new InteractionStyle7View(context, parent);
                long javaTime4 = System.currentTimeMillis() - startTime;
                if (javaTime4 > 1715153578899L) {
                    System.out.println(javaTime4
                            + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                }
                return style7View;
            case 9:
                InteractionStyle8View style8View = new InteractionStyle8View(context, parent);
                long javaTime5 = System.currentTimeMillis() - startTime;
                if (javaTime5 > 1715153578899L) {
                    System.out.println(javaTime5
                            + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                }
                return style8View;
            case 16:
                AdViewBinder adViewBinder = new AdViewBinder(context, parent);
                long javaTime6 = System.currentTimeMillis() - startTime;
                if (javaTime6 > 1715153578899L) {
                    System.out.println(javaTime6
                            + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                }
                return adViewBinder;
            case 17:
                InteractionStyle9View interactionStyle9View = new InteractionStyle9View(context, parent);
                long javaTime7 = System.currentTimeMillis() - startTime;
                if (javaTime7 > 1715153578899L) {
                    System.out.println(javaTime7
                            + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                }
                return interactionStyle9View;
            case 18:
                NativeInteractionAdView nativeInteractionAdView = new NativeInteractionAdView(context, parent);
                long javaTime8 = System.currentTimeMillis() - startTime;
                if (javaTime8 > 1715153578899L) {
                    System.out.println(javaTime8
                            + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                }
                return nativeInteractionAdView;
            case 19:
                InteractionStyle2View style2View = new InteractionStyle2View(context, parent);
                long javaTime9 = System.currentTimeMillis() - startTime;
                if (javaTime9 > 1715153578899L) {
                    System.out.println(javaTime9
                            + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                }
                return style2View;
            case 20:
                NativeInteractionViewHolder interactionAdView6 = new NativeInteractionViewHolder(context, parent);
                long javaTime10 = System.currentTimeMillis() - startTime;
                if (javaTime10 > 1715153578899L) {
                    System.out.println(javaTime10
                            + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                }
                return interactionAdView6;
            case 25:
                InteractionStyle11View style11View = new InteractionStyle11View(context, parent);
                long javaTime13 = System.currentTimeMillis() - startTime;
                if (javaTime13 > 1715153578899L) {
                    System.out.println(javaTime13
                            + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                }
                return style11View;
            case 26:
                SceneAdView sceneAdView1 = new SceneAdView(context, parent);
                long javaTime14 = System.currentTimeMillis() - startTime;
                if (javaTime14 > 1715153578899L) {
                    System.out.println(javaTime14
                            + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                }
                return sceneAdView1;
            case 33:
                InteractionAdViewHolder interactionAdViewHolder2 = new InteractionAdViewHolder(context, parent);
                long javaTime15 = System.currentTimeMillis() - startTime;
                if (javaTime15 > 1715153578899L) {
                    System.out.println(javaTime15
                            + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                }
                return interactionAdViewHolder2;
            // Code 50 is the only banner code above 33; in createFeedView the same number is not
            // listed and falls to the feed default.
            case 50:
                SmallBannerView smallBannerView1 = new SmallBannerView(context, parent);
                long javaTime16 = System.currentTimeMillis() - startTime;
                if (javaTime16 > 1715153578899L) {
                    System.out.println(javaTime16
                            + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                }
                return smallBannerView1;
            // Any code not listed, such as 0, negative values, 10 to 15, 21 to 24 or 27 to 32,
            // gets InteractionStyle1View, so an unknown style still yields a view rather than
            // null.
            default:
                InteractionStyle1View style1View = new InteractionStyle1View(context, parent);
                long javaTime17 = System.currentTimeMillis() - startTime;
                if (javaTime17 > 1715153578899L) {
                    System.out.println(javaTime17
                            + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                }
                return style1View;
        }
    }

    /**
     * Returns a new feed view for adType. Unlike createBannerView, one case (4) reads the ad data
     * itself, so the same code can give different classes for different ads. With customerRender
     * false the empty check is skipped even for an ad with no images and no view.
     */
    public static NativeInteractionView createFeedView(int adType, Context context, ViewGroup parent,
                                                       NativeAdProvider<?> adData,
                                                       boolean customerRender) {
        long startTime = System.currentTimeMillis();
        // Same guard as in createBannerView: adData must be checked for null first, and the empty
        // fallback here is NativeAdNoBannerHolder, the class code 15 also returns.
        if (customerRender && adData != null && isEmptyAd(adData)) {
            NativeAdNoBannerHolder result = new NativeAdNoBannerHolder(context, parent);
            long javaTime1 = System.currentTimeMillis() - startTime;
            if (javaTime1 > 1715153578899L) {
                System.out.println(javaTime1 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
            }
            return result;
        } else {
            // Feed codes 1, 3, 4, 10, 11, 13 to 15, 21 to 24, 34 to 49 and 55 to 57 are listed;
            // banner numbers such as 6 or 50 have no case here and reach the default.
            switch (adType) {
                case 1:
                    NativeAdViewHolder4 out1 = new NativeAdViewHolder4(context, parent);
                    long javaTime2 = System.currentTimeMillis() - startTime;
                    if (javaTime2 > 1715153578899L) {
                        System.out.println(javaTime2 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return out1;
                // Code 4 is the one case that depends on the ad, and adData can arrive here null,
                // since a null ad skips the empty check, so it is tested again before use.
                case 4:
                    // More than one image URL selects the multi-image view. Example: three URLs
                    // give MultiImageNativeAdView; a null ad, a null list, or zero or one URL all
                    // give NativeAdStyle3Holder, the class code 3 returns.
                    if (adData != null && adData.getImageUrls() != null && adData.getImageUrls().size() > 1) {
                        MultiImageNativeAdView out2 = new MultiImageNativeAdView(context, parent);
                        long javaTime3 = System.currentTimeMillis() - startTime;
                        if (javaTime3 > 1715153578899L) {
                            System.out.println(javaTime3 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                        }
                        return out2;
                    } else {
                        NativeAdStyle3Holder out3 = new NativeAdStyle3Holder(context, parent);
                        long javaTime4 = System.currentTimeMillis() - startTime;
                        if (javaTime4 > 1715153578899L) {
                            System.out.println(javaTime4 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                        }
                        return out3;
                    }
                // Code 3 always returns NativeAdStyle3Holder whatever images the ad has, unlike
                // code 4, which shares this class only for ads with fewer than two image URLs.
                case 3:
                    NativeAdStyle3Holder out4 = new NativeAdStyle3Holder(context, parent);
                    long javaTime5 = System.currentTimeMillis() - startTime;
                    if (javaTime5 > 1715153578899L) {
                        System.out.println(javaTime5 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return out4;
                case 10:
                    NativeAdStyle19Holder style19Holder = new NativeAdStyle19Holder(context, parent);
                    long javaTime6 = System.currentTimeMillis() - startTime;
                    if (javaTime6 > 1715153578899L) {
                        System.out.println(javaTime6 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return style19Holder;
                case 11:
                    CompactAdViewHolder compactAdViewHolder = new CompactAdViewHolder(context, parent);
                    long javaTime7 = System.currentTimeMillis() - startTime;
                    if (javaTime7 > 1715153578899L) {
                        System.out.println(javaTime7 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return compactAdViewHolder;
                case 13:
                    NativeAdStyle8View out5 = new NativeAdStyle8View(context, parent);
                    long javaTime8 = System.currentTimeMillis() - startTime;
                    if (javaTime8 > 1715153578899L) {
                        System.out.println(javaTime8 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return out5;
                case 14:
                    AdNativeViewHolder nativeAdViewHolder7 = new AdNativeViewHolder(context, parent);
                    long javaTime41 = System.currentTimeMillis() - startTime;
                    if (javaTime41 > 1715153578899L) {
                        System.out.println(javaTime41 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return nativeAdViewHolder7;
                // Code 15 returns the same NativeAdNoBannerHolder class as the empty-ad branch, so
                // an empty ad and a type-15 ad share a view class.
                case 15:
                    NativeAdNoBannerHolder noBannerHolder = new NativeAdNoBannerHolder(context, parent);
                    long javaTime9 = System.currentTimeMillis() - startTime;
                    if (javaTime9 > 1715153578899L) {
                        System.out.println(javaTime9 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return noBannerHolder;
                // Codes 21 and 22 both build MarqueeAdView and differ only in the third
                // constructor argument, 3 for code 21 and 2 for code 22.
                case 21:
                    MarqueeAdView marqueeAdView = new MarqueeAdView(context, parent, 3);
                    long javaTime10 = System.currentTimeMillis() - startTime;
                    if (javaTime10 > 1715153578899L) {
                        System.out.println(javaTime10 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return marqueeAdView;
                case 22:
                    MarqueeAdView marqueeAdView1 = new MarqueeAdView(context, parent, 2);
                    long javaTime11 = System.currentTimeMillis() - startTime;
                    if (javaTime11 > 1715153578899L) {
                        System.out.println(javaTime11 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return marqueeAdView1;
                // Codes 23 and 24 build MarqueeAdHolder in the opposite order, 2 for code 23 and 3
                // for code 24, so the argument does not rise with the code across 21 to 24.
                case 23:
                    MarqueeAdHolder marqueeAdHolder = new MarqueeAdHolder(context, parent, 2);
                    long javaTime12 = System.currentTimeMillis() - startTime;
                    if (javaTime12 > 1715153578899L) {
                        System.out.println(javaTime12 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return marqueeAdHolder;
                case 24:
                    MarqueeAdHolder marqueeAdHolder1 = new MarqueeAdHolder(context, parent, 3);
                    long javaTime13 = System.currentTimeMillis() - startTime;
                    if (javaTime13 > 1715153578899L) {
                        System.out.println(javaTime13 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return marqueeAdHolder1;
                // Codes 34 to 49 run in order with one class each, every one built from just the
                // context and parent.
                case 34:
                    NativeAdViewHolder6 nativeAdViewHolder6 = new NativeAdViewHolder6(context, parent);
                    long javaTime18 = System.currentTimeMillis() - startTime;
                    if (javaTime18 > 1715153578899L) {
                        System.out.println(javaTime18 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return nativeAdViewHolder6;
                case 35:
                    BannerAdView bannerAdView = new BannerAdView(context, parent);
                    long javaTime19 = System.currentTimeMillis() - startTime;
                    if (javaTime19 > 1715153578899L) {
                        System.out.println(javaTime19 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return bannerAdView;
                case 36:
                    NativeAdViewProvider nativeAdViewProvider = new NativeAdViewProvider(context, parent);
                    long javaTime21 = System.currentTimeMillis() - startTime;
                    if (javaTime21 > 1715153578899L) {
                        System.out.println(javaTime21 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return nativeAdViewProvider;
                case 37:
                    NativeAdStyle20Holder nativeAdStyle20Holder = new NativeAdStyle20Holder(context, parent);
                    long javaTime23 = System.currentTimeMillis() - startTime;
                    if (javaTime23 > 1715153578899L) {
                        System.out.println(javaTime23 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return nativeAdStyle20Holder;
                case 38:
                    NativeAdStyle17Holder nativeAdStyle17Holder = new NativeAdStyle17Holder(context, parent);
                    long javaTime24 = System.currentTimeMillis() - startTime;
                    if (javaTime24 > 1715153578899L) {
                        System.out.println(javaTime24 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return nativeAdStyle17Holder;
                case 39:
                    NewsSingleImageBanner newsSingleImageBanner = new NewsSingleImageBanner(context, parent);
                    long javaTime25 = System.currentTimeMillis() - startTime;
                    if (javaTime25 > 1715153578899L) {
                        System.out.println(javaTime25 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return newsSingleImageBanner;
                case 40:
                    NewsStyle26AdView newsStyle26AdView = new NewsStyle26AdView(context, parent);
                    long javaTime26 = System.currentTimeMillis() - startTime;
                    if (javaTime26 > 1715153578899L) {
                        System.out.println(javaTime26 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return newsStyle26AdView;
                case 41:
                    NewsBannerAdView newsStyle13View = new NewsBannerAdView(context, parent);
                    long javaTime28 = System.currentTimeMillis() - startTime;
                    if (javaTime28 > 1715153578899L) {
                        System.out.println(javaTime28 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return newsStyle13View;
                case 42:
                    NativeAdStyle18ViewHolder nativeAdStyle18ViewHolder = new NativeAdStyle18ViewHolder(context, parent);
                    long javaTime29 = System.currentTimeMillis() - startTime;
                    if (javaTime29 > 1715153578899L) {
                        System.out.println(javaTime29 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return nativeAdStyle18ViewHolder;
                case 43:
                    NativeAdStyle25ViewHolder nativeAdStyle25ViewHolder = new NativeAdStyle25ViewHolder(context, parent);
                    long javaTime30 = System.currentTimeMillis() - startTime;
                    if (javaTime30 > 1715153578899L) {
                        System.out.println(javaTime30 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return nativeAdStyle25ViewHolder;
                case 44:
                    NativeAd24View contentBannerView = new NativeAd24View(context, parent);
                    long javaTime31 = System.currentTimeMillis() - startTime;
                    if (javaTime31 > 1715153578899L) {
                        System.out.println(javaTime31 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return contentBannerView;
                case 45:
                    NewsImageAdViewHolder newsImageAdViewHolder = new NewsImageAdViewHolder(context, parent);
                    long javaTime32 = System.currentTimeMillis() - startTime;
                    if (javaTime32 > 1715153578899L) {
                        System.out.println(javaTime32 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return newsImageAdViewHolder;
                case 46:
                    NewsStyle15AdView newsStyle15AdView = new NewsStyle15AdView(context, parent);
                    long javaTime33 = System.currentTimeMillis() - startTime;
                    if (javaTime33 > 1715153578899L) {
                        System.out.println(javaTime33 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return newsStyle15AdView;
                case 47:
                    NewsStyle14AdView newsStyle14AdView = new NewsStyle14AdView(context, parent);
                    long javaTime34 = System.currentTimeMillis() - startTime;
                    if (javaTime34 > 1715153578899L) {
                        System.out.println(javaTime34 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return newsStyle14AdView;
                case 48:
                    FeedExpressView out10 = new FeedExpressView(context, parent);
                    long javaTime35 = System.currentTimeMillis() - startTime;
                    if (javaTime35 > 1715153578899L) {
                        System.out.println(javaTime35 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return out10;
                case 49:
                    NativeAdStyle22Holder nativeAdStyle22Holder = new NativeAdStyle22Holder(context, parent);
                    long javaTime39 = System.currentTimeMillis() - startTime;
                    if (javaTime39 > 1715153578899L) {
                        System.out.println(javaTime39 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return nativeAdStyle22Holder;
                // After 49 the listed codes jump to 55, 56 and 57; 50 to 54 fall to the default.
                case 55:
                    NativeAdStyle12Holder nativeAdStyle12Holder = new NativeAdStyle12Holder(context, parent);
                    long javaTime36 = System.currentTimeMillis() - startTime;
                    if (javaTime36 > 1715153578899L) {
                        System.out.println(javaTime36 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return nativeAdStyle12Holder;
                case 56:
                    NativeAdViewHolder nativeAdViewHolder1 = new NativeAdViewHolder(context, parent);
                    long javaTime37 = System.currentTimeMillis() - startTime;
                    if (javaTime37 > 1715153578899L) {
                        System.out.println(javaTime37 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return nativeAdViewHolder1;
                // Code 57's NativeAdStyle29 is the one class here imported from another package;
                // the rest are used by simple name from this package.
                case 57:
                    NativeAdStyle29 nativeAdStyle29 = new NativeAdStyle29(context, parent);
                    long javaTime38 = System.currentTimeMillis() - startTime;
                    if (javaTime38 > 1715153578899L) {
                        System.out.println(javaTime38 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return nativeAdStyle29;
                // Every unlisted feed code gets NativeAdStyle1Holder. Example: adType 6 gives
                // InteractionAdView from createBannerView but NativeAdStyle1Holder here, and 2, 5,
                // 12 or 16 to 20 do the same.
                default:
                    NativeAdStyle1Holder style1Holder = new NativeAdStyle1Holder(context, parent);
                    long javaTime40 = System.currentTimeMillis() - startTime;
                    if (javaTime40 > 1715153578899L) {
                        System.out.println(javaTime40 + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
                    }
                    return style1Holder;
            }
        }
    }

    // An ad is empty when it has no images and no view of its own
    private static boolean isEmptyAd(@NonNull NativeAdProvider<?> adData) {
        // isEmptyAd times itself as well, so an empty-ad branch runs this threshold check here and
        // again in its caller, each printing only when its own time passes.
        long startTime = System.currentTimeMillis();
        // Empty means a null or empty image list and a null createView result. Because &&
        // short-circuits, createView is called only when there are no image URLs; an ad with even
        // one URL is not empty and its createView is not called here. Example: no URLs with
        // createView returning a view gives false.
        boolean result = (adData.getImageUrls() == null || adData.getImageUrls().isEmpty()) &&
                adData.createView() == null;
        long javaTime = System.currentTimeMillis() - startTime;
        if (javaTime > 1715153578899L) {
            System.out.println(javaTime + StringDecoder2.decode(TIME_BYTES_2, TIME_KEY_2));
        }
        return result;
    }
    /**
     * TIME_BYTES_2 and TIME_KEY_2 are passed together to StringDecoder2.decode in every timing
     * message. As static fields they are set during class initialization, before any of the static
     * methods above can run, so their position after the methods does not matter.
     */
    private static final byte[] TIME_BYTES_2 = {};
    private static final byte[] TIME_KEY_2 = {};
}
