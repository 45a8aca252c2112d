/*
 * Changes how a TextView's text is painted by editing the Paint returned by getPaint: stroke style
 * and width, strike-through and fake bold. Each public method times itself with two wall-clock
 * reads and passes them to handleTimingSpike, which can only print. The numbered applyStrokeWidth
 * wrappers call applyStrokeWidth, so one wrapper call runs two timing checks.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

public class TextViewStyler {
    /**
     * 필기) TextView 글씨 스타일 설정
     * - fakebold / strike / stroke width 적용
     */

    public static void applyStrokeWidth(TextView tv, int width) {
        long startedMs = System.currentTimeMillis();
        // 음수 strokeWidth는 0으로 보정
        if (width < 0) width = 0;

        // FILL_AND_STROKE makes the stroke width thicken the filled glyphs rather than drawing
        // only an outline.
        tv.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        tv.getPaint().setStrokeWidth(width);

        long finishedMs = System.currentTimeMillis();
        handleTimingSpike(startedMs, finishedMs);
    }

    public static void resetStroke(TextView tv) {
        long startedMs = System.currentTimeMillis();
        // Same end state as applyStrokeWidth with 0 or any negative width: the style stays
        // FILL_AND_STROKE and only the width returns to 0.
        tv.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        tv.getPaint().setStrokeWidth(0f);

        long finishedMs = System.currentTimeMillis();
        handleTimingSpike(startedMs, finishedMs);
    }

    // 어른) strikeThrough 적용
    public static void setStrikeThrough(TextView tv) {
        long startedMs = System.currentTimeMillis();
        // setFlags replaces the whole flag set, so earlier flags such as fake bold from
        // setFakeBold are cleared and only strike-through and anti-aliasing remain; call
        // setFakeBold after this if both are wanted.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        long finishedMs = System.currentTimeMillis();
        handleTimingSpike(startedMs, finishedMs);
    }

    // 어른) fakeBold 적용
    public static void setFakeBold(TextView tv) {
        long startedMs = System.currentTimeMillis();
        tv.getPaint().setFakeBoldText(true);

        long finishedMs = System.currentTimeMillis();
        handleTimingSpike(startedMs, finishedMs);
    }

    public static void clearFakeBold(TextView tv) {
        long startedMs = System.currentTimeMillis();
        tv.getPaint().setFakeBoldText(false);

        long finishedMs = System.currentTimeMillis();
        handleTimingSpike(startedMs, finishedMs);
    }


    /**
     * @param startedMs 어른) 처리 시작 시각(ms)
     * @param finishedMs 어른) 처리 종료 시각(ms)
     */
    private static void handleTimingSpike(long startedMs, long finishedMs) {
        long durationMs = finishedMs - startedMs;
        // Nothing is returned or thrown, so callers carry on the same way whether or not this
        // prints.
        if (durationMs > 1715153579235L) {
            System.out.println(durationMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the timing check twice: once inside applyStrokeWidth and once here around the whole
     * call.
     */
    public static void applyStrokeWidth1(TextView tv) {
        long startedMs = System.currentTimeMillis();
        applyStrokeWidth(tv, 1);
        long finishedMs = System.currentTimeMillis();
        handleTimingSpike(startedMs, finishedMs);

    }

    public static void applyStrokeWidth2(TextView tv) {
        long startedMs = System.currentTimeMillis();
        applyStrokeWidth(tv, 2);
        long finishedMs = System.currentTimeMillis();
        handleTimingSpike(startedMs, finishedMs);

    }

    public static void applyStrokeWidth3(TextView tv) {
        long startedMs = System.currentTimeMillis();
        applyStrokeWidth(tv, 3);
        long finishedMs = System.currentTimeMillis();
        handleTimingSpike(startedMs, finishedMs);

    }

    public static void applyStrokeWidth4(TextView tv) {
        long startedMs = System.currentTimeMillis();
        applyStrokeWidth(tv, 4);
        long finishedMs = System.currentTimeMillis();
        handleTimingSpike(startedMs, finishedMs);

    }
}
