/*
 * Holds one side string, which is allowed to be null.
 */
package com.example.myapplication.model

data class CarInfo(
    val side: String?
)
