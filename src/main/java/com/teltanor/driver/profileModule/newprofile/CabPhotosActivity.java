/*
 * Activity that only inflates the activity_cab_photosactivity layout when created, adding no
 * behaviour beyond AppCompatActivity's own.
 */
package com.teltanor.driver.profileModule.newprofile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.teltanor.driver.R;

public class CabPhotosActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cab_photosactivity);
    }
}
