/*
 * Screen that turns a spoken or typed phrase into a search on one fixed site or app, chosen by the
 * "childName" string passed in the launching intent. A SpeechRecognizer fills the text field and
 * tempMsg. The send button then matches childName against a chain of names and starts a VIEW or
 * SEARCH intent built from the encoded phrase. The mic button asks for RECORD_AUDIO at most twice
 * before offering the app settings page. The recognition language comes back from a separate
 * language picker and is stored in langCode, which the next listening session reads.
 */
package com.example.myapplication.activities

import android.Manifest
import android.content.ActivityNotFoundException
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
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.example.myapplication.R
import com.example.myapplication.adapter.LanguageAdapter
import com.example.myapplication.databinding.AfterSelectionActivityBinding
import com.example.myapplication.utils.LanguageData
import com.example.myapplication.utils.LanguageNames
import com.example.myapplication.utils.PrefUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.concurrent.atomic.AtomicBoolean

class ActivityAfterSelection : BaseActivity() {

    companion object {
        /**
         * Request code passed with the RECORD_AUDIO permission request.
         */
        private const val PERMISSION_REQUEST_CODE = 1001
    }

    private lateinit var childName: String
    private lateinit var binding: AfterSelectionActivityBinding
    private lateinit var speechRecognizer: SpeechRecognizer
    /**
     * Current search text. Set by a speech result, by the copy button (from the field's text) and
     * cleared by the remove button; the send button reads only this value, not the text field.
     */
    private var tempMsg = ""
    private lateinit var languageAdapter: LanguageAdapter
    private var languageData = LanguageData()
    private lateinit var languagesList: ArrayList<LanguageNames>
    /**
     * BCP-47 style tag handed to the recognizer as EXTRA_LANGUAGE. It stays empty until a language
     * is picked in the spinner or returned by the picker.
     */
    var langCode=""
    /**
     * True while a listening session started by the mic button is running. It decides whether the
     * next tap starts or stops listening, and is reset by onResults, onError and spinner changes.
     */
    private var micStatus = false
    /**
     * Counts permission requests made by the mic button in this activity instance. It starts at 0
     * again whenever the activity is recreated.
     */
    var recordcount=0
    var sourceLanguageText=""
    private val initialLayoutComplete = AtomicBoolean(false)

