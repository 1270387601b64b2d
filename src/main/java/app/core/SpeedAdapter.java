/*
 * Supplies rows for a list of option labels. The row at selectedIndex shows a visible check mark
 * and the selected state, and every row gets a click listener that knows its position.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrotra.android.kp.R;

public final class SpeedAdapter extends ItemAnimator2 {
    public final AnimatedView host;
    public final String[] options;
    public final float[] values;
    /**
     * Starts at 0, so the first option appears selected until this is changed.
     */
    public int selectedIndex;

    public SpeedAdapter(AnimatedView host, String[] options, float[] values) {
        this.host = host;
        this.options = options;
        this.values = values;
    }

    @Override
    public final int getItemCount() {
        return this.options.length;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int i) {
        TrackViewHolder2 holder = (TrackViewHolder2) viewHolder;
        View view = holder.check;
        View itemView = holder.itemView;
        if (i < this.options.length) {
            holder.text.setText(this.options[i]);
        }
        if (i == this.selectedIndex) {
            itemView.setSelected(true);
            view.setVisibility(0);
        } else {
            itemView.setSelected(false);
            // 4 is View.INVISIBLE, which hides the check mark but keeps its layout space; the 0
            // above is View.VISIBLE.
            view.setVisibility(4);
        }
        // A new listener is made on each bind so that it carries the position currently bound to
        // this row.
        itemView.setOnClickListener(new SpeedOptionClickListener(this, i));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false, so the parent supplies only layout parameters and the inflated
        // row is returned unattached.
        return new TrackViewHolder2(LayoutInflater.from(this.host.getContext()).
            inflate(R.layout.exo_styled_sub_settings_list_item, viewGroup, false));
    }
}
