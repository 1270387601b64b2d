/*
 * Draws a caption in one of two ways. One is text from a pair of StaticLayouts, with an optional
 * background box and an edge effect. The other is a bitmap scaled into a rectangle. The
 * constructor reads theme line spacing and derives one density-scaled width that serves as stroke
 * width, shadow radius and shadow offset. The layout, colour, position and bitmap fields are
 * assigned from outside before draw. The Paints are reused across calls, so draw restores the
 * shadow it sets.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.Objects;

public final class ShadowTextRenderer {
    public int areaLeft;
    public int areaTop;
    public int areaRight;
    public int areaBottom;
    public StaticLayout textLayout;
    public StaticLayout outlineLayout;
    /**
     * Canvas offset applied before the background and text are drawn, and undone afterwards.
     */
    public int translateX;
    public int translateY;
    /**
     * Extra width added to both the left and right of the background box. The box's height is
     * exactly the text layout's height.
     */
    public int backgroundPadding;
    public Rect bitmapBounds;
    public CharSequence text;
    public Layout.Alignment textAlignment;
    public Bitmap bitmap;
    public float lineFraction;
    public int lineMode;
    public int lineAnchorMode;
    public float positionFraction;
    public int positionAnchorMode;
    public float sizeFraction;
    public float bitmapHeightFraction;
    public int textColor;
    public int windowColor;
    public int backgroundColor;
    public int outlineColor;
    public int effectType;
    public float defaultTextSize;
    public float textSize;
    public float bottomPaddingFraction;
    public final float lineSpacingExtra;
    public final float lineSpacingMultiplier;
    public final float strokeWidth;
    public final float shadowRadius;
    public final float shadowOffset;
    public final TextPaint textPaint;
    public final Paint fillPaint;
    public final Paint bitmapPaint;

    public ShadowTextRenderer(Context context) {
        super();
        // With no attribute set and no default style, both values come from the context's theme.
        // They default to 0 px extra and a 1.0 multiplier when the theme leaves them unset.
        TypedArray ta = context.obtainStyledAttributes(null, new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier}, 0, 0);
        this.lineSpacingExtra = (float) ta.getDimensionPixelSize(0, 0);
        this.lineSpacingMultiplier = ta.getFloat(1, 1.0f);
        // The TypedArray must be recycled once the values are copied out.
        ta.recycle();
        Resources resources = context.getResources();
        // 2dp expressed in pixels
        this.strokeWidth = (float) Math.round((((float) resources.getDisplayMetrics().densityDpi) * 2.0f) / 160.0f);
        this.shadowRadius = this.strokeWidth;
        this.shadowOffset = this.shadowRadius;
        this.textPaint = new TextPaint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setSubpixelText(true);
        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.bitmapPaint = new Paint();
        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setFilterBitmap(true);
    }

    public final void draw(Canvas canvas, boolean textVisible) {
        int shadowColorA;
        int shadowColorB;
        if (textVisible) {
            StaticLayout textLayout = this.textLayout;
            StaticLayout outlineLayout = this.outlineLayout;
            // Text mode needs both layouts. If either is null, nothing is drawn, and no save is
            // left open.
            if (!(textLayout == null || outlineLayout == null)) {
                int saveCount = canvas.save();
                canvas.translate((float) this.translateX, (float) this.translateY);
                // A fully transparent background colour skips the box entirely.
                if (Color.alpha(this.backgroundColor) > 0) {
                    this.fillPaint.setColor(this.backgroundColor);
                    canvas.drawRect((float) (-this.backgroundPadding), 0.0f, (float) (textLayout.getWidth() + this.backgroundPadding), (float) textLayout.getHeight(), this.fillPaint);
                }
                // Effect types: 1 outline, 2 drop shadow, 3 and 4 two-tone shadows in opposite directions
                if (this.effectType == 1) {
                    TextPaint textPaint = this.textPaint;
                    // The paint is set to stroke in the outline colour with round joins for the
                    // outline pass, then reset to fill in the text colour before the main text
                    // draws on top.
                    textPaint.setStrokeJoin(Paint.Join.ROUND);
                    textPaint.setStrokeWidth(this.strokeWidth);
                    textPaint.setColor(this.outlineColor);
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    outlineLayout.draw(canvas);
                } else {
                    if (this.effectType == 2) {
                        // No separate pass is drawn here. The shadow is carried by the main text
                        // draw below.
                        this.textPaint.setShadowLayer(this.shadowRadius, this.shadowOffset, this.shadowOffset, this.outlineColor);
                    } else if (this.effectType == 3 || this.effectType == 4) {
                        // Value -1 is opaque white. Effect 3 puts a white shadow up-left under
                        // outlineLayout and an outline-colour shadow down-right under the main
                        // text. Effect 4 swaps the two colours.
                        boolean raised = this.effectType == 3;
                        shadowColorB = raised ? -1 : this.outlineColor;
                        shadowColorA = raised ? this.outlineColor : -1;
                        // For a 6 px radius the two shadows are offset 3 px in opposite diagonal
                        // directions.
                        float offset = this.shadowRadius / 2.0f;
                        TextPaint textPaint2 = this.textPaint;
                        textPaint2.setColor(this.textColor);
                        textPaint2.setStyle(Paint.Style.FILL);
                        textPaint2.setShadowLayer(this.shadowRadius, -offset, -offset, shadowColorB);
                        outlineLayout.draw(canvas);
                        textPaint2.setShadowLayer(this.shadowRadius, offset, offset, shadowColorA);
                    }
                }
                this.textPaint.setColor(this.textColor);
                this.textPaint.setStyle(Paint.Style.FILL);
                textLayout.draw(canvas);
                // Clearing the shadow layer stops it leaking into the next draw, which may use a
                // different effect type.
                this.textPaint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                // Restores to the count taken above, undoing the translate even if nested saves
                // were added.
                canvas.restoreToCount(saveCount);
                return;
            }
            return;
        }
        // Bitmap mode needs both the bounds and the bitmap to be set. Either being null throws
        // NullPointerException.
        Objects.requireNonNull(this.bitmapBounds);
        Objects.requireNonNull(this.bitmap);
        // A null source rectangle draws the whole bitmap, scaled with filtering into bitmapBounds.
        canvas.drawBitmap(this.bitmap, null, this.bitmapBounds, this.bitmapPaint);
    }
}
