/*
 * Draws the app's dropdown menu and its entries with Jetpack Compose, styled from the palette read
 * through ThemeLocals.LocalPalette. BrandMenu passes expanded, the callback, the modifier and the
 * content block to a dropdown. That dropdown uses the theme's corner shape, the palette's surface3
 * fill and a 0.5-wide border in its line colour. BrandMenuItem builds one entry whose text and
 * icon colours follow the destructive flag, with label and icon drawn by the two private bodies.
 * Both record which arguments changed, skip their body when none did, and register a restart
 * lambda with the same arguments.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MenuDefaults;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;

public abstract class BrandMenuKt {
    /**
     * i holds the caller's change state for each argument in three-bit slots above bit 0; i2 marks
     * omitted arguments, and only its bit 4, the modifier, is read here.
     */
    public static final void BrandMenu(boolean expanded, Function0 actionCallback, Modifier modifier, Function3 callStarter, Composer composer, int i, int i2) {
        int i3;
        Composer restartComposer = composer.startRestartGroup(-1052150339);
        // A slot is asked of the composer only when the caller left it zero: 4 records a changed
        // value, 2 an unchanged one.
        if ((i & 6) == 0) {
            i3 = (restartComposer.changed(expanded) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= restartComposer.changedInstance(actionCallback) ? 32 : 16;
        }
        int i4 = i2 & 4;
        Modifier menuModifier;
        if (i4 != 0) {
            // 384 marks an omitted modifier as static, so it never counts as changed;
            // Modifier.Companion is filled in only once the body runs.
            i3 |= 384;
            menuModifier = modifier;
        } else if ((i & 384) == 0) {
            menuModifier = modifier;
            i3 |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            menuModifier = modifier;
        }
        if ((i & 3072) == 0) {
            i3 |= restartComposer.changedInstance(callStarter) ? 2048 : 1024;
        }
        // 1170 = 2+16+128+1024, the unchanged mark of all four slots, so the body is skipped only
        // when every argument is unchanged and bit 0 is clear; a changed expanded (4 instead of 2)
        // makes it run.
        if (restartComposer.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            if (i4 != 0) {
                menuModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1052150339, i3, -1, "com.welrotra.ui.components.BrandMenu (BrandMenu.kt:29)");
            }
            AppPalette themePalette = (AppPalette) restartComposer.consume(ThemeLocals.LocalPalette);
            // The first flag word keeps the three leading slots in place; (i3 >> 6) & 112 moves
            // callStarter's slot from bits 10–12 to bits 4–6 of the second word, where the content
            // block, argument 11, sits. 56 = 8|16|32 leaves arguments 3 to 5, the 0L and the two
            // nulls, at their defaults.
            ComposeBridge.DropdownMenu_IlH_yew(expanded, actionCallback, menuModifier, 0L, null, null, AppTheme.cornerShape, themePalette.tokens.surface3,
                    0.0f, 8.0f,
                    ComposeBridge.BorderStroke_cXLIe8U(0.5f, themePalette.tokens.line), callStarter, restartComposer,
                    (i3 & 14) | 0x36180000 | (i3 & 112) | (i3 & 896), (i3 >> 6) & 112, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A returned scope gets a lambda that calls BrandMenu again with the same arguments and
        // the original i and i2, so the menu can recompose on its own.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new DropdownRestartLambda(expanded, actionCallback, menuModifier, callStarter, i, i2, (byte) 3));
        }
    }

    /**
     * Follows BrandMenu's scheme over seven arguments; i2 bits 8, 16, 32 and 64 mark an omitted
     * modifier, colour, enabled and destructive, which become Modifier.Companion, no colour, true
     * and false once the body runs.
     */
    public static final void BrandMenuItem_kbVaWH0(String str, ImageVector imageVector, Function0 actionCallback, Modifier modifier, Color color, boolean enabled, boolean destructive, Composer composer, int i, int i2) {
        int i3;
        Composer restartComposer = composer.startRestartGroup(-1465693788);
        if ((i & 6) == 0) {
            i3 = (restartComposer.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= restartComposer.changed(imageVector) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= restartComposer.changedInstance(actionCallback) ? 256 : 128;
        }
        int i4 = i2 & 8;
        Modifier itemModifier;
        if (i4 != 0) {
            i3 |= 3072;
            itemModifier = modifier;
        } else if ((i & 3072) == 0) {
            itemModifier = modifier;
            i3 |= restartComposer.changed(modifier) ? 2048 : 1024;
        } else {
            itemModifier = modifier;
        }
        int i5 = i2 & 16;
        Color itemColor;
        if (i5 != 0) {
            i3 |= 24576;
            itemColor = color;
        } else if ((i & 24576) == 0) {
            itemColor = color;
            i3 |= restartComposer.changed(color) ? 16384 : 8192;
        } else {
            itemColor = color;
        }
        int i6 = i2 & 32;
        if (i6 != 0) {
            i3 |= 196608;
        } else if ((196608 & i) == 0) {
            i3 |= restartComposer.changed(enabled) ? 131072 : 65536;
        }
        int i7 = i2 & 64;
        if (i7 != 0) {
            i3 |= 1572864;
        } else if ((1572864 & i) == 0) {
            i3 |= restartComposer.changed(destructive) ? 1048576 : 524288;
        }
        // 599186 sums the seven unchanged marks 2, 16, 128, 1024, 8192, 65536 and 524288, so the
        // body runs when any argument changed or bit 0 is set.
        if (restartComposer.shouldExecute((i3 & 599187) != 599186, i3 & 1)) {
            itemModifier = i4 != 0 ? Modifier.Companion : itemModifier;
            if (i5 != 0) {
                itemColor = null;
            }
            enabled = i6 != 0 ? true : enabled;
            if (i7 != 0) {
                destructive = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1465693788, i3, -1, "com.welrotra.ui.components.BrandMenuItem (BrandMenu.kt:54)");
            }
            AppPalette themePalette = (AppPalette) restartComposer.consume(ThemeLocals.LocalPalette);
            PaddingValues contentPadding = ComposeBridge.PaddingValues_YgX7TsA(16.0f, 4.0f);
            MenuDefaults menuDefaults = MenuDefaults.INSTANCE;
            FlavorPalette tokens;
            long textColor;
            // Label colour is the palette's danger for destructive entries and ink otherwise.
            if (destructive) {
                tokens = themePalette.tokens;
                textColor = tokens.danger;
            } else {
                tokens = themePalette.tokens;
                textColor = tokens.ink;
            }
            // The icon takes an explicit colour first, then danger for destructive entries, then
            // accentInk; destructive with no colour thus paints text and icon in danger. 60 =
            // 4|8|16|32 leaves the four 0L colours at their defaults.
            MenuItemColors menuItemColors = ComposeBridge.itemColors_5tl4gsc(menuDefaults, textColor,
                    itemColor != null ? ComposeBridge.Color_unbox_impl(itemColor) : destructive ? tokens.danger : tokens.accentInk, 0L, 0L, 0L, 0L, restartComposer,
                    MenuDefaults.$stable << 18, 60);
            // Keys match those the two private bodies trace; remembering keeps one lambda instance
            // across recompositions.
            ComposableLambda labelLambda = ComposableLambdaKt.rememberComposableLambda(-1989687948, true, new TextContentLambda(str, (byte) 0), restartComposer, 54);
            ComposableLambda iconLambda = ComposableLambdaKt.rememberComposableLambda(-348928073, true, new IconContentLambda(imageVector, (byte) 2), restartComposer, 54);
            // Shifting by 3 moves actionCallback's slot from bits 7–9 to 4–6 and the modifier's
            // from 10–12 to 7–9, matching DropdownMenuItem's onClick and modifier; enabled already
            // sits at bits 16–18 in both. 272 = 16|256 leaves the trailing icon and interaction
            // source at their defaults.
            int i8 = i3 >> 3;
            AndroidMenu_androidKt.DropdownMenuItem((Function2) labelLambda, actionCallback, itemModifier, (Function2) iconLambda, null, enabled, menuItemColors, contentPadding, null,
                    restartComposer, i8 & 896 | (i8 & 112 | 0xc00c06) | i3 & 0x70000, 272);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new BrandMenuItemRestartLambda(str, imageVector, actionCallback, itemModifier, itemColor, enabled, destructive, i, i2));
        }
    }

    /**
     * Draws str at 15 sp; like the composables, it skips when its flags report no change.
     */
    private static final Unit BrandMenuItem_kbVaWH0$lambda$0(String str, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1989687948, i, -1, "com.welrotra.ui.components.BrandMenuItem.<anonymous> (BrandMenu.kt:57)");
            }
            ComposeBridge.Text_Nvy7gAk(str, null, 0L, null, TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws imageVector at size 20 with no content description.
     */
    private static final Unit BrandMenuItem_kbVaWH0$lambda$1(ImageVector imageVector, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-348928073, i, -1, "com.welrotra.ui.components.BrandMenuItem.<anonymous> (BrandMenu.kt:58)");
            }
            ComposeBridge.Icon_ww6aTOc_2(imageVector, null, ComposeBridge.size_3ABfNKs(Modifier.Companion, 20.0f), 0L, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit renderItemIcon(ImageVector imageVector, Composer composer, int i) {
        return BrandMenuItem_kbVaWH0$lambda$1(imageVector, composer, i);
    }

    /**
     * Reorders the arguments, composer first, for the private label body.
     */
    public static Unit renderItemLabel(Composer composer, int i, String str) {
        return BrandMenuItem_kbVaWH0$lambda$0(str, composer, i);
    }
}
