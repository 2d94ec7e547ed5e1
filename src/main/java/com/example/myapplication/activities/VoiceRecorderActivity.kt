/*
 * Records microphone audio into an .m4a file inside a folder under the public Downloads directory,
 * and shows a running elapsed-time label and a native ad while doing so. Taps on the recorder icon
 * are debounced and pass through permission checks: RECORD_AUDIO always, plus read/write external
 * storage below API 33. Once allowed, they toggle between startTimer and stopTimer, with
 * timerStarted as the shared flag. Starting also starts TimerService, and intents with action
 * "timerUpdated" received by updateTime drive the time label. The receiver is registered in
 * onCreate and unregistered in onDestroy, and onPause ends any recording in progress.
 */
package com.example.myapplication.activities

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.example.myapplication.R
import com.example.myapplication.ads.AdIds
import com.example.myapplication.ads.AdsManager
import com.example.myapplication.app.App
import com.example.myapplication.databinding.ActivityVoiceRecorderBinding
import com.example.myapplication.firebase.FirebaseCustomEvents
import com.example.myapplication.utils.AppConstants
import com.example.myapplication.utils.EventNames
import com.example.myapplication.utils.PrefUtil
import com.example.myapplication.utils.TimerService
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import kotlin.math.roundToInt

class VoiceRecorderActivity : BaseActivity() {
    private lateinit var binding: ActivityVoiceRecorderBinding
    private lateinit var file: File
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Elapsed seconds as last received from a "timerUpdated" intent. startTimer sends it to the
     * service as "timerExtra", and resetTimer and onResume set it back to 0.0.
     */
    private var time = 0.0
     /**
      * Counts permission requests made from this screen. It is loaded from preferences, and once
      * the limit is reached the settings dialog is shown instead of another system request.
      */
     var recordcount = 0
     var storagecount = 0
     var recorderCheck: Boolean = false
     /**
      * Stays null until the first start. Every check compares with == true, so null behaves the
      * same as "not recording".
      */
     private var timerStarted: Boolean? = null

    private lateinit var serviceIntent: Intent

    /**
     * Only PERMISSION_REQUEST_CODE is handled in onRequestPermissionsResult. Results for the
     * storage code are passed straight to super.
     */
    companion object {
        private const val PERMISSION_REQUEST_CODE = 1001
        private const val PERMISSION_REQUEST_CODE_STORAGE = 1002

        /** The folder under the public Downloads directory that recordings go into. */
        const val RECORDINGS_FOLDER = "VoiceToTextRecordings"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityVoiceRecorderBinding.inflate(layoutInflater)

        // Runs before super.onCreate, and any exception from the bar styling is ignored so the
        // screen still opens.
        try {
            AppConstants.customizeSystemBars(this, R.color.bg_color, R.color.bg_color, true)
        }catch (e:Exception){
        }

        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bar. Returning insets unconsumed lets child views see them too.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        FirebaseCustomEvents(this).createAdsFirebaseEvents(EventNames.VOICE_RECORDER_LAUNCHED, "true ")
        // All three outcomes stop the shimmer placeholder: ad loaded, ad failed, and ads disabled.
        // Only failure and disabled also hide it with GONE, so a loaded ad keeps its container
        // visible with a white background.
        if (App.nativeEnabled) {
            Log.e("TESTTTT", "onCreate: if:"+App.nativeEnabled )
            AdsManager.loadNative(
                binding.layoutNative,
                this,
                AdIds.getAdmobNativeId(),
                object : AdsManager.AdmobBannerAdListener {
                    override fun onAdLoaded() {
                        binding.shimmer.hideShimmer()
                        binding.shimmer.stopShimmer()
                        binding.shimmer.setBackgroundColor(
                            ContextCompat.getColor(
                                this@VoiceRecorderActivity,
                                R.color.white
                            )
                        )
                    }

                    override fun onAdFailed() {
                        binding.shimmer.hideShimmer()
                        binding.shimmer.stopShimmer()
                        binding.shimmer.visibility = View.GONE
                        binding.shimmer.setBackgroundColor(
                            ContextCompat.getColor(
                                this@VoiceRecorderActivity,
                                R.color.white
                            )
                        )
                    }

                },
                AdsManager.NativeAdType.MEDIUM
            )

        }

        else {
            Log.e("TESTTTT", "onCreate: else:"+App.nativeEnabled )
            binding.shimmer.hideShimmer()
            binding.shimmer.stopShimmer()
            binding.shimmer.visibility = View.GONE
            binding.shimmer.setBackgroundColor(
                ContextCompat.getColor(
                    this@VoiceRecorderActivity,
                    R.color.white
                )
            )
        }


        recordcount = PrefUtil(this).getInt("recordcount", 0)
        storagecount = PrefUtil(this).getInt("storagecount", 0)
        // mkdir creates only the last level and its result is ignored, so if Downloads itself is
        // missing the folder is not created and later file writes fail inside startTimer's catch.
        val recordingsPath = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        )
            .toString()
        file = File(recordingsPath, RECORDINGS_FOLDER)
        if (!file.exists()) {
            file.mkdir()
        }
        binding.ivBackArrow.setOnClickListener {
            onBackPressed()
        }
        // Without RECORD_AUDIO, the first taps each increment recordcount and ask the system (0→1,
        // 1→2). Once recordcount reaches 2, a tap stores 2 and opens the settings dialog instead.
        // With the permission, API 33+ toggles recording directly, while older versions also need
        // storage permission and request it if missing.
        binding.ivRecorder.clickWithDebounce {

            if (!checkRecordPermission()) {
                if (recordcount < 2) {
                    recordcount++
                    requestRecordPermission()
                } else {
                    PrefUtil(this).setInt("recordcount", 2)
                    showSettingDialog()
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    startStopTimer()
                } else {
                    storagecount++
                    if (checkStoragePermissions()) {
                        startStopTimer()
                    } else {
                        requestStoragePermissions()
                    }
                }
            }
        }

