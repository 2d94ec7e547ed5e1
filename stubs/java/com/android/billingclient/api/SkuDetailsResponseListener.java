/*
 * Stand-in for Google Play Billing (not served by any registry): receives the answer to a SKU
 * details query.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface SkuDetailsResponseListener {
  void onSkuDetailsResponse(
      @NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList);
}
