/*
 * Builds coroutine scopes from a caller's context, a job from CoroutineLauncher.newJob and one of
 * two shared ScopeContext elements created once in the static initializer.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class CoroutineScopes
{
   public static final ScopeContext defaultScope;

   public static final ScopeContext ioScope;

   public static final CoroutineScope createScope(CoroutineContext thisColl, boolean isIo)
   {
      var combined = CoroutineLauncher.combine(CoroutineLauncher.newJob(), thisColl);
      ScopeContext extra;
      // A true flag adds the element tagged 1 (defaultScope), and false adds the one tagged 2
      // (ioScope).
      if (isIo)
      {
         extra = defaultScope;
      }
      else
      {
         extra = ioScope;
      }
      var context = combined.plus(extra);
      return CoroutineScopeKt.CoroutineScope(context);
   }

   static
   {
      // Both elements use the exception-handler key and differ only in their tag byte.
      CoroutineExceptionHandler.Key dispatcher = CoroutineExceptionHandler.Key;
      defaultScope = new ScopeContext(dispatcher, (byte) 1);
      ioScope = new ScopeContext(dispatcher, (byte) 2);
   }
}
