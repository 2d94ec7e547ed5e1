/*
 * Pairs a childTitle string with an Int childImage value.
 */
package com.example.myapplication.model

data class ChildItem(
    val childTitle: String,
    val childImage: Int
)
