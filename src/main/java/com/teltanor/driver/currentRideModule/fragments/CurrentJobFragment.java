package com.teltanor.driver.currentRideModule.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.teltanor.driver.databinding.FragmentCurrentJobBinding;

public class CurrentJobFragment extends Fragment {

    /**
     * Status of the current booking, set by the screens that load or accept it.
     */
    public static int mapBookingStatus;
    private FragmentCurrentJobBinding binding;

    public CurrentJobFragment() {
    }

    public CurrentJobFragment(boolean noti) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCurrentJobBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
