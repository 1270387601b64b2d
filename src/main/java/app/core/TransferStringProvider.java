package app.core;

import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarDefaults;

import com.welrotra.android.security.StringVault;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The result type depends on the case: gx4 resources, strings, a serial descriptor or library
 * values. Callers cast the result, so each case must keep both its number and its return type.
 */
public final class TransferStringProvider implements jt1 {
    public final byte index;

    public TransferStringProvider(byte b) {
        this.index = b;
    }

    @Override
    public final Object invoke() {
        String str = "";
        // Indices 0 to 28 are distinct. Index 29 and every other byte value, negatives included,
        // reach the default.
        switch (this.index) {
            case 0:
                // Each resource entry lists the Urdu file, then the file under lh1.h. The numbers
                // are positions in those files and must follow any change to them.
                return new gx4("string:transfer_complete", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83374L, 69L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59289L, 49L)}));
            case 1:
                return new gx4("string:transfer_complete_bang", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83295L, 78L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59234L, 54L)}));
            case 2:
                return new gx4("string:transfer_connection_failed", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83444L, 150L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59339L, 94L)}));
            case 3:
                return new gx4("string:transfer_copy_full_code", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83595L, 75L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59434L, 51L)}));
            case 4:
                return new gx4("string:transfer_enter_code", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83972L, 75L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59663L, 55L)}));
            case 5:
                return new gx4("string:transfer_enter_code_hint", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83671L, 300L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59486L, 176L)}));
            case 6:
                return new gx4("string:transfer_failed", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 84218L, 63L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59849L, 43L)}));
            case 7:
                return new gx4("string:security_note_body", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 76175L, 278L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54130L, 142L)}));
            case 8:
                return new gx4("string:security_warning", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 77323L, 40L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54882L, 36L)}));
            case 9:
            // Indices 9 and 10 both yield the empty string.
            case 10:
                return str;
            case 11:
                return StringVault.a();
            case 12:
                return SurfaceKt.a();
            case 13:
                ApiClient apiClient = ApiClient.instance;
                return ApiClient.getDeviceId();
            case 14:
                // The static field is read at call time, so a later assignment is picked up on the
                // next call.
                return ApiClient.authToken;
            case 15:
                return ExecutorHolder.executor.k().b();
            case 16:
                return Objects2.R().toString();
            case 17:
                return TextContextMenuProviderKt.a();
            case 18:
                return TextContextMenuProviderKt.b();
            case 19:
                return TextFieldSelectionStateKt.b();
            case 20:
                return TextKt.c();
            case 21:
                return TextLinkScope.f();
            case 22:
                return TextLinkScope.g();
            case 23:
                return TextSelectionColorsKt.a();
            case 24:
                // The descriptor list stays empty and is passed through as is.
                SerialDescriptor[] descriptors = new SerialDescriptor[0];
                if (qx4.m0("kotlinx.datetime.TimeBased")) {
                    ErrorReporter2.o("Blank serial names are prohibited");
                    return null;
                }
                // The element count comes from the builder, so after the single nanoseconds
                // element it is 1.
                dm0 builder = new dm0("kotlinx.datetime.TimeBased");
                builder.a("nanoseconds", c03.b);
                return new cl4("kotlinx.datetime.TimeBased", ay4.o, builder.c.size(), yt.u0(descriptors), builder);
            case 25:
                return TopAppBarDefaults.d();
            case 26:
                return TopAppBarDefaults.a();
            case 27:
                return TopAppBarDefaults.c();
            case 28:
                return TopAppBarDefaults.b();
            default:
                // Index 29 and any out-of-range byte land here.
                return TransitionKt.a();
        }
    }
}
