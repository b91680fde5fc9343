// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder: holds the view of one row (itemView).
package app.recycler;

import android.view.View;

public abstract class RecyclerHolder {
    public final View itemView;

    public RecyclerHolder(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }
}
