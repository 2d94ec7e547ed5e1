/*
 * Follows start-up through real activity starts: the launcher splash, onboarding, the language
 * list, the premium screen and home, plus the onboarding pager and the language list on their own.
 * Each step starts the intent the previous screen asked for through follow, so the taps must come
 * in flow order. Ad flags and the static language-selected flag are reset before each test because
 * Robolectric keeps static state between tests.
 */
package com.example.myapplication

import android.app.Activity
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.myapplication.TestSupport.app
import com.example.myapplication.TestSupport.click
import com.example.myapplication.TestSupport.follow
import com.example.myapplication.TestSupport.nextStarted
import com.example.myapplication.activities.*
import com.example.myapplication.fragments.onb3
import com.example.myapplication.subscriptions.PremiumScreen
import com.example.myapplication.utils.PrefUtil
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun reset() {
        TestSupport.resetAds()
        LocalizationScreen.isLanguageSelected = false
    }

    /** The launcher the manifest names; Get started shows after the splash delay. */
    private fun launchAndGetStarted(): Activity {
        val splash = follow(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertEquals("Version 2.1", splash.findViewById<TextView>(R.id.version).text.toString())
        val getStarted = splash.findViewById<View>(R.id.getStarted)
        // Get started stays hidden until the splash delay has passed.
        assertEquals(View.INVISIBLE, getStarted.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, getStarted.visibility)
        click(splash, R.id.getStarted)
        // Returns whatever screen Get started opens, which is onboarding on a first run and home
        // later.
        return follow(nextStarted()!!)
    }

    private fun rows(screen: Activity): List<View> {
        val list = screen.findViewById<RecyclerView>(R.id.recLanguages)
        val adapter = list.adapter as LanguageAdapter
        // Creates and binds a holder for every position instead of reading laid-out children, so
        // rows that would be off-screen are included too: 13 languages give 13 views.
        return (0 until adapter.itemCount).map { adapter.createViewHolder(list, 0).apply { adapter.bindViewHolder(this, it) }.itemView }
    }

    private fun name(row: View) = row.findViewById<TextView>(R.id.languageText).text.toString()

    /**
     * The first locale of the activity's own configuration, which shows whether the stored
     * language was applied to that screen.
     */
    private fun locale(activity: Activity) = activity.resources.configuration.locales[0].language

    @Test
    fun firstRunLeadsThroughLanguageAndPremiumToHome_laterRunGoesHome() {
        val onboarding = launchAndGetStarted() as OnboardingActivity
        click(onboarding, R.id.skip)
        val languages = follow(nextStarted()!!) as LocalizationScreen
        rows(languages).first { name(it) == "Arabic" }.performClick()
        click(languages, R.id.btnSave)
        val premium = follow(nextStarted()!!) as PremiumScreen
        // Reaching premium from the language list on the first run marks it with the first-run
        // opening.
        assertEquals("isFirstTime", premium.intent.getStringExtra("opening"))
        assertEquals("ar", locale(premium))
        click(premium, R.id.continue_with_basic)
        val home = follow(nextStarted()!!) as MainActivity
        // Leaving the first run through basic clears isFirstTime, which the later start depends
        // on.
        assertFalse(PrefUtil(home).getBool("isFirstTime", true))

        // A later start: a new process keeps only the stored settings, not the locale in memory.
        Locale.setDefault(Locale.US)
        val res = app.resources
        // The shared resources are reset as well, so the "ar" checked below can only come from
        // stored settings.
        res.updateConfiguration(Configuration(res.configuration).apply { setLocale(Locale.US) }, res.displayMetrics)
        val again = launchAndGetStarted()
        // With isFirstTime cleared, Get started leads straight home and skips onboarding.
        assertTrue(again is MainActivity)
        assertEquals("ar", locale(again))
    }

    @Test
    fun onboardingNextWalksThreePagesThenOpensLanguages() {
        val onboarding = TestSupport.start(OnboardingActivity::class.java)
        val pager = onboarding.findViewById<ViewPager>(R.id.viewpager)
        val next = onboarding.findViewById<TextView>(R.id.buttonNext)
        assertEquals(3, onboarding.findViewById<ViewGroup>(R.id.indicatorLayout).childCount)
        assertEquals("Next", next.text.toString())
        click(onboarding, R.id.buttonNext)
        click(onboarding, R.id.buttonNext)
        // Pages count from zero, so two taps reach the third and last page, where the label reads
        // Done.
        assertEquals(2, pager.currentItem)
        assertEquals("Done", next.text.toString())
        // The last page's fragment exists with a created view, not just an added entry.
        assertTrue(onboarding.supportFragmentManager.fragments.any { it is onb3 && it.view != null })
        assertNull(nextStarted())
        click(onboarding, R.id.buttonNext)
        // Only a tap on the last page leaves onboarding.
        assertEquals(LocalizationScreen::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun languagesAreSortedWithFlags_theStoredOneIsMarked_andAPickIsStored() {
        PrefUtil(app).setString("lang", "fr")
        val screen = TestSupport.start(LocalizationScreen::class.java)
        val rows = rows(screen)
        val names = rows.map { name(it) }
        // Sorted alphabetically by English name, whatever language is stored.
        assertEquals(listOf("Arabic", "Bengali", "English", "French", "Hindi", "Indonesian", "Italian",
            "Japanese", "Korean", "Portuguese", "Russian", "Spanish", "Urdu"), names)
        rows.forEach { assertNotNull(it.findViewById<ImageView>(R.id.imgFlag).drawable) }
        // Only the stored code "fr" shows a visible check box.
        assertEquals(listOf("French"),
            rows.filter { it.findViewById<View>(R.id.selected_checkBox).visibility == View.VISIBLE }.map { name(it) })

        rows[names.indexOf("Korean")].performClick()
        // A tap stores the pick at once, before Save is pressed.
        assertEquals("ko", PrefUtil(screen).getString("lang", null))
        click(screen, R.id.btnSave)
        assertEquals("ko", locale(follow(nextStarted()!!)))
    }
}
