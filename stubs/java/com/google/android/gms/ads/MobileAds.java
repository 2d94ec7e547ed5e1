/*
 * Stand-in for Google Mobile Ads (play-services-ads is not served by any registry): an ad service is
 * not rebuilt here. Every request is recorded in requests ("banner:<unit id>", "interstitial:<unit id>",
 * "native:<unit id>") and answered with "no fill" on the main looper, so the app's ad paths run and
 * its screens go on as they do when no ad is available.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class MobileAds {
  public static final int ERROR_CODE_NO_FILL = 3;

  /** Every ad request made so far, in order. */
  public static final List<String> requests = new ArrayList<>();

  private MobileAds() {}

  /** Records a request and answers it with "no fill" once the main looper runs. */
  public static void request(String kind, String adUnitId, AdListener listener) {
    requests.add(kind + ":" + adUnitId);
    new Handler(Looper.getMainLooper()).post(() ->
        listener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill.")));
  }
}
