/*
 * Supplies a fixed set of 31 languages, each a LanguageNames built from a display name, a drawable
 * resource id for its icon and a short language code. Entries are first created as locals and then
 * appended, so list order comes from the add calls rather than from the declarations; the two
 * sequences match as written.
 */
package com.example.myapplication.utils

import com.example.myapplication.R

class Language {

    /**
     * Builds a new list on every call, so a caller may sort or trim its copy without affecting any
     * other caller; nothing is cached, so each call allocates all 31 objects again.
     */
    fun getLanguageList(): ArrayList<LanguageNames> {

        val languageNamesList = ArrayList<LanguageNames>()

        // The codes are mostly two-letter ISO 639-1 codes; the name, drawable and code are paired
        // only by their position in each constructor call.
        val english = LanguageNames("English", R.drawable.ic_flag, "en")
        val french = LanguageNames("French", R.drawable.ic_french, "fr")
        val german = LanguageNames("German", R.drawable.ic_german, "de")
        val turkish = LanguageNames("Turkish", R.drawable.ic_turkey, "tr")
        val spanish = LanguageNames("Spanish", R.drawable.ic_spain, "es")
        val czech = LanguageNames("Czech", R.drawable.ic_czech, "cs")
        val urdu = LanguageNames("Urdu", R.drawable.ic_urdu, "ur")
        val russian = LanguageNames("Russian", R.drawable.ic_russian, "ru")
        val arabic = LanguageNames("Arabic", R.drawable.ic_arabic, "ar")
        val chinese = LanguageNames("Chinese", R.drawable.ic_chinese, "zh")
        val bengali = LanguageNames("Bengali", R.drawable.ic_bengali, "bn")
        val afrikaans = LanguageNames("Afrikaans", R.drawable.ic_afrikaans3, "af")
        val azerbaijan = LanguageNames("Azerbaijan", R.drawable.ic_azerbaijan2, "az")
        val albanian = LanguageNames("Albanian", R.drawable.ic_albanian, "sq")
        val armenian = LanguageNames("Armenian", R.drawable.ic_armenian2, "hy")
        val belarusian = LanguageNames("Belarusian", R.drawable.ic_belarusian, "be")
        val burmese = LanguageNames("Burmese", R.drawable.ic_burmese, "my")
        val bulgarian = LanguageNames("Bulgarian", R.drawable.ic_bulgarian, "bg")
        val bosnian = LanguageNames("Bosnian", R.drawable.ic_bosnian, "bs")
        val welsh = LanguageNames("Welsh", R.drawable.ic_welsh, "cy")
        val hungarian = LanguageNames("Hungarian", R.drawable.ic_hungarian, "hu")
        val galicia = LanguageNames("Galicia", R.drawable.ic_galician, "gl")
        val dutch = LanguageNames("Dutch", R.drawable.ic_dutch, "nl")
        val greek = LanguageNames("Greek", R.drawable.ic_greek, "el")
        val georgian = LanguageNames("Georgian", R.drawable.ic_georgian, "ka")
        val danish = LanguageNames("Danish", R.drawable.ic_danish, "da")
        val malaysian = LanguageNames("Malaysian", R.drawable.ic_malaysian, "ms")
        // Indonesian carries the code "in" here, while LanguageData uses "id" for the same
        // language, so comparing codes across the two lists will not match this entry.
        val indonesian = LanguageNames("Indonesian", R.drawable.ic_indonesian, "in")
        val irish = LanguageNames("Irish", R.drawable.ic_irish, "ga")
        val italian = LanguageNames("Italian", R.drawable.ic_italian, "it")
        val japanese = LanguageNames("Japanese", R.drawable.ic_japanese, "ja")

        // Index positions follow these calls: English is index 0 and Japanese index 30, so
        // inserting a line shifts every later index a caller may have stored.
        languageNamesList.add(english)
        languageNamesList.add(french)
        languageNamesList.add(german)
        languageNamesList.add(turkish)
        languageNamesList.add(spanish)
        languageNamesList.add(czech)
        languageNamesList.add(urdu)
        languageNamesList.add(russian)
        languageNamesList.add(arabic)
        languageNamesList.add(chinese)
        languageNamesList.add(bengali)
        languageNamesList.add(afrikaans)
        languageNamesList.add(azerbaijan)
        languageNamesList.add(albanian)
        languageNamesList.add(armenian)
        languageNamesList.add(belarusian)
        languageNamesList.add(burmese)
        languageNamesList.add(bulgarian)
        languageNamesList.add(bosnian)
        languageNamesList.add(welsh)
        languageNamesList.add(hungarian)
        languageNamesList.add(galicia)
        languageNamesList.add(dutch)
        languageNamesList.add(greek)
        languageNamesList.add(georgian)
        languageNamesList.add(danish)
        languageNamesList.add(malaysian)
        languageNamesList.add(indonesian)
        languageNamesList.add(irish)
        languageNamesList.add(italian)
        languageNamesList.add(japanese)

        // The returned list is never empty; its size is 31 as written.
        return languageNamesList

    }

}
