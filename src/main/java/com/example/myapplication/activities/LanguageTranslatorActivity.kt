/*
 * Runs a screen that takes text in a source language, typed or spoken, and shows its translation
 * into a target language. A mic tap starts or stops a SpeechRecognizer session, and recognized
 * text lands in txtRecordedText. The translate button sends that text with langCodeForSR and
 * langCodeForTranslation to the ViewModel, whose LiveData drives setTranslatedText through
 * loading, success and error layouts. Both language codes change from the origin spinner or from
 * the extras read in onActivityResult. The flag micStatus is shared by the mic, the recognizer
 * callbacks, the spinner and the translate button, and it blocks translation while a session is
 * open.
 */
package com.example.myapplication.activities

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.example.myapplication.R
import com.example.myapplication.adapter.LanguageAdapter
import com.example.myapplication.databinding.ActivityLanguageTranslatorBinding
import com.example.myapplication.firebase.FirebaseCustomEvents
import com.example.myapplication.model.ViewModelTranslation
import com.example.myapplication.utils.AppConstants
import com.example.myapplication.utils.EventNames
import com.example.myapplication.utils.LanguageData
import com.example.myapplication.utils.LanguageNames
import com.example.myapplication.utils.PrefUtil
import com.example.myapplication.utils.TranslationResources
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.util.Locale

class LanguageTranslatorActivity : BaseActivity() {
    lateinit var binding: ActivityLanguageTranslatorBinding

    private lateinit var languagesList: ArrayList<LanguageNames>
    /**
     * True from a startListening call that did not throw until a second mic tap, onEndOfSpeech,
     * onError, onResults, a spinner change or onDestroy clears it. While it is true the translate
     * button only shows a toast.
     */
    private var micStatus = false

    var ttsLanguageNotSupported: Boolean = false
    /**
     * Counts record-permission requests. It is loaded from the "recordcount" preference in
     * onCreate, and once it reaches 2 the mic opens the settings dialog instead of asking again.
     */
    var recordcount: Int = 0
    private var speechRecognizer: SpeechRecognizer? = null
    lateinit var textToSpeech: TextToSpeech
    private lateinit var viewModel: ViewModelTranslation
    /**
     * Holds the final recognized text of every mic session since the last reset. onResults appends
     * to it, and newTranslate and a spinner selection empty it.
     */
    private var tempMsg = ""
    private var languageData: LanguageData = LanguageData()

    /**
     * Source code, sent to the recognizer as EXTRA_LANGUAGE and to processTranslation as the
     * source. It starts as "en" until the spinner or a "source_2" result changes it.
     */
    var langCodeForSR = "en"
    /**
     * Target code for processTranslation, "en" until a "source_1" result supplies a non-null code.
     */
    var langCodeForTranslation = "en"

    /**
     * Scratch value shared by two handlers: the copy handler puts the translated text here and the
     * share handler puts the recorded text.
     */
    var textToTransfer: String = ""

