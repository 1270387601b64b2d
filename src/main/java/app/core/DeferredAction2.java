/*
 * Packs many small deferred callbacks into one Function0 that captures two values and acts on them
 * later. The callbacks cover state setters, launcher and navigation calls, database access, map
 * key removal, enum descriptor building, and forwards to named static lambdas inside Compose and
 * other libraries. invoke reads kind once and runs a single switch branch. Most forwarding
 * branches return the library's result. Any kind outside 0 to 28 falls to the default branch,
 * which reports a call id.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.FocusableNode;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.ModalWideNavigationRailOverrideScope;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.material3.internal.AnimatedShapeKt;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.tooling.CompositionErrorContextImpl;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;

import com.welrotra.domain.model.Call;
import com.welrotra.domain.model.MessageContent;

import java.util.ArrayList;
import java.util.Map;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;
import kotlin.jvm.internal.Ref;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import androidx.activity.result.ActivityResultLauncher;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;
import androidx.navigation.NavHostController;

/**
 * One Function0 whose behaviour is chosen by kind. first and second must have the types the chosen case
 * casts them to, or invoke throws ClassCastException. Cases that only cause a side effect return
 * Unit.INSTANCE.
 */
public final class DeferredAction2 implements Function0 {
   public final byte kind;
   public final Object first;
   public final Object second;

