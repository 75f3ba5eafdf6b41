package useragent;

/** Stand-in for Firebase common's UserAgentPublisher (not served): the SDKs' user agent text. */
public interface UserAgentSource {
    String getUserAgent();
}
