/*
 * Handles the answer to a profile's next page with ProfilePresenter.read, the same parser
 * ProfileCallback uses, so a next page must have the first page's JSON shape. A body that read
 * cannot use and a failed request both end in the same view call, delayFinishRefresh.
 */
package presenters;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.ProfileModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The answer to a next-page request: the page appended, or the load-more ended without one. */
public class NextPageCallback implements Callback<ResponseBody> {
    private final ProfilePresenter presenter;

    public NextPageCallback(ProfilePresenter presenter) {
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

    private void show(final ProfileModel page) {
        if (page != null) {
            // updateProfile receives a new ProfileModel that holds only this page's posts and
            // paging info, not the list shown so far.
            presenter.view.updateProfile(page);
        } else {
            presenter.view.delayFinishRefresh();
        }
    }
}
