package com.example.myapplication.utils

/**
 * State of one translation request. Success carries the translated text, Error its message.
 */
sealed class TranslationResources<T>(val data: T? = null) {
    class Loading<T> : TranslationResources<T>()
    class Success<T>(data: T) : TranslationResources<T>(data)
    class Error<T>(message: T) : TranslationResources<T>(message)
}
