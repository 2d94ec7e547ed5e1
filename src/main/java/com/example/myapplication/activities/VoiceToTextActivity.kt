/*
 * Turns speech into text with the platform SpeechRecognizer, shows live partial text, and joins
 * each final result into tempMsg, which the user can copy, clear or send to
 * VoiceMessageSharingActivity. A mic tap first checks RECORD_AUDIO: while it is missing, the app
 * asks for it up to twice, counted in recordcount and kept in PrefUtil, and after that it offers
 * the app's settings page. Once granted, the same tap starts or stops listening, and micStatus
 * records which. The recognizer callbacks write into txtRecordedText and tempMsg and return the
 * mic to idle, while onResume clears the text every time the screen comes back. attachBaseContext
 * applies the saved UI language, and onActivityResult takes a chosen recognition language, name
 * and flag.
 */
package com.example.myapplication.activities

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.example.myapplication.R
import com.example.myapplication.ads.AdIds
import com.example.myapplication.ads.AdsManager
import com.example.myapplication.app.App
import com.example.myapplication.databinding.ActivityVoiceToTextBinding
import com.example.myapplication.firebase.FirebaseCustomEvents
import com.example.myapplication.utils.AppConstants
import com.example.myapplication.utils.EventNames
import com.example.myapplication.utils.Language
import com.example.myapplication.utils.LanguageNames
import com.example.myapplication.utils.PrefUtil
import com.google.android.gms.ads.AdView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Locale

/**
 * State here is shared between click handlers and recognizer callbacks, all on the main thread:
 * micStatus, tempMsg and recordcount are read and written from both sides.
 */
class VoiceToTextActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVoiceToTextBinding
    private var languagesList:ArrayList<LanguageNames> = ArrayList()
    /**
     * True from a successful startListening until onResults, onError, a second mic tap or
     * onDestroy resets it; the mic handler reads it to pick start or stop.
     */
    private var micStatus: Boolean = false
    /**
     * Number of permission requests made; loaded in onCreate and saved as 1 in onDestroy or as 2
     * in the settings branch, so the limit holds across launches.
     */
    var recordcount :Int=0
    private var speechRecognizer: SpeechRecognizer? = null
    private var languageData: Language = Language()
    var langCodeForSR = ""
    /**
     * Final recognized text, joined by spaces across sessions; the send button passes this value,
     * and the copy button overwrites it with whatever the text view shows.
     */
    private var tempMsg:String=""
    var adView: AdView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and system bars styled before super.onCreate; any failure while
        // styling the bars is swallowed, so the screen still opens.
        binding = ActivityVoiceToTextBinding.inflate(layoutInflater)
        try {
            AppConstants.customizeSystemBars(this, R.color.bg_color, R.color.bg_color, true)
        } catch (e: Exception) {

        }

        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The root view is padded by the system bar insets so content draws clear of the status
        // and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        FirebaseCustomEvents(this).createAdsFirebaseEvents(
            EventNames.VOICE_TO_SMS_LAUNCHED,
            "true "
        )
        // Default 0 when nothing is stored yet, meaning no permission request has been made.
        recordcount = PrefUtil(this).getInt("recordcount", 0)

        //Collapsible/Simple Adaptive Banner
        when (App.bannerCollapsible) {
            false -> {
                // App.bannerCollapsible picks the adaptive or the collapsible banner; either way
                // the returned AdView is kept so onDestroy can release it.
                adView = AdsManager.loadAdaptorBanner(
                    binding.layoutBanner,
                    this,
                    object : AdsManager.AdmobBannerAdListener {
                        override fun onAdLoaded() {
                        }

                        override fun onAdFailed() {
                        }
                    },
                    AdIds.getAdmobBannerId()
                )
            }

            true -> {
                adView = AdsManager.loadCollapsibleBanner(
                    binding.layoutBanner,
                    this,
                    object : AdsManager.AdmobBannerAdListener {
                        override fun onAdLoaded() {
                        }

                        override fun onAdFailed() {
                        }
                    },
                    AdIds.getAdmobBannerId()
                )
            }
        }
        languagesList = languageData.getLanguageList()
        // Opens the language list through languageSelectionLauncher, tagging the launch with this
        // screen's name in the "source" extra.
        binding.spnLanguage.setOnClickListener {
            Log.e("TESTTAG", "onCreate for test: ")
            val intent = Intent(this, AllLanguageActivity::class.java)
                intent.putExtra("source", "VoiceToTextActivity")

            languageSelectionLauncher.launch(intent)
        }
        binding.ivBackArrow.setOnClickListener {
            onBackPressed()
        }


        // Must run after setContentView, since it attaches listeners to views in the binding.
        settingUpSpeechRecognizer()
    } //onCreate


    /**
     * Creates one recognizer for the life of the activity and wires the mic toggle, the
     * recognition callbacks and the copy, remove and send buttons.
     */
    private fun settingUpSpeechRecognizer() {
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this@VoiceToTextActivity)
        binding.mic.setOnClickListener {
            if (!checkRecordPermission()) {
                Log.d("Testtag", "recordcount" + recordcount)
                // Example: recordcount 0 asks and becomes 1, the next tap asks and becomes 2, and
                // a third tap without permission saves 2 and shows the settings dialog.
                if (recordcount < 2) {
                    recordcount++
                    requestRecordPermission()
                } else {
                    PrefUtil(this).setInt("recordcount", 2)
                    showSettingDialog()
                }
            } else {
                // Free-form model, one result per session and partial results on, so
                // onPartialResults can show text while the user speaks.
                val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                speechRecognizerIntent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                // langCodeForSR is the code picked in the language screen, empty until one is
                // picked.
                speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, langCodeForSR)
                speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
                speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
                // micStatus false means this tap starts a session; true means it stops the running
                // one.
                if (!micStatus) {
                    // When no recognition service exists, the mic stays idle and only a toast is
                    // shown.
                    if (SpeechRecognizer.isRecognitionAvailable(this@VoiceToTextActivity)) {
                        try {
                            // The stop icon and action buttons are shown and micStatus is set only
                            // if startListening did not throw.
                            speechRecognizer?.startListening(speechRecognizerIntent)
                            binding.mic.setImageResource(R.drawable.ic_stop_audio)
                            micStatus = true
                            binding.btnSend.visibility = View.VISIBLE
                            binding.ivRemoveText.visibility = View.VISIBLE
                            binding.ivCopyText.visibility = View.VISIBLE
                        } catch (e: SecurityException) {
                            Log.e("SpeechRecognition", "SecurityException: ${e.message}")
                            Toast.makeText(
                                this@VoiceToTextActivity, "Not available on this device",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Log.e(
                            "SpeechRecognition",
                            "Speech recognition is not available on this device."
                        )
                        Toast.makeText(
                            this@VoiceToTextActivity, "Not available on this device",
                            Toast.LENGTH_SHORT
                        ).show()

                        // Handle lack of speech recognition support
                    }
                } else {
                    binding.mic.setImageResource(R.drawable.ic_recorder2)
                    // Clearing micStatus makes the next tap start a fresh session.
                    speechRecognizer!!.stopListening()
                    micStatus = false
                }
            }
        }

        speechRecognizer!!.setRecognitionListener(object : RecognitionListener {
            override fun onBeginningOfSpeech() {
            }

            override fun onBufferReceived(p0: ByteArray?) {
            }

            override fun onEndOfSpeech() {

            }

            // The session is over: the mic goes back to idle, and a partial text that never became
            // a result gives way to the text that send would use.
            override fun onError(p0: Int) {
                binding.mic.setImageResource(R.drawable.ic_recorder2)
                micStatus = false
                binding.txtRecordedText.setText(tempMsg)
            }

            override fun onEvent(p0: Int, p1: Bundle?) {
            }

            // Shows only the newest partial hypothesis, replacing the view's text; tempMsg is
            // untouched until onResults.
            override fun onPartialResults(partialResults: Bundle?) {
                val matches = partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                if (matches != null && matches.isNotEmpty()) {
                    binding.txtRecordedText.setText(matches[0])
                }
            }

            override fun onReadyForSpeech(p0: Bundle?) {}
            override fun onResults(results: Bundle?) {
                // Only the first entry is used, which matches EXTRA_MAX_RESULTS of 1.
                val matches = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) as ArrayList<String>
                if (matches.isNotEmpty()) {
                    binding.txtRecordedText.setText(matches[0])
                    // Example: tempMsg "hello" and result "world" give "hello world"; with an
                    // empty tempMsg the result is just "world".
                    tempMsg = if (tempMsg.length > 0) {
                        "$tempMsg ${matches[0]}"
                    } else {
                        matches[0]
                    }

                    // This second setText replaces the lone result shown just above, so the view
                    // ends up showing all text gathered so far.
                    binding.txtRecordedText.setText(tempMsg)
                } else {
                    Log.e("SpeechRecognizer", "No speech recognition results available")
                }
                // The mic returns to idle after every result, so each tap records a single
                // utterance.
                binding.mic.setImageResource(R.drawable.ic_recorder2)
                speechRecognizer!!.stopListening()
                micStatus = false
            }

            override fun onRmsChanged(p0: Float) {
            }

        })
        binding.ivCopyText.setOnClickListener {
            // Reads the text view rather than the old tempMsg, so whatever is on screen, including
            // leftover partial text, becomes tempMsg.
            tempMsg = binding.txtRecordedText.text.toString()
            // Empty text gives a "Nothing to Copy" toast and leaves the clipboard unchanged.
            if (tempMsg == "") {
                Toast.makeText(this@VoiceToTextActivity, "Nothing to Copy", Toast.LENGTH_SHORT)
                    .show()
            } else {

                // Get the ClipboardManager system service
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

                // Create a ClipData object with a label and the text to copy
                val clip = ClipData.newPlainText("16842753", tempMsg)

                // Set the primary clip to the clipboard
                clipboard.setPrimaryClip(clip)

                // Optionally, you can show a toast or some feedback to the user
                Toast.makeText(this@VoiceToTextActivity, "Text Copied", Toast.LENGTH_SHORT).show()
            }
        }


        // Clears both the shown text and tempMsg, so the next result starts a new message instead
        // of extending the old one.
        binding.ivRemoveText.setOnClickListener {
            binding.txtRecordedText.setText("")
            tempMsg = ""
            binding.btnSend.visibility = View.INVISIBLE
            binding.ivRemoveText.visibility = View.INVISIBLE
            binding.ivCopyText.visibility = View.INVISIBLE
        }
        binding.btnSend.setOnClickListener {
            // An empty tempMsg blocks sending, even when partial text is visible on screen.
            if (tempMsg.length > 0) {
                // The text travels in the "temMessage" extra.
                startActivity(
                    Intent(
                        this@VoiceToTextActivity,
                        VoiceMessageSharingActivity::class.java
                    ).putExtra("temMessage", tempMsg)
                )
            } else {
                Toast.makeText(
                    this@VoiceToTextActivity,
                    "Please record a message first.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Stops a running session and then destroys the recognizer and the banner, both created in
     * onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (micStatus) {
            speechRecognizer!!.stopListening()
            micStatus = false
        }
        speechRecognizer?.destroy()
        adView?.destroy()


        // Only a count of 1 is saved here; 2 is saved in the mic handler, and 0 needs no write.
        if (recordcount == 1) {
            PrefUtil(this@VoiceToTextActivity).setInt("recordcount", 1)
        }
    }

    /**
     * Registered as a field so it exists before the activity starts; its callback only logs the
     * result code.
     */
    private val languageSelectionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                Log.e("TESTTAG", "onCreate for RESULT_OK: ")
            } else {
                Log.e("TESTTAG", "onCreate for else: ")
            }
        }

    /**
     * Runs on every return to this screen, including coming back from sharing or the language
     * list, so text and tempMsg are cleared and the action buttons hidden each time.
     */
    override fun onResume() {
        super.onResume()


        Log.e("TESTTAG", "onResume: VoiceMessage")
        super.onResume()
        binding.txtRecordedText.setText("")
        tempMsg = ""
        binding.btnSend.visibility = View.INVISIBLE
        binding.ivRemoveText.visibility = View.INVISIBLE
        binding.ivCopyText.visibility = View.INVISIBLE


    }

    /**
     * True only when RECORD_AUDIO is currently granted; the mic handler checks this on every tap.
     */
    private fun checkRecordPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this@VoiceToTextActivity,
            android.Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The mic handler checks permission again on each tap, so a grant given in this prompt takes
     * effect on the next tap.
     */
    private fun requestRecordPermission() {
        Log.e("TESTTAG", " not granted1" )
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                android.Manifest.permission.RECORD_AUDIO
            ),
            PERMISSION_REQUEST_CODE
        )
    }

    companion object {
        /**
         * Request code passed with the RECORD_AUDIO request.
         */
        private const val PERMISSION_REQUEST_CODE = 1001
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Reads "My_Lang" from "LangSettings", defaulting to "en", and applies it as an override
     * configuration before super.attachBaseContext, so this activity's resources use that
     * language.
     */
    override fun attachBaseContext(newBase: Context?) {
        val sharedPreferences = newBase?.getSharedPreferences("LangSettings", Context.MODE_PRIVATE)!!
        val language: String? = sharedPreferences.getString("My_Lang", "en")
        val locale = Locale(language)
        val configuration = Configuration()
        configuration.setLocale(locale)
        applyOverrideConfiguration(configuration)
        super.attachBaseContext(newBase)
    }

    /**
     * Sets both the JVM default locale and the resources configuration to the given language code.
     */
    private fun setLocale(language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * Offers Cancel or Open Settings once in-app requests have run out; any exception while
     * building or showing it is swallowed.
     */
    fun showSettingDialog() {
        try {
            val context = this@VoiceToTextActivity
            val alertDialog = MaterialAlertDialogBuilder(context).setTitle("permission_Required")
                .setMessage("Permission Requires to Proceed with app")
                .setNegativeButton("Cancel") { dialog, which -> dialog.dismiss() }.setPositiveButton(
                    "Open Settings"
                ) { dialog, which ->
                    dialog.dismiss()
                    openSettings()
                }.create()
            // The dialog's buttons can only be fetched once it is shown, so their text colour is
            // set in the show listener.
            alertDialog.setOnShowListener { dialog ->
                val positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                val negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                positiveButton.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black
                    )
                )
                negativeButton.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black
                    )
                )
            }
            alertDialog.show()
        } catch (e: Exception) {
        }
    }

    private fun openSettings() {
        // Opens this app's details page in system settings, where the user can grant the
        // microphone by hand.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.setData(uri)
        startActivity(intent)
    }

    // load language saved in shared preferences
    private fun loadLocale() {
        // Uses the same preference and default as attachBaseContext; the default keeps the value
        // non-null.
        val sharedPreferences = getSharedPreferences("LangSettings", Context.MODE_PRIVATE)
        val language: String = sharedPreferences.getString("My_Lang", "en")!!
        setLocale(language)
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)


        // Acts only on RESULT_OK data whose SOURCE_KEY is "source_22"; any other result leaves the
        // language unchanged.
        if (resultCode == RESULT_OK) {
            if (data != null) {

                val source = data.getStringExtra("SOURCE_KEY")

                if (source == "source_22") {

                    val selectedLanguageName =
                        data.getStringExtra("SELECTED_FOR_LANGUAGE_NAME")

                    val selectedLanguageFlag =
                        data.getIntExtra("SELECTED_FOR_LANGUAGE_FLAG", -1)

                    Log.e("TAG", "onActivityResult selectedLanguageCode: "+data.getStringExtra("SELECTED_FOR_LANGUAGE_CODE"))
                    // The recognition language changes only when a code extra is present;
                    // otherwise the earlier value stays.
                    data.getStringExtra("SELECTED_FOR_LANGUAGE_CODE")?.let { langCodeForSR = it }

                    if (selectedLanguageName != null) {

                        binding.spntranslate.text = selectedLanguageName
                    }
                    // The flag is set even when its extra is missing, in which case the resource
                    // id passed is -1.
                    binding.flag.setImageResource(selectedLanguageFlag)
                }
            }
        }
    }
}
