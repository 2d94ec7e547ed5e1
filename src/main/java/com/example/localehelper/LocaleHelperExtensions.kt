/*
 * Reads and writes the primary locale of a Configuration or a Context's configuration; reading
 * uses the locale list, available from API 24.
 */
package com.example.localehelper

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.annotation.RequiresApi
import java.util.Locale

@RequiresApi(Build.VERSION_CODES.N)
fun Context.getCurrentLocale(): Locale = resources.configuration.getCurrentLocale()

@RequiresApi(Build.VERSION_CODES.N)
fun Configuration.getCurrentLocale(): Locale = locales[0]!!

fun Configuration.setCurrentLocale(locale: Locale) {
    setLocale(locale)
}
