package com.example.localehelper;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.Locale;

/**
 * The locale hooks an activity forwards to; LocaleHelperActivityDelegateImpl is the one in use.
 */
public interface LocaleHelperActivityDelegate {
    AppCompatDelegate getAppCompatDelegate(AppCompatDelegate delegate);

    void onCreate(Activity activity);

    void setLocale(Activity activity, Locale newLocale);

    Context attachBaseContext(Context newBase);

    void onPaused();

    void onResumed(Activity activity);

    Context getApplicationContext(Context applicationContext);
}
