/*
 * Stand-in for the CameraX demo's toggleButton view extension, a helper that no registry serves:
 * it turns the button by the given angle, shows the icon of the other state and hands the new
 * state (the negated flag) to the action.
 */
package com.robertlevonyan.demo.camerax.utils

import android.widget.ImageButton
import androidx.annotation.DrawableRes

fun ImageButton.toggleButton(
    flag: Boolean,
    rotationAngle: Float,
    @DrawableRes firstIcon: Int,
    @DrawableRes secondIcon: Int,
    action: (Boolean) -> Unit
) {
    animate().rotationBy(rotationAngle).start()
    setImageResource(if (flag) secondIcon else firstIcon)
    action(!flag)
}
