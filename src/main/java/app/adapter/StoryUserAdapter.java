/*
 * Lists story users in a RecyclerView, one row per DownloadModel, with a circle-cropped avatar, a
 * name, a description and a download button. Each bind attaches three listeners that hold the
 * row's model. A row tap and the download button both ask the StoriesFragment's presenter for the
 * user's stories, passing false and true respectively. An avatar tap opens that user's profile
 * dialog. All three do nothing when listener is null.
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
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.StoryUserList;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.StoriesFragment;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.ArrayList;
import java.util.List;

public final class StoryUserAdapter extends RecyclerView.Adapter {
    /**
     * The StoriesFragment given to the constructor; the click listeners cast it back to
     * StoriesFragment.
     */
    public final Callback listener;
    /**
     * Not final, so it can be replaced; getItemCount and onBindViewHolder read it on each call.
     */
    public List<DownloadModel> users;
    public final Context context;

    public interface Callback {
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView avatar;
        public final TextView description;
        public final ImageView downloadButton;
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            this.avatar = itemView.findViewById(R.id.avatar);
            this.downloadButton = itemView.findViewById(R.id.download);
            this.name = itemView.findViewById(R.id.name);
            this.description = itemView.findViewById(R.id.desc);
        }
    }

    public StoryUserAdapter(Context context, StoryUserList userList, StoriesFragment listener) {
        List<DownloadModel> list = userList.getDataList();
        this.users = list;
        this.listener = listener;
        this.context = context;
        // Fall back to an empty list when the user list carries no data
        if (list == null) {
            this.users = new ArrayList<>();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        DownloadModel downloadModel = this.users.get(position);

        // Glide receives the current avatar on every bind, so a recycled row does not keep the
        // previous user's picture.
        Glide.with(this.context).load(downloadModel.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHolder.avatar);
        viewHolder.name.setText(downloadModel.getName());
        viewHolder.description.setText(downloadModel.getDescription());

        // New listeners are made on each bind so they hold this position's model, not the model
        // the recycled row last showed. The avatar and the download button have listeners of their
        // own, so taps on them reach those listeners rather than the row's.
        viewHolder.itemView.setOnClickListener(new StoryUserClickListener(this, downloadModel));
        viewHolder.avatar.setOnClickListener(new StoryAvatarClickListener(this, downloadModel));
        viewHolder.downloadButton.setOnClickListener(new StoryDownloadClickListener(this, downloadModel));
    }

    @Override
    public int getItemCount() {
        return this.users.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the row's layout parameters from
        // XML; RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_story_user, parent, false);
        return new ViewHolder(view);
    }
}
