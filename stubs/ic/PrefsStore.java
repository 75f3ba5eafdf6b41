package ic;

/** Stand-in for Firebase's events Publisher (not served), the type DataCollectionDefaults keeps. */
public interface PrefsStore {
}
