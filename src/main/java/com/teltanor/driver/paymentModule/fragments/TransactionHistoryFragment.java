package com.teltanor.driver.paymentModule.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.teltanor.driver.R;
import com.teltanor.driver.databinding.FragmentTransactionHistoryBinding;
import com.teltanor.driver.paymentModule.activities.PaymentModeActivity;
import com.teltanor.driver.paymentModule.activities.UrgentPaymentRequestActivity;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.Utils;

public class TransactionHistoryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTransactionHistoryBinding binding = FragmentTransactionHistoryBinding.inflate(inflater, container, false);
        Utils.setToolbarTitle(getActivity(), binding.toolbar.toolbar, 6, Pref.getValue(getActivity(), "login_type", 0));
        binding.fragmentTransactionHistoryProgressBar.setVisibility(View.GONE);
        binding.fragmentTransactionHistoryRv.setVisibility(View.GONE);
        binding.fragmentTransactionHistoryNoRecordTv.setVisibility(View.VISIBLE);
        binding.fragmentTransactionHistoryTvRejectedPaymentHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.container, new RejectedPaymentHistoryFragment()).addToBackStack(null).commitAllowingStateLoss();
            }
        });
        binding.llOutstanging.btnPayCommission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PaymentModeActivity.class);
                intent.putExtra("from", "Other");
                startActivity(intent);
            }
        });
        binding.llOutstanging.btnRequestUrgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), UrgentPaymentRequestActivity.class));
            }
        });
        return binding.getRoot();
    }
}
