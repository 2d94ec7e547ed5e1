/*
 * Stand-in for Google Play Billing (not served by any registry): receives the answer to a
 * purchases query.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.List;

public interface PurchasesResponseListener {
  void onQueryPurchasesResponse(
      @NonNull BillingResult billingResult, @NonNull List<Purchase> purchases);
}
