/* Stand-in for Google Play Billing (not served by any registry): what a purchase flow is for. */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Both builders accept what Play Billing's build() rejects, an empty product list or a
 * subscription without an offer token; here launchBillingFlow answers both with DEVELOPER_ERROR
 * instead.
 */
public final class BillingFlowParams {

  public static final class ProductDetailsParams {
    final ProductDetails productDetails;
    final String offerToken;

    private ProductDetailsParams(ProductDetails productDetails, String offerToken) {
      this.productDetails = productDetails;
      this.offerToken = offerToken;
    }

    @NonNull
    public static Builder newBuilder() {
      return new Builder();
    }

    public static final class Builder {
      private ProductDetails productDetails;
      private String offerToken;

      private Builder() {}

      @NonNull
      public Builder setProductDetails(@NonNull ProductDetails productDetails) {
        this.productDetails = productDetails;
        return this;
      }

      @NonNull
      public Builder setOfferToken(@NonNull String offerToken) {
        this.offerToken = offerToken;
        return this;
      }

      @NonNull
      public ProductDetailsParams build() {
        if (productDetails == null) {
          throw new IllegalArgumentException("Product details are required.");
        }
        return new ProductDetailsParams(productDetails, offerToken);
      }
    }
  }

  final List<ProductDetailsParams> productDetailsParamsList;

  private BillingFlowParams(List<ProductDetailsParams> productDetailsParamsList) {
    this.productDetailsParamsList = productDetailsParamsList;
  }

  @NonNull
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private final List<ProductDetailsParams> productDetailsParamsList = new ArrayList<>();

    private Builder() {}

    @NonNull
    public Builder setProductDetailsParamsList(
        @NonNull List<ProductDetailsParams> productDetailsParamsList) {
      this.productDetailsParamsList.clear();
      this.productDetailsParamsList.addAll(productDetailsParamsList);
      return this;
    }

    @NonNull
    public BillingFlowParams build() {
      return new BillingFlowParams(new ArrayList<>(productDetailsParamsList));
    }
  }
}
