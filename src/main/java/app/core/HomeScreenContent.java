package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recompose callback that calls HomeScreen again with the captured arguments and flag words.
 */
public final class HomeScreenContent implements BinaryFunction {
    public final UnaryFunction onConversationClick;
    public final BinaryFunction onConversationAction;
    public final UnaryFunction onContactClick;
    public final NullaryFunction onNewConversation;
    public final NullaryFunction onNewGroup;
    public final NullaryFunction onOpenSettings;
    public final NullaryFunction onOpenProfile;
    public final NullaryFunction onOpenContacts;
    public final NullaryFunction onOpenCalls;
    public final NullaryFunction onOpenSearch;
    public final NullaryFunction onOpenNotifications;
    public final NullaryFunction onOpenArchive;
    public final NullaryFunction onScanCode;
    public final NullaryFunction onRefresh;
    public final NullaryFunction onInvite;
    public final NullaryFunction onHelp;
    public final NullaryFunction onSignOut;
    public final BinaryFunction onGroupAction;
    public final UnaryFunction onDeleteConversation;
    public final String title;
    public final String subtitle;
    public final NullaryFunction onDismissDialog;
    public final NullaryFunction onConfirmDialog;
    public final BinaryFunction onRenameConversation;
    public final UnaryFunction onTabSelected;
    public final HomeUiState homeState;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    public HomeScreenContent(UnaryFunction onConversationClick, BinaryFunction onConversationAction,
            UnaryFunction onContactClick, NullaryFunction onNewConversation, NullaryFunction onNewGroup,
            NullaryFunction onOpenSettings, NullaryFunction onOpenProfile, NullaryFunction onOpenContacts,
            NullaryFunction onOpenCalls, NullaryFunction onOpenSearch, NullaryFunction onOpenNotifications,
            NullaryFunction onOpenArchive, NullaryFunction onScanCode, NullaryFunction onRefresh,
            NullaryFunction onInvite, NullaryFunction onHelp, NullaryFunction onSignOut, BinaryFunction onGroupAction,
            UnaryFunction onDeleteConversation, String title, String subtitle, NullaryFunction onDismissDialog,
            NullaryFunction onConfirmDialog, BinaryFunction onRenameConversation, UnaryFunction onTabSelected,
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
        // The second argument is unboxed and discarded; it must be an Integer, or the cast fails.
        Composer composer = (Composer) p;
        ((Integer) p1).intValue();
        // Only the first flag word gets the low bit added before updating. changed1, changed2 and
        // defaults otherwise pass through as given.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
        // The arguments must follow HomeScreen's parameter order exactly. Many share the type
        // NullaryFunction, so swapping two of them still compiles but wires the wrong handler.
        HomeScreenKt.HomeScreen(onConversationClick, onConversationAction, onContactClick, onNewConversation,
                onNewGroup, onOpenSettings, onOpenProfile, onOpenContacts, onOpenCalls, onOpenSearch,
                onOpenNotifications, onOpenArchive, onScanCode, onRefresh, onInvite, onHelp, onSignOut, onGroupAction,
                onDeleteConversation, title, subtitle, onDismissDialog, onConfirmDialog, onRenameConversation,
                onTabSelected, homeState, composer, updatedChanged, updatedChanged1, updatedChanged2, defaults);
        return UnitValue.INSTANCE;
    }
}
