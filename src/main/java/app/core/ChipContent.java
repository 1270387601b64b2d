/*
 * Stores a chip's label, text style, colours, icons, avatar, border, padding and line limit, and
 * acts as a function of a Composer and an int of change flags. Each call hands the stored values,
 * then the composer and flags, to LibraryLambdas.invokeStatic on ChipKt under one of two method
 * names picked by the fixed kind byte.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class ChipContent implements Function2
{
	public final Function2 label;
	public final long containerColor;
	public final long borderColor;
	public final PaddingValues padding;
	public final byte kind;
	public final TextStyle textStyle;
	public final Function2 leadingIcon;
	public final Function2 trailingIcon;
	public final Function2 avatar;
	public final long contentColor;
	public final float borderWidth;
	public final int maxLines;

	/**
	 * Parameters come in the order the invoke calls pass them on, with kind last; this differs
	 * from the field declaration order, so callers passing arguments by position must follow this
	 * list.
	 */
	public ChipContent(Function2 label, TextStyle textStyle, long containerColor, Function2 leadingIcon, Function2 trailingIcon, Function2 avatar, long contentColor, long borderColor, float borderWidth, PaddingValues padding, int maxLines, byte kind)
	{
		this.kind = kind;
		this.label = label;
		this.textStyle = textStyle;
		this.containerColor = containerColor;
		this.leadingIcon = leadingIcon;
		this.trailingIcon = trailingIcon;
		this.avatar = avatar;
		this.contentColor = contentColor;
		this.borderColor = borderColor;
		this.borderWidth = borderWidth;
		this.padding = padding;
		this.maxLines = maxLines;
	}

	@Override
	public final Object invoke(Object composerObj, Object i)
	{
		// Only kind 0 runs ChipContent's body. Every other value runs AnimatingChipContent's, and both receive
		// the same arguments.
		switch (kind)
		{
			case 0:
			{
				final Composer c = (Composer) composerObj;
				// Unboxing needs an Integer, so any other argument type throws ClassCastException
				// and null throws NullPointerException.
				final int chg = (int) i;
				return LibraryLambdas.invokeStatic(ChipKt.class, "ChipContent_fe0OD_I$lambda$23", label, textStyle, containerColor, leadingIcon, trailingIcon, avatar, contentColor, borderColor, borderWidth, padding, maxLines, c, chg);
			}
			default:
			{
				final Composer c = (Composer) composerObj;
				final int chg = (int) i;
				return LibraryLambdas.invokeStatic(ChipKt.class, "AnimatingChipContent_fe0OD_I$lambda$24", this.label, this.textStyle, this.containerColor, this.leadingIcon, this.trailingIcon, this.avatar, this.contentColor, this.borderColor, this.borderWidth, this.padding, this.maxLines, c, chg);
			}
		}
	}
}
