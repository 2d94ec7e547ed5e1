/*
 * Adapter for a RecyclerView of language rows that keeps one selection in the Language objects'
 * own selected flags, writing them into the caller's list. The constructor marks the row whose
 * code matches the stored value. A tap clears every other flag, sets the tapped one, raises
 * LocalizationScreen.isLanguageSelected, redraws and calls onClick. saveSelectedLanguage must be
 * called afterwards for the choice to reach LocaleHelper.
 */
package com.example.myapplication.activities

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.localehelper.LocaleHelper
import com.example.myapplication.R
import com.example.myapplication.databinding.ListLanguagesBinding
import com.example.myapplication.utils.PrefUtil
import java.util.Locale

/**
 * The app languages of LocalizationScreen. The stored "lang" starts marked; a tap marks its row
 * instead, and saveSelectedLanguage makes the marked language the app's locale.
 */
class LanguageAdapter(
    private val languages: ArrayList<LocalizationScreen.Language>,
    prefUtil: PrefUtil,
    private val onClick: (LocalizationScreen.Language) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    init {
        val current = prefUtil.getString("lang", null)
        // Locale(lanCode).language lowercases the code before comparing, so "EN" still matches a
        // stored "en". With no stored value, current is null and no row starts selected.
        languages.forEach { it.selected = Locale(it.lanCode).language == current }
    }

    inner class ViewHolder(val binding: ListLanguagesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListLanguagesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = languages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = languages[position]
        holder.binding.imgFlag.setImageResource(language.countryIcon)
        holder.binding.languageText.text = language.countryName
        holder.binding.arbic.setBackgroundResource(
            if (language.selected) R.drawable.selected_bg_outline else R.drawable.unsel_language
        )
        holder.binding.selectedCheckBox.visibility = if (language.selected) View.VISIBLE else View.INVISIBLE
        holder.binding.root.setOnClickListener {
            // Identity comparison keeps exactly one row selected, even if two entries are equal.
            languages.forEach { it.selected = it === language }
            LocalizationScreen.isLanguageSelected = true
            notifyDataSetChanged()
            onClick(language)
        }
    }

    fun saveSelectedLanguage(activity: Activity) {
        languages.firstOrNull { it.selected }?.let { LocaleHelper.setLocale(activity, Locale(it.lanCode)) }
    }
}
