/*
 * Lists supported platforms as icon-and-name rows in a RecyclerView. Binding loads each platform's
 * icon with Glide and gives the row a PlatformClickListener holding this adapter and the bound
 * position. That listener reads platforms and listener back from here to open the platform's page.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.SupportPlatform;

import java.util.List;

public final class PlatformAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<SupportPlatform> platforms;
    /**
     * Marker with no methods; PlatformClickListener casts it to PlatformFragment and does nothing
     * when it is null.
     */
    public final PlatformClickCallback listener;

    public interface PlatformClickCallback {
    }

    public PlatformAdapter(Context context, List<SupportPlatform> platforms, PlatformClickCallback listener) {
        this.platforms = platforms;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, while icon loading uses the context given to the
        // constructor.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_support_plateform, parent, false);
        return new PlatformViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlatformViewHolder platformHolder = (PlatformViewHolder) holder;

        // The default image shows until the platform's icon has loaded.
        Glide.with(context).load(this.platforms.get(position).getIcon()).placeholder(R.mipmap.default_img).into(platformHolder.iconView);

        String name = this.platforms.get(position).getName();
        platformHolder.nameView.setText(name);
        // The position is fixed at bind time, and the click handler looks the platform up by it.
        platformHolder.itemView.setOnClickListener(new PlatformClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return platforms.size();
    }

    public static final class PlatformViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView iconView;

        public PlatformViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            iconView = itemView.findViewById(R.id.icon);
        }
    }
}
