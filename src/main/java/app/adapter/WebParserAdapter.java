/*
 * Shows the media entries of a WebParserData as list rows, each with a thumbnail, a name, a
 * quality and a radio button. Only the row at selectedIndex has its radio checked. Rows are
 * inflated from web_parser_list_item once and cache their views in a ViewHolder kept as the view's
 * tag. Every bind refills them from dataList.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.WebParserData;

public final class WebParserAdapter extends BaseAdapter {
    /**
     * Count and items are read from data.dataList at each call, so the adapter reflects that list
     * as it stands whenever the view asks.
     */
    public final WebParserData data;
    /**
     * Row whose radio is checked; it starts at 0, so the first entry begins checked. getView reads
     * it only on bind, so after it changes, visible rows show the new choice only once they are
     * redrawn.
     */
    public int selectedIndex = 0;
    public final Context context;

    public WebParserAdapter(Context context, WebParserData data) {
        this.data = data;
        this.context = context;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.data.dataList.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return this.data.dataList.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return 0L;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        WebParserData.MediaData mediaData = this.data.dataList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.web_parser_list_item, null);
            holder = new ViewHolder();
            holder.thumbnail = convertView.findViewById(R.id.img);
            holder.name = convertView.findViewById(R.id.name);
            holder.quality = convertView.findViewById(R.id.quality);
            holder.radio = convertView.findViewById(R.id.check_radio);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The placeholder shows while the thumbnail loads, so a recycled row does not display the
        // previous entry's picture in the meantime.
        RequestBuilder requestBuilder = Glide.with(this.context).load(mediaData.thumbnailUrl).placeholder(R.mipmap.default_video_ing);

        requestBuilder.into(holder.thumbnail);

        holder.name.setText(mediaData.name);
        holder.quality.setText(mediaData.quality);
        // Set on every bind, checked or not, because a recycled row may keep the radio state of
        // the position it last showed.
        holder.radio.setChecked(this.selectedIndex == position);
        return convertView;
    }

    public final class ViewHolder {
        public ImageView thumbnail;
        public TextView quality;
        public TextView name;
        public RadioButton radio;
    }
}
