/*
 * Shows FarePickerView on an edge-to-edge screen, set up for a range of 50 to 100, a starting fare
 * of 50, and five labels.
 */
package com.teltanor.driver.splashModule.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.teltanor.driver.R;

public class FarePickerViewActivity extends AppCompatActivity {
    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_fare_picker_view);
        FarePickerView farePickerView = findViewById(R.id.farePicker);
        // The range is set before the selected fare so that the marker is placed within it on the
        // next draw.
        farePickerView.setFareRange(50f, 100f);
        farePickerView.setSelectedFare(50f);
        farePickerView.setLabelCount(5);
    }
}
