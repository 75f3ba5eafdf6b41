package heartbeat;

/** Stand-in for Firebase common's HeartBeatInfo (not served): the type of a heartbeat source. */
public interface HeartBeatInfo {
}
