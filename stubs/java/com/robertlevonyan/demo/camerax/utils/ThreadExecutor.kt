/*
 * Stand-in for the CameraX demo's ThreadExecutor, a helper that no registry serves: an Executor
 * that runs each task on the thread of the handler it is given.
 */
package com.robertlevonyan.demo.camerax.utils

import android.os.Handler
import java.util.concurrent.Executor

class ThreadExecutor(private val handler: Handler) : Executor {

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
