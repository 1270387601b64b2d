/*
 * Composable content callback that passes the composer and changed flags to one of two
 * MainActivity content functions. Kind 0 selects primaryContent, and every other kind selects
 * secondaryContent.
 */
package app.core;

import androidx.compose.runtime.Composer;

import com.welrotra.android.MainActivity;

public final class MainActivityContent implements Fn2 {
   public final byte kind;
   public final MainActivity activity;

   public MainActivityContent(final MainActivity activity, final byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      byte kind = this.kind;
      MainActivity activity = this.activity;
      Composer composer = (Composer)composerArg;
      // changedArg must be a boxed Integer, because unboxing null throws NullPointerException.
      int changed = (Integer)changedArg;
      switch (kind) {
         case 0:
            return MainActivity.primaryContent(activity, composer, changed);
         default:
            return MainActivity.secondaryContent(activity, composer, changed);
      }
   }
}
