package app.core;

import android.text.StaticLayout;
import android.widget.TextView;

/**
 * Applies further settings of a TextView to a StaticLayout.Builder before StaticLayoutFactory
 * builds the layout.
 */
public interface LayoutConfigurer {
    void apply(StaticLayout.Builder builder, TextView view);
}
