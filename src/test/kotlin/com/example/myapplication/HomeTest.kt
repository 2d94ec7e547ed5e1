/*
 * Checks the home screen's navigation. Each tile and the premium icon start their screen. Drawer
 * rows send the privacy, rate and share intents. Back closes an open drawer before it asks to
 * exit. Saving on the languages screen either just closes it or moves on to the premium screen.
 */
package com.example.myapplication

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.example.myapplication.TestSupport.click
import com.example.myapplication.TestSupport.follow
import com.example.myapplication.TestSupport.nextStarted
import com.example.myapplication.activities.*
import com.example.myapplication.subscriptions.PremiumScreen
import com.example.myapplication.utils.AppInfoUtil
import com.example.myapplication.utils.PrefUtil
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Runs before each test, so each starts from the ad state resetAds sets.
     */
    @Before
    fun reset() = TestSupport.resetAds()

    /** Lets the drawer's slide run to its end: Robolectric draws no frames, which would move it. */
    private fun settle(drawer: DrawerLayout) {
        // Advancing the main looper by a second runs the drawer's timed steps; computeScroll then
        // applies the settled position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        drawer.computeScroll()
        TestSupport.idle()
    }

    @Test
    fun tilesAndPremiumIconOpenTheirScreens() {
        val home = TestSupport.start(MainActivity::class.java)
        mapOf(
            R.id.voice_msg_layout to VoiceToTextActivity::class.java,
            R.id.voicerec to VoiceRecorderActivity::class.java,
            R.id.voicetransLayout to LanguageTranslatorActivity::class.java,
            R.id.voicesearch_layout to ActivityToSearchByVoice::class.java,
            R.id.currency_exchange_layout to CurrencyConverterActivity::class.java,
            R.id.country_details_layout to CountryListActivity::class.java,
            R.id.premiumAnim to PremiumScreen::class.java
        ).forEach { (tile, screen) ->
            click(home, tile)
            // follow returns an activity, so isInstance checks it is the expected screen.
            assertTrue(screen.isInstance(follow(nextStarted()!!)))
        }
    }

    @Test
    fun drawerRowsStartTheirIntents_backClosesTheDrawer() {
        val home = TestSupport.start(MainActivity::class.java)
        val drawer = home.findViewById<DrawerLayout>(R.id.main)
        val nav = home.findViewById<View>(R.id.navigation_view)
        click(home, R.id.drawer)
        settle(drawer)
        // Row clicks below need the drawer fully open.
        assertTrue(drawer.isDrawerOpen(nav))

        click(home, R.id.privacyPolicy)
        // The privacy row opens the published URL constant as an ACTION_VIEW intent.
        assertEquals(AppInfoUtil.PRIVACY_POLICY_URL, nextStarted()!!.dataString)
        click(home, R.id.rateUs)
        // The market: URI is what was started, so rateApp's web fallback was not taken.
        assertEquals("market://details?id=com.example.myapplication", nextStarted()!!.dataString)
        click(home, R.id.share)
        // Sharing goes through a chooser, so the ACTION_SEND intent travels inside it as
        // EXTRA_INTENT.
        val send = nextStarted()!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.example.myapplication"))

        // Back with the drawer open only closes it: no exit dialog appears.
        home.onBackPressed()
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(nav))
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun drawerLanguages_applyWithoutPickCloses_aPickGoesOnAsCoded() {
        val home = TestSupport.start(MainActivity::class.java)
        click(home, R.id.languages)
        val languages = follow(nextStarted()!!) as LocalizationScreen
        // Saving with no language picked only finishes the screen and starts nothing.
        click(languages, R.id.btnSave)
        assertTrue(languages.isFinishing)
        assertNull(nextStarted())

        click(home, R.id.languages)
        val again = follow(nextStarted()!!) as LocalizationScreen
        // Row 0 is Arabic; saving it stores "ar" and opens the premium screen.
        TestSupport.row(again.findViewById(R.id.recLanguages), 0).performClick() // Arabic
        click(again, R.id.btnSave)
        assertTrue(follow(nextStarted()!!) is PremiumScreen)
        assertEquals("ar", PrefUtil(home).getString("lang", null))
    }

    @Test
    fun backWithDrawerClosedAsksToExit_noStays_exitFinishes() {
        val home = TestSupport.start(MainActivity::class.java)
        // With the drawer closed, back asks to exit. No dismisses the dialog and stays on home;
        // Exit finishes the activity.
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_no).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(home.isFinishing)
        home.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_exit).performClick()
        assertTrue(home.isFinishing)
    }
}
