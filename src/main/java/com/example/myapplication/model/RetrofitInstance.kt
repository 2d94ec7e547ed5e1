package com.example.myapplication.model

import com.example.myapplication.interfaces.CountryApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstance {
    private const val DEFAULT_BASE_URL = "https://restcountries.com/"

    /**
     * Built on each read from the "countries.base.url" system property when set (it must end with
     * "/"), else the public host, so a change applies to the next fetch.
     */
    val api: CountryApiService
        get() = Retrofit.Builder()
            .baseUrl(System.getProperty("countries.base.url", DEFAULT_BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CountryApiService::class.java)
}
