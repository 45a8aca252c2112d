/*
 * Exercises two small view helpers under Robolectric: a counter that keeps its text view visible
 * for a count of 3, hides it with GONE for -1 and accepts a null view, and a formatter that wraps
 * text to a pixel width.
 */
package unnamed;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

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
        // A counter built on a null view must not throw when the count runs out.
        new TextViewCounter(null).onResult(-1);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wrappedTextPutsACharacterWiderThanTheLineOnALineOfItsOwn() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // At 100 px each W is far wider than the 10 px width given below, so no two fit together
        // and the result is one W per line.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 100);
        TextFormatter.setWrappedText(view, "WW", 10);
        assertEquals("W\nW", view.getText().toString());
    }
}
