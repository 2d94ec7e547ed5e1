package com.example.myapplication.firebase

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs one analytics event per call; the value travels as the event's "value" parameter.
 */
class FirebaseCustomEvents(context: Context) {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun createAdsFirebaseEvents(eventName: String, value: String) {
        val bundle = Bundle()
        bundle.putString("value", value)
        firebaseAnalytics.logEvent(eventName, bundle)
    }
}
