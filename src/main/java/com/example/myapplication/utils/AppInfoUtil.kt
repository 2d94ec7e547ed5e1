package com.example.myapplication.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the pages about the app: its privacy policy, its store page, sharing, Google's privacy
 * policy and the store's subscription settings.
 */
class AppInfoUtil(private val context: Context) {

    fun openPrivacy() = openUrl(PRIVACY_POLICY_URL)

    fun openGooglePrivacy() = openUrl("https://policies.google.com/privacy")

    fun openSubscriptionPage() =
        openUrl("https://play.google.com/store/account/subscriptions?package=${context.packageName}")

    /** The store app when there is one, else the store's web page. */
    fun rateApp() {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
        } catch (e: ActivityNotFoundException) {
            openUrl(storeUrl())
        }
    }

    fun shareApp() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, storeUrl())
        context.startActivity(Intent.createChooser(send, null))
    }

    private fun storeUrl() = "https://play.google.com/store/apps/details?id=${context.packageName}"

    private fun openUrl(url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
        }
    }

    companion object {
        /** Where the app's privacy policy is published; the first commit names none. */
        const val PRIVACY_POLICY_URL = "https://www.example.com/privacy-policy"
    }
}