    /**
     * Display name of the language picked in the origin spinner, set together with langCodeForSR.
     */
    var originLanguage = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure while styling the system bars is swallowed so the rest of onCreate still
            // builds the screen.
            AppConstants.customizeSystemBars(
                this@LanguageTranslatorActivity,
                R.color.bg_color, R.color.bg_color, true
            )
        } catch (ignored: Exception) {
        }
        FirebaseCustomEvents(this).createAdsFirebaseEvents(
            EventNames.LANGUAGE_TRANSLATOR_LAUNCHED, "true "
        )
        binding = ActivityLanguageTranslatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val pref = PrefUtil(this)
        // Restoring the count means the two-request limit carries over between launches. With no
        // saved value it starts at 0.
        recordcount = pref.getInt("recordcount", 0)

        // Initialize ViewModel
        viewModel = ViewModelProvider(this)[ViewModelTranslation::class.java]

        // Observe ViewModel LiveData
        observeViewModel()

        // Initialize Text-To-Speech
        textToSpeech =
            TextToSpeech(this, TextToSpeech.OnInitListener { status ->
                if (status == TextToSpeech.SUCCESS) {
                    Log.d("TextToSpeech", "status SUCCESS")
                } else {
                    Log.d("TextToSpeech", "Initialization Failed")
                }
            })

        binding.ivBackArrow.setOnClickListener { v: View? ->
            finish() // Handle back arrow click
        }
        // This runs in onCreate, so the engine is asked for the default "en" locale before any
        // target language has been picked.
        val setLang = textToSpeech.setLanguage(Locale(langCodeForTranslation))

        // ttsLanguageNotSupported is true when the engine reports missing data or no support for
        // langCodeForTranslation.
        ttsLanguageNotSupported = setLang == TextToSpeech.LANG_MISSING_DATA ||
                setLang == TextToSpeech.LANG_NOT_SUPPORTED


        // The adapter below gets this same list, so the spinner position i in onItemSelected
        // indexes it directly.
        languagesList = languageData.getNewLanguageList()

        binding.spnLanguage.adapter = LanguageAdapter(this@LanguageTranslatorActivity, languagesList)

        // Set up Speech Recognizer
        settingUpSpeechRecognizer()

        // Setting up Origin Spinner
        settingUpOriginSpinner()

        // Both language buttons open the same picker and differ only in the "source" extra. The
        // launcher callback for the result only logs the result code.
        binding.spntranslate2.setOnClickListener { view: View? ->
            val intent =
                Intent(this@LanguageTranslatorActivity, AllLanguageActivity::class.java)
            intent.putExtra("source", "ToLanguage")
            languageSelectionLauncher.launch(intent)
        }

        binding.spnLanguage23.setOnClickListener { view: View? ->
            val intent =
                Intent(this@LanguageTranslatorActivity, AllLanguageActivity::class.java)
            intent.putExtra("source", "FromLanguage")
            Log.e("Testtage", "onCreate spnLanguage23 pressed: ")
            languageSelectionLauncher.launch(intent)
        }
        // The button's label decides its role. "New Translate" resets the screen and any other
        // label starts a translation, so both label strings must stay in step with the ones set in
        // newTranslate and below.
        binding.translatebtn.setOnClickListener { view: View? ->
            if (binding.translatebtn.text == "New Translate") {
                newTranslate()
            } else {
                if (micStatus) {
                    Toast.makeText(
                        this@LanguageTranslatorActivity,
                        "Please Close recording First",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    hideKeyboard()
                    Log.d(
                        "Testtage", "Origin: " + langCodeForSR
                                + " Translate: " + langCodeForTranslation
                    )

                    val textRecorded = binding.txtRecordedText.text
                    // An empty field stops here with a toast, and no ViewModel call is made.
                    if (textRecorded.length > 0) {
                        binding.ivRemoveText.visibility = View.VISIBLE
                        binding.consTranslateTo.visibility = View.VISIBLE
                        binding.translatelblTxt.visibility = View.VISIBLE
                        // The label changes before the request goes out, so the next tap on the
                        // button resets the screen instead of translating again.
                        binding.translatebtn.text = "New Translate"

                        viewModel.processTranslation(
                            binding.txtRecordedText.text.toString(),
                            langCodeForSR,
                            langCodeForTranslation
                        )
                    } else {
                        Toast.makeText(
                            this@LanguageTranslatorActivity,
                            "Please write first",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

        binding.ivCopyText.setOnClickListener { view: View? ->
            textToTransfer = binding.txttranslateText.text.toString()
            if (textToTransfer == "") {
                Toast.makeText(
                    this@LanguageTranslatorActivity,
                    "Nothing to Copy",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                val clipboard =
                    this@LanguageTranslatorActivity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("16842753", textToTransfer)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this@LanguageTranslatorActivity, "Text Copied", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        binding.icshare.setOnClickListener { view: View? ->
            textToTransfer = binding.txtRecordedText.text.toString()
            if (textToTransfer.length > 0) {
                finish()
                val intent = Intent(
                    this@LanguageTranslatorActivity,
                    VoiceMessageSharingActivity::class.java
                )
                intent.putExtra("temMessage", textToTransfer)
                intent.putExtra("key", "trans")
                startActivity(intent)
            } else {
                Toast.makeText(
                    this@LanguageTranslatorActivity,
                    "Please record a message first.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // The remove icon runs the same reset as the "New Translate" label.
        binding.ivRemoveText.setOnClickListener(View.OnClickListener { view: View? ->
            newTranslate()
        })
    }

    /**
     * Puts the screen back to its state before any translation: the target panel is hidden, the
     * button reads "Translate" again so its next tap translates, and tempMsg is emptied so the
     * next speech starts a new sentence.
     */
    private fun newTranslate() {
        binding.consTranslateTo.visibility = View.GONE
        binding.translatelblTxt.visibility = View.GONE
        binding.translatebtn.text = "Translate"
        binding.txtRecordedText.setText(Editable.Factory.getInstance().newEditable(""))
        binding.txttranslateText.text = ""
        binding.translatelblTxt.text = ""
        tempMsg = ""
    }

    private fun settingUpSpeechRecognizer() {
        // The recognizer is created once per activity. Its listener is attached after the mic
        // click handler, and onDestroy destroys it.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)

        // Setting OnClick Listener on Mic
        binding.mikemain.setOnClickListener(View.OnClickListener { v: View? ->
            if (checkRecordPermission()) {
                // The extras go on the one shared intent at every tap, and putExtra replaces
                // earlier values for the same key. So each session uses the langCodeForSR that is
                // current at the moment of the tap.
                speechRecognizerIntent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                speechRecognizerIntent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE,
                    langCodeForSR
                )
                speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
                // Asks for a single best result and turns on partial results, which
                // onPartialResults shows while the user is still speaking.
                speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
                // The same button toggles: it starts a session when none is open and stops the
                // open one otherwise.
                if (!micStatus) {
                    // The failure paths below leave the mic icon and micStatus false.
                    if (SpeechRecognizer.isRecognitionAvailable(this@LanguageTranslatorActivity)) {
                        try {
                            speechRecognizer?.startListening(
                                speechRecognizerIntent
                            )
                            // The stop icon and micStatus follow only after startListening
                            // returned without throwing.
                            binding.mikemain.setImageResource(R.drawable.ic_stop_audio)
                            micStatus = true
                        } catch (e: SecurityException) {
                            Log.e("SpeechRecognition", "SecurityException: " + e.message)
                            Toast.makeText(
                                this@LanguageTranslatorActivity,
                                "Not available on this device",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        micStatus = false
                        Log.e(
                            "SpeechRecognition",
                            "Speech recognition is not available on this device."
                        )
                        Toast.makeText(
                            this@LanguageTranslatorActivity,
                            "Not available on this device",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    binding.mikemain.setImageResource(R.drawable.ic_mic_voicemsg)
                    // Stopping by hand swaps the icon back and clears micStatus, which lets
                    // translation run again.
                    speechRecognizer!!.stopListening()
                    micStatus = false
                }
            } else {
                // Example: recordcount 0 goes to 1 and asks, then 1 goes to 2 and asks again. From
                // then on each tap saves 2 and opens the settings dialog. The tap that asks does
                // not start recording, so the next tap checks the permission again.
                if (recordcount < 2) {
                    recordcount++
                    requestRecordPermission()
                } else {
                    PrefUtil(this@LanguageTranslatorActivity).setInt("recordcount", 2)
                    showSettingDialog()
                }
            }
        })

        speechRecognizer!!.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {
            }

            override fun onBeginningOfSpeech() {}

            override fun onRmsChanged(rmsdB: Float) {}

            override fun onBufferReceived(buffer: ByteArray?) {}

            // With micStatus false this sets the stop icon. With micStatus true it ends the
            // session: mic icon, stopListening and micStatus false.
            override fun onEndOfSpeech() {
                if (!micStatus) {
                    binding.mikemain.setImageResource(R.drawable.ic_stop_audio)
                } else {
                    binding.mikemain.setImageResource(R.drawable.ic_mic_voicemsg)
                    speechRecognizer!!.stopListening()
                    micStatus = false
                }
            }

            // A failed or timed-out session is over too, so translation is allowed again.
            override fun onError(error: Int) {
                binding.mikemain.setImageResource(R.drawable.ic_mic_voicemsg)
                micStatus = false
            }

            override fun onResults(results: Bundle?) {
                val recognizedTexts =
                    results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) as ArrayList<String>
                recognizedTexts.let { texts: ArrayList<String> ->
                    if (!texts.isEmpty()) {
                        // Final results build on tempMsg, so speech from several mic sessions
                        // accumulates with a single space between sessions. For example, tempMsg
                        // "good" plus result "morning" gives "good morning", which becomes the new
                        // tempMsg. Only newTranslate clears it.
                        val recognizedText: String = if (tempMsg.length > 0) {
                            "$tempMsg ${texts[0]}"
                        } else {
                            texts[0]
                        }
                        tempMsg = recognizedText
                        binding.txtRecordedText.text =
                            Editable.Factory.getInstance().newEditable(recognizedText)
                    } else {
                        Log.e("SpeechRecognizer", "No speech recognition results available")
                    }
                }

                // Whether or not there was any text, a final result ends the session and lets
                // translation run again.
                speechRecognizer!!.stopListening()
                micStatus = false
            }

            override fun onPartialResults(partialResults: Bundle?) {
                // A partial result replaces the field with only the current session's text,
                // without tempMsg in front. Example: with tempMsg "good", a partial "mor" shows
                // "mor", and then the final "morning" rewrites the field as "good morning".
                val recognizedTexts = partialResults?.getStringArrayList(
                    SpeechRecognizer.RESULTS_RECOGNITION
                )
                if (recognizedTexts != null && !recognizedTexts.isEmpty()) {
                    val partialResult = recognizedTexts[0]
                    binding.txtRecordedText.text =
                        Editable.Factory.getInstance().newEditable(partialResult)
                }
            }

            override fun onEvent(eventType: Int, params: Bundle?) {}
        })
    }

    /**
     * One intent serves every session. Its initializer runs when the activity object is built,
     * before onCreate, and the mic handler fills its extras at each tap.
     */
    var speechRecognizerIntent: Intent =
        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)


    private fun settingUpOriginSpinner() {
        binding.spnLanguage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // A running session is stopped so that it does not go on recognizing in the
                // language being replaced.
                if (micStatus) {
                    speechRecognizer!!.stopListening()
                    micStatus = false
                }
                langCodeForSR = languagesList[i].getLanguageCode()
                originLanguage = languagesList[i].getLanguageName()
                val str = "Translate From (" + languagesList[i].getLanguageName() + ")"
                val spannableString = SpannableString(str)
                // The color span covers the bracketed name together with both brackets. Example:
                // in "Translate From (English)" '(' is at 15 and ')' is at 23, so the span runs
                // from 15 up to the exclusive end 24.
                val color = ForegroundColorSpan(-0xF05701)
                val firstIndex = str.indexOf('(')
                val secondIndex = str.indexOf(')')
                spannableString.setSpan(
                    color,
                    firstIndex,
                    secondIndex + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.originallblTxt.text = spannableString

                // Text recorded in the previous language is cleared, with the buffer it builds on.
                binding.txtRecordedText.text = Editable.Factory.getInstance().newEditable("")
                tempMsg = ""
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }
    }

    /**
     * It is registered as a property initializer, so registration happens before the activity
     * starts, as this API needs. The callback only logs whether the result code was RESULT_OK.
     */
    private val languageSelectionLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                Log.e("Testtage", "onCreate RESULT_OK 1: ")
            } else {
                Log.e("Testtage", "onCreate RESULT_OK 2: ")
            }
        }


    /**
     * Routes on the "SOURCE_KEY" extra. "source_1" sets the target language and "source_2" sets
     * the source language. Any other key, a missing intent or a code other than RESULT_OK does
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            val sourceKey = data.getStringExtra("SOURCE_KEY")

            if (sourceKey == "source_1") {
                val selectedLanguage = data.getStringExtra("SELECTED_LANGUAGE_NAME")
                // The flag comes as a drawable resource id and is passed straight to
                // setImageResource below.
                val selectedLanguageFlag =
                    data.getIntExtra("SELECTED_LANGUAGE_FLAG", -1)
                val selectedLanguageCode = data.getStringExtra("SELECTED_LANGUAGE_CODE")

                // A missing code keeps the target language that was already set.
                if (selectedLanguageCode != null) {
                    langCodeForTranslation = selectedLanguageCode
                }

                if (selectedLanguage != null) {
                    binding.spntranslate.text = selectedLanguage
                    val str = "Translate To ($selectedLanguage)"
                    val spannableString = SpannableString(str)
                    val color = ForegroundColorSpan(-0xF05701)
                    val firstIndex = str.indexOf('(')
                    val secondIndex = str.indexOf(')')
                    spannableString.setSpan(
                        color,
                        firstIndex,
                        secondIndex + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.translatelblTxt.text = spannableString
                }

                binding.flag.setImageResource(selectedLanguageFlag)
                // If the field already has text, it is translated again at once into the new
                // target, with the same layout switch as the translate button.
                if (binding.txtRecordedText.text.length > 0) {
                    binding.ivRemoveText.visibility = View.VISIBLE
                    binding.consTranslateTo.visibility = View.VISIBLE
                    binding.translatelblTxt.visibility = View.VISIBLE
                    binding.translatebtn.text = "New Translate"
                    viewModel.processTranslation(
                        binding.txtRecordedText.text.toString(),
                        langCodeForSR,
                        langCodeForTranslation
                    )
                }
            } else if (sourceKey == "source_2") {
                Log.e("Testtage", "onActivityResult sourceKey: $sourceKey")
                val selectedFromLanguage = data.getStringExtra("SELECTED_FROM_LANGUAGE_NAME")
                val selectedFromLanguageFlag =
                    data.getIntExtra("SELECTED_FROM_LANGUAGE_FLAG", -1)
                val selectedFromLanguageCode = data.getStringExtra("SELECTED_FROM_LANGUAGE_CODE")
                Log.e("Testtage", "onActivityResult selectedFromLanguage: $selectedFromLanguage")
                // The label uses the same bracket-coloring steps as the origin spinner.
                val str = "Translate From ($selectedFromLanguage)"
                val spannableString = SpannableString(str)
                val color = ForegroundColorSpan(-0xF05701)
                val firstIndex = str.indexOf('(')
                val secondIndex = str.indexOf(')')
                spannableString.setSpan(
                    color,
                    firstIndex,
                    secondIndex + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.originallblTxt.text = spannableString
                Log.e(
                    "Testtage",
                    "onActivityResult selectedFromLanguageFlag: $selectedFromLanguageFlag"
                )
                Log.e(
                    "Testtage",
                    "onActivityResult selectedFromLanguageCode: $selectedFromLanguageCode"
                )
                // Unlike a spinner change, this path keeps the recorded text and tempMsg and
                // leaves any open recognizer session running.
                if (selectedFromLanguageCode != null) {
                    langCodeForSR = selectedFromLanguageCode
                }
                if (selectedFromLanguage != null) {
                    binding.spntranslate44.text = selectedFromLanguage
                }
                binding.flag3.setImageResource(selectedFromLanguageFlag)
            }
        }
    }


    private fun hideKeyboard() {
        val imm =
            this@LanguageTranslatorActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token comes from the root view, so the keyboard is hidden no matter which
        // field has focus. Flags 0 means no special hide behavior.
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    override fun onDestroy() {
        // Only the count 1 is saved here. A count of 2 is saved in the mic handler, at the point
        // where it switches to the settings dialog.
        if (recordcount == 1) {
            PrefUtil(this@LanguageTranslatorActivity).setInt("recordcount", 1)
        }
        textToSpeech.shutdown()
        // An open session is stopped before destroy() releases the recognizer.
        if (micStatus) {
            speechRecognizer!!.stopListening()
            micStatus = false
        }
        speechRecognizer?.destroy()

        if (::textToSpeech.isInitialized) {
            textToSpeech.stop()
            textToSpeech.shutdown()
        }
        super.onDestroy()
    }

    private fun observeViewModel() {
        // The observer is bound to this activity's lifecycle, so setTranslatedText runs only while
        // the screen is started. It is attached in onCreate before any translation can be
        // requested.
        viewModel.translateData.observe(this@LanguageTranslatorActivity, ::setTranslatedText)
    }


    /**
     * Maps each TranslationResources state to a layout. Loading disables the button, the input
     * field and the remove icon and shows the progress views. Success and Error turn those
     * controls back on and hide the progress views. Any other state shows the literal text "null".
     */
    private fun setTranslatedText(translationResource: TranslationResources<String>) {
        if (translationResource is TranslationResources.Success<*>) {
            binding.circularProgress.visibility = View.INVISIBLE
            binding.translatebtn.isEnabled = true
            binding.txtRecordedText.isEnabled = true
            binding.waittxt.visibility = View.INVISIBLE
            binding.ivCopyText.visibility = View.VISIBLE
            binding.translatescroll.visibility = View.VISIBLE
            binding.ivRemoveText.isEnabled = true

            // On success the result panel becomes visible and gets the text only when data is
            // non-null. Otherwise the text from before stays in place.
            translationResource.data?.let { translatedText ->
                binding.nestedScrollView3.visibility = View.VISIBLE
                binding.txttranslateText.text = translatedText
            }
        } else if (translationResource is TranslationResources.Error<*>) {
            binding.circularProgress.visibility = View.INVISIBLE
            binding.translatebtn.isEnabled = true
            binding.txtRecordedText.isEnabled = true
            binding.waittxt.visibility = View.INVISIBLE
            binding.nestedScrollView3.visibility = View.VISIBLE
            binding.ivCopyText.visibility = View.VISIBLE
            binding.translatescroll.visibility = View.VISIBLE
            binding.ivRemoveText.isEnabled = true

            // The error message replaces the result text only when the Error state carries data.
            if (translationResource.data != null) {
                binding.txttranslateText.text = "Error Fetching Translation"
            }
        } else if (translationResource is TranslationResources.Loading<*>) {
            binding.nestedScrollView3.visibility = View.INVISIBLE
            binding.translatebtn.isEnabled = false
            binding.txtRecordedText.isEnabled = false
            binding.circularProgress.visibility = View.VISIBLE
            binding.waittxt.visibility = View.VISIBLE
            binding.translatescroll.visibility = View.VISIBLE
            binding.ivCopyText.visibility = View.INVISIBLE
            // Hiding copy and share while loading keeps the user from copying or sharing text that
            // is not final yet.
            binding.icshare.visibility = View.INVISIBLE
            binding.ivRemoveText.isEnabled = false
        } else {
            binding.nestedScrollView3.visibility = View.VISIBLE
            binding.translatescroll.visibility = View.VISIBLE
            binding.circularProgress.visibility = View.INVISIBLE
            binding.waittxt.visibility = View.INVISIBLE
            binding.translatebtn.isEnabled = true
            binding.txtRecordedText.isEnabled = true
            binding.txttranslateText.text = "null"
        }
    }


    private fun checkRecordPermission(): Boolean {
        val permission = Manifest.permission.RECORD_AUDIO
        val granted = PackageManager.PERMISSION_GRANTED
        val permissionCheck = ContextCompat.checkSelfPermission(this, permission)
        // Grants are checked on every mic tap, so a permission the user revoked in settings shows
        // up at the next tap.
        return permissionCheck == granted
    }

    private fun requestRecordPermission() {
        Log.e("TESTTAG", " not granted1")
        // Uses PERMISSION_REQUEST_CODE from the companion object.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            PERMISSION_REQUEST_CODE
        )
    }

    fun showSettingDialog() {
        // Any exception while building or showing the dialog is swallowed, and the mic tap then
        // does nothing visible.
        try {
            val alertDialog = MaterialAlertDialogBuilder(this)
                .setTitle("permission_Required")
                .setMessage("Permission Requires to Proceed with app")
                .setNegativeButton(
                    "Cancel"
                ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
                .setPositiveButton(
                    "Open Settings"
                ) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    openSettings()
                }
                .create()

            // The colors are set in the show listener because getButton returns the dialog's
            // buttons only after the dialog has been shown.
            alertDialog.setOnShowListener { dialogInterface: DialogInterface? ->
                val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                val negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                positiveButton.setTextColor(
                    ContextCompat.getColor(this, R.color.black)
                )
                negativeButton.setTextColor(
                    ContextCompat.getColor(this, R.color.black)
                )
            }
            alertDialog.show()
        } catch (ignored: Exception) {
        }
    }

    private fun openSettings() {
        // Opens the system details page for this app, found by its package name, where the user
        // can grant the microphone permission.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.setData(uri)
        startActivity(intent)
    }

    companion object {
        private const val PERMISSION_REQUEST_CODE = 1001
    }
}
