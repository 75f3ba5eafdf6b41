/*
 * Full-screen dialog anchored at the bottom that lists the media found in one WebParserData and
 * downloads the chosen item. The constructor inflates the layout and gives the list a
 * WebParserAdapter. It sends row taps to WebParserItemClickListener and the download button to
 * DownloadClickListener. Both listeners read adapter and parseData back from this dialog.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseDialog;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.WebParserData;

import app.adapter.WebParserAdapter;

public final class WebParserDialog extends BaseDialog {
    public final WebParserData parseData;
    public WebParserAdapter adapter;
    public ListView listView;
    public TextView downloadButton;

    public WebParserDialog(Context context, WebParserData parseData) {
        super(context);
        this.parseData = parseData;
        setContentView(R.layout.dialog_web_parser);
        listView = findViewById(R.id.list);
        downloadButton = findViewById(R.id.download);
        // The adapter is assigned before the listeners are attached, and DownloadClickListener
        // later reads its selectedIndex.
        adapter = new WebParserAdapter(context, parseData);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new WebParserItemClickListener(this));
        downloadButton.setOnClickListener(new DownloadClickListener(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both flags are set before super.onCreate so they are in place when the base dialog runs
        // its setup.
        isFullScreen = true;
        isBottom = true;
        super.onCreate(savedInstanceState);
    }
}
