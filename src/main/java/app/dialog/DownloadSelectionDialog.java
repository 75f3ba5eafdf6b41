/*
 * Bottom, full-screen dialog that lists the items of a DownloadModel in a grid and lets the user
 * pick which ones to download. The adapter calls back into updateSelectionState whenever the
 * selection changes, and the select-all label toggles every item at once. The download button
 * copies the model, keeps only the selected items, reports how many were picked, and posts an
 * EventDownload with the copy. The model has to be assigned before initViews runs, because the
 * adapter is built from it there.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseDialog;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventDownload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import analytics.EventReporter;

public final class DownloadSelectionDialog extends BaseDialog implements DownloadSelectAdapter.SelectionListener {
    public TextView selectAllText;
    public TextView downloadButton;
    public DownloadSelectAdapter adapter;
    public GridView gridView;
    /**
     * The model whose download list fills the grid. The adapter receives it in initViews, and its
     * items' selected flags decide what gets downloaded.
     */
    public DownloadModel downloadModel;

    public DownloadSelectionDialog(Context context) {
        super(context);
        initViews(context);
    }

    public DownloadSelectionDialog(Context context, DownloadModel downloadModel) {
        super(context);
        // Assigned before initViews because the adapter is created there from this field.
        this.downloadModel = downloadModel;
        initViews(context);
    }

    /**
     * The adapter calls this when the selection changes. With a count of 3 the button is enabled
     * and shows the download_count format filled with 3. With 0 it is disabled and shows the plain
     * download label. The label reads "unselect all" when everything is selected.
     */
    public final void updateSelectionState(int selectionCount, boolean isSelectAll) {
        if (isSelectAll) {
            selectAllText.setText(R.string.text_unselect_all);
        } else {
            selectAllText.setText(R.string.text_select_all);
        }
        if (selectionCount > 0) {
            downloadButton.setEnabled(true);
            downloadButton.setText(String.format(getContext().getString(R.string.download_count), selectionCount));
        } else {
            downloadButton.setEnabled(false);
            downloadButton.setText(getContext().getString(R.string.download));
        }
    }

    public final void initViews(final Context context) {
        setContentView(R.layout.dialog_download_selection);
        gridView = findViewById(R.id.gridview);
        selectAllText = findViewById(R.id.select_all_text);
        // The dialog opens as if every item were selected: the label offers "unselect all" and the
        // button shows adapter.getCount().
        selectAllText.setText(R.string.text_unselect_all);
        downloadButton = findViewById(R.id.download);
        downloadButton.setEnabled(true);
        adapter = new DownloadSelectAdapter(getContext(), downloadModel, this);
        gridView.setAdapter(adapter);
        downloadButton.setText(String.format(getContext().getString(R.string.download_count), adapter.getCount()));
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DownloadModel selectedDownloadModel = DownloadSelectionDialog.this.downloadModel;
                DownloadModel cloneDownloadModel = null;
                try {
                    // A Gson JSON round-trip gives a separate copy, so the source, list and
                    // org_url set below do not change the model the grid is showing.
                    String downloadModelJson = GsonUtils.getGson().toJson(selectedDownloadModel);
                    cloneDownloadModel = GsonUtils.getGson().fromJson(downloadModelJson,
                            DownloadModel.class);
                } catch (Exception cloneException) {
                    cloneException.printStackTrace();
                }
                cloneDownloadModel.setSource("Instagram");
                // Selection is read from the original model, and the chosen DownloadData objects
                // themselves go into the copy's list.
                int selectedSize = selectedDownloadModel.getDownloadList().size() ;
                ArrayList<DownloadData> selectVideoList = new ArrayList<>();
                for (int i = 0; i < selectedSize; i++) {
                    if (selectedDownloadModel.getDownloadList().get(i).isSelected()) {
                        selectVideoList.add(selectedDownloadModel.getDownloadList().get(i));
                    }
                }
                // Reports how many items were picked out of how many were shown. For example, 2 of
                // 5 gives download_count 2 and total_count 5.
                Map<String, Object> batchDownloadMap = new HashMap<>();
                batchDownloadMap.put("download_count", selectVideoList.size());
                batchDownloadMap.put("total_count", selectedSize);
                EventReporter.report(6, 3, batchDownloadMap);
                cloneDownloadModel.setDownloadList(selectVideoList);

                // The copy's org_url is replaced with the current epoch milliseconds written as a
                // decimal string.
                cloneDownloadModel.setOrg_url(System.currentTimeMillis() + "");
                // The download event carries only the filtered copy, and the dialog closes right
                // after sending it.
                new EventDownload(cloneDownloadModel, true).send();
                DownloadSelectionDialog.this.dismiss();
            }
        });

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DownloadSelectionDialog.this.dismiss();
            }
        });
        selectAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The label's own text serves as the toggle state. When it matches the localized
                // select-all string, every item is selected; otherwise every item is cleared. The
                // label and button are then set the same way updateSelectionState would set them.
                if (DownloadSelectionDialog.this.selectAllText.getText().toString().equals(context.getResources().getString(R.string.text_select_all))) {
                    DownloadSelectionDialog.this.adapter.selectAll(true);
                    DownloadSelectionDialog.this.selectAllText.setText(R.string.text_unselect_all);
                    DownloadSelectionDialog.this.downloadButton.setText(String.format(DownloadSelectionDialog.this.getContext().getString(R.string.download_count), adapter.getCount()));
                    DownloadSelectionDialog.this.downloadButton.setEnabled(true);
                } else {
                    DownloadSelectionDialog.this.adapter.selectAll(false);
                    DownloadSelectionDialog.this.selectAllText.setText(R.string.text_select_all);
                    DownloadSelectionDialog.this.downloadButton.setEnabled(false);
                    DownloadSelectionDialog.this.downloadButton.setText(DownloadSelectionDialog.this.getContext().getString(R.string.download));
                }
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both flags are set before super.onCreate, so they are already in place when the base
        // class's onCreate runs.
        isFullScreen = true;
        isBottom = true;
        super.onCreate(savedInstanceState);
    }
}
