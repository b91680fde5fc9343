/*
 * Dialog button listener whose behaviour is picked by the action code fixed at construction.
 * Action 0 opens the Play Store subscription management page, and any other value shows a
 * "Purchase cancelled" toast and dismisses the dialog. PlansAdapter passes action 1 for the Cancel
 * button of its confirm dialog.
 */
package app.billing;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public final class ManageSubscriptionListener implements DialogInterface.OnClickListener {
    public final int action;
    public final PlansAdapter adapter;

    public ManageSubscriptionListener(PlansAdapter plansAdapter, int action) {
        this.action = action;
        this.adapter = plansAdapter;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        PlansAdapter plansAdapter = this.adapter;
        switch (this.action) {
            case 0:
                plansAdapter.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
                // This flag lets startActivity work even when the context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                plansAdapter.context.startActivity(intent);
                break;
            default:
                Toast.makeText(plansAdapter.context, "Purchase cancelled", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                break;
        }
    }
}
