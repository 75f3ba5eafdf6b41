package measurement;

/** Stand-in for Play services measurement's screen record (not served): a screen's name and class. */
public final class ScreenInfo {
    public final String screenName;
    public final String screenClass;

    public ScreenInfo(String screenName, String screenClass) {
        this.screenName = screenName;
        this.screenClass = screenClass;
    }
}
