/*
 * Runs the Stories tab through two asynchronous Retrofit calls that share the client from
 * ApiClients and one fixed User-Agent string. loadStories parses the tray with Gson into a
 * StoryUserList and passes it to showUsers, or passes null on any failure. showUsers writes the
 * adapter and the visibility of the containers into the fragment's public fields. requestStories
 * turns one user's reel into a DownloadModel through InstagramReelsParser, and offer then either
 * sends a download event or opens the picking dialog. The presenter keeps no results between
 * calls, and each call builds its service from ApiClients again.
 */
package presenter;

import android.view.View;

import parser.InstagramReelsParser;

import api.HttpApi;
import api.SocialApi;

import app.databinding.RefreshListBinding;
import app.dialog.DownloadSelectionDialog;
import app.instagram.ApiClients;
import app.adapter.StoryUserAdapter;

import com.google.gson.Gson;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.StoryUserList;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventDownload;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.StoriesFragment;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Stories tab's requests, sent with the stored Instagram login (ApiClients adds its cookie):
 * the story tray, shown as the list of users, and one user's reel, offered for download. Answers
 * reach the fragment on the main thread.
 */
public class StoriesPresenter {
    /**
     * Passed as the user-agent argument to both the tray request and the reel request, so both
     * reach the server with the same fixed mobile browser identity.
     */
    private static final String USER_AGENT = "Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/85.0.4183.121 Mobile Safari/537.36";

    /**
     * Kept for the presenter's lifetime. showUsers checks isAdded and offer checks getActivity
     * before using it, because a callback can arrive after the fragment has left its activity.
     */
    private final StoriesFragment fragment;

    public StoriesPresenter(StoriesFragment fragment) {
        this.fragment = fragment;
    }

    /** Fetches the story tray; the list then shows its users (or the empty state) and the refresh ends. */
    public void loadStories() {
        // enqueue returns at once and the answer arrives in the callback. A second call before the
        // first one answers starts a second request, and its answer can rebuild the adapter again.
        ApiClients.getInstance().create(HttpApi.class).getStoryTray(USER_AGENT).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Stays null for a non-2xx status, an empty body or JSON that Gson cannot read.
                // Each of these then takes the same path as a network failure.
                StoryUserList users = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // body().string() reads the whole stream in one go, so the body cannot be
                        // read again after this line.
                        users = new Gson().fromJson(response.body().string(), StoryUserList.class);
                    }
                } catch (Exception e) {
                    // Read and parse errors are only logged. users stays null, so showUsers below
                    // still ends the refresh.
                    e.printStackTrace();
                }
                showUsers(users);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure still goes through showUsers, so the pull-to-refresh stops and
                // the empty state is updated.
                showUsers(null);
            }
        });
    }

    private void showUsers(final StoryUserList users) {
        // A late answer that arrives after the fragment was detached changes nothing, not even the
        // refresh indicator.
        if (!fragment.isAdded()) {
            return;
        }
        RefreshListBinding binding = (RefreshListBinding) fragment.getBinding();
        binding.refreshLayout.finishRefresh();
        // A parsed list without a tray keeps the previous adapter in place. Only a list that has a
        // tray replaces the adapter and hides the login container.
        if (users != null && users.getTray() != null) {
            fragment.adapter = new StoryUserAdapter(fragment.getContext(), users, fragment);
            binding.vRecyclerView.setAdapter(fragment.adapter);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            fragment.loginContainer.setVisibility(View.GONE);
        }
        // Emptiness is judged from the adapter as it stands after the update, either missing or
        // with zero items. For example, a failed reload after a good one keeps the old list, so
        // emptyContainer stays hidden.
        boolean empty = fragment.adapter == null || fragment.adapter.getItemCount() == 0;
        fragment.emptyContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Fetches the user's reel: with download set (the row's download button) all its stories are
     * downloaded, otherwise (a tap on the row) they are offered for picking.
     */
    public void requestStories(final String userId, final boolean download) {
        // userId goes into the reel request and is also passed to the parser below.
        ApiClients.getInstance().create(SocialApi.class).getReelsMedia(userId, USER_AGENT).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                DownloadModel reel = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // The third argument is the current epoch time in milliseconds as text,
                        // and the last argument is always true on this path.
                        reel = InstagramReelsParser.parse(response.body().string(), userId, String.valueOf(System.currentTimeMillis()), true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // When the request or the parse fails, nothing is offered and no message is shown
                // to the user.
                if (reel != null) {
                    // The source is set after parsing, so every model leaving this presenter
                    // carries the same label whatever the parser put there.
                    reel.setSource("Instagram");
                    offer(reel, download);
                }
            }

            // A network failure is dropped without any UI change, like a failed parse above.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    private void offer(final DownloadModel reel, final boolean download) {
        // true sends the whole reel as one EventDownload with its flag set. false opens
        // DownloadSelectionDialog, which needs a live Activity, so a detached fragment gets
        // nothing.
        if (download) {
            new EventDownload(reel, true).send();
        } else if (fragment.getActivity() != null) {
            new DownloadSelectionDialog(fragment.getActivity(), reel).show();
        }
    }
}
