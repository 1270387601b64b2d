/*
 * Holds four Compose content blocks for the contact detail screen: two app-bar titles that show
 * the same string, and two icon-and-label rows. One row shows an app icon and the other shows the
 * outlined Block icon. Each block is a composable lambda singleton created at class load, and its
 * body is a private function reached through a public wrapper. Each body asks the composer whether
 * to run, brackets its drawing with trace start and end calls when tracing is on, and otherwise
 * skips to the group end.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.BlockKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import org.jetbrains.compose.resources.StringResourcesKt;
import org.jetbrains.compose.resources.StringResource;

public abstract class ContactDetailComposables {

  /**
   * Each singleton is created once with tracking off (the false argument). Its integer key is the
   * same one its body passes to traceEventStart; for example, 593608052 is used by the first
   * title.
   */
  public static final ComposableLambda topBarTitleLambda = ComposableLambdaKt.composableLambdaInstance(593608052, false, new LambdaFactory((byte) 11));
  public static final ComposableLambda topBarTitleLambdaAlt = ComposableLambdaKt.composableLambdaInstance(-415842023, false, new LambdaFactory((byte) 12));
  public static final ComposableLambda iconTextRowLambda = ComposableLambdaKt.composableLambdaInstance(1439479245, false, new ComposeFactory2((byte) 26));
  public static final ComposableLambda blockIconTextRowLambda = ComposableLambdaKt.composableLambdaInstance(-2037197082, false, new ComposeFactory2((byte) 27));

  /**
   * The public wrappers only forward to the private bodies and return their Unit.
   */
  public static Unit topBarTitle(Composer composer, int i) {
    return topBarTitleContent(composer, i);
  }

  public static Unit iconTextRow(RowScope rowScope, Composer composer, int i) {
    return iconTextRowContent(rowScope, composer, i);
  }

  public static Unit topBarTitleAlt(Composer composer, int i) {
    return topBarTitleAltContent(composer, i);
  }

  public static Unit blockIconTextRow(RowScope rowScope, Composer composer, int i) {
    return blockIconTextRowContent(rowScope, composer, i);
  }

  private static final Unit iconTextRowContent(RowScope rowScope, Composer composer, int i) {
    // The first argument is true when the changed flags masked with 17 differ from 16, and the
    // second passes the low bit. When shouldExecute returns false, the else branch keeps the
    // earlier output by calling skipToGroupEnd.
    if (composer.shouldExecute((i & 17) != 16, i & 1)) {
      // Trace calls run only while tracing is in progress, and each start is closed by the end
      // call in the same branch.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1439479245, i, -1, "com.welrotra.ui.screens.contacts.ComposableSingletons$ContactDetailScreenKt.lambda$1439479245.<anonymous> (ContactDetailScreen.kt:470)");
      }
      IconSet lazyValue = AppIcons.lazyIcons;
      // Draws the row icon at 18 dp square with no content description, followed by an 8 spacer
      // before the semi-bold label.
      ImageVector value = AppIcons.getRowIcon();
      ComposeBridge.Icon_ww6aTOc_2(value, null, ComposeBridge.size_3ABfNKs(Modifier.Companion, 18.0f), 0L, composer, 432, 8);
      SpacerHelper.spacer(8.0f, 6, composer, Modifier.Companion);
      // The label is resolved from the contact media links and docs string resource through the
      // composer.
      ComposeBridge.Text_Nvy7gAk(StringResourcesKt.stringResource((StringResource) ChatStrings.contactMediaLinksDocs(), composer, 0), null, 0L, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  private static final Unit topBarTitleContent(Composer composer, int i) {
    // Title blocks take no row receiver, so they mask the changed flags with 3 and compare the
    // result to 2 instead of using 17 and 16.
    if (composer.shouldExecute((i & 3) != 2, i & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(593608052, i, -1, "com.welrotra.ui.screens.contacts.ComposableSingletons$ContactDetailScreenKt.lambda$593608052.<anonymous> (ContactDetailScreen.kt:121)");
      }
      // Resolves the contact detail title resource during composition and passes it to
      // AppBarTitle, leaving its other parameters at their defaults.
      AppBars.AppBarTitle(StringResourcesKt.stringResource((StringResource) ChatStrings.contactDetailTitle.getValue(), composer, 0), null, composer, 0, 2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  private static final Unit blockIconTextRowContent(RowScope rowScope, Composer composer, int i) {
    if (composer.shouldExecute((i & 17) != 16, i & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-2037197082, i, -1, "com.welrotra.ui.screens.contacts.ComposableSingletons$ContactDetailScreenKt.lambda$-2037197082.<anonymous> (ContactDetailScreen.kt:484)");
      }
      // Uses the Material outlined Block icon with the same 18 dp size and 8 spacer as the other
      // row, labelled with the block-contact string.
      ImageVector block = BlockKt.getBlock(Icons.Outlined.INSTANCE);
      ComposeBridge.Icon_ww6aTOc_2(block, null, ComposeBridge.size_3ABfNKs(Modifier.Companion, 18.0f), 0L, composer, 432, 8);
      SpacerHelper.spacer(8.0f, 6, composer, Modifier.Companion);
      ComposeBridge.Text_Nvy7gAk(StringResourcesKt.stringResource((StringResource) ChatStrings.contactBlock(), composer, 0), null, 0L, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  private static final Unit topBarTitleAltContent(Composer composer, int i) {
    if (composer.shouldExecute((i & 3) != 2, i & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-415842023, i, -1, "com.welrotra.ui.screens.contacts.ComposableSingletons$ContactDetailScreenKt.lambda$-415842023.<anonymous> (ContactDetailScreen.kt:205)");
      }
      // Shows the same title as topBarTitleContent; only the lambda key and the trace label
      // differ.
      AppBars.AppBarTitle(StringResourcesKt.stringResource((StringResource) ChatStrings.contactDetailTitle.getValue(), composer, 0), null, composer, 0, 2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
