/*
 * Shows a fixed, name-sorted list of languages, an optional rectangular banner ad, and a Save
 * button that leads on through an interstitial ad. LanguageAdapter renders the rows. When it
 * reports a chosen Language, the screen passes a Locale to the companion's mClickListener and
 * stores the language under "lang". The "from" extra and the stored "is_premium" flag decide which
 * screen opens after the interstitial closes, and saveSelectedLanguage runs at that point. The
 * companion fields are shared by every instance, and isLanguageSelected is cleared on each resume.
 */
package com.example.myapplication.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.myapplication.R
import com.example.myapplication.ads.AdIds
import com.example.myapplication.ads.AdsManager
import com.example.myapplication.app.App
import com.example.myapplication.databinding.ActivityLocalizationScreenBinding
import com.example.myapplication.firebase.FirebaseCustomEvents
import com.example.myapplication.subscriptions.PremiumScreen
import com.example.myapplication.utils.AppConstants
import com.example.myapplication.utils.PrefUtil
import com.google.android.gms.ads.AdView
import java.util.Locale

class LocalizationScreen : BaseActivity() {
    lateinit var languageAdapter: LanguageAdapter
    var isPremium = false
    var userFrom = ""
    private var adView: AdView? = null
    private lateinit var binding: ActivityLocalizationScreenBinding
    /**
     * One list row: a flag drawable, the display name used for sorting, and the code turned into a
     * Locale; selected starts false.
     */
    data class Language(
        @DrawableRes var countryIcon: Int,
        var countryName: String,
        var lanCode: String,
        var selected: Boolean = false
    )

