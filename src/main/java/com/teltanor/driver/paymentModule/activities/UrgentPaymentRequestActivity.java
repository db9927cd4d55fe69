package com.teltanor.driver.paymentModule.activities;

import android.os.Bundle;
import android.view.View;

import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.databinding.ActivityUrgentPayRequestBinding;

public class UrgentPaymentRequestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUrgentPayRequestBinding binding = ActivityUrgentPayRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.toolbarTitle.setText("Urgent Payment");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_icon);
        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.progressBar.setVisibility(View.GONE);
        binding.otpAuthenticate.getRoot().setVisibility(View.GONE);
    }
}
