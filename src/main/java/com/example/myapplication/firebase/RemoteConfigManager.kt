package com.example.myapplication.firebase

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

/**
 * Fetches the remote values and tells the app of later changes to the keys it watches.
 */
class RemoteConfigManager {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    /** onComplete gets true once the fetched values are active, false when the fetch failed. */
    fun fetchRemoteConfig(onComplete: (Boolean) -> Unit) {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            onComplete(task.isSuccessful)
        }
    }

    fun getString(key: String): String = remoteConfig.getString(key)

    /** An update that touches one of keys is activated first, then onUpdate gets its changed keys. */
    fun addConfigUpdateListener(
        keys: Set<String>,
        onUpdate: (Set<String>) -> Unit,
        onError: (FirebaseRemoteConfigException) -> Unit
    ) {
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                if (configUpdate.updatedKeys.any { it in keys }) {
                    remoteConfig.activate().addOnCompleteListener {
                        onUpdate(configUpdate.updatedKeys)
                    }
                }
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                onError(error)
            }
        })
    }
}
