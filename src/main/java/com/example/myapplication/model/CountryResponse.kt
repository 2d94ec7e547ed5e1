package com.example.myapplication.model

import com.google.gson.annotations.SerializedName

/**
 * One country as the REST countries v3.1 API returns it, limited to the fields toCountryModel
 * reads. Fields some countries lack are nullable, because Gson leaves absent JSON fields null.
 */
data class CountryResponse(
    @SerializedName("name") val name: Name,
    @SerializedName("flags") val flags: Flags,
    @SerializedName("capital") val capital: List<String>?,
    @SerializedName("region") val region: String,
    @SerializedName("population") val population: Long,
    @SerializedName("area") val area: Double,
    @SerializedName("timezones") val timezones: List<String>,
    @SerializedName("currencies") val currencies: Map<String, CurrencyInfo>?, // keyed by code, e.g. "EUR"
    @SerializedName("idd") val idd: CallingCodeResponse?,
    @SerializedName("tld") val tld: List<String>?,
    @SerializedName("car") val car: CarInfo?,
    @SerializedName("latlng") val latlng: List<Double>?,
    @SerializedName("languages") val languages: Map<String, String>?, // keyed by code, e.g. "fra"
    @SerializedName("gini") val gini: Map<String, Double>?, // keyed by year
    @SerializedName("government") val government: String?
) {
    data class Name(
        @SerializedName("common") val common: String,
        @SerializedName("official") val official: String
    )

    data class Flags(
        @SerializedName("png") val png: String
    )

    data class CurrencyInfo(
        @SerializedName("name") val name: String?,
        @SerializedName("symbol") val symbol: String?
    )
}
