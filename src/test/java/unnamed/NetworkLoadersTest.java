/*
 * Runs each ad network's loaders under Robolectric and records what they tell their listener. A
 * test starts a network through `started`, then builds a loader from a position item that holds an
 * ad type and a slot id, using either a network's factory or the loader's own constructor. It then
 * calls load and show and drains the main looper with `idle` after each call, so that posted
 * callbacks run before the assertions. An `Events` listener records every callback name in order,
 * along with the last failure message, and the tests compare those lists. Some tests call a
 * loader's or SDK's listener fields directly, and two tests start a local server that receives bid
 * notices.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The networks' loaders, made by their network's factory, load from the SDK stand-ins and tell their listener. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLoadersTest {

    /** What a loader tells its listener, in order. */
    static class Events implements AdEventListener3 {
        /**
         * Callback names in the order they arrive. Tests clear this list between load and show, so
         * that each assertion covers one phase.
         */
        final List<String> seen = new ArrayList<>();
        /**
         * Holds only the message from the most recent onAdFailed, and stays null if no failure was
         * reported.
         */
        String error;
        public void onAdStart() { seen.add("onAdStart"); }
        public void onAdFinished() { seen.add("onAdFinished"); }
        public void onAdLoaded() { seen.add("onAdLoaded"); }
        public void onAdClosed() { seen.add("onAdClosed"); }
        public void onAdClicked() { seen.add("onAdClicked"); }
        public void onSkippedVideo() { seen.add("onSkippedVideo"); }
        public void onAdReady() { seen.add("onAdReady"); }
        /**
         * Records the name and also keeps the message, so that the refusal test can match the
         * message's ending.
         */
        public void onAdFailed(String error) { seen.add("onAdFailed"); this.error = error; }
        public void onAdTimeout() { seen.add("onAdTimeout"); }
        public void onAdLoadStart() { seen.add("onAdLoadStart"); }
    }

    /** shown, video complete, rewarded, before close, closed, as AdController takes them */
    private static final List<String> REWARD_VIDEO_SHOW = Arrays.asList("onAdFinished", "onAdStart", "onAdTimeout", "onAdLoadStart", "onAdClosed");

    /** The networks' SDKs as their adapters start them, with the ids the SDK config gives each. */
    private static <T extends BaseAd> T started(T network) {
        // AdSourceConfigManager.init runs again on every call, including tests that start several
        // networks or start Baidu more than once.
        Application app = RuntimeEnvironment.getApplication();
        AdSourceConfigManager.init(app);
        // One AdConfig carries the app id, show flag, tag name, app key and app name for every
        // network, so the same helper can start any BaseAd subclass.
        network.doLoad(app, AdConfig.newBuilder().setAppId("app-sid").setShowFlag("gdt-app").setTagName("sigmob-app")
                .setAppKey("sigmob-key").setAppName("jieya").build());
        // Lets the work that the start posted to the main looper finish before the caller builds
        // loaders on this network.
        idle();
        return network;
    }

    /** A screen whose content is the position's container. */
    private static ViewState screen(Activity activity) {
        // The container becomes the activity's content, so it is attached to a window. The
        // ViewState then hands it to loaders that add their views there.
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ViewState state = new ViewState();
        state.setContainer(container);
        return state;
    }

    /** Loads and shows the loader; returns what the show told the listener. */
    private static List<String> loadAndShow(AdLoader loader, Events events, Activity activity) {
        // Load, idle, then assert success, using the loader's class name as the failure message.
        loader.load();
        idle();
        assertTrue(loader.getClass().getSimpleName(), loader.isLoadSucceeded());
        assertTrue(events.seen.contains("onAdLoaded"));
        // Clearing here leaves only what show produces in the returned list, since the load's
        // callbacks were already checked above.
        events.seen.clear();
        loader.show(activity);
        idle();
        return events.seen;
    }

    /**
     * Sets only the ad type and the ad id. The ad type picks the loader a factory makes: 2 gives
     * TtRewardVideoAdLoader from the CSJ factory, KsFullScreenVideoAdapter from the Kuaishou
     * provider and SigmobRewardVideoAd from the Sigmob provider.
     */
    private static PositionConfigBean.PositionConfigItem item(int adType, String codeId) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(adType);
        item.setAdId(codeId);
        return item;
    }

    private static void idle() {
        // Runs the tasks already due on the main looper without moving the clock on. Delayed work
        // needs idleFor, as in the splash test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AdLoader csjRewardLoader(Application app, String codeId, Events events) {
        // Starts a fresh CsjSdkInitializer on each call. The reward loaders it builds all use the
        // position name "reward-position".
        return new CsjAdLoaderFactory().createAdLoader(app, started(new CsjSdkInitializer()), item(2, codeId), events, new ViewState(), "reward-position");
    }

    @Test
    public void csjRewardVideoLoadsShowsRewardsAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        Events events = new Events();
        AdLoader loader = csjRewardLoader(app, "reward-slot", events);
        assertTrue(loader instanceof TtRewardVideoAdLoader);

        loader.load();
        idle();
        assertTrue(loader.isLoadSucceeded());
        assertTrue(events.seen.contains("onAdLoaded"));

        events.seen.clear();
        // Show needs a set-up Activity.
        loader.show(Robolectric.buildActivity(Activity.class).setup().get());
        idle();
        // shown, video complete, rewarded, before close, closed: once each, in the SDK's order
        assertEquals(Arrays.asList("onAdFinished", "onAdStart", "onAdTimeout", "onAdLoadStart", "onAdClosed"), events.seen);
    }

    /** CSJ reports a reward that did not arrive: a plain listener hears it as the show's failure, not rewarded. */
    @Test
    public void csjRewardNotArrivedIsAFailureToAPlainListener() {
        Events events = new Events();
        // The cast gives access to rewardInteractionListener, which the test calls directly in
        // place of the SDK, without showing the ad.
        TtRewardVideoAdLoader loader = (TtRewardVideoAdLoader) csjRewardLoader(RuntimeEnvironment.getApplication(), "reward-slot", events);
        loader.load();
        idle();
        events.seen.clear();
        // With the reward marked as not arrived, the only event heard is onAdReady.
        loader.rewardInteractionListener.onRewardArrived(false, 0, new android.os.Bundle());
        assertEquals(Arrays.asList("onAdReady"), events.seen);
    }

    /** Baidu reports a reward that did not verify: a plain listener is not rewarded, and the SDK's callback ends normally. */
    @Test
    public void baiduRewardNotVerifiedIsNoRewardToAPlainListener() throws Exception {
        Events events = new Events();
        // Ad type 6 from the Baidu factory gives a BaiduRewardVideoAd, which the cast below relies
        // on.
        AdLoader loader = new BaiduAdLoaderFactory().createAdLoader(RuntimeEnvironment.getApplication(), started(new BaiduSdkInitializer()), item(6, "bd-reward"), events, new ViewState(), "pos");
        loader.load();
        idle();
        events.seen.clear();
        // The SDK's RewardVideoAd keeps its listener in a private field named listener. Reflection
        // reads it from the ad returned by BaiduRewardVideoAd.getRewardVideoAd, so the test can
        // call onRewardVerify(false) itself.
        java.lang.reflect.Field sdkListener = com.baidu.mobads.sdk.api.RewardVideoAd.class.getDeclaredField("listener");
        sdkListener.setAccessible(true);
        ((com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener) sdkListener.get(BaiduRewardVideoAd.getRewardVideoAd((BaiduRewardVideoAd) loader))).onRewardVerify(false);
        // An empty list means no callback reached the listener, and reaching this line means no
        // exception escaped the SDK callback.
        assertTrue(events.seen.isEmpty());
    }

    /** A refused load is heard failed once, with the SDK's message, by each network's loader. */
    @Test
    public void networkRefusalsReachTheErrorPath() {
        Application app = RuntimeEnvironment.getApplication();
        SigmobAdapter sigmob = started(new SigmobAdapter());
        KsAdInitializer ks = started(new KsAdInitializer());
        CsjSdkInitializer csj = started(new CsjSdkInitializer());
        GdtSdkInitializer gdt = started(new GdtSdkInitializer());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // One listener per loader. The loaders, heard and refusals arrays pair up by index, so
        // adding a case needs an entry in all three.
        Events[] heard = new Events[11];
        for (int i = 0; i < heard.length; i++) {
            heard[i] = new Events();
        }
        // a load with an empty (or, for Kuaishou, zero) slot id, which each SDK refuses: CSJ's reward video, Sigmob's native ad,
        // interstitial and reward video, Kuaishou's draw ad and splash, CSJ's express interstitial and express ad,
        // Baidu's full-screen video, GDT's express ad and splash
        AdLoader[] loaders = {
                csjRewardLoader(app, "", heard[0]),
                new DefaultAdLoaderProvider().createAdLoader(app, sigmob, item(4, ""), heard[1], new ViewState(), "pos"),
                new DefaultAdLoaderProvider().createAdLoader(app, sigmob, item(5, ""), heard[2], new ViewState(), "pos"),
                new DefaultAdLoaderProvider().createAdLoader(app, sigmob, item(2, ""), heard[3], new ViewState(), "pos"),
                new AdLoaderProvider().createAdLoader(app, ks, item(4, "0"), heard[4], new ViewState(), "pos"),
                new AdLoaderProvider().createAdLoader(app, ks, item(7, "0"), heard[5], new ViewState(), "pos"),
                new CsjAdLoaderFactory().createAdLoader(app, csj, item(15, ""), heard[6], new ViewState(), "pos"),
                new CsjAdLoaderFactory().createAdLoader(app, csj, item(16, ""), heard[7], new ViewState(), "pos"),
                new BaiduAdLoaderFactory().createAdLoader(app, started(new BaiduSdkInitializer()), item(14, ""), heard[8], new ViewState(), "pos"),
                new GdtNativeExpressAd(activity, gdt, item(4, ""), heard[9], screen(activity), "pos"),
                new GdtSplashAd(activity, gdt, item(7, ""), heard[10], screen(activity), "pos")};
        // Each message is matched against the end of the failure text, so a loader may put its own
        // words in front of the SDK's message.
        String[] refusals = {"no code id", "no placement id", "no placement id", "no placement id", "no position id",
                "no position id", "no code id", "no code id", "no ad place id", "no position id", "no position id"};
        for (int i = 0; i < loaders.length; i++) {
            String name = loaders[i].getClass().getSimpleName();
            loaders[i].load();
            idle();
            // Finished but not succeeded: the load ended in failure rather than being left
            // pending.
            assertTrue(name, loaders[i].isLoadFinished() && !loaders[i].isLoadSucceeded());
            // heard failed once, with the SDK's message
            assertEquals(name, Arrays.asList("onAdLoadStart", "onAdFailed"), heard[i].seen);
            assertTrue(name + ": " + heard[i].error, heard[i].error.endsWith(refusals[i]));
        }
    }

    /** A Sigmob full-screen (interstitial) or reward video whose load was refused holds no ad: showing it is heard as failed. */
    @Test
    public void aRefusedSigmobFullScreenAdIsNotReadyToShow() {
        Application app = RuntimeEnvironment.getApplication();
        SigmobAdapter sigmob = started(new SigmobAdapter());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Ad types 3 and 2 are the Sigmob interstitial and reward video that the doc comment
        // names.
        for (int adType : new int[]{3, 2}) {
            Events events = new Events();
            AdLoader loader = new DefaultAdLoaderProvider().createAdLoader(app, sigmob, item(adType, ""), events, new ViewState(), "pos");
            loader.load();
            idle();
            // Drops the load's own callbacks, so only the response to show is checked.
            events.seen.clear();
            loader.show(activity);
            idle();
            // The show is heard as a single onAdFailed, with nothing reported as shown.
            assertEquals(loader.getClass().getSimpleName(), Arrays.asList("onAdFailed"), events.seen);
        }
    }

    /**
     * Starts GdtSdkInitializer with two configs. An empty one reports false, and one with only the
     * show flag set, still without an app id, reports true. The results list keeps the order of
     * the configs.
     */
    @Test
    public void aNetworkStartReportsFailureWhenItsConfigHasNoAppId() {
        Application app = RuntimeEnvironment.getApplication();
        AdSourceConfigManager.init(app);
        List<Boolean> results = new ArrayList<>();
        // The callback only records success, and the message is ignored.
        for (AdConfig config : new AdConfig[]{AdConfig.newBuilder().build(), AdConfig.newBuilder().setShowFlag("gdt-app").build()}) {
            new GdtSdkInitializer().load(app, config, (success, message) -> results.add(success));
        }
        assertEquals(Arrays.asList(false, true), results);
    }

    @Test
    public void failedBidsFailTheirLoad() throws Exception {
        // Starts the local server, which the Sigmob bid request reaches.
        com.syvetor.server.MakerServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // CSJ gives no bid token for a slot without a code id; the server answers Sigmob's bid request with no bid
        Events csjEvents = new Events();
        Events sigmobEvents = new Events();
        // The empty code id means CSJ gives no bid token.
        BiddingAdLoader csj = (BiddingAdLoader) csjRewardLoader(app, "", csjEvents);
        BiddingAdLoader sigmob = (BiddingAdLoader) new DefaultAdLoaderProvider().createAdLoader(app, started(new SigmobAdapter()), item(2, "sigmob-reward"), sigmobEvents, new ViewState(), "pos");
        // Bid results can arrive off the main thread, so the loop below polls instead of idling
        // once.
        csj.startBidding();
        sigmob.startBidding();
        // Polls up to 100 times at 50 ms, about 5 seconds, and idles each time so that callbacks
        // posted to the main looper run. It stops early once both loaders have finished.
        for (int i = 0; i < 100 && !(csj.isLoadFinished() && sigmob.isLoadFinished()); i++) {
            Thread.sleep(50);
            idle();
        }
        for (BiddingAdLoader bid : new BiddingAdLoader[]{csj, sigmob}) {
            assertTrue(bid.getClass().getSimpleName(), bid.isLoadFinished() && !bid.isLoadSucceeded());
        }
        // A failed bid is heard as onAdFailed alone, unlike a refused load, which is heard as
        // onAdLoadStart followed by onAdFailed.
        assertEquals(Arrays.asList("onAdFailed"), csjEvents.seen);
        assertEquals(Arrays.asList("onAdFailed"), sigmobEvents.seen);
    }

    @Test
    public void gdtRewardVideoLoadsShowsAndRewards() {
        Application app = RuntimeEnvironment.getApplication();
        GdtSdkInitializer gdt = started(new GdtSdkInitializer());
        Events events = new Events();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // GDT's factory switches on the hash of the network's hidden name, which the empty name never has
        assertNull(new AdLoaderFactory().createAdLoader(app, gdt, item(8, "gdt-reward"), events, screen(activity), "pos"));
        // Since the factory gives null, the loader is built directly with its constructor.
        AdLoader loader = new GdtRewardVideoAd(app, gdt, item(8, "gdt-reward"), events, screen(activity), "pos");
        // Same five-event show as the Sigmob reward video.
        assertEquals(REWARD_VIDEO_SHOW, loadAndShow(loader, events, activity));
    }

    @Test
    public void baiduFeedAdShowsInItsContainer() {
        Application app = RuntimeEnvironment.getApplication();
        Events events = new Events();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewState state = screen(activity);
        AdLoader loader = new BaiduAdLoaderFactory().createAdLoader(app, started(new BaiduSdkInitializer()), item(13, "bd-feed"), events, state, "pos");
        // Ad type 13 from the Baidu factory gives BaiduFeedAd2.
        assertTrue(loader instanceof BaiduFeedAd2);
        List<String> shown = loadAndShow(loader, events, activity);
        assertTrue(shown.contains("onAdFinished"));
        // The show reports onAdFinished but does not repeat onAdLoaded.
        assertFalse(shown.contains("onAdLoaded"));
        // The show adds exactly one view to the screen's container.
        assertEquals(1, state.getContainer().getChildCount());
    }

    @Test
    public void kuaishouFullScreenVideoLoadsShowsAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        Events events = new Events();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A numeric slot id, where the refusal test uses "0".
        AdLoader loader = new AdLoaderProvider().createAdLoader(app, started(new KsAdInitializer()), item(2, "9002"), events, screen(activity), "pos");
        assertTrue(loader instanceof KsFullScreenVideoAdapter);
        // Four events: the reward sequence without onAdTimeout.
        assertEquals(Arrays.asList("onAdFinished", "onAdStart", "onAdLoadStart", "onAdClosed"), loadAndShow(loader, events, activity));
    }

    @Test
    public void sigmobRewardVideoLoadsShowsAndRewards() {
        Application app = RuntimeEnvironment.getApplication();
        Events events = new Events();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoader loader = new DefaultAdLoaderProvider().createAdLoader(app, started(new SigmobAdapter()), item(2, "sigmob-reward"), events, screen(activity), "pos");
        assertTrue(loader instanceof SigmobRewardVideoAd);
        assertEquals(REWARD_VIDEO_SHOW, loadAndShow(loader, events, activity));
    }

    /** An ad bound to a screen (AdController.bind) while a preload of its position loads is shown there once loaded. */
    @Test
    public void aBoundAdIsShownInTheBoundActivityOnceLoaded() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A preload controller for the position tag "bound", which the ad manager queues under
        // that tag.
        AdLoadController4 preload = new AdLoadController4(app, new StringWrapper("bound"), new ViewState());
        assertFalse(AdLoadManager.getInstance().enqueue("bound", preload));
        AdComponentRequest request = new AdComponentRequest();
        request.setTag("bound");
        // Binds the activity through the ad provider's component, using a request with the same
        // tag, so that the request waits for that position's ad.
        ComponentManager.Companion.getInstance().getAdProvider().createComponent(request).bind(activity, request);
        Events events = new Events();
        AdLoader loader = new DefaultAdLoaderProvider().createAdLoader(app, started(new SigmobAdapter()), item(2, "sigmob-reward"), events, new ViewState(), "bound");
        loader.load();
        idle();
        events.seen.clear();
        // the preload's chain ends with the ad: the bound request that waited for it shows it
        preload.setPendingLoader(loader);
        preload.dispatchAd("bound");
        idle();
        assertEquals(REWARD_VIDEO_SHOW, events.seen);
    }

    @Test
    public void renderedOrCachedAdsCountAsLoaded() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // CSJ's express draw feed is loaded when it has rendered; Baidu's interstitial when its video is downloaded
        AdLoader drawFeed = new CsjAdLoaderFactory().createAdLoader(app, started(new CsjSdkInitializer()), item(17, "csj-draw"), new Events(), screen(activity), "pos");
        AdLoader interstitial = new BaiduAdLoaderFactory().createAdLoader(app, started(new BaiduSdkInitializer()), item(10, "bd-inter"), new Events(), screen(activity), "pos");
        // Each loader must report success after a single idle.
        for (AdLoader loader : new AdLoader[]{drawFeed, interstitial}) {
            loader.load();
            idle();
            assertTrue(loader.getClass().getSimpleName(), loader.isLoadSucceeded());
        }
    }

    @Test
    public void csjSplashLeavesItsMiniWindowOnTheNextScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Events events = new Events();
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        PositionConfigBean.PositionConfigItem item = item(7, "csj-splash");
        // Asks the splash to keep a mini window after it closes.
        item.setUseIcon(true);
        AdLoader loader = new CsjAdLoaderFactory().createAdLoader(app, started(new CsjSdkInitializer()), item, events, screen(splash), "pos");
        assertTrue(loader instanceof TtSplashAdLoader);
        // While the countdown runs, the show reports only onAdFinished.
        assertEquals(Arrays.asList("onAdFinished"), loadAndShow(loader, events, splash));
        // the countdown ends: the splash closes and keeps its mini window for the next screen
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        // The animator is still running after the splash closed, holding the mini window for the
        // next screen.
        assertTrue(SplashAdAnimator.getInstance().isAnimating);
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = main.findViewById(android.R.id.content);
        // Counting first makes the assertion measure only the view that launch adds.
        int before = content.getChildCount();
        new SplashAdLauncher(main).launch();   // as MainActivity.onCreate does
        assertEquals(before + 1, content.getChildCount());
    }

    @Test
    public void csjBidsLoadAtTheirPriceAndTheLoserSendsItsLossNotice() throws Exception {
        // The server's port from start() builds the notice addresses. Each is passed as a JSON
        // array with one address.
        String server = "http://127.0.0.1:" + com.syvetor.server.MakerServer.start() + "/";
        Application app = RuntimeEnvironment.getApplication();
        CsjSdkInitializer csj = started(new CsjSdkInitializer());
        BiddingAdLoader[] bids = new BiddingAdLoader[2];
        double[] prices = {5.0, 3.0};
        for (int i = 0; i < 2; i++) {
            bids[i] = (BiddingAdLoader) new CsjAdLoaderFactory().createAdLoader(app, csj, item(2, "csj-bid-" + i), new Events(), new ViewState(), "pos");
            // as a won server-to-server bid starts it: the ad's markup, its price, the win and the loss notice addresses
            ((BaseCsjBiddingAd) bids[i]).adMarkup = "markup-" + i;
            // The arguments are markup, price, win addresses and loss addresses, so bid 0 loads at
            // 5.0 and bid 1 at 3.0.
            bids[i].startLoad("markup-" + i, prices[i], "[\"" + server + "win-" + i + "\"]", "[\"" + server + "loss-" + i + "\"]");
        }
        idle();
        assertTrue(bids[0].isLoadSucceeded() && bids[1].isLoadSucceeded());
        // The winner's eCPM is exactly the price it was started with.
        assertEquals(5.0, bids[0].getEcpm(), 0);

        // Bid 1, at 3.0, loses to bid 0, at 5.0.
        bids[1].onBidLose(bids[0]);
        // its bid: its own price less 1 to 5 cents (below the winner's price plus the price ratio), in cents
        assertTrue(String.valueOf(bids[1].bidPrice), bids[1].bidPrice >= 295 && bids[1].bidPrice <= 299);
        // The loss notice is sent asynchronously, so the test waits up to about 5 seconds for a
        // call whose path ends in /loss-1.
        for (int i = 0; i < 100 && com.syvetor.server.MakerServer.calls().stream().noneMatch(c -> c.path.endsWith("/loss-1")); i++) {
            Thread.sleep(50);
        }
        assertTrue(com.syvetor.server.MakerServer.calls().stream().anyMatch(c -> c.path.endsWith("/loss-1")));
    }
}
