package com.example.myapplication.utils

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper

/**
 * Counts seconds from the "timerExtra" it is started with and broadcasts the running total as
 * "timerUpdated" (seconds in "timerExtra") once a second, until the service is stopped.
 */
class TimerService : Service() {
    private val handler = Handler(Looper.getMainLooper())
    private var time = 0.0

    private val tick = object : Runnable {
        override fun run() {
            time++
            sendBroadcast(Intent(TIMER_UPDATED).setPackage(packageName).putExtra(TIMER_EXTRA, time))
            handler.postDelayed(this, 1000)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        time = intent?.getDoubleExtra(TIMER_EXTRA, 0.0) ?: 0.0
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, 1000)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacks(tick)
        super.onDestroy()
    }

    companion object {
        const val TIMER_UPDATED = "timerUpdated"
        const val TIMER_EXTRA = "timerExtra"
    }
}
