package com.example.localehelper

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Keeps the locale the user picked and applies it to every context that asks. Nothing is applied
 * until a locale has been set once.
 */
object LocaleHelper {
    private const val PREFS = "LocaleHelper"
    private const val KEY_LOCALE = "locale"

    fun setLocale(context: Context, locale: Locale) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_LOCALE, locale.toLanguageTag()).apply()
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setCurrentLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    fun onAttach(context: Context): Context {
        val tag = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(KEY_LOCALE, null) ?: return context
        val locale = Locale.forLanguageTag(tag)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setCurrentLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
