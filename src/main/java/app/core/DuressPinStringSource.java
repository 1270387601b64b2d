package app.core;

import java.util.Collections;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Maps a byte code to one string resource entry: the panic PIN length rule of StringResources3.
 * Like the other tables, each entry lists the "ur" file first and the base-locale file second, by
 * offset and size; a new entry is built on every call.
 */
public final class DuressPinStringSource implements Function0 {
    /** The callers pass 29; every value gives the one entry. */
    public final byte index;

    public DuressPinStringSource(byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default:
                return new StringResource("string:security_duress_pin_length", "security_duress_pin_length", Set.of(
                        new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 102551L, 94L),
                        new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 73084L, 102L)));
        }
    }
}
