package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class KeyValueStoreTest {

    @Test
    public void mmkvHelperKeepsValuesInTheStoreTheStartInitialises() {
        MmkvManager.getInstance().init();
        MmkvHelper.saveText("hello");
        assertEquals("hello", MmkvHelper.loadText());
        assertSame(MmkvManager.getInstance().getMmkv("a"), MmkvManager.getInstance().getMmkv("a"));
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "mmkv").isDirectory());
    }

    @Test
    public void preferenceFlagDefaultsOnAndKeepsWhatIsSet() {
        BooleanPrefs prefs = new BooleanPrefs();
        assertTrue(prefs.getFlag());
        prefs.setFlag(false);
        assertFalse(new BooleanPrefs().getFlag());
    }
}
