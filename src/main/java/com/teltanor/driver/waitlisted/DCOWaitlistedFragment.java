/*
 * Shows a fixed waitlisted screen: the layout is inflated through view binding, the toolbar title
 * is chosen by Utils from the value 11 and the stored login_type (0 when unset), and the heading
 * and message come from string resources.
 */
package com.teltanor.driver.waitlisted;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.teltanor.driver.R;
import com.teltanor.driver.databinding.FragmentDcoWaitlistedBinding;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.Utils;

public class DCOWaitlistedFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentDcoWaitlistedBinding binding = FragmentDcoWaitlistedBinding.inflate(inflater, container, false);
        Utils.setToolbarTitle(getActivity(), binding.toolbar.toolbar, 11, Pref.getValue(getActivity(), "login_type", 0));
        binding.mTvWaitlisteModuleHeading.setText(R.string.waitlisted_heading);
        binding.mTvWaitlisteMessage.setText(R.string.waitlisted_message);
        return binding.getRoot();
    }
}
