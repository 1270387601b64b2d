/*
 * Packs many unrelated zero-argument callbacks into one Function0 class. The kind byte fixed at
 * construction picks a branch in invoke, and target is the single captured object that branch
 * casts and uses. Most branches read one property of a UI or serialization state object, or
 * forward to a named library lambda through LibraryLambdas.invoke. A few do real setup: encrypted
 * preferences behind a keystore master key, the encrypted database helper, or a saved-state
 * Recreator. Each branch casts without checking, so kind and target type must match or a
 * ClassCastException follows.
 */
package app.core;

import kotlin.reflect.KClass;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.foundation.gestures.Scrollable2DNode;
import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.WideNavigationRailStateImpl;
import androidx.compose.material3.internal.PredictiveBackState;
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.text.platform.style.ShaderBrushSpan;
import androidx.compose.ui.unit.IntRect;

import com.welrotra.android.security.StringVault;

import java.util.ArrayList;

import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation;

import net.sqlcipher.database.SQLiteDatabase;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryOwner;

public final class LazySupplier implements Function0 {
    public final byte kind;
    public final Object target;

    /**
     * Argument order is target first, then kind.
     */
    public LazySupplier(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SessionManager manager = (SessionManager) this.target;
                try {
                    // Describes a 256-bit GCM key with no padding, usable for both encryption and
                    // decryption (purpose flags 3). It needs no user authentication and is not
                    // invalidated by new biometric enrollment.
                    KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256);
                    builder.setUserAuthenticationRequired(false);
                    builder.setInvalidatedByBiometricEnrollment(false);
                    KeyGenParameterSpec spec = builder.build();
                    MasterKeyBuilder keyBuilder = new MasterKeyBuilder(manager.appContext, 0);
                    String alias = (String) keyBuilder.keyAlias;
                    // The spec is taken only while no key scheme has been set (scheme 0) and its
                    // keystore alias equals the builder's alias. Either failure goes to
                    // ErrorReporter2 instead of assigning keyGenSpec.
                    if (keyBuilder.keyScheme == 0) {
                        if (alias.equals(spec.getKeystoreAlias())) {
                            keyBuilder.keyGenSpec = spec;
                        } else {
                            ErrorReporter2.throwIllegalArgumentAppended(StringHelper.concat("KeyGenParamSpec's key alias does not match provided alias (", alias, " vs "), spec.getKeystoreAlias());
                        }
                    } else {
                        ErrorReporter2.throwIllegalArgument("KeyGenParamSpec set after setting a KeyScheme");
                    }
                    androidx.security.crypto.MasterKey masterKey = keyBuilder.build();
                    // The preferences file name comes from StringVault, and the store is built by
                    // PendingStore.create with the new master key.
                    return PendingStore.create(manager.appContext, StringVault.INSTANCE.get("PREFS_FILE"), masterKey);
                } catch (Exception e) {
                    // Any failure while building the key or the store marks the manager disabled
                    // and returns a separate, unencrypted SharedPreferences instead.
                    manager.disabled = true;
                    e.getMessage();
                    SharedPreferences sharedPreferences = manager.appContext.getSharedPreferences("__masterkey_lost__", 0);
                    return sharedPreferences;
                }
            case 1:
                // Produces message text rather than throwing. For example, an operation string T
                // gives: Unexpected end of input: yet to parse 'T'.
                return StringConcat.appendCharAndBuild(new StringBuilder("Unexpected end of input: yet to parse '"), ((PlainStringParserOperation) this.target).getString(), '\'');
            case 2:
                PolymorphicBaseSerializer serializer = (PolymorphicBaseSerializer) this.target;
                // Builds an open polymorphic descriptor with no type parameters. Its elements are
                // added by a kind-2 DescriptorBuilderLambda over the same serializer, and the
                // result is paired with the serializer's base class.
                SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0], new DescriptorBuilderLambda(serializer, (byte) 2));
                KClass baseClass = serializer.baseClass;
                return new ContextDescriptor(descriptor, baseClass);
            case 3:
                return LibraryLambdas.invoke(SaveableStateRegistryWrapper.class, "_init_$lambda$1", this.target);
            case 4:
                return SavedStateHandleSupport.getSavedStateHandlesVM(((ConfigProvider) this.target)::getConfig);
            case 5:
                LifecycleOwner lifecycleOwner = (SavedStateRegistryOwner) this.target;
                // Registers a Recreator on the owner's lifecycle; the callback runs only for this
                // side effect, so it returns Unit.
                lifecycleOwner.getLifecycle().addObserver(new Recreator((SavedStateRegistryOwner) lifecycleOwner));
                return Unit.INSTANCE;
            case 6:
                return ((Scrollable2DNode) this.target).isAttached();
            case 7:
                return ((PredictiveBackState) this.target).getValue();
            case 8:
                return ((SearchBarState) this.target).getCurrentValue();
            case 9:
                DatabaseKeyStore keyStore = (DatabaseKeyStore) this.target;
                // SQLCipher's native libraries must be loaded before any encrypted database is
                // opened, so loadLibs runs first. The database name comes from StringVault.
                SQLiteDatabase.loadLibs(keyStore.context);
                keyStore.getPassphrase();
                return new DatabaseHelper(keyStore.context, StringVault.INSTANCE.get("DB_NAME"), null, 4);
            case 10:
                return LibraryLambdas.invoke(SeekableTransitionState.class, "recalculateTotalDurationNanos$lambda$0", this.target);
            case 11:
                return this.target;
            case 12:
                SerialDescriptorImpl ownDescriptor = (SerialDescriptorImpl) this.target;
                return LibraryLambdas.invoke(SerialDescriptorImpl.class, "_hashCode_delegate$lambda$1", ownDescriptor);
            case 13:
                // Runs only the first element of the list. The list must be non-empty and its
                // first item a Function0, or get or the cast throws.
                return ((Function0) ((ArrayList) this.target).get(0)).invoke();
            case 14:
                return LibraryLambdas.invoke(ShaderBrushSpan.class, "shaderState$lambda$0", this.target);
            case 15:
                return ((SheetState) this.target).getAnchoredDraggableMotionSpec$material3();
            case 16:
                // Calls the finish callback only when the slider is not being dragged and a
                // callback is set; otherwise it returns Unit without calling anything.
                return ((SliderState) this.target).isDragging() || ((SliderState) this.target).getOnValueChangeFinished() == null ? Unit.INSTANCE : ((SliderState) this.target).getOnValueChangeFinished().invoke();
            case 17:
                return LibraryLambdas.invoke(SnapshotStateObserver.class, "sendNotifications$lambda$5", this.target);
            case 18:
                return LibraryLambdas.invoke(TextAnnotatedStringNode.class, "applySemantics$lambda$8", this.target);
            case 19:
                // A detached node yields the empty menu data instead of collecting from the tree.
                return ((TextContextMenuToolbarHandlerNode) this.target).isAttached() ? TextContextMenuModifierKt.collectTextContextMenuData((TextContextMenuToolbarHandlerNode) this.target) : TextContextMenuData.Companion.getEmpty();
            case 20:
                return ((TextFieldColors) this.target).getTextSelectionColors();
            case 21:
                return LibraryLambdas.invoke(TextFieldDelegate.Companion.getClass(), "notifyFocusedRect$lambda$1", this.target);
            case 22:
                return ((TextLayoutState) this.target).getLayoutResult();
            case 23:
                // Packs left into the high 32 bits and top into the low 32 bits. Top is masked so
                // a negative value cannot fill the high half with sign bits: left 3, top -1 gives
                // 0x00000003FFFFFFFF, which is then boxed.
                return ComposeBridge.IntOffset_box_impl(((long) ((IntRect) this.target).getLeft() << 32) | (((IntRect) this.target).getTop() & 0xFFFFFFFFL));
            case 24:
                return LibraryLambdas.invoke(TextStringSimpleNode.class, "applySemantics$lambda$5", this.target);
            case 25:
                Context context = ((CallManager) this.target).getContext();
                // Builds a new CallManager2 from the same context on every call; nothing is cached
                // here.
                return new CallManager2(context);
            default:
                // Every kind not matched above, including negative bytes, lands here and casts
                // target to the navigation rail state.
                return ((WideNavigationRailStateImpl) this.target).getCurrentValue();
        }
    }
}
