package com.example.myapplication

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplication.activities.AllLanguageActivity
import com.example.myapplication.app.App
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import localapi.ApiServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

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

    /** Runs block with the local API server up and the app's base URLs pointing at it. */
    fun withApiServer(block: (server: HttpServer, base: String) -> Unit) {
        val server = ApiServer.start(0)
        val base = "http://127.0.0.1:${server.address.port}/"
        val settings = listOf("rates.base.url", "countries.base.url")
        settings.forEach { System.setProperty(it, base) }
        try {
            block(server, base)
        } finally {
            server.stop(0)
            settings.forEach { System.clearProperty(it) }
        }
    }

    /** What the server answers at base + path, read straight over HTTP. */
    fun fetch(base: String, path: String): JsonElement = JsonParser.parseString(URL(base + path).readText())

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

    /** The row view at position, scrolled into place. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps button on caller, picks the language name in the picker it opens and hands the answer back. */
    fun pickLanguage(caller: Activity, button: Int, name: String): AllLanguageActivity {
        click(caller, button)
        val request = shadowOf(caller).nextStartedActivityForResult.intent
        val picker = follow(request) as AllLanguageActivity
        row(picker.findViewById(R.id.lang_rv), picker.languageList.indexOfFirst { it.languageName == name }).performClick()
        idle()
        if (picker.isFinishing) {
            shadowOf(caller).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            idle()
        }
        return picker
    }
}
