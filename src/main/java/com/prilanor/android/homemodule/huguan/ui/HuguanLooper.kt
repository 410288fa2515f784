package com.prilanor.android.homemodule.huguan.ui

import android.os.Handler
import android.os.Looper
import com.prilanor.android.homemodule.huguan.viewmodel.HuguanHallListFgVM

/** Re-reads the rooms in view every [INTERVAL] ms while started. */
class HuguanLooper(private val vm: HuguanHallListFgVM) {
    private val handler = Handler(Looper.getMainLooper())
    private var ids = ""
    private val tick = object : Runnable {
        override fun run() {
            vm.loop(ids)
            handler.postDelayed(this, INTERVAL)
        }
    }

    fun startLoop(roomIds: String) {
        stopLoop()
        ids = roomIds
        if (roomIds.isNotEmpty()) handler.postDelayed(tick, INTERVAL)
    }

    fun stopLoop() {
        handler.removeCallbacks(tick)
    }

    companion object {
        const val INTERVAL = 5000L
    }
}
