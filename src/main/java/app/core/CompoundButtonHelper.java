/*
 * Applies a tint list and tint mode to a CompoundButton's button drawable or a CheckedTextView's
 * check mark, and loads a CompoundButton's styled drawable and tint attributes. The tint fields
 * and their has-flags are public and set by the caller; each apply method acts only once a flag is
 * set and a drawable exists. loadAttributes writes the drawable and tint through the button's own
 * setters, not through these fields.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;

public final class CompoundButtonHelper {
    /**
     * Applied only when hasButtonTint is true, so a null list can still be applied on purpose.
     */
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    public boolean needsRefresh;
    public final TextView view;

    public CompoundButtonHelper(TextView textView) {
        this.view = textView;
    }

    public void applyButtonTint() {
        // The view must be a CompoundButton, or this cast throws ClassCastException.
        CompoundButton button = (CompoundButton) this.view;
        Drawable drawable = button.getButtonDrawable();
        // Does nothing when there is no drawable or neither tint nor mode has been set, so the
        // original drawable is left untouched.
        if (drawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
            // mutate gives this drawable its own state, so tinting it does not change other
            // drawables loaded from the same resource.
            drawable = drawable.mutate();
            if (this.hasButtonTint) {
                drawable.setTintList(this.buttonTintList);
            }
            if (this.hasButtonTintMode) {
                drawable.setTintMode(this.buttonTintMode);
            }
            // A stateful drawable needs the view's current state so the tint list resolves to the
            // color for, say, checked or pressed.
            if (drawable.isStateful()) {
                drawable.setState(button.getDrawableState());
            }
            // The mutated drawable is set back because mutate may return a different instance.
            button.setButtonDrawable(drawable);
        }
    }

    /**
     * Same steps as applyButtonTint for the check mark; here the view must be a
     * CheckedTextView.
     */
    public void applyCheckMarkTint() {
        Drawable checkMarkDrawable = ((CheckedTextView) this.view).getCheckMarkDrawable();
        if (checkMarkDrawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
            checkMarkDrawable = checkMarkDrawable.mutate();
            if (this.hasButtonTint) {
                checkMarkDrawable.setTintList(this.buttonTintList);
            }
            if (this.hasButtonTintMode) {
                checkMarkDrawable.setTintMode(this.buttonTintMode);
            }
            if (checkMarkDrawable.isStateful()) {
                checkMarkDrawable.setState(((CheckedTextView) this.view).getDrawableState());
            }
            ((CheckedTextView) this.view).setCheckMarkDrawable(checkMarkDrawable);
        }
    }

    /**
     * Reads the CompoundButton styleable by index: 1 preferred drawable, 0 fallback drawable, 2 tint
     * list, 3 tint mode.
     */
    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        int resourceId;
        CompoundButton button = (CompoundButton) this.view;
        Context context = button.getContext();
        // The wrapped TypedArray must be recycled, which the finally block ensures even if a
        // setter throws.
        TintTypedArray r = TintTypedArray.obtainStyledAttributes(context, attrs, androidx.appcompat.R.styleable.CompoundButton, defStyleAttr, 0);
        // Records the attribute data on the view with the same styleable and default style; the
        // values below are still read from r.
        ViewCompat.saveAttributeDataForStyleable(button, button.getContext(), androidx.appcompat.R.styleable.CompoundButton, attrs, (TypedArray) r.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            // Fall back to the second drawable attribute when the first is missing or cannot be loaded.
            boolean buttonDrawableLoaded = false;
            if (((TypedArray) r.getWrappedTypeArray()).hasValue(1) && (resourceId = ((TypedArray) r.getWrappedTypeArray()).getResourceId(1, 0)) != 0) {
                try {
                    // If loading throws Resources.NotFoundException, the flag stays false and
                    // index 0 is tried next.
                    button.setButtonDrawable(AppCompatResources.getDrawable(button.getContext(), resourceId));
                    buttonDrawableLoaded = true;
                } catch (Resources.NotFoundException ignored) {
                }
            }
            // This load is not inside a try, so a missing resource here propagates out after the
            // finally block recycles r.
            if (!buttonDrawableLoaded && ((TypedArray) r.getWrappedTypeArray()).hasValue(0) && (resourceId = ((TypedArray) r.getWrappedTypeArray()).getResourceId(0, 0)) != 0) {
                button.setButtonDrawable(AppCompatResources.getDrawable(button.getContext(), resourceId));
            }
            if (((TypedArray) r.getWrappedTypeArray()).hasValue(2)) {
                button.setButtonTintList(r.getColorStateList(2));
            }
            if (((TypedArray) r.getWrappedTypeArray()).hasValue(3)) {
                // The int is read with a -1 default and passed to parseTintMode with a null
                // fallback, so an unrecognized value gives a null mode.
                button.setButtonTintMode(DrawableUtils.parseTintMode(((TypedArray) r.getWrappedTypeArray()).getInt(3, -1), null));
            }
        } finally {
            r.recycle();
        }
    }
}
