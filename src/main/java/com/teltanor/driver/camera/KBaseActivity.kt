/*
 * Abstract camera screen that makes sure camera access is allowed before its subclass starts work.
 * After creation it either calls onPermissionGranted at once, when access is already granted, or
 * asks the user, and the request result calls onPermissionGranted only on a grant. A denial calls
 * nothing, so the subclass never starts.
 */
package com.teltanor.driver.camera

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.teltanor.driver.R

abstract class KBaseActivity : AppCompatActivity() {

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which registerForActivityResult requires.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            onPermissionGranted()
        }
    }

    abstract fun onPermissionGranted()

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted()
        } else {
            permissionRequest.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * A relative pictures folder named after the app, such as "Pictures/" plus the app_name
     * string.
     */
    fun getOutputDirectory(): String = Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name)
}
