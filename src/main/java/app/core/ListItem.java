/*
 * Pairs one track group, picked from a Tracks by position i, with a separate index and label.
 */
package app.core;

import androidx.media3.common.Tracks;

public final class ListItem {
    public final Tracks.Group item;
    public final int index;
    public final String label;

    public ListItem(Tracks entries, int i, int i2, String str) {
        // An i outside the group list throws IndexOutOfBoundsException.
        this.item = entries.getGroups().get(i);
        this.index = i2;
        this.label = str;
    }
}
