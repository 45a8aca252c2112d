/*
 * Constants for the external storage root and a relative folder under the pictures directory,
 * named by ConfigKeys.screenHeight.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

public interface StoragePaths {

    String externalRoot = Environment.getExternalStorageDirectory().getPath();

    String picturesDir = Environment.DIRECTORY_PICTURES + File.separator + ConfigKeys.screenHeight;

}
