package com.example.myapplication.activities

import android.app.Application
import android.content.Context
import com.example.localehelper.LocaleHelper

/**
 * The application context follows the stored locale too, not only the activities.
 */
open class LocaleAwareApplication : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }
}
