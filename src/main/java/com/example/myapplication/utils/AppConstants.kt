/*
 * Shared UI and device helpers held in a singleton whose only state is one back-press callback
 * slot. It builds a restyled Snackbar with an optional leading icon and colors the status and
 * navigation bars. It also reads the app version name, checks connectivity in two different ways,
 * and maps a country API response into the app's Country model. The two UI helpers catch their own
 * exceptions, so a failure leaves the screen unchanged instead of crashing the caller. Only the
 * callback field needs an order of calls: it must be assigned before it is read.
 */
package com.example.myapplication.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

import com.example.myapplication.R
import com.example.myapplication.model.Country
import com.example.myapplication.model.CountryResponse
import com.google.android.material.snackbar.Snackbar

object AppConstants {

    /**
     * Reading this before any code assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var backPressedCallback: OnBackPressedCallback

    /**
     * Shows a long-duration Snackbar attached to the activity's content view; integer is an
     * optional drawable resource id drawn as a 60x60 icon to the left of the message.
     */
    fun showSnackBar(activity: Activity, message: String, integer: Int? = null) {
        // Any exception, such as a failed cast of the snackbar view or its layout params below, is
        // swallowed and no Snackbar appears.
        try {
            val snackbar = Snackbar.make(
                activity.findViewById(android.R.id.content),
                message,
                Snackbar.LENGTH_LONG
            )
            val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout

            // Set custom background
            val background = ContextCompat.getDrawable(activity, R.drawable.snackbar_background)
            snackbarLayout.background = background

            // Adjust margins
            val params = snackbarLayout.layoutParams as FrameLayout.LayoutParams
            // Side margins are raw pixels, while the bottom margin is read from the _60sdp
            // dimension resource and truncated to whole pixels.
            val rightMargin = 30
            val leftMargin = 30
            val bottomMargin = activity.resources.getDimension(com.intuit.sdp.R.dimen._60sdp).toInt()
            params.setMargins(leftMargin, params.topMargin, rightMargin, bottomMargin)
            snackbarLayout.layoutParams = params

            // Create a custom ImageView for the icon if provided
            val icon = integer?.let { ContextCompat.getDrawable(activity, it) }
            // The ImageView is always created, but it only gets a drawable and size when the icon
            // resolved, and it is only attached to the row in that case.
            val iconView = ImageView(activity).apply {
                if (icon != null) {
                    setImageDrawable(icon)
                    layoutParams = LinearLayout.LayoutParams(60, 60).apply {
                        gravity = Gravity.CENTER_VERTICAL
                        setMargins(10, 0, 20, 0) // margin between icon and text
                    }
                }
            }

            // Get the TextView
            val textView = snackbarLayout.findViewById<TextView>(
                com.google.android.material.R.id.snackbar_text
            ).apply {
                // Messages longer than one line are cut to a single line.
                maxLines = 1
            }
            (textView.parent as? ViewGroup)?.removeView(textView)

            // Create a new horizontal LinearLayout and add icon and text
            val container = LinearLayout(activity).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                if (icon != null) addView(iconView)
                addView(textView)
            }

            // Clearing removes the default Snackbar content, including any action button, so the
            // custom icon-and-text row becomes the only child.
            snackbarLayout.removeAllViews()
            snackbarLayout.addView(container)

            snackbar.show()
        } catch (_: Exception) {
        }
    }

    /**
     * Takes color resource ids, not color values, and sets whether each bar's icons are drawn dark
     * for a light background; failures are only logged with printStackTrace.
     */
    fun customizeSystemBars(
        activity: Activity,
        statusBarColor: Int,
        navigationBarColor: Int,
        lightStatusBar: Boolean = true,
        lightNavigationBar: Boolean = true
    ) {
        try {
            val window = activity.window
            window.apply {
                // Let the window draw the system bar backgrounds
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                // Set the status bar and navigation bar colors
                window.statusBarColor = ContextCompat.getColor(activity, statusBarColor)
                window.navigationBarColor = ContextCompat.getColor(activity, navigationBarColor)

                // Manage icon color using WindowInsetsControllerCompat
                WindowCompat.getInsetsController(window, window.decorView).let { insetsController ->
                    insetsController.isAppearanceLightStatusBars = lightStatusBar
                    // Light navigation bar icons are only requested through the insets controller
                    // on API 26 and up.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        insetsController.isAppearanceLightNavigationBars = lightNavigationBar
                    }
                }

                // Additional handling for API level < 26
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && lightNavigationBar) {
                    // Set light system bar icons manually for Android versions under API 26
                    @Suppress("DEPRECATION")
                    window.decorView.systemUiVisibility =
                        @Suppress("DEPRECATION")
                        (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the installed versionName, or null when the package lookup throws
     * NameNotFoundException or no version name is set.
     */
    @Suppress("DEPRECATION")
    fun getAppVersion(context: Context): String? {
        var appVersion: String? = null
        try {
            appVersion = context.packageManager.getPackageInfo(
                context.packageName, 0
            ).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return appVersion
    }

    /**
     * Uses the deprecated NetworkInfo API: returns true only when an active network exists and
     * reports itself connected, whatever its transport type.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (manager.activeNetworkInfo != null && manager.activeNetworkInfo!!.isConnected) return true
        return false
    }

    /**
     * Declared inside the object, so callers need AppConstants in scope to use it. Only the first
     * entry of multi-valued fields is kept, and absent optional fields get fallbacks: capital N/A,
     * coordinates 0.0, languages a single Unknown. A first currency named Euro with symbol €
     * becomes "Euro (€)", and no currencies gives "Unknown (?)".
     */
    fun CountryResponse.toCountryModel(): Country {
        return Country(
            name = name.common,
            officialName = name.official,
            flagUrl = flags.png,
            capital = capital?.firstOrNull() ?: "N/A",
            region = region,
            population = population,
            area = area,
            timezones = timezones,
            currency = "${currencies?.entries?.firstOrNull()?.value?.name ?: "Unknown"} (${currencies?.entries?.firstOrNull()?.value?.symbol ?: "?"})",
            callingCode = "${idd?.root}${idd?.suffixes?.firstOrNull() ?: ""}",
            internetTLD = tld?.firstOrNull() ?: "N/A",
            drivingSide = car?.side ?: "Unknown",
            latitude = latlng?.getOrNull(0) ?: 0.0,
            longitude = latlng?.getOrNull(1) ?: 0.0,
            languages = languages?.values?.toList() ?: listOf("Unknown"),
            gdp = gini?.entries?.firstOrNull()?.value ?: 0.0,
            government = government ?: "Unknown"
        )
    }

    @Suppress("DEPRECATION")
    fun isInternetAvailable(context: Context): Boolean {  // checks for an active Wi-Fi or cellular transport
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network or missing capabilities both count as no internet; a network whose
        // only transport is Ethernet also returns false.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
            NetworkCapabilities.TRANSPORT_CELLULAR
        )
    }
}
