package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

import app.core.bb5;

/**
 * Restart lambda that replays ConversationListScreen with the captured arguments each time Compose
 * recomposes this scope. The int in the second argument is unboxed but never used.
 */
public final class ConversationListScreenContent implements SuspendFunction2 {
    public final Callback title;
            public final Set items;
            public final ActionCallback onItemClick;
            public final Callback onBack;
            public final ActionCallback onLongPress;
            public final ActionCallback onSearch;
            public final SuspendFunction2 bottomBar;
            public final List conversations;
            public final ChatFilter listState;
            public final Callback onAvatarClick;
            public final SuspendFunction2 topBar;
            public final Callback onMore;
            public final Callback onPin;
            public final Callback onMute;
            public final Callback onArchive;
            public final int unreadCount;
            public final List filters;
            public final Callback emptyContent;
            public final Callback fab;
            public final Callback snackbar;
            public final int tags;
            public final List footer;
            public final Callback extraContent;
            /**
             * The four flag words must reach the callee in this order. The first three go through
             * updateChangedFlags and the last is forwarded exactly as stored.
             */
            public final int changedFlagsA;
            public final int changedFlagsB;
            public final int changedFlagsC;
            public final int changedFlagsD;

    public ConversationListScreenContent(Callback title, Set items, ActionCallback onItemClick, Callback onBack, ActionCallback onLongPress, ActionCallback onSearch, SuspendFunction2 bottomBar, List conversations, ChatFilter listState, Callback onAvatarClick, SuspendFunction2 topBar, Callback onMore, Callback onPin, Callback onMute, Callback onArchive, int unreadCount, List filters, Callback emptyContent, Callback fab, Callback snackbar, int tags, List footer, Callback extraContent, int changedFlagsA, int changedFlagsB, int changedFlagsC, int changedFlagsD) {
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

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The argument order must match ConversationListScreen's parameter order exactly. Only the
        // first word gets "| 1", the bit that forces the replayed call to recompose.
        ConversationListContent.ConversationListScreen(this.title, this.items, this.onItemClick, this.onBack, this.onLongPress, this.onSearch, this.bottomBar, this.conversations, this.listState, this.onAvatarClick, this.topBar, this.onMore, this.onPin, this.onMute, this.onArchive, this.unreadCount, this.filters, this.emptyContent, this.fab, this.snackbar, this.tags, this.footer, this.extraContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsA | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsB), RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsC), this.changedFlagsD);
        return bb5.a;
    }
}
