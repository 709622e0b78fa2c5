/*
 * Holds the download directory path, built once at class load from the external storage root.
 */
package app.storage;

import android.os.Environment;

import java.io.File;

public abstract class StoragePaths {
    public static final String DOWNLOAD_DIR;

    static {
        File storageDir = Environment.getExternalStorageDirectory();
        // The path ends with a separator, so a file name can be appended directly.
        DOWNLOAD_DIR = storageDir + "/AndroidDemo" + File.separator + File.separator + "download" + File.separator;
    }
}
