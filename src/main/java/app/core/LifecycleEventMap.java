/*
 * Builds a table at class load so that switches over Lifecycle.Event can branch on fixed case
 * numbers instead of raw ordinals. The array is sized to the enum as found at run time. Each
 * assignment is wrapped on its own, so if one constant is missing, only that entry fails and the
 * other slots are still filled.
 */
package app.core;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {

    /**
     * Maps Lifecycle.Event ordinals to switch case numbers 1 to 7. Any ordinal not listed stays 0.
     */
    public static final int[] $SwitchMap$z$LifecycleEvent;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        try {
            ordinals[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$z$LifecycleEvent = ordinals;
    }
}
