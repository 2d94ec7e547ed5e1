/* Stand-in for Google Play Billing (not served by any registry): a product the store offers. */
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class ProductDetails {

  public static final class SubscriptionOfferDetails {
    private final String offerToken;

    SubscriptionOfferDetails(String offerToken) {
      this.offerToken = offerToken;
    }

    @NonNull
    public String getOfferToken() {
      return offerToken;
    }
  }

  final String productId;
  final String productType;
  final List<SubscriptionOfferDetails> subscriptionOfferDetails;

  ProductDetails(String productId, String productType, List<SubscriptionOfferDetails> offers) {
    this.productId = productId;
    this.productType = productType;
    this.subscriptionOfferDetails = offers;
  }

  /** The offers of a subscription; null for other product types. */
  @Nullable
  public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
    return subscriptionOfferDetails;
  }

  @NonNull
  @Override
  public String toString() {
    return "ProductDetails{productId=" + productId + ", productType=" + productType + "}";
  }
}
