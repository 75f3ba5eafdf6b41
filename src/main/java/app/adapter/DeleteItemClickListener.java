/*
 * Removes a download row from the adapter's shared list and announces the deletion with an
 * EventAdapterDeleteItem event. Rows are matched by original URL.
 */
package app.adapter;

import android.view.View;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventAdapterDeleteItem;

import java.util.Iterator;

public final class DeleteItemClickListener implements View.OnClickListener {
    public final DownloadAdapter adapter;
    public final DownloadModel model;

    public DeleteItemClickListener(DownloadAdapter adapter, DownloadModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        Iterator<DownloadModel> iterator = adapter.downloads.iterator();

        DownloadModel model;
        while (true) {
            if (iterator.hasNext()) {
                model = iterator.next();
                // Rows with a null URL never match, so a model whose URL is null removes nothing.
                if (model.getOrg_url() == null || !model.getOrg_url().equals(this.model.getOrg_url())) {
                    continue;
                }

                // Only the first match is removed, because the loop then falls out to the notify
                // and return. With no match, the list still refreshes and the event is still sent.
                iterator.remove();
            }

            adapter.notifyDataSetChanged();

            (new EventAdapterDeleteItem(this.model)).send();
            return;
        }
    }
}
