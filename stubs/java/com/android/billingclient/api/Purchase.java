/*
 * Stand-in for Google Play Billing (not served by any registry): a purchase the user holds. The
 * stand-in never makes one; a test builds them for the Store it hands to BillingClient.setStore().
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {

  public static final class PurchaseState {
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;

    private PurchaseState() {}
  }

  private final List<String> products;
  private final String purchaseToken;
  private final int purchaseState;
  private final boolean acknowledged;

  public Purchase(
      @NonNull List<String> products, @NonNull String purchaseToken, int purchaseState,
      boolean acknowledged) {
    this.products = new ArrayList<>(products);
    this.purchaseToken = purchaseToken;
    this.purchaseState = purchaseState;
    this.acknowledged = acknowledged;
  }

  public int getPurchaseState() {
    return purchaseState;
  }

  @NonNull
  public String getPurchaseToken() {
    return purchaseToken;
  }

  @NonNull
  public List<String> getProducts() {
    return new ArrayList<>(products);
  }

  public boolean isAcknowledged() {
    return acknowledged;
  }

  @NonNull
  @Override
  public String toString() {
    return "Purchase{products=" + products + ", purchaseState=" + purchaseState
        + ", acknowledged=" + acknowledged + "}";
  }
}
