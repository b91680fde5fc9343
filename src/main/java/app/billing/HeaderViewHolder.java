package app.billing;

import android.view.View;
import android.widget.TextView;

import app.recycler.RecyclerHolder;

/**
 * Holds the section title view of a header row.
 */
public final class HeaderViewHolder extends RecyclerHolder {
    public TextView titleText;

    public HeaderViewHolder(View view) {
        super(view);
    }
}
