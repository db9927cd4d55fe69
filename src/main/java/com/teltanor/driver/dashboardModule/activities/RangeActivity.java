/*
 * Builds a Material slider whose seven integer positions index a list of rupee amounts, with a
 * label that shows the chosen amount. Beneath them are two rows of evenly weighted tick marks and
 * numbers. onCreate applies the custom font to the layout and then adds these generated views to
 * the slider container.
 */
package com.teltanor.driver.dashboardModule.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.slider.Slider;
import com.teltanor.driver.R;
import com.teltanor.driver.utils.FontUtils;

public class RangeActivity extends AppCompatActivity {
    /**
     * Seven amounts starting at 0; the slider uses its own local list instead.
     */
    Integer[] priceList={0,100,200,300,500,1000,2000};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.range_seek_bar);
        FontUtils.setCustomFont(findViewById(R.id.main), getAssets());
        LinearLayout sliderContainer = findViewById(R.id.sliderContainer);
        addCustomValueSlider(getApplicationContext(), sliderContainer);
    }

    private void addCustomValueSlider(Context context,  ViewGroup parent) {
        // Slider positions 0 to 6 map to these amounts by index; the label and the number row both
        // read from this list.
        Integer[] valueMap = {50, 100, 200, 300, 500, 1000, 2000};

        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, R.style.Theme_MaterialSlider);
        Slider slider = new Slider(themedContext);
        slider.setValueFrom(0);
        // The slider holds indexes, not prices; the maximum is 6 for seven amounts.
        slider.setValueTo(valueMap.length - 1); // index-based
        slider.setStepSize(1);
        // Index 3 selects 300 from valueMap.
        slider.setValue(3); // default value (300)
        slider.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView label = new TextView(context);
        // The label starts with the first amount, and the listener below rewrites it only when the
        // slider value changes.
        label.setText("Base Price ₹" + valueMap[0]);
        label.setTextSize(14);
        label.setGravity(Gravity.CENTER_HORIZONTAL);

        slider.addOnChangeListener((s, value, fromUser) -> {
            // Rounds the float slider value to an index; for example, 4.0 gives index 4, so the
            // label reads "Up to ₹500".
            int index = Math.round(value);
            label.setText("Up to ₹" + valueMap[index]);
        });

        // Tick marks row (|)
        LinearLayout tickRow = new LinearLayout(context);
        tickRow.setOrientation(LinearLayout.HORIZONTAL);
        // The weight sum equals the number of amounts, and each child below has zero width and
        // weight 1. Each tick therefore takes one-seventh of the row.
        tickRow.setWeightSum(valueMap.length);
        tickRow.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Text labels row (50, 100, ...)
        LinearLayout textRow = new LinearLayout(context);
        textRow.setOrientation(LinearLayout.HORIZONTAL);
        // Uses the same weighting as the tick row, so each number sits under its tick.
        textRow.setWeightSum(valueMap.length);
        textRow.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Add ticks and texts
        for (int i = 0; i < valueMap.length; i++) {
            int value = valueMap[i];

            TextView tick = new TextView(context);
            tick.setText("|");
            tick.setGravity(Gravity.CENTER_HORIZONTAL);
            tick.setTextSize(18);
            tick.setLayoutParams(new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            tickRow.addView(tick);

            TextView text = new TextView(context);
            text.setText(String.valueOf(value));
            text.setTextSize(12);
            text.setGravity(Gravity.CENTER_HORIZONTAL);
            text.setLayoutParams(new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            textRow.addView(text);
        }

        // Add views to parent in proper order
        parent.addView(slider);
        parent.addView(label);
        parent.addView(tickRow);
        parent.addView(textRow);
    }

}
