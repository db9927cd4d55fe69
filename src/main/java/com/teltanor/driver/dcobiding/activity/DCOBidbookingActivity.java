/*
 * A two-tab screen for advance bookings and bid history. Selecting a tab builds a new fragment for
 * it and replaces whatever the frame holds. The back button closes the screen, and the support
 * button opens the chat through Utils.
 */
package com.teltanor.driver.dcobiding.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.databinding.ActivityDCOBidbookingBinding;
import com.teltanor.driver.dcobiding.fragment.AdvanceBookingFragment;
import com.teltanor.driver.dcobiding.fragment.BidHistoryFragment;
import com.teltanor.driver.utils.Utils;

public class DCOBidbookingActivity extends BaseActivity {

    public static final int REQUEST_CODE_BIDING = 501;

    private ActivityDCOBidbookingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDCOBidbookingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.bidBackBtn.setOnClickListener(v -> finish());
        binding.callSupportBtn.setOnClickListener(v -> Utils.openChatActivity(this));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Advance Booking"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Bid History"));
        // The listener is added after both tabs, so adding the first tab fires no callback; that
        // is why onCreate shows the first page itself.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 opens advance bookings and any other position opens bid history. A
                // fresh instance is built each time, so a page does not keep its state across tab
                // switches.
                show(tab.getPosition() == 0 ? AdvanceBookingFragment.newInstance() : BidHistoryFragment.newInstance());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Re-tapping the current tab does nothing, so the page is not reloaded.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Runs on every onCreate, including recreation, and replaces any fragment the manager
        // restored.
        show(AdvanceBookingFragment.newInstance());
    }

    private void show(Fragment fragment) {
        // replace drops the fragment currently in the frame, and commit applies the change
        // asynchronously rather than at once.
        getSupportFragmentManager().beginTransaction().replace(binding.frameLayout.getId(), fragment).commit();
    }
}
