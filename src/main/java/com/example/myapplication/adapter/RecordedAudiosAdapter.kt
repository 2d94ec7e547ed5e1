/*
 * Shows the saved recordings as rows and lets the user play or delete each one through its own
 * dialog. Binding a row sends taps on the row to onItemClick, which opens a player dialog with a
 * fresh MediaPlayer, and taps on the delete icon to deleteItem, which asks for confirmation first.
 * The adapter shares audioList with its caller and changes it in place. When a deletion empties
 * the list, callback runs before the refresh.
 */
package com.example.myapplication.adapter

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.example.myapplication.R
import com.example.myapplication.activities.RecordedAudiosActivity
import com.example.myapplication.model.Audios
import com.google.android.material.button.MaterialButton

import java.io.File

/**
 * The activity serves as inflater context, dialog host and lifecycle owner; removals from
 * audioList are visible to whoever passed the list in.
 */
class RecordedAudiosAdapter(
    private val context: RecordedAudiosActivity,
    private val audioList: ArrayList<Audios>,
    val callback: () -> Unit
) : RecyclerView.Adapter<RecordedAudiosAdapter.ViewHolder>() {

    /**
     * Row views are looked up once when the holder is made, not on every bind.
     */
    class ViewHolder(itemView:View) : RecyclerView.ViewHolder(itemView) {
        var fileName: TextView = itemView.findViewById(R.id.txtAudioFileNames)
        var creationDate:TextView = itemView.findViewById(R.id.txtCreationDate)
        var ivDelete:ImageView = itemView.findViewById(R.id.ivDeleteAudio)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_audios, parent, false)
        return ViewHolder(view)
    }

    /**
     * Both listeners are set again on every bind, each holding this row's audio and the position
     * it was bound at.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val audio = audioList[position]
        holder.fileName.text = audio.name
        holder.creationDate.text = audio.creationDate

        holder.itemView.setOnClickListener {
            onItemClick(audio.path, audio.name)
        }

        holder.ivDelete.setOnClickListener {
            // The position is fixed at bind time; the full refresh after a deletion rebinds the
            // visible rows, so their saved positions match the shorter list.
            deleteItem(audio.path,position)
        }
    }

    override fun getItemCount(): Int {
        return audioList.size
    }

    /**
     * Nothing is removed until Delete is tapped in the confirmation dialog; Cancel only closes it.
     */
    private fun deleteItem(filePath:String,position: Int){
        val file: File = File(filePath)
        val customLayout = LayoutInflater.from(context).inflate(R.layout.custom_dialog_layout, null)

        //alert dialog builder
        val alertDialogBuilder = AlertDialog.Builder(context).setView(customLayout)

        //views
        val btnDelete = customLayout.findViewById<MaterialButton>(R.id.btnDelete)
        val btnCancel = customLayout.findViewById<MaterialButton>(R.id.btnCancel)

        val alertDialog = alertDialogBuilder.create()
        // A transparent window lets the custom layout's own background and shape show instead of
        // the default dialog frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        alertDialog.show()

        btnDelete.setOnClickListener {
            // A position outside the list falls to the else branch: with 3 items, position 3 is
            // rejected and only logged.
            if(position in 0 until audioList.size)
            {
                // The file on disk goes first, then the entry at the same index, so the row and
                // its recording leave together.
                file.delete()
                audioList.removeAt(position)

                // With one item left, removing it empties the list and runs callback before the
                // rows are refreshed.
                if (audioList.isEmpty()) {
                    callback()
                }

                // A full refresh rebinds every row, so each row picks up its new index after the
                // shift.
                notifyDataSetChanged()
                alertDialog.dismiss()
            }
            else {
                // Handle invalid position
                alertDialog.dismiss()
                Log.e("AudioFilesAdapter", "Attempted to delete item at invalid position: $position, list size: ${audioList.size}")
            }
        }

        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    private fun onItemClick(filePath: String, fileName: String){
        // A fresh player is made on each item click; the Cancel button releases it, or the screen's
        // end does.
        val mediaPlayer = MediaPlayer()
        context.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) mediaPlayer.release()
        })
        // lastMusicTime keeps the paused position in milliseconds, with 0 meaning no saved point;
        // onCompletion stays null until the track first ends.
        var lastMusicTime = 0
        var onCompletion:Boolean? = null

        val audioLayout = LayoutInflater.from(context).inflate(R.layout.audio_player,null)
        val audioPlayerDialogBuilder = AlertDialog.Builder(context)
            .setView(audioLayout)

        val audioPlayerAlert = audioPlayerDialogBuilder.create()
        audioPlayerAlert.show()

        audioPlayerAlert.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        audioPlayerAlert.setCanceledOnTouchOutside(false)
        // Back and outside taps cannot close the dialog, so Cancel is the only tap that releases
        // the player.
        audioPlayerAlert.setCancelable(false)

        //views
        val ivPlayAudio = audioLayout.findViewById<ImageView>(R.id.ivPlayAudio)
        val btnCancel = audioLayout.findViewById<MaterialButton>(R.id.btnCancelPlayingAudio)
        val lottieAnimation = audioLayout.findViewById<LottieAnimationView>(R.id.lottiAnimPlayAudio)
        val txtCurrentlyPlaying = audioLayout.findViewById<TextView>(R.id.txtCurrentlyPlayingAudioFile)


        //on Played audio
        if(!mediaPlayer.isPlaying){
            try {
                mediaPlayer.setDataSource(filePath)
                // prepare() loads the file synchronously on the calling thread before start() is
                // called.
                mediaPlayer.prepare()
                mediaPlayer.start()
                lottieAnimation.playAnimation()
                ivPlayAudio.setImageResource(R.drawable.ic_pause)
                txtCurrentlyPlaying.text = fileName
            }
            catch (e: Exception){
                // A recording that cannot be loaded closes the dialog, so no tap reaches the
                // unprepared player.
                Log.e("ADAPTER", e.message.toString())
                audioPlayerAlert.dismiss()
                mediaPlayer.release()
                Toast.makeText(context, "Cannot play this recording", Toast.LENGTH_SHORT).show()
            }
        }

        // This tap toggles pause and resume; once the track has ended, the saved time is cleared,
        // so the next tap uses a plain start().
        ivPlayAudio.setOnClickListener {
            if (onCompletion == true) {
                lastMusicTime = 0
            }
            if (mediaPlayer.isPlaying) {
                ivPlayAudio.setImageResource(R.drawable.ic_pause)
                mediaPlayer.pause()
                // The position is read after pausing, so a pause at 4200 ms saves 4200.
                lastMusicTime = mediaPlayer.currentPosition
                lottieAnimation.pauseAnimation()

                ivPlayAudio.setImageResource(R.drawable.ic_play)
            } else {
                // After a pause at 4200 ms the player seeks to 4200 and resumes from that point.
                if (lastMusicTime != 0) {
                    mediaPlayer.seekTo(lastMusicTime)
                    mediaPlayer.start()
                    lottieAnimation.playAnimation()

                    ivPlayAudio.setImageResource(R.drawable.ic_pause)

                }
                else {
                    mediaPlayer.start()
                    lottieAnimation.playAnimation()

                    ivPlayAudio.setImageResource(R.drawable.ic_pause)
                }

            }
        }

        btnCancel.setOnClickListener {
            audioPlayerAlert.dismiss()
            mediaPlayer.release()
        }

        // When the track ends, the flag is set and the icon switches to play, so the next tap
        // restarts through the else branch.
        mediaPlayer.setOnCompletionListener {
            mediaPlayer.pause()
            lottieAnimation.pauseAnimation()
            onCompletion = true

            ivPlayAudio.setImageResource(R.drawable.ic_play)
        }
    }
}
