package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * Lazy-list item content chosen by kind. Kind 1, the only one built, is the conversation list's top
 * spacer (ConversationListSingletons.topSpacerLambda).
 */
public final class LazyItemContentLambda implements Function3 {
    public final byte kind;

    public LazyItemContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return ConversationListSingletons.invokeTopSpacer((LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
