/*
 * Abstract base implementing Spannable; it defines no methods, leaving all of them to subclasses.
 */
package app.core;

import android.text.Spannable;

public abstract class SpannableText implements Spannable {}
