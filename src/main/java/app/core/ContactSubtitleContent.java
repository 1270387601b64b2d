/*
 * Composable lambda that shows a contact's directory subtitle as one line of small body text,
 * ellipsized when too long and coloured with the palette's ink token. The generic invoke unboxes
 * the composer and the change flags and hands them to the typed invoke. That method may skip;
 * otherwise it emits either an empty group or a text group, depending on whether there is a
 * subtitle to show.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.style.TextOverflow;

import com.welrotra.domain.model.Contact;

public final class ContactSubtitleContent implements Function2 {

    public final Contact contact;
    public final AppPalette styles;

    public ContactSubtitleContent(Contact contact, AppPalette appPalette) {
        this.contact = contact;
        this.styles = appPalette;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        String directorySubtitle;
        // When the change flags show that no input changed and skipping is allowed, the composer
        // jumps to the group's end and no text is emitted.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    2071092783,
                    i,
                    -1,
                    "com.welrotra.ui.screens.group.GroupSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GroupSettingsScreen.kt:611)");
        }
        Contact contact = this.contact;
        // A null contact, a null subtitle and a blank subtitle all become null, so a subtitle of
        // only whitespace draws nothing.
        if (contact == null || (directorySubtitle = contact.getDirectorySubtitle()) == null || StringUtils2.isBlank(directorySubtitle)) {
            directorySubtitle = null;
        }
        // Both branches open a replace group with a distinct key, so the composer can tell the
        // empty layout from the text layout between recompositions.
        if (directorySubtitle == null) {
            composer.startReplaceGroup(-1574764370);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1574764369);
            ComposeBridge.Text_Nvy7gAk(
                    directorySubtitle,
                    null,
                    this.styles.tokens.ink,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    ComposeBridge.getEllipsis_gIe3tQ8(),
                    false,
                    1,
                    0,
                    null,
                    MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall(),
                    composer,
                    0,
                    24960,
                    110586);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
