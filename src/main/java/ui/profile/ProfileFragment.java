/*
 * Shows a dialog with one account's profile header and a three-column grid of its posts, and lets
 * the user pick posts and send them for download. init sets up a pull-to-refresh layout: refresh
 * fetches the profile and load-more fetches the next page, and both replies go to
 * ProfilePresenter, which reports back through the ProfileView methods here. showProfile has to
 * run before paging, because it stores the profile, builds the adapter and clears the selection;
 * onLoadMore and updateProfile then read that stored profile and append to it. The adapter reports
 * picks through addSelected and removeSelected, which keep selectedModels and the download button
 * label in step.
 */
package ui.profile;

import app.adapter.ProfileDownloadAdapter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.HttpApi;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.MyApp;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseDialogFragment;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.ProfileModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventDownload;

import contract.ProfileView;

import app.databinding.ProfileBinding;

import app.dialog.UpgradeAccountDialog;

import app.instagram.ApiClients;

import org.json.JSONObject;

import presenters.NextPageCallback;
import presenters.ProfileCallback;
import presenters.ProfilePresenter;

import app.prefs.AppConfig;
import app.util.ItemSpacingDecoration;

import androidx.viewbinding.ViewBindings;

import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Acts as the presenter's view, the adapter's selection callback and the download button's click
 * handler.
 */
public class ProfileFragment extends BaseDialogFragment implements ProfileView, ProfileDownloadAdapter.Callback, View.OnClickListener {
    public String username;
    public ProfileDownloadAdapter adapter;
    public ProfilePresenter presenter;
    public ProfileModel profile;

    /**
     * Posts the user has ticked, in pick order; cleared by showProfile and sent one download event
     * each by onClick.
     */
    public final ArrayList<DownloadModel> selectedModels = new ArrayList<>();

