/*
 * Every entry point calls adsAllowed first. On refusal it hides the container or calls the
 * listener's closed or failed callback at once, so callers can put their next step in that
 * callback. The three banner functions share loadBanner, which puts a fresh AdView in the
 * container before loading. Native ads load through AdLoader and inflate a template only when an
 * ad arrives. Interstitials are loaded on demand and shown as soon as they load, with no ad kept
 * between calls. clickCount is the only state, shared by every caller that counts clicks.
 */
package com.example.myapplication.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.example.myapplication.app.App
import com.example.myapplication.databinding.NativeAdMediumBinding
import com.example.myapplication.databinding.NativeAdSmallBannerBinding
import com.example.myapplication.databinding.NativeAdSmallBinding
import com.example.myapplication.firebase.FirebaseCustomEvents
import com.example.myapplication.utils.PrefUtil
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.mediation.AdMobAdapter

/**
 * Loads and shows the app's ads as App's remote flags allow. Nothing is requested when ads are off
 * (App.isEnabled), the format's flag is off, or the user is premium ("is_premium"); a gated action
 * then goes on at once.
 */
object AdsManager {

    interface InterstitialAdListener {
        fun onAdClosed()
    }

    interface AdmobBannerAdListener {
        fun onAdLoaded()
        fun onAdFailed()
    }

    enum class NativeAdType { SMALL, SMALL_BANNER, MEDIUM }

    /** Gated taps counted towards App.interstitialCounter. */
    private var clickCount = 0

    /**
     * is_premium defaults to false, so a missing preference counts as a non-premium user.
     */
    private fun adsAllowed(context: Context, formatEnabled: Boolean) =
        App.isEnabled && formatEnabled && !PrefUtil(context).getBool("is_premium", false)

    /**
     * Ends in listener.onAdClosed in every case: after the ad is dismissed, or at once when no ad
     * is due, allowed or available. With countClick, only every App.interstitialCounter-th call
     * asks for an ad. eventName is logged with eventValue when an ad shows.
     */
    fun showInterstitial(
        countClick: Boolean,
        activity: Activity,
        listener: InterstitialAdListener,
        eventName: String = "",
        eventValue: String = ""
    ) {
        if (!adsAllowed(activity, App.interstitialEnabled)) {
            listener.onAdClosed()
            return
        }
        // Refused calls return above before counting. clickCount is pre-incremented and only
        // multiples of the counter pass: with a counter of 3, the first two gated calls go on at
        // once and the third loads an ad. coerceAtLeast(1) turns a zero or negative counter into
        // 1, which avoids division by zero and makes every call load.
        if (countClick && ++clickCount % App.interstitialCounter.coerceAtLeast(1) != 0) {
            listener.onAdClosed()
            return
        }
        // Loading starts only here, so the caller's next step waits for the network round trip.
        // Every outcome below ends in listener.onAdClosed: dismissal, failure to show or failure
        // to load.
        InterstitialAd.load(activity, AdIds.getAdmobInterstitialId(), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitialAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        // The event is logged when the ad actually appears, not when it loads. An
                        // empty eventName, the default, logs nothing.
                        override fun onAdShowedFullScreenContent() {
                            if (eventName.isNotEmpty()) {
                                FirebaseCustomEvents(activity).createAdsFirebaseEvents(eventName, eventValue)
                            }
                        }

                        override fun onAdDismissedFullScreenContent() = listener.onAdClosed()

                        override fun onAdFailedToShowFullScreenContent(error: AdError) =
                            listener.onAdClosed()
                    })
                    interstitialAd.show(activity)
                }

                override fun onAdFailedToLoad(error: LoadAdError) = listener.onAdClosed()
            })
    }

    fun loadRecBannerAd(
        container: RelativeLayout,
        adId: String,
        activity: Activity,
        listener: AdmobBannerAdListener
    ): AdView? = loadBanner(container, activity, listener, adId, App.bannerRecEnabled, AdSize.MEDIUM_RECTANGLE, null)

    fun loadAdaptorBanner(
        container: FrameLayout,
        activity: Activity,
        listener: AdmobBannerAdListener,
        adId: String
    ): AdView? = loadBanner(container, activity, listener, adId, App.bannerEnabled, adaptiveSize(activity), null)

    /** An adaptive banner that the ad network may show collapsed at the bottom. */
    fun loadCollapsibleBanner(
        container: FrameLayout,
        activity: Activity,
        listener: AdmobBannerAdListener,
        adId: String
    ): AdView? = loadBanner(
        container, activity, listener, adId, App.bannerEnabled, adaptiveSize(activity),
        Bundle().apply { putString("collapsible", "bottom") }
    )

    private fun adaptiveSize(activity: Activity): AdSize {
        val metrics = activity.resources.displayMetrics
        // Width in dp is pixels divided by density, truncated: 1080 px at density 2.75 gives 392
        // dp. The SDK picks the banner height for that width and the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            activity, (metrics.widthPixels / metrics.density).toInt()
        )
    }

    /** The container is hidden when no banner may load, and shows the banner once it loads. */
    private fun loadBanner(
        container: ViewGroup,
        activity: Activity,
        listener: AdmobBannerAdListener,
        adId: String,
        formatEnabled: Boolean,
        size: AdSize,
        extras: Bundle?
    ): AdView? {
        // GONE makes the container take no space. onAdFailed lets the caller react as it would to
        // a failed load, and null says no AdView was made.
        if (!adsAllowed(activity, formatEnabled)) {
            container.visibility = View.GONE
            listener.onAdFailed()
            return null
        }
        val adView = AdView(activity)
        adView.setAdSize(size)
        adView.adUnitId = adId
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() = listener.onAdLoaded()
            override fun onAdFailedToLoad(error: LoadAdError) = listener.onAdFailed()
        }
        // Clearing first keeps a second call on the same container from stacking two AdViews.
        container.removeAllViews()
        container.addView(adView)
        val request = AdRequest.Builder()
        // Extras are attached as the AdMobAdapter network-extras bundle. Null, used by the two
        // other banners, sends a plain request.
        extras?.let { request.addNetworkExtrasBundle(AdMobAdapter::class.java, it) }
        adView.loadAd(request.build())
        return adView
    }

    /** A loaded native ad is shown in the template of the given type, inside container. */
    fun loadNative(
        container: RelativeLayout,
        activity: Activity,
        adId: String,
        listener: AdmobBannerAdListener,
        type: NativeAdType
    ) {
        if (!adsAllowed(activity, App.nativeEnabled)) {
            container.visibility = View.GONE
            listener.onAdFailed()
            return
        }
        AdLoader.Builder(activity, adId)
            .forNativeAd { nativeAd ->
                val inflater = LayoutInflater.from(activity)
                // The template is built inside the callback, so no layout is inflated until an ad
                // arrives. The when covers every NativeAdType, so a new type needs a branch here.
                val template = when (type) {
                    NativeAdType.SMALL -> NativeAdSmallBinding.inflate(inflater).templateView
                    NativeAdType.SMALL_BANNER -> NativeAdSmallBannerBinding.inflate(inflater).templateView
                    NativeAdType.MEDIUM -> NativeAdMediumBinding.inflate(inflater).templateView
                }
                template.setNativeAd(nativeAd)
                container.removeAllViews()
                container.addView(template.rootView)
                listener.onAdLoaded()
            }
            .withAdListener(object : AdListener() {
                // On failure the container keeps its contents and visibility and only the listener
                // is told, unlike the refusal path, which hides it.
                override fun onAdFailedToLoad(error: LoadAdError) = listener.onAdFailed()
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
