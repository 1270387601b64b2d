/*
 * Adapts the group settings and add-member routes to the four-argument content lambda. kind picks
 * the destination, and navController and contacts are passed through as they are.
 */
package app.core;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * group_settings/{groupId} (kind 0) and add_group_member/{groupId} (kind 1).
 */
public final class GroupSettingsLambda implements Function4 {
    public final NavHostController navController;
    public final ContactStore contacts;
    public final byte kind;

    public GroupSettingsLambda(NavHostController navController, ContactStore contacts, byte kind) {
        this.navController = navController;
        this.contacts = contacts;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Only 0 selects group settings; any other kind value, not just 1, goes to add-member. The
        // incoming changed flags are dropped and 0 is passed.
        if (this.kind == 0) {
            AppNavigationKt.groupSettingsLambda((AnimatedContentScope) scope, navController, contacts, (NavBackStackEntry) entry, (Composer) composer, 0);
        } else {
            AppNavigationKt.addGroupMemberLambda((AnimatedContentScope) scope, navController, contacts, (NavBackStackEntry) entry, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
