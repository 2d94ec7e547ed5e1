/*
 * Adapts an activity to locale changes: it wraps the AppCompat delegate once, routes base-context
 * attachment through LocaleHelper, and recreates the activity after setLocale or when the default
 * locale on resume differs from the one saved at pause. Call onPaused before onResumed so the
 * saved locale is current.
 */
package com.example.localehelper

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.LocaleHelperAppCompatDelegate
import java.util.Locale

internal class LocaleHelperActivityDelegateImpl : LocaleHelperActivityDelegate {

    private var appCompatDelegate: AppCompatDelegate? = null
    private var locale: Locale = Locale.getDefault()

    override fun getAppCompatDelegate(delegate: AppCompatDelegate): AppCompatDelegate {
        // Wraps only on the first call; later calls return the cached wrapper and ignore the
        // argument.
        return appCompatDelegate ?: LocaleHelperAppCompatDelegate(delegate).also {
            appCompatDelegate = it
        }
    }

    override fun onCreate(activity: Activity) {
        // Force a left-to-right layout direction on the window
        activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    override fun setLocale(activity: Activity, newLocale: Locale) {
        LocaleHelper.setLocale(activity, newLocale)
        locale = newLocale
        activity.recreate()
    }

    override fun attachBaseContext(newBase: Context): Context? {
        return LocaleHelper.onAttach(newBase)
    }

    override fun onPaused() {
        locale = Locale.getDefault()
    }

    override fun onResumed(activity: Activity) {
        // E.g. saved en-US at pause, default now fr-FR, so the activity is recreated.
        if (locale != Locale.getDefault()) {
            activity.recreate()
        }
    }

    override fun getApplicationContext(applicationContext: Context): Context? {
        return applicationContext
    }
}
