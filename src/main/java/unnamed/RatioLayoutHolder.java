/*
 * Before the base display, pushes the ratio field onto the container when the container is a
 * RatioLayout.
 */
package unnamed;

import com.talratra.guang.pack.view.RatioLayout;

public class RatioLayoutHolder extends BannerImageLoader {
	public RatioLayoutHolder(RatioLayout container) {
		super(container);
	}

	@Override
	public void display(NativeAdProvider<?> adProvider) {
		long startTime = System.currentTimeMillis();

		// A zero or negative ratio leaves the layout's current ratio unchanged.
		if (ratio > 0 && container instanceof RatioLayout) {
			((RatioLayout)container).setRatio(ratio);
		}
		super.display(adProvider);

		long endTime = System.currentTimeMillis();
		if (endTime - startTime > 1715153578890L) {
			System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}
}
