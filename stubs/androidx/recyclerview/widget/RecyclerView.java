// Stand-in for androidx.recyclerview.widget.RecyclerView: shows every row of its adapter. When the adapter is set
// or reports a change (adapter.a.b()), it makes a view holder for each position (onCreateViewHolder with that
// position's view type), binds it (onBindViewHolder) and stacks the rows' views top to bottom at their measured
// heights; a vertical drag scrolls them when they are taller than the view.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    /** Makes and binds the rows that a RecyclerView shows. a = its data observable; a.b() = notifyDataSetChanged. */
    public abstract static class Adapter {
        public final AdapterDataObservable a = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract int getItemViewType(int position);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);
    }

    /** Holds the view of one row (itemView). */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    private Adapter adapter;
    private LinearLayoutManager layoutManager;
    private int contentHeight;
    private float lastY;
    private boolean dragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.a.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a.add(this);
        }
        showRows();
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Rows appear here even before this is called, where the library lays out nothing without a
     * layout manager.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    /** Makes and binds a row for every position of the adapter, in place of the rows shown before. */
    void showRows() {
        removeAllViews();
        scrollTo(0, 0);
        if (adapter == null) {
            return;
        }
        // Every position gets a holder up front, with no recycling, where the library binds only
        // the rows on screen and reuses them.
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            View row = holder.itemView;
            // An already attached row is detached here, where the library throws
            // IllegalStateException.
            if (row.getParent() instanceof ViewGroup) {
                ((ViewGroup) row.getParent()).removeView(row);
            }
            addView(row);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int unlimited = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            if (row.getVisibility() == GONE) {
                continue;
            }
            LayoutParams params = row.getLayoutParams();
            row.measure(getChildMeasureSpec(widthMeasureSpec, horizontalPadding, params.width),
                    getChildMeasureSpec(unlimited, 0, params.height));
            width = Math.max(width, row.getMeasuredWidth());
            height += row.getMeasuredHeight();
        }
        contentHeight = height;
        setMeasuredDimension(resolveSize(width + horizontalPadding, widthMeasureSpec),
                resolveSize(height + verticalPadding, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int y = getPaddingTop();
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            if (row.getVisibility() == GONE) {
                continue;
            }
            row.layout(x, y, x + row.getMeasuredWidth(), y + row.getMeasuredHeight());
            y += row.getMeasuredHeight();
        }
        scrollTo(0, clampScroll(getScrollY()));
    }

    @Override
    public boolean canScrollVertically(int direction) {
        int scrollY = getScrollY();
        return direction < 0 ? scrollY > 0 : scrollY < maxScroll();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (maxScroll() > 0
                        && Math.abs(event.getY() - lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    lastY = event.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollTo(0, clampScroll(getScrollY() + Math.round(lastY - event.getY())));
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int maxScroll() {
        return Math.max(0, contentHeight + getPaddingTop() + getPaddingBottom() - getHeight());
    }

    private int clampScroll(int scrollY) {
        return Math.max(0, Math.min(scrollY, maxScroll()));
    }
}
