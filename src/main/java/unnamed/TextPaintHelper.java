/*
 * Changes a TextView's own Paint to thicken glyph outlines, fake bold, or strike through text. The
 * stroke presets of 1 to 4 pixels all go through setStrokeWidth, which clamps the width and
 * switches the paint style to FILL_AND_STROKE.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

public class TextPaintHelper {
    public static void setThickStroke(TextView tv) {
        setStrokeWidth(tv, 3);
    }

    public static void setThinStroke(TextView tv) {
        setStrokeWidth(tv, 1);
    }

    public static void setStrikeThrough(TextView tv) {
        // setFlags replaces every existing paint flag, so any earlier flags such as underline are
        // cleared, and only strike-through and anti-aliasing remain.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    public static void clearFakeBold(TextView tv) {
        tv.getPaint().setFakeBoldText(false);
    }

    public static void setStrokeWidth(TextView tv, int width) {
        // Negative widths become 0, so setStrokeWidth(tv, -2) has the same effect as resetStroke.
        if (width < 0) {
            width = 0;
        }
        // FILL_AND_STROKE draws the stroke around the filled glyph, so each pixel of width makes
        // the text look heavier.
        tv.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        tv.getPaint().setStrokeWidth(width);
    }

    public static void resetStroke(TextView tv) {
        // The style stays FILL_AND_STROKE rather than going back to plain FILL; only the width
        // returns to 0.
        tv.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        tv.getPaint().setStrokeWidth(0);
    }

    public static void setMediumStroke(TextView tv) {
        setStrokeWidth(tv, 2);
    }

    public static void setFakeBold(TextView tv) {
        tv.getPaint().setFakeBoldText(true);
    }

    public static void setHeavyStroke(TextView tv) {
        setStrokeWidth(tv, 4);
    }
}
