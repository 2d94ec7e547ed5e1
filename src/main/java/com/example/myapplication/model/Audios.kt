/*
 * Holds name, path and creationDate, all kept as plain strings.
 */
package com.example.myapplication.model

data class Audios(
    val name: String,
    val path: String,
    val creationDate: String
)
