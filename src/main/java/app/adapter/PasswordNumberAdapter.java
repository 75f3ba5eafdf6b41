/*
 * Shows each string of the password_number array resource as one TextView cell. The array is read
 * once in the constructor, which fixes both the count and the labels. getView inflates
 * password_input_item once per cell, caches its TextView in a ViewHolder kept as the view's tag,
 * and sets the text again on each bind.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;

public final class PasswordNumberAdapter extends BaseAdapter {
    public final Context context;
    public final String[] numbers;

    public static final class ViewHolder {
        public TextView text;
    }

    public PasswordNumberAdapter(Context context) {
        // The labels are read only here, so the cell count equals the array length for the
        // adapter's whole lifetime.
        this.numbers = context.getResources().getStringArray(R.array.password_number);
        this.context = context;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.numbers.length;
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return this.numbers[position];
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return 0L;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.password_input_item, parent, false);
            holder = new ViewHolder();
            holder.text = convertView.findViewById(R.id.item_password);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The text is set on every bind because a recycled view still shows the label of the
        // position it last held.
        holder.text.setText(this.numbers[position]);
        return convertView;
    }
}
