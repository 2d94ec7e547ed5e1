/*
 * The app's home screen. On creation it records that the first launch has happened, styles the
 * system bars, pads the root layout by the system-bar insets, logs a launch event and attaches
 * click handlers. Most feature tiles call AdsManager.showInterstitial and only start their
 * activity and log their event inside onAdClosed; the country-details tile skips that step. The
 * drawer holds the settings links, and the back key closes the drawer before it offers the exit
 * dialog. A shine view loops a left-to-right animation with 2-second pauses, run on
 * lifecycleScope.
 */
package com.example.myapplication.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.example.myapplication.R
import com.example.myapplication.ads.AdsManager
import com.example.myapplication.databinding.ActivityMainBinding
import com.example.myapplication.firebase.FirebaseCustomEvents
import com.example.myapplication.subscriptions.PremiumScreen
import com.example.myapplication.utils.AppConstants
import com.example.myapplication.utils.AppInfoUtil
import com.example.myapplication.utils.EventNames
import com.example.myapplication.utils.PrefUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseActivity() {

    lateinit var binding: ActivityMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate, so the lateinit property is already set
        // if anything in the superclass setup reads it. Reading it before assignment would throw
        // UninitializedPropertyAccessException.
        binding = ActivityMainBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        // This runs on every creation of the home screen, not just the first, so the flag stays
        // false once the user has reached this screen.
        PrefUtil(this).setBool("isFirstTime", false)


        // If customizing the bars throws, the exception is swallowed, so the screen still sets its
        // content view and loads with the default bar styling.
        try {
            AppConstants.customizeSystemBars(this, R.color.white, R.color.white, true)
        } catch (e: Exception) {

        }
        setContentView(binding.root)
        // The root gets padding equal to the status and navigation bar sizes, so content never
        // sits under them. The insets are returned unconsumed, so child views can still react to
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        FirebaseCustomEvents(this).createAdsFirebaseEvents(EventNames.HOME_SCREEN_LAUNCHED, "true ")

        // Tapping the drawer button only opens the navigation view when it is closed; tapping it
        // while the drawer is open does nothing.
        binding.drawer.setOnClickListener {
            if (!binding.main.isDrawerOpen(findViewById<View>(R.id.navigation_view))) {
                binding.main.openDrawer(findViewById<View>(R.id.navigation_view))
            }
        }


        binding.indrawerMenu.languages.setOnClickListener {
            startActivity(Intent(this, LocalizationScreen::class.java).putExtra("from", "setting_screen"))
        }
        binding.indrawerMenu.privacyPolicy.setOnClickListener {
            AppInfoUtil(this).openPrivacy()
        }
        binding.indrawerMenu.rateUs.setOnClickListener {
            AppInfoUtil(this).rateApp()
        }


        binding.indrawerMenu.share.setOnClickListener {
            AppInfoUtil(this).shareApp()
        }



        binding.premiumAnim.setOnClickListener {
            startActivity(Intent(this, PremiumScreen::class.java))
        }


        binding.voiceMsgLayout.setOnClickListener {

            // Starting the screen and logging the event both happen only in onAdClosed. If that
            // callback never fires, the tap has no visible effect, so any change to AdsManager's
            // callback rules affects every tile that follows this pattern.
            AdsManager.showInterstitial(
                true,
                this,
                object : AdsManager.InterstitialAdListener {
                    override fun onAdClosed() {
                        startActivity(Intent(this@MainActivity, VoiceToTextActivity::class.java))
                        FirebaseCustomEvents(this@MainActivity).createAdsFirebaseEvents(
                            EventNames.HOME_VOICE_TO_SMS,
                            "true "
                        )

                    }
                }

            )
        }

        binding.voicerec.setOnClickListener {

            AdsManager.showInterstitial(
                true,
                this,
                object : AdsManager.InterstitialAdListener {
                    override fun onAdClosed() {
                        startActivity(Intent(this@MainActivity, VoiceRecorderActivity::class.java))
                        FirebaseCustomEvents(this@MainActivity).createAdsFirebaseEvents(
                            EventNames.HOME_VOICE_RECORDER,
                            "true "
                        )

                    }
                }

            )

        }

        binding.voicetransLayout.setOnClickListener {

            AdsManager.showInterstitial(
                true,
                this,
                object : AdsManager.InterstitialAdListener {
                    override fun onAdClosed() {
                        startActivity(
                            Intent(
                                this@MainActivity,
                                LanguageTranslatorActivity::class.java
                            )
                        )
                        FirebaseCustomEvents(this@MainActivity).createAdsFirebaseEvents(
                            EventNames.HOME_LANGUAGE_TRANSLATOR,
                            "true "
                        )

                    }
                }

            )

        }

        binding.voicesearchLayout.setOnClickListener {

            AdsManager.showInterstitial(
                true,
                this,
                object : AdsManager.InterstitialAdListener {
                    override fun onAdClosed() {
                        startActivity(
                            Intent(
                                this@MainActivity,
                                ActivityToSearchByVoice::class.java
                            )
                        )
                        FirebaseCustomEvents(this@MainActivity).createAdsFirebaseEvents(
                            EventNames.HOME_VOICE_SEARCH,
                            "true "
                        )

                    }
                }

            )
        }





        binding.currencyExchangeLayout.setOnClickListener {


            AdsManager.showInterstitial(
                true,
                this,
                object : AdsManager.InterstitialAdListener {
                    override fun onAdClosed() {
                        startActivity(
                            Intent(
                                this@MainActivity,
                                CurrencyConverterActivity::class.java
                            )
                        )
                        FirebaseCustomEvents(this@MainActivity).createAdsFirebaseEvents(
                            EventNames.HOME_CURRENCY_EXCHANGE,
                            "true "
                        )

                    }
                }

            )
        }


        // This tile does not go through an interstitial. The event is logged before the activity
        // starts, so it is recorded even if the start fails.
        binding.countryDetailsLayout.setOnClickListener {

            FirebaseCustomEvents(this).createAdsFirebaseEvents(
                EventNames.HOME_COUNTRY_DETAILS,
                "true "
            )


            startActivity(Intent(this, CountryListActivity::class.java))
        }



        shineAnimation()


    }

    /**
     * Back first closes an open drawer. Only when the drawer is already closed does it show the
     * exit dialog, so the activity is never finished directly from here.
     */
    override fun onBackPressed() {
        if (binding.main.isDrawerOpen(findViewById<View>(R.id.navigation_view))) {
            binding.main.closeDrawer(findViewById<View>(R.id.navigation_view))
        } else
            showExitDialog()
    }




    private fun shineAnimation() {
        val shine = binding.shine
        // Posting defers the first pass until the view's queued layout work has run, so the
        // animation starts on a view that is attached and measured.
        shine.post {
            startShineAnimLoop()
        }
    }


    fun startShineAnimLoop() {
        val shine = binding.shine ?: return
        // A fresh Animation is loaded on every pass, and the listener is attached to that new
        // instance each time.
        val animation = AnimationUtils.loadAnimation(this, R.anim.left_right)
        shine.startAnimation(animation)

        // Hide the shine after each pass and restart it after a 2 second pause
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}

            // Each finished pass hides the view, waits 2000 ms and then calls startShineAnimLoop
            // again. This chains passes asynchronously rather than nesting calls on the stack.
            override fun onAnimationEnd(animation: Animation?) {
                shine.visibility = View.INVISIBLE

                // lifecycleScope cancels the pending delay when the activity is destroyed. That
                // stops the loop and keeps it from touching a dead view.
                lifecycleScope.launch {
                    delay(2000)
                    shine.visibility = View.VISIBLE
                    startShineAnimLoop()
                }
            }
        })
    }

    private fun showExitDialog() {
        // Inflate the custom layout
        val dialog = Dialog(this)
        dialog.setContentView(com.example.myapplication.R.layout.dialog_exit)
        // Because the dialog cannot be cancelled, back presses and outside touches do not dismiss
        // it. Only the two buttons close it.
        dialog.setCancelable(false)

        // Make the dialog background transparent
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Find buttons in the dialog
        val btnExit: Button = dialog.findViewById(com.example.myapplication.R.id.btn_exit)
        val btnNo: Button = dialog.findViewById(com.example.myapplication.R.id.btn_no)

        // Set listeners
        btnExit.setOnClickListener {
            // finishAffinity finishes this activity and the activities below it in the task that
            // share its affinity, not just the home screen.
            finishAffinity()
        }

        btnNo.setOnClickListener {
            // Dismissing returns the user to the home screen unchanged; pressing back again builds
            // and shows a new dialog.
            dialog.dismiss()
        }

        // Show dialog
        dialog.show()
    }


}