   public DeferredAction2(final Object first, final Object second, final byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit done = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0:
            // Publishes the captured crash log entry into the MutableState held in second.
            CrashLogEntry2 logEntry = (CrashLogEntry2)first;
            ((MutableState)second).setValue(logEntry);
            return done;
         case 1:
            // Like every LibraryLambdas branch below, this calls the static lambda named by the
            // string on the given class with the captured values and returns its result unchanged.
            return LibraryLambdas.invokeStatic(AnchoredDraggableState.class, "trySnapTo$lambda$9", (AnchoredDraggableState)first, second);
         case 2:
            ArrayList items = (ArrayList)second;
            ((ActivityResultLauncher)first).launch((String[])items.toArray(new String[0]));
            return done;
         case 3:
            DatabaseHolder host = (DatabaseHolder)first;
            SupportSQLiteDatabase fallback = (SupportSQLiteDatabase)second;
            // A writable database from the holder's open helper wins. The captured fallback is
            // used only when no helper is set or the helper returns null.
            SupportSQLiteOpenHelper provider = host.openHelper;
            if (provider != null) {
               SupportSQLiteDatabase writable = provider.getWritableDatabase();
               if (writable != null) {
                  return writable;
               }
            }

            // getClass throws NullPointerException on a null fallback, so this branch never
            // returns null.
            fallback.getClass();
            return fallback;
         case 4:
            DatabaseHolder statementHost = (DatabaseHolder)first;
            // Each run compiles the SQL text in second against the holder's database and wraps the
            // new compiled statement.
            return new StatementWrapper(statementHost.database().compileStatement((String)second));
         case 5:
            return LibraryLambdas.invokeStatic(AndroidTextContextMenuToolbarProvider.class, "observeReadsAndGet$lambda$8", (Ref.ObjectRef)first, (Function0)second);
         case 6:
            return LibraryLambdas.invokeStatic(AnimateAsStateKt.class, "animateValueAsState$lambda$9$lambda$8", (Channel)first, second);
         case 7:
            return LibraryLambdas.invokeStatic(AnimatedShapeKt.class, "rememberAnimatedShape$lambda$4$lambda$3", (Channel)first, (RoundedCornerShape)second);
         case 8:
            EditableStore containerHandle = (EditableStore)first;
            String mapKey = (String)second;
            Map map;
            // A null handle or a null map counts as an empty map, so the removal still runs. The
            // result is stored back only when a handle exists.
            if (containerHandle == null || (map = containerHandle.snapshot()) == null) {
               map = MapsKt.emptyMap();
            }

            // minus yields a map without mapKey. For example, {a=1, b=2} minus "a" gives {b=2}. An
            // absent key gives an equal map, and update is still called with it.
            Map merged = MapsKt.minus(map, mapKey);
            if (containerHandle != null) {
               containerHandle.update(merged);
            }
            return done;
         case 9:
            AndroidNavigationPlatform platform = (AndroidNavigationPlatform)first;
            NavHostController helper = (NavHostController)second;
            // Navigates to the debug route only when the platform has a permission lambda.
            // Otherwise the switch is left and the shared Unit return at the end is reached.
            if (platform.permissionLambda != null) {
               helper.navigate("debug_info", null, null);
               return done;
            }
            break;
         case 10:
            AvailableUpdate update = (AvailableUpdate)first;
            ((MutableState)second).setValue(update.latestVersion);
            return done;
         case 11:
            TextFieldValue fieldValue = (TextFieldValue)first;
            ((MutableState)second).setValue(fieldValue); return done;
         case 12:
            TextLinkScope linkScope = (TextLinkScope)first;
            // Returns whatever applyAnnotators produces rather than Unit.
            return linkScope.applyAnnotators$foundation_release();
         case 13:
            CoroutineScope tooltipScope = (CoroutineScope)first;
            return LibraryLambdas.invokeStatic(BasicTooltipKt.class, "anchorSemantics$lambda$12$lambda$11", tooltipScope, (TooltipState)second);
         case 14:
            Function0 action = (Function0)first;
            ActionSheetItem item = (ActionSheetItem)second;
            // The item's own click handler runs only after the captured action returns.
            action.invoke();
            item.getOnClick().invoke();
            return done;
         case 15:
            Function1 onCallEvent = (Function1)first;
            MessageContent.CallEvent callEvent = (MessageContent.CallEvent)second;
            // Only the video flag of the call event reaches the callback.
            onCallEvent.invoke(callEvent.isVideo());
            return done;
         case 16:
            ChatViewModel viewModel = (ChatViewModel)first;
            String text = (String)second;
            // The lambda ignores its scope argument and builds a fresh PollingTask of kind 1
            // carrying the view model and the text each time it runs.
            CoroutineLauncher.launch(Objects2.scopeOf(viewModel), null, null, (Function2) (scope, continuation) -> new PollingTask(1, viewModel, text).run((Continuation) continuation), 3);
            return done;
         case 17:
            ClickableAppBarItem appBarItem = (ClickableAppBarItem)first;
            AppBarMenuState menuState = (AppBarMenuState)second;
            return LibraryLambdas.invokeStatic(ClickableAppBarItem.class, "MenuContent$lambda$2$lambda$1", appBarItem, menuState);
         case 18:
            ComposerImpl composer = (ComposerImpl)first;
            MovableContentStateReference reference = (MovableContentStateReference)second;
            return LibraryLambdas.invokeStatic(ComposerImpl.class, "insertMovableContentGuarded$lambda$0$0$1$0$0$0$0", composer, reference);
         case 19:
            return LibraryLambdas.invokeStatic(CompositionErrorContextImpl.class, "attachComposeStackTrace$lambda$0", (CompositionErrorContextImpl)first, second);
         case 20:
            Channel scopeHolder = (Channel)first;
            ModalWideNavigationRailOverrideScope railScope = (ModalWideNavigationRailOverrideScope)second;
            return LibraryLambdas.invokeStatic(DefaultModalWideNavigationRailOverride.class, "ModalWideNavigationRail$lambda$16$lambda$15", scopeHolder, railScope);
         case 21:
            CoroutineScope railTaskScope = (CoroutineScope)first;
            return LibraryLambdas.invokeStatic(DefaultModalWideNavigationRailOverride.class, "ModalWideNavigationRail$lambda$18$lambda$17", railTaskScope, (ModalWideNavigationRailOverrideScope)second);
         case 22:
            CoroutineScope animationScope = (CoroutineScope)first;
            Animatable animatable = (Animatable)second;
            return LibraryLambdas.invokeStatic(DefaultModalWideNavigationRailOverride.class, "ModalWideNavigationRail$lambda$22$lambda$21", animationScope, animatable);
         case 23:
            TextContextMenuItem menuItem = (TextContextMenuItem)first;
            TextContextMenuSession menuSession = (TextContextMenuSession)second;
            return LibraryLambdas.invokeStatic(DefaultTextContextMenuDropdownProvider_androidKt.class, "DefaultTextContextMenuDropdown$lambda$10$lambda$9$lambda$8$lambda$7", menuItem, menuSession);
         case 24:
            TextContextMenuDataProvider dataProvider = (TextContextMenuDataProvider)first;
            return LibraryLambdas.invokeStatic(DefaultTextContextMenuDropdownProvider_androidKt.class, "OpenContextMenu$lambda$3$lambda$2", dataProvider, (Function0)second);
         case 25:
            ((DialogNavigator)first).popBackStack((NavBackStackEntry)second, false);
            return done;
         case 26:
            EnumSerializer serializer = (EnumSerializer)first;
            String serialName = (String)second;
            // Reads the serializer's values field through LibraryLambdas, then adds one
            // non-optional element per constant, named by Enum.name(). For example, an enum with
            // constants A and B gives a descriptor of size 2 with elements "A" and "B".
            Enum[] constants = (Enum[])LibraryLambdas.readField(EnumSerializer.class, "values", serializer);
            PluginGeneratedSerialDescriptor descriptor = new EnumDescriptor(serialName, constants.length);

            for(Enum constant : constants) {
               descriptor.addElement(constant.name(), false);
            }

            return descriptor;
         case 27:
            String label = (String)first;
            // The target class is named by a string rather than a class literal. A wrong name
            // fails only when this branch runs.
            return LibraryLambdas.invokeStatic("androidx.compose.material3.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1", "menuAnchor_2Hz36ac$lambda$0", label, (MutableState)second);
         case 28:
            Ref.ObjectRef buffer = (Ref.ObjectRef)first;
            FocusableNode focusableNode = (FocusableNode)second;
            return LibraryLambdas.invokeStatic(FocusableNode.class, "retrievePinnableContainer$lambda$0", buffer, focusableNode);
         default:
            // Any kind outside 0 to 28 lands here, and only the call's id is handed to the
            // callback.
            Function1 onCall = (Function1)first;
            Call call = (Call)second;
            onCall.invoke(call.getId());
            return done;
      }

      // Only case 9 reaches this line, when the platform has no permission lambda.
      return done;
   }
}
