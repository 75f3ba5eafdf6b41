package heartbeat;

/** Stand-in for Firebase common's HeartBeatConsumer (not served): asks for heartbeats to be kept. */
public interface HeartBeatCallback {
}
