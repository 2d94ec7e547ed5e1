package com.example.myapplication.interfaces

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface RetrofitInterface {
    /**
     * Latest rates against the currency code from, e.g. {"base":"USD","rates":{"EUR":0.92,...}}.
     * The path is relative to the base URL of RetrofitBuilder.
     */
    @GET("v4/latest/{from}")
    fun getExchangeCurrency(@Path("from") from: String): Call<JsonObject>
}
