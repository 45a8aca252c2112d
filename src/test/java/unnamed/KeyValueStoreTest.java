/*
 * Checks the app's small stores of values: the MmkvManager store and its helper, a boolean
 * preference, a settings cache that writes into session preferences, and the position strategy
 * snapshot with its price-range lookup. The tests write through one class and read back through
 * another, so each test depends on both classes using the same store.
 */
package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class KeyValueStoreTest {

    @Test
    public void mmkvHelperKeepsValuesInTheStoreTheStartInitialises() {
        // init must run before any read or write; it creates the mmkv folder under the files
        // directory, which is checked below.
        MmkvManager.getInstance().init();
        MmkvHelper.saveText("hello");
        assertEquals("hello", MmkvHelper.loadText());
        // getMmkv hands back the same instance for the same name.
        assertSame(MmkvManager.getInstance().getMmkv("a"), MmkvManager.getInstance().getMmkv("a"));
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "mmkv").isDirectory());
    }

    @Test
    public void preferenceFlagDefaultsOnAndKeepsWhatIsSet() {
        BooleanPrefs prefs = new BooleanPrefs();
        // With nothing stored, the flag reads true.
        assertTrue(prefs.getFlag());
        prefs.setFlag(false);
        // A new instance sees false, so setFlag wrote to storage rather than to a field of the
        // first instance.
        assertFalse(new BooleanPrefs().getFlag());
    }

    @Test
    public void settingsKeepTheAdPriceTheyAreGiven() {
        SettingsCache.getInstance().setStringValue("12.5");
        // its key is a hidden string: the value is looked for among the stored ones
        assertTrue(PrefsStore2.openSessionPrefs(RuntimeEnvironment.getApplication()).getAll().containsValue("12.5"));
    }

    @Test
    public void strategySnapshotKeepsPositionsUpdatesThemByTitleAndLooksUpThePriceRange() {
        StrategyBundle.Strategy position = new StrategyBundle.Strategy();
        position.setTitle("p1");
        // An empty section list gives the later update something to fill.
        position.setSections(new ArrayList<>());
        StrategyBundle snapshot = new StrategyBundle();
        snapshot.setVolumes(new ArrayList<>(Collections.singletonList(position)));
        PositionConfigCache.saveCacheSnapshot(snapshot);
        // The snapshot is kept by reference, not copied.
        assertSame(snapshot, PositionConfigCache.getCacheSnapshot());

        StrategyBundle.StrategyTable range = new StrategyBundle.StrategyTable();
        // The lookups below treat 10 and 20 as the bounds of a price range: 15.0 falls inside and
        // 20.0 does not, so the upper bound is exclusive.
        range.setVersion(10);
        range.setOrder(20);
        range.setTags(Collections.singletonList(""));
        StrategyBundle.Strategy update = new StrategyBundle.Strategy();
        update.setTitle("p1");
        update.setSections(new ArrayList<>(Arrays.asList(range)));
        // An update with the same title lands in the stored position, which then holds exactly one
        // section.
        PositionConfigCache.saveSnapshotItem(update);
        assertEquals(1, PositionConfigCache.getCacheSnapshot().getVolumes().get(0).getSections().size());

        // 15.0 lies in [10, 20) for position "p1", so the lookup returns that range object itself.
        assertSame(range, RegionLookup.findRegion(1, "p1", 1, 15.0, "").entry);
        assertNull(RegionLookup.findRegion(1, "p1", 1, 20.0, "").entry);
        // An unknown title finds no entry even with a price in range, yet the result object is
        // still non-null.
        assertNull(RegionLookup.findRegion(1, "p2", 1, 15.0, "").entry);
    }
}
