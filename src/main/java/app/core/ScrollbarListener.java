/*
 * On each scroll, recomputes scrollbar visibility, thumb position and thumb size and writes them
 * into the shared ScrollbarDecoration, moving its state to 0 when no bar is needed and to 1
 * otherwise.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollbarListener extends ScrollCallback
{
	public final ScrollbarDecoration decoration;

	public ScrollbarListener(ScrollbarDecoration decoration)
	{
		this.decoration = decoration;
	}

	@Override
	public final void onScrollChanged(RecyclerView recyclerView)
	{
		// Offsets come from the argument view, while ranges come from decoration.recyclerView.
		final int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
		final int verticalOffset = recyclerView.computeVerticalScrollOffset();
		final int minRange = decoration.verticalMargin;
		final int extent = decoration.recyclerView.computeVerticalScrollRange();
		final int recyclerViewHeight = decoration.recyclerViewHeight;
		// A bar is needed only when the content is longer than the view and the view is at least
		// verticalMargin long; the same rule is applied horizontally below.
		decoration.verticalDragging = extent - recyclerViewHeight > 0 && recyclerViewHeight >= minRange;

		final int extent2 = decoration.recyclerView.computeHorizontalScrollRange();
		final int recyclerViewWidth = decoration.recyclerViewWidth;
		final boolean horizontalDragging;
		if (extent2 - recyclerViewWidth > 0 && recyclerViewWidth >= minRange)
		{
			horizontalDragging = true;
		}
		else
		{
			horizontalDragging = false;
		}
		decoration.horizontalDragging = horizontalDragging;
		if (!decoration.verticalDragging && !horizontalDragging)
		{
			if (decoration.state != 0)
			{
				decoration.setState(0);
			}
		}
		else
		{
			if (decoration.verticalDragging)
			{
				float mid = (float) recyclerViewHeight / 2.0f;
				// Example: height 1000, range 4000 and offset 0 give scrollOffset
				// (0+500)*1000/4000 = 125 and scrollbarHeight min(1000, 1000000/4000) = 250.
				decoration.scrollOffset = (int) (((float) verticalOffset + mid) * (float) recyclerViewHeight / (float) extent);
				decoration.scrollbarHeight = Math.min(recyclerViewHeight, (recyclerViewHeight * recyclerViewHeight) / extent);
			}
			if (decoration.horizontalDragging)
			{
				float mid2 = (float) recyclerViewWidth / 2.0f;
				decoration.thumbOffset = (int) (((float) horizontalOffset + mid2) * (float) recyclerViewWidth / (float) extent2);
				decoration.thumbLength = Math.min(recyclerViewWidth, (recyclerViewWidth * recyclerViewWidth) / extent2);
			}
			final byte state = decoration.state;
			// States other than 0 and 1 are left unchanged.
			if (state == 0 || state == 1)
			{
				decoration.setState(1);
			}
		}
	}
}
