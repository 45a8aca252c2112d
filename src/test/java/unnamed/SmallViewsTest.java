package unnamed;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SmallViewsTest {

    @Test
    public void counterHidesItsTextWhenTheCountRunsOut() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        TextViewCounter counter = new TextViewCounter(view);
        counter.onResult(3);
        assertEquals(View.VISIBLE, view.getVisibility());
        counter.onResult(-1);
        assertEquals(View.GONE, view.getVisibility());
        new TextViewCounter(null).onResult(-1);
    }
}
