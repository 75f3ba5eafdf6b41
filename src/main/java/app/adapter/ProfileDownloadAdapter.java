/*
 * Shows a profile's downloads as a RecyclerView of rounded thumbnails with media-type icons and an
 * optional checkbox. The selection itself lives in ProfileFragment: each bind reads the fragment's
 * selectedModels to set the box. Each bind also wires a CheckChangeListener and a
 * ProfileItemClickListener, which report back to the fragment. Those listeners read the public
 * selectionMode flag at the moment of each tap or check, so changing the flag alters their
 * behaviour at once.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import ui.profile.ProfileFragment;

import java.util.List;

public final class ProfileDownloadAdapter extends RecyclerView.Adapter {
    public interface Callback {
    }

    public final Context context;
    public final List<DownloadModel> models;
    /**
     * Corner radius in pixels for the thumbnails, converted from 10 dp once when the adapter is
     * built.
     */
    public final int cornerRadius;
    /**
     * Shared with the row listeners, which read it on each event; while it is false a tap opens
     * the preview and check changes are ignored.
     */
    public boolean selectionMode = false;
    /**
     * Always the ProfileFragment given to the constructor, so the casts to ProfileFragment here
     * and in the row listeners hold.
     */
    public final Callback listener;

    /**
     * Holds the four views of one row, looked up once when the row is inflated.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox selectBox;
        public final ImageView secondTypeIcon;
        public final ImageView thumbnail;
        public final ImageView typeIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.img);
            this.typeIcon = itemView.findViewById(R.id.img_type);
            this.selectBox = itemView.findViewById(R.id.checkbox);
            this.secondTypeIcon = itemView.findViewById(R.id.img_type2);
        }
    }

    public ProfileDownloadAdapter(Context context, List models, ProfileFragment listener) {
        this.models = models;
        this.listener = listener;
        this.context = context;
        this.cornerRadius = SizeUtils.dp2px(10.0F);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        DownloadModel model = models.get(position);
        // The checkbox follows selectionMode only on bind,
        // so a mode change needs a rebind to show.
        if (!selectionMode) {
            viewHolder.selectBox.setVisibility(View.GONE);
        } else {
            viewHolder.selectBox.setVisibility(View.VISIBLE);
        }
        int downloadType = model.getDownloadType();
        // TYPE_MIX shows the image icon together with the second icon, and TYPE_VIDEO shows the
        // video icon. Any other type shows the image icon alone. Every branch sets the visibility
        // of both icons, because a recycled row may still carry another type's state.
        if (downloadType == DownloadModel.TYPE_MIX) {
            viewHolder.secondTypeIcon.setVisibility(View.VISIBLE);
            viewHolder.typeIcon.setImageResource(R.drawable.type_image);
            viewHolder.typeIcon.setVisibility(View.VISIBLE);
        } else {
            if (downloadType == DownloadModel.TYPE_VIDEO) {
                viewHolder.typeIcon.setVisibility(View.VISIBLE);
                viewHolder.typeIcon.setImageResource(R.drawable.type_video);
            } else {
                viewHolder.typeIcon.setImageResource(R.drawable.type_image);
                viewHolder.typeIcon.setVisibility(View.VISIBLE);
            }
            viewHolder.secondTypeIcon.setVisibility(View.GONE);
        }
        // The thumbnail comes from the first entry of the model's download list, so each model
        // needs at least one entry; an empty list throws here.
        RequestBuilder requestBuilder = Glide.with(this.context).load(model.getDownloadList().get(0).getThumbnail());
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image
        // rather than on the source.
        requestBuilder.apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(this.cornerRadius))).into(viewHolder.thumbnail);
        // Listeners are replaced on each bind so they capture this position's model and holder,
        // not those of the row recycled into it. The box shows this model's pick, set with no
        // listener so the recycled row's model is not toggled.
        viewHolder.selectBox.setOnCheckedChangeListener(null);
        viewHolder.selectBox.setChecked(((ProfileFragment) this.listener).selectedModels.contains(model));
        viewHolder.selectBox.setOnCheckedChangeListener(new CheckChangeListener(this, model));
        viewHolder.itemView.setOnClickListener(new ProfileItemClickListener(this, model, viewHolder));
    }

    @Override
    public int getItemCount() {
        return this.models.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is not consulted.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_profile_download_select, null, false));
    }
}
