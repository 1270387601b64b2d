/*
 * Runs one of five click actions, chosen by the kind byte fixed at construction, and casts the
 * stored target to the type that action needs. Kind 0 flips a toggle flag on an AnimatedView and
 * redraws its two buttons. Kinds 1 and 3 rebuild the player's track selection parameters through
 * the host of a TrackSelectionAdapter. Kind 2 turns a clicked row's position into a settings
 * sub-menu. Any other kind restarts a TransitionController's hide timer and may start an overflow
 * animation. A target of the wrong type for its kind throws ClassCastException on the first click.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrotra.android.kp.R;

public final class ClickDispatcher implements View.OnClickListener {
    public final byte kind;
    /**
     * Must match kind: AnimatedView for 0, TrackSelectionAdapter for 1 and 3, TrackViewHolder for
     * 2, TransitionController for every other value.
     */
    public final Object target;

    public ClickDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AnimatedView toggler = (AnimatedView) target;
                String text = toggler.toggledOffDescription;
                Drawable icon = toggler.toggledOffDrawable;
                String text2 = toggler.toggledOnDescription;
                Drawable icon2 = toggler.toggledOnDrawable;
                // Without a toggle listener the click changes nothing: the flag stays as it is and
                // neither button is redrawn.
                if (toggler.toggleListener != null) {
                    boolean isChecked = !toggler.toggled;
                    toggler.toggled = isChecked;
                    ImageView imageView = toggler.toggleButton;
                    if (imageView != null) {
                        if (isChecked) {
                            imageView.setImageDrawable(icon2);
                            imageView.setContentDescription(text2);
                        } else {
                            imageView.setImageDrawable(icon);
                            imageView.setContentDescription(text);
                        }
                    }
                    // The second button is set from the flag just written, so both non-null
                    // buttons end with the same drawable and description; a null button is
                    // skipped.
                    ImageView imageView2 = toggler.secondaryToggleButton;
                    boolean toggled = toggler.toggled;
                    if (imageView2 != null) {
                        if (toggled) {
                            imageView2.setImageDrawable(icon2);
                            imageView2.setContentDescription(text2);
                        } else {
                            imageView2.setImageDrawable(icon);
                            imageView2.setContentDescription(text);
                        }
                    }
                }
                break;
            case 1:
                AnimatedView host = ((TrackSelectionAdapter) target).host;
                ResourceMarker player = host.player;
                // When there is no player or command 29 is unavailable, nothing happens, and the
                // settings window is not dismissed either.
                if (player != null && ((ActiveSession) player).isCommandAvailable(29)) {
                    TrackSelectionParameters defaultParameters = ((ActiveSession) host.player).getTrackSelectionParameters();
                    ResourceMarker player2 = host.player;
                    int sdkInt = AndroidVersion.SDK_INT;
                    // getClass() only forces a NullPointerException here if the current parameters
                    // are null, before the builder reads them.
                    defaultParameters.getClass();
                    // The builder starts from the current parameters, so the new
                    // TrackSelectionParameters carry every other setting over and differ only in
                    // the overrides of type 1 and in type 1 being enabled.
                    SessionStateBuilder parametersBuilder = new SessionStateBuilder(defaultParameters);
                    parametersBuilder.clearOverridesOfType(1);
                    parametersBuilder.enableTrackType(1);
                    ((ActiveSession) player2).setTrackSelectionParameters(new TrackSelectionParameters(parametersBuilder));
                    TrackNameHolder dropdown = host.settingsAdapter;
                    String string = host.getResources().getString(R.string.exo_track_selection_auto);
                    // Slot 1 of the settings adapter's sub-texts is set to the
                    // exo_track_selection_auto string before the window closes.
                    dropdown.subTexts[1] = string;
                    host.settingsWindow.dismiss();
                }
                break;

            case 2:
                TrackViewHolder holder = (TrackViewHolder) target;
                AnimatedView view2 = holder.owner;
                ItemAnimator2 itemAnimatorAdapter = holder.boundAdapter;
                // Stays -1 unless the holder is bound to the recycler view's current adapter and
                // the position reported for it is not -1.
                int position = -1;
                if (itemAnimatorAdapter != null) {
                    RecyclerView recyclerView = holder.ownerRecyclerView;
                    if (recyclerView != null) {
                        ItemAnimator2 adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            int bindingAdapterPosition = holder.ownerRecyclerView.D(holder);
                            if (bindingAdapterPosition != -1 && holder.boundAdapter == adapter) {
                                position = bindingAdapterPosition;
                            }
                        }
                    }
                }
                float[] speeds = AnimatedView.PLAYBACK_SPEEDS;
                View settingsButton = view2.settingsButton;
                // Position 0 opens playbackSpeedAdapter and 1 opens audioTrackAdapter, both
                // anchored to the settings button; -1 or any other position only dismisses the
                // settings window.
                if (position == 0) {
                    settingsButton.getClass();
                    view2.displaySettingsWindow(view2.playbackSpeedAdapter, settingsButton);
                } else if (position == 1) {
                    settingsButton.getClass();
                    view2.displaySettingsWindow(view2.audioTrackAdapter, settingsButton);
                } else {
                    view2.settingsWindow.dismiss();
                }
                break;

            case 3:
                AnimatedView paneHost = ((TrackSelectionAdapter) target).host;

                ResourceMarker paneTarget = paneHost.player;
                if (paneTarget != null && ((ActiveSession) paneTarget).isCommandAvailable(29)) {
                    TrackSelectionParameters parameters = ((ActiveSession) paneHost.player).getTrackSelectionParameters();
                    ResourceMarker player3 = paneHost.player;

                    parameters.getClass();
                    SessionStateBuilder builder = new SessionStateBuilder(parameters);
                    // Same flow as kind 1, but for type 3 and with ignoredTextSelectionFlags set
                    // to -3; no sub-text is updated before the dismiss.
                    builder.clearOverridesOfType(3);
                    builder.ignoredTextSelectionFlags = -3;
                    ((ActiveSession) player3).setTrackSelectionParameters(new TrackSelectionParameters(builder));
                    paneHost.settingsWindow.dismiss();
                }
                break;

            default:
                TransitionController controller = (TransitionController) target;

                // The hide timer is reset on every click in this branch, even when the view is
                // neither overflow button.
                controller.resetHideTimer();
                if (view.getId() == R.id.exo_overflow_show) {
                    controller.overflowShowAnimator.start();
                } else if (view.getId() == R.id.exo_overflow_hide) {
                    controller.overflowHideAnimator.start();
                }
                break;
        }
    }
}
