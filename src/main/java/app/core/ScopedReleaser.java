/*
 * Compose effect cleanup that clears ServiceLocator.currentUserId on dispose, but only while it
 * still equals the stored value, so an id set later by another owner survives. Both kinds behave
 * the same.
 */
package app.core;

import kotlin.Lazy;
import androidx.compose.runtime.DisposableEffectResult;

public final class ScopedReleaser implements DisposableEffectResult {
   public final byte kind;
   public final String value;

   public ScopedReleaser(String value, byte kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final void dispose() {
      switch (this.kind) {
         case 0:
            Lazy cryptoProvider = ServiceLocator.cryptoProviderLazy;
            if (Objects2.areEqual(ServiceLocator.currentUserId, this.value)) {
               ServiceLocator.currentUserId = null;
            }

            return;
         default:
            Lazy provider = ServiceLocator.cryptoProviderLazy;
            if (Objects2.areEqual(ServiceLocator.currentUserId, this.value)) {
               ServiceLocator.currentUserId = null;
            }

            return;
      }
   }
}
