/*
 * Writes boolean flags to a private preferences file and hands out the key of the remove-ads
 * screen flag, so callers share one spelling of it.
 */
package com.example.myapplication.subscriptions

import android.content.Context

/**
 * Flags about the subscription screens, kept in their own preferences file.
 */
class SharedPreferencesClass(context: Context) {
    private val prefs = context.getSharedPreferences("subscription_prefs", Context.MODE_PRIVATE)

    fun getREMOVE_AD_ACTIVITY_OPEN(): String = REMOVE_AD_ACTIVITY_OPEN

    fun setBooleanPreferences(key: String?, value: Boolean) {
        // apply() makes the value readable at once and writes it to disk in the background.
        prefs.edit().putBoolean(key, value).apply()
    }

    companion object {
        private const val REMOVE_AD_ACTIVITY_OPEN = "remove_ad_activity_open"
    }
}
