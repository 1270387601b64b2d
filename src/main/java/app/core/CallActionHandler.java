package app.core;

import android.view.View;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

/**
 * Effect body selected by kind. Kind 12 (the only one built, by AutofillSupport) hides the view
 * and its children from autofill while the effect is active, and puts the view's previous
 * setting back when it is disposed.
 */
public final class CallActionHandler implements Function1 {
    public final Object target;
    public final byte kind;

    public CallActionHandler(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        DisposableEffectScope effectScope = (DisposableEffectScope) scope;
        View view = (View) this.target;
        int previous = view.getImportantForAutofill();
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                view.setImportantForAutofill(previous);
            }
        };
    }
}
