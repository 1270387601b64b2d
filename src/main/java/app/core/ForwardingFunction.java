package app.core;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.lazy.LazyListCacheWindowScope;
import androidx.compose.foundation.lazy.LazyListPrefetchResultScope;

import io.ktor.client.plugins.logging.LoggingKt;
import io.ktor.client.plugins.observer.ResponseObserverConfig;
import io.ktor.client.plugins.observer.ResponseObserverKt;

/**
 * Forwards the argument and stored target to a call picked by mode. Modes 0 to 2 have their own
 * call; every other value uses SuspendAnimationKt.
 */
public final class ForwardingFunction implements Callback {
   public final byte mode;
   public final BiCallback target;

   public ForwardingFunction(BiCallback target, byte mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.mode) {
         case 0:
            return LazyListCacheWindowScope.a(this.target, (LazyListPrefetchResultScope)argument);
         case 1:
            return LoggingKt.b(this.target, (ResponseObserverConfig)argument);
         case 2:
            return ResponseObserverKt.b(this.target, (ResponseObserverConfig)argument);
         default:
            return SuspendAnimationKt.h(this.target, (AnimationScope)argument);
      }
   }
}
