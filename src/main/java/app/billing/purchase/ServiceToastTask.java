package app.billing.purchase;

import android.widget.Toast;

import app.session.SubscriptionErrorHandler;

import com.fendanix.clikdial.services.MyFirebaseMessagingService;

public final class ServiceToastTask implements Runnable {
  public final int mode;
  public final SubscriptionErrorHandler service;

  public ServiceToastTask(SubscriptionErrorHandler subscriptionErrorHandler, int i) {
    this.mode = i;
    this.service = subscriptionErrorHandler;
  }

  @Override
  public final void run() {
    int i = this.mode;
    SubscriptionErrorHandler subscriptionErrorHandler = this.service;
    switch (i) {
      case 0:
        Toast.makeText(((MyFirebaseMessagingService) subscriptionErrorHandler.secondary).getApplicationContext(), "Failed to update. Server error!", 0).show();
        break;
      case 1:
        Toast.makeText(((MyFirebaseMessagingService) subscriptionErrorHandler.secondary).getApplicationContext(), "Update token failed!", 0).show();
        break;
      case 2:
        Toast.makeText(((MyFirebaseMessagingService) subscriptionErrorHandler.secondary).getApplicationContext(), "Failed to update token. Server error!", 0).show();
        break;
      default:
        Toast.makeText(((MyFirebaseMessagingService) subscriptionErrorHandler.secondary).getApplicationContext(), "Unexpected error occurred!", 0).show();
        break;
    }
  }
}
