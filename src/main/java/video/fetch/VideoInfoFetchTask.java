/*
 * Runnable that asks youtube-dl for information about one URL and turns it into a DownloadModel
 * holding one DownloadData entry marked as video. On success the model is handed to the listener
 * on the activity's UI thread. Any exception instead reports error code 0 to the listener, logs
 * the message and sends an EventParseLocal, and a null info result produces no callback at all.
 * run() does all the fetching on the calling thread; only the success callback is posted to the UI
 * thread.
 */
package video.fetch;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventParseLocal;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.FragmentHome;
import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.YoutubeDLRequest;
import com.yausername.youtubedl_android.mapper.VideoInfo;

import listener.FetchListener;

public final class VideoInfoFetchTask implements Runnable {
    public final String url;
    public final Activity activity;
    public final FetchListener listener;

    public VideoInfoFetchTask(FragmentActivity activity, FragmentHome listener, String url) {
        this.url = url;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            // The clipboard is cleared before the fetch starts, whether or not the fetch then
            // succeeds.
            ClipboardUtils.clear();
            YoutubeDLRequest ytrequest = new YoutubeDLRequest(url);
            VideoInfo result = YoutubeDL.getInstance().getInfo(ytrequest);
            if (result != null){
                //parse finish
                DownloadModel model = new DownloadModel();
                model.setSource(result.getExtractorKey());
                model.setOrg_url(url);

                model.setHttpHeaders(result.getHttpHeaders());

                String videoUrl = result.getUrl();
                // When the info has no direct URL, the first requested format's URL is used; a
                // missing or empty format list throws here, and the catch below handles it.
                if(videoUrl == null || TextUtils.isEmpty(videoUrl)){
                    videoUrl = result.getRequestedFormats().get(0).getUrl();
                }

                LogUtils.a("downloadurlfetch======"+videoUrl);
                String fileType = "";
                // The type is chosen by substring: a URL containing "m3u8" anywhere is typed m3u8,
                // and anything else, including a null URL, is typed mp4.
                boolean isM3u8 = videoUrl != null && videoUrl.contains("m3u8");
                if(isM3u8){
                    fileType = "m3u8";
                } else {
                    fileType = "mp4";
                }
                model.setDownloadMediaType(fileType);
                model.setHttpHeaders(result.getHttpHeaders());
                model.setName(result.getUploader());
                model.setAccount(result.getUploader());
                model.setId(result.getDisplayId());
                // For a URL containing "tiktok", the fixed label "Tiktok" replaces the extractor
                // key set as source earlier.
                if(url.contains("tiktok")){
                    model.setSource("Tiktok");
                }
                model.setDescription(result.getDescription());
                DownloadData data = new DownloadData();
                data.setIsVideo(true);
                data.setThumbnail(result.getThumbnail());// shown in the UI
                data.setUrl(videoUrl);
                model.getDownloadList().add(data);

                // The posted Runnable carries the finished model, so listener code that touches
                // views runs on the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        listener.onFetchComplete(model);
                        }
                    });
            }

        } catch (Exception e) {
            if (listener != null) {
                listener.onError(0);
            }
            LogUtils.a("exxxx=="+e.getMessage());
            // Besides the listener callback, a failure is also announced by sending a new
            // EventParseLocal.
            new EventParseLocal().send();
        }
    }
}
