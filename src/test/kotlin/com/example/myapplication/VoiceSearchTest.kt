/*
 * Walks the voice search screens: a two-column grid of categories, the sites of one category, and
 * the search screen of one site, each opened by tapping a row and starting the intent it requests.
 * The search screen turns the typed or spoken term into a view intent, or shows a toast when the
 * term is empty or no app handles the link. Speech goes through Robolectric's speech recognizer,
 * which the screen can reach only after the test grants the audio permission and registers a
 * recognition service.
 */
package com.example.myapplication

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplication.TestSupport.app
import com.example.myapplication.TestSupport.click
import com.example.myapplication.TestSupport.follow
import com.example.myapplication.TestSupport.nextStarted
import com.example.myapplication.TestSupport.pickLanguage
import com.example.myapplication.TestSupport.row
import com.example.myapplication.TestSupport.start
import com.example.myapplication.activities.ActivityAfterSelection
import com.example.myapplication.activities.ActivityToSearchByVoice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VoiceSearchTest {
    @Before
    fun setUp() = TestSupport.resetAds()

    /**
     * Scrolls the row into view, taps it and starts the screen it asks for; it fails if the tap
     * started nothing.
     */
    private fun tap(activity: Activity, list: Int, position: Int): Activity {
        row(activity.findViewById(list), position).performClick()
        TestSupport.idle()
        return follow(nextStarted()!!)
    }

    private fun names(activity: Activity, list: Int, text: Int): List<String> {
        val rv = activity.findViewById<RecyclerView>(list)
        // Reads each position through row, so rows that start off-screen are scrolled in and read.
        return (0 until rv.adapter!!.itemCount).map { row(rv, it).findViewById<TextView>(text).text.toString() }
    }

    /** The search screen of the site at position of the category at position, opened by taps. */
    private fun site(category: Int, position: Int): ActivityAfterSelection {
        val categories = start(ActivityToSearchByVoice::class.java)
        // Two taps: the category row, then the site row in the list that opens.
        return tap(tap(categories, R.id.recViewVoiceSearch, category), R.id.recViewChildItem, position) as ActivityAfterSelection
    }

    private fun send(screen: Activity): Intent? {
        click(screen, R.id.ivSendAfterSelection)
        // Null when the tap started nothing, as in the error cases.
        return nextStarted()
    }

    @Test
    fun searchesWikipediaForTypedText() {
        val categories = start(ActivityToSearchByVoice::class.java)
        val grid = categories.findViewById<RecyclerView>(R.id.recViewVoiceSearch)
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(
            listOf("Social Media", "Search Engines", "Shopping", "Communities", "More"),
            names(categories, R.id.recViewVoiceSearch, R.id.txtTitle)
        )
        // Index 1 is Search Engines.
        val sites = tap(categories, R.id.recViewVoiceSearch, 1)
        assertEquals(listOf("Google", "Bing", "DuckDuckGo", "Yahoo", "Wikipedia"),
            names(sites, R.id.recViewChildItem, R.id.txtChildItemName))

        // Index 4 is Wikipedia.
        val wiki = tap(sites, R.id.recViewChildItem, 4)
        assertEquals("Wikipedia", wiki.findViewById<TextView>(R.id.txtHeadingAfterSelection).text.toString())
        wiki.findViewById<EditText>(R.id.txtRecordedTextAfterSelection).setText("New York")
        click(wiki, R.id.ivCopyTextAfterSelection)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("New York", clipboard.primaryClip!!.getItemAt(0).text.toString())
        val view = send(wiki)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The space is encoded as %20, not as +.
        assertEquals("https://en.wikipedia.org/wiki/New%20York", view.dataString)
    }

    @Test
    fun spokenTermInPickedLanguageSearchesStackOverflow() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(RecognitionService.SERVICE_INTERFACE),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "speech"; name = "Recognizer" } }
        )
        // Category 4 is More, and its second site is Stack Overflow.
        val screen = site(4, 1)
        assertEquals("Stack Overflow", screen.findViewById<TextView>(R.id.txtHeadingAfterSelection).text.toString())
        pickLanguage(screen, R.id.spnLanguage, "French")
        assertEquals("French", screen.findViewById<TextView>(R.id.spntranslate).text.toString())

        click(screen, R.id.ivVoiceToTextAfterSelection)
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // The recognizer is asked for the code of the picked language.
        assertEquals("fr", recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("kotlin"))
        })
        TestSupport.idle()
        assertEquals("kotlin", screen.findViewById<EditText>(R.id.txtRecordedTextAfterSelection).text.toString())
        // The spoken term becomes the q parameter.
        assertEquals("https://stackoverflow.com/search?q=kotlin", send(screen)!!.dataString)
    }

    @Test
    fun emptyTermAndMissingAppGiveMessages() {
        val maps = site(4, 3)
        // An empty term starts nothing and asks for a recording.
        assertNull(send(maps))
        assertEquals("Please record something to search.", ShadowToast.getTextOfLatestToast())

        maps.findViewById<EditText>(R.id.txtRecordedTextAfterSelection).setText("Paris")
        click(maps, R.id.ivCopyTextAfterSelection)
        // Even with a term, this site's link is not started, and the screen shows the
        // install-a-browser message.
        assertNull(send(maps))
        assertEquals("No application can handle this request. Please install a web browser.",
            ShadowToast.getTextOfLatestToast())

        // From here on, Robolectric refuses to start activities that nothing resolves, so starting
        // this site's link fails and the screen shows its not-found toast.
        shadowOf(app).checkActivities(true)
        // The site at category 0, position 3.
        val youtube = site(0, 3)
        youtube.findViewById<EditText>(R.id.txtRecordedTextAfterSelection).setText("cats")
        click(youtube, R.id.ivCopyTextAfterSelection)
        assertNull(send(youtube))
        assertEquals("No application found to open this link.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun closingTheScreenReleasesTheRecognizer() {
        val controller = Robolectric.buildActivity(ActivityAfterSelection::class.java,
            Intent(app, ActivityAfterSelection::class.java).putExtra("childName", "Google")).setup()
        // The screen creates its recognizer during setup, before any tap.
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        controller.destroy()
        assertTrue(recognizer.isDestroyed)
    }
}
