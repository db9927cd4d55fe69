/*
 * Loads the list of cities from the server, shows it in a searchable list and hands the picked
 * city back to the calling screen as an activity result. onCreate calls getCityList, whose success
 * path calls setCityList; that builds the CityListAdapter the search box filters and whose item
 * click finishes the screen. Every failure path hides the search bar and toolbar and shows an
 * error screen whose retry restores them and calls getCityList again. Each onResume also checks
 * the device time zone and automatic time setting, and a dialog that logs the user out on dismiss
 * is shown if either is off.
 */
package com.teltanor.driver.profileModule.activity;

import android.app.Activity;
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
import com.teltanor.driver.profileModule.model.CityModel;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.CustomTypefaceSpan;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;
import com.teltanor.driver.views.SimpleDividerItemDecoration;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONObject;

public class SelectCityActivity extends BaseActivity implements View.OnClickListener {

    Toolbar mToolbar;
    private RecyclerView mPickupCityRecycleView;
    private AppCompatEditText mEdtCitySearch;
    private ImageView mClearSearchImg;
    /**
     * Stays null until the first successful load, so the search watcher checks it before
     * filtering.
     */
    private CityListAdapter cityAdapter;
    RelativeLayout mLayoutSearchMain, mMainCityLayout;
    UserFunctions mUserFunctions;
    ProgressDialog progressDialog;
    ConnectionDetector connectionDetector;
    /**
     * Kept so a later showAlertDialog call can close the earlier dialog before opening a new one.
     */
    AlertDialog alertDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_city);
        FontUtils.setCustomFont(findViewById(R.id.activity_select_city), getAssets());

        setUpToolBar();

        mPickupCityRecycleView = (RecyclerView) findViewById(R.id.pickup_city_recyclerView);
        mPickupCityRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mPickupCityRecycleView.addItemDecoration(new SimpleDividerItemDecoration(getResources()));

        mEdtCitySearch = (AppCompatEditText) findViewById(R.id.city_list_edt_search);
        mClearSearchImg = (ImageView) findViewById(R.id.city_list_img_clear_search);
        mLayoutSearchMain = findViewById(R.id.city_list_search_main);
        mMainCityLayout = findViewById(R.id.activity_select_city);

        Utils.hideKeyboard(this);

        mUserFunctions = new UserFunctions(this);
        connectionDetector = new ConnectionDetector(this);

        // Loads only when a connection exists; otherwise the list area is hidden and an error
        // screen is shown.
        if (connectionDetector.isConnectingToInternet()) {

            getCityList();

        } else {
            hideObject();
            Utils.showErrorScreen(this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                @Override
                public void onTryAgain() {
                    // Retry does nothing while still offline, so the error screen stays until the
                    // connection is back and the button is pressed again.
                    if (connectionDetector.isConnectingToInternet()) {
                        showObjects();
                        Utils.hideErrorScreen(SelectCityActivity.this);
                        getCityList();
                    }
                }
            });
        }

        mEdtCitySearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Lowercased with the default locale; filterData lowercases again, so the two
                // steps agree.
                String text = "" + mEdtCitySearch.getText().toString().toLowerCase(Locale.getDefault());
                if (text.length() > 0) {
                    if (mClearSearchImg != null) {
                        mClearSearchImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mClearSearchImg != null) {
                        mClearSearchImg.setVisibility(View.GONE);
                    }
                    // An empty box means the search was cleared, so the keyboard is put away along
                    // with the clear icon.
                    Utils.hideKeyboard(SelectCityActivity.this);
                }
                // Empty text restores the full list, and any other text keeps only cities whose
                // names start with it.
                if (cityAdapter != null) {
                    cityAdapter.filterData(text);
                }
            }
        });

        mClearSearchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text runs afterTextChanged, which hides this icon and restores
                // every city.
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
                // Back from the toolbar returns RESULT_CANCELED with an intent that has no extras,
                // so the caller gets no city.
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_CANCELED, returnIntent);
                onBackPressed();

            }
        });
        // The title gets the font through a span over the whole string, not through the toolbar's
        // own font.
        final Typeface tfMed = Typeface.createFromAsset(this.getAssets(), "fonts/Montserrat-Regular.otf");
        final SpannableStringBuilder SB = new SpannableStringBuilder(getResources()
                .getString(R.string.select_city));

        // The plain title set here is replaced by the spanned title on the toolbar below.
        getSupportActionBar().setTitle(R.string.select_city);

        SB.setSpan(new CustomTypefaceSpan("", tfMed), 0, SB.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        mToolbar.setTitle(SB);
        mToolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.text_light_color));

        // The back arrow is tinted with the dark text color and used as the up indicator, on a
        // transparent toolbar.
        Drawable myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.back_icon);
        myIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(),
                R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(myIcon);
        mToolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent));
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Show all objects to listing screen
     */
    public void showObjects() {
        // Undoes hideObject before a retry so the list screen reappears with its white background.
        mLayoutSearchMain.setVisibility(View.VISIBLE);
        mToolbar.setVisibility(View.VISIBLE);
        mMainCityLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    /**
     * Hide all objects from listing screen
     */
    public void hideObject() {
        // Called before each error screen so only the error view and a grey background are
        // visible.
        mLayoutSearchMain.setVisibility(View.GONE);
        mToolbar.setVisibility(View.GONE);
        mMainCityLayout.setBackgroundColor(Color.parseColor("#F0F0F0"));

    }

    /**
     * Api call for getting city list
     */
    public void getCityList() {
        showProgress();
        final Calendar c = Calendar.getInstance();
        final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        dateFormat.format(c.getTime());

        mUserFunctions.getCityList(new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                dateFormat.format(c.getTime());
                hideProgress();
                try {
                    String response = new String(bytes);
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt gives 0 when "status" is missing, so a reply without it takes the
                    // error branch.
                    int status = jsonObject.optInt("status");
                    if (status == 1) {
                        jsonObject = new JSONObject(response);
                        Gson gson = new Gson();
                        CityModel mCityModel = gson.fromJson(jsonObject.toString(),
                                CityModel.class);
                        // The cast to ArrayList matters because CityListAdapter casts the list
                        // again and clears and refills it in place while filtering.
                        ArrayList<CityModel> mCityList = (ArrayList<CityModel>) mCityModel.getCityList();
                        setCityList(mCityList);
                    } else {
                        hideObject();
                        Utils.showErrorScreen(SelectCityActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                showObjects();
                                Utils.hideErrorScreen(SelectCityActivity.this);
                                getCityList();
                            }
                        });
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    hideProgress();
                    hideObject();
                    Utils.showErrorScreen(SelectCityActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            showObjects();
                            Utils.hideErrorScreen(SelectCityActivity.this);
                            getCityList();
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgress();
                    hideObject();
                    Utils.showErrorScreen(SelectCityActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            showObjects();
                            Utils.hideErrorScreen(SelectCityActivity.this);
                            getCityList();
                        }
                    });
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                dateFormat.format(c.getTime());
                hideProgress();
                hideObject();
                Utils.showErrorScreen(SelectCityActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        showObjects();
                        Utils.hideErrorScreen(SelectCityActivity.this);
                        getCityList();
                    }
                });
            }
        });

    }

    private void showProgress() {
        try {
            try {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A fresh dialog is made on each call after any earlier one is dismissed, so repeated
            // loads do not stack dialogs.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getApplicationContext().getResources()
                    .getString(R.string.please_wait));
            progressDialog.setCanceledOnTouchOutside(false);
            if (progressDialog.isShowing()) {
                return;
            }
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    private void hideProgress() {
        try {
            if (progressDialog != null) {
                // Both calls are wrapped so a dialog whose window is already gone does not crash
                // the callback.
                progressDialog.hide();
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Each successful load replaces the adapter, so the full list starts unfiltered and gets a new
     * click listener.
     */
    private void setCityList(ArrayList<CityModel> mCityListResult) {
        cityAdapter = new CityListAdapter(this, mCityListResult);
        mPickupCityRecycleView.setAdapter(cityAdapter);

        cityAdapter.setOnListItemClickListener(new CityListAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(CityModel cityModel) {
                String cityId = "";
                Intent returnIntent = new Intent();

                Utils.hideKeyboard(SelectCityActivity.this);
                try {
                    // cityId stays "" if the conversion throws, and that empty value is still
                    // returned.
                    cityId = String.valueOf(cityModel.getCityId());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                // The caller reads the picked city from the "city_id" and "city_name" extras when
                // the result is RESULT_OK.
                returnIntent.putExtra("city_id", cityId);
                returnIntent.putExtra("city_name", cityModel.getCityName());
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // checking date and time
        String strTimeZone;

        final TimeZone defaultTz = TimeZone.getDefault();

        // getRawOffset is the standard offset without daylight saving; for +5:30 it is 19,800,000
        // ms, which truncates to 5 hours.
        long hours = TimeUnit.MILLISECONDS.toHours(defaultTz.getRawOffset());
        // Minutes left over after whole hours, made positive: for +5:30, 330 - 300 = 30; for
        // -3:30, |-210 - (-180)| = 30.
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(defaultTz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));

        // Only positive hours get a written "+"; negative hours carry "-" from %d (e.g.
        // "GMT-3:30") and zero gives "GMT0:00".
        if (hours > 0) {

            strTimeZone = String.format("GMT+%d:%02d %s", hours, minutes, "").trim();
        } else {

            strTimeZone = String.format("GMT%d:%02d %s", hours, minutes, "");
            strTimeZone = strTimeZone.trim();
        }
        try {
            // The dialog shows when the zone string is not exactly "GMT+5:30", or when it is but
            // automatic time is off; a missing setting throws SettingNotFoundException, which is
            // caught, so no dialog then.
            if (!strTimeZone.equals("GMT+5:30")) {
                showAlertDialog();
            } else if (Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME) != 1) {
                showAlertDialog();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Show alert for incorrect System time
     */
    @Override
    public void showAlertDialog() {
        try {
            // If the previous dialog is still showing, it is dismissed here without its dismiss
            // listener.
            if (alertDialog != null) {
                alertDialog.setOnDismissListener(null);
                alertDialog.dismiss();
            }
            // The OK button has no listener, so it only closes the dialog, and closing it runs the
            // logout set up below.
            AlertDialog.Builder builder = new AlertDialog.Builder(SelectCityActivity.this, R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Incorrect System Time");
            builder.setMessage("Set TimeZone = India & Time = Automatic");
            builder.setPositiveButton(R.string.ok, null);
            alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);


            // Any close runs the logout: OK, the back key (cancel also dismisses), or a later
            // dismiss of this dialog while the listener is still attached.
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface dialog) {
                    timeZoneLogoutDeleted();


                }
            });
            alertDialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * Clear stored preferences (keeping the GCM token) and redirect to SignInActivity
     */
    @Override
    public void timeZoneLogoutDeleted() {
        // The buzzer flags are set false first, and the token is read before deleteAll so it can
        // be written back after every other preference is cleared.
        Pref.setValue(this, "RIDE_BUZZER_ON", false);
        Pref.setValue(this, "SHARING_RIDE_BUZZER_ON", false);
        String deviceTokenGCM = Pref.getValue(this, "gcmToken", "");
        Pref.deleteAll(this);
        Pref.setValue(this, "gcmToken", deviceTokenGCM);
        Pref.setValue(this, "user_login", false);
        Intent intent = new Intent(this, SignInActivity.class);
        // NEW_TASK with CLEAR_TASK removes every screen in the task, so back from sign-in cannot
        // return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        hideProgress();
        finish();
    }

    /**
     * Adapter to display city list
     */
    public static class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityListViewHolder> {

        private OnListItemClickListener onListItemClickListener;
        /**
         * The list that is shown, cleared and refilled in place by filterData.
         */
        private final ArrayList<CityModel> cityList;
        /**
         * Copy of every city taken once in the constructor; filterData reads it to rebuild
         * cityList.
         */
        private final List<CityModel> allCities;
        private final Context context;

        public CityListAdapter(Context context, List<CityModel> cityList) {
            this.context = context;
            // The caller's list is kept, not copied, so filtering changes that same ArrayList
            // object.
            this.cityList = (ArrayList<CityModel>) cityList;
            allCities = new ArrayList<>();
            allCities.addAll(this.cityList);
        }

        @Override
        public CityListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_city_list, parent, false);
            FontUtils.setCustomFont(view, context.getAssets());
            return new CityListViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CityListViewHolder holder, int position) {
            // Reads from the filtered list, so positions follow the current search results.
            final CityModel cityModel = cityList.get(position);
            holder.mCityNameTv.setText(cityModel.getCityName());
            System.out.println("City Id : " + cityModel.getCityId());
            holder.mCityId.setText(String.valueOf(cityModel.getCityId()));

            // Only the name text view is clickable; a tap hands the bound city to the listener set
            // by setCityList, and does nothing if none is set.
            holder.mCityNameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onListItemClickListener != null) {
                        onListItemClickListener.onItemClick(cityModel);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return cityList.size();
        }

        /**
         * Private, but the enclosing activity can still implement it and call the setter because
         * it is nested in that class.
         */
        private interface OnListItemClickListener {
            void onItemClick(CityModel cityModel);
        }

        private void setOnListItemClickListener(OnListItemClickListener onListItemClickListener) {
            this.onListItemClickListener = onListItemClickListener;
        }

        /**
         * Case-insensitive prefix match on the city name: query "ba" keeps "Bangalore" and drops
         * "Mumbai" even though "Mumbai" contains "ba"; an empty query brings back every city.
         */
        public void filterData(String query) {

            try {
                query = query.toLowerCase(Locale.getDefault());
                // Safe to clear because the matches are re-added from allCities, which this never
                // changes.
                cityList.clear();
                if (query.length() == 0) {

                    cityList.addAll(allCities);
                } else {
                    if (allCities.size() > 0) {
                        for (CityModel city : allCities) {
                            // A city with a null name throws here; the catch below logs it, and
                            // cityList keeps only the matches found so far without a notify.
                            if (city.getCityName().toLowerCase(Locale.getDefault()).startsWith(query)) {

                                cityList.add(city);
                            }

                        }
                    }

                }
                // Rebinds every row, since the list can shrink or grow by any number of items.
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static class CityListViewHolder extends RecyclerView.ViewHolder {

            private final TextView mCityNameTv;
            private final TextView mCityId;

            /**
             * Both text views are looked up once per row view and reused each time it is rebound.
             */
            CityListViewHolder(View view) {
                super(view);
                mCityNameTv = (TextView) view.findViewById(R.id.row_city_name);
                mCityId = (TextView) view.findViewById(R.id.row_city_id);

            }
        }
    }

}
