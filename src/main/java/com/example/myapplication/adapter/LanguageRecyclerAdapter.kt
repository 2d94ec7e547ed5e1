/*
 * Runs a language picker whose tap behaviour depends on the source string given by the caller. For
 * ToLanguage, each row shows whether that language is marked downloaded in the LanguagePrefs
 * SharedPreferences. A tap there first runs an empty translation through ViewModelTranslation, and
 * only on success is the language marked downloaded and returned. For FromLanguage,
 * VoiceToTextActivity and ActivityAfterSelection, a tap returns the language at once under that
 * branch's own extra keys and SOURCE_KEY value. In every branch the result is delivered by setting
 * RESULT_OK on the hosting Activity and finishing it.
 */
package com.example.myapplication.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.myapplication.R
import com.example.myapplication.databinding.ItemLanguageBinding
import com.example.myapplication.model.ViewModelTranslation
import com.example.myapplication.utils.LanguageNames

import java.util.ArrayList

/**
 * context must be an Activity because every branch casts it to one to return a result. source must
 * equal one of the four strings checked in bind, otherwise rows get no click listener.
 */
class LanguageRecyclerAdapter(
    val context: Context,
    private val languageList: ArrayList<LanguageNames>,
    private val viewModel: ViewModelTranslation,
    private val source: String
) : RecyclerView.Adapter<LanguageRecyclerAdapter.LanguageViewHolder>() {

    /**
     * Stores one boolean per language code in LanguagePrefs. apply writes asynchronously, so the
     * value is in memory at once but may not yet be on disk.
     */
    private fun saveDownloadState(languageCode: String, isDownloaded: Boolean) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("LanguagePrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean(languageCode, isDownloaded)
        editor.apply()
    }

    /**
     * A code that was never saved reads as false, so every language starts as not downloaded.
     */
    private fun isLanguageDownloaded(languageCode: String): Boolean {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("LanguagePrefs", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(languageCode, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding =
            ItemLanguageBinding.inflate(LayoutInflater.from(context), parent, false)
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languageList[position]
        holder.bind(language)
    }

    override fun getItemCount(): Int = languageList.size

    inner class LanguageViewHolder(val binding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * bind sets the click listener again on every call, so a recycled holder always acts for
         * the language it now shows.
         */
        fun bind(language: LanguageNames) {
            Log.e("TAG", "bind source $source: ")
            binding.txtLanguageName.text = language.languageName
            binding.ivLanguage.setImageResource(language.languageImage)

            // Only this branch shows download state. For the other sources the download icon and
            // progress bar keep whatever visibility the layout gives them.
            if (source == "ToLanguage") {
                binding.ivDownload.visibility = View.VISIBLE
                Log.e("TAG", "bind language is : $language")

                // The flag is reloaded from preferences on each bind, so a row reflects a download
                // saved by an earlier tap even after its view is recycled.
                language.isDownloaded = isLanguageDownloaded(language.languageCode)
                if (language.isDownloaded) {
                    binding.ivDownload.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.ivDownload.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.ivDownload.setImageResource(R.drawable.ic_download)
                }

                // While the model check runs, the download icon is hidden and the progress bar is
                // shown. A failed check puts the row back as it was, and the picker stays open.
                binding.root.setOnClickListener {
                    // A row already marked downloaded keeps its icon hidden, and only the progress
                    // bar appears.
                    if (!language.isDownloaded) {
                        binding.ivDownload.visibility = View.GONE
                    }

                    binding.progressBar.visibility = View.VISIBLE

                    // Run an empty translation to make sure the language model is available
                    viewModel.processTranslation(
                        "",
                        language.languageCode,
                        language.languageCode,
                        onSuccess = { translatedText ->
                            saveDownloadState(language.languageCode, true)
                            val resultIntent = Intent().apply {
                                // The picked language goes back under the SELECTED_LANGUAGE_ keys
                                // with SOURCE_KEY source_1. The preference is saved before the
                                // result is set, so the next bind of this language hides the
                                // download icon.
                                putExtra("SELECTED_LANGUAGE_NAME", language.languageName)
                                putExtra("SELECTED_LANGUAGE_FLAG", language.languageImage)
                                putExtra("SELECTED_LANGUAGE_CODE", language.languageCode)
                                putExtra("SOURCE_KEY", "source_1")
                            }
                            binding.ivDownload.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE

                            (context as Activity).setResult(Activity.RESULT_OK, resultIntent)
                            (context as Activity).finish()
                            Log.d("TranslationActivity", "Translated text: $translatedText")
                        },
                        onFailure = { errorMessage ->
                            Log.e("TranslationActivity", "Error: $errorMessage")
                            binding.progressBar.visibility = View.GONE
                            if (!language.isDownloaded) binding.ivDownload.visibility = View.VISIBLE
                        }
                    )
                }
            } else if (source == "VoiceToTextActivity") {
                // The SELECTED_FOR_ keys are shared with ActivityAfterSelection, and only
                // SOURCE_KEY differs: source_22 here and source_23 there.
                binding.root.setOnClickListener {
                    val resultIntent = Intent().apply {
                        putExtra("SELECTED_FOR_LANGUAGE_NAME", language.languageName)
                        putExtra("SELECTED_FOR_LANGUAGE_FLAG", language.languageImage)
                        putExtra("SELECTED_FOR_LANGUAGE_CODE", language.languageCode)
                        putExtra("SOURCE_KEY", "source_22")
                    }

                    (context as Activity).setResult(Activity.RESULT_OK, resultIntent)
                    (context as Activity).finish()
                }
            } else if (source == "ActivityAfterSelection") {
                binding.root.setOnClickListener {
                    val resultIntent = Intent().apply {
                        putExtra("SELECTED_FOR_LANGUAGE_NAME", language.languageName)
                        putExtra("SELECTED_FOR_LANGUAGE_FLAG", language.languageImage)
                        putExtra("SELECTED_FOR_LANGUAGE_CODE", language.languageCode)
                        putExtra("SOURCE_KEY", "source_23")
                    }

                    (context as Activity).setResult(Activity.RESULT_OK, resultIntent)
                    (context as Activity).finish()
                }
            } else if (source == "FromLanguage") {
                // FromLanguage uses the SELECTED_FROM_ keys and source_2, and skips the model
                // check and the download state entirely.
                binding.root.setOnClickListener {
                    val resultIntent = Intent().apply {
                        putExtra("SELECTED_FROM_LANGUAGE_NAME", language.languageName)
                        putExtra("SELECTED_FROM_LANGUAGE_FLAG", language.languageImage)
                        putExtra("SELECTED_FROM_LANGUAGE_CODE", language.languageCode)
                        putExtra("SOURCE_KEY", "source_2")
                    }

                    (context as Activity).setResult(Activity.RESULT_OK, resultIntent)
                    (context as Activity).finish()
                }
            }

        }

    }
}
