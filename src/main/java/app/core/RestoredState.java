/*
 * Holds a saved Android Bundle together with a set of keys; both references are stored exactly as
 * passed.
 */
package app.core;

import android.os.Bundle;

import java.util.HashSet;

public final class RestoredState {
   public final Bundle savedState;
   public final HashSet restoredKeys;

   public RestoredState(Bundle savedState, HashSet restoredKeys) {
      this.savedState = savedState;
      this.restoredKeys = restoredKeys;
   }
}
