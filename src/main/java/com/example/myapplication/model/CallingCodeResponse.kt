/*
 * Gson fills root and the nullable suffixes list from these JSON keys.
 */
package com.example.myapplication.model

import com.google.gson.annotations.SerializedName

data class CallingCodeResponse(
    @SerializedName("root") val root: String,
    @SerializedName("suffixes") val suffixes: List<String>?
)
