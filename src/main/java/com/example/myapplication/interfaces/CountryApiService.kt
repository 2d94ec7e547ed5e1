package com.example.myapplication.interfaces

import com.example.myapplication.model.CountryResponse
import retrofit2.http.GET

interface CountryApiService {
    /**
     * This absolute URL overrides any Retrofit base URL for this call.
     */
    @GET("https://restcountries.com/v3.1/all")
    suspend fun getCountries(): List<CountryResponse>
}
