/*
 * Builds a new compose-resources StringResource on each invoke, picked by the byte code fixed at
 * construction, so one instance always names the same key. Each result carries the id "string:"
 * plus the key, the key itself, and a set of two ResourceItems. The resources library chooses
 * between those two items by the current locale.
 */
package app.core;

import java.util.Collections;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Maps a byte code to one string resource entry: SettingsRegistry server-backup texts.
 * Like the other tables, each entry lists the "ur" file first and the base-locale file second, by
 * offset and size; a new entry is built on every call.
 */
public final class BackupStringSource implements Function0 {
    /** Codes 25 to 28 each pick their own case; every other value falls to the default. */
    public final byte index;

    /**
     * Any byte is accepted with no range check, so a code outside 25 to 28 only shows up as the
     * avatar_profile default.
     */
    public BackupStringSource(byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The byte is matched as a plain number; for example, index 0 or -1 lands in default.
        switch (this.index) {
            case 25:
                // Code 25 gives backup_cloud_disabled and code 27 gives its subtitle key, while
                // code 26 gives announcement_title.
                return new StringResource("string:backup_cloud_disabled", "backup_cloud_disabled", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91539L, 81L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65277L, 57L)));
            case 26:
                return new StringResource("string:announcement_title", "announcement_title", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 6877L, 42L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 4949L, 42L)));
            case 27:
                return new StringResource("string:backup_cloud_disabled_subtitle", "backup_cloud_disabled_subtitle", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 91621L, 90L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 65335L, 98L)));
            case 28:
                // Code 28 gives avatar_group and the default gives avatar_profile, so the last two
                // entries are avatar texts rather than backup texts.
                return new StringResource("string:avatar_group", "avatar_group", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7111L, 48L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5143L, 36L)));
            default:
                return new StringResource("string:avatar_profile", "avatar_profile", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 7160L, 58L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 5180L, 42L)));
        }
    }
}
