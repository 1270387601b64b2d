/*
 * Captures every argument of one GroupChatScreen call so that call can be repeated later with a
 * new Composer. The constructor copies all thirty values into final fields. invoke hands them back
 * to GroupChatScreenContentKt.GroupChatScreen with the three change-flag words recomputed. No
 * field can be reassigned, so each repeat uses exactly the values given at construction.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.coroutines.flow.Flow;

/**
 * A Function2 over (Composer, Integer): it is called with a Composer and a flag value.
 */
public final class GroupChatScreenContent2 implements Function2 {
    public final String title;
    public final String subtitle;
    public final int chatType;
    public final String chatLabel;
    public final Function0 topAction;
    public final Function0 headerAction;
    public final Function1 headerCallback;
    public final Function0 bodyAction;
    public final Function0 emptyAction;
    public final boolean isEnabled;
    public final Function0 filterAction;
    public final Function0 menuAction;
    public final boolean isLoading;
    public final Function1 stateCallback;
    public final Function0 searchAction;
    public final boolean isSelectable;
    public final boolean isCompact;
    public final Function2 menuContent;
    public final Function1 bottomCallback;
    public final Function1 overlayCallback;
    public final Function1 dialogCallback;
    public final Function1 drawerCallback;
    public final Function1 scrollCallback;
    public final GroupChatRepository model;
    public final Flow callFlow;
    public final MarkerInterface marker;
    /**
     * changed, changed1 and changed2 are the caller's change-flag words. invoke converts each one
     * with RecomposeScopeImplKt.updateChangedFlags before passing it on.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * defaults is passed to GroupChatScreen unchanged, as its last argument.
     */
    public final int defaults;

    public GroupChatScreenContent2(String title, String subtitle, int chatType, String chatLabel, Function0 topAction, Function0 headerAction, Function1 headerCallback, Function0 bodyAction, Function0 emptyAction, boolean isEnabled, Function0 filterAction, Function0 menuAction, boolean isLoading, Function1 stateCallback, Function0 searchAction, boolean isSelectable, boolean isCompact, Function2 menuContent, Function1 bottomCallback, Function1 overlayCallback, Function1 dialogCallback, Function1 drawerCallback, Function1 scrollCallback, GroupChatRepository model, Flow callFlow, MarkerInterface marker, int changed, int changed1, int changed2, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.chatType = chatType;
        this.chatLabel = chatLabel;
        this.topAction = topAction;
        this.headerAction = headerAction;
        this.headerCallback = headerCallback;
        this.bodyAction = bodyAction;
        this.emptyAction = emptyAction;
        this.isEnabled = isEnabled;
        this.filterAction = filterAction;
        this.menuAction = menuAction;
        this.isLoading = isLoading;
        this.stateCallback = stateCallback;
        this.searchAction = searchAction;
        this.isSelectable = isSelectable;
        this.isCompact = isCompact;
        this.menuContent = menuContent;
        this.bottomCallback = bottomCallback;
        this.overlayCallback = overlayCallback;
        this.dialogCallback = dialogCallback;
        this.drawerCallback = drawerCallback;
        this.scrollCallback = scrollCallback;
        this.model = model;
        this.callFlow = callFlow;
        this.marker = marker;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer second argument is unboxed and then ignored; only the stored flag words feed
        // the call.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first word has bit 0 forced on before conversion. A stored changed of 4 is
        // converted as 5, while changed1 and changed2 are converted as stored.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // The argument order differs from the field order: callFlow and marker come before model
        // here, matching GroupChatScreen's parameter list. A new parameter therefore has to be
        // placed by that signature, not by the constructor's order.
        GroupChatScreenContentKt.GroupChatScreen(this.title, this.subtitle, this.chatType, this.chatLabel, this.topAction, this.headerAction, this.headerCallback, this.bodyAction, this.emptyAction, this.isEnabled, this.filterAction, this.menuAction, this.isLoading, this.stateCallback, this.searchAction, this.isSelectable, this.isCompact, this.menuContent, this.bottomCallback, this.overlayCallback, this.dialogCallback, this.drawerCallback, this.scrollCallback, this.callFlow, this.marker, this.model, composer, iUpdateChangedFlags, iUpdateChangedFlags2, iUpdateChangedFlags3, this.defaults);
        // Unit.INSTANCE is the Object result that Function2.invoke must return.
        return Unit.INSTANCE;
    }
}
