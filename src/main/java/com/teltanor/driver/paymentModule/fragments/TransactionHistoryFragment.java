/*
 * Shows the current user's transactions and outstanding amount, reloading on pull-to-refresh.
 * Buttons open commission payment, the urgent payment request, and the rejected payment history.
 * Tapping a transaction opens a detail screen chosen by its trip type. Every screen opened here is
 * added over R.id.container with a back-stack entry, so back returns to this list.
 */
package com.teltanor.driver.paymentModule.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.databinding.FragmentTransactionHistoryBinding;
import com.teltanor.driver.paymentModule.activities.PaymentModeActivity;
import com.teltanor.driver.paymentModule.activities.UrgentPaymentRequestActivity;
import com.teltanor.driver.paymentModule.adapter.TransactionHistoryAdapter;
import com.teltanor.driver.splashModule.model.TransactionHistoryDTO;
import com.teltanor.driver.splashModule.model.TransactionHistoryModel;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import org.apache.http.Header;

public class TransactionHistoryFragment extends Fragment {

    private FragmentTransactionHistoryBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTransactionHistoryBinding.inflate(inflater, container, false);
        Utils.setToolbarTitle(getActivity(), binding.toolbar.toolbar, 6, Pref.getValue(getActivity(), "login_type", 0));
        binding.fragmentTransactionHistoryRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fragmentTransactionHistoryPullToRefresh.setOnRefreshListener(this::getTransactionHistory);
        binding.fragmentTransactionHistoryTvRejectedPaymentHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // add rather than replace keeps this fragment under the new one;
                // commitAllowingStateLoss commits even after state is saved instead of throwing.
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
        // The first load runs as the view is created; later loads come from pull-to-refresh.
        getTransactionHistory();
        return binding.getRoot();
    }

    private void getTransactionHistory() {
        binding.fragmentTransactionHistoryProgressBar.setVisibility(View.VISIBLE);
        // login_type 2 uses vendor_id; any other value uses driver_id.
        String userId = Pref.getValue(getActivity(), "login_type", 0) == 2
                ? Pref.getValue(getActivity(), "vendor_id", "") : Pref.getValue(getActivity(), "driver_id", "");
        new UserFunctions(getActivity()).getTransactionHistory(userId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Skipped once the fragment is detached, since getActivity() would then return
                // null.
                if (!isAdded()) {
                    return;
                }
                binding.fragmentTransactionHistoryProgressBar.setVisibility(View.GONE);
                binding.fragmentTransactionHistoryPullToRefresh.setRefreshing(false);
                TransactionHistoryDTO dto = new Gson().fromJson(new String(responseBody), TransactionHistoryDTO.class);
                // Any status other than 1 shows the server message and leaves the screen as it
                // was.
                if (dto.getStatus() != 1) {
                    Utils.showToast(getActivity(), dto.getMessage());
                    return;
                }
                // The outstanding amount is set before the empty check, so it updates even when
                // there are no transactions.
                binding.llOutstanging.tvOutstangingAmount.setText(getString(R.string.rs_amount, dto.getOutStandingAmount()));
                // A null list and an empty list both show the no-record text.
                if (dto.getTransactionHistoryList() == null || dto.getTransactionHistoryList().isEmpty()) {
                    binding.fragmentTransactionHistoryRv.setVisibility(View.GONE);
                    binding.fragmentTransactionHistoryNoRecordTv.setVisibility(View.VISIBLE);
                    return;
                }
                binding.fragmentTransactionHistoryNoRecordTv.setVisibility(View.GONE);
                binding.fragmentTransactionHistoryRv.setVisibility(View.VISIBLE);
                // A new adapter each load, with its click listener leading to openDetail.
                TransactionHistoryAdapter adapter = new TransactionHistoryAdapter(getActivity(), dto.getTransactionHistoryList());
                adapter.setOnListItemClickListener(new TransactionHistoryAdapter.OnListItemClickListener() {
                    @Override
                    public void onItemClick(TransactionHistoryModel transaction) {
                        openDetail(transaction);
                    }
                });
                binding.fragmentTransactionHistoryRv.setAdapter(adapter);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (!isAdded()) {
                    return;
                }
                binding.fragmentTransactionHistoryProgressBar.setVisibility(View.GONE);
                binding.fragmentTransactionHistoryPullToRefresh.setRefreshing(false);
                Utils.showToast(getActivity(), Utils.errorStatusMessages(statusCode));
            }
        });
    }

    /**
     * Trip type 0 opens the online detail keyed by the vendor outstanding id under
     * Const.TRANSACTION_ID; any other type opens the one-way detail with the booking id as text
     * under "booking_id", for example booking 4521 becomes "4521".
     */
    private void openDetail(TransactionHistoryModel transaction) {
        Bundle bundle = new Bundle();
        Fragment detail;
        if (transaction.getTransactionTripType() == 0) {
            bundle.putString(Const.TRANSACTION_ID, transaction.getVendorOutstandingId());
            detail = new OnlineTransactionHistoryFragment();
        } else {
            bundle.putString("booking_id", String.valueOf(transaction.getTransactionBookingId()));
            detail = new OnewayTransactionHistoryDetail();
        }
        // The arguments are attached before the transaction, so the detail fragment has them when
        // it is created.
        detail.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container, detail).addToBackStack(null).commitAllowingStateLoss();
    }
}
