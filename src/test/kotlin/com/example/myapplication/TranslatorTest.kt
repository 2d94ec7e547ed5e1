/*
 * Exercises the translator screen: choosing target and source languages through the picker,
 * translating, copying, sharing, speech input and the empty and error cases. pickLanguage taps a
 * language button, picks a row in AllLanguageActivity and hands the picker's result back, and a
 * target pick translates the text already typed. After a translation the translate button clears
 * the screen, so the tests tap it once before translating new text.
 */
package com.example.myapplication

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplication.TestSupport.app
import com.example.myapplication.TestSupport.click
import com.example.myapplication.TestSupport.follow
import com.example.myapplication.TestSupport.nextStarted
import com.example.myapplication.TestSupport.pickLanguage
import com.example.myapplication.TestSupport.row
import com.example.myapplication.TestSupport.start
import com.example.myapplication.activities.AllLanguageActivity
import com.example.myapplication.activities.LanguageTranslatorActivity
import com.example.myapplication.activities.VoiceMessageSharingActivity
import com.google.mlkit.nl.translate.Translation
import org.junit.Assert.assertEquals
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
class TranslatorTest {
    @Before
    fun setUp() = TestSupport.resetAds()

    /**
     * click idles the looper, so the translation has finished when the result text is read.
     */
    private fun LanguageTranslatorActivity.translate(text: String): String {
        binding.txtRecordedText.setText(text)
        click(this, R.id.translatebtn)
        return binding.txttranslateText.text.toString()
    }

    @Test
    fun translatesIntoThePickedLanguagesCopiesAndShares() {
        // Read before the screen opens and compared at the end, so the translations must leave
        // Translation.openClients as they found it.
        val openClients = Translation.openClients
        val a = start(LanguageTranslatorActivity::class.java)
        val b = a.binding
        b.txtRecordedText.setText("good morning")
        // isFinishing shows the picker returned a result; the target pick then translates the
        // typed text without a tap.
        pickLanguage(a, R.id.spntranslate2, "Spanish").also { assertTrue(it.isFinishing) }
        assertEquals("Translate To (Spanish)", b.translatelblTxt.text.toString())
        assertEquals("buenos días", b.txttranslateText.text.toString())

        click(a, R.id.ivCopyText)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("buenos días", clipboard.primaryClip!!.getItemAt(0).text.toString())

        pickLanguage(a, R.id.spnLanguage23, "French")
        assertEquals("Translate From (French)", b.originallblTxt.text.toString())
        assertEquals("Translate To (Spanish)", b.translatelblTxt.text.toString())
        // Clears the earlier result, so the next call translates fresh text.
        click(a, R.id.translatebtn)
        assertEquals("gracias", a.translate("merci"))
        assertEquals(openClients, Translation.openClients)

        // Share sends the source text; it is offered before a translation hides it.
        val fresh = start(LanguageTranslatorActivity::class.java)
        fresh.binding.txtRecordedText.setText("good morning")
        assertEquals(View.VISIBLE, fresh.binding.icshare.visibility)
        click(fresh, R.id.icshare)
        // Sharing closes the translator as it starts the share screen.
        assertTrue(fresh.isFinishing)
        val share = follow(nextStarted()!!)
        assertTrue(share is VoiceMessageSharingActivity)
        assertEquals("good morning", share.intent.getStringExtra("temMessage"))
    }

    @Test
    fun translatesToAndFromIndonesian() {
        val a = start(LanguageTranslatorActivity::class.java)
        a.binding.txtRecordedText.setText("good morning")
        // Indonesian works as a target, and the picker hands back a result for it.
        assertTrue(pickLanguage(a, R.id.spntranslate2, "Indonesian").isFinishing)
        assertEquals("Translate To (Indonesian)", a.binding.translatelblTxt.text.toString())
        assertEquals("selamat pagi", a.binding.txttranslateText.text.toString())

        // The target becomes Spanish, so the following check covers Indonesian as the source.
        pickLanguage(a, R.id.spntranslate2, "Spanish")
        assertTrue(pickLanguage(a, R.id.spnLanguage23, "Indonesian").isFinishing)
        assertEquals("Translate From (Indonesian)", a.binding.originallblTxt.text.toString())
        click(a, R.id.translatebtn)
        assertEquals("gracias", a.translate("terima kasih"))
    }

