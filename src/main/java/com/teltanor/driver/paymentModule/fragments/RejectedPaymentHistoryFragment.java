package com.teltanor.driver.paymentModule.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.teltanor.driver.databinding.FragmentRejectedPaymentHistoryBinding;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.Utils;

public class RejectedPaymentHistoryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRejectedPaymentHistoryBinding binding = FragmentRejectedPaymentHistoryBinding.inflate(inflater, container, false);
        Utils.setToolbarTitle(getActivity(), binding.toolbar.toolbar, 7, Pref.getValue(getActivity(), "login_type", 0));
        binding.fragmentRejectedHistoryProgressBar.setVisibility(View.GONE);
        binding.fragmentRejectedHistoryRv.setVisibility(View.GONE);
        binding.fragmentRejectedHistoryNoRecordTv.setVisibility(View.VISIBLE);
        binding.llOutstanging.getRoot().setVisibility(View.GONE);
        return binding.getRoot();
    }
}
