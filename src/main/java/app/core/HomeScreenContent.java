/*
 * Holds every argument of one HomeScreen call and replays that call when Compose invokes it with a
 * Composer. It returns Unit. The three change-flag masks are normalized before reuse, and the
 * defaults mask is passed through unchanged. The stored callbacks, strings and HomeUiState are
 * forwarded as captured, so the replayed call sees the values from when this object was built.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class HomeScreenContent implements Function2 {
    public final Function1 onConversationClick;
    public final Function2 onConversationAction;
    public final Function1 onContactClick;
    public final Function0 onNewConversation;
    public final Function0 onNewGroup;
    public final Function0 onOpenSettings;
    public final Function0 onOpenProfile;
    public final Function0 onOpenContacts;
    public final Function0 onOpenCalls;
    public final Function0 onOpenSearch;
    public final Function0 onOpenNotifications;
    public final Function0 onOpenArchive;
    public final Function0 onScanCode;
    public final Function0 onRefresh;
    public final Function0 onInvite;
    public final Function0 onHelp;
    public final Function0 onSignOut;
    public final Function2 onGroupAction;
    public final Function1 onDeleteConversation;
    public final String title;
    public final String subtitle;
    public final Function0 onDismissDialog;
    public final Function0 onConfirmDialog;
    public final Function2 onRenameConversation;
    public final Function1 onTabSelected;
    /**
     * Passed as captured. Later state changes reach HomeScreen only through a new instance.
     */
    public final HomeUiState homeState;
    /**
     * Change-flag masks from the original call, spread over three ints and all normalized in
     * invoke before use.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * Default-argument mask, forwarded without normalization.
     */
    public final int defaults;

    public HomeScreenContent(Function1 onConversationClick, Function2 onConversationAction,
            Function1 onContactClick, Function0 onNewConversation, Function0 onNewGroup,
            Function0 onOpenSettings, Function0 onOpenProfile, Function0 onOpenContacts,
            Function0 onOpenCalls, Function0 onOpenSearch, Function0 onOpenNotifications,
            Function0 onOpenArchive, Function0 onScanCode, Function0 onRefresh,
            Function0 onInvite, Function0 onHelp, Function0 onSignOut, Function2 onGroupAction,
            Function1 onDeleteConversation, String title, String subtitle, Function0 onDismissDialog,
            Function0 onConfirmDialog, Function2 onRenameConversation, Function1 onTabSelected,
            HomeUiState homeState, int changed, int changed1, int changed2, int defaults) {
        this.onConversationClick = onConversationClick;
        this.onConversationAction = onConversationAction;
        this.onContactClick = onContactClick;
        this.onNewConversation = onNewConversation;
        this.onNewGroup = onNewGroup;
        this.onOpenSettings = onOpenSettings;
        this.onOpenProfile = onOpenProfile;
        this.onOpenContacts = onOpenContacts;
        this.onOpenCalls = onOpenCalls;
        this.onOpenSearch = onOpenSearch;
        this.onOpenNotifications = onOpenNotifications;
        this.onOpenArchive = onOpenArchive;
        this.onScanCode = onScanCode;
        this.onRefresh = onRefresh;
        this.onInvite = onInvite;
        this.onHelp = onHelp;
        this.onSignOut = onSignOut;
        this.onGroupAction = onGroupAction;
        this.onDeleteConversation = onDeleteConversation;
        this.title = title;
        this.subtitle = subtitle;
        this.onDismissDialog = onDismissDialog;
        this.onConfirmDialog = onConfirmDialog;
        this.onRenameConversation = onRenameConversation;
        this.onTabSelected = onTabSelected;
        this.homeState = homeState;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p, Object p1) {
        Composer composer = (Composer) p;
        ((Integer) p1).intValue();
        // Only the first mask gets its lowest bit set before normalizing. Compose treats that bit
        // as a forced call, so the replay recomposes rather than being skipped.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
        // The arguments must follow HomeScreen's parameter order exactly. Many share the type
        // Function0, so swapping two of them still compiles but wires the wrong handler.
        HomeScreenKt.HomeScreen(onConversationClick, onConversationAction, onContactClick, onNewConversation,
                onNewGroup, onOpenSettings, onOpenProfile, onOpenContacts, onOpenCalls, onOpenSearch,
                onOpenNotifications, onOpenArchive, onScanCode, onRefresh, onInvite, onHelp, onSignOut, onGroupAction,
                onDeleteConversation, title, subtitle, onDismissDialog, onConfirmDialog, onRenameConversation,
                onTabSelected, homeState, composer, updatedChanged, updatedChanged1, updatedChanged2, defaults);
        return Unit.INSTANCE;
    }
}
