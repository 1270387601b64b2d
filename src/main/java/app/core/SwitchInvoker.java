/*
 * Stores two captured values and, on invoke(p1, p2), forwards them with the call's arguments to
 * one of 28 targets picked by switchIndex: cases 0 to 26 plus the default. Most targets are
 * composable bodies taking a Composer and a boxed Integer flags value. Others take layout inputs
 * such as a measure scope with Constraints, a Density with Constraints, two Floats, a SaverScope,
 * or a Context with a menu builder scope. Case 5 is inline and adds an offset delta to two float
 * states.
 */
package app.core;

import android.content.Context;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.gestures.AnchoredDragScope;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerImplKt;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;

import com.welrotra.android.MainActivity;
import com.welrotra.domain.model.Message;

import kotlinx.serialization.KSerializer;

// Two-argument callback whose body is chosen by switchIndex; first and second are the captured values.
public final class SwitchInvoker implements SuspendFunction2 {
   /**
    * Values 0 to 26 select their own case; any other value, such as 27, runs
    * AppTheme.themeContent.
    */
   public final byte switchIndex;
   public final Object first;
   public final Object second;

   /**
    * Fixed to case 18; the palette is stored in second and the tab state in first, the reverse of
    * the parameter order, and case 18 casts them accordingly.
    */
   public SwitchInvoker(ThemePalette palette, MutableIntState tabState) {
      super();
      this.switchIndex = (byte)18;
      this.second = palette;
      this.first = tabState;
   }

