/*
 * Shows a searchable list of car manufacturers loaded from the server and hands the chosen one
 * back to the calling activity as a result. onCreate checks connectivity, then getManufacturerList
 * shows a progress dialog, requests the list through UserFunctions, maps the JSON with Gson and
 * passes the list to setManufacturerList, which builds the nested adapter and its click listener.
 * Any failure hides the search bar and toolbar and shows an error screen whose retry callback
 * requests again. Typing in the search field filters the adapter by name prefix. On every resume
 * the default time zone's raw offset and the automatic-time setting are checked, and a mismatch
 * shows a dialog whose dismissal clears preferences (keeping the push token) and opens sign-in.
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
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.Log;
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
import com.teltanor.driver.profileModule.model.ManufacturerModel;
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
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Started for a result: tapping a row returns RESULT_OK with the extras "manufacturer_id" and
 * "manufacturer_name", while the toolbar back arrow returns RESULT_CANCELED with no extras.
 */
public class CarManufacturerActivity extends BaseActivity {
    private RecyclerView mManufacturerRecycleView;
    private AppCompatEditText mEdtManufacturerSearch;
    private ImageView mClearSearchImg;
    /**
     * Stays null until a successful response, so the search watcher checks it and typing before
     * the list arrives filters nothing.
     */
    private ManufaturerAdapter manufaturerAdapter;
    private ConnectionDetector connectionDetector;
    private RelativeLayout mLayoutSearchMain, mMainManufacturerLayout;
    private Toolbar mToolbar;
    /**
     * Only the most recent progress dialog is tracked; showProgress dismisses it before creating a
     * new one, and hideProgress closes it.
     */
    private ProgressDialog progressDialog;
    private UserFunctions mUserFunctions;
    /**
     * Holds the last time-zone dialog so showAlertDialog can dismiss it before showing another on
     * a later resume.
     */
    private AlertDialog alertDialog = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_manufacturer);
        FontUtils.setCustomFont(findViewById(R.id.activity_select_manufacturer), getAssets());
        setUpToolBar();

        mManufacturerRecycleView = findViewById(R.id.manucaturer_list_recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mManufacturerRecycleView.setLayoutManager(layoutManager);
        mManufacturerRecycleView.addItemDecoration(new SimpleDividerItemDecoration(getResources()));

        mEdtManufacturerSearch = findViewById(R.id.manufacturer_list_edt_search);
        mClearSearchImg = findViewById(R.id.manufacturer_list_img_clear_search);
        mLayoutSearchMain = findViewById(R.id.manufacturer_list_search_main);
        mMainManufacturerLayout = findViewById(R.id.activity_select_manufacturer);

        Utils.hideKeyboard(this);
        mUserFunctions = new UserFunctions(this);

        connectionDetector = new ConnectionDetector(this);
        // Online goes straight to the request; offline hides the search bar and toolbar and shows
        // an error screen instead.
        if (connectionDetector.isConnectingToInternet()) {
            getManufacturerList();
        } else {
            hideObject();
            Utils.showErrorScreen(this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                public void onTryAgain() {
                    // The retry callback checks connectivity again; while still offline a tap does
                    // nothing and the error screen stays up.
                    if (connectionDetector.isConnectingToInternet()) {
                        showObjects();
                        Utils.hideErrorScreen(CarManufacturerActivity.this);
                        getManufacturerList();
                    }
                }
            });
        }

        mEdtManufacturerSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is lowercased here and again inside filterData, so both steps use the
                // default locale.
                String text = mEdtManufacturerSearch.getText().toString().toLowerCase(Locale.getDefault());
                text = text + "";
                // The clear icon is visible only while there is text; emptying the field also
                // hides the keyboard.
                if (text.length() > 0) {
                    if (mClearSearchImg != null) {
                        mClearSearchImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mClearSearchImg != null) {
                        mClearSearchImg.setVisibility(View.GONE);
                    }
                    Utils.hideKeyboard(CarManufacturerActivity.this);
                }
                if (manufaturerAdapter != null) {
                    manufaturerAdapter.filterData(text);
                }
            }
        });
        mClearSearchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged, which hides the icon and calls
                // filterData with an empty query, restoring every row.
                mEdtManufacturerSearch.setText("");
            }
        });
        // Autofill flags exist only from API 26 (Android O), so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            disableAutoFill();
        }
    }

    /* this method used to disable autofill
     * */
    private void disableAutoFill() {
        // NO_EXCLUDE_DESCENDANTS excludes the decor view and every view under it, so the search
        // field is not offered autofill.
        getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    /* this method used to setup App toolBar */
    private void setUpToolBar() {
        mToolbar = findViewById(R.id.toolbar);
        // setSupportActionBar must run before the getSupportActionBar calls below, which otherwise
        // return null.
        setSupportActionBar(mToolbar);
        /*setup back icon with click event*/
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                // The caller gets no manufacturer.
                setResult(RESULT_CANCELED, mIntent);
                // setResult is called first so the cancelled result is in place when onBackPressed
                // finishes the activity.
                onBackPressed();
            }
        });
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.otf");
        SpannableStringBuilder SS = new SpannableStringBuilder(getResources().getString(R.string.select_manucturer));
        // The plain title set here is replaced by the spanned title two lines down, so the toolbar
        // shows the custom typeface.
        getSupportActionBar().setTitle(R.string.select_manucturer);
        // The span covers the whole string, from 0 to its length.
        SS.setSpan(new CustomTypefaceSpan("", myTypeface), 0, SS.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mToolbar.setTitle(SS);
        mToolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.text_light_color));
        Drawable upArrow = ContextCompat.getDrawable(getApplicationContext(), R.drawable.back_icon);
        // SRC_ATOP keeps the arrow's shape from its alpha and paints it in the dark text colour.
        upArrow.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        mToolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent));
    }

    /**
     * Reverses hideObject: brings back the search bar and toolbar and a white background once an
     * error screen is closed.
     */
    public void showObjects() {
        mLayoutSearchMain.setVisibility(View.VISIBLE);
        mToolbar.setVisibility(View.VISIBLE);
        mMainManufacturerLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    /**
     * Used before every error screen so only the error view and a grey background remain visible.
     */
    public void hideObject() {
        mLayoutSearchMain.setVisibility(View.GONE);
        mToolbar.setVisibility(View.GONE);
        mMainManufacturerLayout.setBackgroundColor(Color.parseColor("#F0F0F0"));
    }

    /* this is used to get manufacturer List from Server */
    public void getManufacturerList() {
        // Every path through both response callbacks calls hideProgress, so the dialog shown here
        // is closed however the request ends.
        showProgress();
        final Calendar c = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat") final SimpleDateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        DateFormat.format(c.getTime());
        // The handler calls onSuccess for a 2xx reply and onFailure for other status codes or
        // network errors.
        mUserFunctions.getManufacturerList(new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                DateFormat.format(c.getTime());
                hideProgress();
                try {
                    // The bytes are decoded with the platform default charset.
                    String resp = new String(response);
                    Log.e("response=", resp);
                    JSONObject jsonObject = new JSONObject(resp);
                    // optInt gives 0 when "status" is missing or not a number, so such replies
                    // fall through to the error branch.
                    int status = jsonObject.optInt("status");
                    if (status == 1) {
                        Log.e("response=", resp);
                        JSONObject responseObject = new JSONObject(resp);
                        ManufacturerModel manufacturerObject;
                        Gson gson = new Gson();
                        // Gson maps the whole reply onto ManufacturerModel; the list is cast to
                        // ArrayList because the adapter stores it as one.
                        manufacturerObject = gson.fromJson(responseObject.toString(), ManufacturerModel.class);
                        /* store manufacturer list into array list */
                        ArrayList<ManufacturerModel.CarManufatureListBean> manufacturerList = (ArrayList<ManufacturerModel.CarManufatureListBean>) manufacturerObject.getCarManufatureList();
                        if (manufacturerObject != null) {
                            // Each successful load builds a fresh adapter over the new list.
                            setManufacturerList(manufacturerList);
                        } else {
                            hideObject();
                            hideProgress();
                            Utils.showErrorScreen(CarManufacturerActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                                public void onTryAgain() {
                                    Utils.hideErrorScreen(CarManufacturerActivity.this);
                                    getManufacturerList();
                                    showObjects();
                                }
                            });
                        }
                    } else {
                        // Any status other than 1 is treated as a server error with the same retry
                        // screen.
                        hideObject();
                        hideProgress();
                        Utils.showErrorScreen(CarManufacturerActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            public void onTryAgain() {
                                Utils.hideErrorScreen(CarManufacturerActivity.this);
                                getManufacturerList();
                                showObjects();
                            }
                        });
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    hideProgress();
                    hideObject();
                    Utils.showErrorScreen(CarManufacturerActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        public void onTryAgain() {
                            Utils.hideErrorScreen(CarManufacturerActivity.this);
                            showObjects();
                            getManufacturerList();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgress();
                    hideObject();
                    Utils.showErrorScreen(CarManufacturerActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        public void onTryAgain() {
                            Utils.hideErrorScreen(CarManufacturerActivity.this);
                            showObjects();
                            getManufacturerList();
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                DateFormat.format(c.getTime());
                hideProgress();
                hideObject();
                Utils.showErrorScreen(CarManufacturerActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        Utils.hideErrorScreen(CarManufacturerActivity.this);
                        showObjects();
                        getManufacturerList();
                    }
                });
            }
        });
    }

    /* this method used ro show progress dialog  for Server request*/
    private void showProgress() {
        // Dismissing the old dialog first keeps retries from stacking several progress dialogs on
        // screen.
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A new dialog is built on each call, so the isShowing check below is always false at
            // that point.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(this.getApplicationContext().getResources().getString(R.string.please_wait));
            // Only outside taps are blocked; setCancelable is not called, so the back key can
            // still cancel the dialog.
            progressDialog.setCanceledOnTouchOutside(false);
            try {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* this method used to Hide progress dialog for server request */
    private void hideProgress() {
        // Safe to call repeatedly: the reference is kept and dismissing an already dismissed
        // dialog does nothing.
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
     * Set List Adapter & its listeners
     *
     * @param manfacturerList {@link ArrayList<ManufacturerModel.CarManufatureListBean>} is an RecyclerView Data Object
     */
    private void setManufacturerList(ArrayList<ManufacturerModel.CarManufatureListBean> manfacturerList) {
        manufaturerAdapter = new ManufaturerAdapter(this, manfacturerList);
        mManufacturerRecycleView.setAdapter(manufaturerAdapter);
        manufaturerAdapter.setOnListItemClickListener(new ManufaturerAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(ManufacturerModel.CarManufatureListBean manufacturer) {
                Intent mIntent = new Intent();
                /* hide keyboard when item clicked */
                Utils.hideKeyboard(CarManufacturerActivity.this);
                // Stays 0 when the getter throws one of the caught exceptions, and that 0 is what
                // the caller receives.
                int manufacturerId = 0;
                try {
                    manufacturerId = manufacturer.getManufatureId();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                mIntent.putExtra("manufacturer_id", manufacturerId);
                mIntent.putExtra("manufacturer_name", manufacturer.getManufatureType());
                // The result must be set before finish so the caller receives it.
                setResult(RESULT_OK, mIntent);
                finish();
            }
        });
    }

    /**
     * Keeps two lists: manufacturerList is the visible rows, the same object the activity passed
     * in, and arrayList is a full copy; filterData rebuilds the first from the second.
     */
    public static class ManufaturerAdapter extends RecyclerView.Adapter<ManufaturerAdapter.ManufacturerListViewHolder> {
        private final Context context;
        /* List of manufacturers shown in the list */
        private final ArrayList<ManufacturerModel.CarManufatureListBean> manufacturerList;
        /* listener for list item click handling */
        private OnListItemClickListener onListItemClickListener;
        /**
         * Filled once in the constructor and never changed afterwards, so it always holds every
         * row.
         */
        private final List<ManufacturerModel.CarManufatureListBean> arrayList;

        public interface OnListItemClickListener {
            /**
             * This method is triggered when RecycleView item is clicked
             *
             * @param categoryData {@link ManufacturerModel.CarManufatureListBean} is the Data Object of RecyleView Item
             */
            void onItemClick(ManufacturerModel.CarManufatureListBean categoryData);
        }

        public ManufaturerAdapter(Context context, List<ManufacturerModel.CarManufatureListBean> manufacturerList) {
            this.context = context;
            // The cast requires an ArrayList, and because the list is not copied, filtering
            // mutates the caller's list object.
            this.manufacturerList = (ArrayList<ManufacturerModel.CarManufatureListBean>) manufacturerList;
            // we make a copy of the list
            arrayList = new ArrayList<>();
            arrayList.addAll(this.manufacturerList);
        }

        @Override
        public ManufacturerListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create view for every list item
            View manufacturerListViewItem = LayoutInflater.from(context)
                    .inflate(R.layout.row_city_list, parent, false);
            // Fonts are applied once per inflated row, not on every bind.
            FontUtils.setCustomFont(manufacturerListViewItem, context.getAssets());
            return new ManufacturerListViewHolder(manufacturerListViewItem);
        }

        @Override
        public void onBindViewHolder(ManufacturerListViewHolder holder, int position) {
            // The position indexes the filtered list, so rows follow the current query.
            final ManufacturerModel.CarManufatureListBean manufacturerModel = manufacturerList.get(position);
            holder.mCityNameTv.setText(manufacturerModel.getManufatureType());
            // The numeric id is shown as text in the row's second TextView.
            holder.mCityId.setText(String.valueOf(manufacturerModel.getManufatureId()));

            // Only the name view is clickable, and the listener field is read at click time, so a
            // listener set after binding still fires.
            holder.mCityNameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onListItemClickListener != null) {
                        onListItemClickListener.onItemClick(manufacturerModel);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count follows the filtered list, shrinking and growing with the query.
            return manufacturerList.size();
        }

        /**
         * this method is used to set the onListItemClickListener
         *
         * @param onListItemClickListener used as a listener on item click
         */
        public void setOnListItemClickListener(OnListItemClickListener onListItemClickListener) {
            this.onListItemClickListener = onListItemClickListener;
        }

        /**
         * Matches rows whose name starts with the query, ignoring case under the default locale.
         * An empty query restores every row. For example, "to" keeps "Toyota" but not "Auto". Any
         * exception is swallowed, and manufacturerList keeps whatever had been added by then.
         */
        public void filterData(String query) {
            try {
                query = query.toLowerCase(Locale.getDefault());
                // manufacturerList is cleared before refilling, so every query starts from the full copy
                // in arrayList.
                manufacturerList.clear();
                if (query.length() == 0) {
                    manufacturerList.addAll(arrayList);
                } else {
                    // An empty full list leaves manufacturerList empty for any non-empty query.
                    if (arrayList.size() > 0) {
                        for (ManufacturerModel.CarManufatureListBean manufacturer : arrayList) {
                            // Prefix match on the lowercased name; a null name throws and lands in
                            // the catch below.
                            if (manufacturer.getManufatureType().toLowerCase(Locale.getDefault()).startsWith(query)) {
                                manufacturerList.add(manufacturer);
                            }
                        }
                    }
                }
                // Rebinds every row since the whole list may have changed.
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * This class is used as the RecyclerView ViewHolder for a manufacturer row
         */
        public static class ManufacturerListViewHolder extends RecyclerView.ViewHolder {
            private final TextView mCityNameTv;
            private final TextView mCityId;

            /**
             * Looks up the name and id views once per row so binding does not search the view tree
             * again.
             */
            ManufacturerListViewHolder(View itemView) {
                super(itemView);
                mCityNameTv = itemView.findViewById(R.id.row_city_name);
                mCityId = itemView.findViewById(R.id.row_city_id);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TimeZone tz = TimeZone.getDefault();
        // toHours truncates toward zero: a raw offset of 19,800,000 ms gives hours 5 and minutes
        // 330 − 300 = 30, so the string becomes "GMT+5:30".
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));
        minutes = Math.abs(minutes);
        String result;
        // Negative offsets take the else branch and %d supplies the minus sign, e.g. −12,600,000
        // ms gives hours −3, minutes |−210 + 180| = 30, "GMT-3:30"; zero gives "GMT0:00".
        if (hours > 0) {
            result = String.format("GMT+%d:%02d %s", hours, minutes, "");
        } else {
            result = String.format("GMT%d:%02d %s", hours, minutes, "");
        }
        // trim removes the trailing space left by the empty %s argument.
        result = result.trim();
        try {
            // The dialog is skipped only when the string is exactly "GMT+5:30" and AUTO_TIME reads
            // 1; the raw offset ignores daylight saving.
            if (!result.equals("GMT+5:30") || Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME) != 1) { // 1:Automatic Time ON 0:Automatic Time OFF
                showAlertDialog();
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAlertDialog() {
        try {
            // An earlier dialog is dismissed without the dismiss listener set on it, so this call
            // does not run timeZoneLogoutDeleted.
            if (alertDialog != null) {
                alertDialog.setOnDismissListener(null);
                alertDialog.dismiss();
            }
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            alertDialogBuilder.setTitle("Incorrect System Time");
            alertDialogBuilder.setMessage("Set TimeZone = India & Time = Automatic");
            // The OK button has no listener but still dismisses the dialog, which runs the dismiss
            // listener and logs out; the back key does the same through cancel.
            alertDialogBuilder.setPositiveButton(R.string.ok, null);
            alertDialog = alertDialogBuilder.create();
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
        Pref.setValue(this, "RIDE_BUZZER_ON", false);
        Pref.setValue(this, "SHARING_RIDE_BUZZER_ON", false);
        // The token is read before deleteAll and written back after it, so it survives the wipe
        // while every other preference is cleared.
        String gcmToken = Pref.getValue(this, "gcmToken", "");
        Pref.deleteAll(this);
        Pref.setValue(this, "gcmToken", gcmToken);
        Pref.setValue(this, "user_login", false);
        Intent mLoginIntent = new Intent(this, SignInActivity.class);
        // CLEAR_TASK with NEW_TASK clears the whole back stack, making sign-in the only activity
        // left in the task.
        mLoginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mLoginIntent);
        // Closes any progress dialog still open before the activity finishes.
        hideProgress();
        finish();
    }
}
