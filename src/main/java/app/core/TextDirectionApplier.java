/*
 * Copies a TextView's text direction heuristic, obtained by reflection through TextViewMethods,
 * onto a StaticLayout builder, falling back to FIRSTSTRONG_LTR when the lookup or the call throws.
 */
package app.core;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

import java.lang.reflect.Method;

public class TextDirectionApplier extends TextLayoutConfigurer {
    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        Object direction = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        try {
            Method method = TextViewMethods.find("getTextDirectionHeuristic");
            direction = method.invoke(textView, new Object[0]);
        } catch (Exception ignored) {
        }
        builder.setTextDirection((TextDirectionHeuristic) direction);
    }
}