   /**
    * The caller must pass first and second with the types the chosen case casts to, or invoke
    * throws ClassCastException.
    */
   public SwitchInvoker(Object first, Object second, byte switchIndex) {
      super();
      this.switchIndex = switchIndex;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Reads the fields into locals once before dispatch.
      byte index = this.switchIndex;
      Object secondArg = this.second;
      Object firstArg = this.first;
      switch (index) {
         case 0:
            return AboutScreenHost.renderCrashItem((CrashLogEntry2)firstArg, (ThemePalette)secondArg, (Composer)p1, (Integer)p2);
         case 1:
            // Here p1 and p2 are Floats, passed with the drag scope and the FloatValue.
            return AnchoredDraggableKt.f((AnchoredDragScope)firstArg, (FloatValue)secondArg, (Float)p1, (Float)p2);
         case 2:
            return BasicTooltipKt.g((String)firstArg, (SuspendFunction2)secondArg, (Composer)p1, (Integer)p2);
         case 3:
            // A measure branch: p1 is the subcompose scope and p2 the Constraints, not a Composer
            // and flags.
            return BoxWithConstraintsKt.c((MeasurePolicy)firstArg, (CallStarter)secondArg, (SubcomposeMeasureScope)p1, (Constraints)p2);
         case 4:
            return CallHistoryScreenKt.callTypeIcon((CallHistoryItem)firstArg, (ThemePalette)secondArg, (Composer)p1, (Integer)p2);
         case 5:
            // first is the y state and second the x state; with a packed value of
            // 0x3F800000_40000000, x is 1.0f and y is 2.0f, so yState gains 2.0 and xState gains
            // 1.0.
            MutableFloatState yState = (MutableFloatState)firstArg;
            MutableFloatState xState = (MutableFloatState)secondArg;
            // Offset packs x in the high 32 bits and y in the low 32 bits
            long packedOffset = ((Offset)p2).unbox_impl();
            yState.setFloatValue(yState.getFloatValue() + Float.intBitsToFloat((int)(packedOffset & 0xffffffffL)));
            // The int cast keeps the low 32 bits of the shifted value, which are the original high
            // bits whatever sign extension the shift adds.
            xState.setFloatValue(xState.getFloatValue() + Float.intBitsToFloat((int)(packedOffset >> 32)));
            return Unit.INSTANCE;
         case 6:
            return ComposerImpl.c((MovableContent)firstArg, secondArg, (Composer)p1, (Integer)p2);
         case 7:
            // p1 is a boxed Integer and p2 is passed on without a cast.
            return ComposerImplKt.b((RememberManager)firstArg, (SlotWriter)secondArg, (Integer)p1, p2);
         case 8:
            return DefaultTextContextMenuDropdownProvider_androidKt.f((TextContextMenuDataProvider)firstArg, (TextContextMenuSession)secondArg, (Composer)p1, (Integer)p2);
         case 9:
            return IncomingCallScreenKt.incomingBackdropContent(firstArg, (CallStarter)secondArg, (Composer)p1, (Integer)p2);
         case 10:
            // Cases 10 and 11 differ in whether a horizontal or a vertical arrangement is
            // captured; both take a Density and Constraints.
            return LazyGridDslKt.f((GridCells)firstArg, (Arrangement.Horizontal)secondArg, (Density)p1, (Constraints)p2);
         case 11:
            return LazyGridDslKt.e((GridCells)firstArg, (Arrangement.Vertical)secondArg, (Density)p1, (Constraints)p2);
         case 12:
            return LazyLayoutKt.f((LazyLayoutItemContentFactory)firstArg, (LazyLayoutMeasurePolicy)secondArg, (SubcomposeMeasureScope)p1, (Constraints)p2);
         case 13:
            return LoginWithIdScreenKt.sensitiveClipboardButton((ClipboardHandle)firstArg, (MutableState)secondArg, (Composer)p1, (Integer)p2);
         case 14:
            // The first captured value is a Boolean here, with the activity second.
            return MainActivity.composeAppTheme((Boolean)firstArg, (MainActivity)secondArg, (Composer)p1, (Integer)p2);
         case 15:
            return MediaViewerKt.attachmentPageContent((TimedMessage)firstArg, (CoroutineScope)secondArg, (Composer)p1, (Integer)p2);
         case 16:
            return MessageInfoScreenKt.messageContent((Message)firstArg, (ThemePalette)secondArg, (Composer)p1, (Integer)p2);
         case 17:
            return NotificationLogsScreenKt.notificationLogRow((NotificationLogEntry)firstArg, (ThemePalette)secondArg, (Composer)p1, (Integer)p2);
         case 18:
            // Matches the dedicated constructor's swapped storage: the palette comes from second
            // and the tab state from first.
            return QrContactScreenKt.showTabItems((ThemePalette)secondArg, (MutableIntState)firstArg, (Composer)p1, (Integer)p2);
         case 19:
            return QrContactScreenKt.showQrImage((ImageBitmap)firstArg, (String)secondArg, (Composer)p1, (Integer)p2);
         case 20:
            return SearchScreenKt.resultDetails((SearchResult)firstArg, (ThemePalette)secondArg, (Composer)p1, (Integer)p2);
         case 21:
            return SecuritySettingsScreenKt.SettingItemTitle((IntegrityWarning)firstArg, (String)secondArg, (Composer)p1, (Integer)p2);
         case 22:
            return SelectionContainerKt.g((SuspendFunction2)firstArg, (SelectionManager)secondArg, (Composer)p1, (Integer)p2);
         case 23:
            // p1 is the SaverScope and p2 is passed through uncast.
            return SerializableSaverKt.b((KSerializer)firstArg, (SaverFormatConfig)secondArg, (SaverScope)p1, p2);
         case 24:
            return SettingsRowKt.settingsGroupContent((Modifier)firstArg, (CallStarter)secondArg, (Composer)p1, (Integer)p2);
         case 25:
            // Cases 25 and 26 take p2 as the Context and p1 as the menu builder scope, passed in
            // the reverse order.
            return TextFieldSelectionManager_androidKt.l((TextFieldSelectionManager)firstArg, (CoroutineScope)secondArg, (Context)p2, (TextContextMenuBuilderScope)p1);
         case 26:
            return TextFieldSelectionState_androidKt.b((TextFieldSelectionState)firstArg, (CoroutineScope)secondArg, (Context)p2, (TextContextMenuBuilderScope)p1);
         default:
            // Fallback for every index outside 0 to 26, including values from the general
            // constructor.
            return AppTheme.themeContent((ColorScheme)firstArg, (SuspendFunction2)secondArg, (Composer)p1, (Integer)p2);
      }
   }
}
