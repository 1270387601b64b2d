/*
 * A three-argument Compose callback that forwards its captured values to one of two composables,
 * chosen by kind. Kind 0 passes the enabled flag, label, role, extra string and the click,
 * long-click and double-click callbacks, together with the Modifier, Composer and change flags, to
 * ClickableKt.d. Kind 1 passes the item list, palette, coroutine scope, callback and two
 * MutableStates, with the LazyItemScope, Composer and change flags, to
 * MemberListContent.addMemberButton.
 */
package app.core;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import java.util.List;

public final class ClickableLambda implements CallStarter {
   public final boolean enabled;
   public final FunctionMarker action;
   /**
    * The action2, action3, extra, value and value2 slots hold different types in each kind, so the
    * casts in invoke must stay in step with what each constructor stores.
    */
   public final Object action2;
   public final Object action3;
   public final Object extra;
   /**
    * Set to 0 or 1 by the two constructors; any value other than 0 takes the addMemberButton path.
    */
   public final byte kind;
   public final Object value;
   public final Object value2;

   public ClickableLambda(boolean enabled, String label, Role role, ActionCallback onClick, ActionCallback onLongClick, ActionCallback onDoubleClick, String extra) {
      this.kind = 0;
      this.enabled = enabled;
      this.value = label;
      this.value2 = role;
      this.extra = extra;
      this.action = onClick;
      this.action2 = onLongClick;
      this.action3 = onDoubleClick;
   }

   public ClickableLambda(boolean enabled, List items, AppPalette palette, CoroutineScope scope, Callback callback, MutableState firstState, MutableState secondState) {
      this.kind = 1;
      this.enabled = enabled;
      this.value = items;
      this.extra = palette;
      this.value2 = scope;
      this.action = callback;
      this.action2 = firstState;
      this.action3 = secondState;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      switch (this.kind) {
         case 0: {
            String label = (String)this.value;
            Role role = (Role)this.value2;
            String extra = (String)this.extra;
            ActionCallback onClick = (ActionCallback)this.action;
            ActionCallback onLongClick = (ActionCallback)this.action2;
            ActionCallback onDoubleClick = (ActionCallback)this.action3;
            Modifier modifier = (Modifier)first;
            Composer composer = (Composer)second;
            // The third argument is unboxed from Integer, so a null there throws
            // NullPointerException.
            int changed = (Integer)third;
            return ClickableKt.d(this.enabled, label, role, extra, onClick, onLongClick, onDoubleClick, modifier, composer, changed);
         }
         default: {
            List items = (List)this.value;
            AppPalette palette = (AppPalette)this.extra;
            CoroutineScope scope = (CoroutineScope)this.value2;
            Callback callback = (Callback)this.action;
            MutableState firstState = (MutableState)this.action2;
            MutableState secondState = (MutableState)this.action3;
            // The first argument is a LazyItemScope here rather than a Modifier, so this kind only
            // fits a lazy-list item slot.
            LazyItemScope itemScope = (LazyItemScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            return MemberListContent.addMemberButton(this.enabled, items, palette, scope, callback, firstState, secondState, itemScope, composer, changed);
         }
      }
   }
}