    @Test
    fun speechInANewSourceLanguageStartsAfreshAndClosingReleasesTheRecognizer() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Registers a recognition service so speech recognition counts as available; together with
        // the audio permission, this lets the screen create its recognizer.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "speech"; name = "Recognizer" } })
        val controller = Robolectric.buildActivity(LanguageTranslatorActivity::class.java).setup()
        val a = controller.get()
        // Taken after setup, so this is the recognizer the screen created.
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // Each utterance taps the mic, delivers one recognition result and idles so the screen
        // shows it.
        fun say(words: String) {
            click(a, R.id.mikemain)
            recognizer.triggerOnResults(Bundle().apply {
                putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(words))
            })
            TestSupport.idle()
        }
        say("good")
        a.binding.spnLanguage.setSelection(1) // French
        TestSupport.idle()
        // The spinner choice sets the language code the recognizer is given.
        assertEquals("fr", a.langCodeForSR)
        say("bonjour")
        // The result in the new language replaces the earlier "good" instead of being appended.
        assertEquals("bonjour", a.binding.txtRecordedText.text.toString())
        controller.destroy()
        // Destroying the activity must release its recognizer.
        assertTrue(recognizer.isDestroyed)
    }

    @Test
    fun emptyTextUnsupportedLanguageAndNewTranslate() {
        val a = start(LanguageTranslatorActivity::class.java)
        val b = a.binding
        a.translate("")
        // Empty input is refused with a toast, and the button keeps its Translate label, so no
        // result state begins.
        assertEquals("Please write first", ShadowToast.getTextOfLatestToast())
        assertEquals("Translate", b.translatebtn.text.toString())

        a.langCodeForSR = "in" // a code that translation does not know
        // A failed translation puts the error text in the result field.
        assertEquals("Error Fetching Translation", a.translate("hello"))

        // The button now clears the screen: both texts empty, result panel gone, label back to
        // Translate.
        click(a, R.id.translatebtn)
        assertEquals("Translate", b.translatebtn.text.toString())
        assertEquals("", b.txtRecordedText.text.toString())
        assertEquals("", b.txttranslateText.text.toString())
        assertEquals(View.GONE, b.consTranslateTo.visibility)
    }

    @Test
    fun targetPickCheckedModelIsRememberedAsDownloaded() {
        val a = start(LanguageTranslatorActivity::class.java)
        // Scrolls the picker to the named language and reads the visibility of its download icon.
        fun download(picker: AllLanguageActivity, name: String): Int {
            val list = picker.findViewById<RecyclerView>(R.id.lang_rv)
            val at = picker.languageList.indexOfFirst { it.languageName == name }
            return row(list, at).findViewById<ImageView>(R.id.ivDownload).visibility
        }
        val picker = pickLanguage(a, R.id.spntranslate2, "Spanish")
        // Picks made from the target button come back tagged "source_1".
        assertEquals("source_1", shadowOf(picker).resultIntent.getStringExtra("SOURCE_KEY"))
        val prefs = app.getSharedPreferences("LanguagePrefs", Context.MODE_PRIVATE)
        // A target pick records its language code as downloaded in LanguagePrefs.
        assertTrue(prefs.getBoolean("es", false))

        click(a, R.id.spntranslate2)
        val again = follow(shadowOf(a).nextStartedActivityForResult.intent) as AllLanguageActivity
        // A remembered model hides the download icon, while French, never picked, still shows it.
        assertEquals(View.GONE, download(again, "Spanish"))
        assertEquals(View.VISIBLE, download(again, "French"))
    }
}
