/*
 * Stand-in for Google Play Billing (not served by any registry): receives the answer to a product
 * details query.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.List;

public interface ProductDetailsResponseListener {
  void onProductDetailsResponse(
      @NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList);
}
