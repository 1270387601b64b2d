/*
 * One Function1 class that holds a single string and, by a variant byte fixed at construction,
 * applies that string to its argument in one of its branches. Most branches set Compose
 * accessibility semantics on a SemanticsPropertyReceiver, such as content description, text, role,
 * pane title, error or live region. Other branches launch a session task, record a key for a
 * disposable effect, bind a SQL parameter, check a message mention, or compare a key or id with
 * the string. The argument must have the type its branch casts to, or the call fails with
 * ClassCastException.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.welrotra.domain.model.MessageMention;

public final class SemanticsAction implements Function1 {

    public final byte variant;

    public final String text;

    public SemanticsAction(String text, byte variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object arg) {
        String text = this.text;
        byte variant = this.variant;
        switch (variant) {
            // Plain content-description branches like this one return Unit.
            case 0:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) arg, text);
                return Unit.INSTANCE;
            case 1:
                String input = (String) arg;
                // Launches a SessionRecoveryTask built from the held string in AppSession.scope
                // and returns what CoroutineLauncher.launch returns.
                return CoroutineLauncher.launch(AppSession.scope, null, null, new SessionRecoveryTask(text, null, (byte) 2), 3);
            case 2:
                // Calls a named lambda inside the library's tooltip popup with the string and the
                // receiver.
                return LibraryLambdas.invokeStatic("androidx.compose.foundation.BasicTooltipKt$TooltipPopup$2", "invoke$lambda$1$lambda$0", text, (SemanticsPropertyReceiver) arg);
            case 3:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) arg, text); return Unit.INSTANCE;
            case 4:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) arg, text); return Unit.INSTANCE;
            case 5:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) arg;
                // Stores the string in ServiceLocator.currentKey when the effect starts and
                // returns a ScopedReleaser of kind 0 for the same string. Case 13 does the same
                // with kind 1.
                ServiceLocator.currentKey = text;
                return new ScopedReleaser(text, (byte) 0);
            case 6:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) arg, text);
                return Unit.INSTANCE;
            case 7:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) arg, text);
                return Unit.INSTANCE;
            case 8:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) arg, text);
                return Unit.INSTANCE;
            case 9:
                // Marks the node as a polite live region, so screen readers announce changes
                // without interrupting, and then sets the description.
                ComposeBridge.setLiveRegion_hR3wRGc((SemanticsPropertyReceiver) arg, ComposeBridge.getPolite_0phEisY()); SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) arg, text); return Unit.INSTANCE;
            case 10:
                // Exposes the string as node text with no span styles and gives the node the
                // Button role.
                SemanticsPropertiesKt.setText((SemanticsPropertyReceiver) arg, new AnnotatedString(text, CollectionsKt.emptyList())); ComposeBridge.setRole_kuIjeqM((SemanticsPropertyReceiver) arg, ComposeBridge.getButton_o7Vup1c()); return Unit.INSTANCE;
            case 11:
                SemanticsPropertiesKt.setText((SemanticsPropertyReceiver) arg, new AnnotatedString(text, CollectionsKt.emptyList())); ComposeBridge.setRole_kuIjeqM((SemanticsPropertyReceiver) arg, ComposeBridge.getButton_o7Vup1c()); return Unit.INSTANCE;
            case 12:
                SqlStatement statement = (SqlStatement) arg;
                // Binds the string at parameter index 0 of the statement.
                statement.bindString(0, text);
                return Unit.INSTANCE;
            case 13:
                DisposableEffectScope disposableEffectScope2 = (DisposableEffectScope) arg;
                ServiceLocator.currentKey = text;
                return new ScopedReleaser(text, (byte) 1);
            case 14:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) arg;
                SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, text);
                ComposeBridge.setRole_kuIjeqM(semanticsPropertyReceiver, ComposeBridge.getButton_o7Vup1c());
                return Unit.INSTANCE;
            case 15:
                // Sets the description and the Image role.
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) arg, text); ComposeBridge.setRole_kuIjeqM((SemanticsPropertyReceiver) arg, ComposeBridge.getImage_o7Vup1c()); return Unit.INSTANCE;
            case 16:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) arg, text); ComposeBridge.setRole_kuIjeqM((SemanticsPropertyReceiver) arg, ComposeBridge.getImage_o7Vup1c()); return Unit.INSTANCE;
            case 17:
                MessageMention messageMention = (MessageMention) arg;
                // Accepts a mention only if its user id is not blank, its start is not negative,
                // its length is at least 2, its end is within the text, and the character at start
                // is '@'. Example: for text "hi @bo", start 3, length 3 and end 6 pass; start 2
                // fails because that character is a space.
                if (StringUtils2.isBlank(messageMention.getUserId()) || messageMention.getStart() < 0 || messageMention.getLength() < 2 || messageMention.getEnd() > text.length() || text.charAt(messageMention.getStart()) != '@') {
                    return false;
                }
                return true;
            case 18:
                // Cases 18, 19 and 22 are predicates that return whether the item's key, the
                // entry's messageId or the event's owner equals the string.
                return Objects2.areEqual(((KeyedItem) arg).getKey(), text);
            case 19:
                return Objects2.areEqual(((IndexEntry) arg).messageId, text);
            case 20:
                // Sets the string as the pane title and puts the node at traversal index 0.
                SemanticsPropertiesKt.setPaneTitle((SemanticsPropertyReceiver) arg, text); SemanticsPropertiesKt.setTraversalIndex((SemanticsPropertyReceiver) arg, 0f); return Unit.INSTANCE;
            case 21:
                SemanticsPropertiesKt.setPaneTitle((SemanticsPropertyReceiver) arg, text); return Unit.INSTANCE;
            case 22:
                return Objects2.areEqual(((PendingSecurityEvent) arg).getOwner(), text);
            case 23:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) arg, text);
                return Unit.INSTANCE;
            case 24:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) arg, text); return Unit.INSTANCE;
            case 25:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) arg, text); return Unit.INSTANCE;
            case 26:
                // Marks the node as being in error, with the string as the error text.
                SemanticsPropertiesKt.error((SemanticsPropertyReceiver) arg, text); return Unit.INSTANCE;
            case 27:
                // The last three branches call named lambdas inside the library's time picker with
                // the string and the receiver. The default branch catches every variant not
                // listed, including 29 and above.
                return LibraryLambdas.invokeStatic(TimePickerKt.class, "TimeSelector_SAnMeKU$lambda$56$lambda$55", text, (SemanticsPropertyReceiver) arg);
            case 28:
                return LibraryLambdas.invokeStatic(TimePickerKt.class, "ClockText$lambda$83$lambda$82$lambda$81", text, (SemanticsPropertyReceiver) arg);
            default:
                return LibraryLambdas.invokeStatic(TimePickerKt.class, "PeriodToggleImpl$lambda$41$lambda$40", text, (SemanticsPropertyReceiver) arg);
        }
    }
}
