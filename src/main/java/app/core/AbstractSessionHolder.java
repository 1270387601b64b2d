/*
 * Abstract CoroutineLauncher that subclasses extend to expose a primary and a secondary track.
 */
package app.core;

public abstract class AbstractSessionHolder extends CoroutineLauncher {

    public abstract KeyPrimitive getPrimaryTrack();

    public abstract SessionTrack getSecondaryTrack();
}
