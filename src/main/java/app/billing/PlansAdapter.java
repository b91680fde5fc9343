/*
 * Backs the plans RecyclerView with one flat list that mixes String section headers and
 * ProductDetails rows. updateItems groups products into an in-app section followed by a
 * subscription section. getItemViewType maps headers to type 0 and products to type 1, and
 * onCreateViewHolder and onBindViewHolder inflate and fill the matching holder. Each bound product
 * row gets a BuyClickListener, while showConfirmDialog builds the purchase confirmation whose
 * buttons lead to PurchaseConfirmListener and ManageSubscriptionListener. The context is cast to
 * Activity by those listeners, so it must be one.
 */
package app.billing;

import app.logging.CommonUtils;

import app.util.UrlBuilder;
import app.util.StringFormatter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendanix.clikdial.R;
import com.fendanix.clikdial.activities.PlansActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlansAdapter extends RecyclerView.Adapter {
    /**
     * Shared with the click listeners, which check isReady and launch the billing flow through it.
     */
    public final BillingClientHolder billingClient;
    public final Context context;
    /**
     * Holds only String headers and ProductDetails rows; the element's class decides the view
     * type, so any other kind would break binding casts.
     */
    public final ArrayList items;

    public PlansAdapter(PlansActivity plansActivity, List list, BillingClientHolder billingClientHolder) {
        this.context = plansActivity;
        this.billingClient = billingClientHolder;
        this.items = new ArrayList();
        // Filling goes through updateItems so headers are inserted; the logged count is the input
        // product count, not the row count including headers.
        updateItems(list);
        CommonUtils.logToFile(4, "ProductsAdapter", "Adapter created with " + list.size() + " items");
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // The numbers 0 and 1 must match the viewType check in onCreateViewHolder.
        return this.items.get(position) instanceof String ? 0 : 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean isHeader = holder instanceof HeaderViewHolder;
        ArrayList items = this.items;
        if (isHeader) {
            ((HeaderViewHolder) holder).titleText.setText((String) items.get(position));
            return;
        }
        if (holder instanceof PlanViewHolder) {
            PlanViewHolder planViewHolder = (PlanViewHolder) holder;
            ProductDetails productDetails = (ProductDetails) items.get(position);
            String title = productDetails.title;
            String periodSuffix = "";
            // Strips the branding suffix only for display, without trimming; title must be
            // non-null here.
            String displayName = title.replace("(ClikDial)", "");
            planViewHolder.nameText.setText(displayName);
            TextView descriptionView = planViewHolder.detailText;
            String description = productDetails.description;
            // Both branches set visibility because holders are recycled; without resetting
            // VISIBLE, a row that once hid its description would stay hidden.
            if (description == null || description.isEmpty()) {
                descriptionView.setVisibility(View.GONE);
            } else {
                descriptionView.setText(description);
                descriptionView.setVisibility(View.VISIBLE);
            }
            String productType = productDetails.productType;
            boolean isInApp = "inapp".equals(productType);
            ImageView icon = planViewHolder.iconImage;
            Button button = planViewHolder.actionButton;
            View container = planViewHolder.container;
            TextView priceView = planViewHolder.priceText;
            if (isInApp) {
                if (productDetails.oneTimeOffer() != null) {
                    priceView.setText(productDetails.oneTimeOffer().formattedPrice);
                } else {
                    priceView.setText("Price N/A");
                }
                container.setBackgroundResource(R.drawable.plan_background_pack);
                button.setText("Buy Now");
                icon.setImageResource(R.drawable.plan_icon);
            } else if ("subs".equals(productType)) {
                List offers = productDetails.offerDetails;
                if (offers == null || offers.isEmpty()) {
                    priceView.setText("Price N/A");
                } else {
                    // Only the first pricing phase of the first offer is shown, so a phase priced
                    // "4.99" with period "P1M" displays "4.99 /month".
                    PricingPhase phase = (PricingPhase) ((OfferDetails) offers.get(0)).pricing.phases.get(0);
                    String price = phase.formattedPrice;
                    String period = phase.billingPeriod;
                    // Known ISO 8601 periods map to words, and any other is shown raw, so "P2W"
                    // gives "/P2W". A null or empty period leaves the suffix empty, giving the
                    // price followed by a trailing space.
                    if (period != null && !period.isEmpty()) {
                        if (period.equals("P1M")) {
                            periodSuffix = "/month";
                        } else if (period.equals("P1Y")) {
                            periodSuffix = "/year";
                        } else if (period.equals("P1W")) {
                            periodSuffix = "/week";
                        } else if (period.equals("P3M")) {
                            periodSuffix = "/quarter";
                        } else if (period.equals("P6M")) {
                            periodSuffix = "/6 months";
                        } else {
                            periodSuffix = "/".concat(period);
                        }
                    }
                    priceView.setText(price + " " + periodSuffix);
                }
                container.setBackgroundResource(R.drawable.plan_background_subscription);
                button.setText("Subscribe");
                icon.setImageResource(R.drawable.plan_icon);
            } else {
                priceView.setText("Price N/A");
                container.setBackgroundResource(R.drawable.plan_background_other);
            }
            // A new listener on every bind ties the button to the product now at this position,
            // replacing the listener from a recycled row.
            button.setOnClickListener(new BuyClickListener(this, productDetails));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        Context context = this.context;
        // Type 0 gets the header layout; every other type falls through to the plan layout.
        if (viewType == 0) {
            View headerView = LayoutInflater.from(context).inflate(R.layout.item_plan_header, recyclerView, false);
            HeaderViewHolder headerViewHolder = new HeaderViewHolder(headerView);
            headerViewHolder.titleText = headerView.findViewById(R.id.header_title);
            return headerViewHolder;
        }
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_plan, recyclerView, false);
        PlanViewHolder planViewHolder = new PlanViewHolder(itemView);
        planViewHolder.nameText = itemView.findViewById(R.id.plan_name);
        planViewHolder.priceText = itemView.findViewById(R.id.plan_price);
        planViewHolder.detailText = itemView.findViewById(R.id.plan_description);
        planViewHolder.actionButton = itemView.findViewById(R.id.plan_button);
        planViewHolder.iconImage = itemView.findViewById(R.id.plan_icon);
        planViewHolder.container = itemView.findViewById(R.id.plan_container);
        return planViewHolder;
    }

    /**
     * Rebuilds items in place. It clears the list, then adds an "In-App Purchases" header followed
     * by the in-app products, then a "Subscriptions" header followed by the subscriptions, each
     * keeping input order. A section with no products gets no header, products of other types are
     * dropped, and an empty input leaves items empty. For example, [subsA, inappB, subsC] becomes
     * ["In-App Purchases", inappB, "Subscriptions", subsA, subsC]. No notify method is called, so
     * the RecyclerView is not told of the change here.
     */
    public final void updateItems(List list) {
        ArrayList items = this.items;
        items.clear();
        if (list.isEmpty()) {
            return;
        }
        ArrayList inAppItems = new ArrayList();
        ArrayList subscriptionItems = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ProductDetails productDetails = (ProductDetails) it.next();
            String type = productDetails.productType;
            if ("inapp".equals(type)) {
                inAppItems.add(productDetails);
            } else if ("subs".equals(type)) {
                subscriptionItems.add(productDetails);
            }
        }
        if (!inAppItems.isEmpty()) {
            items.add("In-App Purchases");
            items.addAll(inAppItems);
        }
        if (!subscriptionItems.isEmpty()) {
            items.add("Subscriptions");
            items.addAll(subscriptionItems);
        }
    }

    /**
     * Builds a message in three parts: the current plan from the purchase record, then the new
     * plan from the product, then a warning that remaining credits will be lost. The record's
     * orderId is shown as the name, responseCode as calls remaining and purchaseToken as the plan
     * type. Unlike onBindViewHolder, the new plan name is trimmed after the suffix is removed.
     * Proceed launches the purchase through PurchaseConfirmListener. Cancel uses
     * ManageSubscriptionListener with action 1, which shows a cancel toast and dismisses the
     * dialog.
     */
    public final void showConfirmDialog(PurchaseRecord purchaseRecord, ProductDetails productDetails) {
        CommonUtils.logToFile(4, "ProductsAdapter", "Executing show dialog with plan data method");
        StringBuilder sb = new StringBuilder("Current Plan:\nName: ");
        sb.append(purchaseRecord.orderId);
        sb.append("\nCalls Remaining: ");
        sb.append(purchaseRecord.responseCode);
        sb.append("\nPlan Type: ");
        String currentPlanText = StringFormatter.wrap(sb, purchaseRecord.purchaseToken, "\n\n");
        String newPlanName = productDetails.title.replace("(ClikDial)", "").trim();
        String productType = productDetails.productType;
        new AlertDialog.Builder(this.context).setTitle("Confirm Purchase").setMessage(UrlBuilder.concat(currentPlanText, UrlBuilder.concat("New Plan:\nName: ", newPlanName, "\nPlan Type: ", "inapp".equals(productType) ? "In-app product" : "subs".equals(productType) ? "Subscription" : "N/A", "\n\n"), "If we proceed with this purchase, your current plan will be updated with the new plan and any remaining credits will be lost.\nDo you want to proceed?")).setPositiveButton("Proceed", new PurchaseConfirmListener(this, productDetails)).setNegativeButton("Cancel", new ManageSubscriptionListener(this, 1)).show();
    }
}
