package com.teltanor.driver.paymentModule.activities;

import android.os.Bundle;
import android.view.View;

import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.databinding.ActivityPaymentModeBinding;

public class PaymentModeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPaymentModeBinding binding = ActivityPaymentModeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.toolbarTitle.setText("Pay Commission");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_icon);
        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
