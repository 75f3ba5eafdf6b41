/*
 * Lists h_2 entries as price rows, one of which is highlighted as the choice. getView fills each
 * row from its entry and installs a click listener on it. A tap moves selectedIndex to that row
 * and redraws the list so only that row carries the selected background. It also hands the entry
 * to the BillingActivity listener as selectedProduct. The item list starts empty.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.h_2;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.billing.BillingActivity;

import java.util.ArrayList;

public final class SubscriptionAdapter extends BaseAdapter {

    public final Context context;
    /**
     * Entries are cast to h_2 in getView, so an entry of any other type fails when its row is
     * bound.
     */
    public final ArrayList items;

    public final SelectionListener listener;
    /**
     * Position of the highlighted row; it starts at 0, so the first row shows as selected before
     * any tap.
     */
    public int selectedIndex = 0;

    public interface SelectionListener {
    }

    public static final class ViewHolder {
        public TextView price;
        public TextView subType;
        public ImageView hotBadge;
    }

    public SubscriptionAdapter(Context context, SelectionListener listener) {
        items = new ArrayList();
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final h_2 item = (h_2) items.get(position);
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_subs, parent, false);
            holder = new ViewHolder();
            holder.price = convertView.findViewById(R.id.price);
            holder.subType = convertView.findViewById(R.id.sub_type);
            holder.hotBadge = convertView.findViewById(R.id.hot);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The badge appears only when f equals "Lifetime" exactly, in that case; a null f hides
        // it.
        if (item.f != null && item.f.equals("Lifetime")) {
            holder.hotBadge.setVisibility(View.VISIBLE);
        } else {
            holder.hotBadge.setVisibility(View.GONE);
        }

        // The background and the selected state are set in both branches, because a recycled view
        // may still show another row's state.
        if (position == selectedIndex) {
            convertView.setBackgroundResource(R.drawable.shape_billing_item_bg_selected);
            convertView.setSelected(true);
        } else {
            convertView.setBackgroundResource(R.drawable.shape_billing_item_bg);
            convertView.setSelected(false);
        }
        // The price source is chosen by c. If c contains lowercase "lifetime", for example
        // "pro_lifetime", the text is a().a. Otherwise the text is the a of the first entry under
        // the first entry of i.
        if (item.c.contains("lifetime")) {
            holder.price.setText(item.a().a);
        } else {
            holder.price.setText(((h_2.b_2) ((h_2.d_2) item.i.get(0)).b.a.get(0)).a);
        }

        holder.subType.setText(item.f);
        // A new listener on each bind captures this position and entry, so a recycled view selects
        // the row it now shows. notifyDataSetChanged makes the visible rows rebind and repaint
        // against the new selectedIndex.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                selectedIndex = position;
                notifyDataSetChanged();
                // A null listener skips the hand-off, but the highlight still moves.
                if (listener != null) {
                    BillingActivity billingActivity = (BillingActivity) listener;
                    billingActivity.selectedProduct = item;
                }
            }
        });
        return convertView;
    }
}
