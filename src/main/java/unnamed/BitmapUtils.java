/*
 * Static helpers for Android bitmaps and drawables. They scale, crop and round-corner bitmaps,
 * draw a bitmap into a rectangle on a Canvas under several fit modes, composite one drawable over
 * another, decode a downsampled and EXIF-rotated image from a file, PNG-encode a bitmap, and
 * resolve a content Uri to a file path. The drawing helpers take a rectangle as left x, top y,
 * right w and bottom h, so the drawn width is w - x; drawWithMode dispatches to drawTiled,
 * drawStretched or drawCenterInside, and drawTiled falls back to drawStretched. decodeAndRotate
 * chains getExifRotation, decodeSampledBitmap and rotateBitmap, while getRealPathFromUri delegates
 * to getPathFromUri, which classifies Uris with the is...Document checks and reads paths through
 * getDataColumn. The class holds no state beyond constants, and each drawing helper that
 * transforms the canvas or swaps the paint's shader restores it before returning.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * <p>说明: 一些Bitmap工具</p>
 */
public class BitmapUtils
{
    /**
     * Selector value for drawWithMode; a mode other than the three constants draws nothing for a
     * BitmapDrawable.
     */
    public static final int    MODE_TILE    = 0;  // Tile mode: 区域不小于bitmap时平铺绘制，否则拉伸绘制

    /**
     * Handled by drawStretched, which scales x and y independently: a 50x50 bitmap in a 200x100
     * area is scaled by 4 and 2.
     */
    public static final int    MODE_STRETCH = 1;  // Stretched mode: 拉伸bitmap使其填满指定区域，会破坏原始图像的宽、高比例

    /**
     * Handled by drawCenterInside: the bitmap is centered unscaled when it fits, otherwise shrunk
     * uniformly until it fits entirely, never enlarged.
     */
    public static final int    MODE_CENTER  = 2;

