/* Stand-in for Google Mobile Ads (not served): native ad loader; its loads never fill (see MobileAds). */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
  private final String adUnitId;
  private final AdListener adListener;

  private AdLoader(String adUnitId, AdListener adListener) {
    this.adUnitId = adUnitId;
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request) {
    MobileAds.request("native", adUnitId, adListener);
  }

  public static class Builder {
    private final String adUnitId;
    private AdListener adListener = new AdListener() {};

    public Builder(Context context, String adUnitId) {
      this.adUnitId = adUnitId;
    }

    /** Kept for the API's shape: with no fill, no native ad ever reaches the listener. */
    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      return this;
    }

    public Builder withAdListener(AdListener adListener) {
      this.adListener = adListener;
      return this;
    }

    public AdLoader build() {
      return new AdLoader(adUnitId, adListener);
    }
  }
}
