/*
 * Turns a no-argument action into a coroutine launch. Each invoke starts a TimerCommand on the
 * stored TaskScope through CoroutineLauncher.launchDefault, passing the stored TimedMessage and a
 * command kind taken from this object's kind, then returns VoidResult.INSTANCE.
 */
package app.core;

public final class CoroutineLauncher2 implements ActionCallback {
    public final byte kind;
    public final TaskScope $chatScope;
    public final TimedMessage $oubliettePausedTimer;

    public CoroutineLauncher2(TaskScope scope, TimedMessage timer, byte b) {
        this.kind = b;
        this.$chatScope = scope;
        this.$oubliettePausedTimer = timer;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2 are forwarded unchanged as the TimerCommand kind. Any other value, such
        // as 7, becomes kind 3, so the command only ever receives 0 to 3.
        switch (this.kind) {
            case 0:
                {
                    TaskScope scope = this.$chatScope;
                    CoroutineLauncher.launchDefault(scope, null, null, new TimerCommand(this.$oubliettePausedTimer, null, (byte) 0), 3);
                    break;
                }
            case 1:
                {
                    TaskScope scope = this.$chatScope;
                    CoroutineLauncher.launchDefault(scope, null, null, new TimerCommand(this.$oubliettePausedTimer, null, (byte) 1), 3);
                    break;
                }
            case 2:
                {
                    TaskScope scope = this.$chatScope;
                    CoroutineLauncher.launchDefault(scope, null, null, new TimerCommand(this.$oubliettePausedTimer, null, (byte) 2), 3);
                    break;
                }
            default:
                {
                    TaskScope scope = this.$chatScope;
                    CoroutineLauncher.launchDefault(scope, null, null, new TimerCommand(this.$oubliettePausedTimer, null, (byte) 3), 3);
                    break;
                }
        }
        return VoidResult.INSTANCE;
    }
}
