/*
 * Stand-in for the CameraX demo's LuminosityAnalyzer, a helper that no registry serves: an image
 * analyzer that averages the Y plane of each frame and hands that luminosity to its listener.
 */
package com.robertlevonyan.demo.camerax.analyzer

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

class LuminosityAnalyzer(private val listener: ((Double) -> Unit)? = null) : ImageAnalysis.Analyzer {

    override fun analyze(image: ImageProxy) {
        val buffer = image.planes[0].buffer
        buffer.rewind()
        var sum = 0L
        val count = buffer.remaining()
        while (buffer.hasRemaining()) {
            sum += buffer.get().toInt() and 0xFF
        }
        if (count > 0) {
            listener?.invoke(sum.toDouble() / count)
        }
        image.close()
    }
}
