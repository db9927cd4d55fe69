/*
 * Shows a driver's bidding history in a list that is fetched from the server each time the
 * fragment resumes. onCreateView inflates the layout, binds the views and builds the progress
 * dialog. onResume then checks connectivity and starts the history request. Its callback parses
 * the reply with Gson into BiddingHistory, chooses between the list and the no-record text, and
 * installs a fresh adapter. The booking id kept in GiveBidingActivity.submittedBookId decides
 * which row the list scrolls to, and tapping a row opens GiveBidingActivity for that booking and
 * waits for a result.
 */
package com.teltanor.driver.dcobiding.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.dcobiding.activity.DCOBidbookingActivity;
import com.teltanor.driver.dcobiding.activity.GiveBidingActivity;
import com.teltanor.driver.dcobiding.adapter.BidHistoryAdapter;
import com.teltanor.driver.dcobiding.model.BiddingHistory;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Views are kept in fields so the network callback can update them after onCreateView has
 * returned; the static ones are shared by every instance of the class.
 */
public class BidHistoryFragment extends Fragment {

    private View rootView;
    private UserFunctions mUserFunctions;
    /**
     * Static, so it holds the recycler of the most recently created view of this fragment while
     * that view exists.
     */
    public static RecyclerView mRecyclerBidHistory;
    public static RelativeLayout mLayoutContiner;
    private TextView mTvNoRecordFound;
    private ConnectionDetector mConnectionDetector;
    private Context context;
    private BidHistoryAdapter bidHistoryAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Static index of the first visible row, rewritten on every scroll event; onDestroyView does
     * not reset it.
     */
    private static int displayedposition;
    /**
     * Created in PreparedView and shown by each history request; onDestroyView dismisses it so it
     * does not outlive the view.
     */
    ProgressDialog progressBar;
    public static TextView mTvHeading;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds an instance with no arguments bundle; all data comes from the request made in
     * onResume.
     */
    public static BidHistoryFragment newInstance() {
        BidHistoryFragment frag = new BidHistoryFragment();
        return frag;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_bid_history, container, false);
        context = getActivity();
        FontUtils.setCustomFont(rootView, getActivity().getAssets());
        // initViews must run before PreparedView and before onResume, because it creates the
        // connection detector and binds the no-record text that onResume uses; PreparedView then
        // creates the dialog that callBiddingHistoryAPI shows.
        initViews();
        PreparedView();
        return rootView;
    }

    private void initViews() {
        mConnectionDetector = new ConnectionDetector(getActivity());
        mUserFunctions = new UserFunctions(getContext());
        mRecyclerBidHistory = (RecyclerView) rootView.findViewById(R.id.bidding_history_recycler_view);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutContiner = (RelativeLayout) rootView.findViewById(R.id.relativeLayout);
        mTvNoRecordFound = (TextView) rootView.findViewById(R.id.tv_no_record_found);
        mTvHeading = (TextView) rootView.findViewById(R.id.bid_heading);

        mRecyclerBidHistory.setLayoutManager(mLayoutManager);
        // setOnScrollListener replaces any earlier listener rather than adding another; only the
        // onScrolled override below does any work.
        mRecyclerBidHistory.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, if rows 4 to 9 are on screen after a scroll, displayedposition
                // becomes 4.
                displayedposition = ((LinearLayoutManager) mRecyclerBidHistory.getLayoutManager()).findFirstVisibleItemPosition();
            }
        });

    }

    private void PreparedView() {
        progressBar = new ProgressDialog(getActivity());
        progressBar.setMessage("Please Wait");
    }

    /**
     * Runs after onCreateView and again each time the fragment comes back to the foreground,
     * including after GiveBidingActivity finishes, so the list is reloaded on every resume.
     */
    public void onResume() {
        super.onResume();
        context = getActivity();
        if (mConnectionDetector.isConnectingToInternet()) {
            callBiddingHistoryAPI();
        } else {
            // When offline, only this message is shown; the recycler keeps whatever it last
            // displayed and no request is made.
            mTvNoRecordFound.setVisibility(View.VISIBLE);
            mTvNoRecordFound.setText("Internet connection problem, try again");
        }

    }

    private void callBiddingHistoryAPI() {
        // The request is keyed by the id saved under customerDisplayId in preferences.
        String driverId = Pref.getValue(context, "customerDisplayId", "");
        progressBar.show();
        mUserFunctions.getBiddingHistory(driverId, new AsyncHttpResponseHandler() {
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                // The dialog is dismissed before the view check so that it closes even when the
                // reply arrives after the view has been destroyed.
                progressBar.dismiss();
                // getView() is null once onDestroyView has run, and everything below writes to
                // this instance's views, so handling stops here.
                if (getView() == null) {
                    return;
                }
                try {
                    String responseString = new String(response);
                    showErrorLog("callAdavanceBookingListAPI Response=" + responseString);
                    JSONObject jsonObject = new JSONObject(responseString);
                    // optInt returns 0 when status is missing or not a number, which takes the
                    // else branch and shows the server's message.
                    int status = jsonObject.optInt("status");
                    if (status == 1) {
                        Gson gson = new Gson();
                        // The same JSON text is parsed again, this time by Gson into the model; a
                        // field of the wrong type throws into the catch below.
                        final BiddingHistory biddingHistory = gson.fromJson(jsonObject.toString(), BiddingHistory.class);

                        // There are three outcomes: an empty list shows the no-record text, a
                        // non-empty list shows the recycler, and a null list (key absent) falls to
                        // the else branch further down, which also shows the no-record text.
                        if (biddingHistory.getBiddingList() != null && biddingHistory.getBiddingList().size() == 0) {
                            mTvNoRecordFound.setVisibility(View.VISIBLE);
                            mRecyclerBidHistory.setVisibility(View.GONE);
                        } else if (biddingHistory.getBiddingList() != null) {
                            mTvNoRecordFound.setVisibility(View.GONE);
                            mRecyclerBidHistory.setVisibility(View.VISIBLE);
                        }


                        if (biddingHistory.getBiddingList() != null) {
                            // A new adapter is built for every response, so rows from an earlier
                            // load are replaced rather than merged.
                            bidHistoryAdapter = new BidHistoryAdapter(context, biddingHistory.getBiddingList());
                            mRecyclerBidHistory.setAdapter(bidHistoryAdapter);

                            // Scroll to the booking a bid was just submitted for
                            if (!GiveBidingActivity.submittedBookId.equals("0")) {
                                // Each row's numeric bookId is compared as a string, e.g. 1523
                                // becomes "1523". The loop does not stop at a match, so the last
                                // matching row wins. With rows whose ids are 10, 20 and 30 and a
                                // submitted id of "20", the list scrolls to position 1.
                                for (int i = 0; i < biddingHistory.getBiddingList().size(); i++) {
                                    String bookId = String.valueOf(biddingHistory.getBiddingList().get(i).getBookId());
                                    if (GiveBidingActivity.submittedBookId.equals(bookId)) {
                                        mRecyclerBidHistory.scrollToPosition(i);
                                    }
                                }
                            }


                        } else {
                            mTvNoRecordFound.setVisibility(View.VISIBLE);
                            mRecyclerBidHistory.setVisibility(View.GONE);
                        }

                        // Clicks reach the fragment only through this listener, which is attached
                        // after the adapter is set on the recycler.
                        if (bidHistoryAdapter != null) {
                            bidHistoryAdapter.setOnListItemClickListener(new BidHistoryAdapter.OnListItemClickListener() {
                                @Override
                                public void onItemClick(final BiddingHistory.BiddingListBean bookingDetail) {
                                    Intent intent = new Intent(getActivity(), GiveBidingActivity.class);
                                    // The clicked row can travel in the Intent because
                                    // BiddingListBean is Serializable; from=1 goes along with it.
                                    intent.putExtra("from", 1);
                                    intent.putExtra("historyModel", bookingDetail);
                                    // The request code comes from DCOBidbookingActivity, and
                                    // onActivityResult below matches it.
                                    startActivityForResult(intent,DCOBidbookingActivity.REQUEST_CODE_BIDING);
                                }
                            });
                        }


                    } else {
                        // Any status other than 1 replaces the list with the server's message
                        // text.
                        String message = jsonObject.optString("message");
                        mTvNoRecordFound.setVisibility(View.VISIBLE);
                        mRecyclerBidHistory.setVisibility(View.GONE);
                        mTvNoRecordFound.setText(message);
                    }
                } catch (Exception e) {
                    // Reached on invalid JSON, a Gson type mismatch or any other runtime error in
                    // the handling above; the generic error layout is shown instead of the list.
                    e.printStackTrace();
                    progressBar.dismiss();
                    Utils.viewErrorLayout(getActivity());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Unlike onSuccess, the view check comes before the dialog is dismissed; when the
                // view is gone, onDestroyView has already dismissed it.
                if (getView() == null) {
                    return;
                }
                Utils.viewErrorLayout(getActivity());
                progressBar.dismiss();
            }
        });
    }

    private void showErrorLog(String msg) {
        // Every log line from this fragment goes out under this one tag.
        Utils.showErrorLog("DcoReverseBiding Activity", msg);
    }

    @Override
    public void onDestroyView() {
        // Closes the dialog so that it does not stay attached to a window whose view is gone.
        if (progressBar != null && progressBar.isShowing()) {
            progressBar.dismiss();
        }
        // The static fields are cleared only when they still point at this instance's recycler; if
        // a newer instance has since bound its own views, those are left alone.
        if (rootView != null && mRecyclerBidHistory == rootView.findViewById(R.id.bidding_history_recycler_view)) {
            mRecyclerBidHistory = null;
            mLayoutContiner = null;
            mTvHeading = null;
        }
        super.onDestroyView();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list itself is refreshed by onResume, which runs when this fragment returns after
        // the started activity finishes.
        if (requestCode == DCOBidbookingActivity.REQUEST_CODE_BIDING) {
            getActivity();
        }
    }
}
