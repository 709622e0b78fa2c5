/*
 * Keeps the enabled track types as a set of ints. Enabling a type twice changes nothing, and a
 * type that was never set reads as disabled.
 */
package playback;

import java.util.HashSet;
import java.util.Set;

/**
 * A player's track settings: which track types (1 video, 2 audio, 3 text) are enabled.
 */
public final class NoticeListResponse {
    private final Set<Integer> enabledTypes = new HashSet<>();

    public final void setEnabled(int trackType, boolean enabled) {
        if (enabled) {
            enabledTypes.add(trackType);
        } else {
            enabledTypes.remove(trackType);
        }
    }

    public final boolean isEnabled(int trackType) {
        return enabledTypes.contains(trackType);
    }
}
