package com.example.myapplication.interfaces

import com.example.myapplication.model.CountryResponse
import retrofit2.http.GET

interface CountryApiService {
    /**
     * A path under the Retrofit base URL, so the host follows RetrofitInstance's setting.
     */
    @GET("v3.1/all")
    suspend fun getCountries(): List<CountryResponse>
}
