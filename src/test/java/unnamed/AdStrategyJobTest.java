package unnamed;

import android.app.Application;
import android.os.Looper;

import com.syvetor.jieya.StartApp;
import com.syvetor.server.MakerServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The auto strategy, as a position of an auto config waits for it (AutoStrategyController, AutoAdStrategy): the first
 * wait has AdAutoStrategyLoader fetch it from the maker's server (protobuf), the waiting position hears that it
 * loaded, and a later one hears at once. The server holds no strategy: its empty answer is a strategy list of none.
 */
@RunWith(RobolectricTestRunner.class)
public class AdStrategyJobTest {

    @Test
    public void theFirstWaitFetchesTheStrategyAndEveryWaiterHearsIt() throws Exception {
        StartApp.launch();
        AdAutoStrategyLoader strategy = AdAutoStrategyLoader.getInstance();
        // not loaded, as in a new process (an earlier test may have fetched it)
        Field state = AdAutoStrategyLoader.class.getDeclaredField("state");
        state.setAccessible(true);
        state.setInt(strategy, AdAutoStrategyLoader.STATE_IDLE);
        Field fetching = AdAutoStrategyLoader.class.getDeclaredField("fetching");
        fetching.setAccessible(true);
        fetching.setBoolean(strategy, false);

        List<Boolean> heard = new ArrayList<>();
        strategy.addListener(heard::add);
        for (int i = 0; i < 100 && heard.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the strategy request: an empty protobuf message
        assertTrue(MakerServer.calls().stream().anyMatch(call -> call.body.length == 0 && "POST".equals(call.method)));
        strategy.addListener(heard::add);
        assertEquals(Arrays.asList(true, true), heard);
        assertTrue(strategy.isLoaded());
    }

    /** The JSON strategy (fetchStrategyJson): the server's answer holds no volumes, so the listener hears none. */
    @Test
    public void aJsonStrategyWithoutVolumesIsAnsweredWithNone() throws Exception {
        StartApp.launch();
        List<StrategyBundle> heard = new ArrayList<>();
        AdAutoStrategyLoader.getInstance().fetchStrategyJson(heard::add, error -> { });
        for (int i = 0; i < 100 && heard.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, heard.get(0).getVolumes().size());
    }

    /** A strategy without sections in the snapshot is handed on once, and is fetched after (its address here is none). */
    @Test
    public void aStrategyMissingFromTheSnapshotIsHandedOnOnce() {
        StartApp.launch();
        AdAutoStrategyLoader.getInstance();   // the cache's requester
        StrategyBundle.Strategy missing = new StrategyBundle.Strategy();
        missing.setTitle("missing");
        missing.setAuthor("no address");
        List<List<StrategyBundle.Strategy>> heard = new ArrayList<>();
        StrategyCache.getInstance().processAdItems(new ArrayList<>(Collections.singletonList(missing)), heard::add);
        assertEquals(Collections.singletonList(missing), heard.get(0));
    }

    /** The preset strategies saved to their cache file (PresetStrategyLoader.CacheFile) while external storage is unavailable: the write is skipped. */
    @Test
    public void presetStrategiesAreNotCachedWithoutExternalStorage() throws Exception {
        Field app = AppBootstrap2.class.getDeclaredField("app");
        app.setAccessible(true);
        Object started = app.get(null);
        app.set(null, new Application() {
            @Override
            public File getExternalCacheDir() {
                return null; // external storage unmounted
            }
        });
        List<File> written = new ArrayList<>();
        ResultCallback2<File> callback = written::add;
        try {
            PresetStrategyLoader.CacheFile.saveAsync(Collections.singletonList(new AdConfig6.Position()), callback);
        } finally {
            app.set(null, started);
        }
        assertTrue(written.isEmpty());
    }
}
