/*
 * Lets the driver pick a car model for the manufacturer and fuel type passed in the starting
 * Intent, and hands the choice back to the caller as an activity result. onCreate checks
 * connectivity and calls getCarModelList. Its response handler parses the JSON with Gson and
 * passes the list to setCarModelList, which builds a CarModelAdapter; typing in the search box
 * then calls the adapter's filterData. Every failure path hides the search bar and toolbar with
 * hideObject and shows a retry screen, whose callback restores them with showObjects and fetches
 * again. Separately, onResume checks the device time zone and the automatic-time setting, and a
 * failed check ends in a forced logout to the sign-in screen.
 */
package com.teltanor.driver.profileModule.activity;

import android.annotation.TargetApi;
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
import com.teltanor.driver.profileModule.model.CarModel;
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

public class CarModelActivity extends BaseActivity {

    private RecyclerView mcarModelRecycleView;
    private AppCompatEditText mEdtcarModelSearch;
    private ImageView mClearSearchImg;
    /**
     * Read from the starting Intent in onCreate, defaulting to 0 when the extra is absent, and
     * sent as strings with the model request.
     */
    private int manufacturerId = 0;
    private int fuelTypeId = 0;
    /**
     * Null until the first successful response, so the search watcher checks it before filtering.
     * Each successful fetch replaces it with a new adapter.
     */
    private CarModelAdapter carModelAdapter;
    Toolbar mToolbar;
    RelativeLayout mLayoutSearchMain, mMainModelLayout;
    UserFunctions mUserFunctions;
    /**
     * At most one progress dialog is held here, because showProgress dismisses the previous one
     * before it creates another.
     */
    ProgressDialog progressDialog;
    /**
     * Filled from the response's "carType" field only when the status is 1, and otherwise left as
     * "".
     */
    private String carType ="";
    ConnectionDetector connectionDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_model);
        FontUtils.setCustomFont(findViewById(R.id.activity_select_manufacturer), getAssets());
        setUpToolBar();
        mcarModelRecycleView = (RecyclerView) findViewById(R.id.model_list_recyclerView);
        mcarModelRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mcarModelRecycleView.addItemDecoration(new SimpleDividerItemDecoration(getResources()));
        mEdtcarModelSearch = (AppCompatEditText) findViewById(R.id.model_list_edt_search);
        mClearSearchImg = (ImageView) findViewById(R.id.model_list_img_clear_search);
        mLayoutSearchMain = (RelativeLayout) findViewById(R.id.model_list_search_main);
        mMainModelLayout = (RelativeLayout) findViewById(R.id.activity_select_model);
        // Both ids fall back to 0 if the caller did not put them in the Intent. The request is
        // still sent with "0".
        manufacturerId = getIntent().getIntExtra("manufacturer_id", 0);
        fuelTypeId = getIntent().getIntExtra("fuelTypeId", 0);
        Utils.hideKeyboard(this);
        mUserFunctions = new UserFunctions(this);
        connectionDetector = new ConnectionDetector(this);
        // The list is fetched only when a connection is present. Offline, the retry callback does
        // nothing until a tap finds a connection, so the error screen stays up until then.
        if (connectionDetector.isConnectingToInternet()) {
            getCarModelList();
        } else {
            hideObject();
            Utils.showErrorScreen(this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                @Override
                public void onTryAgain() {
                    if (connectionDetector.isConnectingToInternet()){
                        showObjects();
                        Utils.hideErrorScreen(CarModelActivity.this);
                        getCarModelList();
                    }
                }
            });
        }
        mEdtcarModelSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

                // The query is lowercased here and again in filterData. An empty string makes
                // filterData restore every model.
                String text = ""
                        + mEdtcarModelSearch.getText().toString()
                        .toLowerCase(Locale.getDefault());

                // The clear icon is visible only while there is text, and emptying the box also
                // hides the keyboard.
                if (text.length() > 0) {
                    if (mClearSearchImg != null) {
                        mClearSearchImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mClearSearchImg != null) {
                        mClearSearchImg.setVisibility(View.GONE);
                    }
                    Utils.hideKeyboard(CarModelActivity.this);
                }
                // Text typed before the first response arrives is ignored here, because no adapter
                // exists yet.
                if (carModelAdapter != null) {
                    carModelAdapter.filterData(text);
                }

            }
        });
        mClearSearchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the text to "" fires afterTextChanged with an empty query, which hides
                // this icon and restores the full list.
                mEdtcarModelSearch.setText("");
            }
        });
        // The autofill API exists only from API level 26, so the call is guarded by the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            disableAutoFill();
        }

    }

    @TargetApi(Build.VERSION_CODES.O)
    private void disableAutoFill() {
        // Excludes the whole window's view tree, the search box included, from autofill
        // suggestions.
        getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    private void setUpToolBar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent();
                // The caller gets no model when the user leaves through the toolbar.
                setResult(RESULT_CANCELED, returnIntent);
                onBackPressed();
            }
        });
        // The title is set twice. The plain string resource goes to the action bar, then the
        // toolbar title is replaced by the same text with a Montserrat span covering its full
        // length.
        final Typeface FONT_REGULAR = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.otf");
        final SpannableStringBuilder SS = new SpannableStringBuilder(getResources().getString(R.string.select_car_model));
        getSupportActionBar().setTitle(R.string.select_car_model);
        SS.setSpan(new CustomTypefaceSpan("", FONT_REGULAR), 0, SS.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mToolbar.setTitle(SS);
        mToolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.text_light_color));
        // SRC_ATOP tints only the icon's opaque pixels with the dark text color, so its shape is
        // kept.
        final Drawable backIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.back_icon);
        backIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(backIcon);
        mToolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent));
    }

    /**
     * showObjects undoes hideObject. Together they swap between the normal white screen and the
     * light gray background with no search bar or toolbar, which is shown behind the error screen.
     */
    public void showObjects(){
        mLayoutSearchMain.setVisibility(View.VISIBLE);
        mToolbar.setVisibility(View.VISIBLE);
        mMainModelLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }
    public void hideObject(){
        mLayoutSearchMain.setVisibility(View.GONE);
        mToolbar.setVisibility(View.GONE);
        mMainModelLayout.setBackgroundColor(Color.parseColor("#F0F0F0"));
    }

    public void getCarModelList() {
        // The progress dialog is shown before the request, and each branch of both handler
        // callbacks hides it again.
        showProgress();
        Calendar c = Calendar.getInstance();
        SimpleDateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        DateFormat.format(c.getTime());
        mUserFunctions.getCarModel(String.valueOf(manufacturerId), String.valueOf(fuelTypeId), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                DateFormat.format(c.getTime());
                hideProgress();
                try {
                    String response = new String(bytes);
                    Log.e("response=", response);
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing "status" reads as 0 with optInt, so it takes the same error path
                    // as any status other than 1.
                    int status = jsonObject.optInt("status");
                    if (status == 1) {
                        Log.e("response=", response);
                        JSONObject responseObject = new JSONObject(response);
                        carType  =responseObject.optString("carType");
                        Gson gson = new Gson();
                        // Gson maps the whole response onto CarModel. The list is cast to
                        // ArrayList because the adapter's constructor also casts to that type.
                        CarModel carModelResponse = gson.fromJson(responseObject.toString(), CarModel.class);
                        ArrayList<CarModel.CarModelListBean> carModelLists = (ArrayList<CarModel.CarModelListBean>) carModelResponse.getCarModelList();
                        if (carModelResponse != null) {
                            setCarModelList(carModelLists);
                        } else {
                            hideObject();
                            hideProgress();
                            Utils.showErrorScreen(CarModelActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                                @Override
                                public void onTryAgain() {
                                    Utils.hideErrorScreen(CarModelActivity.this);
                                    getCarModelList();
                                    showObjects();
                                }
                            });
                        }
                    } else {
                        hideObject();
                        hideProgress();
                        Utils.showErrorScreen(CarModelActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                Utils.hideErrorScreen(CarModelActivity.this);
                                getCarModelList();
                                showObjects();
                            }
                        });
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    hideProgress();
                    hideObject();
                    Utils.showErrorScreen(CarModelActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            Utils.hideErrorScreen(CarModelActivity.this);
                            showObjects();
                            getCarModelList();
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgress();
                    hideObject();
                    Utils.showErrorScreen(CarModelActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            Utils.hideErrorScreen(CarModelActivity.this);
                            showObjects();
                            getCarModelList();
                        }
                    });
                }


            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                DateFormat.format(c.getTime());
                hideProgress();
                hideObject();
                Utils.showErrorScreen(CarModelActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        Utils.hideErrorScreen(CarModelActivity.this);
                        showObjects();
                        getCarModelList();
                    }
                });
            }
        });
    }

    /**
     * Any earlier dialog is dismissed first, so repeated fetches never stack dialogs. A touch
     * outside does not close the new one.
     */
    private void showProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e1) {
            try {
                e1.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        try {
            progressDialog = new ProgressDialog(this);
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
     * This can be called when no dialog was ever created, and any exception from the dialog is
     * printed and swallowed.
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
     * The list object passed in becomes the adapter's visible list, so later filtering clears and
     * refills this same object.
     */
    private void setCarModelList(ArrayList<CarModel.CarModelListBean> carModelList) {
        carModelAdapter = new CarModelAdapter(this, carModelList);
        mcarModelRecycleView.setAdapter(carModelAdapter);
        carModelAdapter.setOnListItemClickListener(new CarModelAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(CarModel.CarModelListBean carModel) {

                Intent returnIntent = new Intent();
                Utils.hideKeyboard(CarModelActivity.this);
                // If reading the id throws, 0 is returned as "model_id".
                int id = 0;
                try {
                    id = carModel.getCarmodelTypeId();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // Four extras go back to the caller. "model_name" and "carType" both carry the
                // model type text, and "model_id" and "carTypeId" both carry its id.
                returnIntent.putExtra("model_id", id);
                returnIntent.putExtra("model_name", carModel.getCarmodelType());
                returnIntent.putExtra("carType",carModel.getCarmodelType());
                returnIntent.putExtra("carTypeId",carModel.getCarmodelTypeId());
                // RESULT_OK is set before finish so the caller's result callback receives these
                // extras.
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });
    }

    /**
     * onResume runs each time the screen becomes visible, so the check repeats after the user
     * comes back from the system settings.
     */
    @Override
    public void onResume() {
        super.onResume();
        TimeZone tz = TimeZone.getDefault();
        // Worked example: a raw offset of 19800000 ms gives 5 hours and 330 minutes, and 330 - 300
        // = 30, which formats as "GMT+5:30". The raw offset leaves daylight saving out.
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));
        String timeZone = "";
        // For a negative offset such as -12600000 ms, hours truncates to -3, and abs(-210 -
        // (-180)) = 30, so the second format gives "GMT-3:30". Its sign comes from the number
        // itself. The trailing "%s" with "" adds a space that trim removes.
        if (hours > 0) {
            timeZone = String.format("GMT+%d:%02d %s", hours, minutes, "").trim();
        } else {
            timeZone = String.format("GMT%d:%02d %s", hours, minutes, "").trim();
        }
        // A wrong zone shows the dialog without reading the setting, because || short-circuits.
        // With the right zone, a missing AUTO_TIME setting throws SettingNotFoundException, which
        // is caught, so no dialog appears.
        try {
            // Time zone must be India and automatic time must be on
            if (!timeZone.equals("GMT+5:30") || Settings.Global.getInt(getContentResolver(),
                    Settings.Global.AUTO_TIME) != 1) {
                showAlertDialog();
                return;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

    }
    /**
     * Holds the time-check dialog currently on screen, so the next showAlertDialog call can
     * replace it.
     */
    AlertDialog alertDialog = null;

    @Override
    public void showAlertDialog() {
        try {
            // Only one dialog is kept. An earlier one is dismissed without its dismiss listener.
            if (alertDialog != null) {
                alertDialog.setOnDismissListener(null);
                alertDialog.dismiss();
            }
            // The OK button has a null listener, so tapping it only dismisses the dialog. Any
            // dismissal then runs the dismiss listener below and logs the user out.
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(CarModelActivity.this, R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Incorrect System Time");
            builder.setMessage("Set TimeZone = India & Time = Automatic");
            builder.setPositiveButton(R.string.ok, null);
            alertDialog = builder.create();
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
        // Overrides the base activity's handler. It resets stored preferences and sends the user
        // to sign-in.
        Pref.setValue(this, "RIDE_BUZZER_ON", false);
        Pref.setValue(this, "SHARING_RIDE_BUZZER_ON", false);
        // The push token is read before deleteAll so it survives the wipe. It is written back
        // along with user_login set to false.
        String gcmToken = Pref.getValue(this, "gcmToken", "");
        Pref.deleteAll(this);
        Pref.setValue(this, "gcmToken", gcmToken);
        Pref.setValue(this, "user_login", false);
        Intent intent = new Intent(this, SignInActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so back cannot return to
        // this screen after logout.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // The progress dialog is closed before finishing, so no dialog outlives this activity.
        hideProgress();
        finish();
    }

    /**
     * Shows model rows and filters them in place. carModelList is the visible list, and arrayList is a
     * full copy taken when the adapter is built.
     */
    public static class CarModelAdapter extends RecyclerView.Adapter<CarModelAdapter.CarModelListViewHolder> {

        private final Context context;
        private final ArrayList<CarModel.CarModelListBean> carModelList;
        private OnListItemClickListener onListItemClickListener;
        private final List<CarModel.CarModelListBean> arrayList;

        /**
         * The list must be an ArrayList, or the cast throws ClassCastException. It is held as the
         * same object, so filterData changes the caller's list too.
         */
        public CarModelAdapter(Context context, List<CarModel.CarModelListBean> carModelList) {
            this.context = context;
            this.carModelList = (ArrayList<CarModel.CarModelListBean>) carModelList;
            this.arrayList = new ArrayList<CarModel.CarModelListBean>();
            this.arrayList.addAll(this.carModelList);
        }

        @Override
        public CarModelAdapter.CarModelListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // The row layout and view ids named for cities are reused here for car models, and
            // custom fonts are applied to each newly inflated row.
            final View itemView = LayoutInflater.from(context).inflate(R.layout.row_city_list, viewGroup, false);
            FontUtils.setCustomFont(itemView, context.getAssets());
            return new CarModelAdapter.CarModelListViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(CarModelAdapter.CarModelListViewHolder holder, int position) {
            final CarModel.CarModelListBean carModel = carModelList.get(position);
            holder.mCityNameTv.setText(carModel.getCarmodelType());
            holder.mCityId.setText(String.valueOf(carModel.getCarmodelTypeId()));
            // Only the name TextView responds to taps, not the whole row. The listener is looked
            // up at tap time, so one set after binding still fires.
            holder.mCityNameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onListItemClickListener != null) {
                        onListItemClickListener.onItemClick(carModel);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return carModelList.size();
        }

        public interface OnListItemClickListener {
            void onItemClick(CarModel.CarModelListBean carModel);
        }

        public void setOnListItemClickListener(OnListItemClickListener onListItemClickListener) {
            this.onListItemClickListener = onListItemClickListener;
        }

        /**
         * Rebuilds the visible list from the full copy on every call, so each query is applied to
         * all models, not to the previous result.
         */
        public void filterData(String query) {
            try {
                query = query.toLowerCase(Locale.getDefault());
                carModelList.clear();
                if (query.length() == 0) {
                    carModelList.addAll(arrayList);
                } else {
                    if (arrayList.size() > 0) {
                        for (CarModel.CarModelListBean carModel : arrayList) {
                            // Matching is by case-insensitive prefix. For example, "sw" matches
                            // "Swift" but not "Dzire Swift".
                            if (carModel.getCarmodelType().toLowerCase(Locale.getDefault()).startsWith(query)) {
                                carModelList.add(carModel);
                            }
                        }
                    }

                }
                // The whole list is rebound because rows are added and removed arbitrarily by the
                // filter.
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Caches the two row TextViews so onBindViewHolder does not look them up on every bind.
         */
        public static class CarModelListViewHolder extends RecyclerView.ViewHolder {

            private final TextView mCityNameTv, mCityId;

            CarModelListViewHolder(View itemView) {
                super(itemView);
                mCityNameTv = (TextView) itemView.findViewById(R.id.row_city_name);
                mCityId = (TextView) itemView.findViewById(R.id.row_city_id);
            }
        }
    }
}
