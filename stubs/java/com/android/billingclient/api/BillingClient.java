/*
 * Stand-in for Google Play Billing (not served by any registry): a billing service that answers
 * unpaid. Connection setup succeeds, product details are made for exactly the ids asked, the
 * purchase flow ends without a purchase and the user owns nothing. Only a test may supply
 * purchases, by handing its own Store to setStore(). Callbacks come on the main looper.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {

  public static final class BillingResponseCode {
    public static final int DEVELOPER_ERROR = 5;
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    private BillingResponseCode() {}
  }

  public static final class SkuType {
    public static final String SUBS = "subs";

    private SkuType() {}
  }

  public static final class ProductType {
    public static final String SUBS = "subs";

    private ProductType() {}
  }

  /** What the user owns and buys. The stand-in's own store is UNPAID; tests may hand in another. */
  public interface Store {
    Store UNPAID = new Store() {
      @Override
      public List<Purchase> owned(String productType) {
        return Collections.emptyList();
      }

      @Override
      public List<Purchase> buy(String productId, String offerToken) {
        return Collections.emptyList();
      }
    };

    /** The purchases the user holds of this product type. */
    List<Purchase> owned(String productType);

    /** The purchases the flow for this offer ends with; empty when the user does not pay. */
    List<Purchase> buy(String productId, String offerToken);
  }

  private static volatile Store store = Store.UNPAID;

  /** For tests: the store that answers from now on (null: back to UNPAID). */
  public static void setStore(@Nullable Store newStore) {
    store = newStore == null ? Store.UNPAID : newStore;
  }

  public static final class Builder {
    private PurchasesUpdatedListener listener;

    private Builder() {}

    @NonNull
    public Builder setListener(@NonNull PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    @NonNull
    public Builder enablePendingPurchases() {
      return this;
    }

    @NonNull
    public BillingClient build() {
      if (listener == null) {
        throw new IllegalArgumentException("A listener for purchase updates is required.");
      }
      return new BillingClient(listener);
    }
  }

  @NonNull
  public static Builder newBuilder(@NonNull Context context) {
    return new Builder();
  }

  private final Handler main = new Handler(Looper.getMainLooper());
  private final PurchasesUpdatedListener purchasesUpdatedListener;

  private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
    this.purchasesUpdatedListener = purchasesUpdatedListener;
  }

  public void startConnection(@NonNull BillingClientStateListener listener) {
    main.post(() -> listener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK, "")));
  }

  public void querySkuDetailsAsync(
      @NonNull SkuDetailsParams params, @NonNull SkuDetailsResponseListener listener) {
    // No price catalogue stands behind this service: the query succeeds and finds no SKU details.
    main.post(() -> listener.onSkuDetailsResponse(
        BillingResult.of(BillingResponseCode.OK, ""), new ArrayList<SkuDetails>()));
  }

  public void queryProductDetailsAsync(
      @NonNull QueryProductDetailsParams params, @NonNull ProductDetailsResponseListener listener) {
    List<ProductDetails> found = new ArrayList<>();
    for (QueryProductDetailsParams.Product product : params.productList) {
      List<ProductDetails.SubscriptionOfferDetails> offers = null;
      if (ProductType.SUBS.equals(product.productType)) {
        offers = new ArrayList<>();
        offers.add(new ProductDetails.SubscriptionOfferDetails(product.productId + ":offer"));
      }
      found.add(new ProductDetails(product.productId, product.productType, offers));
    }
    main.post(() ->
        listener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK, ""), found));
  }

  @NonNull
  public BillingResult launchBillingFlow(
      @NonNull Activity activity, @NonNull BillingFlowParams params) {
    if (params.productDetailsParamsList.isEmpty()) {
      return BillingResult.of(BillingResponseCode.DEVELOPER_ERROR, "No product details given.");
    }
    BillingFlowParams.ProductDetailsParams chosen = params.productDetailsParamsList.get(0);
    ProductDetails product = chosen.productDetails;
    if (!offersToken(product, chosen.offerToken)) {
      return BillingResult.of(
          BillingResponseCode.DEVELOPER_ERROR,
          "Offer token is not one of " + product.productId + ".");
    }
    List<Purchase> bought = store.buy(product.productId, chosen.offerToken);
    main.post(() -> {
      if (bought == null || bought.isEmpty()) {
        purchasesUpdatedListener.onPurchasesUpdated(
            BillingResult.of(BillingResponseCode.USER_CANCELED, "The user did not pay."), null);
      } else {
        purchasesUpdatedListener.onPurchasesUpdated(
            BillingResult.of(BillingResponseCode.OK, ""), new ArrayList<>(bought));
      }
    });
    return BillingResult.of(BillingResponseCode.OK, "");
  }

  public void acknowledgePurchase(
      @NonNull AcknowledgePurchaseParams params,
      @NonNull AcknowledgePurchaseResponseListener listener) {
    BillingResult result = params.purchaseToken == null || params.purchaseToken.isEmpty()
        ? BillingResult.of(BillingResponseCode.DEVELOPER_ERROR, "Purchase token is empty.")
        : BillingResult.of(BillingResponseCode.OK, "");
    main.post(() -> listener.onAcknowledgePurchaseResponse(result));
  }

  public void queryPurchasesAsync(
      @NonNull QueryPurchasesParams params, @NonNull PurchasesResponseListener listener) {
    List<Purchase> owned = store.owned(params.productType);
    List<Purchase> copy = owned == null ? new ArrayList<>() : new ArrayList<>(owned);
    main.post(() ->
        listener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK, ""), copy));
  }

  private static boolean offersToken(ProductDetails product, String offerToken) {
    if (product.subscriptionOfferDetails == null) {
      return offerToken == null;
    }
    for (ProductDetails.SubscriptionOfferDetails offer : product.subscriptionOfferDetails) {
      if (offer.getOfferToken().equals(offerToken)) {
        return true;
      }
    }
    return false;
  }
}
