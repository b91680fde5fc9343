/*
 * Holds a section header row; PlansAdapter sets titleText after inflating the layout.
 */
package app.billing;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;

    public HeaderViewHolder(View view) {
        super(view);
    }
}
