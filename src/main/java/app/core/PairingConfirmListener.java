/*
 * Each click rebuilds the player's track selection parameters around the chosen list item's entry
 * and applies them. It can copy the item's label into the host's config and then closes the
 * dialog. All four constructor arguments are read only inside onClick.
 */
package app.core;

import android.view.View;

public final class PairingConfirmListener implements View.OnClickListener {
    public final TrackSelectionAdapter binding;
    public final ResourceMarker session;
    public final SessionStore2 store;
    public final ListItem config;

    public PairingConfirmListener(TrackSelectionAdapter trackSelectionAdapter, ResourceMarker sessionStore, SessionStore2 sessionStore2, ListItem listItem) {
        this.binding = trackSelectionAdapter;
        this.session = sessionStore;
        this.store = sessionStore2;
        this.config = listItem;
    }

    @Override
    public final void onClick(View it) {
        ActiveSession player = (ActiveSession) this.session;
        // A player without capability 29 makes the click do nothing at all, and the dialog stays
        // open.
        if (!player.supports(29)) {
            return;
        }
        TrackSelectionParameters playerParams = player.getParameters();
        // This throws NullPointerException if the player returned no parameters, before any
        // builder is made.
        playerParams.getClass();
        SessionStateBuilder builder = new SessionStateBuilder(playerParams);
        ListItem listItem = this.config;
        SessionKey key = AbstractImmutableList.sessionKeyOf(listItem.index);
        SessionStore2 sessionStore = this.store;
        SessionEntry sessionEntry = new SessionEntry(sessionStore, key);
        SessionStore2 storeContext = sessionEntry.store;
        builder.removeById(storeContext.id);
        builder.entries.put(storeContext, sessionEntry);
        builder.enable(listItem.item.index.items);
        player.applyParameters(new TrackSelectionParameters(builder));
        String label = listItem.label;
        TrackSelectionAdapter trackSelectionAdapter = this.binding;
        // Only viewType 0 writes the label into slot 1 of the host's config values; other types go
        // straight to closing the dialog.
        switch (trackSelectionAdapter.viewType) {
            case 0:
                trackSelectionAdapter.host.config.values[1] = label;
                break;
            default:
                break;
        }
        trackSelectionAdapter.hostView.dialog.dismiss();
    }
}
