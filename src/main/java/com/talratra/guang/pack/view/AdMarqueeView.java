/*
 * Draws a gradient rounded border over the frame's children after they are drawn. With one colour
 * set the border stays still. With a pair, each draw reposts itself after 500 ms and switches
 * sets, for as long as the view is attached.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame with a running light border around an ad: one colour pair, or two sets of colours that alternate.
 * The style picks the border width (style + 1, in dp).
 */
public class AdMarqueeView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int style;
    private int[] colors = {0xFFFFCC00, 0xFFFF639F};
    private int[][] multiColors;
    private int frame;

    public AdMarqueeView(Context context) {
        this(context, null);
    }

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        // Clearing the pair stops the alternation, because the next draw no longer reposts.
        this.multiColors = null;
        invalidate();
    }

    public void setMultiColors(int[] first, int[] second) {
        this.multiColors = new int[][]{first, second};
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Example: style 1 on a density-2 screen gives (1+1)*2 = 4 px of stroke and an 8 px corner
        // radius.
        float stroke = (style + 1) * getResources().getDisplayMetrics().density;
        int[] shown = multiColors != null ? multiColors[frame % 2] : colors;
        paint.setStrokeWidth(stroke);
        paint.setShader(new LinearGradient(0, 0, getWidth(), getHeight(), shown, null, Shader.TileMode.MIRROR));
        // The rectangle is inset by half the stroke so the whole line stays inside the view rather
        // than being clipped at its edges.
        bounds.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        canvas.drawRoundRect(bounds, stroke * 2, stroke * 2, paint);
        // Incrementing frame makes the next draw pick multiColors[frame % 2], which alternates the
        // two sets. The attachment check ends the loop once the view leaves the window.
        if (multiColors != null && isAttachedToWindow()) {
            frame++;
            postInvalidateDelayed(500);
        }
    }
}
