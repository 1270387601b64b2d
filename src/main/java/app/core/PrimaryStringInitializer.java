/*
 * Serves as a Function0 factory for one string resource chosen when the object is built: the
 * constructor stores the code, and each invoke runs the switch and returns that code's resource as
 * an Object. Every StringResource carries an id made of "string:" and its key, the key itself, and
 * two ResourceItems; the one with an empty qualifier set is the base-locale fallback, the other
 * applies under the ur language qualifier.
 */
package app.core;

import java.util.Collections;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Maps a byte code to one string resource entry: UiStrings2 organization and resource-monitor texts.
 * Like the other tables, each entry lists the "ur" file first and the base-locale file second, by
 * offset and size; a new entry is built on every call.
 */
public final class PrimaryStringInitializer implements Function0 {
    /** Codes 19 to 28 each pick their own case; every other value falls to the default. */
    public final byte index;

    /**
     * The code is fixed for the object's life; a different string needs a new instance.
     */
    public PrimaryStringInitializer(byte index) {
        this.index = index;
    }

    /**
     * Returns a new object on each call, so two results are never the same instance even for the
     * same code.
     */
    @Override
    public final Object invoke() {
        // The switch compares the byte widened to int; negative codes and codes above 28 all take
        // the default branch.
        switch (this.index) {
            // Code 19 gives org_error_enter_license; its base item covers 59 bytes starting at
            // offset 47368 of the base strings file.
            case 19:
                return new StringResource("string:org_error_enter_license", "org_error_enter_license", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 67764L, 99L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 47368L, 59L)));
            // Codes 20 and 22 to 28 are the perf_ texts; 21 is the other org_ error.
            case 20:
                return new StringResource("string:perf_clear_history", "perf_clear_history", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 69221L, 90L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 48477L, 46L)));
            // Code 21: the ur item reads 88 bytes from offset 67864, the base item 64 bytes from
            // 47428.
            case 21:
                return new StringResource("string:org_error_enter_name", "org_error_enter_name", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 67864L, 88L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 47428L, 64L)));
            // Key and resource name always match: perf_cpu_now here, with id string:perf_cpu_now.
            case 22:
                return new StringResource("string:perf_cpu_now", "perf_cpu_now", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 69312L, 76L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 48524L, 32L)));
            case 23:
                return new StringResource("string:perf_history_empty", "perf_history_empty", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 69389L, 82L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 48557L, 58L)));
            case 24:
                return new StringResource("string:perf_history_title", "perf_history_title", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 69472L, 70L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 48616L, 38L)));
            case 25:
                return new StringResource("string:perf_live_title", "perf_live_title", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 69543L, 71L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 48655L, 39L)));
            case 26:
                return new StringResource("string:perf_memory_now", "perf_memory_now", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 69615L, 75L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 48695L, 39L)));
            // Code 27, perf_note, is the only entry whose ur text is shorter than its base text,
            // 49 against 69 bytes.
            case 27:
                return new StringResource("string:perf_note", "perf_note", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 69691L, 49L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 48735L, 69L)));
            // Code 28 is the last explicit case; 29 already falls to the default.
            case 28:
                return new StringResource("string:perf_on_battery", "perf_on_battery", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 69741L, 67L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 48805L, 39L)));
            // Reached for any code outside 19 to 28, such as 0, 29 or -1, all of which give
            // perf_power_state, so an unlisted code still yields a real string.
            default:
                return new StringResource("string:perf_power_state", "perf_power_state", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 69809L, 72L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 48845L, 32L)));
        }
    }
}
