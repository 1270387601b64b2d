/*
 * Decides in one pass over a string, without allocating a trimmed copy, whether it has the syntax
 * of a floating-point literal. Whitespace is skipped by moving two indexes inward and an optional
 * sign is consumed. Then either a hexadecimal mantissa, which must be followed by a p exponent, or
 * a decimal mantissa, NaN or Infinity is matched. An optional exponent and one optional f or d
 * suffix may follow.
 */
package app.core;

public abstract class FloatLiteralChecker extends ResourceBase {
    // Checks whether the trimmed text is a decimal or hexadecimal floating-point literal, NaN or Infinity
    public static final boolean isFloatingPointLiteral(String text) {
        int end = text.length() - 1;
        int pos;
        // Characters up to and including the space count as whitespace, as String.trim treats
        // them; text made only of them is rejected.
        for (pos = 0; pos <= end && text.charAt(pos) <= ' '; pos++) {}
        if (pos > end) {
            return false;
        }
        // The end index stops at pos, so it never crosses the first non-blank character.
        for (; end > pos && text.charAt(end) <= ' '; end--) {}
        if (text.charAt(pos) == '+' || text.charAt(pos) == '-') {
            pos++;
        }
        if (pos > end) {
            return false;
        }
        boolean isHex;
        if (text.charAt(pos) == '0') {
            int next = pos + 1;
            // A lone 0, optionally signed, is accepted immediately.
            if (next > end) {
                return true;
            }
            // OR-ing with 0x20 lowercases ASCII letters, so both 0x and 0X start the hexadecimal
            // branch.
            if ((text.charAt(next) | 0x20) == 'x') {
                pos += 2;
                int digitEnd;
                for (digitEnd = pos; digitEnd <= end; digitEnd++) {
                    char c = text.charAt(digitEnd);
                    // Subtracting and masking to 16 bits makes characters below the range wrap to
                    // large values, so one unsigned compare rejects anything that is not 0-9 and,
                    // after lowercasing, not a-f.
                    if ((c - '0' & 0xffff) >= 10 && ((c | 0x20) - 'a' & 0xffff) >= 6) {
                        break;
                    }
                }
                // A hex mantissa needs digits before or after the dot: for 0x.p1 both flags are
                // false, pos becomes -1 and the text is rejected.
                boolean hasIntegerDigits = pos != digitEnd;
                if (digitEnd <= end) {
                    boolean hasFractionDigits;
                    if (text.charAt(digitEnd) == '.') {
                        digitEnd++;
                        int fractionEnd;
                        for (fractionEnd = digitEnd; fractionEnd <= end; fractionEnd++) {
                            char c = text.charAt(fractionEnd);
                            if ((c - '0' & 0xffff) >= 10 && ((c | 0x20) - 'a' & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFractionDigits = digitEnd != fractionEnd;
                        digitEnd = fractionEnd;
                    } else {
                        hasFractionDigits = false;
                    }
                    if (hasIntegerDigits || hasFractionDigits) {
                        pos = digitEnd;
                    } else {
                        pos = -1;
                    }
                } else {
                    // Hex digits that run to the end leave no room for the required p exponent, so
                    // 0x1F is rejected.
                    pos = -1;
                }
                if (pos == -1 || pos > end) {
                    return false;
                }
                isHex = true;
            } else {
                isHex = false;
            }
        } else {
            isHex = false;
        }
        if (!isHex) {
            int digitEnd;
            for (digitEnd = pos; digitEnd <= end && (text.charAt(digitEnd) - '0' & 0xffff) < 10; digitEnd++) {}
            boolean hasIntegerDigits = pos != digitEnd;
            if (digitEnd > end) {
                pos = digitEnd;
            } else {
                boolean hasFractionDigits;
                if (text.charAt(digitEnd) == '.') {
                    digitEnd++;
                    for (pos = digitEnd; pos <= end && (text.charAt(pos) - '0' & 0xffff) < 10; pos++) {}
                    hasFractionDigits = digitEnd != pos;
                } else {
                    pos = digitEnd;
                    hasFractionDigits = false;
                }
                // With no digits at all, only an exact, case-sensitive NaN or Infinity filling the
                // rest of the text succeeds; end == pos + 2 and end == pos + 7 match their lengths
                // of 3 and 8.
                if (!hasIntegerDigits && !hasFractionDigits) {
                    String special;
                    if (end == pos + 2) {
                        special = "NaN";
                    } else if (end == pos + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || kotlin.text.StringsKt.indexOf(text, special, pos, false) != pos) {
                        pos = -1;
                    } else {
                        pos = end + 1;
                    }
                }
            }
            if (pos == -1) {
                return false;
            }
            if (pos > end) {
                return true;
            }
        }
        int next = pos + 1;
        int marker = text.charAt(pos) | 0x20;
        if (marker != (isHex ? 'p' : 'e')) {
            // Without an exponent only decimal text may end here, and only with a single trailing
            // f or d: 1.5f passes, while 1.5x and 1.5ff fail.
            return !isHex && (marker == 'f' || marker == 'd') && next > end;
        }
        if (next > end) {
            return false;
        }
        // A sign after the exponent marker must still be followed by at least one digit, so 1e+ is
        // rejected.
        if (text.charAt(next) == '+' || text.charAt(next) == '-') {
            next = pos + 2;
            if (next > end) {
                return false;
            }
        }
        int digitStart = next;
        for (; next <= end && (text.charAt(next) - '0' & 0xffff) < 10; next++) {}
        if (next == digitStart) {
            return false;
        }
        if (next > end) {
            return true;
        }
        // One f or d may also trail an exponent, as in 1e5d, and in hex this accepts 0x1p3f.
        if (next == end) {
            int suffix = text.charAt(next) | 0x20;
            return suffix == 'f' || suffix == 'd';
        }
        return false;
    }
}
