/*
 * Resolves the folders that downloads are saved to, creating them where missing, and reads asset
 * files as text. getDownloadPath returns getSocialMediaDir, which nests a fixed subfolder inside
 * getDownloadDir's result, and each step creates its own folder.
 */
package app.util;

import android.os.Environment;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.MyApp;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers, mainly for the download folders' paths, created where missing.
 */
public final class FileUtils {

    /**
     * The download folder's path.
     */
    public static String getDownloadDir() {
        // Fallback chain: first the public Downloads folder. If that is null, the app's external
        // Downloads folder plus an app-name subfolder. If that is null too, the internal files
        // folder, with no subfolder.
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (null == file) {
            file = MyApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (null == file) {
                file = MyApp.getInstance().getFilesDir();
            } else {
                file = new File(file, MyApp.getInstance().getString(R.string.app_name));
            }
        }
        String downloadPath = file.getAbsolutePath();
        File folder = new File(downloadPath);
        // The result of mkdirs is ignored, so the path is returned even when creation fails.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return downloadPath;
    }

    public static String getSocialMediaDir() {
        String downloadPath = getDownloadDir() + "/soicalmedia/";
        File folder = new File(downloadPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // java.io.File drops the trailing slash, so the returned path ends in the folder name.
        return folder.getAbsolutePath();
    }

    /** The folder downloads are saved to (created if missing). */
    public static String getDownloadPath() {
        return getSocialMediaDir();
    }

    public static String readAsset(String fileName) {
        String result = "";
        try {
            InputStream inputStream = MyApp.getInstance().getAssets().open(fileName);
            byte[] buffer = new byte[1024];
            int count = 0;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // read returns -1 at end of stream, which ends the loop.
            while ((count = inputStream.read(buffer)) > 0) {
                byteArrayOutputStream.write(buffer, 0, count);
            }
            // Bytes are decoded with the platform default charset. On IOException the result stays
            // "", because it is assigned only after a full read.
            result = byteArrayOutputStream.toString();
            inputStream.close();
            byteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
