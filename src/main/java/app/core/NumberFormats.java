/*
 * Provides two shared DecimalFormat instances built with root-locale symbols, so the decimal
 * separator is '.' whatever the device locale is.
 */
package app.core;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class NumberFormats {

    /**
     * Pattern ".000000" always prints six fraction digits and no integer zero: 0.5 gives ".500000"
     * and 1.5 gives "1.500000".
     */
    public static final DecimalFormat sixDecimalFormat;
    /**
     * Truncating format: maximum two decimal places, round down (truncate).
     */
    public static final DecimalFormat truncatingFormat;

    static {
        sixDecimalFormat = new DecimalFormat(".000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
        truncatingFormat = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // With DOWN, 1.239 formats as "1.23" rather than "1.24", and optional digits drop trailing
        // zeros, so 1.5 gives "1.5".
        truncatingFormat.setRoundingMode(RoundingMode.DOWN);
    }
}
