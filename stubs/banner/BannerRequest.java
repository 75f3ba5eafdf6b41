// Stand-in for Google Mobile Ads' AdRequest and its Builder, under the names FragmentHome uses.
package banner;

public class BannerRequest {
    public BannerRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
