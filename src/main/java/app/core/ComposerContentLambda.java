package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Composable content chosen by kind. Kind 14, the only one built, is the conversation list's app bar
 * title (ConversationListSingletons.appBarTitleLambda).
 */
public final class ComposerContentLambda implements Function2 {
    public final byte kind;

    public ComposerContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ConversationListSingletons.invokeAppBarTitle((Composer) composer, ((Integer) changed).intValue());
    }
}
