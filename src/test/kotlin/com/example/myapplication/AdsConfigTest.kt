/*
 * Checks how the ad settings parsed from the remote config drive App's switches, AdIds' unit ids,
 * the ad requests MobileAds records, and whether the gated screens still open. One temp file holds
 * the config for the whole class. Each test waits for the start-up parse, clears what start-up
 * recorded, and resets ads afterwards. Tests also call the private parser directly, rewrite the
 * file to see a live change picked up, and read the event names the home screen logs.
 */
package com.example.myapplication

import android.view.View
import com.example.myapplication.TestSupport.app
import com.example.myapplication.TestSupport.events
import com.example.myapplication.TestSupport.follow
import com.example.myapplication.TestSupport.idle
import com.example.myapplication.TestSupport.nextStarted
import com.example.myapplication.TestSupport.start
import com.example.myapplication.TestSupport.waitUntil
import com.example.myapplication.activities.*
import com.example.myapplication.ads.AdIds
import com.example.myapplication.app.App
import com.example.myapplication.utils.PrefUtil
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The remote config file is served before the app starts, so App.onCreate fetches and parses it. */
@RunWith(RobolectricTestRunner::class)
class AdsConfigTest {
    companion object {
        /**
         * Created when the companion loads, so the file exists before serve writes it and before
         * any App reads it.
         */
        private val file = File.createTempFile("remote-config", ".json")

        /**
         * n tags every unit id, so n=2 gives "open-2" and "inter-2". on sets each unit's enabled
         * flag and the banner's collapsible flag. counter is spliced raw into the Interstitial
         * entry, so a caller can rename its key.
         */
        fun adConfig(n: Int, on: Boolean = true, counter: String = """"load_counter": 1""") = """{"enabled": true,
            "AppOpen": {"enabled": $on, "ad_unit_id": "open-$n"},
            "Interstitial": {"enabled": $on, "ad_unit_id": "inter-$n", $counter},
            "Banner": {"enabled": $on, "ad_unit_id": "banner-$n", "Banner_Collapsible_Enabled": $on},
            "Native": {"enabled": $on, "ad_unit_id": "native-$n"},
            "RectBanner": {"enabled": $on, "ad_unit_id": "rect-$n"}}"""

        @BeforeClass @JvmStatic
        fun serve() {
            file.writeText("""{"ad_config": ${adConfig(1)}}""")
            // Set in @BeforeClass so the path is in place before Robolectric creates the App for
            // each test.
            System.setProperty("remote.config.file", file.path)
        }

        @AfterClass @JvmStatic
        fun stopServing() {
            // Cleared so later test classes do not read this file.
            System.clearProperty("remote.config.file")
            file.delete()
        }
    }

    /**
     * The order must match all and partial below, where interstitialCounter is the only Int.
     */
    private fun flags() = listOf(App.isEnabled, App.appOpenEnabled, App.interstitialEnabled, App.interstitialCounter,
        App.bannerEnabled, App.bannerCollapsible, App.nativeEnabled, App.bannerRecEnabled)

    private fun ids() = listOf(AdIds.APP_OPEN, AdIds.admobInterstitialId, AdIds.voiceToSmsBannerId,
        AdIds.admobNativeId, AdIds.Admob_RecBanner)

    /**
     * What adConfig(1) should yield: every switch on and a load counter of 1.
     */
    private val all = listOf(true, true, true, 1, true, true, true, true)

    @Before
    fun started() {
        waitUntil { App.bannerRecEnabled } // the last field the start-up parse sets
        // Drops what start-up recorded, so each test counts only its own requests and events.
        MobileAds.requests.clear()
        FirebaseAnalytics.getInstance(app).loggedEvents.clear()
    }

    @After
    fun reset() = TestSupport.resetAds()

