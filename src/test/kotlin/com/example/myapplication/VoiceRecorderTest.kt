/*
 * Tests the voice recorder and its list of recordings against a recordings folder under the public
 * Downloads directory. setUp empties that folder and grants the audio permission, so recordings
 * from one test never show in another. Recording state is read from the activity's private
 * MediaRecorder by reflection. Elapsed time arrives through "timerUpdated" broadcasts from
 * TimerService, which the test builds itself and drives by advancing the main looper.
 */
package com.example.myapplication

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaRecorder
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplication.TestSupport.app
import com.example.myapplication.TestSupport.click
import com.example.myapplication.TestSupport.follow
import com.example.myapplication.TestSupport.idle
import com.example.myapplication.TestSupport.nextStarted
import com.example.myapplication.TestSupport.row
import com.example.myapplication.TestSupport.start
import com.example.myapplication.activities.RecordedAudiosActivity
import com.example.myapplication.activities.VoiceRecorderActivity
import com.example.myapplication.utils.TimerService
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VoiceRecorderTest {
    private val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VoiceToTextRecordings")

    @Before
    fun setUp() {
        TestSupport.resetAds()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        folder.deleteRecursively()
        // Only the parent directory is created; tests that need files make the folder themselves.
        folder.parentFile!!.mkdirs()
    }

    /**
     * Moves the main looper clock forward by seconds and runs whatever was posted for that span.
     */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * One second passes after start so posted start-up work has run before a test taps.
     */
    private fun recorder(): VoiceRecorderActivity = start(VoiceRecorderActivity::class.java).also { pass(1) }

    private fun recordings(): Pair<RecordedAudiosActivity, RecyclerView> {
        val list = follow(nextStarted()!!) as RecordedAudiosActivity
        return list to list.findViewById<RecyclerView>(R.id.recViewAudioFiles)
    }

    private fun deleteRow(rv: RecyclerView, i: Int, confirm: Boolean) {
        row(rv, i).findViewById<View>(R.id.ivDeleteAudio).performClick()
        // The latest dialog is the confirmation that the delete icon opened.
        ShadowDialog.getLatestDialog().findViewById<View>(if (confirm) R.id.btnDelete else R.id.btnCancel).performClick()
        idle()
    }

    @Test
    fun recordsIntoTheFolderWithTheTimeShownThenStops() {
        val screen = recorder()
        click(screen, R.id.ivRecorder)
        val media = ReflectionHelpers.getField<MediaRecorder>(screen, "mediaRecorder")
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(media).state)
        val output = ReflectionHelpers.getField<File>(media, "mFile")
        assertEquals(folder, output.parentFile)
        // The name is audio, exactly 13 digits, then .m4a.
        assertTrue(output.name.matches(Regex("audio\\d{13}\\.m4a")))
        assertEquals(app.getString(R.string.tap_iconstp), text(screen, R.id.taptxt_sec))

        // Built from the intent the screen started, so its ticks reach the screen as broadcasts.
        val timer = Robolectric.buildService(TimerService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        pass(1)
        assertEquals("00:00:01", text(screen, R.id.txtTime))
        pass(1)
        assertEquals("00:00:02", text(screen, R.id.txtTime))

        // While recording, back is refused with a toast and the screen stays open.
        click(screen, R.id.ivBackArrow)
        assertEquals("Please stop the recording first\nfor this action", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        // The recordings list cannot open during a recording.
        click(screen, R.id.ivStoredRecordings)
        assertNull(nextStarted())

        // A second tap stops recording: the timer service is asked to stop and the recorder is
        // released.
        click(screen, R.id.ivRecorder)
        assertEquals(TimerService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        timer.destroy()
        // Looper time lets the posted stop work run before state and texts are read.
        pass(2)
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(media).state)
        assertEquals("00:00:00", text(screen, R.id.txtTime))
        assertEquals(app.getString(R.string.tap_icon), text(screen, R.id.taptxt_sec))
    }

    @Test
    fun recordingsAreListedPlayedAndDeleted() {
        val screen = recorder()
        folder.mkdirs()
        // 1,000,000,000,000 ms after the epoch falls in 2001, the year the date text must show;
        // the other file keeps its current time, so it is the newer one.
        val old = File(folder, "audio1.mp3").apply { writeText("a"); setLastModified(1_000_000_000_000) }
        val new = File(folder, "audio2.mp3").apply { writeText("b") }
        click(screen, R.id.ivStoredRecordings)
        val (list, rv) = recordings()
        assertEquals(2, rv.adapter!!.itemCount)
        // Newest first, so audio2 leads.
        assertEquals("audio2.mp3", row(rv, 0).findViewById<TextView>(R.id.txtAudioFileNames).text)
        assertTrue(row(rv, 1).findViewById<TextView>(R.id.txtCreationDate).text.contains("2001"))
        assertEquals(View.GONE, list.findViewById<View>(R.id.ivNothingFound).visibility)

        // Only the newer file gets a playable entry, one second long; the older file has none, so
        // loading it fails.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new.absolutePath), ShadowMediaPlayer.MediaInfo(1000, 0))
        row(rv, 0).performClick()
        val player = ShadowDialog.getLatestDialog()
        assertEquals("audio2.mp3", player.findViewById<TextView>(R.id.txtCurrentlyPlayingAudioFile).text)
        player.findViewById<View>(R.id.btnCancelPlayingAudio).performClick()
        assertFalse(player.isShowing)
        row(rv, 1).performClick() // a file the player cannot load
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("Cannot play this recording", ShadowToast.getTextOfLatestToast())

        deleteRow(rv, 0, confirm = true)
        assertFalse(new.exists())
        // The row disappears without the screen being reopened.
        assertEquals(1, rv.adapter!!.itemCount)
        assertEquals("audio1.mp3", row(rv, 0).findViewById<TextView>(R.id.txtAudioFileNames).text)
        assertTrue(old.exists())
    }

    @Test
    fun deletingTheLastRecordingShowsTheEmptyState() {
        folder.mkdirs()
        val only = File(folder, "audio3.mp3").apply { writeText("c") }
        val screen = recorder()
        click(screen, R.id.ivStoredRecordings)
        val (list, rv) = recordings()
        // Cancel keeps both the file and its row.
        deleteRow(rv, 0, confirm = false)
        assertTrue(only.exists())
        assertEquals(View.GONE, list.findViewById<View>(R.id.ivNothingFound).visibility)
        deleteRow(rv, 0, confirm = true)
        assertFalse(only.exists())
        assertEquals(0, rv.adapter!!.itemCount)
        // With no rows left, the empty-state image shows.
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.ivNothingFound).visibility)
    }

    @Test
    fun timeTextFollowsTheBroadcasts() {
        val screen = recorder()
        // Sends the seconds as a double extra, or no extra for null, and returns the time text
        // once the receiver has run.
        fun show(seconds: Double?): String {
            app.sendBroadcast(Intent("timerUpdated").apply { seconds?.let { putExtra("timerExtra", it) } })
            idle()
            return text(screen, R.id.txtTime)
        }
        // 61 s is 1 min 1 s.
        assertEquals("00:01:01", show(61.0))
        // 3725.6 s is 1 h 2 min 5.6 s, shown as 06 seconds, so the fraction rounds rather than
        // being cut off.
        assertEquals("01:02:06", show(3725.6))
        // 90000 s is 25 h, shown as 01, so the hours wrap at 24.
        assertEquals("01:00:00", show(90000.0))
        // A broadcast without the extra reads as zero.
        assertEquals("00:00:00", show(null))
    }

    @Test
    fun leavingTheScreenStopsTheRecording() {
        val controller = Robolectric.buildActivity(VoiceRecorderActivity::class.java).setup()
        val screen = controller.get()
        pass(1)
        click(screen, R.id.ivRecorder)
        // Pausing mid-recording releases the recorder.
        controller.pause()
        val media = ReflectionHelpers.getField<MediaRecorder>(screen, "mediaRecorder")
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(media).state)
        // The recording has ended, so back now finishes the screen.
        click(screen, R.id.ivBackArrow)
        assertTrue(screen.isFinishing)
    }
}
