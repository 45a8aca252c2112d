/*
 * Callback that receives an image URI's loading progress for a view, as a current count against a
 * total.
 */
package unnamed;

import android.view.View;

public interface ImageLoadingProgressListener {
	void onProgressUpdate(String imageUri, View view, int current, int total);
}
