/*
 * Two-argument composable callback that carries a MainActivity and four mutable states and
 * forwards them, with the Composer and flags it receives, to one of two MainActivity methods
 * chosen by switchIndex.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.welrotra.android.MainActivity;

public final class MainActivityContent2 implements SuspendFunction2 {
   /**
    * 0 selects composeAppNavigation; any other value selects composeDlpPolicyScope.
    */
   public final byte switchIndex;
   public final MainActivity activity;
   public final MutableState firstState;
   public final MutableState secondState;
   public final MutableState thirdState;
   public final MutableState fourthState;

   /**
    * switchIndex comes last here, and both branches receive the same four states in the same
    * order.
    */
   public MainActivityContent2(MainActivity activity, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, byte switchIndex) {
      super();
      this.switchIndex = switchIndex;
      this.activity = activity;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.fourthState = fourthState;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch(this.switchIndex) {
         case 0:
            // p1 is cast to Composer and p2 unboxed from Integer, so other argument types throw
            // ClassCastException.
            return MainActivity.composeAppNavigation(this.activity, this.firstState, this.secondState, this.thirdState, this.fourthState, (Composer)p1, ((Integer)p2).intValue());
         default:
            return MainActivity.composeDlpPolicyScope(this.activity, this.firstState, this.secondState, this.thirdState, this.fourthState, (Composer)p1, ((Integer)p2).intValue());
      }
   }
}
