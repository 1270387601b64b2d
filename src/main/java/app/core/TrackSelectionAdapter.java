/*
 * Lists a player's tracks as rows. Row 0 is a fixed entry, labelled auto when viewType is 0 and
 * none otherwise, and row n shows tracks.get(n - 1). Binding compares each track's selected flag
 * and the player's track-selection overrides to show or hide a check mark, and it attaches a click
 * listener to every row. setTracks updates the host's toggle button for whether any track is
 * selected and then stores the list. Rows are bound only while the host has a player.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welrotra.android.kp.R;

import java.util.ArrayList;
import java.util.List;

public final class TrackSelectionAdapter extends ItemAnimator2 {
    /**
     * With 0, row 0 is the auto entry. With 1, track rows are re-checked from their selected flag
     * alone. Any other value acts like 1 for row 0 but skips that re-check.
     */
    public final byte viewType;
    public final AnimatedView host;
    public final AnimatedView hostView;
    public List tracks = new ArrayList();

    public TrackSelectionAdapter(AnimatedView animatedView, byte b) {
        super();
        this.viewType = b;
        this.host = animatedView;
        this.hostView = animatedView;
    }

    private final void logMessage(String str) {
    }

    public final int getItemCount() {
        // An empty list yields no rows at all, not even row 0; three tracks give four rows.
        boolean z = this.tracks.isEmpty();
        if (z) {
            return 0;
        }
        return this.tracks.size() + 1;
    }

    /**
     * Both branches do the same thing; the holder must be a TrackViewHolder2 or the cast throws.
     */
    public void onBindViewHolder(BaseViewHolder holder, int i) {
        switch (this.viewType) {
            case 1:
                bindItem((TrackViewHolder2) holder, i);
                return;
            default:
                bindItem((TrackViewHolder2) holder, i);
                return;
        }
    }

    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // The row is inflated against the parent for its layout parameters but is not attached to
        // it.
        return new TrackViewHolder2(LayoutInflater.from(this.hostView.getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, viewGroup, false));
    }

    /**
     * Returns true as soon as any track's group is a key in overrides; an empty list returns
     * false.
     */
    public boolean hasSelectedTrack(TrackSelectionSettings trackSelectionSettings) {
        for (int i = 0; i < this.tracks.size(); i++) {
            SessionStore2 sessionStore2 = ((ListItem) this.tracks.get(i)).item.group;
            if (trackSelectionSettings.overrides.containsKey(sessionStore2)) {
                return true;
            }
        }
        return false;
    }

    public void setTracks(List list) {
        ImageView imageView = this.host.toggleButton;
        Object obj = null;
        int i = 0;
        while (true) {
            // The list must really be a SessionKey, whose count field bounds the loop; any other
            // List fails this cast.
            SessionKey sessionKey = (SessionKey) list;
            if (i >= sessionKey.count) {
                break;
            }
            ListItem listItem = (ListItem) sessionKey.get(i);
            TrackGroupInfo info = listItem.item;
            int i2 = listItem.index;
            if (info.selected[i2]) {
                // obj only flags that a selected track was found, and the scan stops at the first
                // one.
                obj = 1;
                break;
            }
            i++;
        }
        if (imageView != null) {
            imageView.setImageDrawable(obj != null ? this.host.selectedDrawable : this.host.unselectedDrawable);
            imageView.setContentDescription(obj != null ? this.host.selectedDescription : this.host.unselectedDescription);
        }
        this.tracks = list;
    }

    public void bindItem(TrackViewHolder2 trackViewHolder2, int i) {
        switch (this.viewType) {
            case 1:
                bindTrackItem(trackViewHolder2, i);
                if (i > 0) {
                    // Track rows are offset by one because of row 0, so row 2 shows tracks.get(1).
                    // This overwrites the check set by bindTrackItem using the selected flag
                    // alone.
                    ListItem listItem = (ListItem) this.tracks.get(i - 1);
                    trackViewHolder2.check.setVisibility(listItem.item.selected[listItem.index] ? 0 : 4);
                    return;
                }
                return;
            default:
                bindTrackItem(trackViewHolder2, i);
                return;
        }
    }

    public final void bindTrackItem(TrackViewHolder2 trackViewHolder2, int i) {
        ResourceMarker player = this.hostView.player;
        // With no player the holder is left untouched, so a reused row keeps its previous text and
        // check.
        if (player != null) {
            // 4 is View.INVISIBLE and 0 is View.VISIBLE, so a hidden check still keeps its space.
            int i2 = 4;
            if (i == 0) {
                int i3 = 1;
                switch (this.viewType) {
                    case 0:
                        trackViewHolder2.text.setText(R.string.exo_track_selection_auto);
                        ResourceMarker hostPlayer = this.host.player;
                        hostPlayer.getClass();
                        // Auto is checked only when no listed track group has an override.
                        boolean hasSelectedTrack = hasSelectedTrack(((PlayerImpl) hostPlayer).getTrackSelectionSettings());
                        View view = trackViewHolder2.check;
                        if (!hasSelectedTrack) {
                            i2 = 0;
                        }
                        view.setVisibility(i2);
                        trackViewHolder2.itemView.setOnClickListener(new ClickDispatcher(this, (byte) 1));
                        return;
                    default:
                        trackViewHolder2.text.setText(R.string.exo_track_selection_none);
                        // i3 starts at 1 and drops to 0 at the first selected track, so none is
                        // checked only when no track is selected.
                        int i4 = 0;
                        while (true) {
                            if (i4 < this.tracks.size()) {
                                ListItem listItem = (ListItem) this.tracks.get(i4);
                                TrackGroupInfo info = listItem.item;
                                int i5 = listItem.index;
                                if (info.selected[i5]) {
                                    i3 = 0;
                                    break;
                                } else {
                                    i4++;
                                }
                            } else {
                                break;
                            }
                        }
                        View view2 = trackViewHolder2.check;
                        if (i3 != 0) {
                            i2 = 0;
                        }
                        view2.setVisibility(i2);
                        trackViewHolder2.itemView.setOnClickListener(new ClickDispatcher(this, (byte) 3));
                        return;
                }
            } else {
                ListItem listItem2 = (ListItem) this.tracks.get(i - 1);
                SessionStore2 sessionStore2 = listItem2.item.group;
                PlayerImpl playerImpl = (PlayerImpl) player;
                boolean z = false;
                // A track row is checked only if its group has an override and the track's own
                // selected flag is set; either one alone leaves the check hidden.
                if (playerImpl.getTrackSelectionSettings().overrides.get(sessionStore2) != null) {
                    TrackGroupInfo info2 = listItem2.item;
                    int i6 = listItem2.index;
                    if (info2.selected[i6]) {
                        z = true;
                    }
                }
                trackViewHolder2.text.setText(listItem2.label);
                View view3 = trackViewHolder2.check;
                if (z) {
                    i2 = 0;
                }
                view3.setVisibility(i2);
                // The listener is built with the player, the group and the row's item, so a click
                // refers to the track this row was bound to.
                trackViewHolder2.itemView.setOnClickListener(new PairingConfirmListener(this, player, sessionStore2, listItem2));
            }
        }
    }
}
