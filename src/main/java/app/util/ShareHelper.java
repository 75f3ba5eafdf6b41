package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.MyApp;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;

import java.io.File;
import java.util.ArrayList;

public final class ShareHelper {
    public static void share(Context context, DownloadModel downloadModel) {
        try {
            Intent shareIntent = new Intent();
            if (downloadModel.getDownloadList().size() == 1) {
                // If building the URI fails, the intent keeps no action or stream, yet the chooser
                // is still started below.
                try {
                    File file = new File(downloadModel.getDownloadList().get(0).getDownloadPath());
                    Uri uri = FileProvider.getUriForFile(context, MyApp.getInstance().getPackageName(), file);
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType(downloadModel.getDownloadList().get(0).isVideo() ? "video/*" : "image/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.setType("*/*");
                ArrayList<Uri> uriList = new ArrayList<>();
                for (DownloadData downloadData : downloadModel.getDownloadList()) {
                    File file = new File(downloadData.getDownloadPath());
                    uriList.add(FileProvider.getUriForFile(context, MyApp.getInstance().getPackageName(), file));
                }
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
            }

            // The only intent is removed to become the chooser target, so EXTRA_INITIAL_INTENTS
            // receives an empty list.
            ArrayList<Intent> intentList = new ArrayList<Intent>();
            intentList.add(shareIntent);
            Intent chooseIntent = Intent.createChooser(intentList.remove(0), "share");
            chooseIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList);
            context.startActivity(chooseIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
