/*
 * Packs the captured state of one of two screens into a single composable lambda of padding,
 * Composer and changed flags. The first constructor sets kind 0, and invoke renders the
 * add-contact content with all sixteen captured values; the second sets kind 1, and invoke renders
 * SettingsScreen with a subset of them. Most fields are typed Object or Function and hold
 * different types per kind, so invoke casts them back by kind; a field filled by the other
 * constructor would fail those casts with ClassCastException.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class DualModeLambda implements Function3 {
    /**
     * Fixed by the chosen constructor to 0 or 1; invoke sends every value other than 0 to the
     * settings branch.
     */
    public final byte kind;
    public final AppPalette $this_with;
    public final Object $scannerState;
    public final Function $row2;
    /**
     * A MutableState for both kinds; only kind 0 passes it on.
     */
    public final MutableState $autoReconnect$delegate$1;
    public final Object $enabled$delegate;
    public final Object $username$delegate;
    public final Object $lightningAddress$delegate;
    public final Object $routeOverrideCoinId$delegate;
    public final String $keysType$delegate;
    /**
     * Kind 0 stores the CoroutineScope here, and kind 1 stores a Function0, which SettingsScreen
     * receives in eighth position.
     */
    public final Object $friendlyAppVersion;
    /**
     * Kind 0 stores the ContactStore here.
     */
    public final Object $amerConcatKeyRecourse;
    public final Function0 $vm;
    /**
     * Kind 0 stores MutableStates in this field, in $inviteLinkLoading and in $lnurlClaiming.
     */
    public final Object $lightningAddress;
    public final Object $inviteLinkLoading;
    /**
     * A Function1 for kind 0 and a Function0 for kind 1; both kinds pass it on.
     */
    public final Function $contact;
    public final Object $lnurlClaiming;

    /**
     * Stores each argument in the field that the kind 0 branch of invoke reads back, in the order
     * addContactContent takes them.
     */
    public DualModeLambda(AppPalette palette, QrScannerState scannerState, Function1 row2, MutableState autoReconnect, MutableState enabled, MutableState username, MutableState lightningAddressDelegate, MutableState routeOverrideCoinId, String keysType, CoroutineScope scope, ContactStore contactStore, Function0 vm, MutableState lightningAddress, MutableState inviteLinkLoading, Function1 contact, MutableState lnurlClaiming) {
        this.kind = (byte) 0;
        this.$this_with = palette;
        this.$scannerState = scannerState;
        this.$row2 = row2;
        this.$autoReconnect$delegate$1 = autoReconnect;
        this.$enabled$delegate = enabled;
        this.$username$delegate = username;
        this.$lightningAddress$delegate = lightningAddressDelegate;
        this.$routeOverrideCoinId$delegate = routeOverrideCoinId;
        this.$keysType$delegate = keysType;
        this.$friendlyAppVersion = scope;
        this.$amerConcatKeyRecourse = contactStore;
        this.$vm = vm;
        this.$lightningAddress = lightningAddress;
        this.$inviteLinkLoading = inviteLinkLoading;
        this.$contact = contact;
        this.$lnurlClaiming = lnurlClaiming;
    }

    /**
     * Kind 1 stores the session store in $scannerState, the appearance settings in $lightningAddress, the
     * store handle in $amerConcatKeyRecourse, and plain Strings in $inviteLinkLoading and
     * $lnurlClaiming.
     */
    public DualModeLambda(SessionStore paddingValuesHolder, AppPalette palette, Function0 vm, Function0 row2, String keysType, Function0 contact, Function0 enabled, Function0 username, Function0 lightningAddressDelegate, MutableState autoReconnect, Function0 routeOverrideCoinId, AppearanceSettings status, String inviteLinkLoading, String lnurlClaiming, Function0 friendlyAppVersion, StoreHandle storeHandle) {
        // Function0 values go into $row2, $contact, $enabled$delegate, $username$delegate,
        // $lightningAddress$delegate, $routeOverrideCoinId$delegate and $friendlyAppVersion, which
        // kind 0 reads as other types.
        this.kind = (byte) 1;
        this.$scannerState = paddingValuesHolder;
        this.$this_with = palette;
        this.$vm = vm;
        this.$row2 = row2;
        this.$keysType$delegate = keysType;
        this.$contact = contact;
        this.$enabled$delegate = enabled;
        this.$username$delegate = username;
        this.$lightningAddress$delegate = lightningAddressDelegate;
        this.$autoReconnect$delegate$1 = autoReconnect;
        this.$routeOverrideCoinId$delegate = routeOverrideCoinId;
        this.$lightningAddress = status;
        this.$inviteLinkLoading = inviteLinkLoading;
        this.$lnurlClaiming = lnurlClaiming;
        this.$friendlyAppVersion = friendlyAppVersion;
        this.$amerConcatKeyRecourse = storeHandle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    // Casts back to the kind 0 types given by the first constructor.
                    QrScannerState scannerState = (QrScannerState) this.$scannerState;
                    Function1 row2 = (Function1) this.$row2;
                    MutableState enabled = (MutableState) this.$enabled$delegate;
                    MutableState username = (MutableState) this.$username$delegate;
                    MutableState lightningAddressDelegate = (MutableState) this.$lightningAddress$delegate;
                    MutableState routeOverrideCoinId = (MutableState) this.$routeOverrideCoinId$delegate;
                    CoroutineScope scope = (CoroutineScope) this.$friendlyAppVersion;
                    ContactStore contactStore = (ContactStore) this.$amerConcatKeyRecourse;
                    MutableState lightningAddress = (MutableState) this.$lightningAddress;
                    MutableState inviteLinkLoading = (MutableState) this.$inviteLinkLoading;
                    Function1 contact = (Function1) this.$contact;
                    MutableState lnurlClaiming = (MutableState) this.$lnurlClaiming;
                    // The three invoke arguments arrive as padding values, the Composer and the
                    // changed flags, the shape Compose uses for a content lambda taking
                    // PaddingValues.
                    PaddingValues innerPadding = (PaddingValues) obj;
                    Composer $composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    // Passes the captured values in constructor order, then the padding, Composer
                    // and changed flags, and returns whatever addContactContent returns.
                    return AddContactScreenKt.addContactContent(this.$this_with, scannerState, row2, this.$autoReconnect$delegate$1, enabled, username, lightningAddressDelegate, routeOverrideCoinId, this.$keysType$delegate, scope, contactStore, this.$vm, lightningAddress, inviteLinkLoading, contact, lnurlClaiming, innerPadding, $composer, changed);
                }
            default:
                {
                    // Casts back to the kind 1 types given by the second constructor.
                    SessionStore paddingValuesHolder = (SessionStore) this.$scannerState;
                    Function0 row2 = (Function0) this.$row2;
                    Function0 contact = (Function0) this.$contact;
                    Function0 enabled = (Function0) this.$enabled$delegate;
                    Function0 username = (Function0) this.$username$delegate;
                    Function0 lightningAddressDelegate = (Function0) this.$lightningAddress$delegate;
                    Function0 routeOverrideCoinId = (Function0) this.$routeOverrideCoinId$delegate;
                    AppearanceSettings status = (AppearanceSettings) this.$lightningAddress;
                    String inviteLinkLoading = (String) this.$inviteLinkLoading;
                    String lnurlClaiming = (String) this.$lnurlClaiming;
                    Function0 friendlyAppVersion = (Function0) this.$friendlyAppVersion;
                    StoreHandle storeHandle = (StoreHandle) this.$amerConcatKeyRecourse;
                    PaddingValues innerPadding = (PaddingValues) obj;
                    Composer $composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    // SettingsScreen pads itself and reads the stores it needs; onOpenServer, onCheckUpdates and onSignOut take their defaults (mask 3584).
                    SettingsScreenKt.SettingsScreen(inviteLinkLoading, lnurlClaiming, this.$vm, contact, enabled, username, lightningAddressDelegate, friendlyAppVersion, routeOverrideCoinId, null, null, null, $composer, 0, 0, 3584);
                    // Kind 1 always returns Unit, whereas kind 0 returns the add-contact call's
                    // result.
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
