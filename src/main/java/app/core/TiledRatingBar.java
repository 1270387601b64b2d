package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.ThemeUtils;

import com.welrotra.android.kp.R;

/**
 * Uses R.attr.ratingBarStyle as its default style.
 */
public final class TiledRatingBar extends RatingBar {
	// appcompat's AppCompatProgressBarHelper, package-private there: reached through LibraryLambdas.
	public final Object tileHelper;

	public TiledRatingBar(final Context context, final AttributeSet attributeSet) {
		super(context, attributeSet, R.attr.ratingBarStyle);
		ThemeUtils.checkAppCompatTheme(this, this.getContext());
		this.tileHelper = LibraryLambdas.construct("androidx.appcompat.widget.AppCompatProgressBarHelper", this);
		LibraryLambdas.invokeDeclared("androidx.appcompat.widget.AppCompatProgressBarHelper", "loadFromAttributes", this.tileHelper, attributeSet, R.attr.ratingBarStyle);
	}

	@Override
	public final synchronized void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		final Bitmap tile = (Bitmap) LibraryLambdas.readField("androidx.appcompat.widget.AppCompatProgressBarHelper", "mSampleTile", this.tileHelper);
		// With a sample tile, width is tile width times star count: a 24 px tile and 5 stars
		// request 120 px. Height stays as measured; with no tile, the default size stays.
		if (tile != null) {
			final int width = tile.getWidth();
			final int stars = this.getNumStars();
			this.setMeasuredDimension(View.resolveSizeAndState(width * stars, widthMeasureSpec, 0), getMeasuredHeight());
		}
	}
}
