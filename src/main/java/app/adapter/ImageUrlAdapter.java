/*
 * Backs a list or grid of images given as URL strings. Each cell is inflated once from
 * item_support_home_icon, and its ImageView is cached in a ViewHolder stored as the view's tag.
 * Glide loads the URL for the current position into that ImageView on every bind. The count and
 * the items come straight from the URL list passed in.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;

import java.util.List;

public final class ImageUrlAdapter extends BaseAdapter {
    public final Context context;
    public final List<String> urls;

    /**
     * Stores the caller's list reference, so getCount, getItem and getView read that list as it
     * stands at each call.
     */
    public ImageUrlAdapter(Context context, List urls) {
        this.urls = urls;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.urls.size();
    }

    @Override
    public Object getItem(int position) {
        return this.urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_support_home_icon, parent, false);
            holder = new ViewHolder();
            holder.icon = convertView.findViewById(R.id.icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The load runs on every bind, recycled cells included, so the cell's image is replaced by
        // the one for its new position.
        Glide.with(context).load(this.urls.get(position)).into(holder.icon);
        return convertView;
    }

    public final class ViewHolder {
        public ImageView icon;
    }
}
