package app.core;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

/**
 * A factory class for creating {@link StaticLayout} objects based on {@link TextView} properties.
 *
 * <p>The layout is built with {@link StaticLayout.Builder}, copying the view's line spacing,
 * font padding, break strategy and hyphenation frequency.
 */
public abstract class StaticLayoutFactory {

    /**
     * Creates a {@link StaticLayout} using the properties of a given {@link TextView}.
     *
     * @param source The text to be laid out.
     * @param alignment The alignment of the text.
     * @param outerWidth The available width for the layout.
     * @param maxLines The maximum number of lines to display, or -1 for no limit.
     * @param view The {@link TextView} from which to get layout properties.
     * @param paint The {@link TextPaint} for the text.
     * @param extensions Applies further settings to the {@link StaticLayout.Builder}.
     * @return The new {@link StaticLayout} object.
     */
    public static StaticLayout create(CharSequence source, Layout.Alignment alignment, int outerWidth, int maxLines, TextView view, TextPaint paint, LayoutConfigurer extensions) {
        // Lays out the whole of source, from 0 to its length, wrapping at outerWidth.
        final StaticLayout.Builder builder = StaticLayout.Builder.obtain(source, 0, source.length(), paint, outerWidth);

        // maxLines of -1 becomes Integer.MAX_VALUE, so the builder gets an unlimited line count.
        builder.setAlignment(alignment)
                .setLineSpacing(view.getLineSpacingExtra(), view.getLineSpacingMultiplier())
                .setIncludePad(view.getIncludeFontPadding())
                .setBreakStrategy(view.getBreakStrategy())
                .setHyphenationFrequency(view.getHyphenationFrequency())
                .setMaxLines((maxLines == -1) ? Integer.MAX_VALUE : maxLines);

        // Only ClassCastException is swallowed; any other exception from the configurer reaches
        // the caller.
        try {
            extensions.apply(builder, view);
        } catch (final ClassCastException cce) {
            // A failing configurer is ignored; the builder keeps the settings made above.
        }

        // Any settings the configurer made before it threw are kept in the build.
        return builder.build();
    }
}
