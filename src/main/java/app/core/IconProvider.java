/*
 * Supplies default values, serializers and icons on demand through one parameterless Kotlin
 * function class. Ids 0 to 3 reach Compose library lambdas or defaults, ids 5 and 9 build kotlinx
 * serializers, ids 7, 8 and 15 to 17 read app-wide singletons, and ids 20 upward build icons
 * through AppIcons.buildIcon. No state is kept apart from the id, so serializers are built anew
 * and buildIcon is called again on every invoke.
 */
package app.core;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.material3.RippleKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistryKt;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import com.welrotra.android.SecureCommApp;
import com.welrotra.crypto.chat.SenderKeyRecovery;
import com.welrotra.security.SecurityEventOut$$serializer;

import kotlinx.serialization.KSerializer;

/**
 * A single Function0 class whose classId chooses which value invoke returns; the id is fixed
 * at construction.
 */
public final class IconProvider implements Function0 {
    /**
     * Because this is a byte, ids run from -128 to 127; only 0 to 28 have their own case, and
     * every other value yields the Info icon.
     */
    public final byte classId;

    @Override
    public final Object invoke() {
        Unit emptyResult = Unit.INSTANCE;
        switch (classId) {
            case 0:
                // The library method is named by a string here and at id 3, so the compiler does
                // not check that it exists.
                return LibraryLambdas.invokeStatic(RetainedValuesStoreRegistryKt.class, "retainRetainedValuesStoreRegistry$lambda$0$0");
            case 1:
                return ComposeBridge.defaultRippleConfiguration();
            case 2:
                // Reads the static INSTANCE of a class named by string, casts it to Function0 and
                // returns what that function returns.
                return ((Function0) LibraryLambdas.readStatic("androidx.compose.material.ripple.RippleThemeKt$LocalRippleTheme$1", "INSTANCE")).invoke();
            case 3:
                return LibraryLambdas.invokeStatic(SaveableStateHolderKt.class, "rememberSaveableStateHolder$lambda$1$lambda$0");
            case 4:
                // Ids 4 and 13 return null, so callers must accept a null result.
                return null;
            case 5:
                SdpType[] values = SdpType.values();
                // A new enum serializer is built per call from the fixed serial name and the
                // enum's values array.
                return new EnumSerializer("com.welrotra.domain.usecase.SdpType", values);
            case 6:
                return Boolean.TRUE;
            case 7:
                int i = SecureCommApp.DEFAULT_FLAG;
                ApiClient apiClient = ApiClient.INSTANCE;
                return ApiClient.getUserId();
            case 8:
                ApiClient apiClient2 = ApiClient.INSTANCE;
                return ApiClient.getDisplayName();
            case 9:
                KSerializer securityEventOut = SecurityEventOut$$serializer.INSTANCE;
                // Wraps the element serializer so the result reads and writes a list of
                // SecurityEventOut.
                return new ArrayListSerializer(securityEventOut);
            // Ids 10 and 11 both return the same Unit instance.
            case 10:
                return emptyResult;
            case 11:
                return emptyResult;
            case 12:
                return new SelectionRegistrarImpl();
            case 13:
                return null;
            case 14:
                return Float.valueOf(1.0f);
            case 15:
                return SenderKeyRecovery.clockMillis();
            case 16:
                return SenderKeyRecovery.requestClockMillis();
            case 17:
                return SenderKeyRecovery.resendClockMillis();
            case 18:
                return ThemeLocals.INSTANCE;
            case 19:
                return FlavorRegistry.sentrixFlavor;
            case 20:
                IconSet iconSet = AppIcons.iconSet;
                // Each icon call passes a name, a boolean flag and an array of path strings; only
                // Reply at id 25 passes true for the flag.
                return AppIcons.buildIcon("Chat", false, new String[]{"M4 4h16v12H8l-4 4z"});
            case 21:
                IconSet iconSet2 = AppIcons.iconSet;
                return AppIcons.buildIcon("Bell", false, new String[]{"M6 8a6 6 0 0 1 12 0c0 7 3 9 3 9H3s3-2 3-9", "M10 21h4"});
            case 22:
                IconSet iconSet3 = AppIcons.iconSet;
                return AppIcons.buildIcon("NewChat", false, new String[]{"M4 4h16v12H8l-4 4z", "M12 7v6", "M9 10h6"});
            case 23:
                IconSet iconSet4 = AppIcons.iconSet;
                return AppIcons.buildIcon("BellOff", false, new String[]{"M6 8a6 6 0 0 1 12 0c0 7 3 9 3 9H3s3-2 3-9", "M10 21h4", "M3 3l18 18"});
            case 24:
                IconSet iconSet5 = AppIcons.iconSet;
                return AppIcons.buildIcon("Archive", false, new String[]{"M3 4h18v4H3z", "M5 8v12h14V8", "M10 12h4"});
            case 25:
                IconSet iconSet6 = AppIcons.iconSet;
                return AppIcons.buildIcon("Reply", true, new String[]{"M9 14L4 9l5-5", "M4 9h10a6 6 0 0 1 6 6v5"});
            case 26:
                IconSet iconSet7 = AppIcons.iconSet;
                // rectPath here and circlePath in the default case each produce one path string
                // from numeric arguments, mixed in with literal paths.
                return AppIcons.buildIcon("Copy", false, new String[]{AppIcons.rectPath(8.0f, 8.0f, 12.0f, 12.0f), "M4 16V4h12"});
            case 27:
                IconSet iconSet8 = AppIcons.iconSet;
                return AppIcons.buildIcon("Edit", false, new String[]{"M4 20h4L19 9l-4-4L4 16z"});
            case 28:
                IconSet iconSet9 = AppIcons.iconSet;
                return AppIcons.buildIcon("Trash", false, new String[]{"M4 7h16", "M10 11v6", "M14 11v6", "M6 7l1 14h10l1-14", "M9 7V4h6v3"});
            default:
                IconSet iconSet10 = AppIcons.iconSet;
                // Also reached for id 29 and any other unlisted id, so a mistyped id quietly gives
                // this icon rather than failing.
                return AppIcons.buildIcon("Info", false, new String[]{AppIcons.circlePath(12.0f, 12.0f, 9.0f), "M12 11v6", "M12 7.5v.01"});
        }
    }

    public IconProvider(byte b) {
        this.classId = b;
    }
}
