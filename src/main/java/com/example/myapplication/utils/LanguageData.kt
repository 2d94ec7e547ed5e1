/*
 * Supplies a second fixed set of 28 languages in the same LanguageNames form as
 * Language.getLanguageList: display name, drawable id and language code. It shares the first
 * twelve entries, English through Afrikaans, in the same order, then adds Korean and Persian,
 * leaves out Azerbaijan, Armenian, Burmese, Bosnian and Malaysian, and uses "id" instead of "in"
 * for Indonesian.
 */
package com.example.myapplication.utils

import com.example.myapplication.R

class LanguageData {

    /**
     * Each call returns a newly built list with no shared state, so a change made by one caller is
     * never seen by another.
     */
    fun getNewLanguageList(): ArrayList<LanguageNames> {

        val languageNamesList = ArrayList<LanguageNames>()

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
        // From here on the indices differ from Language: index 12 is Korean here but Azerbaijan
        // there, so a stored position carries over between the two lists only for indices 0 to 11.
        val korean = LanguageNames("Korean", R.drawable.ic_korea, "ko")
        val persian = LanguageNames("Persian", R.drawable.ic_iran, "fa")
        val albanian = LanguageNames("Albanian", R.drawable.ic_albanian, "sq")
        val belarusian = LanguageNames("Belarusian", R.drawable.ic_belarusian, "be")
        val bulgarian = LanguageNames("Bulgarian", R.drawable.ic_bulgarian, "bg")
        val welsh = LanguageNames("Welsh", R.drawable.ic_welsh, "cy")
        val hungarian = LanguageNames("Hungarian", R.drawable.ic_hungarian, "hu")
        val galicia = LanguageNames("Galicia", R.drawable.ic_galician, "gl")
        val dutch = LanguageNames("Dutch", R.drawable.ic_dutch, "nl")
        val greek = LanguageNames("Greek", R.drawable.ic_greek, "el")
        val georgian = LanguageNames("Georgian", R.drawable.ic_georgian, "ka")
        val danish = LanguageNames("Danish", R.drawable.ic_danish, "da")
        // The code "id" is the ISO 639-1 code for Indonesian; a lookup keyed on the "in" form from
        // the other list will not find this entry.
        val indonesian = LanguageNames("Indonesian", R.drawable.ic_indonesian, "id")
        val irish = LanguageNames("Irish", R.drawable.ic_irish, "ga")
        val italian = LanguageNames("Italian", R.drawable.ic_italian, "it")
        val japanese = LanguageNames("Japanese", R.drawable.ic_japanese, "ja")

        // The add order fixes the list order: English at index 0 and Japanese at index 27.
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
        languageNamesList.add(korean)
        languageNamesList.add(persian)
        languageNamesList.add(albanian)
        languageNamesList.add(belarusian)
        languageNamesList.add(bulgarian)
        languageNamesList.add(welsh)
        languageNamesList.add(hungarian)
        languageNamesList.add(galicia)
        languageNamesList.add(dutch)
        languageNamesList.add(greek)
        languageNamesList.add(georgian)
        languageNamesList.add(danish)
        languageNamesList.add(indonesian)
        languageNamesList.add(irish)
        languageNamesList.add(italian)
        languageNamesList.add(japanese)

        return languageNamesList

    }

}
