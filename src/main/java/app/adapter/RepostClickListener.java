/*
 * Handles the repost button of a download row by sharing the row's saved files to the app they
 * came from, or to any app when the row has no source. A known source maps to that app's package
 * and to a "not installed" message, and only the message is shown when the package is missing. The
 * files go out as content URIs from the app's FileProvider, one with ACTION_SEND or several with
 * ACTION_SEND_MULTIPLE, in a chooser limited to that package. When the adapter has a listener,
 * each click ends by reporting analytics event page 4, action 6.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.MyApp;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.DownloadListFragment;
import analytics.EventReporter;
import app.util.ShareHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RepostClickListener implements View.OnClickListener {
    public final DownloadAdapter adapter;
    public final DownloadModel model;

    public RepostClickListener(DownloadAdapter adapter, DownloadModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // With no listener on the adapter, the click does nothing at all, not even the report; the
        // listener is cast to DownloadListFragment.
        if (this.adapter.listener != null) {
            Context ctx = ((DownloadListFragment) this.adapter.listener).getContext();

            // Every path leaves this block and still records the usage below
            repost:
            try {
                // A row without a source gets the general share sheet through ShareHelper.
                if (this.model.getSource() == null) {
                    ShareHelper.share(ctx, this.model);
                    break repost;
                }

                String packageName;
                int tipsId;
                // Sources are matched exactly and case-sensitively, so "tiktok" would fall through
                // to the general share.
                if (this.model.getSource().equals("Tiktok")) {
                    packageName = "com.zhiliaoapp.musically";
                    tipsId = R.string.text_tiktoknotinstall;
                } else if (this.model.getSource().equals("Facebook")) {
                    packageName = "com.facebook.katana";
                    tipsId = R.string.text_facebooknotinstall;
                } else if (this.model.getSource().equals("Instagram")) {
                    packageName = "com.instagram.android";
                    tipsId = R.string.text_insnotinstall;
                } else if (this.model.getSource().equals("Vimeo")) {
                    packageName = "com.vimeo.android.videoapp";
                    tipsId = R.string.vimeo_not_install;
                } else if (this.model.getSource().equals("Pinterest")) {
                    packageName = "com.pinterest";
                    tipsId = R.string.vimeo_not_pinterest;
                } else if (this.model.getSource().equals("Dailymotion")) {
                    packageName = "com.dailymotion.dailymotion";
                    tipsId = R.string.vimeo_not_dailymotion;
                } else {
                    // Any other source, such as "Twitter", also goes to the general share.
                    if (!"Instagram".equals(this.model.getSource())) {
                        ShareHelper.share(ctx, this.model);
                        break repost;
                    }

                    packageName = "com.instagram.android";
                    tipsId = R.string.text_insnotinstall;
                }

                // A detached fragment gives a null context; the installed-package lookup then uses
                // the application instead.
                PackageManager packageManager = (ctx == null ? MyApp.getInstance() : ctx).getPackageManager();
                List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
                boolean installed = false;

                for (int i = 0; i < packageInfos.size(); ++i) {
                    // Package names are compared ignoring case, and the scan stops at the first
                    // match.
                    if (packageInfos.get(i).packageName.equalsIgnoreCase(packageName)) {
                        installed = true;
                        break;
                    }
                }

                if (!installed) {
                    ToastUtils.showShort(tipsId);
                    break repost;
                }

                Intent intent = new Intent();
                // Any count other than one takes this path, including an empty list, which sends
                // an empty stream list.
                if (this.model.getDownloadList().size() != 1) {
                    intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    intent.setType("*/*");
                    ArrayList<Uri> imageUris = new ArrayList<>();

                    File file;
                    Uri contentUri;
                    for (Iterator<DownloadData> it = this.model.getDownloadList().iterator(); it.hasNext(); imageUris.add(contentUri)) {
                        DownloadData data = it.next();
                        file = new File(data.getDownloadPath());
                        // The FileProvider authority is the app's own package name; a file outside
                        // the provider's paths throws, and the outer catch ends the share before
                        // any intent is sent.
                        contentUri = FileProvider.getUriForFile(ctx, MyApp.getInstance().getPackageName(), file);
                    }

                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                } else {
                    // If building the single-file URI fails, nothing is sent.
                    try {
                        File file = new File(this.model.getDownloadList().get(0).getDownloadPath());
                        Uri contentUri = FileProvider.getUriForFile(ctx, MyApp.getInstance().getPackageName(), file);
                        intent.setAction(Intent.ACTION_SEND);
                        // The MIME type follows the first item's isVideo flag.
                        intent.setType(this.model.getDownloadList().get(0).isVideo() ? "video/*" : "image/*");
                        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        break repost;
                    }
                }

                try {
                    // Setting the package limits the chooser to the source app.
                    intent.setPackage(packageName);
                    ArrayList<Intent> targetList = new ArrayList<>();
                    targetList.add(intent);
                    // targetList is empty after remove(0), so the chooser carries no extra initial
                    // intents.
                    Intent chooserIntent = Intent.createChooser(targetList.remove(0), "share to");
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetList);
                    ctx.startActivity(chooserIntent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Reached after every break and every caught exception, so each click with a listener
            // is counted once.
            EventReporter.report(4, 6, null);
        }

    }
}
