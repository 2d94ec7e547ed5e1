/*
 * Stand-in for Google Mobile Ads (not served): an interstitial; its loads never fill (see MobileAds),
 * so no InterstitialAd is ever handed to the app.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public abstract class InterstitialAd {
  public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

  public abstract void show(Activity activity);

  public static void load(Context context, String adUnitId, AdRequest request,
      InterstitialAdLoadCallback callback) {
    MobileAds.request("interstitial", adUnitId, new AdListener() {
      @Override
      public void onAdFailedToLoad(LoadAdError error) {
        callback.onAdFailedToLoad(error);
      }
    });
  }
}
