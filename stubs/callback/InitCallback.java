package callback;

/** Stand-in for the Mobile Ads SDK's init-complete listener (play-services-ads, not served), as AdInitCallback implements it. */
public interface InitCallback {
    void onInit();
}