        // Blocked while recording. Otherwise it opens RecordedAudiosActivity only when the
        // recordings folder exists as a directory; every listing outcome (null, empty or not)
        // opens the same screen, and nothing happens if the folder is missing. Below API 33,
        // storage permission is needed first.
        binding.ivStoredRecordings.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (timerStarted == true) {
                    // Show a message to inform the user
                    Toast.makeText(
                        this,
                        "Please stop the recording first\nfor this action",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (file.exists() && file.isDirectory) {
                        val files = file.listFiles()
                        if (files != null) {
                            if (files.isEmpty()) {
                                val intent = Intent(this, RecordedAudiosActivity::class.java)
                                startActivity(intent)
                            } else {
                                val intent = Intent(this, RecordedAudiosActivity::class.java)
                                startActivity(intent)
                            }
                        } else {
                            val intent = Intent(this, RecordedAudiosActivity::class.java)
                            startActivity(intent)
                        }
                    }
                }
            } else {
                if (checkStoragePermissions()) {
                    if (timerStarted == true) {
                        // Show a message to inform the user
                        Toast.makeText(
                            this,
                            "Please stop the recording first\nfor this action",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        if (file.exists() && file.isDirectory) {
                            val files = file.listFiles()
                            if (files != null) {
                                if (files.isEmpty()) {
                                    val intent = Intent(this, RecordedAudiosActivity::class.java)
                                    startActivity(intent)
                                } else {
                                    val intent = Intent(this, RecordedAudiosActivity::class.java)
                                    startActivity(intent)
                                }
                            } else {
                                val intent = Intent(this, RecordedAudiosActivity::class.java)
                                startActivity(intent)
                            }
                        }
                    }
                } else {
                    // Without storage permission, recordcount above 2 leads to the settings
                    // dialog. Otherwise the counter is incremented and the system is asked again.
                    if (recordcount > 2) {

                        PrefUtil(this).setInt("recordcount", 2)
                        showSettingDialog()
                    } else {
                        recordcount++
                        requestStoragePermissions()
                    }
                }
            }
        }


