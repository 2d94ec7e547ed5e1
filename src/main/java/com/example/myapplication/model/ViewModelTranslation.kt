/*
 * Runs ML Kit on-device translation and publishes its progress as TranslationResources states
 * through LiveData. Each call posts Loading first. It then builds a translator client for the
 * language pair, downloads the model on Wi-Fi if needed, and ends in Success or Error, closing the
 * client in every asynchronous outcome. processTranslation translates caller text and also reports
 * through callbacks, while downloadTranslation only fetches a model and confirms it with a trial
 * translation and a toast. Both methods write the same field, so observers of translateData see
 * whichever call posted last.
 */
package com.example.myapplication.model

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.myapplication.utils.TranslationResources
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions

class ViewModelTranslation : ViewModel() {
    /**
     * Mutable state behind translateData; observers get only the read-only LiveData view.
     */
    internal val translate = MutableLiveData<TranslationResources<String>>()

    val translateData: LiveData<TranslationResources<String>>
        get() = translate

    fun processTranslation(
        translateText: String = "",
        languageSource: String = "en",
        languageTarget: String = "hi",
        onSuccess: (String) -> Unit = {},
        onFailure: (String) -> Unit = {}
    ) {
        // postValue is used because the same field is also written from task listeners; observers
        // get Loading before any result.
        translate.postValue(TranslationResources.Loading())
        Log.d("TEST", "translateText: $translateText")
        Log.d("TEST", "languageSource: $languageSource  and  languageTarget:$languageTarget")

        try {
            // fromLanguageTag returns null for a tag ML Kit does not support, which the check
            // below turns into an Error before any builder call.
            val sourceLang = TranslateLanguage.fromLanguageTag(languageSource)
            val targetLang = TranslateLanguage.fromLanguageTag(languageTarget)

            if (sourceLang == null || targetLang == null) {
                val errorMessage = "Invalid language codes: source=$languageSource, target=$languageTarget"
                translate.postValue(TranslationResources.Error(errorMessage))
                Log.e("TEST", errorMessage)
                onFailure(errorMessage)
                return
            }

            val options = TranslatorOptions.Builder()
                .setSourceLanguage(sourceLang)
                .setTargetLanguage(targetLang)
                .build()

            val translator = Translation.getClient(options)
            val conditions = DownloadConditions.Builder()
                .requireWifi()
                .build()

            // The nested translate call runs only after the download task succeeds, so text is
            // never sent before the model is present.
            translator.downloadModelIfNeeded(conditions)
                .addOnSuccessListener {
                    translator.translate(translateText)
                        .addOnSuccessListener { translatedText ->
                            translate.postValue(TranslationResources.Success(translatedText))
                            Log.e("TEST", "Translation success: $translatedText")
                            onSuccess(translatedText)
                        }
                        .addOnFailureListener { e ->
                            val error = "Translation failed: ${e.localizedMessage}"
                            translate.postValue(TranslationResources.Error(error))
                            Log.e("TEST", error, e)
                            onFailure(error)
                        }
                        // Each call makes its own client, so it is closed once its work is done.
                        .addOnCompleteListener { translator.close() }
                }
                .addOnFailureListener { e ->
                    val error = "Model download failed: ${e.localizedMessage}"
                    translate.postValue(TranslationResources.Error(error))
                    Log.e("TEST", error, e)
                    onFailure(error)
                    translator.close()
                }
        } catch (e: IllegalArgumentException) {
            val error = "Language code error: ${e.localizedMessage}"
            translate.postValue(TranslationResources.Error(error))
            Log.e("TEST", error, e)
            onFailure(error)
        }
    }

    fun downloadTranslation(
        languageSource: String,
        languageTarget: String,
        context: Context,
        languageName : String
    ) {
        translate.postValue(TranslationResources.Loading())
        val options = TranslatorOptions.Builder().setSourceLanguage(languageSource).setTargetLanguage(languageTarget).build()
        val translator = Translation.getClient(options)
        val conditions = DownloadConditions.Builder().requireWifi().build()
        translator.downloadModelIfNeeded(conditions)
            .addOnSuccessListener {
                // The fixed sample text only proves the downloaded model works; its translation is
                // discarded and Success carries an empty string.
                translator.translate("Successfully download")
                    .addOnSuccessListener { translatedText ->
                        translate.postValue(TranslationResources.Success(""))

                        // Task listeners attached without an executor run on the main thread,
                        // where showing a Toast is allowed.
                        Toast.makeText(context, "Successfully downloaded $languageName",Toast.LENGTH_SHORT).show()

                    }
                    .addOnFailureListener { e ->
                        translate.postValue(TranslationResources.Error("Cannot be translate!"))
                    }
                    .addOnCompleteListener { translator.close() }
            }
            .addOnFailureListener { e ->
                translate.postValue(TranslationResources.Error("Model couldn’t be downloaded! Internet connection required."))
                // Closed here because the complete listener that closes the client is attached
                // only on the download-success path.
                translator.close()
            }

    }

}
