/*
 * Turns the row picked in a WebParserDialog into a DownloadModel and passes it on as a sticky
 * EventDownload. On click it reads the adapter's selectedIndex and copies source, description and
 * media type from the dialog's WebParserData. It then builds one DownloadData for each media URL
 * of the chosen item and marks each as a photo or a video. Last, it logs an analytics event and
 * dismisses the dialog after the event is sent.
 */
package app.dialog;

import android.view.View;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.WebParserData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventDownload;

import analytics.AnalyticsTracker;
import app.adapter.WebParserAdapter;

import java.util.HashMap;

public final class DownloadClickListener implements View.OnClickListener {
    public final WebParserDialog dialog;

    public DownloadClickListener(WebParserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        WebParserAdapter adapter = this.dialog.adapter;
        // selectedIndex is set by WebParserItemClickListener and must be a valid index into
        // dataList, or get() throws.
        int index = adapter.selectedIndex;
        WebParserData.MediaData mediaData = adapter.data.dataList.get(index);

        DownloadModel downloadModel = new DownloadModel();
        WebParserData parseData = this.dialog.parseData;
        downloadModel.setSource(parseData.fromType);
        downloadModel.setName(parseData.fromType);
        downloadModel.setDescription(mediaData.name);
        downloadModel.setDownloadMediaType(parseData.parseType);
        downloadModel.setSource(parseData.fromType);
        int urlCount = mediaData.mediaUrlList.size();
        for (int i = 0; i < urlCount; ++i) {
            DownloadData downloadData = new DownloadData();
            String url = mediaData.mediaUrlList.get(i);
            // If any one URL contains "blob:" or "m3u8", or the parse type is "hls", the whole
            // model's media type becomes "m3u8". A later URL never switches it back.
            if (url.contains("blob:")
                    || url.contains("m3u8")
                    || "hls".equals(parseData.parseType)) {
                downloadModel.setDownloadMediaType("m3u8");
            }

            downloadData.setUrl(url.replace("blob:", ""));
            downloadData.setThumbnail(mediaData.thumbnailUrl);
            downloadData.setId(mediaData.mediaUrlList.get(i));
            // These are set on the model on every pass with the same values, so the number of URLs
            // does not change them.
            downloadModel.setHeaderUserAgent(mediaData.headerUserAgent);
            downloadModel.setHeaderReferer(mediaData.headerReferer);
            downloadModel.setOrg_url(mediaData.sourceUrl);
            // The file extension gives a first guess: ".../a.webp" is marked as a photo and
            // ".../a.mp4" as a video.
            if (mediaData.mediaUrlList.get(i).contains(".jpg")
                    || mediaData.mediaUrlList.get(i).contains(".gif")
                    || mediaData.mediaUrlList.get(i).contains(".png")
                    || mediaData.mediaUrlList.get(i).contains(".webp")) {
                downloadData.setIsPhoto(true);
            } else {
                downloadData.setIsVideo(true);
            }

            // A non-null parseType overrides the extension guess and sets both flags explicitly.
            // For example, parseType "JPG" marks even an .mp4 URL as a photo.
            if (parseData.parseType != null) {
                if (parseData.parseType.toLowerCase().contains("jpg")
                        || parseData.parseType.toLowerCase().contains("gif")
                        || parseData.parseType.toLowerCase().contains("png")
                        || parseData.parseType.toLowerCase().contains("webp")) {
                    downloadData.setIsPhoto(true);
                    downloadData.setIsVideo(false);
                } else {
                    downloadData.setIsVideo(true);
                    downloadData.setIsPhoto(false);
                }
            }

            downloadModel.getDownloadList().add(downloadData);
        }

        downloadModel.setCookies(parseData.cookies);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("url", downloadModel.getSource());
        AnalyticsTracker.getInstance().logEvent("WebParserDownload", map);
        // The org_url set from sourceUrl inside the loop is replaced here by the current time in
        // milliseconds, written as a string.
        downloadModel.setOrg_url(System.currentTimeMillis() + "");
        new EventDownload(downloadModel, true).sendSticky();
        this.dialog.dismiss();
    }
}
