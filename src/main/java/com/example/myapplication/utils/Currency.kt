/*
 * Display record pairing a currency code with its flag drawable, description and sign.
 */
package com.example.myapplication.utils

data class Currency(
    val code: String,
    val flagResId: Int,
    val description: String,
    val currencySign: String
)
