package com.example.myapplication.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.example.myapplication.BuildConfig
import com.example.myapplication.R
import com.example.myapplication.databinding.ActivitySplashBinding
import com.example.myapplication.firebase.FirebaseCustomEvents
import com.example.myapplication.utils.AppConstants
import com.example.myapplication.utils.EventNames
import com.example.myapplication.utils.PrefUtil

/**
 * Launcher screen: shows the version, then Get started leads a first-run user to onboarding and
 * everyone else to home.
 */
class SplashActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before EventNames is first read, since its names are built from it once.
        AppConstants.getAppVersion(this)?.let { appVersion = it }
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseCustomEvents(this).createAdsFirebaseEvents(EventNames.SPLASH_SCREEN_LAUNCHED, "true")

        binding.version.text = "${getString(R.string.version)} $appVersion"
        binding.getStarted.visibility = View.INVISIBLE
        Handler(Looper.getMainLooper()).postDelayed({
            binding.progressbar.visibility = View.GONE
            binding.getStarted.visibility = View.VISIBLE
        }, SPLASH_DELAY_MS)

        binding.getStarted.setOnClickListener {
            val next = if (PrefUtil(this).getBool("isFirstTime", true)) {
                OnboardingActivity::class.java
            } else {
                MainActivity::class.java
            }
            startActivity(Intent(this, next))
            finish()
        }
    }

    companion object {
        private const val SPLASH_DELAY_MS = 2000L

        /** The installed version name, as the analytics event names carry it. */
        var appVersion: String = BuildConfig.VERSION_NAME
    }
}
