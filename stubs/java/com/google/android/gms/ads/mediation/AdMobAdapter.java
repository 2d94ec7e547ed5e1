/* Stand-in for Google Mobile Ads (not served): the key under which AdMob's request extras go. */
package com.google.android.gms.ads.mediation;

public final class AdMobAdapter {
  private AdMobAdapter() {}
}
