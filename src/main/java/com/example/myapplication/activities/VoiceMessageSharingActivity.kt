/*
 * Each icon builds an intent holding the message and passes it to open, which turns
 * ActivityNotFoundException into a short toast naming the app. shareTo sends plain text with
 * ACTION_SEND pinned to one package, so no chooser appears. The messages icon instead uses an
 * smsto: SENDTO intent with the text in sms_body, which any SMS app can take. A missing extra
 * leaves the message empty rather than null.
 */
package com.example.myapplication.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.example.myapplication.databinding.ActivityVoiceMessageSharingBinding

/**
 * Hands the message ("temMessage") to one messaging app; a missing app gives a message instead.
 */
class VoiceMessageSharingActivity : BaseActivity() {
    private lateinit var binding: ActivityVoiceMessageSharingBinding
    private var message = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoiceMessageSharingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        message = intent.getStringExtra("temMessage") ?: ""

        binding.ivDismissDialog.setOnClickListener { finish() }
        binding.ivWhatsApp.setOnClickListener { shareTo("com.whatsapp", "WhatsApp") }
        binding.ivMessenger.setOnClickListener { shareTo("com.facebook.orca", "Messenger") }
        binding.ivViber.setOnClickListener { shareTo("com.viber.voip", "Viber") }
        binding.ivIg.setOnClickListener { shareTo("com.instagram.android", "Instagram") }
        binding.ivTwitter.setOnClickListener { shareTo("com.twitter.android", "Twitter") }
        binding.ivMessages.setOnClickListener {
            open(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", message), "Messages")
        }
    }

    private fun shareTo(packageName: String, appName: String) {
        // setPackage restricts the intent to that one package. When it is not installed,
        // startActivity throws instead of offering other apps.
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(packageName)
            .putExtra(Intent.EXTRA_TEXT, message)
        open(intent, appName)
    }

    private fun open(intent: Intent, appName: String) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "$appName is not installed.", Toast.LENGTH_SHORT).show()
        }
    }
}
