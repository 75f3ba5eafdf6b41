/*
 * Enumerates seven source platforms, each declared with a label string passed to the constructor.
 */
package video.fetch;

public enum SocialPlatform {

    INSTAGRAM("Instagram"),
    FACEBOOK("Facebook"),
    TIKTOK("Tiktok"),
    PINTEREST("Pinterest"),
    DAILYMOTION("Dailymotion"),
    VIMEO("Vimeo"),
    WEB("web"),
    ;

    SocialPlatform(String taskName) {

    }
}
