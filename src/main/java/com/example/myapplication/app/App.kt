/*
 * On startup, the app initializes Firebase, creates a remote config manager, fetches the config
 * once and subscribes to later changes of the "ad_config" key. Each time values arrive, that key's
 * JSON string is parsed into the companion flags and the AdIds unit ids. The manager field is
 * lateinit, so it must be assigned before the fetch and listener calls that read it.
 */
package com.example.myapplication.app

import android.util.Log
import com.example.myapplication.activities.LocaleAwareApplication
import com.example.myapplication.ads.AdIds
import com.example.myapplication.firebase.FirebaseCustomEvents
import com.example.myapplication.firebase.RemoteConfigManager
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class App: LocaleAwareApplication() {
    private lateinit var remoteConfigManager: RemoteConfigManager
    companion object{
        /**
         * Master switch: when the config sets it false, none of the per-ad fields below are
         * written, so they keep their earlier values.
         */
        var isEnabled = false

        var appOpenEnabled = false
        var interstitialEnabled = false
        /**
         * Stays 5 until a parsed config supplies Interstitial.load_counter.
         */
        var interstitialCounter = 5
        var bannerEnabled = false
        var bannerAdaptive = false
        var bannerCollapsible = false
        var nativeEnabled = false
        var bannerRecEnabled = false
    }
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(applicationContext)
        // Must stay before fetchAndApplyRemoteConfig and setupConfigUpdateListener, which both use
        // this manager.
        remoteConfigManager = RemoteConfigManager()
        FirebaseCustomEvents(this)
        fetchAndApplyRemoteConfig()
        setupConfigUpdateListener()
    }
    private fun fetchAndApplyRemoteConfig(){
        // Only a successful fetch applies values; on failure the companion fields keep their
        // defaults or last parsed values.
        remoteConfigManager.fetchRemoteConfig { success ->
            if (success) {
                applyRemoteConfigValues()
            }
        }
    }

    private fun applyRemoteConfigValues(){
        // Each call starts a new scope on the main thread, where the companion fields are read, so
        // two parses never write them at once.
        CoroutineScope(Dispatchers.Main).launch {
            val configJsonString = remoteConfigManager.getString("ad_config")
            parseAdConfig(configJsonString)
        }

    }
    private fun parseAdConfig(jsonString: String) {
        try {
            val rootJson = JSONObject(jsonString)
            // org.json getters throw when a key is missing or has the wrong type, which lands in
            // the catch below.
            isEnabled = rootJson.getBoolean("enabled")

            if (isEnabled) {
                // App Open Ad
                val appOpenObj = rootJson.getJSONObject("AppOpen")
                appOpenEnabled = appOpenObj.getBoolean("enabled")
                AdIds.APP_OPEN = appOpenObj.getString("ad_unit_id")

                // Interstitial Ad
                val interstitialObj = rootJson.getJSONObject("Interstitial")
                interstitialEnabled = interstitialObj.getBoolean("enabled")
                AdIds.admobInterstitialId = interstitialObj.getString("ad_unit_id")
                interstitialCounter = interstitialObj.getInt("load_counter")

                // Banner Ad
                val bannerObj = rootJson.getJSONObject("Banner")
                bannerEnabled = bannerObj.getBoolean("enabled")
                AdIds.voiceToSmsBannerId = bannerObj.getString("ad_unit_id")
                bannerCollapsible = bannerObj.getBoolean("Banner_Collapsible_Enabled")

                // Native Ad
                val nativeObj = rootJson.getJSONObject("Native")
                nativeEnabled = nativeObj.getBoolean("enabled")
                AdIds.admobNativeId = nativeObj.getString("ad_unit_id")

                // Banner Rect Ad
                val bannerRectObj = rootJson.getJSONObject("RectBanner")
                AdIds.Admob_RecBanner = bannerRectObj.getString("ad_unit_id")
                bannerRecEnabled = bannerRectObj.getBoolean("enabled")
            }

        } catch (e: Exception) {

            // The error is only logged and not rethrown, so the app keeps whatever values were set
            // before the failure.
            Log.e("TEST TAG", "Error parsing JSON: ${e.message}")
        }
    }
    private fun setupConfigUpdateListener() {
        remoteConfigManager.addConfigUpdateListener(
            keys = setOf("ad_config"),
            onUpdate = { updatedKeys ->
                if (updatedKeys.contains("ad_config")) {
                    applyRemoteConfigValues()
                }
            },
            onError = { error ->
                Log.w("MainActivity", "Config update error", error)
            }
        )
    }


}
