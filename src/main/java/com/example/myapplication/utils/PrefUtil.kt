/*
 * Typed getters and setters over one private preferences file. Each getter returns the caller's
 * default when the key is absent. Each setter saves with apply(), so the value can be read back at
 * once.
 */
package com.example.myapplication.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings ("isFirstTime", "is_premium", "lang", "recordcount", ...) in one preferences
 * file.
 */
class PrefUtil(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    fun getBool(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun setBool(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)

    fun setInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    /**
     * With a null default, a key that was never set comes back as null.
     */
    fun getString(key: String, default: String?): String? = prefs.getString(key, default)

    fun setString(key: String, value: String) = prefs.edit().putString(key, value).apply()
}
