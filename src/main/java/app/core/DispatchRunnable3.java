/*
 * A Runnable that carries a target and one int, and when run picks an action by its kind byte.
 * Kind 0 treats the int as a focus change and drives an AudioFocusManager and its optional player
 * controller. Kind 1 reports a font retrieval failure with the int. Kind 2 and every other kind
 * pass the target and the int to static helpers of the livekit and org.webrtc SurfaceTextureHelper
 * classes.
 */
package app.core;

import livekit.org.webrtc.SurfaceTextureHelper;

public final class DispatchRunnable3 implements Runnable {
    public final byte kind;
    public final Object target;
    public final int argument;

    public DispatchRunnable3(Object target, int argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        byte kind = this.kind;
        int arg = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                FocusHolder holder = (FocusHolder) target;
                AudioFocusManager manager = holder.audioFocus;
                switch (arg) {
                    // -3 only applies focus state 4. -2 first updates the controller, passing back
                    // its current play-when-ready value, and then applies state 3.
                    case -3:
                    case -2:
                        if (arg == -2) {
                            SurfaceCallbacks controller = manager.playerController;
                            if (controller != null) {
                                controller.owner.updatePlayWhenReady(0, 1, controller.owner.getPlayWhenReady());
                            }
                            manager.applyFocusState(3);
                            break;
                        } else {
                            manager.applyFocusState(4);
                            break;
                        }
                    case -1:
                        SurfaceCallbacks controller2 = manager.playerController;
                        if (controller2 != null) {
                            controller2.owner.updatePlayWhenReady(-1, 2, controller2.owner.getPlayWhenReady());
                        }
                        // For -1 the controller is updated before focus is abandoned, and the
                        // focus state then becomes 1.
                        manager.abandonFocus();
                        manager.applyFocusState(1);
                        break;
                    case 0:
                    default:
                        // 0 and any unlisted value change nothing and only log a warning that
                        // includes the value.
                        LanguageTag.warn(arg, "Unknown focus change type: ");
                        break;
                    case 1:
                        // For 1 the order is reversed: state 2 is applied before the controller
                        // update.
                        manager.applyFocusState(2);
                        SurfaceCallbacks controller3 = manager.playerController;
                        if (controller3 != null) {
                            controller3.owner.updatePlayWhenReady(1, 1, controller3.owner.getPlayWhenReady());
                        }
                        break;
                }
                return;
            case 1:
                ((FontCallback) target).onFontRetrievalFailed(arg);
                return;
            case 2:
                SurfaceTextureHelper.a((SurfaceTextureHelper) target, arg);
                return;
            default:
                org.webrtc.SurfaceTextureHelper.b((org.webrtc.SurfaceTextureHelper) target, arg);
                return;
        }
    }
}
