package app.core;

import androidx.lifecycle.Lifecycle;

/**
 * Ordinal lookup for switches over Lifecycle.Event: ON_START maps to 1, ON_STOP to 2, and everything else to
 * 0.
 */
public abstract class LifecycleEventMapping {
   public static final int[] $SwitchMap$z$fg2;

   static {
      int[] table = new int[Lifecycle.Event.values().length];
      try {
         table[Lifecycle.Event.ON_START.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         table[Lifecycle.Event.ON_STOP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$z$fg2 = table;
   }
}
