package com.example.myapplication

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.example.myapplication.app.App
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared by the tests: the app, the main looper, started activities and the stand-ins' records. */
object TestSupport {
    val app get() = RuntimeEnvironment.getApplication()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until done() holds: work on other threads (HTTP, IO) posts back to it. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(20)
        }
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** The next activity the app asked to start, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Starts the activity that intent names, as the system would. */
    fun follow(intent: Intent): Activity =
        start(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** Names of the analytics events logged so far. */
    fun events(): List<String> = FirebaseAnalytics.getInstance(app).loggedEvents.map { it.name }

    /** Static state outlives a test in Robolectric's class loader: put the app's ad flags back. */
    fun resetAds() {
        App.isEnabled = false
        App.interstitialEnabled = false
        App.interstitialCounter = 5
        App.bannerEnabled = false
        App.bannerCollapsible = false
        App.nativeEnabled = false
        App.bannerRecEnabled = false
        MobileAds.requests.clear()
        FirebaseAnalytics.getInstance(app).loggedEvents.clear()
    }
}
