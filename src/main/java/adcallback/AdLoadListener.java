package adcallback;

/** Marks a screen that hosts native ads (StoriesFragment); it asks nothing of it. */
public interface AdLoadListener {
}
