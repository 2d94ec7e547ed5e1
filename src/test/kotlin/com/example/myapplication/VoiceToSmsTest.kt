/*
 * Drives the voice-to-text and message-sharing screens under Robolectric, feeding made-up
 * recognition results through the shadow SpeechRecognizer instead of real audio. setUp registers a
 * service that answers the RecognitionService interface, and the helpers below grant the
 * microphone permission, start the screen, tap the mic and deliver results. The tests cover:
 * results joining into one message; copying, sending and sharing that message; the language
 * picker's round trip to the recognizer; clearing and the empty-message guard; a failed session;
 * the denied-permission path; and a missing target app.
 */
package com.example.myapplication

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplication.TestSupport.app
import com.example.myapplication.TestSupport.click
import com.example.myapplication.TestSupport.follow
import com.example.myapplication.TestSupport.idle
import com.example.myapplication.TestSupport.nextStarted
import com.example.myapplication.TestSupport.start
import com.example.myapplication.activities.VoiceMessageSharingActivity
import com.example.myapplication.activities.VoiceToTextActivity
import com.example.myapplication.utils.LanguageData
import com.example.myapplication.utils.PrefUtil
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class VoiceToSmsTest {
    @Before
    fun setUp() {
        TestSupport.resetAds()
        // Adds a service with a RecognitionService.SERVICE_INTERFACE intent filter, so a
        // package-manager query for that intent resolves to a recognition service.
        val recognizer = ComponentName("com.example.speech", "com.example.speech.Recognizer")
        shadowOf(app.packageManager).addServiceIfNotPresent(recognizer)
        shadowOf(app.packageManager)
            .addIntentFilterForService(recognizer, IntentFilter(RecognitionService.SERVICE_INTERFACE))
    }

    // Grants RECORD_AUDIO before the screen starts unless granted is false, which the permission
    // test uses to reach the request and settings-dialog path.
    private fun voiceScreen(granted: Boolean = true): VoiceToTextActivity {
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        return start(VoiceToTextActivity::class.java)
    }

    // Takes the shadow of the recognizer created most recently, so each call follows whichever
    // recognizer the screen made last.
    private fun recognizer(): ShadowSpeechRecognizer =
        Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer())

    // Delivers words as the only recognition hypothesis, then idles so updates posted to the main
    // looper run before any assertion.
    private fun result(words: String) {
        recognizer().triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(words))
        })
        idle()
    }

    // One mic tap starts a session, and result ends it with the given words.
    private fun say(activity: Activity, words: String) {
        click(activity, R.id.mic)
        result(words)
    }

    private fun text(activity: Activity) = activity.findViewById<TextView>(R.id.txtRecordedText).text.toString()

    @Test
    fun speechBecomesAMessageThatIsCopiedAndSentToSixApps() {
        // Two sessions join with one space, so hello and world give hello world; that text must
        // reach the clipboard, the sharing screen's temMessage extra and every share intent.
        val voice = voiceScreen()
        say(voice, "hello")
        say(voice, "world")
        assertEquals("hello world", text(voice))

        click(voice, R.id.ivCopyText)
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("hello world", clipboard.primaryClip!!.getItemAt(0).text)

        click(voice, R.id.btnSend)
        val sharing = follow(nextStarted()!!) as VoiceMessageSharingActivity
        assertEquals("hello world", sharing.intent.getStringExtra("temMessage"))
        // Each of these five apps gets an intent aimed at its package and carrying EXTRA_TEXT;
        // Messages is checked separately below, through an smsto URI and the sms_body extra.
        val targets = mapOf(
            R.id.ivWhatsApp to "com.whatsapp", R.id.ivMessenger to "com.facebook.orca",
            R.id.ivViber to "com.viber.voip", R.id.ivIg to "com.instagram.android",
            R.id.ivTwitter to "com.twitter.android"
        )
        for ((id, pkg) in targets) {
            click(sharing, id)
            val sent = nextStarted()!!
            assertEquals(pkg, sent.`package`)
            assertEquals("hello world", sent.getStringExtra(Intent.EXTRA_TEXT))
        }
        click(sharing, R.id.ivMessages)
        val sms = nextStarted()!!
        assertEquals("smsto", sms.data!!.scheme)
        assertEquals("hello world", sms.getStringExtra("sms_body"))
    }

    @Test
    fun pickedLanguageShowsAndReachesTheRecognizer() {
        val voice = voiceScreen()
        click(voice, R.id.spnLanguage)
        // The picker is built from the intent the language tap started for a result; its result
        // code and data are later handed back to the voice screen with receiveResult.
        val request = shadowOf(voice).nextStartedActivityForResult
        val picker = follow(request.intent)
        val list = picker.findViewById<RecyclerView>(R.id.lang_rv)
        // French's index in LanguageData's list is used as the adapter position in the picker.
        val french = LanguageData().getNewLanguageList().indexOfFirst { it.languageName == "French" }
        // RecyclerView only creates holders for rows it has laid out, so the list is scrolled,
        // measured and laid out first; otherwise findViewHolderForAdapterPosition would return
        // null.
        list.scrollToPosition(french); list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(french)!!.itemView.performClick()
        assertTrue(picker.isFinishing)
        shadowOf(voice).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()

        assertEquals("French", voice.findViewById<TextView>(R.id.spntranslate).text)
        assertEquals(R.drawable.ic_french, shadowOf(voice.findViewById<ImageView>(R.id.flag).drawable).createdFromResId)
        click(voice, R.id.mic)
        // The pick must reach the next recognition request as the code fr in EXTRA_LANGUAGE.
        assertEquals("fr", recognizer().lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
    }

    @Test
    fun clearResetsTheMessageAndAnEmptyOneIsNotSent() {
        val voice = voiceScreen()
        // A tap with no result yet already shows send, but sending empty text only toasts and
        // starts nothing.
        click(voice, R.id.mic)
        assertEquals(View.VISIBLE, voice.findViewById<View>(R.id.btnSend).visibility)
        click(voice, R.id.btnSend)
        assertEquals("Please record a message first.", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())

        // The open session ends with hello; clearing then empties the text and hides send, and the
        // next session starts from empty, so world is not appended to hello.
        result("hello")
        click(voice, R.id.ivRemoveText)
        assertEquals("", text(voice))
        assertEquals(View.INVISIBLE, voice.findViewById<View>(R.id.btnSend).visibility)
        say(voice, "world")
        assertEquals("world", text(voice))
    }

    @Test
    fun aFailedSessionEndsListeningAndDropsItsPartialText() {
        val voice = voiceScreen()
        say(voice, "hello")
        // A second session gets a partial result, then a network error: the icon returns to
        // ic_recorder2, and the text keeps hello without wor.
        click(voice, R.id.mic)
        recognizer().triggerOnPartialResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("wor"))
        })
        recognizer().triggerOnError(SpeechRecognizer.ERROR_NETWORK)
        idle()
        fun icon() = shadowOf(voice.findViewById<ImageView>(R.id.mic).drawable).createdFromResId
        assertEquals(R.drawable.ic_recorder2, icon())
        assertEquals("hello", text(voice))
        // A tap after the error starts a fresh session, shown by the stop icon.
        click(voice, R.id.mic)
        assertEquals(R.drawable.ic_stop_audio, icon())
    }

    @Test
    fun twoPermissionRequestsThenTheSettingsDialog() {
        // Without RECORD_AUDIO, each of the first two taps requests the permission with no dialog;
        // the third shows the settings dialog, by which point recordcount stands at 2.
        val voice = voiceScreen(granted = false)
        for (tap in 1..2) {
            click(voice, R.id.mic)
            assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(voice).lastRequestedPermission.requestedPermissions[0])
            assertNull(ShadowDialog.getLatestDialog())
        }
        click(voice, R.id.mic)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(2, PrefUtil(voice).getInt("recordcount", 0))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted()!!.action)
    }

    @Test
    fun aMissingAppGivesAMessage() {
        // With checkActivities on, Robolectric throws for an intent that no activity resolves, so
        // the WhatsApp intent fails as it would if the app were absent.
        shadowOf(app).checkActivities(true)
        val sharing = start(VoiceMessageSharingActivity::class.java,
            Intent(app, VoiceMessageSharingActivity::class.java).putExtra("temMessage", "hi"))
        click(sharing, R.id.ivWhatsApp)
        assertEquals("WhatsApp is not installed.", ShadowToast.getTextOfLatestToast())
        click(sharing, R.id.ivDismissDialog)
        assertTrue(sharing.isFinishing)
    }
}
