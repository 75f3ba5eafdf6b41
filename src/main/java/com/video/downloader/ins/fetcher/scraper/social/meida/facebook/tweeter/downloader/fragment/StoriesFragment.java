/*
 * Shows a pull-to-refresh list of story users when a token is stored, and otherwise a login
 * prompt. getViewBinding inflates fragment_stories and builds a RefreshListBinding, throwing if a
 * required child view is missing. init registers on the default EventBus, wires refresh and the
 * login button, and creates the StoriesPresenter. It then picks the login or list state from
 * AppConfig.getToken and, for non-VIP users, loads a native ad into that state's container.
 * Login-success, logout and VIP events arrive on the main thread to reload, reset or hide ads.
 * Registration in init is paired with unregistration in onDestroyView.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.MyApp;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseFragment;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventUserLogin;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventUserLogout;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventVip;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.UserLoginRequest;

import org.greenrobot.eventbus.ThreadMode;

import app.adapter.StoryUserAdapter;
import adcallback.AdLoadListener;
import app.ads.AdManager;
import app.databinding.RefreshListBinding;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import video.fetch.SocialPlatform;
import app.prefs.AppConfig;
import presenter.StoriesPresenter;
import ui.profile.ProfileFragment;
import androidx.viewbinding.ViewBindings;

public class StoriesFragment extends BaseFragment<RefreshListBinding> implements OnRefreshListener, StoryUserAdapter.Callback, AdLoadListener, View.OnClickListener {

    /**
     * Created in init, and onUserLogin and onRefresh both call loadStories on it, so init must run
     * before those callbacks.
     */
    public StoriesPresenter presenter;

    public static final int DEFAULT_LOGIN_STATE = 0;
    /**
     * Found under the root view in init and toggled against refreshLayout, so only one of the
     * list, login and empty views shows at a time.
     */
    public View loginContainer;
    public View emptyContainer;

    /**
     * The handlers null-check it before clearing its users.
     */
    public StoryUserAdapter adapter;
    public ProfileFragment profileFragment;


    @Override
    public final RefreshListBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_stories, null, false);
        // id always names the view being checked, so the exception names the first missing one;
        // for example, with ad_container_login present but no mSmartRefreshLayout, the message
        // names mSmartRefreshLayout.
        int id = R.id.ad_container_login;
        // ad_container_login is only checked for presence and is not stored in the binding; later
        // code finds it again through rootView.
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ad_container_login) != null) {
            id = R.id.mSmartRefreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.mSmartRefreshLayout);
            if (refreshLayout != null) {
                id = R.id.recycleview;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycleview);
                if (recyclerView != null) {
                    // The layout root must be a ConstraintLayout or this cast fails.
                    return new RefreshListBinding((ConstraintLayout) view, refreshLayout, recyclerView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void init() {
        // Balanced by the unregister call in onDestroyView.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        // pull to refresh
        refreshLayout.setOnRefreshListener(this);

        // Only pull-down refresh is enabled; there is no paging by load-more.
        refreshLayout.setEnableLoadMore(false);

        loginContainer = binding.rootView.findViewById(R.id.login_container);
        emptyContainer = binding.rootView.findViewById(R.id.empty_container);
        // The login button click goes to onClick.
        loginContainer.findViewById(R.id.login).setOnClickListener(this);

        presenter = new StoriesPresenter(this);

        AppConfig.Companion.getInstance();
        // TextUtils.isEmpty is true for both null and "", so either value gives the logged-out
        // state, and its ad goes into adcontainer_not_login instead of ad_container_login.
        if (TextUtils.isEmpty(AppConfig.getToken())) {
            binding.refreshLayout.setVisibility(View.GONE);
            loginContainer.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            binding.rootView.findViewById(R.id.ad_container_login).setVisibility(View.GONE);
            AppConfig.Companion.getInstance();
            if (!AppConfig.isVip()) {
                AdManager.getInstance().loadNative("native_stories", (ViewGroup) binding.rootView.findViewById(R.id.adcontainer_not_login));
            }
        } else {
            getBinding().refreshLayout.setVisibility(View.VISIBLE);
            loginContainer.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.GONE);
            SmartRefreshLayout layout = binding.refreshLayout;
            // Starts the refresh animation after a 200 ms delay.
            layout.autoRefresh(200);
            presenter.loadStories();
            AppConfig.Companion.getInstance();
            if (!AppConfig.isVip()) {
                AdManager.getInstance().loadNative("native_stories", (ViewGroup) binding.rootView.findViewById(R.id.ad_container_login));
            }
        }


        // Set after either branch, so the list is laid out vertically whether or not the user is
        // logged in.
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().vRecyclerView.setLayoutManager(llm);

    }


    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogin(EventUserLogin loginEvent) {
        // Only SUCCESS triggers a reload; all other states are ignored.
        if (loginEvent.state == EventUserLogin.SUCCESS) {
            // Clearing the old users before reloading keeps entries from a previous account off
            // screen while the presenter fetches.
            StoryUserAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.users.clear();
                adapter.notifyDataSetChanged();
            }
            presenter.loadStories();
        }
    }


    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogout(EventUserLogout logoutEvent) {
        StoryUserAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.users.clear();
            adapter.notifyDataSetChanged();
        }
        // Switches to the same visible state as init's no-token branch, but no not-logged-in ad is
        // loaded here.
        getBinding().refreshLayout.setVisibility(View.GONE);
        binding.rootView.findViewById(R.id.ad_container_login).setVisibility(View.GONE);
        loginContainer.setVisibility(View.VISIBLE);
        emptyContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // lazily create the shared config instance
        if (AppConfig.instance == null) {
            synchronized (AppConfig.class) {
                if (AppConfig.instance == null) {
                    AppConfig.instance = new AppConfig();
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance()
                            .getApplicationContext());
                    AppConfig.sharedPreferences = defaultSharedPreferences;
                }
            }
        }

        // With no token, the list is hidden and no load is started.
        if (TextUtils.isEmpty(AppConfig.getToken())) {
            binding.refreshLayout.setVisibility(View.GONE);
            return;
        }
        getBinding().refreshLayout.setVisibility(View.VISIBLE);
        presenter.loadStories();
    }

    public StoriesFragment() {
    }


    @Override
    public final void onClick(View view) {
        // Any other view id is ignored.
        if (view.getId() == R.id.login) {
            new UserLoginRequest(SocialPlatform.INSTAGRAM).send();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in init, so the bus stops delivering events to this fragment
        // after its view is gone.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        com.blankj.utilcode.util.LogUtils.d("ddddddddddddddddddddddddddddddddcom.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.m"
                + hidden);
    }
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void vipEvent(EventVip e) {
        // Both ad containers are hidden so VIP status applies whether the user is logged in or
        // not; a false flag changes nothing.
        if (e.isVip) {
            binding.rootView.findViewById(R.id.ad_container_login).setVisibility(View.GONE);
            binding.rootView.findViewById(R.id.adcontainer_not_login).setVisibility(View.GONE);
        }
    }
}
