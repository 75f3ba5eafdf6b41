/*
 * Shows the download history as a RecyclerView list, one item_download row per DownloadModel.
 * Binding fills the thumbnail, avatar, text, type icons, progress and count, then attaches a new
 * click listener to each button, each holding this adapter and the row's model. The listeners
 * reach back through the public fields: downloads is edited in place by deletion, context loads
 * dialogs and screens, isPrivate picks the folder dialog, and listener is cast to the hosting
 * fragment. After editing downloads, notify the adapter, as the delete handler does.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.util.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

public final class DownloadAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Held by reference to the caller's list, so removals by the delete handler change what
     * getItemCount reports.
     */
    public final List<DownloadModel> downloads;
    public final boolean isPrivate;
    /**
     * May be null; the share and avatar handlers then do nothing.
     */
    public final DownloadAdapterListener listener;
    public final int viewType;
    /**
     * Corner radius in pixels for thumbnails, converted from 15dp once so each bind reuses it.
     */
    public final int imageRadius;

    /**
     * Marker with no methods; handlers cast it to DownloadListFragment to reach the fragment.
     */
    public interface DownloadAdapterListener {
    }

    public DownloadAdapter(Context context, ArrayList downloadList, int viewType, DownloadAdapterListener listener, boolean isPrivate) {
        this.context = context;
        this.downloads = downloadList;
        this.isPrivate = isPrivate;
        this.listener = listener;
        this.viewType = viewType;
        this.imageRadius = SizeUtils.dp2px(15.0F);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is ignored, so every row uses the same layout.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_download, parent, false);
        return new DownloadViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) holder;
        DownloadModel model = downloads.get(position);
        RequestBuilder requestBuilder;
        BaseRequestOptions glideOptions;
        // Each model needs at least one entry in getDownloadList, because the first entry supplies
        // the thumbnail. A URL containing ".gif" in any case, e.g. "A.GIF?x=1", loads through
        // asGif so it animates.
        if (model.getDownloadList().get(0).getThumbnail() != null && model.getDownloadList().get(0).getThumbnail().toLowerCase().contains(".gif")) {
            // GIF thumbnails are loaded as animated images
            RequestManager requestManager = Glide.with(context);
            requestBuilder = requestManager.asGif();
            requestBuilder = requestBuilder.load(model.getDownloadList().get(0).getThumbnail());
            // Both branches use the same placeholder, center crop and rounded corners; only the
            // decoding differs.
            glideOptions = new RequestOptions().placeholder(R.mipmap.default_img);

            CenterCrop centerCropTransform = new CenterCrop();
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context, imageRadius);
            glideOptions = glideOptions.transform(centerCropTransform, roundedCornersTransform);
        } else {
            requestBuilder = Glide.with(context).load(model.getDownloadList().get(0).getThumbnail());
            glideOptions = new RequestOptions().placeholder(R.mipmap.default_img);

            CenterCrop centerCropTransform = new CenterCrop();
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context, imageRadius);
            glideOptions = glideOptions.transform(centerCropTransform, roundedCornersTransform);
        }

        requestBuilder.apply(glideOptions).into(downloadViewHolder.thumbnailView);


        // The avatar is cropped to a circle and has its own placeholder, apart from the thumbnail
        // options.
        RequestOptions circleOptions = RequestOptions.bitmapTransform(new CircleCrop());

        Glide.with(context)
                .load(model.getAvatar())
                .apply(circleOptions.placeholder(R.drawable.default_avatar))
                .into(downloadViewHolder.avatarView);
        downloadViewHolder.nameView.setText(model.getName());
        downloadViewHolder.descView.setText(model.getDescription());
        int downloadType = model.getDownloadType();
        // TYPE_MIX shows both icons; photo and video rows use only typeImageView, swapping its
        // drawable, and hide the second icon.
        if (downloadType == DownloadModel.TYPE_MIX) {
            downloadViewHolder.typeImageView.setVisibility(View.VISIBLE);
            downloadViewHolder.typeVideoView.setVisibility(View.VISIBLE);
            downloadViewHolder.typeImageView.setImageResource(R.drawable.type_image);
            downloadViewHolder.typeVideoView.setImageResource(R.drawable.type_video);
        } else if (downloadType == DownloadModel.TYPE_PHOTO) {
            downloadViewHolder.typeImageView.setVisibility(View.VISIBLE);
            downloadViewHolder.typeVideoView.setVisibility(View.GONE);
            downloadViewHolder.typeImageView.setImageResource(R.drawable.type_image);
        } else if (downloadType == DownloadModel.TYPE_VIDEO) {
            downloadViewHolder.typeImageView.setVisibility(View.VISIBLE);
            downloadViewHolder.typeVideoView.setVisibility(View.GONE);
            downloadViewHolder.typeImageView.setImageResource(R.drawable.type_video);
        }

        // The folder icon follows the list's isPrivate flag; tapping it opens the dialog chosen by
        // MoveFolderClickListener.
        int privateIcon = this.isPrivate ? R.drawable.public_folder : R.drawable.private_folder;
        downloadViewHolder.privateView.setImageResource(privateIcon);

        // Percent done: the long product is divided by the total as a float and truncated, e.g. 3
        // of 4 gives 300 / 4.0 = 75.0, so 75, and 2 of 3 gives 66.66, so 66.
        int progress = (int) (model.getDownloadedCount() * 100L / (model.getTotalCount() * 1f));
        com.blankj.utilcode.util.LogUtils.d("downloaded:" + model.getDownloadedCount() + " total count=" + model.getTotalCount());

        // Only a full 100 hides both progress views; below that, the text and the ring show the
        // same value.
        if (progress < 100) {
            downloadViewHolder.progressTextView.setVisibility(View.VISIBLE);
            downloadViewHolder.progressView.setVisibility(View.VISIBLE);
            downloadViewHolder.progressTextView.setText(progress + "%");
            downloadViewHolder.progressView.setProgress(progress);
        } else {
            downloadViewHolder.progressView.setVisibility(View.GONE);
            downloadViewHolder.progressTextView.setVisibility(View.GONE);
        }

        // An empty or null source is shown as "Instagram".
        String source = !TextUtils.isEmpty(model.getSource()) ? model.getSource() : "Instagram";
        downloadViewHolder.sourceView.setText(source);

        // A single video shows no count; every other case, including a single photo, shows the
        // number of entries, e.g. "3".
        if (model.getDownloadList().size() == 1 && model.getDownloadList().get(0).isVideo()) {
            downloadViewHolder.countView.setText("");
        } else {
            downloadViewHolder.countView.setText("" + model.getDownloadList().size());
        }

        // New listener objects are made on every bind, so each captures the model now at this
        // position, not the one a recycled holder showed before.
        ShareClickListener shareListener = new ShareClickListener(this, model);
        downloadViewHolder.shareButton.setOnClickListener(shareListener);

        RepostClickListener repostListener = new RepostClickListener(this, model);
        downloadViewHolder.repostButton.setOnClickListener(repostListener);

        MoveFolderClickListener moveFolderListener = new MoveFolderClickListener(this, model);
        downloadViewHolder.privateView.setOnClickListener(moveFolderListener);

        CopyLinkClickListener copyListener = new CopyLinkClickListener(this, model);
        downloadViewHolder.copyButton.setOnClickListener(copyListener);

        DeleteItemClickListener deleteListener = new DeleteItemClickListener(this, model);
        downloadViewHolder.deleteButton.setOnClickListener(deleteListener);

        PreviewClickListener previewListener = new PreviewClickListener(this, model);
        downloadViewHolder.itemView.setOnClickListener(previewListener);

        AvatarClickListener avatarListener = new AvatarClickListener(this, model);
        downloadViewHolder.avatarView.setOnClickListener(avatarListener);
    }

    @Override
    public final int getItemCount() {
        return downloads.size();
    }

    /**
     * Looks up every child view once when the holder is created, so binding avoids repeated
     * findViewById calls.
     */
    public static final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnailView;
        public final ImageView typeImageView;
        public final ImageView typeVideoView;
        public final CircularProgressIndicator progressView;
        public final TextView nameView;
        public final TextView descView;
        public final TextView progressTextView;
        public final ImageView avatarView;
        public final ImageView shareButton;
        public final ImageView repostButton;
        public final ImageView copyButton;
        public final ImageView deleteButton;
        public final TextView countView;

        public final TextView sourceView;
        public final ImageView privateView;

        public DownloadViewHolder(View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.img);
            typeImageView = itemView.findViewById(R.id.img_type);
            typeVideoView = itemView.findViewById(R.id.img_type2);
            progressView = itemView.findViewById(R.id.progress);
            nameView = itemView.findViewById(R.id.name);
            descView = itemView.findViewById(R.id.desc);
            progressTextView = itemView.findViewById(R.id.progress_text);
            avatarView = itemView.findViewById(R.id.avatar);
            shareButton = itemView.findViewById(R.id.share);
            repostButton = itemView.findViewById(R.id.repost);
            copyButton = itemView.findViewById(R.id.copy);
            deleteButton = itemView.findViewById(R.id.delete);
            countView = itemView.findViewById(R.id.num);

            sourceView = itemView.findViewById(R.id.source);
            privateView = itemView.findViewById(R.id.private_action);
        }
    }
}
