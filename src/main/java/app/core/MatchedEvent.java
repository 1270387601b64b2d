package app.core;

/**
 * The state a constraint controller reports while its constraint is not met: reason is the
 * controller's constraint type.
 */
public final class MatchedEvent extends AbstractPlaybackBase {
    public final int reason;

    public MatchedEvent(int reason) {
        this.reason = reason;
    }
}
