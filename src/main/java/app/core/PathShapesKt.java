package app.core;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

import java.util.HashMap;
import java.util.List;

/**
 * The helpers taking a builder append to it; only moveVLineH starts a new subpath. Whether an
 * argument is absolute or relative changes from helper to helper.
 */
public abstract class PathShapesKt {
    /**
     * f is a relative x step, f2 an absolute y and f3 an absolute x.
     */
    public static final void addHLineVLineHLine(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineTo(f2);
        pathBuilder.horizontalLineTo(f3);
    }

    public static final void addHLineVLineRel(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.verticalLineTo(f2);
        pathBuilder.horizontalLineToRelative(f3);
    }

    /**
     * close() ends the subpath back at its last moveTo point, so later segments start there.
     */
    public static final void addHLineLineHLineClose(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.lineTo(f2, f3);
        pathBuilder.horizontalLineToRelative(f4);
        pathBuilder.close();
    }

    public static final void addHLineVLineHLineV(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.verticalLineTo(f4);
    }

    public static final void addLineRelClose(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.close();
    }

    public static final void addLineVLineClose(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.close();
    }

    public static final void addVLineHLineLineRel(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.lineToRelative(f3, f4);
    }

    public static final void addVLineLineHLine(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.lineTo(f2, f3);
        pathBuilder.horizontalLineToRelative(f4);
    }

    public static final void moveVLineH(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.horizontalLineTo(f4);
    }

    public static final void lineRelVLineClose(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.close();
    }

    public static final void vLineHLineVLine(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.verticalLineTo(f3);
    }

    public static final void hLineLineRelHLine(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.lineToRelative(f2, f3);
        pathBuilder.horizontalLineToRelative(f4);
    }

    // Whether the cell (i2, i3) passes mask pattern i.
    public static final boolean matchesModuloRule(int i, int i2, int i3) {
        // Pattern 1 returns at the bottom. Any value other than 1 to 7 takes the mixed rule.
        // Example: pattern 6 at (2, 3) gives 6 % 6 == 0, so the cell passes.
        if (i != 1) {
            if (i == 2) {
                return (i2 & 1) == 0;
            }
            if (i == 3) {
                return i3 % 3 == 0;
            }
            if (i == 4) {
                return (i2 + i3) % 3 == 0;
            }
            if (i == 5) {
                return ((i3 / 3) + (i2 / 2)) % 2 == 0;
            }
            if (i == 6) {
                return (i2 * i3) % 6 == 0;
            }
            if (i != 7) {
                return (((i2 * i3) % 3) + (i2 + i3)) % 2 == 0;
            }
            // Pattern 7 passes cells whose product modulo 6 is 0, 1 or 2.
            return (i2 * i3) % 6 < 3;
        }
        return (i2 + i3) % 2 == 0;
    }

    public static final Modifier heightModifier(float f, int i, Composer composer, Modifier.Companion companion) {
        // Opens replace group i and returns without ending it; the caller must end the group after
        // using the modifier.
        composer.startReplaceGroup(i);
        return ComposeBridge.height_3ABfNKs(companion, f);
    }

    public static final PathBuilder newPathMoveTo(float f, float f2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        return pathBuilder;
    }

    /**
     * The last horizontal line is relative too. Example: (0, 0, 10, 5, -10) traces a closed 10 by
     * 5 rectangle.
     */
    public static final PathBuilder closedRelativeRectPath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
        pathBuilder.horizontalLineToRelative(f5);
        pathBuilder.close();
        return pathBuilder;
    }

    public static final void spacerLayout(float f, int i, Composer composer, Modifier.Companion companion) {
        SpacerKt.Spacer(ComposeBridge.height_3ABfNKs(companion, f), composer, i);
    }

    /**
     * A null str throws NullPointerException; a null str2 appends the text "null".
     */
    public static final String concatStrings(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    /**
     * Example: (5, "a", "b") yields "a5b".
     */
    public static final StringBuilder buildStringWithInt(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        return sb;
    }

    public static final List closedRectNodes(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
        // Absolute here, unlike closedRelativeRectPath, so f5 is an x coordinate, not a width.
        pathBuilder.horizontalLineTo(f5);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static final PathBuilder openRectPath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.verticalLineToRelative(f4);
        pathBuilder.horizontalLineTo(f5);
        return pathBuilder;
    }

    /**
     * Returns the full node list of the given builder, including nodes added before this call.
     */
    public static final List closedLineNodes(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static final List closedPathNodes(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static final StringBuilder buildStringFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * The state is read after the Spacer is emitted; a read during composition subscribes this
     * scope to later changes.
     */
    public static final Object spacerWithState(float f, Modifier.Companion companion, Composer composer, int i, MutableState mutableState) {
        SpacerKt.Spacer(ComposeBridge.height_3ABfNKs(companion, f), composer, i);
        return mutableState.getValue();
    }

    /**
     * The caller's builder is changed as well. Example: "x", true, ';' gives "xtrue;".
     */
    public static final String appendBoolAndChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    /**
     * If str equals str2, the second put wins and i is lost.
     */
    public static final void putIntPair(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, Integer.valueOf(i));
        hashMap.put(str2, Integer.valueOf(i2));
    }

    public static final void setLayoutNodeProps(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap compositionLocalMap) {
        ComposeBridge.Updater_set_impl(composer, measurePolicy, companion.getSetMeasurePolicy());
        ComposeBridge.Updater_set_impl(composer2, compositionLocalMap, companion.getSetResolvedCompositionLocals());
    }

    /**
     * Returns the properties of inspectorInfo, not the sequence it just updated.
     */
    public static final ValueElementSequence setFlagProperty(boolean z, ValueElementSequence valueElementSequence, String str, InspectorInfo inspectorInfo) {
        valueElementSequence.set(str, Boolean.valueOf(z));
        return inspectorInfo.getProperties();
    }
}
