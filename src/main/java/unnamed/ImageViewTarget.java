/*
 * Adapts an ImageView to Universal Image Loader's ViewAware so the loader can size, scale and fill
 * it. When the base class reports no width or height, the getters fall back to the view's max
 * width or height, read by reflection. The scale type comes from the live view while it still
 * exists. Drawables are set directly and started when they are animations, and bitmaps are set
 * directly.
 */
package unnamed;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.imageaware.ViewAware;

public class ImageViewTarget extends ViewAware {
	public ImageViewTarget(ImageView imageView) {
		super(imageView);
	}

	public ImageViewTarget(android.widget.ImageView imageView, boolean checkActualViewSize) {
		super(imageView, checkActualViewSize);
	}

	@Override
	public void setImageDrawableInto(android.graphics.drawable.Drawable drawable, android.view.View view) {
		((android.widget.ImageView)view).setImageDrawable(drawable);
		// Starting the animation here makes an animated drawable play as soon as it is shown, with
		// no further call from the loader.
		if (drawable instanceof android.graphics.drawable.AnimationDrawable) {
			android.graphics.drawable.AnimationDrawable animationDrawable = 
				(android.graphics.drawable.AnimationDrawable) drawable;
			animationDrawable.start();
		}
	}

	@Override
	public android.widget.ImageView getWrappedView() {
		return (android.widget.ImageView)super.getWrappedView();
	}

	@Override
	public int getHeight() {
		int height = super.getHeight();
		// The fallback applies only when the measured value is 0 or negative. For example, an
		// unmeasured view reporting 0 with a max height of 200 yields 200.
		if (height <= 0) {
			android.widget.ImageView imageView = 
				(android.widget.ImageView)viewRef.get();
			if (imageView != null) {
				height = getIntFromImageView(imageView, "mMaxHeight");
			}
		}
		return height;
	}

	@Override
	public com.nostra13.universalimageloader.core.assist.ViewScaleType getScaleType() {
		android.widget.ImageView imageView = (android.widget.ImageView)viewRef.get();
		// The view is held weakly; if it has been collected, the base class's scale type is
		// returned instead.
		if (imageView != null) {
			return com.nostra13.universalimageloader.core.assist.ViewScaleType.fromImageView(imageView);
		}
		return super.getScaleType();
	}

	@Override
	public int getWidth() {
		int width = super.getWidth();
		if (width <= 0) {
			android.widget.ImageView imageView = (android.widget.ImageView)viewRef.get();
			if (imageView != null) {
				width = getIntFromImageView(imageView, "mMaxWidth");
			}
		}
		return width;
	}

	@Override
	public void setImageBitmapInto(android.graphics.Bitmap bitmap, android.view.View view) {
		((android.widget.ImageView)view).setImageBitmap(bitmap);
	}

	// Reads a private int field of ImageView by reflection; returns 0 when unset or unavailable.
	private static int getIntFromImageView(Object obj, String fieldName) {
		int value = 0;
		try {
			java.lang.reflect.Field field = 
				android.widget.ImageView.class.getDeclaredField(fieldName);
			field.setAccessible(true);
			int fieldValue = (Integer)field.get(obj);
			// Values of 0 or less, and Integer.MAX_VALUE, count as unset. A max width of
			// Integer.MAX_VALUE therefore yields 0.
			if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
				value = fieldValue;
			}
		} catch (Exception e) {
			// Any reflection failure, such as a missing field, is logged, and the method returns
			// 0.
			Logger3.logError(e);
		}
		return value;
	}
}