        // Receivers on API 33+ must declare an export flag, so RECEIVER_EXPORTED is passed there.
        // This registration must stay paired with the unregisterReceiver call in onDestroy.
        serviceIntent = Intent(this, TimerService::class.java)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
            registerReceiver(updateTime, IntentFilter("timerUpdated"), RECEIVER_EXPORTED)
        } else {
            registerReceiver(updateTime, IntentFilter("timerUpdated"))

        }
    }


    /**
     * The single toggle used by the recorder icon. Any state other than true, including null,
     * starts a new recording.
     */
    private fun startStopTimer() {
        if (timerStarted == true) {
            stopTimer()
        } else {
            startTimer()
        }
    }

    /**
     * Permission is checked again here because onResume or a later tap can reach this after the
     * user revoked it in settings.
     */
    private fun startTimer() {
        if (
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            try {
                Log.e("TAG", "startTimer: try time "+time )
                // The current time (normally 0.0 after onResume or resetTimer) is handed to the
                // service, and the service starts before the recorder is built.
                serviceIntent.putExtra("timerExtra", time)
                startService(serviceIntent)
                timerStarted = true
                recorderCheck = true
                // The name is "audio" plus the current epoch milliseconds, so each start writes a
                // new file instead of overwriting an earlier one.
                val fileName = "audio${System.currentTimeMillis()}.m4a"
                val outputFile = File(file, fileName)
                mediaRecorder = MediaRecorder()
                mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
                mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                // The File overload of setOutputFile exists only from API 26, so older versions
                // pass the absolute path string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mediaRecorder?.setOutputFile(outputFile)
                } else {
                    mediaRecorder?.setOutputFile(outputFile.absolutePath)
                }
                // MediaRecorder needs source, format, encoder and output file set before
                // prepare(), and prepare() before start(). Reordering these makes the calls throw.
                // Any exception is logged, the UI is not switched to recording, and the timer,
                // state and recorder set up above are undone.
                mediaRecorder?.prepare()
                mediaRecorder?.start()
                // The UI switches to the recording look only after start() returns. Any failure
                // above skips this block.
                val stopHint = getString(R.string.tap_iconstp)
                binding.apply {
                    taptxtSec.text = stopHint
                    ivRecorder.setImageResource(R.drawable.ic_recording_pause)
                    lottieAnim.playAnimation()

                }

            } catch (e: Exception) {
                Log.e("RecordingExp", e.message.toString())
                stopService(serviceIntent)
                timerStarted = false
                recorderCheck = false
                mediaRecorder?.release()
                mediaRecorder = null
            }
        } else {
            // Reached only if RECORD_AUDIO was withdrawn between the check in the click handler
            // and here. The dialog offers the app's system settings page.
            Log.e("TAG", "startTimer: not granted")
            val builder = AlertDialog.Builder(this)
            builder.setMessage("The app cannot go forward because it needs the to record and save audio. Please allow the permission from settings to proceed.")
            builder.setTitle("Permission required.")
            builder.setCancelable(false)
            builder.setNegativeButton("Cancel") { dialog, which ->
                dialog.dismiss()
            }
            builder.setPositiveButton("Settings") { dialog, which ->
                try {
                    // Failure to open the settings page is ignored, and the dialog is dismissed
                    // either way.
                    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,   Uri.fromParts("package", packageName, null)))
                } catch (e: Exception) {
                }
                dialog.dismiss()
            }
            builder.show()
        }

    }

    /**
     * Ignores clicks that come within debounceTime of the last accepted one. lastClickTime is set
     * after action() returns, so the window counts from the end of the action. Example: a click
     * accepted at 1000 ms, a tap at 1400 ms is dropped (400 < 600), and a tap at 1700 ms runs.
     */
    private fun View.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
        this.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
                else action()

                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }


    /**
     * Stops the service and clears both flags before touching the recorder, so the UI resets even
     * if stop() throws. The field keeps the released recorder, and the next startTimer replaces it
     * with a new instance.
     */
    private fun stopTimer() {
        stopService(serviceIntent)
           timerStarted = false
           recorderCheck = false
           resetTimer()
           try {
               // stop() throws if start() never succeeded or no data was captured. The exception
               // is caught so the UI below is still reset, and the recorder is released either way.
               mediaRecorder?.stop()
           } catch (e: Exception) {
               e.printStackTrace()
           } finally {
               mediaRecorder?.release()
           }
           // Puts the status text, animation, icon and hint back to the idle state, the reverse of
           // the block at the end of startTimer.
           val startRecordingText = getString(R.string.start_recording)
           binding.apply {
               txtRecordingStatus.text = startRecordingText
               lottieAnim.pauseAnimation()
               val tapHint = getString(R.string.tap_icon)
               ivRecorder.setImageResource(R.drawable.ic_recorder)
               taptxtSec.text = tapHint
           }

    }

    /**
     * Both assignments leave the label at "00:00:00", since formatting 0.0 gives the same string
     * as the literal.
     */
    private fun resetTimer() {
        time = 0.0
        binding.txtTime.text = getTimerStringFromDouble(time)
        binding.txtTime.text = "00:00:00"
    }

    /**
     * Unregisters the receiver registered in onCreate. Skipping this would leak the receiver after
     * the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(updateTime)
    }

    /**
     * Every return to the screen clears the time and label. Because onPause has already stopped
     * any recording, the next start counts from zero.
     */
    override fun onResume() {
        super.onResume()
        time = 0.0
        binding.txtTime.text = "00:00:00"
    }

    /**
     * A missing "timerExtra" reads as 0.0, which shows "00:00:00".
     */
    private val updateTime: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            time = intent.getDoubleExtra("timerExtra", 0.0)
            binding.txtTime.text = getTimerStringFromDouble(time)
        }
    }

    /**
     * Each part is zero-padded to at least two digits, so 5 hours, 3 minutes and 9 seconds reads
     * "05:03:09".
     */
    private fun makeTimeString(hours: Int, min: Int, sec: Int): String =
        String.format("%02d:%02d:%02d", hours, min, sec)

    /**
     * Rounds to whole seconds, then splits the value. Example: 3725.6 rounds to 3726, which gives
     * 1 hour, 126 % 3600 → 2 minutes, 6 seconds, so "01:02:06". The % 86400 wraps at one day, so
     * 90000 seconds shows "01:00:00".
     */
    private fun getTimerStringFromDouble(time: Double): String {
        val resultInt = time.roundToInt()
        val hours = (resultInt % 86400) / 3600
        val minutes = ((resultInt % 86400) % 3600) / 60
        val seconds = ((resultInt % 86400) % 3600) % 60
        return makeTimeString(hours, minutes, seconds)
    }

    /**
     * Recording does not go on once the screen leaves the foreground. stopTimer ends the service
     * and recorder, and the lines after it set the idle state again.
     */
    override fun onPause() {
        super.onPause()
        if (timerStarted == true) {
            stopTimer()
            binding.lottieAnim.pauseAnimation()
            timerStarted = false
            stopService(serviceIntent)
            binding.ivRecorder.setImageResource(R.drawable.ic_recorder)
            resetTimer()

        }
    }

    /**
     * Both read and write must be granted. Either one missing means the request for both is made
     * again.
     */
    private fun checkStoragePermissions(): Boolean {
        val readPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val writePermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED
    }

    private fun requestStoragePermissions() {
        Log.e("TESTTAG", "Requesting permissions")
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            PERMISSION_REQUEST_CODE_STORAGE
        )
    }

    /**
     * Only the record-permission result is handled. A denial shows the settings dialog only when
     * recordcount is above 2. A grant below API 33 chains straight into the storage request if
     * storage is still missing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (recordcount > 2) {

                    PrefUtil(this).setInt("recordcount", 2)
                    showSettingDialog()
                }
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (!checkStoragePermissions()) {
                        recordcount++
                        requestStoragePermissions()
                    }
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Button colours are set in the show listener because getButton returns the buttons only once
     * the dialog is shown. Any exception while building or showing it is ignored.
     */
    fun showSettingDialog() {
        try {
            val alertDialog = MaterialAlertDialogBuilder(this)
                .setTitle("permission_Required")
                .setMessage("Permission Requires to Proceed with app")
                .setNegativeButton("Cancel") { dialog, which ->
                    dialog.dismiss()
                }
                .setPositiveButton("Open Settings") { dialog, which ->
                    dialog.dismiss()
                    openSettings()
                }
                .create()
            alertDialog.setOnShowListener {
                val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                val negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                positiveButton.setTextColor(ContextCompat.getColor(this, R.color.black))
                negativeButton.setTextColor(ContextCompat.getColor(this, R.color.black))

            }

            alertDialog.show()
        } catch (e: Exception) {
        }
    }

    //  open setting page
    private fun openSettings() {
        // The package URI points the settings screen at this app's own details page, where
        // permissions can be switched on.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only RECORD_AUDIO is checked here. Storage is checked separately in checkStoragePermissions.
     */
    private fun checkRecordPermission(): Boolean {
        val permission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
        return permission == PackageManager.PERMISSION_GRANTED
    }

    private fun requestRecordPermission() {
        Log.e("TESTTAG", " not granted1")
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.RECORD_AUDIO), PERMISSION_REQUEST_CODE
        )

    }

    /**
     * While recording, back is refused with a toast so the user stops the recording through the
     * recorder icon, which saves the file and resets the UI.
     */
    override fun onBackPressed() {
        if (timerStarted == true) {
            // Show a message to inform the user
            Toast.makeText(this, "Please stop the recording first\nfor this action", Toast.LENGTH_SHORT).show()
        } else {
            super.onBackPressed()
        }
    }

}