    /**
     * Taps each of the five tiles in turn. After idle lets any ad step finish, it asserts the
     * tile's screen is the next activity started.
     */
    private fun gatedTilesOpen(home: MainActivity) = with(home.binding) {
        mapOf(voiceMsgLayout to VoiceToTextActivity::class, voicerec to VoiceRecorderActivity::class,
            voicetransLayout to LanguageTranslatorActivity::class, voicesearchLayout to ActivityToSearchByVoice::class,
            currencyExchangeLayout to CurrencyConverterActivity::class).forEach { (tile, screen) ->
            tile.performClick()
            idle()
            assertEquals(screen.java.name, nextStarted()?.component?.className)
        }
    }

    private fun bannerShown(home: MainActivity): Int {
        home.binding.indrawerMenu.languages.performClick()
        // follow brings up the started screen so its banner view can be read.
        return follow(nextStarted()!!).findViewById<View>(R.id.bannerAd).visibility
    }

    @Test
    fun fileConfigDrivesTheAdsAndScreensStillOpen() {
        assertEquals(all, flags())
        assertEquals(listOf("open-1", "inter-1", "banner-1", "native-1", "rect-1"), ids())

        val home = start(MainActivity::class.java)
        assertEquals(View.VISIBLE, bannerShown(home))
        // The languages screen's banner is loaded with the rect unit, not banner-1.
        assertEquals(listOf("banner:rect-1"), MobileAds.requests)
        gatedTilesOpen(home)
        // Five taps give five interstitial requests while the counter is 1.
        assertEquals(5, MobileAds.requests.count { it == "interstitial:inter-1" })

        // Once is_premium is set, the banner hides and nothing is requested, yet every tile still
        // opens its screen.
        PrefUtil(app).setBool("is_premium", true)
        MobileAds.requests.clear()
        assertEquals(View.GONE, bannerShown(home))
        gatedTilesOpen(home)
        assertEquals(emptyList<String>(), MobileAds.requests)
    }

    @Test
    fun parseAdConfigRules() {
        // Reached by reflection and run on the test's App; isAccessible lets the non-public method
        // be invoked.
        val parse = App::class.java.getDeclaredMethod("parseAdConfig", String::class.java)
            .apply { isAccessible = true }
        // Only the master switch turns off; every other field keeps the value the start-up parse
        // set.
        parse.invoke(app, """{"enabled": false}""")
        assertEquals(listOf(false) + all.drop(1), flags())

        val partial = listOf(true, false, false, 1, true, true, true, true)
        // AppOpen and Interstitial take the new ids and switch off. The counter stays 1 because
        // the key is "counter", not "load_counter". Banner, native and rect are expected to keep
        // their -1 ids and stay on.
        parse.invoke(app, adConfig(2, on = false, counter = """"counter": 3"""))
        assertEquals(partial, flags())
        assertEquals(listOf("open-2", "inter-2", "banner-1", "native-1", "rect-1"), ids())

        // Truncated JSON must change nothing and must not throw, since invoke would fail the test.
        parse.invoke(app, """{"enabled": fals""")
        assertEquals(partial, flags())
    }

    @Test
    fun aChangedConfigIsAppliedWhileTheAppRuns() {
        // Rewrites the file while the app runs; waitUntil polls until the running App shows
        // counter 7 and "inter-3".
        file.writeText("""{"ad_config": ${adConfig(3, counter = """"load_counter": 7""")}}""")
        waitUntil { App.interstitialCounter == 7 && AdIds.admobInterstitialId == "inter-3" }
        // Restores the class's config, because later tests read the same file and expect ids
        // ending in 1.
        file.writeText("""{"ad_config": ${adConfig(1)}}""")
        waitUntil { App.interstitialCounter == 1 && AdIds.admobInterstitialId == "inter-1" }
    }

    @Test
    fun homeLogsItsLaunchAndTiles() {
        val home = start(MainActivity::class.java)
        home.binding.countryDetailsLayout.performClick()
        // Each event name ends with the app version; the filter keeps only home_ events, in logged
        // order.
        val v = SplashActivity.appVersion
        assertEquals(listOf("home_screen_launched_v_$v", "home_country_details_v_$v"), events().filter { it.startsWith("home_") })
    }
}
