package measurement;

/** Stand-in for Play services measurement's screen tracker (not served): the screen in front. */
public final class ScreenTracker {
    public volatile ScreenInfo currentScreen;
}
