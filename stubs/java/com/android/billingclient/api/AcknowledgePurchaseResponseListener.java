/*
 * Stand-in for Google Play Billing (not served by any registry): receives the answer to an
 * acknowledgement.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface AcknowledgePurchaseResponseListener {
  void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult);
}
