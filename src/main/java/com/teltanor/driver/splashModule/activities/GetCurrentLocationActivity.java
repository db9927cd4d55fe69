/*
 * Shows the current-location screen with a bouncing map image, and sets the shared static flag
 * isGetCurrentLocation to true. The flag is set in onCreate and again in onResume.
 */
package com.teltanor.driver.splashModule.activities;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Utils;

public class GetCurrentLocationActivity extends BaseActivity {
    Animation animBounce = null;
    /**
     * Static, so other classes can read it without a reference to this activity.
     */
    public static boolean isGetCurrentLocation = true;
    private ImageView imgMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isGetCurrentLocation = true;
        setContentView(R.layout.activity_get_current_location);

        FontUtils.setCustomFont(findViewById(R.id.get_current_location_main), getAssets());

        Utils.showErrorLog("Inside GET>>", String.valueOf(isGetCurrentLocation));

        imgMap = (ImageView) findViewById(R.id.img_map);


        animBounce = AnimationUtils.loadAnimation(this, R.anim.bounce);
        // The animation starts as soon as the layout is set, with no further trigger needed.
        imgMap.startAnimation(animBounce);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on resume, so the flag is true whenever this screen comes back to the front.
        isGetCurrentLocation = true;
    }
}