    /**
     * Both identifiers go into the arguments Bundle so that init can read them back when the
     * fragment is recreated.
     */
    public static ProfileFragment newInstance(String username, String userid) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putString("username", username);
        args.putString("userid", userid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final androidx.viewbinding.ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.profile_page, null, false);
        // id always names the view currently being looked up, so a null lookup throws with that
        // view's name; for example, if avatar and desc are found but download is not, the message
        // carries the download resource name.
        int id = R.id.avatar;
        ImageView avatar = (ImageView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatar != null) {
            id = R.id.desc;
            TextView desc = (TextView) ViewBindings.findChildViewById(view, R.id.desc);
            if (desc != null) {
                id = R.id.download;
                TextView download = (TextView) ViewBindings.findChildViewById(view, R.id.download);
                if (download != null) {
                    id = R.id.mSmartRefreshLayout;
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.mSmartRefreshLayout);
                    if (refreshLayout != null) {
                        id = R.id.name;
                        TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                        if (name != null) {
                            id = R.id.profile_container;
                            // profile_container is only checked for presence and is not passed
                            // into ProfileBinding.
                            if (ViewBindings.findChildViewById(view, R.id.profile_container) != null) {
                                id = R.id.recycleview;
                                RecyclerView recycleview = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycleview);
                                if (recycleview != null) {
                                    return new ProfileBinding((ConstraintLayout) view, avatar, desc, download, refreshLayout, name, recycleview);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void init() {
        // The presenter is created first so that the request callbacks built below have something
        // to report to.
        presenter = new ProfilePresenter(this);

        Bundle args = getArguments();
        username = args.getString("username");
        args.getString("userid");

        SmartRefreshLayout refreshLayout = ((ProfileBinding) binding).mSmartRefreshLayout;
        refreshLayout.autoRefresh();
        ((ProfileBinding) binding).download.setOnClickListener(this);
        ((ProfileBinding) binding).download.setText(R.string.select_download);
        ((ProfileBinding) binding).download.setEnabled(false);

        // The grid uses three columns, and ItemSpacingDecoration supplies the gaps between cells.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        ((ProfileBinding) binding).recycleview.setLayoutManager(layoutManager);
        ((ProfileBinding) binding).recycleview.addItemDecoration(new ItemSpacingDecoration());

        // onRefresh refetches the whole profile. onLoadMore requests the next page after the stored end cursor.
        OnRefreshLoadMoreListener listener = new OnRefreshLoadMoreListener() {
            @Override
            public final void onRefresh(RefreshLayout layout) {
                // Fetches the profile for the stored username with a fixed mobile browser user
                // agent; the reply goes to ProfileCallback, which hands it to the presenter.
                ApiClients.getInstance().create(HttpApi.class)
                        .getProfile("Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/85.0.4183.121 Mobile Safari/537.36",
                                username).enqueue(new ProfileCallback(presenter));
            }

            @Override
            public final void onLoadMore(RefreshLayout layout) {
                // The id and cursor come from the profile stored by showProfile and advanced by
                // updateProfile, so each call asks for the page right after the last one appended.
                String id = profile.getId();
                String endCursor = profile.getPageInfo().getEnd_cursor();
                loadMore();
                HttpApi api = ApiClients.getInstance().create(HttpApi.class);
                try {
                    // The variables ask for 12 items after endCursor and are URL-encoded into the
                    // query string; a failure while building or encoding them is only logged, and
                    // no request is sent.
                    JSONObject variables = new JSONObject();
                    variables.put("id", id);
                    variables.put("first", 12);
                    variables.put("after", endCursor);
                    api.getNextPage("https://www.instagram.com/graphql/query/?query_hash=44efc15d3c13342d02df0b5a9fa3d33f&variables="
                                    + URLEncoder.encode(variables.toString(), "UTF-8"),
                            "Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/85.0.4183.121 Mobile Safari/537.36")
                            .enqueue(new NextPageCallback(presenter));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        refreshLayout.setOnRefreshLoadMoreListener(listener);
    }

    @Override
    public final void onClick(View v) {
        // The first press only switches the adapter into selection mode and relabels the button;
        // later presses act only when at least one post is picked.
        int id = v.getId();
        if (id == R.id.download) {
            if (!adapter.selectionMode) {
                adapter.selectionMode = true;
                adapter.notifyDataSetChanged();
                ((ProfileBinding) binding).download.setText(R.string.download);
            } else if (selectedModels.size() > 0) {
                // A single pick downloads without a check, but two or more need premium; for
                // example, with three picks and no premium, the upgrade dialog opens and the
                // method returns, keeping the selection and the dialog.
                if (selectedModels.size() > 1) {
                    // lazily create the shared config instance
                    if (AppConfig.instance == null) {
                        // Double-checked creation of the shared AppConfig, bound to the default
                        // SharedPreferences, so that isPremium has preferences to read.
                        synchronized (AppConfig.class) {
                            if (AppConfig.instance == null) {
                                AppConfig.instance = new AppConfig();
                                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance()
                                        .getApplicationContext());
                                AppConfig.sharedPreferences = preferences;
                            }
                        }
                    }
                    if (!AppConfig.isPremium()) {
                        new UpgradeAccountDialog(getContext()).show();
                        return;
                    }
                }
                // Each pick gets the profile picture URL as its avatar and is posted as a download
                // event, and the dialog then closes.
                for (DownloadModel model : selectedModels) {
                    model.setAvatar(profile.getProfile_pic_url());
                    new EventDownload(model, false).send();
                }

                ToastUtils.showShort(R.string.start_download);
                dismiss();
            }
        }
    }

    /**
     * Puts the layout into its load-more state; onLoadMore calls this.
     */
    public final void loadMore() {
        SmartRefreshLayout refreshLayout = ((ProfileBinding) binding).mSmartRefreshLayout;
        refreshLayout.autoLoadMore();
    }

    @Override
    public final void addSelected(DownloadModel model) {
        // Any pick enables the button and shows the running count through the download_count
        // format, e.g. two picks give that format filled with 2.
        selectedModels.add(model);
        ((ProfileBinding) binding).download.setEnabled(true);
        ((ProfileBinding) binding).download.setText(String.format(getString(R.string.download_count), selectedModels.size()));
    }

    @Override
    public final void removeSelected(DownloadModel model) {
        // Removing the last pick disables the button and restores the plain download label, while
        // selection mode stays on.
        selectedModels.remove(model);
        if (selectedModels.size() <= 0) {
            ((ProfileBinding) binding).download.setText(R.string.download);
            ((ProfileBinding) binding).download.setEnabled(false);
        } else {
            ((ProfileBinding) binding).download.setEnabled(true);
            ((ProfileBinding) binding).download.setText(String.format(getString(R.string.download_count), selectedModels.size()));
        }
    }

    /**
     * Stops the refresh spinner and turns load-more off; the stored profile and the list are left
     * unchanged.
     */
    @Override
    public final void finishLoading() {
        ((ProfileBinding) binding).mSmartRefreshLayout.finishRefresh();
        ((ProfileBinding) binding).mSmartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public final void updateProfile(ProfileModel profileModel) {
        // The new page info replaces the old one, so the next onLoadMore uses the new cursor; new
        // posts are appended to the stored profile's list, which was given to the adapter in
        // showProfile.
        profile.setPageInfo(profileModel.getPageInfo());
        profile.getDownloadModels().addAll(profileModel.getDownloadModels());
        adapter.notifyDataSetChanged();
        SmartRefreshLayout refreshLayout = ((ProfileBinding) binding).mSmartRefreshLayout;
        refreshLayout.finishLoadMore();
        // Load-more stays on only while the page just received reports another page.
        if (profileModel.getPageInfo().isHas_next_page()) {
            ((ProfileBinding) binding).mSmartRefreshLayout.setEnableLoadMore(true);
        } else {
            ((ProfileBinding) binding).mSmartRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public final void showProfile(ProfileModel profile) {
        ((ProfileBinding) binding).mSmartRefreshLayout.finishRefresh();
        ((ProfileBinding) binding).download.setEnabled(true);
        // Replacing the stored profile drops the earlier pages; onClick and paging both read this
        // field.
        this.profile = profile;
        Glide.with(this)
                .load(profile.getProfile_pic_url())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(((ProfileBinding) binding).avatar);
        ((ProfileBinding) binding).name.setText(profile.getUsername());
        ((ProfileBinding) binding).desc.setText(profile.getDescription());

        // A fresh list starts out of selection mode, with nothing picked.
        selectedModels.clear();
        ((ProfileBinding) binding).download.setText(R.string.select_download);
        // A new adapter is built over the new profile's list, so old selection flags and selection
        // mode go with the old adapter.
        adapter = new ProfileDownloadAdapter(getContext(), profile.getDownloadModels(), this);
        ((ProfileBinding) binding).recycleview.setAdapter(adapter);

        // Load-more is enabled only when the first page reports that more pages exist.
        if (profile.getPageInfo().isHas_next_page()) {
            ((ProfileBinding) binding).mSmartRefreshLayout.setEnableLoadMore(true);
        } else {
            ((ProfileBinding) binding).mSmartRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Ends only the load-more state, leaving the loaded pages and the load-more flag unchanged.
     */
    @Override
    public final void delayFinishRefresh() {
        SmartRefreshLayout refreshLayout = ((ProfileBinding) binding).mSmartRefreshLayout;
        refreshLayout.finishLoadMore();
    }
}
