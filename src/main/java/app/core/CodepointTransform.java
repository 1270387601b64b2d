/*
 * Adapts two secure-text-field codepoint mappings behind one CodepointTransformation, choosing by
 * kind which library function gets the stored target along with the codepoint index and codepoint.
 * Kind 0 treats the target as a State, and any other kind treats it as a
 * SecureTextFieldController. The returned codepoint is whatever that function yields.
 */
package app.core;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.State;

public final class CodepointTransform implements CodepointTransformation {
   public final byte kind;
   public final Object target;

   public CodepointTransform(final Object target, final byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final int transform(final int codepointIndex, final int codepoint) {
      byte kind = this.kind;
      Object target = this.target;
      // Each branch's cast must match the kind given at construction; a mismatched target throws
      // ClassCastException here, when transform runs, not in the constructor.
      switch (kind) {
         case 0:
            State state = (State)target;
            return (Integer) LibraryLambdas.invokeStatic(BasicSecureTextFieldKt.class, "BasicSecureTextField_ltb6GB4$lambda$4$lambda$3", state, codepointIndex, codepoint);
         default:
            SecureTextFieldController controller = (SecureTextFieldController)target;
            return (Integer) LibraryLambdas.invokeStatic(SecureTextFieldController.class, "codepointTransformation$lambda$0", controller, codepointIndex, codepoint);
      }
   }
}
