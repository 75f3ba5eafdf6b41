/*
 * Shows the DownloadData entries of one DownloadModel as rows, each with a rounded thumbnail, a
 * video or image icon and a checkbox. Each item's selected flag lives in the model, and every
 * getView call rebinds the recycled row from it. After a change from a row, the adapter counts the
 * selected items. It reports that count, and whether all items are selected, to the listener and
 * then redraws.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class DownloadSelectAdapter extends BaseAdapter {
    public final Context context;
    public final DownloadModel downloadModel;
    /**
     * May be null. When it is set, it must be a DownloadSelectionDialog, because both row handlers
     * cast it to that type.
     */
    public final SelectionListener listener;
    public final int cornerRadius;

    public DownloadSelectAdapter(Context context, DownloadModel downloadModel, 
                               SelectionListener listener) {
        this.context = context;
        this.downloadModel = downloadModel;
        this.listener = listener;
        // Computed once here and used as every thumbnail's corner radius.
        this.cornerRadius = SizeUtils.dp2px(10.0F);
    }

    /**
     * Changes only the model's flags and does not notify the listener, so a caller that tracks
     * counts must update itself.
     */
    public void selectAll(boolean selected) {
        for (DownloadData item : downloadModel.getDownloadList()) {
            item.setSelected(selected);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return downloadModel.getDownloadList().size();
    }

    @Override
    public Object getItem(int position) {
        // Item and id are not used; rows are always looked up by position in the model's download
        // list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        
        // A row is inflated only when no recycled view is given. The holder kept in its tag saves
        // repeated findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                .inflate(R.layout.item_download_select, parent, false);
            
            holder = new ItemViewHolder();
            holder.thumbnail = convertView.findViewById(R.id.img);
            holder.typeIcon = convertView.findViewById(R.id.img_type);
            holder.checkBox = convertView.findViewById(R.id.checkbox);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        // Detach the listener of a recycled row so rebinding does not change another item
        holder.checkBox.setOnCheckedChangeListener(null);
        // The checked state is restored from the model while no listener is attached, so the
        // previous binding's handler does not fire.
        holder.checkBox.setChecked(downloadModel.getDownloadList().get(position).isSelected());

        Glide.with(context)
            .load(downloadModel.getDownloadList().get(position).getThumbnail())
            .apply(new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(cornerRadius))
                )
            .into(holder.thumbnail);

        // Any URL containing "mp4" anywhere gets the video icon. Every other URL gets the image
        // icon.
        if (downloadModel.getDownloadList().get(position).getUrl().contains("mp4")) {
            holder.typeIcon.setImageResource(R.drawable.type_video);
        } else {
            holder.typeIcon.setImageResource(R.drawable.type_image);
        }

        final ItemViewHolder holderRef = holder;

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Setting the value the checkbox already holds does not fire the listener again.
                // The model flag then follows the checkbox.
                holderRef.checkBox.setChecked(isChecked);
                downloadModel.getDownloadList().get(position).setSelected(holderRef.checkBox.isChecked());
                
                if (listener != null) {
                    // Example: three items with two selected give selectedCount 2 and
                    // isAllSelected false. An empty list gives 0 and true.
                    boolean isAllSelected = true;
                    int selectedCount = 0;
                    for (DownloadData item : downloadModel.getDownloadList()) {
                        if (item.isSelected()) {
                            selectedCount++;
                        } else {
                            isAllSelected = false;
                        }
                    }
                    ((DownloadSelectionDialog) listener).updateSelectionState(selectedCount, isAllSelected);
                }
                // The redraw rebinds every visible row, which detaches and reattaches these
                // handlers.
                DownloadSelectAdapter.this.notifyDataSetChanged();
            }
        });

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap anywhere on the row toggles the checkbox. Because the checked-change
                // handler is attached, it also runs, so the count is computed and reported from
                // both handlers.
                holderRef.checkBox.setChecked(!holderRef.checkBox.isChecked());
                downloadModel.getDownloadList().get(position).setSelected(holderRef.checkBox.isChecked());
                
                if (listener != null) {
                    boolean isAllSelected = true;
                    int selectedCount = 0;
                    for (DownloadData item : downloadModel.getDownloadList()) {
                        if (item.isSelected()) {
                            selectedCount++;
                        } else {
                            isAllSelected = false;
                        }
                    }
                    ((DownloadSelectionDialog) listener).updateSelectionState(selectedCount, isAllSelected);
                }
                DownloadSelectAdapter.this.notifyDataSetChanged();
            }
        };

        convertView.setOnClickListener(clickListener);

        return convertView;
    }

    /**
     * Holds the three views found when the row is inflated and is stored as the row's tag.
     */
    public static final class ItemViewHolder {
        public ImageView thumbnail;
        public ImageView typeIcon;
        public CheckBox checkBox;
    }

    /**
     * Declares no methods, so implementers are reached only through the cast in the row handlers.
     */
    public interface SelectionListener {
    }
}
