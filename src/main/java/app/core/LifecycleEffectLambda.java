package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.LifecycleOwner;

/**
 * Restart lambda that re-invokes a lifecycle effect with stored arguments: mode 0 the start
 * effect, any other mode the resume effect.
 */
public final class LifecycleEffectLambda implements Function2 {
   public final byte mode;
   public final Object key1;
   public final Object key2;
   public final LifecycleOwner handler;
   public final Function1 effectBlock;
   public final int changedFlags;
   public final int extra;

   public LifecycleEffectLambda(Object key1, Object key2, LifecycleOwner handler, Function1 effectBlock, int changedFlags, int extra, byte mode) {
      this.mode = mode;
      this.key1 = key1;
      this.key2 = key2;
      this.handler = handler;
      this.effectBlock = effectBlock;
      this.changedFlags = changedFlags;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit result = Unit.INSTANCE;
      switch (this.mode) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // Bit 0 is set on the stored flags before updateChangedFlags, the form restart lambdas
            // use when re-invoking a composable.
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            LifecycleEffectKt.LifecycleStartEffect(this.key1, this.key2, this.handler, this.effectBlock, composer, flags, this.extra);
            return result;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            LifecycleEffectKt.LifecycleResumeEffect(this.key1, this.key2, this.handler, this.effectBlock, composer, flags, this.extra);
            return result;
         }
      }
   }
}