    /**
     * Picker results arrive here and are only logged. The chosen language is applied by the
     * onActivityResult override, which still runs because the override calls super first and then
     * reads the extras itself.
     */
    private val languageSelectionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                Log.e("TESTTAG", "onCreate for RESULT_OK: ")

            } else {
                Log.e("TESTTAG", "onCreate for else: ")

            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AfterSelectionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // White bars combined with the LIGHT flags below make the status and navigation icons
        // dark, so they stay visible on the white background.
        window?.statusBarColor= ContextCompat.getColor(this,R.color.white)
        window?.navigationBarColor= ContextCompat.getColor(this, R.color.white)
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        languageData=LanguageData()
        binding.ivBackArrow.setOnClickListener {
            onBackPressed()
        }
        // A missing extra becomes the text "null" through Kotlin's nullable toString, so the
        // header shows "null" and no site branch below matches.
        childName = (intent.getStringExtra("childName") as String?).toString()
        binding.txtHeadingAfterSelection.text = childName
        // Creates the recognizer and wires the mic button. This must run in onCreate before
        // onDestroy can call destroy on the lateinit recognizer.
        settingUpSpeechRecognizer()


        // Opens the language picker, tagging the request with this screen's name so the picker can
        // tell who asked.
        binding.spnLanguage.setOnClickListener{
            Log.e("TESTTAG", "onCreate for test: ")

            val intent = Intent(this, AllLanguageActivity::class.java)

            intent.putExtra("source", "ActivityAfterSelection")
            languageSelectionLauncher.launch(intent)
        }

        // Each site check is a separate if on exact string equality, so at most one branch runs
        // for a given childName. A name matching none does nothing at all, with no toast.
        binding.ivSendAfterSelection.setOnClickListener {
            // An empty phrase never reaches the branches. For example, right after the remove
            // button, tempMsg is "" and only the toast below appears.
            if (tempMsg.length > 0) {
                if (childName == "Medium") {
                    // Uri.encode percent-escapes the phrase, so spaces and symbols cannot break
                    // the query. For example, "red shoes" becomes red%20shoes.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse( "https://medium.com/search?q=" + Uri.encode(tempMsg))))
                }
                if (childName == "Stack Overflow") {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse( "https://stackoverflow.com/search?q=" + Uri.encode(tempMsg))))
                }
                if (childName == "IMDB") {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse( "https://www.imdb.com/find/?q=" + Uri.encode(tempMsg))))
                }
                if (childName == "GoogleMaps") {
                    // A geo URI with 0,0 and a q parameter asks the maps app to search by text
                    // instead of showing a coordinate.
                    val uri: Uri = Uri.parse("geo:0,0?q=" + Uri.encode(tempMsg))
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // Pinning the package makes resolveActivity return null when that app is
                    // absent, which sends control to the else toast instead of a chooser.
                    intent.setPackage("com.google.android.apps.maps")
                    Log.d("TestTag", "package manager" + intent.resolveActivity(packageManager))
                    // Checking resolveActivity first lets the user get a toast instead of an
                    // exception. The try still covers the case where the handler disappears
                    // between the check and the start.
                    if (intent.resolveActivity(packageManager) != null) {
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                this,
                                "No application found to open this link.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            this,
                            "No application can handle this request. Please install a web browser.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                if (childName == "Google") {

                    var url:String="http://www.google.com/search?q=" + Uri.encode(tempMsg)
                    var intent:Intent= Intent(Intent.ACTION_VIEW)
                    // The intent is pinned to one browser package, so resolveActivity is null when
                    // that browser is not installed, even if other browsers exist.
                    intent.setPackage("com.android.chrome")
                    intent.setData(Uri.parse(url))
                    Log.e("TestTag", "package manager" + intent.resolveActivity(packageManager))
                    if (intent.resolveActivity(packageManager) != null) {

                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                this,
                                "No application found to open this link.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            this,
                            "No application can handle this request. Please install a web browser.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                if (childName == "Bing") {


                    val searchTerm = tempMsg
                    val searchUrl = "https://www.bing.com/search?q=" + Uri.encode(searchTerm)
                    val searchIntent = Intent(Intent.ACTION_VIEW, Uri.parse(searchUrl))
                    Log.d("TestTag", "package manager" + searchIntent.resolveActivity(packageManager))
                    // There is no package pin here, so any app or browser that handles https links
                    // satisfies the check.
                    if (searchIntent.resolveActivity(packageManager) != null) {
                        try {
                            startActivity(searchIntent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                this,
                                "No application found to open this link.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            this,
                            "No application can handle this request. Please install a web browser.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                if (childName == "DuckDuckGo") {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse( "https://duckduckgo.com/?va=v&t=ha&q=" + Uri.encode(tempMsg))))
                }
                if (childName == "Wikipedia") {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse( "https://en.wikipedia.org/wiki/" + Uri.encode(tempMsg))))
                }
                if (childName == "Yahoo") {
                    // The long fixed query string is sent as is; only the phrase appended after p=
                    // is encoded.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse( "https://search.yahoo.com/search;_ylt=AwrFE842opFkDqUQXcRXNyoA;_ylc=X1MDMjc2NjY3OQRfcgMyBGZyA3NmcARmcjIDcDpzLHY6dyxtOnNhLHNhX21rOjI3BGdwcmlkA0ZIazJ2bUVGUm9leS5ERTRlaWMyVEEEbl9yc2x0AzAEbl9zdWdnAzEwBG9yaWdpbgNzZWFyY2gueWFob28uY29tBHBvcwMyBHBxc3RyA29uZQRwcXN0cmwDMwRxc3RybAM5BHF1ZXJ5A09uZSUyMFBpZWNlBHRfc3RtcAMxNjg3MjY1ODU0BHVzZV9jYXNlAw--?p=" + Uri.encode(tempMsg))))
                }
                if (childName == "Daraz.pk") {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse( "https://www.daraz.pk/catalog/?q=" + Uri.encode(tempMsg))))
                }
                if (childName == "OLX") {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse( "https://www.olx.com.pk/items/q-" + Uri.encode(tempMsg))))
                }
                if (childName == "Amazon") {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse( "https://www.amazon.ae/s?k=" + Uri.encode(tempMsg))))
                }
                if (childName == "AliBaba") {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse( "https://www.alibaba.com/trade/search?fsb=y&IndexArea=product_en&CatId=&SearchText=" + Uri.encode(tempMsg))))
                }
                if (childName == "Ebay") {

                    val ebayUrl="https://www.ebay.com/sch/" + Uri.encode(tempMsg)

                    val ebayIntent = Intent(Intent.ACTION_VIEW, Uri.parse(ebayUrl))
                    // BROWSABLE keeps the match to handlers that accept links from a browser-like
                    // context.
                    ebayIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                    ebayIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // Prefer Chrome, fall back to any handler
                    ebayIntent.setPackage("com.android.chrome");
                    // The first attempt targets one browser package. Any exception clears the
                    // package and retries with whatever handler the system picks. That second
                    // start is not caught.
                    try {
                        startActivity(ebayIntent);
                    } catch (ex: Exception) {
                        ebayIntent.setPackage(null);
                        startActivity(ebayIntent);
                    }

                }
                if (childName == "AliExpress") {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse( "https://www.aliexpress.com/af/" + Uri.encode(tempMsg))))
                }

                if (childName == "Facebook") {
                    // Any exception while starting the view is reported with the install-or-login
                    // toast, not only a missing handler.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse( "https://www.facebook.com/search/top?q=" + Uri.encode(tempMsg))))
                    } catch (e: Exception) {
                        Toast.makeText(
                            this,
                            "Please install FaceBook or Login.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                if (childName == "Instagram") {
                    // The encoded phrase becomes a single tag path segment. For example, "sunset
                    // beach" becomes sunset%20beach.
                    val id = Uri.encode(tempMsg)
                    val uri = Uri.parse("https://www.instagram.com/explore/tags/$id")
                    val instagramIntent = Intent(Intent.ACTION_VIEW, uri)

                    instagramIntent.setData(Uri.parse("https://www.instagram.com/explore/tags/$id"))


                    try {
                        // Used only as a presence test. NameNotFoundException means the app is not
                        // installed, so the tag page opens in any handler and the handler returns
                        // early.
                        packageManager.getPackageInfo("com.instagram.android", PackageManager.GET_ACTIVITIES);
                    } catch (e: PackageManager.NameNotFoundException) {
                        Toast.makeText(this, "Instagram app is not installed.", Toast.LENGTH_SHORT).show()
                        val insta="https://www.instagram.com/explore/tags/$id"
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(insta)))
                        // Returning from the click lambda skips the package-pinned start below,
                        // which would otherwise fail without the app.
                        return@setOnClickListener;
                    }
                    // Reached only when the app is installed, so the pinned intent has a target.
                    instagramIntent.setPackage("com.instagram.android");
                    startActivity(instagramIntent);
                }
                if (childName == "Youtube") {
                    // The query travels as the "query" extra of a SEARCH action aimed at one
                    // package, not as a URL; without that app the start fails and a toast says so.
                    val intent = Intent("android.intent.action.SEARCH");
                    intent.setPackage("com.google.android.youtube");
                    intent.putExtra("query", tempMsg);
                    try {
                        startActivity(intent);
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(this, "No application found to open this link.", Toast.LENGTH_LONG).show()
                    }
                }
                if (childName == "TikTok") {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse( "https://www.tiktok.com/search?q=" + Uri.encode(tempMsg))))
                }
                if (childName == "Pinterest") {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse( "https://www.pinterest.com/search/pins/?q=" + Uri.encode(tempMsg))))
                }
                if (childName == "Twitter") {
                    try {


                        // Built inside the try so that a failed start of the pinned app lands in
                        // the toast below.
                        var url="https://twitter.com/search?q=" + Uri.encode(tempMsg)
                        var intent:Intent= Intent(Intent.ACTION_VIEW)
                        intent.setPackage("com.twitter.android")
                        intent.setData(Uri.parse(url))
                        startActivity(intent)

                    } catch (e: Exception) {
                        Toast.makeText(
                            this,
                            "Please install Twitter or Login into " + "Twitter.",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
                if (childName == "Quora") {
                    try {

                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse( "https://www.quora.com/search?q=" + Uri.encode(tempMsg))))
                    } catch (e: Exception) {
                        Toast.makeText(this, "Please install Quora or Login into Quora.", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                if (childName == "Flipboard") {

                    val searchTerm = tempMsg
                    val searchUrl = "https://flipboard.com/search/" + Uri.encode(searchTerm)
                    // No package pin is set, so any installed handler for the link passes the
                    // resolveActivity check.
                    val searchIntent = Intent(Intent.ACTION_VIEW, Uri.parse(searchUrl))
                    Log.d("TestTag", "package manager" + searchIntent.resolveActivity(packageManager))
                    if (searchIntent.resolveActivity(packageManager) != null) {
                        try {
                            startActivity(searchIntent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                this,
                                "No application found to open this link.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            this,
                            "No application can handle this request. Please install a web browser.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                if (childName == "Reddit") {

                    val searchTerm = tempMsg
                    val searchUrl = "https://www.reddit.com/search/?q=" + Uri.encode(searchTerm)
                    val searchIntent = Intent(Intent.ACTION_VIEW, Uri.parse(searchUrl))
                    Log.d("TestTag", "package manager" + searchIntent.resolveActivity(packageManager))
                    if (searchIntent.resolveActivity(packageManager) != null) {
                        try {
                            startActivity(searchIntent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                this,
                                "No application found to open this link.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            this,
                            "No application can handle this request. Please install a web browser.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                if (childName == "MSN") {

                    val searchTerm = tempMsg
                    // This branch builds the same search URL as the "Bing" branch and follows the
                    // same resolve-then-start path.
                    val searchUrl = "https://www.bing.com/search?q=" + Uri.encode(searchTerm)
                    val searchIntent = Intent(Intent.ACTION_VIEW, Uri.parse(searchUrl))
                    Log.d("TestTag", "package manager" + searchIntent.resolveActivity(packageManager))
                    if (searchIntent.resolveActivity(packageManager) != null) {
                        try {
                            startActivity(searchIntent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                this,
                                "No application found to open this link.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            this,
                            "No application can handle this request. Please install a web browser.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            } else {
                Toast.makeText(
                    this,
                    "Please record something to search.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Clears both the visible field and tempMsg, so a later send reports that there is nothing
        // to search.
        binding.ivRemoveTextAfterSelection.setOnClickListener {
            binding.txtRecordedTextAfterSelection.setText("")
            tempMsg = ""
        }
        binding.ivCopyTextAfterSelection.setOnClickListener {
            // The field's current text, including anything typed by hand, is copied into tempMsg,
            // so it also becomes the phrase that send will search.
            tempMsg = binding.txtRecordedTextAfterSelection.getText().toString()
            if (tempMsg == "") {
                Toast.makeText(
                    this,
                    "Nothing to Copy",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                val clipboard =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // ClipData.newPlainText takes a label and the text; only tempMsg is what gets
                // pasted.
                val clip = ClipData.newPlainText("16842753", tempMsg)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this, "Text Copied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun settingUpSpeechRecognizer() {

        // One recognizer per activity instance, released in onDestroy.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)

        binding.ivVoiceToTextAfterSelection.setOnClickListener {
            // With no recognition service on the device, the toast is shown and no permission
            // request or listening is attempted.
            if (!SpeechRecognizer.isRecognitionAvailable(this)) {
                Toast.makeText(
                    this,
                    "Speech recognition is not available on this device.",
                    Toast.LENGTH_SHORT
                ).show()

            }

            else {
                if (checkRecordPermission().not()) {
                    // After two refused requests, send the user to the app settings instead
                    if(recordcount<2){
                        // Example: tap 1 sets the count to 1 and requests, tap 2 sets it to 2 and
                        // requests, and tap 3 skips the request and opens the dialog.
                        recordcount++
                        requestRecordPermission()
                    }
                    else{
                        val prefUtil = PrefUtil(this)
                        // Stores the limit under "recordcount" through PrefUtil.
                        prefUtil.setInt("recordcount", 2)
                        showSettingDialog()
                    }

                } else {
                    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    // langCode is read at tap time, so a language picked after listening starts
                    // applies only to the next session.
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, langCode)
                    if (!micStatus) {
                        // The stop icon signals that the next tap will end the session.
                        binding.ivVoiceToTextAfterSelection.setImageResource(R.drawable.ic_stop_audio)
                        speechRecognizer.startListening(intent)
                        micStatus = true
                    } else {
                        binding.ivVoiceToTextAfterSelection.setImageResource(R.drawable.ic_recorder2)
                        // stopListening ends capture, and the recognizer still delivers a result
                        // or an error through the listener afterwards.
                        speechRecognizer.stopListening()

                        micStatus = false
                    }
                }

            }
        }

        speechRecognizer.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(bundle: Bundle?) {}
            override fun onBeginningOfSpeech() {}
            override fun onRmsChanged(v: Float) {}
            override fun onBufferReceived(bytes: ByteArray?) {}
            override fun onEndOfSpeech() {}
            // A failed or silent session is over too, so the next tap starts a new one.
            override fun onError(i: Int) {
                binding.ivVoiceToTextAfterSelection.setImageResource(R.drawable.ic_recorder2)
                micStatus = false
            }
            override fun onResults(bundle: Bundle?) {
                // RESULTS_RECOGNITION holds the candidate transcriptions. Only the first is used.
                val text = bundle?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                // An empty list leaves the field and tempMsg unchanged, and the button still
                // resets below.
                if (!(text!!.isEmpty()))
                {

                    binding.txtRecordedTextAfterSelection.setText(text.get(0))

                    tempMsg = text.get(0)
                }
                // Resetting the icon and micStatus here means the next tap starts a fresh session
                // rather than trying to stop a finished one.
                binding.ivVoiceToTextAfterSelection.setImageResource(R.drawable.ic_recorder2)
                speechRecognizer.stopListening()


                micStatus = false
            }

            override fun onPartialResults(bundle: Bundle?) {}
            override fun onEvent(i: Int, bundle: Bundle?) {}
        })

        // Same copy behaviour as the listener set in onCreate. setOnClickListener keeps only the
        // most recently set listener for the view.
        binding.ivCopyTextAfterSelection.setOnClickListener {
            tempMsg = binding.txtRecordedTextAfterSelection.getText().toString()
            if (tempMsg == "") {
                Toast.makeText(
                    this,
                    "Nothing to Copy",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                val clipboard =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("16842753", tempMsg)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this, "Text Copied", Toast.LENGTH_SHORT).show()
            }
        }



    }

    /**
     * Returns true only when RECORD_AUDIO is currently granted. This is checked on every mic tap,
     * so a grant made in settings takes effect on the next tap.
     */
    private fun checkRecordPermission(): Boolean {
        val permission =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            )
        return permission == PackageManager.PERMISSION_GRANTED
    }

    private fun requestRecordPermission() {
        Log.e("TESTTAG", " not granted1")
        // The answer arrives asynchronously; nothing starts listening here, so after granting, the
        // user taps the mic again.
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.RECORD_AUDIO),
            PERMISSION_REQUEST_CODE
        )

    }

    override fun onResume() {
        super.onResume()


    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the recognizer service connection. The recognizer was created in onCreate, so
        // it is initialized by this point.
        speechRecognizer.destroy()
    }

    /**
     * Offers a jump to the app's system settings page once in-app requests have been used up. Any
     * exception while building or showing the dialog is swallowed, so the mic tap then simply does
     * nothing.
     */
    fun showSettingDialog() {
        try {
            val builder = MaterialAlertDialogBuilder(this)
                .setTitle("permission_Required")
                .setMessage("Permission Requires to Proceed with app")
                .setNegativeButton(
                    "Cancel"
                ) { dialog, i -> dialog.dismiss() }
                .setPositiveButton(
                    "Open Settings"
                ) { dialog, i ->
                    dialog.dismiss()
                    openSettings()
                }
            val alertDialog = builder.create()
            // Dialog buttons exist only once the dialog is shown, so their colours are set in the
            // show listener rather than right after create.
            alertDialog.setOnShowListener { dialog ->
                val btnPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                val btnNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                btnPositive.setTextColor(ContextCompat.getColor(this, R.color.black))
                btnNegative.setTextColor(ContextCompat.getColor(this, R.color.black))
            }
            alertDialog.show()
        } catch (e: Exception) {
        }
    }

    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A package URI naming this app makes the details settings screen open on this app's page,
        // where the microphone permission can be switched on.
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private fun settingUpSpinner() {
        // The list and the adapter each get their own list from getNewLanguageList. The spinner
        // index below reads languagesList, so both lists must come out in the same order.
        languagesList = languageData.getNewLanguageList()

        languageAdapter = LanguageAdapter(this, languageData.getNewLanguageList())
        binding.spnAfterSelection.setAdapter(languageAdapter)

        binding.spnAfterSelection.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {
                // Changing the language stops an active session, so the next tap starts listening
                // with the new langCode.
                if (micStatus) {
                    speechRecognizer.stopListening()
                    binding.ivVoiceToTextAfterSelection.setImageResource(R.drawable.ic_recorder2)
                    micStatus = false
                }

                // The spinner position i indexes languagesList directly. For example, position 3
                // takes the code of the fourth entry.
                langCode=languagesList[i].languageCode
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker or a result without data changes nothing.
        if (resultCode == RESULT_OK && data != null) {
            val source = data.getStringExtra("SOURCE_KEY")
            // Only results tagged "source_23" carry the language extras read below; any other
            // source is ignored.
            if (source == "source_23") {
                val selectedLanguageName = data.getStringExtra("SELECTED_FOR_LANGUAGE_NAME")
                val selectedLanguageFlag = data.getIntExtra("SELECTED_FOR_LANGUAGE_FLAG", -1)
                val selectedLanguageCode = data.getStringExtra("SELECTED_FOR_LANGUAGE_CODE")


                Log.e("TAG", "onActivityResult selectedLanguageCode: "+selectedLanguageCode )
                // Null extras leave the previous code and label in place.
                selectedLanguageCode?.let { langCode = it }
                selectedLanguageName?.let {
                    binding.spntranslate.setText(it)
                }


                // The flag extra falls back to -1 when absent.
                binding.flag.setImageResource(selectedLanguageFlag)

            }
        }
    }
}
