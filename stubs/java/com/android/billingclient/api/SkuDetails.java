/*
 * Stand-in for Google Play Billing (not served by any registry): the price of a SKU. The stand-in
 * has no price catalogue and finds none; a test may build them.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class SkuDetails {
  private final String title;
  private final String price;
  private final String priceCurrencyCode;

  public SkuDetails(
      @NonNull String title, @NonNull String price, @NonNull String priceCurrencyCode) {
    this.title = title;
    this.price = price;
    this.priceCurrencyCode = priceCurrencyCode;
  }

  @NonNull
  public String getTitle() {
    return title;
  }

  @NonNull
  public String getPrice() {
    return price;
  }

  @NonNull
  public String getPriceCurrencyCode() {
    return priceCurrencyCode;
  }
}
