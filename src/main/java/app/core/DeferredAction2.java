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
import androidx.compose.material3.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;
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
            CrashLogEntry2 logEntry = (CrashLogEntry2)first;
            ((MutableState)second).setValue(logEntry);
            return done;
         case 1:
            return AnchoredDraggableState.e((AnchoredDraggableState)first, second);
         case 2:
            ArrayList items = (ArrayList)second;
            ((ActivityLauncher)first).launch((String[])items.toArray(new String[0]));
            return done;
         case 3:
            DatabaseHost host = (DatabaseHost)first;
            WritableDatabase fallback = (WritableDatabase)second;
            // The provider's writable database is preferred. The fallback is returned only when
            // there is no provider or the provider yields null.
            WritableDatabaseProvider provider = host.provider;
            if (provider != null) {
               WritableDatabase writable = provider.getWritableDatabase();
               if (writable != null) {
                  return writable;
               }
            }

            // getClass() throws NullPointerException on a null fallback, so this branch never
            // returns null.
            fallback.getClass();
            return fallback;
         case 4:
            DatabaseHost statementHost = (DatabaseHost)first;
            return new StatementWrapper(statementHost.database().compileStatement((String)second));
         case 5:
            return AndroidTextContextMenuToolbarProvider.a((ImageBuffer)first, (Function0)second);
         case 6:
            return AnimateAsStateKt.a((ScopeHolder)first, second);
         case 7:
            return AnimatedShapeKt.a((ScopeHolder)first, (RoundedCornerShape)second);
         case 8:
            ContainerHandle containerHandle = (ContainerHandle)first;
            String mapKey = (String)second;
            Map map;
            // A null handle or a null map counts as an empty map, so the merge still runs. The
            // result is stored back only when a handle exists.
            if (containerHandle == null || (map = ((AppContainer)containerHandle).values.asMap()) == null) {
               map = MapsKt.emptyMap();
            }

            Map merged = MapUtils.mergeMap(mapKey, map);
            if (containerHandle != null) {
               ((AppContainer)containerHandle).update(merged);
            }
            return done;
         case 9:
            AndroidNavigationPlatform platform = (AndroidNavigationPlatform)first;
            NavHostController helper = (NavHostController)second;
            // Debug info is written only when the permission lambda is set. Otherwise the break
            // falls through to the shared return after the switch.
            if (platform.permissionLambda != null) {
               DebugInfoWriter.setDebugInfo(helper, "debug_info");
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
            return linkScope.applyAnnotators$foundation_release();
         case 13:
            TaskScope tooltipScope = (TaskScope)first;
            return BasicTooltipKt.c(tooltipScope, (TooltipState)second);
         case 14:
            Function0 action = (Function0)first;
            ActionSheetItem item = (ActionSheetItem)second;
            // The caller's action always runs before the item's own onClick.
            action.invoke();
            item.onClick.invoke();
            return done;
         case 15:
            Function1 onCallEvent = (Function1)first;
            MessageContent.CallEvent callEvent = (MessageContent.CallEvent)second;
            onCallEvent.invoke(callEvent.isVideo());
            return done;
         case 16:
            ChatViewModel viewModel = (ChatViewModel)first;
            String text = (String)second;
            // The task is launched on the view model's scope, and invoke returns without waiting
            // for it.
            CoroutineLauncher.launch(Objects2.scopeOf(viewModel), null, null, new PollingTask(viewModel, text, null, (byte)1), 3);
            return done;
         case 17:
            ClickableAppBarItem appBarItem = (ClickableAppBarItem)first;
            AppBarMenuState menuState = (AppBarMenuState)second;
            return ClickableAppBarItem.c(appBarItem, menuState);
         case 18:
            ComposerImpl composer = (ComposerImpl)first;
            MovableContentStateReference reference = (MovableContentStateReference)second;
            return ComposerImpl.f(composer, reference);
         case 19:
            return CompositionErrorContextImpl.a((CompositionErrorContextImpl)first, second);
         case 20:
            ScopeHolder scopeHolder = (ScopeHolder)first;
            ModalWideNavigationRailOverrideScope railScope = (ModalWideNavigationRailOverrideScope)second;
            return DefaultModalWideNavigationRailOverride.f(scopeHolder, railScope);
         case 21:
            TaskScope railTaskScope = (TaskScope)first;
            return DefaultModalWideNavigationRailOverride.g(railTaskScope, (ModalWideNavigationRailOverrideScope)second);
         case 22:
            TaskScope animationScope = (TaskScope)first;
            Animatable animatable = (Animatable)second;
            return DefaultModalWideNavigationRailOverride.e(animationScope, animatable);
         case 23:
            TextContextMenuItem menuItem = (TextContextMenuItem)first;
            TextContextMenuSession menuSession = (TextContextMenuSession)second;
            return DefaultTextContextMenuDropdownProvider_androidKt.k(menuItem, menuSession);
         case 24:
            TextContextMenuDataProvider dataProvider = (TextContextMenuDataProvider)first;
            return DefaultTextContextMenuDropdownProvider_androidKt.e(dataProvider, (Function0)second);
         case 25:
            ((DialogStackNavigator)first).pop((BackStackEntry)second, false);
            return done;
         case 26:
            EnumArraySerializer serializer = (EnumArraySerializer)first;
            String serialName = (String)second;
            Enum[] constants = (Enum[])serializer.constants;
            // The descriptor gets one element per enum constant, named by name() and in
            // declaration order, and none is optional. An enum with no constants gives an empty
            // descriptor.
            PluginGeneratedSerialDescriptor descriptor = new EnumSerialDescriptor(serialName, constants.length);

            for(Enum constant : constants) {
               descriptor.addElement(constant.name(), false);
            }

            return descriptor;
         case 27:
            String label = (String)first;
            return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.f(label, (MutableState)second);
         case 28:
            ImageBuffer buffer = (ImageBuffer)first;
            FocusableNode focusableNode = (FocusableNode)second;
            return FocusableNode.b(buffer, focusableNode);
         // Kinds above 28 and negative kinds are handled as the call callback, which receives only
         // the call's id.
         default:
            Function1 onCall = (Function1)first;
            Call call = (Call)second;
            onCall.invoke(call.getId());
            return done;
      }

      return done;
   }
}
