/*
 * Maps animation time to a damped cosine, 1 − e^(−t/amplitude)·cos(frequency·t). It starts at 0,
 * overshoots and oscillates, and settles toward 1 sooner when amplitude is small.
 */
package com.teltanor.driver.utils;

import android.view.animation.Interpolator;

public class MyBounceInterpolator implements Interpolator {

    private final double mAmplitude;
    private final double mFrequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) * Math.cos(mFrequency * time) + 1);
    }
}
