/*
 * Listener-notification callback that reads a value from the held WorkSpec and passes it to the
 * PlayerListener given as the argument. The variant byte picks both the listener method and the
 * value: variants 0 to 8 each map to one specific pairing, and any other byte forwards the output
 * values as track selections.
 */
package app.core;

public final class SettingsApplier implements Invoker {
    public final byte variant;
    public final WorkSpec workSpec;

    public SettingsApplier(WorkSpec workSpec, byte b) {
        this.variant = b;
        this.workSpec = workSpec;
    }

    @Override
    public final void invoke(Object obj) {
        byte b = this.variant;
        WorkSpec workSpec = this.workSpec;
        PlayerListener playerListener = (PlayerListener) obj;
        switch (b) {
            case 0:
                playerListener.onShuffleModeUpdated(workSpec.expedited);
                return;
            case 1:
                playerListener.onPlayWhenReadyChangedDetailed(workSpec.status, workSpec.periodic);
                return;
            case 2:
                playerListener.onPlaybackSuppressionUpdated(workSpec.status);
                return;
            case 3:
                playerListener.onPlayWhenReadyReasonChanged(workSpec.runAttemptCount, workSpec.periodic);
                return;
            case 4:
                playerListener.onRepeatModeUpdated(workSpec.backoffAttempt);
                return;
            case 5:
                // Unlike the other cases, this one computes its value through a WorkSpec method
                // instead of reading a field.
                playerListener.onLoadingStateChanged(workSpec.isPeriodicWithoutBackoff());
                return;
            case 6:
                playerListener.onPlaybackStateDetailed(workSpec.backoffPolicy);
                return;
            case 7:
                playerListener.onPlayerErrorDetails(workSpec.constraints);
                return;
            case 8:
                playerListener.onPlayerErrorUpdated(workSpec.constraints);
                return;
            default:
                // The cast requires output.values to hold a TrackSelectionArray; any other type
                // throws ClassCastException.
                playerListener.onTrackSelectionUpdated((TrackSelectionArray) workSpec.output.values);
                return;
        }
    }
}
