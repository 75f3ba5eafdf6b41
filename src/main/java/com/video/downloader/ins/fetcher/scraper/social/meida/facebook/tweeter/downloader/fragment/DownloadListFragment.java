/*
 * Shows one filtered list of saved downloads and keeps it in step with EventBus events. A type
 * code and a private flag, read from the fragment arguments, choose the filter. init registers for
 * events and calls loadDownloads, which reads every model from the database, filters it into
 * filteredList and builds a new DownloadAdapter. The event handlers then insert, replace or delete
 * entries in the adapter's downloads list and redraw it. moveDownloads moves a model's files
 * between an app-specific folder and the public download folder, saves the model and drops it from
 * this list. After each change the empty view and the RecyclerView are swapped so that only one of
 * them shows.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.StringUtils;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.MyApp;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseFragment;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.database.DBManager;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventAdapterDeleteItem;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventAddDownload;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventDeleteItem;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventReload;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventUpdateDownload;

import app.adapter.DownloadAdapter;
import app.databinding.DualLayoutBinding;
import app.databinding.NestedListBinding;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import ui.profile.ProfileFragment;
import analytics.EventReporter;
import app.util.EmptyScanListener;
import app.util.FileUtils;
import app.util.TopSpacingDecoration;
import androidx.viewbinding.ViewBindings;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DownloadListFragment extends BaseFragment<NestedListBinding> implements DownloadAdapter.DownloadAdapterListener {
    /**
     * Filter code read from the arguments: 100 takes every download, 200 videos, 300 photos and
     * 400 stories, as loadDownloads shows. Any other value leaves the list empty.
     */
    public int type;
    /**
     * When true the list holds only models marked private, otherwise only the others. Private
     * lists also ignore reload and new-download events.
     */
    public boolean privateMode;
    /**
     * Replaced on every loadDownloads call and null until the first one, which init makes.
     */
    public DownloadAdapter adapter;
    public ProfileFragment profileFragment;

    /**
     * Reused across reloads: loadDownloads clears and refills it, then hands it to the new
     * adapter.
     */
    public final ArrayList<DownloadModel> filteredList = new ArrayList<>();


    /**
     * Runs on the main thread. It deletes each of the model's files that has a path and still
     * exists, then the model's database row, and redraws. It does not itself remove the model from
     * the adapter's list, so the redraw shows whatever that list holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adapterDeleteItem(EventAdapterDeleteItem event) {

        DownloadModel downloadModel = event.model;
        for (DownloadData data : downloadModel.getDownloadList()) {
            // Null paths are skipped, since new File(null) throws a NullPointerException.
            if (data.getDownloadPath() != null) {
                File file = new File(data.getDownloadPath());
                if (file.exists()) {
                    file.delete();
                }
            }
        }
        DBManager.getInstance().getDaoSession().downloadModelDao.delete(downloadModel);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Show the empty view when no rows remain and the list otherwise, so exactly one of the
        // two is visible.
        if (adapter.getItemCount() <= 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.innerBinding.content.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.innerBinding.content.setVisibility(View.GONE);
        }
        // The same model is passed on as EventDeleteItem once the files and the row are gone, and
        // an analytics event is then reported.
        new EventDeleteItem(event.model).send();
        EventReporter.report(4, 7, null);

    }

    /**
     * Puts a new download at index 0, so the list stays newest first, but only when the download
     * fits this list's filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addDownload(EventAddDownload eventAddDownload) {
        // A new download is public, so a private-mode list (like its reload) skips it.
        if (adapter != null && !this.privateMode) {

            DownloadModel downloadItem = eventAddDownload.model;
            List<DownloadModel> list = adapter.downloads;
            // These viewType checks use the same codes as loadDownloads: 400 keeps stories, 200
            // videos and 300 photos. Any other code, such as 100, takes every download.
            if (adapter.viewType == 400) {
                if (downloadItem.isStory()) {
                    list.add(0, downloadItem);
                    adapter.notifyDataSetChanged();
                }
            } else if (adapter.viewType == 200) {
                if (downloadItem.getDownloadType() == DownloadModel.TYPE_VIDEO) {
                    list.add(0, downloadItem);
                    adapter.notifyDataSetChanged();
                }
            } else if (adapter.viewType == 300) {
                if (downloadItem.getDownloadType() == DownloadModel.TYPE_PHOTO) {
                    list.add(0, downloadItem);
                    adapter.notifyDataSetChanged();
                }

            } else {
                list.add(0, downloadItem);
                adapter.notifyDataSetChanged();
            }

            // A download that failed the filter leaves the list unchanged, but the visibility is
            // still refreshed.
            if (adapter.getItemCount() <= 0) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.innerBinding.content.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.innerBinding.content.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Inflates the layout by hand and checks each required view in a fixed order: the empty
     * container, its image, its text, then the RecyclerView. Each id variable is set to the view
     * about to be checked, so the exception names the first absent one. For example, if only
     * empty_text is missing, missingChildId already holds it when the lookup fails, and the thrown
     * message names empty_text.
     */
    @Override
    public final NestedListBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_download_item, null, false);
        // id reported when a required view of the layout is missing
        int missingId = R.id.empty;
        View emptyView = ViewBindings.findChildViewById(view, R.id.empty);
        if (emptyView != null) {
            ConstraintLayout emptyLayout = (ConstraintLayout) emptyView;
            int missingChildId = R.id.empty_img;
            if ((ImageView) ViewBindings.findChildViewById(emptyView, R.id.empty_img) != null) {
                missingChildId = R.id.empty_text;
                if ((TextView) ViewBindings.findChildViewById(emptyView, R.id.empty_text) != null) {
                    DualLayoutBinding emptyBinding = new DualLayoutBinding(emptyLayout, emptyLayout);
                    missingId = R.id.recyclerview;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerview);
                    if (recyclerView != null) {
                        return new NestedListBinding((ConstraintLayout) view, emptyBinding, recyclerView);
                    }
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
            String resourceName = emptyView.getResources().getResourceName(missingChildId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * When isPrivate is true, every file of the model moves to the private folder; otherwise each
     * file moves to the public download folder. The model is then saved with its flag and new
     * paths and removed from this list, since it now belongs to the opposite list. A path is
     * updated only when its move succeeds, so after a failed move the entry keeps its old path and
     * the file stays where it was.
     */
    public final void moveDownloads(DownloadModel downloadModel, boolean isPrivate) {
        if (isPrivate) {
            downloadModel.setPrivate(true);
            List<DownloadData> downloadList = downloadModel.getDownloadList();

            int len = downloadList.size();
            // App-specific external storage under the downloads directory. The trailing slash lets
            // the file name be appended with no separator.
            String newDirPath = MyApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/soicalmedia/";
            File newDir = new File(newDirPath);
            if (!newDir.exists()) {
                newDir.mkdirs();
            }
            for (int i = 0; i < len; i++) {
                String oldFilePath = downloadList.get(i).getDownloadPath();
                // file name after the last separator
                String fileName;
                // For example, /storage/x/clip.mp4 gives clip.mp4. A path with no separator is
                // used whole, and a blank path gives an empty name.
                if (StringUtils.isSpace(oldFilePath)) {
                    fileName = "";
                } else {
                    int lastSeparator = oldFilePath.lastIndexOf(File.separator);
                    fileName = lastSeparator == -1 ? oldFilePath : oldFilePath.substring(lastSeparator + 1);
                }
                if (com.blankj.utilcode.util.FileUtils.move(oldFilePath, newDirPath + fileName)) {
                    downloadList.get(i).setDownloadPath(newDirPath + fileName);
                }
            }

            downloadModel.setDownloadList(downloadList);
            // The model is saved even if some moves failed, so its stored paths mix moved and
            // unmoved files.
            DBManager.getInstance().save(downloadModel);
            if (adapter != null) {
                // Only the first entry with the same original URL is removed. The original URL is
                // the key that matches entries here and in onProgressUpdate.
                Iterator<DownloadModel> iterator = adapter.downloads.iterator();
                while (iterator.hasNext()) {
                    DownloadModel model = iterator.next();
                    if (model.getOrg_url().equals(downloadModel.getOrg_url())) {
                        iterator.remove();
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            downloadModel.setPrivate(false);
            List<DownloadData> downloadList = downloadModel.getDownloadList();

            int len = downloadList.size();
            String newDirPath = FileUtils.getDownloadDir();

            for (int i = 0; i < len; i++) {
                String oldFilePath = downloadList.get(i).getDownloadPath();
                // file name after the last separator
                String fileName;
                if (StringUtils.isSpace(oldFilePath)) {
                    fileName = "";
                } else {
                    int lastSeparator = oldFilePath.lastIndexOf(File.separator);
                    fileName = lastSeparator == -1 ? oldFilePath : oldFilePath.substring(lastSeparator + 1);
                }
                // Unlike the private branch, a separator is inserted between the folder and the
                // name.
                if (com.blankj.utilcode.util.FileUtils.move(oldFilePath, newDirPath + File.separator + fileName)) {
                    downloadList.get(i).setDownloadPath(newDirPath + File.separator + fileName);
                    String path = newDirPath + File.separator + fileName;
                    // Both the scan broadcast and MediaScannerConnection are used so the moved
                    // file gets indexed for media apps. A failure here is only printed and does
                    // not undo the move.
                    try {
                        Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        localIntent.setData(UriUtils.file2Uri(new File(path)));
                        MyApp.getInstance().sendBroadcast(localIntent);
                        MediaScannerConnection.scanFile(MyApp.getInstance(), new String[]{path}, null, new EmptyScanListener());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            downloadModel.setDownloadList(downloadList);
            DBManager.getInstance().save(downloadModel);
            if (adapter != null) {
                Iterator<DownloadModel> iterator = adapter.downloads.iterator();
                while (iterator.hasNext()) {
                    DownloadModel model = iterator.next();
                    if (model.getOrg_url().equals(downloadModel.getOrg_url())) {
                        iterator.remove();
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Replaces the first entry whose original URL matches the updated model and redraws only that
     * row. A model that is not in this list, for example one filtered out by type, is ignored. The
     * entry object is swapped rather than edited, so afterwards the list holds the event's
     * instance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgressUpdate(EventUpdateDownload updateModel) {
        if (adapter != null) {
            DownloadModel downloadItem = updateModel.model;
            List<DownloadModel> list = adapter.downloads;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getOrg_url().equals(downloadItem.getOrg_url())) {
                    list.set(i, downloadItem);
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }


    /**
     * The keys "type" and "isprivate" must match the reads in init.
     */
    public static DownloadListFragment newInstance(int index, boolean isPrivate) {
        DownloadListFragment listFragment = new DownloadListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", index);
        bundle.putBoolean("isprivate", isPrivate);
        listFragment.setArguments(bundle);
        return listFragment;
    }


    /**
     * A reload rebuilds the list and the adapter from the database.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventReload(EventReload event) {
        if (!this.privateMode) {
            loadDownloads();
        }
    }


    /**
     * Reads every model from the database and keeps those whose privacy matches privateMode and
     * whose kind matches type, in database order. Each call builds a new adapter, so entries the
     * event handlers added to the old one are replaced by what the database holds.
     */
    public final void loadDownloads() {
        filteredList.clear();
        long start = System.currentTimeMillis();
        List<DownloadModel> list = DBManager.getInstance().loadAll();

        // Each branch tests privacy both ways. For example, type 200 with privateMode false keeps
        // a video only if it is not private.
        if (type == 100) {

            if (privateMode) {
                for (DownloadModel downloadItem : list) {
                    if (downloadItem.isPrivate()) {
                        filteredList.add(downloadItem);
                    }
                }
            } else {
                for (DownloadModel downloadItem : list) {
                    if (!downloadItem.isPrivate()) {
                        filteredList.add(downloadItem);
                    }
                }
            }

        } else if (type == 400) {
            for (DownloadModel downloadModel : list) {

                if (privateMode) {
                    if (downloadModel.isStory() && downloadModel.isPrivate()) {
                        filteredList.add(downloadModel);
                    }
                } else {
                    if (downloadModel.isStory() && !downloadModel.isPrivate()) {
                        filteredList.add(downloadModel);
                    }

                }
            }
        } else if (type == 200) {
            for (DownloadModel downloadModel : list) {

                if (privateMode) {
                    if (downloadModel.getDownloadType() == DownloadModel.TYPE_VIDEO && downloadModel.isPrivate()) {
                        filteredList.add(downloadModel);
                    }
                } else {
                    if (downloadModel.getDownloadType() == DownloadModel.TYPE_VIDEO && !downloadModel.isPrivate()) {
                        filteredList.add(downloadModel);
                    }
                }
            }
        } else if (type == 300) {
            for (DownloadModel downloadModel : list) {

                if (privateMode) {
                    if (downloadModel.getDownloadType() == DownloadModel.TYPE_PHOTO && downloadModel.isPrivate()) {
                        filteredList.add(downloadModel);
                    }
                } else {
                    if (downloadModel.getDownloadType() == DownloadModel.TYPE_PHOTO && !downloadModel.isPrivate()) {
                        filteredList.add(downloadModel);
                    }
                }

            }
        }
        // Passing this fragment as the listener routes the adapter's callbacks here. The new
        // adapter becomes the one the event handlers work on.
        adapter = new DownloadAdapter(getContext(), filteredList, type, DownloadListFragment.this,privateMode);
        binding.recyclerView.setAdapter(adapter);
        if (adapter.getItemCount() <= 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.innerBinding.content.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.innerBinding.content.setVisibility(View.GONE);
        }
        long end = System.currentTimeMillis();
        // Logs the load time in milliseconds at debug level.
        com.blankj.utilcode.util.LogUtils.d("aaaaaaaaaaaaaaaaaaaaaaaa" + (end - start));
    }


    /**
     * Registers for events before the first load. Both argument reads assume arguments were set,
     * as newInstance does; otherwise getArguments returns null.
     */
    @Override
    public final void init() {

        EventBus.getDefault().register(this);

        privateMode = getArguments().getBoolean("isprivate");
        type = getArguments().getInt("type");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new TopSpacingDecoration());
        loadDownloads();
    }


    /**
     * Unregisters when the view is destroyed, pairing with the register in init, so the handlers
     * stop touching this fragment's views once they are gone.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


}
