package com.example.myapplication.utils

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit for the exchange-rates API. The base URL is the "rates.base.url" system property when
 * set (it must end with "/"), else the public host. It is read on every call, so a change applies
 * to the next request.
 */
object RetrofitBuilder {
    private const val DEFAULT_BASE_URL = "https://api.exchangerate-api.com/"

    fun getRetrofitInstance(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("rates.base.url", DEFAULT_BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            // Callbacks touch views, so they run on the main thread as on a device. Off a device
            // (e.g. under Robolectric) Retrofit would call back on its own thread.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
    }
}
