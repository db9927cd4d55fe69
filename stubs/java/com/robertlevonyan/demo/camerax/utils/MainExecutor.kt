/*
 * Stand-in for the CameraX demo's MainExecutor, a helper that no registry serves: an Executor
 * that posts each task to the main looper.
 */
package com.robertlevonyan.demo.camerax.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class MainExecutor : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
