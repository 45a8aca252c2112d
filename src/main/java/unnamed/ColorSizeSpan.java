/*
 * A replacement span that draws a slice of text in its own color and text size, centred vertically
 * in the line. getSize measures that slice with the same size, so the width used for layout
 * matches what draw paints.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 用于给字符串设置颜色和字体大小。
 */
public class ColorSizeSpan extends ReplacementSpan {
    // 颜色
    private int color;
    // 文字尺寸
    private float textSize;

    public ColorSizeSpan(int color, float textSize) {
        this.color = color;
        this.textSize = textSize;
    }

    /**
     * Copies the line's paint so typeface and style carry over, then overrides only size and
     * color; the paint passed in is not modified.
     */
    private TextPaint createTextPaint(Paint paint) {
        TextPaint textPaint = new TextPaint(paint);// 复制现有Paint所持有的字体大小，样式等属性
        // 自定义属性
        textPaint.setTextSize(textSize);
        textPaint.setColor(color);
        return textPaint;
    }

    // 绘制方法
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        text = text.subSequence(start, end);
        TextPaint textPaint = createTextPaint(paint);
        //居中绘制（基线y会在中间）
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // Moves the baseline so the text's centre meets the line's centre, using integer division;
        // e.g. y=40, ascent=-20, descent=5, top=10, bottom=50 gives (65/2=32) minus (60/2=30), a
        // shift of 2, so baseline 38.
        float baseline = y - ((y + fm.descent + y + fm.ascent) / 2 - (bottom + top) / 2);
        canvas.drawText(text.toString(), x, baseline, textPaint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        text = text.subSequence(start, end);
        TextPaint textPaint = createTextPaint(paint);
        // The width is truncated to int, and fm is left as passed in, so the line height is not
        // adjusted for the custom text size.
        return (int) textPaint.measureText(text.toString());
    }

}
