// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter: makes and binds the rows that a RecyclerView
// shows. a = its data observable; a.b() = notifyDataSetChanged.
package app.recycler;

import androidx.recyclerview.widget.AdapterDataObservable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter {
    public final AdapterDataObservable a = new AdapterDataObservable();

    public abstract int getItemCount();

    public abstract int getItemViewType(int position);

    public abstract void onBindViewHolder(RecyclerHolder holder, int position);

    public abstract RecyclerHolder onCreateViewHolder(RecyclerView parent, int viewType);
}
