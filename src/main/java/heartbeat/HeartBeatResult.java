/*
 * Immutable HeartBeatEntry whose equality and hash are built from the user agent and the list of
 * dates.
 */
package heartbeat;

import java.util.ArrayList;
import java.util.List;

/**
 * Value holding a user agent and the dates it was used on.
 */
public final class HeartBeatResult extends HeartBeatEntry {
    public final String userAgent;
    public final List<String> usedDates;

    /**
     * Only userAgent is null-checked. usedDates is kept as the same list reference that was passed
     * in.
     */
    public HeartBeatResult(String userAgent, ArrayList<String> usedDates) {
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    @Override
    public final List<String> getUsedDates() {
        return this.usedDates;
    }

    @Override
    public final String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any HeartBeatEntry and compares through its getters, so it can equal another
        // entry type with the same agent and dates.
        if (obj instanceof HeartBeatEntry) {
            HeartBeatEntry other = (HeartBeatEntry) obj;
            if (this.userAgent.equals(other.getUserAgent()) && this.usedDates.equals(other.getUsedDates())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two field hashes with the constant 1000003, letting int arithmetic wrap. It
        // stays consistent with equals because both use the same two fields.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
