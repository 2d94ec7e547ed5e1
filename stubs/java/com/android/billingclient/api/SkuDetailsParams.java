/*
 * Stand-in for Google Play Billing (not served by any registry): the SKUs a details query asks
 * for.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Play Billing's class, which has getSkusList and getSkuType, this stub offers no getters
 * and keeps both values in package-private fields.
 */
public final class SkuDetailsParams {
  final List<String> skusList;
  final String skuType;

  private SkuDetailsParams(List<String> skusList, String skuType) {
    this.skusList = skusList;
    this.skuType = skuType;
  }

  @NonNull
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private List<String> skusList;
    private String skuType;

    private Builder() {}

    @NonNull
    public Builder setSkusList(@NonNull List<String> skusList) {
      this.skusList = new ArrayList<>(skusList);
      return this;
    }

    @NonNull
    public Builder setType(@NonNull String type) {
      this.skuType = type;
      return this;
    }

    @NonNull
    public SkuDetailsParams build() {
      if (skusList == null || skuType == null) {
        throw new IllegalArgumentException("SKU list and SKU type must be set.");
      }
      return new SkuDetailsParams(skusList, skuType);
    }
  }
}
