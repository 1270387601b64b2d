/*
 * Lets one Function1 class serve many unrelated one-argument callbacks, picked by a byte fixed at
 * construction. Cases pull a name and value out of a regex match, pick a dispatcher out of a
 * coroutine context and format stack frames. Others set semantics and FlagSet flags, filter text
 * context menu items by security policy, turn a cursor row into a note, or pass "drafts" to a
 * callback. Several cases just return Unit or Boolean.TRUE. The instance holds no other state, so
 * each case works from its argument plus, at most, static helpers such as the policy bundle.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import android.database.Cursor;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.Velocity;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.http.URLBuilder;

import java.util.Objects;

public final class SwitchFunction1 implements Function1 {
    /**
     * Values 0 through 28 have their own cases. Any other value, negatives included, returns
     * Boolean.TRUE from the default.
     */
    public final byte kind;

    public SwitchFunction1(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only case 15 assigns this; every other case ignores it.
        boolean allowed = false;
        Unit value = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Takes match groups 2 and 4 as a pair. A group that did not take part in the
                // match becomes "", e.g. a match with no group 4 yields the name paired with "".
                kotlin.text.MatchResult match = (kotlin.text.MatchResult) obj; kotlin.text.MatchGroup name = match.getGroups().get(2); kotlin.text.MatchGroup cookieValue = match.getGroups().get(4); return kotlin.TuplesKt.to(name != null ? name.getValue() : "", cookieValue != null ? cookieValue.getValue() : "");
            case 1:
                return value;
            case 2:
                return value;
            case 3: {
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // Any element that is not a CoroutineDispatcher yields null.
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
            }
            case 4: {
                StackTraceElement it = (StackTraceElement) obj;
                return "at " + it;
            }
            case 5:
                // Cases 5 and 6 return the argument as is; a non-Integer argument throws
                // ClassCastException.
                return (Integer) obj;
            case 6:
                return (Integer) obj;
            case 7:
                SemanticsPropertiesKt.setContainer((SemanticsPropertyReceiver) obj, true); return value;
            case 8:
                SemanticsPropertiesKt.setContainer((SemanticsPropertyReceiver) obj, true); return value;
            case 9:
                SemanticsPropertiesKt.setContainer((SemanticsPropertyReceiver) obj, true); return value;
            case 10:
                return value;
            // Case 11 sets only hasText, while case 14 also sets hasAudio.
            case 11:
                ((FlagSet) obj).hasText = true;
                return value;
            case 12:
                SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) obj, true); return value;
            case 13:
                SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) obj, true); return value;
            case 14: {
                FlagSet readyFlags = (FlagSet) obj;
                readyFlags.hasText = true;
                readyFlags.hasAudio = true;
                return value;
            }
            case 15: {
                // Decides from the security policies whether a text context menu item is shown
                TextContextMenuComponent component = (TextContextMenuComponent) obj;
                PolicyBundle policies = FlagSourceProvider.current();
                Object key = component.getKey();
                TextContextMenuKeys textContextMenuKeys = TextContextMenuKeys.INSTANCE;
                // Copy and cut follow allowCopyFromMessages, and paste follows
                // allowPasteIntoCompose. Select all, autofill and separators are always kept.
                if (Intrinsics.areEqual(key, textContextMenuKeys.getCopyKey()) || Intrinsics.areEqual(key, textContextMenuKeys.getCutKey())) {
                    allowed = policies.getBoolean(SecurityPolicies.allowCopyFromMessages);
                } else if (Intrinsics.areEqual(key, textContextMenuKeys.getPasteKey())) {
                    allowed = policies.getBoolean(SecurityPolicies.allowPasteIntoCompose);
                } else if (Intrinsics.areEqual(key, textContextMenuKeys.getSelectAllKey()) || Intrinsics.areEqual(key, textContextMenuKeys.getAutofillKey()) || (component instanceof TextContextMenuSeparator)) {
                    allowed = true;
                } else {
                    // Any other item is kept only when copying and sharing are both allowed, so
                    // copy allowed with share denied gives false.
                    allowed = policies.getBoolean(SecurityPolicies.allowCopyFromMessages) && policies.getBoolean(SecurityPolicies.allowShareIntents);
                }
                return Boolean.valueOf(allowed);
            }
            case 16:
                // Passes the class, the method name and the plugin builder to
                // LibraryLambdas.invokeStatic and returns whatever it gives back.
                return LibraryLambdas.invokeStatic(DoubleReceivePluginKt.class, "SaveBody$lambda$1", (ClientPluginBuilder) obj);
            case 17: {
                Function1 modeDelta = (Function1) obj;
                // Cases 17, 19 and 20 all call the given function with "drafts", discard its
                // result and return Unit.
                modeDelta.invoke("drafts");
                return value;
            }
            case 18: {
                NoteConstructorReference factory = NoteConstructorReference.NOTE_CONSTRUCTOR;
                Cursor cursor = ((CursorHolder) obj).cursor;
                // Columns 0 and 1 are read as strings and column 2 as a long. A null in any of
                // them makes requireNonNull throw NullPointerException before the factory runs.
                String first = cursor.isNull(0) ? null : cursor.getString(0);
                Objects.requireNonNull(first);
                String second = cursor.isNull(1) ? null : cursor.getString(1);
                Objects.requireNonNull(second);
                Long third = cursor.isNull(2) ? null : cursor.getLong(2);
                Objects.requireNonNull(third);
                return factory.invoke(first, second, third);
            }
            case 19: {
                Function1 paramsDelta = (Function1) obj;
                paramsDelta.invoke("drafts");
                return value;
            }
            case 20: {
                Function1 modeDelta2 = (Function1) obj;
                modeDelta2.invoke("drafts");
                return value;
            }
            case 21:
                return value;
            case 22:
                return value;
            case 23:
                return value;
            case 24:
                return value;
            case 25:
                return value;
            case 26:
                // Case 26 and the default return Boolean.TRUE, while cases 21 to 25, 27 and 28
                // return Unit.
                return Boolean.TRUE;
            case 27:
                return value;
            case 28:
                return value;
            default:
                return Boolean.TRUE;
        }
    }
}
