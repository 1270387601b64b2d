/*
 * Caches a RecyclerView row's text and check views, found once by ID so later binding needn't
 * search the layout again.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrotra.android.kp.R;

public final class TrackViewHolder2 extends RecyclerView.ViewHolder {
    public final View check;
    public final TextView text;

    public TrackViewHolder2(View view) {
        super(view);
        // Below SDK level 26 the row view is explicitly made focusable.
        if (AndroidVersion.SDK_INT < 26) {
            view.setFocusable(true);
        }
        this.text = (TextView) view.findViewById(R.id.exo_text);
        this.check = view.findViewById(R.id.exo_check);
    }
}
