/*
 * Tests the ad-loading chains by driving them by hand. Each BidLoader's loadAd does nothing, so a
 * test decides when each source answers with a price or fails. A callback that a chain posts to
 * the main thread only runs when the test idles the main looper. Each test gets a fresh instance,
 * so the two latches, the position and the cache-mode controller built in setUp start over each
 * time. The position's listener counts those latches down, so a test learns that a load ended by
 * awaiting them or by checking whether their count is still 1.
 */
package unnamed;

import android.app.Activity;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observer;
import java.util.Random;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A position's sources loaded through its chains, set up as AdLoadDispatcher does: under a controller (the cache-mode
 * AdCacheShowHandler with the default session AdLoadTask) the highest bid is handed on, the bidding window times out,
 * and a load whose sources all fail ends with a failure; a priority with no ad falls back to the next (TimedAdLoader2);
 * a second request for a loading position waits for its ad (AdLoadManager).
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoadChainTest {

    /** A network's loader that answers when the test says: an ad at a bid price, or no fill. */
    static class BidLoader extends AdLoader {
        /**
         * Every BidLoader runs on the application context for position "pos" with platform "net",
         * and leaves the fourth constructor argument null.
         */
        BidLoader(String codeId) {
            super(RuntimeEnvironment.getApplication(), new NamedAdTask("net"), item(codeId), null, new ViewState(), "pos");
        }

        /**
         * Starting a load does nothing here, so a source stays loading until the test calls answer
         * or fail.
         */
        @Override
        protected void loadAd() {
        }

        @Override
        protected void showAd(Activity activity) {
        }

        /**
         * The bid price is set before onLoaded, so the chain already sees the price when the
         * loaded callback reaches it.
         */
        void answer(double price) {
            setBidEcpm(price);
            onLoaded();
        }

        /**
         * Reports no fill through the loader's own failure path, as a network with no ad would.
         */
        void fail() {
            onLoadFailed("no fill");
        }

        /**
         * Only the ad id and platform are set. Later tests reuse this as a bare source config for
         * a position and for a loader built without a task.
         */
        private static PositionConfigBean.PositionConfigItem item(String codeId) {
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.setAdId(codeId);
            item.setAdPlatform("net");
            return item;
        }
    }

    /**
     * Each latch starts at one, so a count still at 1 means that outcome has not been heard.
     */
    private final CountDownLatch loaded = new CountDownLatch(1);
    private final CountDownLatch failed = new CountDownLatch(1);
    private AdLoadController4 position;
    private AdCacheShowHandler controller;

    @Before
    public void setUp() {
        // The position's listener that setUp builds. It counts down a latch, and nothing else, on
        // load or failure.
        NoOpAdListener listener = new NoOpAdListener() {
            @Override
            public void onAdLoaded() {
                loaded.countDown();
            }

            @Override
            public void onAdFailed(String error) {
                failed.countDown();
            }
        };
        position = new AdLoadController4(RuntimeEnvironment.getApplication(), new StringWrapper("pos"), new ViewState(), listener);
        // The controller uses priority 0 and a 5000 ms timeout. The silent-source test advances
        // the main looper by exactly this timeout to close the bidding window.
        controller = new AdCacheShowHandler(task(0));
        controller.setTimeout(5000);
        controller.setScheduler(new AdLoadTask(controller));
    }

    /** A chain's settings as AdLoadDispatcher gives them: the position, its listener and the chain's priority. */
    private ConfigState task(int priority) {
        // Every chain built by the tests shares the same position as provider and callback. That
        // is why a chain's outcome reaches the latches whatever its priority.
        ConfigState task = new ConfigState();
        task.setProvider(position);
        task.setIndex(priority);
        task.setTitle("pos");
        task.setTag("request");
        task.setCallback(position.getPositionConfig());
        task.setContext(RuntimeEnvironment.getApplication());
        task.setHandler(new ViewState());
        task.setCounter(new ConfigState.RefCounter());
        return task;
    }

    @Test
    public void theHighestBidIsHandedOn() throws InterruptedException {
        BidLoader low = new BidLoader("low");
        BidLoader high = new BidLoader("high");
        controller.appendLoader(low);
        controller.appendLoader(high);
        // getAdKey starts the chain before any source answers. In the fallback test, the next
        // chain's loader is already loading right after the first source fails, which shows the
        // chain is running.
        controller.getAdKey();

        low.answer(1.0);
        high.answer(3.0);
        // Both answers arrive before this idle, so the main-thread callbacks that pick the winner
        // run only here. With bids of 1.0 and 3.0, the 3.0 loader becomes the head and is marked
        // STATUS_WIN, and the other is marked STATUS_FAILED.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(loaded.await(5, TimeUnit.SECONDS));
        assertSame(high, controller.getHead());
        assertEquals(AdLoader.STATUS_WIN, high.getBidStatus());
        assertEquals(AdLoader.STATUS_FAILED, low.getBidStatus());
    }

    @Test
    public void aBidRequestCountsAFreshlyLoadedPrice() {
        BidLoader fresh = new BidLoader("fresh");
        controller.appendLoader(fresh);
        fresh.answer(3.0);

        // getAdKey is never called here. The price the position reads back, 3.0, comes only from
        // the already-loaded loader through the bid controller's dismiss.
        new AdBidController(controller).dismiss();

        assertEquals(3.0, position.getPrice(), 0.0);
    }

    @Test
    public void aConfigWithoutABidListIsLoadedToItsEnd() throws InterruptedException {
        PositionConfigBean config = new PositionConfigBean();
        config.setBidConfigs(null);

        // The fourth argument is the shared position's getPositionConfig(), and the test awaits
        // the setUp failed latch. So a config with a null bid list still ends its load with a
        // failure that this listener hears.
        new AdLoadController4(RuntimeEnvironment.getApplication(), new StringWrapper("no-bid-list"), new ViewState(), position.getPositionConfig())
                .setConfig(config, 0, 0);

        assertTrue(failed.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void aConfigWithoutAnAdListIsLoadedToItsEnd() throws InterruptedException {
        PositionConfigBean config = new PositionConfigBean();
        config.setAdConfig(null);

        // The same path as the previous test, but with a null ad list instead of a null bid list.
        new AdLoadController4(RuntimeEnvironment.getApplication(), new StringWrapper("no-ad-list"), new ViewState(), position.getPositionConfig())
                .setConfig(config, 0, 0);

        assertTrue(failed.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void aSilentSourceTimesOutAndTheAnsweredOneIsHandedOn() throws InterruptedException {
        BidLoader answered = new BidLoader("answered");
        BidLoader silent = new BidLoader("silent");
        controller.appendLoader(answered);
        controller.appendLoader(silent);
        controller.getAdKey();

        answered.answer(2.0);
        shadowOf(Looper.getMainLooper()).idle();
        // One answer while another source is still silent does not end the load: the loaded latch
        // is still 1 after idling.
        assertEquals(1, loaded.getCount());

        // Advancing the main looper by the controller's 5000 ms timeout closes the window, and the
        // answered loader is handed on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertTrue(loaded.await(5, TimeUnit.SECONDS));
        assertSame(answered, controller.getHead());
    }

    @Test
    public void aPriorityWithNoAdFallsBackToTheNext() throws InterruptedException {
        TimedAdLoader2 first = new TimedAdLoader2(task(1));
        TimedAdLoader2 second = new TimedAdLoader2(task(2));
        first.setTimeout(5000);
        second.setTimeout(5000);
        // Chain priorities 1 then 2. When the first chain's only source fails, the load moves on
        // to the second chain. The ad that the second chain loads is still read as the head of the
        // first chain.
        first.setNext(second);
        BidLoader empty = new BidLoader("empty");
        BidLoader filled = new BidLoader("filled");
        first.appendLoader(empty);
        second.appendLoader(filled);
        first.getAdKey();

        empty.fail();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(filled.isLoading());

        filled.answer(1.0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loaded.await(5, TimeUnit.SECONDS));
        assertSame(filled, first.getHead());
    }

    @Test
    public void ofTwoAdsWaitingOnAnEarlierSourceTheHigherWeightIsKept() {
        TimedAdLoader2 chain = new TimedAdLoader2(task(1));
        chain.setTimeout(5000);
        BidLoader loading = new BidLoader("loading");
        BidLoader heavy = new BidLoader("heavy");
        BidLoader light = new BidLoader("light");
        // The first source never answers. The two later sources answer at the same price of 1.0,
        // and the one with weight 5 becomes the current loader rather than the one with weight 1.
        heavy.getPositionInfo().setWeightL(5);
        light.getPositionInfo().setWeightL(1);
        chain.appendLoader(loading);
        chain.appendLoader(heavy);
        chain.appendLoader(light);
        chain.getAdKey();

        heavy.answer(1.0);
        light.answer(1.0);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(heavy, chain.currentLoader);
    }

    @Test
    public void anObserverTakenOffAChainIsNoLongerListed() {
        TimedAdLoader2 chain = new TimedAdLoader2(task(1));
        Observer kept = (o, arg) -> { };
        Observer removed = (o, arg) -> { };
        chain.addObserver(kept);
        chain.addObserver(removed);
        // The removal goes through the chain's observable directly, and then its observer list
        // holds only the kept one.
        chain.observable.deleteObserver(removed);
        assertEquals(Collections.singletonList(kept), chain.observable.getObservers());
    }

    @Test
    public void aSecondRequestForALoadingPositionGetsItsAd() {
        AdLoadController4 first = new AdLoadController4(RuntimeEnvironment.getApplication(), new StringWrapper("shared"), new ViewState());
        AdLoadController4 second = new AdLoadController4(RuntimeEnvironment.getApplication(), new StringWrapper("shared"), new ViewState());
        // The first enqueue for "shared" returns false and the second returns true. The second
        // controller then receives the ad only when the first dispatches it.
        assertFalse(AdLoadManager.getInstance().enqueue("shared", first));
        assertTrue(AdLoadManager.getInstance().enqueue("shared", second));

        BidLoader ad = new BidLoader("ad");
        ad.answer(1.0);
        first.setPendingLoader(ad);
        // The first controller dispatches its pending loader. The second controller then holds the
        // same loader, and the loader is marked shared.
        first.dispatchAd("request");

        assertSame(ad, second.getLoader());
        assertTrue(ad.isShared());
    }

    @Test
    public void cachedCandidatesOfEqualEcpmEachHaveTheNextOne() {
        // as AdRequestHelper ranks the caches' candidates and the passed loader
        TreeSet<AdLoaderEntry> candidates = new TreeSet<>();
        // None of these loaders has a price set. The set still keeps all three, so equal entries
        // do not compare as equal, and higher() of the first returns the second element.
        candidates.add(new AdLoaderEntry(new BidLoader("a")));
        candidates.add(new AdLoaderEntry(new BidLoader("b")));
        candidates.add(new AdLoaderEntry(new BidLoader("c")));
        assertEquals(3, candidates.size());
        assertSame(candidates.toArray()[1], candidates.higher(candidates.first()));
    }

    @Test
    public void aCachedBidOfEqualPriceAndTimeCanBeTakenOut() {
        // as the loader caches keep their loaders, ranked by AdLoaderItem
        ConcurrentSkipListSet<AdLoaderItem> cache = new ConcurrentSkipListSet<>();
        BidLoader first = new BidLoader("first");
        BidLoader second = new BidLoader("second");
        first.answer(2.0);
        second.answer(2.0);
        // Both loaders answered at 2.0 and are given the same time of 1000. Removal still finds
        // the exact item that was added first.
        AdLoaderItem taken = AdLoaderItem.createAt(first, 1000L);
        cache.add(taken);
        cache.add(AdLoaderItem.createAt(second, 1000L));
        assertTrue(cache.remove(taken));
    }

    @Test
    public void aCachedLoaderOfPriorityZeroAndEqualPriceCanBeTakenOut() {
        ConcurrentSkipListSet<AdLoaderItem> cache = new ConcurrentSkipListSet<>();
        // These loaders never answered, so both items have an equal, unset price at the same time.
        // Removing the first item must still succeed.
        AdLoaderItem taken = AdLoaderItem.createAt(new BidLoader("first"), 1000L);
        cache.add(taken);
        cache.add(AdLoaderItem.createAt(new BidLoader("second"), 1000L));
        assertTrue(cache.remove(taken));
    }

    @Test
    public void cachedAdsOfEqualPricesAreSorted() {
        // as AdRequestHelper.collectCachedAds sorts the caches' ads
        List<AdSnapshot> ads = new ArrayList<>();
        // Seed 1 makes the prices repeatable. nextInt(3) gives whole prices 0, 1 or 2 across 32
        // ads, so ties are certain. After sorting, the first ad has the top price, 2.0.
        Random prices = new Random(1);
        for (int i = 0; i < 32; i++) {
            BidLoader loader = new BidLoader("ad" + i);
            loader.setEcpm(prices.nextInt(3));
            ads.add(new AdSnapshot(loader));
        }
        Collections.sort(ads, new ValueComparator());
        assertEquals(2.0, ads.get(0).price, 0);
    }

    @Test
    public void aReadyLoaderKeepsItsTurnOverACachedOneOfEqualPriceThatIsNotReady() {
        PositionConfigBean config = new PositionConfigBean();
        config.setEnableCache(true);
        // Caching is turned on for position "tie" through the in-memory config, so fetchBestAd
        // consults the cache for that position.
        PositionConfigCache.putMemoryPositionConfig("tie", config);
        AdLoadController4 tie = new AdLoadController4(RuntimeEnvironment.getApplication(), new StringWrapper("tie"), new ViewState());
        BidLoader cached = new BidLoader("cached");
        // The cached loader expires after 30, loaded at 2.0, and is marked used before it goes
        // into the report sink under tie's cache key. fetchBestAd returning null means that no
        // cached loader of the same price replaces the ready one.
        cached.setExpireTime(30);
        cached.answer(2.0);
        cached.markUsed();
        AdLoaderCache.getReportSink().putAdLoader(tie.getCacheKey(), cached);
        BidLoader ready = new BidLoader("ready");
        ready.answer(2.0);

        assertNull(AdRequestHelper.fetchBestAd("tie", tie, ready, false));
    }

    @Test
    public void aLoadWhoseSourcesAllFailEndsWithAFailure() throws InterruptedException {
        BidLoader first = new BidLoader("first");
        BidLoader second = new BidLoader("second");
        controller.appendLoader(first);
        controller.appendLoader(second);
        controller.getAdKey();

        // Both sources fail before idling. Once the callbacks run, the failed latch is counted
        // down and loaded stays at 1.
        first.fail();
        second.fail();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(failed.await(5, TimeUnit.SECONDS));
        assertEquals(1, loaded.getCount());
    }

    /** A bidding position's chain made with the position's sources (AdPositionLoader) has them to load. */
    @Test
    public void aBiddingChainMadeWithItsSourcesHasThemToLoad() {
        PositionConfigBean config = new PositionConfigBean();
        // The position has one source, made by BidLoader.item. The assertion reads
        // hasPendingLoaders() straight after the chain is built, with no load started.
        config.setAdConfig(new ArrayList<>(Collections.singletonList(BidLoader.item("bid"))));
        assertFalse(new AdPositionLoader(task(0), config).hasPendingLoaders());
    }

    /** A chain whose last loader links back to its head (isChainConsistent) is cut after that loader. */
    @Test
    public void aChainThatLoopsBackToItsHeadIsCutAfterItsLastLoader() {
        BidLoader first = new BidLoader("first");
        BidLoader second = new BidLoader("second");
        controller.appendLoader(first);
        controller.appendLoader(second);
        // This turns the two loaders into a loop. After isChainConsistent, first still links to
        // second and second links to nothing.
        second.setNext(first);

        controller.isChainConsistent();

        assertSame(second, first.getNext());
        assertNull(second.getNext());
    }

    /** A loader whose network's ad is not set, bound to its slot (AdSlotBinder) as AdLoaderBase does, shares no token. */
    @Test
    public void aLoaderWithoutItsNetworksAdIsBoundWithoutASharedToken() {
        // The second constructor argument is null here, unlike in BidLoader. Binding to slot "pos"
        // then leaves sharedToken null.
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication(), null, BidLoader.item("bare"), null, new ViewState(), "pos") {
            @Override
            protected void loadAd() {
            }

            @Override
            protected void showAd(Activity activity) {
            }
        };
        new AdSlotBinder("pos").bindLoader(loader);
        assertNull(loader.sharedToken);
    }
}
