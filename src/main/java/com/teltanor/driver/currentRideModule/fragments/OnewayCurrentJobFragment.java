package com.teltanor.driver.currentRideModule.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.teltanor.driver.databinding.FragmentOnewayCurrentJobBinding;

public class OnewayCurrentJobFragment extends Fragment {

    private FragmentOnewayCurrentJobBinding binding;

    public OnewayCurrentJobFragment() {
    }

    public OnewayCurrentJobFragment(boolean noti) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOnewayCurrentJobBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