    /**
     * nativeAdView is emptied here. adView is destroyed only if the banner load returned a view,
     * since it otherwise stays null.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.nativeAdView.removeAllViews()
        adView?.destroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocalizationScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseCustomEvents(this).createAdsFirebaseEvents("LANGUAGES_SCREEN_LAUNCHED","true")

        AppConstants.customizeSystemBars(
            activity = this@LocalizationScreen,
            statusBarColor = R.color.white,
            navigationBarColor = R.color.white,
            lightStatusBar = true
        )
        // Back navigation is disabled on this screen
        AppConstants.backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        }

        onBackPressedDispatcher.addCallback(this@LocalizationScreen, AppConstants.backPressedCallback)

// The banner needs a non-premium user and both App flags on, or its container is hidden. With no
// connection the container stays visible but nothing is loaded.
if (!PrefUtil(this@LocalizationScreen).getBool("is_premium", false) && App.bannerRecEnabled && App.isEnabled) {
        binding.bannerAd.visibility = View.VISIBLE
    if (AppConstants.isInternetAvailable(this@LocalizationScreen)) {
        // The call can return null, so the let stores only a real AdView, which onDestroy later
        // destroys.
        AdsManager.loadRecBannerAd(
            binding.bannerAd,
            AdIds.admobRecBannerId(),
            this@LocalizationScreen,
            object : AdsManager.AdmobBannerAdListener {
                override fun onAdFailed() {
                    Log.e("TEST TAG", "onAdFailed: Banner")
                }

                override fun onAdLoaded() {
                    Log.e("TEST TAG", "onAdLoaded: Banner")
                }
            }
        )?.let { adView = it }
    }
} else {
    binding.bannerAd.visibility = View.GONE
}


        val prefUtil = PrefUtil(this@LocalizationScreen)
        binding.recLanguages.layoutManager = LinearLayoutManager(this@LocalizationScreen)
        // mClickListener is set only through newInstance, so the safe call skips it when null. The
        // preference receives the language of a Locale built from the row's code.
        languageAdapter = LanguageAdapter(getLanguages(), prefUtil) { language ->
            mClickListener?.invoke(Locale(language.lanCode))
                PrefUtil(this@LocalizationScreen).setString("lang", Locale(language.lanCode).language)
        }
        binding.recLanguages.adapter = languageAdapter

        // getStringExtra gives null when the extra is absent, and Kotlin's nullable toString turns
        // that into "null", so userFrom is never null. A missing extra takes the non-settings path
        // on Save.
        userFrom = (intent.getStringExtra("from") as String?).toString()
        isPremium = PrefUtil(this@LocalizationScreen).getBool("is_premium", false)

        // The premium flag is read again here, so a premium user's banner stays hidden.
        if (PrefUtil(this@LocalizationScreen).getBool(
                "is_premium",
                false
            )
        ) {
            binding.bannerAd.visibility = View.GONE
        }else {

            Log.e("TESTTAG", "Banner Rect called: ")
        }

        binding.btnSave.setOnClickListener {
            // From settings, the interstitial and move to PremiumScreen happen only after a
            // selection. With no selection the screen just closes without saving. Every other
            // origin always shows the interstitial.
            if (userFrom == "setting_screen") {
                if (isLanguageSelected) {
                    AdsManager.showInterstitial(
                        true,
                        this@LocalizationScreen,
                        object : AdsManager.InterstitialAdListener {
                            override fun onAdClosed() {
                                startActivity(Intent(
                                    this@LocalizationScreen,
                                    PremiumScreen::class.java
                                ).putExtra("opening","isFirstTime"))
                                finish()
                                // finish only schedules destruction, so saving still runs after it
                                // in the same callback.
                                languageAdapter.saveSelectedLanguage(this@LocalizationScreen)
                            }
                        },
                        "language_apply",
                        "language_apply"
                    )

                } else {
                    finish()
                }
            } else {
                AdsManager.showInterstitial(
                    true,
                    this@LocalizationScreen,
                    object : AdsManager.InterstitialAdListener {
                        override fun onAdClosed() {
                            if (isPremium) {
                                startActivity(Intent(this@LocalizationScreen, MainActivity::class.java))
                                finish()
                            } else {
                                startActivity(
                                    Intent(this@LocalizationScreen, PremiumScreen::class.java).putExtra(
                                        "user",
                                        "lang"
                                    ).putExtra("opening","isFirstTime")
                                )
                                finish()
                            }
                            // Reached after either branch, so the selection is saved whether
                            // MainActivity or PremiumScreen opened.
                            languageAdapter.saveSelectedLanguage(this@LocalizationScreen)

                        }

                    },
                    "language_inter",
                    "language_inter"
                )



            }

        }
    }

    /**
     * Builds thirteen entries and sorts them by display name. For example, Arabic ends up first
     * and Urdu last, with English third.
     */
    private fun getLanguages(): ArrayList<Language> {
        val languages = ArrayList<Language>()
        languages.add(Language(R.drawable.ic_usa, "English", "en"))
        languages.add(Language(R.drawable.ic_ksa, "Arabic", "ar"))
        languages.add(Language(R.drawable.ic_bangladesh, "Bengali", "bn"))
        languages.add(Language(R.drawable.ic_spain, "Spanish", "es"))
        languages.add(Language(R.drawable.ic_france, "French", "fr"))
        languages.add(Language(R.drawable.ic_india, "Hindi", "hi"))
        languages.add(Language(R.drawable.ic_indonesia, "Indonesian", "in"))
        languages.add(Language(R.drawable.ic_italy, "Italian", "it"))
        languages.add(Language(R.drawable.ic_japan_flag, "Japanese", "ja"))
        languages.add(Language(R.drawable.ic_korean_flag, "Korean", "ko"))
        languages.add(Language(R.drawable.ic_purtag_flag, "Portuguese", "pt"))
        languages.add(Language(R.drawable.ic_russia, "Russian", "ru"))
        languages.add(Language(R.drawable.ic_pakistan, "Urdu", "ur"))
        if (languages.size > 1)
            languages.sortBy { it.countryName }
        return languages
    }
    override fun onResume() {
        // Cleared before super.onResume on every resume, so returning here requires
        // isLanguageSelected to become true again before Save from settings shows the
        // interstitial.
        isLanguageSelected = false
        super.onResume()
    }

    companion object {
        @JvmStatic
        fun newInstance(clickListener: (Locale) -> Unit): LocalizationScreen {
            val fragment = LocalizationScreen()
            mClickListener = clickListener
            return fragment
        }
        var mClickListener: ((Locale) -> Unit)? = null
        /**
         * Companion-level, so one value is shared by all instances of this screen.
         */
        var isLanguageSelected: Boolean = false
    }
}
