/*
 * Captures the twenty-three arguments of ConversationListContent_3Kt.ConversationListScreen
 * together with four changed-flag masks. This lets the screen be called again later from a
 * Function2 that receives only a Composer and an int. invoke passes every field back in
 * constructor order and returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class ConversationListScreenContent implements Function2 {
    public final Function1 title;
            public final Set items;
            public final Function0 onItemClick;
            public final Function1 onBack;
            public final Function0 onLongPress;
            public final Function0 onSearch;
            public final Function2 bottomBar;
            public final List conversations;
            public final ChatFilter listState;
            public final Function1 onAvatarClick;
            public final Function2 topBar;
            public final Function1 onMore;
            public final Function2 onPin;
            public final Function1 onMute;
            public final Function1 onArchive;
            public final int unreadCount;
            public final List filters;
            public final Function1 emptyContent;
            public final Function1 fab;
            public final Function1 snackbar;
            public final int tags;
            public final List footer;
            public final Function1 extraContent;
            /**
             * These are the masks for the repeated call. A gets bit 0 set and then goes through
             * updateChangedFlags. B and C go through updateChangedFlags as they are. D is passed
             * unchanged.
             */
            public final int changedFlagsA;
            public final int changedFlagsB;
            public final int changedFlagsC;
            public final int changedFlagsD;

    /**
     * Parameter order matches both the field list and the ConversationListScreen call, and the two
     * are linked only by position. Inserting or moving an argument means changing the constructor,
     * fields and call together; otherwise same-typed values such as the Function1 callbacks are
     * silently swapped.
     */
    public ConversationListScreenContent(Function1 title, Set items, Function0 onItemClick, Function1 onBack, Function0 onLongPress, Function0 onSearch, Function2 bottomBar, List conversations, ChatFilter listState, Function1 onAvatarClick, Function2 topBar, Function1 onMore, Function2 onPin, Function1 onMute, Function1 onArchive, int unreadCount, List filters, Function1 emptyContent, Function1 fab, Function1 snackbar, int tags, List footer, Function1 extraContent, int changedFlagsA, int changedFlagsB, int changedFlagsC, int changedFlagsD) {
            this.title = title;
                this.items = items;
                this.onItemClick = onItemClick;
                this.onBack = onBack;
                this.onLongPress = onLongPress;
                this.onSearch = onSearch;
                this.bottomBar = bottomBar;
                this.conversations = conversations;
                this.listState = listState;
                this.onAvatarClick = onAvatarClick;
                this.topBar = topBar;
                this.onMore = onMore;
                this.onPin = onPin;
                this.onMute = onMute;
                this.onArchive = onArchive;
                this.unreadCount = unreadCount;
                this.filters = filters;
                this.emptyContent = emptyContent;
                this.fab = fab;
                this.snackbar = snackbar;
                this.tags = tags;
                this.footer = footer;
                this.extraContent = extraContent;
                this.changedFlagsA = changedFlagsA;
                this.changedFlagsB = changedFlagsB;
                this.changedFlagsC = changedFlagsC;
                this.changedFlagsD = changedFlagsD;
    }

    /**
     * composer must be a Composer and changed a Number, or the casts throw. The masks passed on
     * come only from the stored fields, not from changed.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Example: a changedFlagsA of 0x6 reaches the screen as updateChangedFlags(0x7), while a
        // changedFlagsD of 0x2 arrives as 0x2.
        ConversationListContent_3Kt.ConversationListScreen(this.title, this.items, this.onItemClick, this.onBack, this.onLongPress, this.onSearch, this.bottomBar, this.conversations, this.listState, this.onAvatarClick, this.topBar, this.onMore, this.onPin, this.onMute, this.onArchive, this.unreadCount, this.filters, this.emptyContent, this.fab, this.snackbar, this.tags, this.footer, this.extraContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsA | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsB), RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsC), this.changedFlagsD);
        return Unit.INSTANCE;
    }
}
