/*
 * Looks up or creates rows in the shared Downloads and Images collections of MediaStore, using the
 * application's ContentResolver from AppHelper. Each lookup queries one collection with a
 * selection built by StringDecoder2 and turns the first row's column 0 into a content URI. The
 * find-or-insert methods insert a new ContentValues row only when that lookup comes back empty.
 * deleteDownload depends on findDownload to resolve its target.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

/**
 * MediaStore.Downloads exists only from API level Q, so the whole class is limited to that level.
 */
@RequiresApi(Build.VERSION_CODES.Q)
public class MediaStoreFileHelper {

    /**
     * All returned URIs are built on one of these two base URIs, so an id is only ever paired with
     * the collection it was read from.
     */
    private static final Uri downloadsUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
    private static final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    /**
     * Returns an existing row's URI when the query matches; otherwise it inserts a row and returns
     * what insert gives, which may be null if the provider refuses the row.
     */
    public static Uri findOrInsertDownload(String name, String mimetype, String description, String path) {
        ContentResolver data = AppHelper.getApplication().getContentResolver();

        String[] projection = new String[]{
        };

        Cursor cursor = data.query(downloadsUri, projection,
                StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }),
                new String[]{
                }, null);

        Uri find = null;
        // moveToFirst is false on an empty cursor, so find stays null; when several rows match,
        // only the first is used.
        if (cursor != null && cursor.moveToFirst()) {

            // Column 0 is taken as the row id; for an id of 42 the result is the Downloads base
            // URI followed by /42.
            long id = cursor.getLong(0);
            find = ContentUris.withAppendedId(downloadsUri, id);
            StringDecoder2.decode(new byte[]{
            }, new byte[]{
            });
            String inserted = StringDecoder2.decode(new byte[]{
            }, new byte[]{
            }) + find;

        }

        // The cursor is closed on both the found and not-found paths, before any insert runs.
        if (cursor != null)
            cursor.close();

        if (find != null)
            return find;

        // Each key of the new row comes from StringDecoder2, paired in order with the four
        // arguments.
        ContentValues values = new ContentValues();
        values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), name);
        values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), mimetype);
        values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), description);
        values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), path);

        return data.insert(downloadsUri, values);
    }

    /**
     * Same query as findOrInsertDownload but with no insert; returns null when the cursor is null
     * or has no rows.
     */
    public static Uri findDownload(String filename) {
        ContentResolver data = AppHelper.getApplication().getContentResolver();

        String[] projection = new String[]{
        };

        Cursor cursor = data.query(downloadsUri, projection,
                StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }),
                new String[]{
                }, null);

        Uri find = null;
        if (cursor != null && cursor.moveToFirst()) {

            long id = cursor.getLong(0);
            find = ContentUris.withAppendedId(downloadsUri, id);
            StringDecoder2.decode(new byte[]{
            }, new byte[]{
            });
            String inserted = StringDecoder2.decode(new byte[]{
            }, new byte[]{
            }) + find;

        }

        if (cursor != null)
            cursor.close();

        return find;
    }

    /**
     * Does nothing when findDownload finds no match, so deleting a missing entry is not an error.
     */
    public static void deleteDownload(String filename) {
        ContentResolver data = AppHelper.getApplication().getContentResolver();
        Uri uri = findDownload(filename);
        if (uri != null) {
            data.delete(uri, null, null);
        }
    }

    /**
     * Images counterpart of findOrInsertDownload, with its query and insert aimed at imagesUri.
     */
    public static Uri findOrInsertImage(String displayName, String mimeType, String relativePath) {
        ContentResolver data = AppHelper.getApplication().getContentResolver();

        String[] projection = new String[]{};

        Cursor cursor = data.query(imagesUri, projection, StringDecoder2.decode(new byte[]{}, new byte[]{}), new String[]{}, null);

        Uri find = null;
        if (cursor != null && cursor.moveToFirst()) {

            long id = cursor.getLong(0);
            find = ContentUris.withAppendedId(imagesUri, id);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String inserted = StringDecoder2.decode(new byte[]{}, new byte[]{}) + find;

        }

        if (cursor != null)
            cursor.close();

        if (find != null)
            return find;

        ContentValues values = new ContentValues();
        values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), displayName);
        values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), mimeType);
        values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), relativePath);
        // Unlike the three lines above, both the key and the value of this entry come from
        // StringDecoder2 instead of a parameter.
        values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));

        return data.insert(imagesUri, values);
    }

    /**
     * Lookup-only counterpart of findOrInsertImage.
     */
    public static Uri findImage(String fullname) {
        ContentResolver data = AppHelper.getApplication().getContentResolver();

        String[] projection = new String[]{};

        Cursor cursor = data.query(imagesUri, projection, StringDecoder2.decode(new byte[]{}, new byte[]{}), new String[]{}, null);

        Uri find = null;
        if (cursor != null && cursor.moveToFirst()) {

            long id = cursor.getLong(0);
            find = ContentUris.withAppendedId(imagesUri, id);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String inserted = StringDecoder2.decode(new byte[]{}, new byte[]{}) + find;

        }

        if (cursor != null)
            cursor.close();

        // Null here means no matching image row, or a null cursor from the query.
        return find;
    }


}
