/*
 * Shows the current user's rejected payments from the server, with an empty-state text when there
 * are none. Pull-to-refresh reruns the same request, and both callbacks stop the spinner.
 */
package com.teltanor.driver.paymentModule.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.databinding.FragmentRejectedPaymentHistoryBinding;
import com.teltanor.driver.paymentModule.adapter.RejectedPaymentHistoryAdapter;
import com.teltanor.driver.splashModule.model.RejectedPaymentHistoryDTO;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import org.apache.http.Header;

public class RejectedPaymentHistoryFragment extends Fragment {

    private FragmentRejectedPaymentHistoryBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRejectedPaymentHistoryBinding.inflate(inflater, container, false);
        Utils.setToolbarTitle(getActivity(), binding.toolbar.toolbar, 7, Pref.getValue(getActivity(), "login_type", 0));
        // The list layout is set once; each load then swaps in a new adapter.
        binding.fragmentRejectedHistoryRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A refresh calls the same loader as the first load.
        binding.fragmentRejectedHistoryPullToRefresh.setOnRefreshListener(this::getRejectedPaymentHistory);
        // The outstanding-amount panel of the shared layout is not used on this screen.
        binding.llOutstanging.getRoot().setVisibility(View.GONE);
        getRejectedPaymentHistory();
        return binding.getRoot();
    }

    private void getRejectedPaymentHistory() {
        binding.fragmentRejectedHistoryProgressBar.setVisibility(View.VISIBLE);
        // login_type 2 uses vendor_id; any other value uses driver_id.
        String userId = Pref.getValue(getActivity(), "login_type", 0) == 2
                ? Pref.getValue(getActivity(), "vendor_id", "") : Pref.getValue(getActivity(), "driver_id", "");
        new UserFunctions(getActivity()).getRejectedPaymentHistory(userId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The reply can arrive after the fragment has left its activity, when
                // getActivity() returns null, so nothing is touched then.
                if (!isAdded()) {
                    return;
                }
                binding.fragmentRejectedHistoryProgressBar.setVisibility(View.GONE);
                binding.fragmentRejectedHistoryPullToRefresh.setRefreshing(false);
                RejectedPaymentHistoryDTO dto = new Gson().fromJson(new String(responseBody), RejectedPaymentHistoryDTO.class);
                // Any status other than 1 shows the server message and keeps the current list.
                if (dto.getStatus() != 1) {
                    Utils.showToast(getActivity(), dto.getMessage());
                    return;
                }
                // A null list and an empty list both show the no-record text instead of the list.
                if (dto.getRejectedPaymentHistoryList() == null || dto.getRejectedPaymentHistoryList().isEmpty()) {
                    binding.fragmentRejectedHistoryRv.setVisibility(View.GONE);
                    binding.fragmentRejectedHistoryNoRecordTv.setVisibility(View.VISIBLE);
                    return;
                }
                binding.fragmentRejectedHistoryNoRecordTv.setVisibility(View.GONE);
                binding.fragmentRejectedHistoryRv.setVisibility(View.VISIBLE);
                // A new adapter replaces the previous one, so a refresh shows only the latest
                // list.
                binding.fragmentRejectedHistoryRv.setAdapter(new RejectedPaymentHistoryAdapter(getActivity(), dto.getRejectedPaymentHistoryList()));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (!isAdded()) {
                    return;
                }
                binding.fragmentRejectedHistoryProgressBar.setVisibility(View.GONE);
                binding.fragmentRejectedHistoryPullToRefresh.setRefreshing(false);
                Utils.showToast(getActivity(), Utils.errorStatusMessages(statusCode));
            }
        });
    }
}
