package app.core;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.TabKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import java.util.List;
import java.util.Map;

public final class ComposeLambda5 implements SuspendFunction2 {
    public final int $$changed;
    public final byte $$name;
    public final Object $activeTabIndex;
    public final Object $subContainerColor;

    public ComposeLambda5(Object obj, Object obj2, int i, byte b) {
        this.$$name = b;
        this.$activeTabIndex = obj;
        this.$subContainerColor = obj2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte b = this.$$name;
        Unit unit = Unit.INSTANCE;
        int i = this.$$changed;
        Object second = this.$subContainerColor;
        Object first = this.$activeTabIndex;
        switch (b) {
            case 0:
                return MessageBubbleKt.bubbleContent((Map) first, i, (AppPalette) second, (Composer) composer, (Integer) changed);
            case 1:
                MessageAction messageAction = (MessageAction) first;
                ActionCallback actionCallback = (ActionCallback) second;
                ((Integer) changed).intValue();
                MessageActionsKt.MessageActionPopup(messageAction, actionCallback, (Composer) composer, i);
                return unit;
            case 2:
                List list = (List) first;
                ActionCallback listCallback = (ActionCallback) second;
                ((Integer) changed).intValue();
                MessageActionsKt.MessageActionList(list, listCallback, (Composer) composer, i);
                return unit;
            case 3:
                SaveableStateHolder holder = (SaveableStateHolder) first;
                SuspendFunction2 content = (SuspendFunction2) second;
                ((Integer) changed).intValue();
                SaveableStateHostKt.SaveableStateHost(holder, content, (Composer) composer, i);
                return unit;
            case 4:
                return NavigationDrawerKt.C((DrawerState) first, (CallStarter) second, i, (Composer) composer, (Integer) changed);
            case 5:
                return NavigationItemKt.f((InteractionSource) first, (Shape) second, i, (Composer) composer, (Integer) changed);
            case 6:
                return SearchBarKt.c((InteractionSource) first, (ActionCallback) second, i, (Composer) composer, (Integer) changed);
            case 7:
                ((Integer) changed).intValue();
                SearchScreenKt.SearchScreen((ActionCallback) first, (ItemCallback) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 8:
                return SheetDefaultsKt.d((ColumnScope) first, (SuspendFunction2) second, i, (Composer) composer, (Integer) changed);
            case 9:
                ((Integer) changed).intValue();
                StarredMessagesScreenKt.StarredMessagesScreen((SuspendFunction2) first, (ActionCallback) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 10:
                return TabKt.b((SuspendFunction2) first, (SuspendFunction2) second, i, (Composer) composer, (Integer) changed);
            case 11:
                return TextKt.d((TextStyle) first, (SuspendFunction2) second, i, (Composer) composer, (Integer) changed);
            case 12:
                return ToggleableAppBarItem.a((ToggleableAppBarItem) first, (AppBarMenuState) second, i, (Composer) composer, (Integer) changed);
            default:
                return Transition.a((Transition) first, second, i, (Composer) composer, (Integer) changed);
        }
    }

    public ComposeLambda5(Map map, int i, AppPalette palette) {
        this.$$name = (byte) 0;
        this.$activeTabIndex = map;
        this.$$changed = i;
        this.$subContainerColor = palette;
    }
}
