package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda for NavHost. It repeats the original call with exactly the arguments it captured.
 */
public final class NavHostContent implements SuspendFunction2 {
    public final ContextHelper navController;
    public final String startDestination;
    public final Modifier modifier;
    public final Alignment contentAlignment;
    public final String route;
    public final Callback ContactInfoScreen;
    public final Callback ContactsListScreen;
    public final Callback MyProfileScreen;
    public final Callback MessageRequestsScreen;
    public final Callback ArchiveScreen;
    public final int changedFlags;
    public final int defaultFlags;

    public NavHostContent(ContextHelper contextHelper, String str, Modifier modifier, Alignment alignment, String str2, Callback callback, Callback callback2, Callback callback3, Callback callback4, Callback callback5, int i, int i2) {
        this.navController = contextHelper;
        this.startDestination = str;
        this.modifier = modifier;
        this.contentAlignment = alignment;
        this.route = str2;
        this.ContactInfoScreen = callback;
        this.ContactsListScreen = callback2;
        this.MyProfileScreen = callback3;
        this.MessageRequestsScreen = callback4;
        this.ArchiveScreen = callback5;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit of the changed flags makes Compose re-run NavHost instead of
        // skipping it on restart.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        NavHostKt.NavHost(this.navController, this.startDestination, this.modifier, this.contentAlignment, this.route, this.ContactInfoScreen, this.ContactsListScreen, this.MyProfileScreen, this.MessageRequestsScreen, this.ArchiveScreen, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
