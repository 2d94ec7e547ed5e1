/*
 * Routes every locale-sensitive hook of an AppCompat activity through one LocaleHelper delegate,
 * so screens extending it share the same persisted locale. The delegate wraps the AppCompat
 * delegate, the base context and the application context, and it is told about create, resume and
 * pause. updateLocale is the single entry point for changing the language at runtime.
 */
package com.example.myapplication.activities

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.example.localehelper.LocaleHelper
import com.example.localehelper.LocaleHelperActivityDelegate
import com.example.localehelper.LocaleHelperActivityDelegateImpl
import java.util.Locale

open class BaseActivity : AppCompatActivity() {

    //    Start Code For Applying Persisting Same Locale App Wide
    private val localeDelegate: LocaleHelperActivityDelegate = LocaleHelperActivityDelegateImpl()

    override fun getDelegate(): AppCompatDelegate {
        return localeDelegate.getAppCompatDelegate(super.getDelegate())
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(localeDelegate.attachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate runs before super.onCreate, so it acts ahead of AppCompat's own setup.
        localeDelegate.onCreate(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        localeDelegate.onResumed(this)
    }

    override fun onPause() {
        super.onPause()
        localeDelegate.onPaused()
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        val context = super.createConfigurationContext(overrideConfiguration)
        // Contexts created for a configuration override also get the helper's locale, so they do
        // not fall back to the system language.
        return LocaleHelper.onAttach(context)
    }

    override fun getApplicationContext(): Context {
        return localeDelegate.getApplicationContext(super.getApplicationContext())
    }

    fun updateLocale(locale: Locale) {
        // Hands the new locale to the delegate together with this activity.
        localeDelegate.setLocale(this, locale)
    }
//    End Code For Applying Persisting Same Locale App Wide
}
