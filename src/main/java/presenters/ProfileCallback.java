/*
 * Handles the answer to the first profile request the same way NextPageCallback handles a later
 * page: read parses the body and the result goes to showProfile. A response with no profile and a
 * failed request both end in finishLoading.
 */
package presenters;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.ProfileModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The answer to the profile request: the profile shown, or the refresh ended without one. */
public class ProfileCallback implements Callback<ResponseBody> {
    private final ProfilePresenter presenter;

    public ProfileCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        show(presenter.read(response));
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        show(null);
    }

    private void show(final ProfileModel profile) {
        if (profile != null) {
            // showProfile receives a new ProfileModel with the first page's posts and the cursor
            // for the next-page request.
            presenter.view.showProfile(profile);
        } else {
            presenter.view.finishLoading();
        }
    }
}
