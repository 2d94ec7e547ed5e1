/*
 * Reads the recordings folder under the public Downloads directory once, in onCreate. It builds
 * one Audios entry per file with its name, path and last-modified time, formatted in the default
 * locale. The list goes to RecordedAudiosAdapter, whose callback shows the empty-state image
 * again; the folder is not read a second time.
 */
package com.example.myapplication.activities

import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.myapplication.adapter.RecordedAudiosAdapter
import com.example.myapplication.databinding.RecordedAudiosActivityBinding
import com.example.myapplication.model.Audios
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Lists the recordings in the folder VoiceRecorderActivity records into, newest first, with an
 * empty-state image when there are none.
 */
class RecordedAudiosActivity : BaseActivity() {
    private lateinit var binding: RecordedAudiosActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecordedAudiosActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBackArrow.setOnClickListener { onBackPressed() }

        val folder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            VoiceRecorderActivity.RECORDINGS_FOLDER
        )
        val format = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault())
        // listFiles returns null when the folder does not exist or cannot be read. That case
        // becomes an empty list and shows the empty-state image. Subfolders are dropped by the
        // isFile filter.
        val audios = ArrayList(
            (folder.listFiles() ?: emptyArray()).filter { it.isFile }
                .sortedByDescending { it.lastModified() }
                .map { Audios(it.name, it.absolutePath, format.format(Date(it.lastModified()))) }
        )
        binding.ivNothingFound.visibility = if (audios.isEmpty()) View.VISIBLE else View.GONE
        binding.recViewAudioFiles.layoutManager = LinearLayoutManager(this)
        binding.recViewAudioFiles.adapter = RecordedAudiosAdapter(this, audios) {
            binding.ivNothingFound.visibility = View.VISIBLE
        }
    }
}
