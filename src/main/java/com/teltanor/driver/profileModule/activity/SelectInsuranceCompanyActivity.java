/*
 * Loads insurance companies from the server through UserFunctions, maps the JSON reply with Gson
 * and shows the names in a RecyclerView backed by the nested CompanyListAdapter. The search box
 * narrows that list by prefix as the user types, and tapping a row returns the name under the
 * "companyName" extra with RESULT_OK. Any load failure hides the search bar and toolbar and shows
 * an error screen whose retry calls getCompanyList again. Separately, every onResume checks the
 * device time zone and the automatic time setting; when the check fails, dismissing the warning
 * dialog clears preferences and restarts at SignInActivity.
 */
package com.teltanor.driver.profileModule.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.profileModule.model.InsuranceCompanyModel;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.CustomTypefaceSpan;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;
import com.teltanor.driver.views.SimpleDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Lets the user search and pick an insurance company, then returns the chosen name to the caller.
 * Its views keep the city names of their layout ids.
 */
public class SelectInsuranceCompanyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Stays null until the first successful load, so the search watcher skips filtering while it
     * is null.
     */
    private CompanyListAdapter companyAdapter;
    private AppCompatEditText mEdtCitySearch;
    private ImageView mClearSearchImg;
    /**
     * Its background is set to white by showObjects and to light gray by hideObject, marking
     * whether the error screen is up.
     */
    RelativeLayout mMainCityLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_company_name);
        // Applies the custom font to the whole root layout once; rows created later get theirs in
        // onCreateViewHolder.
        FontUtils.setCustomFont(findViewById(R.id.activity_select_city), getAssets());


        setUpToolBar(); // set up toolbar
        // This field must be set before setCompanyList runs, since that method attaches the
        // adapter to it.
        mPickupCityRecycleView = (RecyclerView) findViewById(R.id.pickup_city_recyclerView);
        mPickupCityRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mPickupCityRecycleView.addItemDecoration(new SimpleDividerItemDecoration(getResources()));

        mEdtCitySearch = (AppCompatEditText) findViewById(R.id.city_list_edt_search);
        mClearSearchImg = (ImageView) findViewById(R.id.city_list_img_clear_search);
        // hideObject uses this layout and mToolbar, so both lookups (this one and setUpToolBar
        // above) must finish before the offline branch below can call it.
        mLayoutSearchMain = (RelativeLayout) findViewById(R.id.city_list_search_main);
        mMainCityLayout = (RelativeLayout) findViewById(R.id.activity_select_city);
        Utils.hideKeyboard(this);  // hide android default keyboard
        // Created before getCompanyList, which sends its request through this object.
        mUserFunctions = new UserFunctions(this);
        connectionDetector = new ConnectionDetector(SelectInsuranceCompanyActivity.this);
        if (connectionDetector.isConnectingToInternet()) {
            getCompanyList();
        } else {
            hideObject();
            // The retry reloads only if a connection is now present; otherwise the error screen
            // simply stays up.
            Utils.showErrorScreen(this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                @Override
                public void onTryAgain() {
                    if (connectionDetector.isConnectingToInternet()) {
                        showObjects();
                        Utils.hideErrorScreen(SelectInsuranceCompanyActivity.this);
                        getCompanyList();
                    }
                }
            });

        }

        mEdtCitySearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is lowercased here and again inside filterData, so matching ignores
                // case either way.
                String charText = "" + mEdtCitySearch.getText().toString().toLowerCase(Locale.getDefault());

                // The clear icon shows only while the box holds text, so it can never clear an
                // already empty box.
                if (charText.length() > 0) {
                    if (mClearSearchImg != null)
                        mClearSearchImg.setVisibility(View.VISIBLE);
                } else {
                    if (mClearSearchImg != null)
                        mClearSearchImg.setVisibility(View.GONE);
                    // Emptying the box, by typing or through the clear icon, also drops the
                    // keyboard.
                    Utils.hideKeyboard(SelectInsuranceCompanyActivity.this);  // hide android default keyboard
                }
                if (companyAdapter != null) {
                    companyAdapter.filterData(charText);
                }
            }
        });

        mClearSearchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides the icon and the keyboard
                // and restores the full list through filterData("").
                mEdtCitySearch.setText("");
            }
        });

    }



    private void setUpToolBar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the pick as cancelled, with an intent that carries no extras, before going
                // back.
                Intent i = new Intent();
                setResult(RESULT_CANCELED, i);
                onBackPressed();
            }
        });

        // change the font of the toolbar
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.otf");
        // The title is set twice: first as the plain string resource, then as a span that carries
        // the asset font, which replaces it on the toolbar.
        Spannable spannable = new SpannableStringBuilder(getResources().getString(R.string.select_insurance_company));
        getSupportActionBar().setTitle(R.string.select_insurance_company);
        spannable.setSpan(new CustomTypefaceSpan("", typeface), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mToolbar.setTitle(spannable);
        mToolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.text_light_color));
        Drawable upArrow = ContextCompat.getDrawable(getApplicationContext(), R.drawable.back_icon);
        // Tints the back arrow with the dark text color and uses it as the up indicator.
        upArrow.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        mToolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent));

    }

    /**
     * This is required by View.OnClickListener, but no view in this class registers the activity
     * itself as its listener.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Reverses hideObject once an error screen is dismissed, so the search bar and toolbar return
     * on a white background.
     */
    public void showObjects() {
        mLayoutSearchMain.setVisibility(View.VISIBLE);
        mToolbar.setVisibility(View.VISIBLE);
        mMainCityLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    /**
     * Hides the search bar and toolbar and grays the background so the error screen stands alone.
     */
    public void hideObject() {
        mLayoutSearchMain.setVisibility(View.GONE);
        mToolbar.setVisibility(View.GONE);
        mMainCityLayout.setBackgroundColor(Color.parseColor("#F0F0F0"));
    }

    /**
     * Shows the progress dialog, then requests the list asynchronously; only a status of 1 leads
     * to setCompanyList, and every other path ends in the same error screen with a retry.
     */
    public void getCompanyList() {
        showProgress();
        final Calendar c = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        final String strDate = df.format(c.getTime());
        mUserFunctions.getInsuranceCompanyList(new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                final String strDate = df.format(c.getTime());
                hideProgress();
                try {
                    String str = new String(bytes);
                    JSONObject jObj = new JSONObject(str);
                    // optInt yields 0 when "status" is missing or not numeric, so such replies
                    // take the error branch.
                    int status = jObj.optInt("status");
                    if (status == 1) {
                        JSONObject jv = new JSONObject(str);
                        showErrorLog("getInsuranceCompanyList Response=" + str);
                        Gson gson = new Gson();
                        // Gson maps the whole reply, not just one field, onto
                        // InsuranceCompanyModel.
                        InsuranceCompanyModel insuranceCompanyModel = gson.fromJson(jv.toString(), InsuranceCompanyModel.class);
                        // If getCompanyList returns null, the adapter constructor's addAll throws
                        // NullPointerException, which lands in the first catch below and shows the
                        // error screen.
                        ArrayList<InsuranceCompanyModel.CompanyListBean> companyList = (ArrayList<InsuranceCompanyModel.CompanyListBean>) insuranceCompanyModel.getCompanyList();
                        setCompanyList(companyList);
                    } else {
                        // Any status other than 1, for example 0, counts as a failed load.
                        hideObject();
                        // This retry calls getCompanyList again without first checking the
                        // connection.
                        Utils.showErrorScreen(SelectInsuranceCompanyActivity.this,
                                "Something went wrong, try again", new Utils.TryAgainCallBack() {
                                    @Override
                                    public void onTryAgain() {
                                        showObjects();
                                        Utils.hideErrorScreen(SelectInsuranceCompanyActivity.this);
                                        getCompanyList();
                                    }
                                });
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    // Closing the dialog again here is harmless, because hideProgress tolerates a
                    // dialog that was already dismissed.
                    hideProgress();
                    hideObject();
                    Utils.showErrorScreen(SelectInsuranceCompanyActivity.this,
                            "Something went wrong, try again", new Utils.TryAgainCallBack() {
                                @Override
                                public void onTryAgain() {
                                    showObjects();
                                    Utils.hideErrorScreen(SelectInsuranceCompanyActivity.this);
                                    getCompanyList();
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgress();
                    hideObject();
                    Utils.showErrorScreen(SelectInsuranceCompanyActivity.this,
                            "Something went wrong, try again", new Utils.TryAgainCallBack() {
                                @Override
                                public void onTryAgain() {
                                    showObjects();
                                    Utils.hideErrorScreen(SelectInsuranceCompanyActivity.this);
                                    getCompanyList();
                                }
                            });
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                final String strDate = df.format(c.getTime());
                hideProgress();
                hideObject();
                Utils.showErrorScreen(SelectInsuranceCompanyActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        showObjects();
                        Utils.hideErrorScreen(SelectInsuranceCompanyActivity.this);
                        getCompanyList();
                    }
                });
            }
        });

    }
    private RecyclerView mPickupCityRecycleView;
    Toolbar mToolbar;
    private UserFunctions mUserFunctions;
    ConnectionDetector connectionDetector;
    RelativeLayout mLayoutSearchMain;
    ProgressDialog progressDialog;
    /**
     * Dismisses any earlier dialog first, so repeated retries leave only one dialog on screen.
     */
    private void showProgress() {
        try {
            try {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A new dialog is built on every call and stored in the field that hideProgress reads.
            progressDialog = new ProgressDialog(SelectInsuranceCompanyActivity.this);
            progressDialog.setMessage(getApplicationContext().getResources().getString(R.string.please_wait));
            progressDialog.setCanceledOnTouchOutside(false);
            if (progressDialog.isShowing()) {
                return;
            }
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing before the first showProgress, when the field is still null; any exception
     * while closing is only printed.
     */
    private void hideProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.hide();
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Each successful load builds a new adapter, replacing the previous one together with its
     * filter state.
     */
    private void setCompanyList(ArrayList<InsuranceCompanyModel.CompanyListBean> companyList) {
        companyAdapter = new CompanyListAdapter(SelectInsuranceCompanyActivity.this, companyList);
        mPickupCityRecycleView.setAdapter(companyAdapter);
        // The listener is attached right after setAdapter, so it is in place before any row can be
        // tapped.
        companyAdapter.setOnListItemClickListener(new CompanyListAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(InsuranceCompanyModel.CompanyListBean company) {
                Intent intent = new Intent();
                Utils.hideKeyboard(SelectInsuranceCompanyActivity.this);  // hide android default keyboard
                // The caller reads the chosen name under this "companyName" key.
                intent.putExtra("companyName", company.getCompany());
                setResult(RESULT_OK, intent);
                finish();

            }
        });

    }

    /**
     * Keeps two lists: companyList is what is shown and gets rewritten by filterData, while
     * allCompanies holds the full set captured at construction.
     */
    public static class CompanyListAdapter extends RecyclerView.Adapter<CompanyListAdapter.CompanyListViewHolder> {
        private final Context context;
        private final ArrayList<InsuranceCompanyModel.CompanyListBean> companyList;
        /**
         * It is filled once in the constructor and never changed after that, so every filter
         * starts from the complete list.
         */
        private final ArrayList<InsuranceCompanyModel.CompanyListBean> allCompanies;
        private OnListItemClickListener onListItemClickListener;

        public CompanyListAdapter(Context context, ArrayList<InsuranceCompanyModel.CompanyListBean> companyList) {
            this.context = context;
            // The copy must be taken here, before any filterData call, because filtering clears
            // companyList.
            this.companyList = companyList;
            allCompanies = new ArrayList<InsuranceCompanyModel.CompanyListBean>();
            allCompanies.addAll(companyList);

        }

        @Override
        public CompanyListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates the row_city_list layout for each row and applies the custom font to it.
            View view = LayoutInflater.from(context).inflate(R.layout.row_city_list, parent, false);
            FontUtils.setCustomFont(view, context.getAssets());
            return new CompanyListViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CompanyListViewHolder holder, int position) {
            // The company is captured when the row is bound, so a click reports the entry shown at
            // that moment.
            final InsuranceCompanyModel.CompanyListBean company = companyList.get(position);
            holder.mCityNameTv.setText(companyList.get(position).getCompany());
            holder.mCityNameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onListItemClickListener != null) {
                        onListItemClickListener.onItemClick(company);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count follows the filtered list, so it shrinks while a search is active.
            return companyList.size();
        }

        /**
         * This method is private, but the enclosing activity can still call it because the adapter
         * is nested inside it.
         */
        private void setOnListItemClickListener(OnListItemClickListener onListItemClickListener) {
            this.onListItemClickListener = onListItemClickListener;
        }

        private interface OnListItemClickListener {
            void onItemClick(InsuranceCompanyModel.CompanyListBean company);
        }

        /**
         * Keeps entries whose name starts with the search text, ignoring case: "ab" matches "Abc
         * Co" but not "Cab Co".
         */
        public void filterData(String searchText) {
            try {
                searchText = searchText.toLowerCase(Locale.getDefault());
                // companyList is the list the activity passed in, so the activity's list changes too.
                // The full set survives only in allCompanies.
                companyList.clear();
                // An empty query restores every company in its original order.
                if (searchText.length() == 0) {
                    companyList.addAll(allCompanies);
                } else {
                    if (allCompanies.size() > 0) {
                        for (InsuranceCompanyModel.CompanyListBean company : allCompanies) {
                            // A company with a null name throws here; the catch below then leaves
                            // companyList half built and skips notifyDataSetChanged.
                            if (company.getCompany().toLowerCase(Locale.getDefault()).startsWith(searchText)) {
                                companyList.add(company);
                            }
                        }
                    }
                }
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static class CompanyListViewHolder extends RecyclerView.ViewHolder {
            private final TextView mCityNameTv;
            private final TextView mCityId;

            CompanyListViewHolder(View itemView) {
                super(itemView);
                mCityNameTv = (TextView) itemView.findViewById(R.id.row_city_name);
                mCityId = (TextView) itemView.findViewById(R.id.row_city_id);
            }
        }
    }

    /**
     * Logs through Utils under this class's name as the tag.
     */
    private void showErrorLog(String s) {
        Utils.showErrorLog("SelectInsuranceCompanyActivity", s);
    }

    /**
     * Kept so that showAlertDialog can close an earlier warning before it opens a new one.
     */
    AlertDialog alertDialog = null;

    /**
     * Formats the raw offset: 19,800,000 ms gives hours 5 and minutes 330 - 300 = 30, so
     * "GMT+5:30". For -12,600,000 ms, toHours truncates to -3 and minutes = |-210 + 180| = 30, so
     * "GMT-3:30". A zero offset gives "GMT0:00". Daylight saving is ignored because getRawOffset
     * leaves it out.
     */
    @Override
    protected void onResume() {
        super.onResume();
        TimeZone tz = TimeZone.getDefault();
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) -
                TimeUnit.HOURS.toMinutes(hours));
        // The "%s" with an empty argument leaves a trailing space, which trim removes before the
        // comparison.
        String t = (hours > 0 ?
                String.format("GMT+%d:%02d %s", hours, minutes, "") :
                String.format("GMT%d:%02d %s", hours, minutes, "")).trim();
        try {
            // Both the offset and the automatic time setting must match; if the setting is
            // missing, getInt throws SettingNotFoundException, which is caught, and no dialog
            // appears.
            if (t.equals("GMT+5:30") && Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME) == 1) {
            } else {
                showAlertDialog();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAlertDialog() {
        try {
            if (alertDialog != null) {
                // The old dismiss listener is cleared first, so replacing a dialog does not
                // trigger a logout.
                alertDialog.setOnDismissListener(null);
                alertDialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Incorrect System Time");
            builder.setMessage("Set TimeZone = India & Time = Automatic");
            // The OK button has no listener of its own; it just dismisses the dialog, which fires
            // the dismiss listener below.
            builder.setPositiveButton(R.string.ok, null);
            alertDialog = builder.create();
            // Only touches outside the dialog are blocked; OK or the back key still dismiss it and
            // lead to logout.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    timeZoneLogoutDeleted();
                }
            });
            alertDialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void timeZoneLogoutDeleted() {
        Pref.setValue(SelectInsuranceCompanyActivity.this, "RIDE_BUZZER_ON", false);
        Pref.setValue(SelectInsuranceCompanyActivity.this, "SHARING_RIDE_BUZZER_ON", false);
        String gCMToken = Pref.getValue(SelectInsuranceCompanyActivity.this, "gcmToken", "");
        Pref.deleteAll(SelectInsuranceCompanyActivity.this);
        Pref.setValue(SelectInsuranceCompanyActivity.this, "gcmToken", gCMToken);
        Pref.setValue(SelectInsuranceCompanyActivity.this, "user_login", false);
        Intent i = new Intent(SelectInsuranceCompanyActivity.this, SignInActivity.class);
        // Clearing the task makes SignInActivity the only screen left, so back cannot return here.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        // Closes any progress dialog that is still open before this activity finishes.
        hideProgress();
        finish();
    }
}
