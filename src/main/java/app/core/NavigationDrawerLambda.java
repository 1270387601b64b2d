/*
 * Captures a drawer sheet's state, modifier, shape, two packed colors, tonal elevation, insets,
 * content and two flag ints, so the sheet can be drawn later through Function2.invoke(Composer,
 * Integer). Both branches pass the same fields, in the same order, to a ComposeBridge method.
 */
package app.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds drawer arguments for a later call. variant 0 calls ModalDrawerSheet and any other
 * value calls DismissibleDrawerSheet, with identical argument lists.
 */
public final class NavigationDrawerLambda implements Function2 {
    public final byte variant;
    public final DrawerState state;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * Holds the constructor's background color as a raw long; colorB holds contentColor in the
     * same form.
     */
    public final long colorA;
    public final long colorB;
    public final float tonalElevation;
    public final WindowInsets windowInsets;
    public final Function3 content;
    /**
     * Both flag ints are passed through unchanged; nothing here reads or alters them.
     */
    public final int flagsA;
    public final int flagsB;

    public NavigationDrawerLambda(DrawerState drawerState, Modifier modifier, Shape shape, long background, long contentColor, float tonalElevation, WindowInsets windowInsets, Function3 content, int flagsA, int flagsB, byte variant) {
        this.variant = variant;
        this.state = drawerState;
        this.modifier = modifier;
        this.shape = shape;
        this.colorA = background;
        this.colorB = contentColor;
        this.tonalElevation = tonalElevation;
        this.windowInsets = windowInsets;
        this.content = content;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Any byte other than 0 selects the dismissible sheet, including values other than 1.
        switch (this.variant) {
            case 0:
                // arg2 is unboxed, so a null second argument throws NullPointerException, and a
                // first argument that is not a Composer fails the cast.
                return ComposeBridge.ModalDrawerSheet_lambda(this.state, this.modifier, this.shape, this.colorA, this.colorB, this.tonalElevation, this.windowInsets, this.content, this.flagsA, this.flagsB, (Composer) arg1, ((Integer) arg2).intValue());
            default:
                return ComposeBridge.DismissibleDrawerSheet_lambda(this.state, this.modifier, this.shape, this.colorA, this.colorB, this.tonalElevation, this.windowInsets, this.content, this.flagsA, this.flagsB, (Composer) arg1, ((Integer) arg2).intValue());
        }
    }
}