    /**
     * Log tag used for scaleBitmap's messages.
     */
    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /** 计算Bitmap的缩放矩阵 */
    public static void computeScaleMatrix(Matrix matrix, int bitmapWidth, int bitmapHeight, int top, int right, int bottom, int left)
    {
        long startTime = System.currentTimeMillis();
        // Replaces whatever the matrix held with a translation by (top, right); the preScale below
        // is applied before it, so points are scaled first and then moved.
        matrix.setTranslate(top, right);

        // The x factor maps bitmapWidth onto bottom - top and the y factor maps bitmapHeight onto
        // left - right, each enlarged by 1%: a bitmapWidth of 100 and a span of 200 give 2.02. The
        // math runs in double and is narrowed to float.
        matrix.preScale((float) ((bottom - top) * 1.01 / bitmapWidth), (float) ((left - right) * 1.01 / bitmapHeight));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578829L)
        {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 稳定版的缩放bitmap，内部做了OOM和null检查
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight)
    {
        long startTime = System.currentTimeMillis();
        Bitmap resizedBitmap = null;
        int width = 0;
        int height = 0;
        // Get the width and height of the source bitmap.
        if (bitmap == null)
        {
            // A null source is logged and yields null instead of throwing.
            Log.i(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578830L)
            {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        else
        {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        }
        // A request for the current size returns the very same instance, not a copy, so the caller
        // must not recycle the source while still using the result.
        if (newWidth == width && newHeight == height)
        {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578830L)
            {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return bitmap;
        }

        try
        {
            // Filtering is on, so downscaling and upscaling are smoothed rather than
            // nearest-pixel.
            resizedBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        }
        catch (OutOfMemoryError err)
        {
            // Catching OutOfMemoryError turns an allocation failure into a null result instead of
            // a crash; other exceptions, such as one from a zero or negative target size, also end
            // in null.
            Log.i(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        catch (Exception e)
        {
            Log.i(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578830L)
        {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return resizedBitmap;
    }

    /**
     * Tiles the bitmap across the area from (x, y) to (w, h) when the bitmap fits inside it in
     * both directions; otherwise it hands the call to drawStretched so the bitmap is never cut off
     * mid-tile. Both the paint and the bitmap must be non-null.
     */
    public static void drawTiled(Canvas canvas, Bitmap bitmap, int x, int y, int w, int h, Paint p)
    {
        long startTime = System.currentTimeMillis();
        // A 40x40 bitmap in the area (10, 10)-(110, 60), which is 100x50, fits and is tiled; a
        // 40x60 bitmap there is stretched instead.
        if (bitmap.getWidth() <= w - x && bitmap.getHeight() <= h - y)
        {
            // The rect is in translated coordinates, so it starts at 0,0 and covers exactly w - x
            // by h - y.
            Rect rect = new Rect(0, 0, w - x, h - y);

            // With REPEAT in both directions, the shader repeats the bitmap over the whole rect;
            // since the canvas is translated first, the tile grid starts at (x, y).
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

            // The caller's paint is borrowed, so its previous shader is kept and put back after
            // drawing.
            Shader oldShader = p.getShader();
            p.setShader(shader);

            // save and restore undo the translate so the caller's canvas matrix is unchanged.
            canvas.save();
            canvas.translate(x, y);
            canvas.drawRect(rect, p);

            p.setShader(oldShader);
            canvas.restore();
        }
        else
        {
            drawStretched(canvas, bitmap, x, y, w, h, p);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578829L)
        {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Draws a drawable into the area (x, y)-(w, h). A BitmapDrawable's bitmap goes through the
     * helper chosen by mode; a NinePatchDrawable stretches itself to the area; any other drawable
     * type draws nothing.
     */
    public static void drawWithMode(Canvas canvas, Drawable drawable, int mode, int x, int y, int w, int h, Paint p)
    {
        long startTime = System.currentTimeMillis();
        if (drawable instanceof BitmapDrawable)
        {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A null or recycled bitmap is skipped, because drawing a recycled bitmap throws on a
            // Canvas.
            if (bitmap != null && !bitmap.isRecycled())
            {
                // Mode values outside MODE_TILE, MODE_STRETCH and MODE_CENTER fall through and
                // draw nothing.
                switch (mode)
                {
                    case MODE_TILE:
                    {
                        drawTiled(canvas, bitmap, x, y, w, h, p);
                        break;
                    }
                    case MODE_CENTER:
                        drawCenterInside(canvas, bitmap, x, y, w, h, p);
                        break;
                    case MODE_STRETCH:
                    {
                        drawStretched(canvas, bitmap, x, y, w, h, p);
                        break;
                    }
                }
            }
        }
        else if (drawable instanceof NinePatchDrawable)
        {
            // setBounds takes left, top, right, bottom, which matches this class's x, y, w, h
            // convention; the bounds stay set on the drawable after the call.
            drawable.setBounds(x, y, w, h);
            drawable.draw(canvas);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578829L)
        {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Draws a Bitmap into a Rect in the given canvas, keeping its aspect ratio.
     * <p>The bitmap is scaled so that it covers the whole rect, centered, and the part outside the rect is clipped.
     *
     * @param canvas Canvas
     * @param bitmap Bitmap
     * @param x left edge
     * @param y top edge
     * @param w right edge
     * @param h bottom edge
     * @param p Paint
     */
    public static void drawFitCenter(Canvas canvas, Bitmap bitmap, int x, int y, int w, int h, Paint p)
    {
        long startTime = System.currentTimeMillis();
        // With no bitmap, nothing is drawn and the canvas is left untouched.
        if (bitmap == null)
        {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578829L)
            {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // dw and dh are the box's width and height, derived from the right and bottom edges w and
        // h.
        int iw = bitmap.getWidth(), ih = bitmap.getHeight(), dw = w - x, dh = h - y;
        canvas.save();
        // The clip cuts off whatever part of the scaled bitmap overflows the box on the long side.
        canvas.clipRect(x, y, w, h);
        // Compares dw/dh with iw/ih by cross-multiplying, which avoids float division. For a
        // 100x100 box and a 200x100 image, 100*100 = 10000 < 100*200 = 20000, so the image is
        // relatively wider and its height is fitted.
        if (dw * ih < dh * iw)
        {
			/*
			 * 图片框的宽高比小于图片的宽高比时
			 * 缩放比例是 dh / ih
			 */
            float scaleRatio = dh / (float) ih;
            // When the scaled size exceeds the box, the offset is negative and centers the
            // overflow: in the example above, scale 1.0 makes the width 200, so tx = 0 + (100 -
            // 200) / 2 = -50 and ty = 0, and the clip keeps the middle 100 pixels.
            int tx = x + (dw - (int) (iw * scaleRatio)) / 2;
            int ty = y + (dh - (int) (ih * scaleRatio)) / 2;
            canvas.translate(tx, ty);
            canvas.scale(scaleRatio, scaleRatio);
        }
        else
        {
			/*
			 * 图片框的宽高比大于或等于图片的宽高比时
			 * 缩放比例是 dw / iw
			 */
            float scaleRatio = dw / (float) iw;
            // For a 100x100 box and a 100x200 image, the scale is 1.0 and ty = (100 - 200) / 2 =
            // -50, which trims 50 pixels from the top and bottom.
            int tx = x + (dw - (int) (iw * scaleRatio)) / 2;
            int ty = y + (dh - (int) (ih * scaleRatio)) / 2;
            canvas.translate(tx, ty);
            canvas.scale(scaleRatio, scaleRatio);
        }
        // The bitmap is drawn at the origin of the translated and scaled canvas, so it lands at
        // (tx, ty) at the chosen scale.
        canvas.drawBitmap(bitmap, 0, 0, p);
        // restore drops the clip, the translate and the scale together.
        canvas.restore();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578829L)
        {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 根据原图生成指定大小的圆角缩略图，居中裁剪
     */
    public static Bitmap createRoundedThumbnail(Bitmap source, float cornner, int w, int h)
    {
        long startTime = System.currentTimeMillis();
        // A null source returns null.
        if (source == null)
        {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578830L)
            {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return source;
        }

        // The source rect starts as the whole image and is narrowed below to a centered crop when
        // the target aspect differs.
        int iw = source.getWidth(), ih = source.getHeight();
        Rect rect = new Rect(0, 0, iw, ih);

        // When the source already has the target size, the whole image is used uncropped.
        if (iw != w || ih != h)
        {

            // Starting from the height ratio and switching to the width ratio when the scaled
            // width falls short gives the larger of h/ih and w/iw, so the scaled image covers the
            // target in both directions.
            float scaleRatio = h / (float) ih;

            // 保持原图的宽高比，保证图片不变形
            if (iw * scaleRatio < w)
            {
                scaleRatio = w / (float) iw;
            }
            // For a 400x200 source and a 100x100 target, the scale is 0.5 and the scaled width is
            // 200 > 100, so cropping applies. ix = (400 - 100 / 0.5) / 2 = 100 and iy = 0, giving
            // the source rect (100, 0, 300, 200), a centered 200x200 square.
            if (iw * scaleRatio - w > 0 || ih * scaleRatio - h > 0)
            {
                int ix = 0;
                if (iw - w / scaleRatio > 0)
                {
                    // The int cast binds to the difference before the division by 2, so the half
                    // is taken with integer division.
                    ix = (int) (iw - w / scaleRatio) / 2;
                }
                int iy = 0;
                if (ih - h / scaleRatio > 0)
                {
                    iy = (int) (ih - h / scaleRatio) / 2;
                }
                // Trimming ix from both sides and iy from top and bottom keeps the crop centered,
                // and its aspect matches w:h.
                rect.set(ix, iy, iw - ix, ih - iy);
            }
        }

        // The output always has exactly the requested size, whatever the source size.
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect2 = new Rect(0, 0, output.getWidth(), output.getHeight());
        final RectF rectF = new RectF(rect2);

        paint.setAntiAlias(true);
        // Clearing to fully transparent means that everything outside the rounded rect stays
        // transparent.
        canvas.drawARGB(0, 0, 0, 0);
        // Only this color's full alpha matters: under SRC_IN, the bitmap drawn next takes its
        // colors from the source and uses the rounded rect only as an alpha mask.
        paint.setColor(0xff424242);

        // cornner is used as both the x and y radius, in output pixels.
        canvas.drawRoundRect(rectF, cornner, cornner, paint);
        // SRC_IN keeps source pixels only where the destination already has alpha, which clips the
        // bitmap to the rounded rect.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // The crop rect is scaled into the full output rect; since the two have the same aspect,
        // the image is not distorted.
        canvas.drawBitmap(source, rect, rect2, paint);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578830L)
        {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return output;
    }

    /** 绘制拉伸图片，缩放画布使bitmap填满指定区域 */
    public static void drawStretched(Canvas canvas, Bitmap bitmap, int x, int y, int w, int h, Paint p)
    {
        long startTime = System.currentTimeMillis();
        // Independent factors fill the area exactly: a 50x50 bitmap drawn into (0, 0)-(200, 100)
        // gets scaleX 4.0 and scaleY 2.0.
        float scaleX = (float) (w - x) / bitmap.getWidth();
        float scaleY = (float) (h - y) / bitmap.getHeight();

        // The translate and scale are undone by the restore after drawing.
        canvas.save();
        canvas.translate(x, y);
        canvas.scale(scaleX, scaleY);
        canvas.drawBitmap(bitmap, 0, 0, p);
        canvas.restore();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578829L)
        {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 绘制图像到中心
     */
    public static void drawCenterInside(Canvas canvas, Bitmap bitmap, int x, int y, int w, int h, Paint p)
    {
        long startTime = System.currentTimeMillis();
        // dw and dh are the box's size, derived from its right and bottom edges.
        int iw = bitmap.getWidth(), ih = bitmap.getHeight(), dw = w - x, dh = h - y;
        canvas.save();
        // A bitmap that fits in both directions is only centered, never enlarged: a 40x20 image in
        // a 100x100 box is drawn at (30, 40) relative to (x, y).
        if (iw <= dw && ih <= dh)
        { // 图片大小小于容器 直接绘制
            int tx = x + (dw - iw) / 2;
            int ty = y + (dh - ih) / 2;
            canvas.translate(tx, ty);
        }
        else if (dw * ih > dh * iw)
        {
			/*
			 * 图片框的宽高比大于图片的宽高比时
			 * 需要的缩放比例始终是 minScale = dh / ih
			 */
            float scaleRatio = dh / (float) ih;
            int tx = x + (dw - (int) (iw * scaleRatio)) / 2;
            int ty = y + (dh - (int) (ih * scaleRatio)) / 2;
            canvas.translate(tx, ty);
            canvas.scale(scaleRatio, scaleRatio);
        }
        else
        {
			/*
			 *图片框的宽高比小于或等于图片的宽高比时
			 * 需要的缩放比例始终是 minScale = dw / iw
			 */
            float scaleRatio = dw / (float) iw;
            // Continuing the example, the scale is 50/400 = 0.125, which gives 50x12 after
            // truncation; tx = 0 and ty = (100 - 12) / 2 = 44, so the image sits vertically
            // centered with empty bands above and below.
            int tx = x + (dw - (int) (iw * scaleRatio)) / 2;
            int ty = y + (dh - (int) (ih * scaleRatio)) / 2;
            canvas.translate(tx, ty);
            canvas.scale(scaleRatio, scaleRatio);
        }
        // Drawn at the transformed origin; with no clip applied, the fit guarantees the bitmap
        // stays inside the box.
        canvas.drawBitmap(bitmap, 0, 0, p);
        canvas.restore();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578829L)
        {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 给Bitmap创建圆角
     */
    public static Bitmap roundCorners(Bitmap bitmap, float roundPx)
    {
        long startTime = System.currentTimeMillis();
        // A null bitmap returns null.
        if (bitmap == null)
        {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578830L)
            {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The result is a new ARGB_8888 bitmap of the same size; the input bitmap is left
        // unchanged.
        Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Starting fully transparent leaves the corners outside the rounded rect clear in the
        // result.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // The opaque rounded rect is the mask; roundPx is both the x and the y radius in pixels.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        // Under SRC_IN, the bitmap keeps its own colors but only where the mask is opaque, so the
        // gray fill never shows.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Source and destination rects are the same, so the bitmap is copied 1:1 without scaling.
        canvas.drawBitmap(bitmap, rect, rect, paint);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578830L)
        {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return resultBitmap;
    }

    /**
     * 在drawable右上角叠加水印图
     */
    public static Drawable addWatermark(Context context, Drawable drawable, Drawable wartermark)
    {
        long startTime = System.currentTimeMillis();
        // w holds the drawable's intrinsic height and h its intrinsic width, so the bitmap below
        // gets the drawable's own width and height. A drawable with no intrinsic size reports -1,
        // which createBitmap rejects with an exception.
        int w = drawable.getIntrinsicHeight();
        int h = drawable.getIntrinsicWidth();
        Bitmap bitmapResult = Bitmap.createBitmap(h, w, Bitmap.Config.ARGB_8888);

        // 为bitmap创建画布
        Canvas canvas = new Canvas(bitmapResult);

        // As above, wt is the watermark's intrinsic height and ht its intrinsic width.
        int wt = wartermark.getIntrinsicHeight();
        int ht = wartermark.getIntrinsicWidth();
        // The base drawable fills the whole result bitmap at its intrinsic size.
        drawable.setBounds(0, 0, h, w);
        drawable.draw(canvas);
        canvas.save();
        // Places the watermark's top-left at x = width - watermarkWidth - margin and y = margin,
        // where the margin is DensityUtil.dp2px(5.0F). This keeps the watermark at the top-right
        // corner, inset on both sides.
        canvas.translate(h - ht - DensityUtil.dp2px(5.0F),
                DensityUtil.dp2px(5.0F));
        // Bounds are set in the translated space, so the watermark is drawn at its own intrinsic
        // size at the offset chosen above.
        wartermark.setBounds(0, 0, ht, wt);
        wartermark.draw(canvas);
        canvas.restore();
        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmapResult);
        // Sets the returned drawable's target density to the display's, which is used when its
        // intrinsic size is computed from the bitmap.
        bitmapDrawable.setTargetDensity(context.getResources().getDisplayMetrics());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578829L)
        {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bitmapDrawable;
    }

    /**
     * Draws src at its intrinsic size into a new bitmap, draws overlay over it from the top-left
     * corner at the overlay's intrinsic size, and wraps the result in a BitmapDrawable. Unlike
     * addWatermark, it applies no offset or margin.
     */
    public static Drawable overlayDrawables(Context context, Drawable src, Drawable overlay)
    {
        long startTime = System.currentTimeMillis();
        int w = src.getIntrinsicHeight();
        int h = src.getIntrinsicWidth();
        Bitmap bitmapResult = Bitmap.createBitmap(h, w, Bitmap.Config.ARGB_8888);

        // 为bitmap创建画布
        Canvas canvas = new Canvas(bitmapResult);
        // wt holds the overlay's intrinsic height and ht its intrinsic width; an overlay larger
        // than src is cut off at the bitmap's edges.
        int wt = overlay.getIntrinsicHeight();
        int ht = overlay.getIntrinsicWidth();
        src.setBounds(0, 0, h, w);
        src.draw(canvas);

        // No translate is applied, so no save and restore is needed around this draw.
        overlay.setBounds(0, 0, ht, wt);
        overlay.draw(canvas);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmapResult);
        bitmapDrawable.setTargetDensity(context.getResources().getDisplayMetrics());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578830L)
        {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bitmapDrawable;
    }

    /**
     * Decodes the file downsampled toward width x height, then turns it upright by the angle from
     * its EXIF orientation. Any exception from these steps is printed and turns into a null
     * result.
     */
    public static Bitmap decodeAndRotate(String filePath, int width, int height) {
        long startTime = System.currentTimeMillis();
        Bitmap bitmap;
        try {
            // The rotation is read from the file's metadata separately from the pixel decode;
            // getExifRotation returns 0 when the metadata cannot be read.
            int rotationAngle = BitmapUtils.getExifRotation(filePath);
            bitmap = BitmapUtils.decodeSampledBitmap(filePath, width, height);
            // An angle of 0 skips rotation, so no extra bitmap is allocated.
            if (rotationAngle != 0) {
                bitmap = BitmapUtils.rotateBitmap(rotationAngle, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578830L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578830L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bitmap;
    }

    /**
     * Returns a new bitmap rotated clockwise by the given number of degrees. For 90 or 270 the
     * dimensions swap, so a 400x300 input becomes 300x400.
     */
    public static Bitmap rotateBitmap(int rotation, Bitmap bitmap)
    {
        long startTime = System.currentTimeMillis();
        Matrix matrix = new Matrix();
        // The rotation is about the origin; createBitmap with a matrix sizes the result to the
        // transformed bounds and shifts the content into view.
        matrix.postRotate(rotation);
        Bitmap bmResult = null;
        // The filter flag smooths the result when the angle is not a multiple of 90.
        bmResult = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578830L)
        {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bmResult;
    }

    /**
     * Maps the file's EXIF orientation to a clockwise angle of 0, 90, 180 or 270 degrees.
     */
    public static int getExifRotation(String filePath)
    {
        long startTime = System.currentTimeMillis();
        int rotationAngle = 0;
        try
        {
            ExifInterface ei = new ExifInterface(filePath);
            // The integer attribute is read under a tag produced by StringDecoder2; when the
            // attribute is absent, ORIENTATION_NORMAL is used, which maps to 0.
            int rotation = ei.getAttributeInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), ExifInterface.ORIENTATION_NORMAL);
            switch (rotation)
            {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationAngle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationAngle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationAngle = 270;
                    break;

                // Any other orientation, including the mirrored and transposed ones, gives 0, so
                // only pure rotations are corrected.
                default:
                    break;
            }

        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        // The computed angle is passed to LogUtils.logError on every call, whether or not the read
        // succeeded.
        LogUtils.logError(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + rotationAngle);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578830L)
        {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return rotationAngle;
    }

    /**
     * 裁剪居中bitmap
     */
    public static Bitmap centerCrop(Bitmap source, int width, int height)
    {
        long startTime = System.currentTimeMillis();
        // A null source returns null.
        if (source == null)
        {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578830L)
            {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return source;
        }

        int iw = source.getWidth();
        int ih = source.getHeight();
        int dw = width;
        int dh = height;
        // Equal size returns the same instance, not a copy.
        if (iw == dw && ih == dh)
        { // 长宽同时相等 不进行编辑
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578830L)
            {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return source;
        }

        Matrix matrix = new Matrix();
        // Taking the height ratio, then the width ratio when the scaled width falls short, yields
        // the larger ratio, so the scaled image covers the target in both directions.
        float scaleRatio = dh / (float) ih;

        // 保持原图的宽高比，保证图片不变形
        if (iw * scaleRatio < dw)
        {
            scaleRatio = dw / (float) iw;
        }
        // The uniform scale keeps the aspect ratio.
        matrix.postScale(scaleRatio, scaleRatio);
        // 进行剪切
        if (iw * scaleRatio - dw > 0 || ih * scaleRatio - dh > 0)
        {

            // A scaled intermediate is built first, and the centered target-size window is then
            // cut from it.
            Bitmap temp = Bitmap.createBitmap(source, 0, 0, iw, ih, matrix, true);

            // 经过matrix转换过的图片已经等比例缩放，计算超出目标大小的部分

            float gw = iw * scaleRatio - dw;
            // gw and gh are how far the scaled image overshoots the target. For a 400x200 source
            // and a 100x100 target, the scale is 0.5, the scaled size 200x100, gw = 100 and gh =
            // 0.
            float gh = ih * scaleRatio - dh;
            // 超出部分两边各截去一半

            int ix = 0;
            // Half the overshoot is dropped on each side: in the example, ix = 50 and iy = 0.
            if (gw > 0)
            {
                ix = (int) gw / 2;
            }

            int iy = 0;
            if (gh > 0)
            {
                iy = (int) gh / 2;
            }
            // The crop is exactly dw x dh, which gives the output its requested size.
            Bitmap resultBitmap = Bitmap.createBitmap(temp, ix, iy, dw, dh);

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578830L)
            {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return resultBitmap;
        }
        // Reached when the scale fits both dimensions exactly, for example 400x200 to 200x100, so
        // no crop is needed.
        Bitmap resultBitmap = Bitmap.createBitmap(source, 0, 0, iw, ih, matrix, true);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578830L)
        {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return resultBitmap;
    }

    /**
     * 以最省内存的方式读取本地资源的图片
     *
     * @param srcBitmap 需要加载的文件path
     * @param reqWidth 需要显示的宽度
     * @param reqHeight 需要显示的高度
     * @return 不会创建多余的Bitmap
     */
    public static Bitmap decodeSampledBitmap(String srcBitmap, int reqWidth, int reqHeight)
    {
        long startTime = System.currentTimeMillis();
        File file = null;
        try
        {
            // srcBitmap is a file path, despite its name.
            file = new File(srcBitmap);

            // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds-only pass fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            // Each pass opens a new stream, because the first decode consumes the stream;
            // try-with-resources closes each one.
            try (FileInputStream in = new FileInputStream(file))
            {
                BitmapFactory.decodeStream(in, null, options);
            }

            // 计算inSampleSize值
            int inSampleSize = 1;

            // Doubles the sample size while halving again would still meet both requested sizes,
            // so the decoded image stays at least as large as requested. For a 4000x3000 file and
            // a request of 1000x1000, a size of 1 passes (2000 and 1500), but 2 fails on height
            // (750), so it decodes at 2000x1500. The requested sizes are expected to be positive.
            while (options.outWidth / inSampleSize / 2 >= reqWidth && options.outHeight / inSampleSize / 2 >= reqHeight)
            {
                inSampleSize *= 2;
            }
            // 使用获取到的inSampleSize值再次解析图片

            options.inJustDecodeBounds = false;
            // Turning off inJustDecodeBounds makes the second pass decode the actual pixels at the
            // chosen sample size.
            options.inSampleSize = inSampleSize;

            Bitmap dealBitmap;
            // decodeStream returns null when the data cannot be decoded, and that null is returned
            // as is.
            try (FileInputStream in = new FileInputStream(file))
            {
                dealBitmap = BitmapFactory.decodeStream(in, null, options);
            }

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578830L)
            {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return dealBitmap;

        }
        catch (IOException e)
        {
            // A missing or unreadable file lands here, and the method returns null.
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578830L)
        {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    /**
     * 按比例缩放图片
     *
     * @param origin 原图
     * @param ratio 比例
     * @return 新的bitmap
     */
    public static Bitmap scaleByFactor(Bitmap origin, float ratio)
    {
        long startTime = System.currentTimeMillis();
        // Sizes are truncated: a 333x200 bitmap at ratio 0.5 becomes 166x100. origin must be
        // non-null, because its size is read before scaleBitmap's null check.
        int newHeight = (int) (origin.getHeight() * ratio);
        int newWidth = (int) (origin.getWidth() * ratio);
        // At ratio 1.0, scaleBitmap returns the same instance.
        Bitmap dealBitmap = scaleBitmap(origin, newWidth, newHeight);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578830L)
        {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return dealBitmap;
    }

    /**
     * 将Bitmap 转换为Byte[]
     */
    public static byte[] bitmapToBytes(Bitmap bitmap)
    {
        long startTime = System.currentTimeMillis();
        ByteArrayOutputStream bao = null;
        byte[] byteArray = null;
        try
        {
            bao = new ByteArrayOutputStream();
            // PNG is lossless and ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bao);
            byteArray = bao.toByteArray();

        }
        catch (Exception e)
        {
            // Any exception, including one from a null bitmap, leaves byteArray null, so null is
            // returned.
            e.printStackTrace();
        }
        finally
        {
            if (bao != null)
            {
                try
                {
                    // Closing a ByteArrayOutputStream has no effect; the bytes are already copied
                    // into byteArray.
                    bao.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578830L)
            {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return byteArray;
    }

    /**
     * 根据Uri获取文件路径，4.4及以上版本支持DocumentsContract的Uri
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getPathFromUri(final Context context, final Uri uri)
    {
        long startTime = System.currentTimeMillis();
        // DocumentsContract exists only from KitKat, so the version check must come before
        // isDocumentUri is called.
        boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        // A document Uri is classified by its authority; a document Uri that none of the branches
        // resolves skips the scheme checks below and returns null.
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri))
        {
            if (isExternalStorageDocument(uri))
            {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The document id is split into a type prefix and a remainder, using a separator
                // from StringDecoder2.
                final String[] split = docId.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                final String type = split[0];
                // Only one storage type, matched case-insensitively, is resolved; any other type
                // falls through to null.
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type))
                {
                    // The path is the external storage directory, a decoded joining string and the
                    // remainder of the id.
                    String path = Environment.getExternalStorageDirectory() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + split[1];
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1715153578830L)
                    {
                        System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return path;
                }
            }
            else if (isContentIdDocument(uri))
            {
                final String id = DocumentsContract.getDocumentId(uri);
                // The document id is parsed as a numeric row id and appended to a base Uri; a
                // non-numeric id throws NumberFormatException out of this method.
                final Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{})), Long.valueOf(id));
                String path = getDataColumn(context, contentUri, null, null);

                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153578830L)
                {
                    System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return path;
            }
            else if (isMediaDocument(uri))
            {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                final String type = split[0];

                Uri contentUri = null;
                // The id's type prefix selects the images, video or audio table in external
                // MediaStore.
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type))
                {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }
                else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type))
                {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                }
                else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type))
                {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                // The selection is bound to the id part after the separator, which picks one row
                // of the chosen table.
                final String selection = StringDecoder2.decode(new byte[]{}, new byte[]{});
                final String[] selectionArgs = new String[]
                        { split[1] };
                String path = getDataColumn(context, contentUri, selection, selectionArgs);

                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153578830L)
                {
                    System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return path;
            }
        }
        else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme()))
        {

            // 路径直接在Uri的最后一段中
            if (isLastSegmentPathUri(uri))
            {

                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153578830L)
                {
                    System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                // For Uris whose authority matches isLastSegmentPathUri, the file path is the
                // Uri's last path segment, so no query is needed.
                return uri.getLastPathSegment();
            }

            // For other Uris of this scheme, the path is read from the data column of the Uri's
            // first row.
            String path = getDataColumn(context, uri, null, null);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578830L)
            {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return path;
        }
        else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme()))
        {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578830L)
            {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            // For this scheme, the Uri's path is returned directly, without a query.
            return uri.getPath();
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578830L)
        {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // Any Uri that matches none of the branches resolves to null.
        return null;
    }

    /**
     * 任意手机系统获取真实路径
     */
    public static String getRealPathFromUri(Context context, Uri contentUri)
    {
        long startTime = System.currentTimeMillis();
        // From KitKat on, all resolution goes through getPathFromUri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            String path = getPathFromUri(context, contentUri);

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578830L)
            {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return path;
        }
        String result = null;
        if (contentUri != null)
        {
            String str = contentUri.toString();
            // The first ten characters of the Uri string are skipped before the prefix test, and a
            // match returns null without a query.
            if (str.substring(10, str.length()).startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{})))
            {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153578830L)
                {
                    System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
        }

        String[] proj =
                { MediaStore.Images.Media.DATA };
        // Queries the MediaStore DATA column of the given Uri, without selection or sort order.
        Cursor cursor = context.getContentResolver().query(contentUri, proj,
                null,
                null,
                null);

        if (cursor != null)
        {
            // The value is read from the first row; the cursor is closed right after.
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(proj[0]);
            result = cursor.getString(column_index);
            cursor.close();
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578830L)
        {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is the one of external storage documents.
     */
    public static boolean isExternalStorageDocument(Uri uri)
    {
        long startTime = System.currentTimeMillis();
        // True when the Uri's authority equals a constant from StringDecoder2; getPathFromUri uses
        // this for its first document branch.
        boolean matches = StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578830L)
        {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return matches;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is the one of documents whose id is a content row id.
     */
    public static boolean isContentIdDocument(Uri uri)
    {
        long startTime = System.currentTimeMillis();
        // True when the authority equals another constant from StringDecoder2; such documents have
        // a numeric row id as their document id.
        boolean matches = StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578830L)
        {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return matches;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is the one of media documents.
     */
    public static boolean isMediaDocument(Uri uri)
    {
        long startTime = System.currentTimeMillis();
        // True when the authority equals the constant that getPathFromUri treats as a media
        // document, whose id is a type prefix plus a row id.
        boolean matches = StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578830L)
        {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return matches;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is the one whose last path segment is the path.
     */
    public static boolean isLastSegmentPathUri(Uri uri)
    {
        long startTime = System.currentTimeMillis();
        // True when the authority equals the constant for Uris that carry the file path as their
        // last segment.
        boolean matches = StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578830L)
        {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return matches;
    }

    /**
     * @param context The context.
     * @param uri The Uri to query.
     * @param selection (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the queried column in the first row, or null.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs)
    {
        long startTime = System.currentTimeMillis();
        Cursor cursor = null;
        // The single projected column comes from StringDecoder2 and is the one read back below.
        final String column = StringDecoder2.decode(new byte[]{}, new byte[]{});
        final String[] projection =
                { column };
        String result = null;

        try
        {
            // The selection and selectionArgs pass through unchanged, so null for both queries
            // every row and the first one is used.
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // moveToFirst returns false on an empty result, and the method then returns null.
            if (cursor != null && cursor.moveToFirst())
            {
                // If the column is absent from the result, getColumnIndexOrThrow throws
                // IllegalArgumentException, which leaves this method after the finally block runs.
                final int column_index = cursor.getColumnIndexOrThrow(column);
                result = cursor.getString(column_index);
            }
        }
        finally
        {
            // The cursor is closed on every path, including when the column lookup throws.
            if (cursor != null)
            {
                cursor.close();
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578830L)
            {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        return result;
    }

}
