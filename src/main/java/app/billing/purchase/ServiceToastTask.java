/*
 * Runnable that shows a short toast from a messaging service, with the text chosen by mode. Mode 0
 * reports a server error on update, 1 a failed token update and 2 a server error on token update.
 * Any other value shows a generic error.
 */
package app.billing.purchase;

import android.widget.Toast;

import app.session.SubscriptionErrorHandler;

import com.fendanix.clikdial.services.MyFirebaseMessagingService;

public final class ServiceToastTask implements Runnable {
  public final int mode;
  public final SubscriptionErrorHandler service;

  public ServiceToastTask(SubscriptionErrorHandler service, int mode) {
    this.mode = mode;
    this.service = service;
  }

  @Override
  public final void run() {
    SubscriptionErrorHandler service = this.service;
    switch (this.mode) {
      case 0:
        // The toast uses the application context of the service reached through the handler's
        // secondary field, so it does not rely on any activity being on screen. Each case casts
        // that field to the service class; a different type throws ClassCastException.
        Toast.makeText(((MyFirebaseMessagingService) service.secondary).getApplicationContext(), "Failed to update. Server error!", Toast.LENGTH_SHORT).show();
        break;
      case 1:
        Toast.makeText(((MyFirebaseMessagingService) service.secondary).getApplicationContext(), "Update token failed!", Toast.LENGTH_SHORT).show();
        break;
      case 2:
        Toast.makeText(((MyFirebaseMessagingService) service.secondary).getApplicationContext(), "Failed to update token. Server error!", Toast.LENGTH_SHORT).show();
        break;
      default:
        Toast.makeText(((MyFirebaseMessagingService) service.secondary).getApplicationContext(), "Unexpected error occurred!", Toast.LENGTH_SHORT).show();
        break;
    }
  }
}
