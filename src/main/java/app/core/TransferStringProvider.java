/*
 * Lazy supplier that returns one value picked by a byte fixed at construction. Cases 0 to 8 build
 * compose-resources StringResources, each with an Urdu and an unqualified item. The other cases
 * return an empty string, values from StringVault and ApiClient, the current epoch time in
 * milliseconds, a random UUID string, a serial descriptor for kotlinx.datetime.TimeBased, or the
 * result of named Compose members fetched through LibraryLambdas.invokeStatic. Each call computes
 * its value afresh.
 */
package app.core;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.text.StringsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.uuid.Uuid;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarDefaults;

import com.welrotra.android.security.StringVault;

import kotlinx.serialization.descriptors.SerialDescriptor;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.ResourceItem;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;

/**
 * The result type depends on the case: StringResource resources, strings, a serial descriptor or library
 * values. Callers cast the result, so each case must keep both its number and its return type.
 */
public final class TransferStringProvider implements Function0 {
    /**
     * Selector fixed at construction, switched on as a signed value.
     */
    public final byte index;

    public TransferStringProvider(byte b) {
        this.index = b;
    }

    @Override
    public final Object invoke() {
        // Returned unchanged for both 9 and 10.
        String str = "";
        switch (this.index) {
            case 0:
                // Each resource entry lists the Urdu file, then the file under emptySet(). The numbers
                // are positions in those files and must follow any change to them.
                return StringResourceTables.of("string:transfer_complete", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83374L, 69L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59289L, 49L)}));
            // Case 1 precedes case 0 in both files: 83295 + 78 = 83373 and 59234 + 54 = 59288,
            // each one before case 0's 83374 and 59289.
            case 1:
                return StringResourceTables.of("string:transfer_complete_bang", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83295L, 78L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59234L, 54L)}));
            // 83444 + 150 = 83594 and 59339 + 94 = 59433, and case 3 starts one later.
            case 2:
                return StringResourceTables.of("string:transfer_connection_failed", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83444L, 150L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59339L, 94L)}));
            // Followed by case 5, not 4: 83595 + 75 = 83670 and 59434 + 51 = 59485 lead to 83671
            // and 59486.
            case 3:
                return StringResourceTables.of("string:transfer_copy_full_code", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83595L, 75L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59434L, 51L)}));
            case 4:
                return StringResourceTables.of("string:transfer_enter_code", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83972L, 75L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59663L, 55L)}));
            // Case 5 precedes case 4: 83671 + 300 = 83971 and 59486 + 176 = 59662, one short of
            // 83972 and 59663.
            case 5:
                return StringResourceTables.of("string:transfer_enter_code_hint", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 83671L, 300L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59486L, 176L)}));
            // Not adjacent to case 4, which ends at 83972 + 75 = 84047 and 59663 + 55 = 59718,
            // well before 84218 and 59849.
            case 6:
                return StringResourceTables.of("string:transfer_failed", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 84218L, 63L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 59849L, 43L)}));
            // Cases 7 and 8 lie lower in both files, at 76175 and 77323 in the Urdu file and at
            // 54130 and 54882 in the other.
            case 7:
                return StringResourceTables.of("string:security_note_body", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 76175L, 278L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54130L, 142L)}));
            case 8:
                return StringResourceTables.of("string:security_warning", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 77323L, 40L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 54882L, 36L)}));
            case 9:
            case 10:
                return str;
            case 11:
                return StringVault.INSTANCE.keyDelegateLambda();
            case 12:
                // Cases 12, 17 to 23, 25 to 28 and the default all pass a Compose class and a
                // member name to LibraryLambdas.invokeStatic and return its result. The name is a
                // literal string that the compiler does not check.
                return LibraryLambdas.invokeStatic(SurfaceKt.class, "LocalAbsoluteTonalElevation$lambda$3");
            case 13:
                ApiClient apiClient = ApiClient.INSTANCE;
                return ApiClient.getDeviceId();
            case 14:
                // Reads the static field each time invoke runs, so callers see its latest value.
                return ApiClient.authToken;
            case 15:
                // Epoch milliseconds from the clock held in ExecutorHolder.executor, boxed to Long
                // because invoke returns Object.
                return ExecutorHolder.executor.now().toEpochMilliseconds();
            case 16:
                // A new random UUID on every call, in its string form.
                return Uuid.Companion.random().toString();
            case 17:
                return LibraryLambdas.invokeStatic(TextContextMenuProviderKt.class, "LocalTextContextMenuDropdownProvider$lambda$0");
            case 18:
                return LibraryLambdas.invokeStatic(TextContextMenuProviderKt.class, "LocalTextContextMenuToolbarProvider$lambda$1");
            case 19:
                return LibraryLambdas.invokeStatic(TextFieldSelectionState.class, "detectTextFieldTapGestures$lambda$5$lambda$4");
            case 20:
                return LibraryLambdas.invokeStatic(TextKt.class, "LocalTextStyle$lambda$19");
            case 21:
                return LibraryLambdas.invokeStatic(TextLinkScope.class, "textRange$lambda$5$lambda$2");
            case 22:
                return LibraryLambdas.invokeStatic(TextLinkScope.class, "textRange$lambda$5$lambda$3");
            case 23:
                return LibraryLambdas.invokeStatic(TextSelectionColorsKt.class, "LocalTextSelectionColors$lambda$0");
            case 24:
                SerialDescriptor[] descriptors = new SerialDescriptor[0];
                // With this constant, non-blank name, the check always passes.
                if (StringsKt.isBlank("kotlinx.datetime.TimeBased")) {
                    ErrorReporter2.throwIllegalArgument("Blank serial names are prohibited");
                    return null;
                }
                ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlinx.datetime.TimeBased");
                // The only element: nanoseconds, a long, with no annotations and not optional.
                builder.element("nanoseconds", LongSerializer.INSTANCE.getDescriptor(), java.util.Collections.emptyList(), false);
                // The element count comes from the builder, giving 1. The type parameter list is
                // empty because descriptors has length 0.
                return new SerialDescriptorImpl("kotlinx.datetime.TimeBased", StructureKind.CLASS.INSTANCE, builder.getElementNames$kotlinx_serialization_core().size(), ArraysKt.toList(descriptors), builder);
            case 25:
                return LibraryLambdas.invokeStatic(TopAppBarDefaults.class, "exitUntilCollapsedScrollBehavior$lambda$10$lambda$9");
            case 26:
                return LibraryLambdas.invokeStatic(TopAppBarDefaults.class, "pinnedScrollBehavior$lambda$2$lambda$1");
            case 27:
                return LibraryLambdas.invokeStatic(TopAppBarDefaults.class, "enterAlwaysScrollBehavior$lambda$7$lambda$6");
            case 28:
                return LibraryLambdas.invokeStatic(TopAppBarDefaults.class, "enterAlwaysScrollBehavior$lambda$5$lambda$4");
            default:
                // Reached for indices 29 and up and for negative bytes.
                return LibraryLambdas.invokeStatic(TransitionKt.class, "SeekableStateObserver_delegate$lambda$7");
        }
    }
}
