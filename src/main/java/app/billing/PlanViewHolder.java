/*
 * Holds the views of one plan row. The constructor leaves every field null, and
 * PlansAdapter.onCreateViewHolder fills each one by id from item_plan before onBindViewHolder
 * writes to them.
 */
package app.billing;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class PlanViewHolder extends RecyclerView.ViewHolder {
    public Button actionButton;
    public ConstraintLayout container;
    public TextView detailText;
    public ImageView iconImage;
    public TextView nameText;
    public TextView priceText;

    public PlanViewHolder(View view) {
        super(view);
    }
}
