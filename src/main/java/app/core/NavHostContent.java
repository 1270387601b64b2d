/*
 * A two-argument function object that captures every argument of a NavHost call and replays it.
 * invoke takes the Composer, ignores the int argument and derives fresh change flags from the
 * stored ones. It then forwards the captured values, in constructor order, to NavHostKt.NavHost
 * through LibraryLambdas.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

public final class NavHostContent implements Function2 {
    public final NavHostController navController;
    public final String startDestination;
    public final Modifier modifier;
    public final Alignment contentAlignment;
    public final String route;
    public final Function1 ContactInfoScreen;
    public final Function1 ContactsListScreen;
    public final Function1 MyProfileScreen;
    public final Function1 MessageRequestsScreen;
    public final Function1 ArchiveScreen;
    /**
     * The change flags of the call being replayed; invoke never passes them on as they are, only
     * after setting the lowest bit and normalising.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged as the last NavHost argument.
     */
    public final int defaultFlags;

    public NavHostContent(NavHostController contextHelper, String str, Modifier modifier, Alignment alignment, String str2, Function1 callback, Function1 callback2, Function1 callback3, Function1 callback4, Function1 callback5, int i, int i2) {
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
        // ORing in 1 sets the lowest bit whatever the stored value, e.g. 6 becomes 7, before
        // updateChangedFlags adjusts the result.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        LibraryLambdas.invokeStatic(NavHostKt.class, "NavHost", this.navController, this.startDestination, this.modifier, this.contentAlignment, this.route, this.ContactInfoScreen, this.ContactsListScreen, this.MyProfileScreen, this.MessageRequestsScreen, this.ArchiveScreen, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
