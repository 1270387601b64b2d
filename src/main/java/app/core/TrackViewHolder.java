/*
 * Holds the views of one row: main text, sub text and icon, looked up by id once at construction,
 * plus the AnimatedView passed in. Clicks on the row are handled by a ClickDispatcher of kind 2
 * built with this holder.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrotra.android.kp.R;

public final class TrackViewHolder extends BaseViewHolder {
    public final AnimatedView owner;
    public final TextView mainText;
    public final TextView subText;
    public final ImageView iconView;

    public TrackViewHolder(AnimatedView animatedView, View view) {
        super(view);
        this.owner = animatedView;
        // Only below SDK 26 is the row made focusable in code; from 26 on, its focusable setting
        // is left as it was.
        if (AndroidVersion.SDK_INT < 26) {
            view.setFocusable(true);
        }
        this.mainText = (TextView) view.findViewById(R.id.exo_main_text);
        this.subText = (TextView) view.findViewById(R.id.exo_sub_text);
        this.iconView = (ImageView) view.findViewById(R.id.exo_icon);
        view.setOnClickListener(new ClickDispatcher(this, (byte) 2));
    }
}
