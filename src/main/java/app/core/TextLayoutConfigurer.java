package app.core;

import android.text.StaticLayout;
import android.widget.TextView;

/**
 * Sets up the StaticLayout.Builder that measures a TextView's text. This base leaves the builder's
 * text direction as it is; TextDirectionApplier takes it from the TextView.
 */
public class TextLayoutConfigurer {
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
    }
}
