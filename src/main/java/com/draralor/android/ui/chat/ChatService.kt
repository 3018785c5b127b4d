/*
 * Android service whose lifecycle callbacks only write log lines and otherwise defer to the base
 * Service, holding no state of its own.
 */
package com.draralor.android.ui.chat

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.draralor.android.resp.log

class ChatService : Service() {
    override fun onCreate() {
        super.onCreate()
        log("ChatService onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        log("ChatService onDestroy")
    }

    /**
     * Returning null means no client can bind, so this service only supports being started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        log("ChatService onStartCommand")
        // Returns the base Service's default restart mode after logging.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        log("ChatService onTaskRemoved")
        super.onTaskRemoved(rootIntent)
    }
}
