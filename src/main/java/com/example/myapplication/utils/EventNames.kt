/*
 * Holds string names for screen launches and home-screen actions, grouped by screen, each ending
 * in "_v_" plus SplashActivity.appVersion so the same action gets a separate name per version. All
 * values are built once, when the object is first accessed, so appVersion must be set before any
 * name is read; later changes to it do not reach names already built.
 */
package com.example.myapplication.utils

import com.example.myapplication.activities.SplashActivity

/**
 * Every property is a var on one shared object, so reassigning a name changes it for all later
 * readers.
 */
object EventNames {

    //Splash Screen
    var SPLASH_SCREEN_LAUNCHED: String = "splash_screen_launched_v_${SplashActivity.appVersion}"


    //Home Screen Event Names
    var HOME_SCREEN_LAUNCHED: String = "home_screen_launched_v_${SplashActivity.appVersion}"
    /**
     * If appVersion renders as 5, this becomes "home_voice_to_sms_v_5".
     */
    var HOME_VOICE_TO_SMS: String = "home_voice_to_sms_v_${SplashActivity.appVersion}"
    var HOME_VOICE_RECORDER: String = "home_voice_recorder_v_${SplashActivity.appVersion}"
    var HOME_LANGUAGE_TRANSLATOR: String = "home_language_translator_v_${SplashActivity.appVersion}"
    var HOME_VOICE_SEARCH: String = "home_voice_search_v_${SplashActivity.appVersion}"
    var HOME_CURRENCY_EXCHANGE: String = "home_currency_exchange_v_${SplashActivity.appVersion}"
    var HOME_COUNTRY_DETAILS: String = "home_country_details_v_${SplashActivity.appVersion}"


    //Voice To SMS Screen
    var VOICE_TO_SMS_LAUNCHED: String = "voice_to_sms_launched_v_${SplashActivity.appVersion}"


    //Voice Recorder Screen
    var VOICE_RECORDER_LAUNCHED: String = "voice_recorder_launched_v_${SplashActivity.appVersion}"


    //Language Translator
    var LANGUAGE_TRANSLATOR_LAUNCHED: String = "language_translator_launched_v_${SplashActivity.appVersion}"


    // VOICE SEARCH
    var VOICE_SEARCH_LAUNCHED: String = "voice_search_launched_v_${SplashActivity.appVersion}"



    // CURRENCY EXCHANGE
    var CURRENCY_EXCHANGE_LAUNCHED: String = "currency_exchange_launched_v_${SplashActivity.appVersion}"
    var CURRENCY_SELECTION_LAUNCHED: String = "currency_selection_launched_v_${SplashActivity.appVersion}"
    var CURRENCY_CONVERT_BUTTON: String = "currency_convert_button_v_${SplashActivity.appVersion}"

}
