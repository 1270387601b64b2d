/*
 * Reports whether a given character sequence is an Android PrecomputedText instance, with no other
 * checks.
 */
package app.core;

import android.text.PrecomputedText;

public final class PrecomputedTextMatcher extends CallRouter {
    public PrecomputedTextMatcher(byte b) {
        super(b);
    }

    public final boolean matches(CharSequence charSequence) {
        // A null argument fails instanceof too, so it counts as no match.
        if (!(charSequence instanceof PrecomputedText)) {
            return false;
        }
        return true;
    }
}
