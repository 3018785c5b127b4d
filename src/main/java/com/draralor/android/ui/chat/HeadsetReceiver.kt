/*
 * Tracks whether a wired or Bluetooth headset is connected and sets the RTC speaker to match.
 * Broadcasts matching the filter from createFilter reach onReceive, which updates the observable
 * headsetPlugged flag. The callback added in init then turns the speaker off when the flag becomes
 * true and on when it becomes false.
 */
package com.draralor.android.ui.chat

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import app.chat.net.RtcRoomManager
import com.draralor.android.App

class HeadsetReceiver(

) : BroadcastReceiver() {

    /**
     * Starts from the current wired-headset state; the callback is added later in init, so this
     * first value does not change the speaker.
     */
    val headsetPlugged = ObservableBoolean(isHeadset)


    val isHeadset: Boolean
        get() {
            val mAudioManager = App.getInstance()
                .getSystemService(Context.AUDIO_SERVICE) as AudioManager
            return mAudioManager.isWiredHeadsetOn

        }

    fun createFilter(): IntentFilter {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_HEADSET_PLUG)
        filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
        return filter
    }

    init {
        // 插入耳机时关闭扬声器，拔出时打开
        headsetPlugged.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // ObservableBoolean only notifies on a real change, so repeated broadcasts of the
                // same state do not re-toggle the speaker.
                if(headsetPlugged.get()){
                    RtcRoomManager.instance.setSpeakerEnabled(false)
                }else{
                    RtcRoomManager.instance.setSpeakerEnabled(true)
                }
            }
        })
    }


    override fun onReceive(context: Context?, intent: Intent?) {

        val action: String? = intent?.action

        if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED == action) {
            val adapter = BluetoothAdapter.getDefaultAdapter()
            // Reads the HEADSET profile state from the adapter, not from the intent; connecting or
            // disconnecting states leave the flag unchanged.
            val a2dp = adapter.getProfileConnectionState(BluetoothProfile.HEADSET)

            if (BluetoothProfile.STATE_CONNECTED == a2dp) {
                headsetPlugged.set(true)
            }

            if (a2dp == BluetoothProfile.STATE_DISCONNECTED) {
                headsetPlugged.set(false)
            }
        } else if (Intent.ACTION_HEADSET_PLUG == action
            && intent!!.hasExtra("state")
        ) {
            when {
                // Plug state 0 means unplugged and 1 plugged; other values, and plug broadcasts
                // without a state extra, are ignored.
                intent.getIntExtra("state", 0) == 0 -> {

                    headsetPlugged.set(false)
                }
                intent.getIntExtra("state", 0) == 1 -> {

                    headsetPlugged.set(true)
                }
            }
        }

    }
}
