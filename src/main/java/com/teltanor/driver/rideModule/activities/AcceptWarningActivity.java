/*
 * Shows a confirmation screen before a driver takes a booking. It draws the pickup and the
 * driver's stored position on a static map joined by a curved dashed arc, shows the rounded
 * distance, and asks the driver to retype a random three-digit code. A matching code on either
 * accept button runs checkAvailability, which posts the booking id to a status endpoint; only a
 * status of 1 leads to partnerAcceptBookingApi with action 1. That call's success path,
 * onSuccessResponse, rewrites the cached driver object and several preference keys, sets
 * CurrentJobFragment's static booking status, then opens CurrentJobActivity and finishes. Both
 * decline buttons, and several rejection messages, return to the dashboard, while network failures
 * show an error layout instead.
 */
package com.teltanor.driver.rideModule.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.maps.android.SphericalUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.currentRideModule.activities.CurrentJobActivity;
import com.teltanor.driver.currentRideModule.fragments.CurrentJobFragment;
import com.teltanor.driver.rideModule.model.BookDetailsOneway;
import com.teltanor.driver.splashModule.model.DriverObjectEntity;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.DefaultConfiguration;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.LocationTracker;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.SolidShadowTextView;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Implements several map and Play services callback interfaces, but only onMapReady and onClick do
 * work; the other callbacks have empty bodies or a fixed return value.
 */
public class AcceptWarningActivity extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnMapClickListener,
        GoogleMap.OnMarkerClickListener, ResultCallback<Status>, View.OnClickListener, LocationTracker.UpdateUI,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static final String TAG = "AcceptWarningActivity";
    TextView txtLocation, txtDistance;
    private View warningView;
    private GoogleMap mMap;
    private GoogleApiClient googleApiClient;
    private SolidShadowTextView mTvrandom;
    private EditText mEdtRandom;
    private Button mBtnYes, mBtnNo, mBtnNotFree, mBtnAssignToMe;
    private Toolbar mToolbar;
    private ProgressDialog progressDialog;
    public BookDetailsOneway OnewayFareDetails;
    private String bookId;
    /**
     * Set once in onCreate to a value from 100 to 999, so the code the driver must retype always
     * has exactly three digits.
     */
    int randomNo;
    private ConnectionDetector mConnectionDetector;
    private UserFunctions mUserFunctions;
    /**
     * Pickup coordinates rounded to four decimals. Both getDistance and onMapReady write them, and
     * they stay at 0.0 when the booking's values are missing or cannot be parsed.
     */
    double pickupLatitude = 0.0;
    double pickupLongitude = 0.0;
    /**
     * Read from the launching intent and forwarded unchanged to partnerAcceptBookingApi; it is
     * null when the intent has no "acceptFrom" extra.
     */
    private String acceptFrom="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_warning);
        warningView = findViewById(R.id.warning_main);
        FontUtils.setCustomFont(warningView, getAssets());

        // The intent must carry a serialized BookDetailsOneway under "bookDetails" with a booking
        // detail. The bookId taken from it is reused by both network calls.
        OnewayFareDetails = (BookDetailsOneway) getIntent().getSerializableExtra("bookDetails");
        bookId = OnewayFareDetails.getBookingDetail().getBookingId();
        acceptFrom = getIntent().getStringExtra("acceptFrom");
        // nextInt(900) yields 0..899, so adding 100 gives 100..999; for example, 457 is displayed
        // and must be typed back exactly.
        randomNo = new Random().nextInt(900) + 100;
        mConnectionDetector = new ConnectionDetector(this);
        mUserFunctions = new UserFunctions(this);
        mTvrandom = (SolidShadowTextView) findViewById(R.id.activity_tv_random_code);
        mEdtRandom = (EditText) findViewById(R.id.accept_warning_random_edt);
        mBtnYes = (Button) findViewById(R.id.activity_dispatch_ride_details_accept_btn);
        mBtnNo = (Button) findViewById(R.id.activity_dispatch_ride_details_no_btn);
        mBtnNotFree = (Button) findViewById(R.id.activity_dispatch_ride_busy);
        mBtnAssignToMe = (Button) findViewById(R.id.activity_dispatch_assign_to_me);
        txtDistance = (TextView) findViewById(R.id.txtDistance);

        mBtnNo.setOnClickListener(this);
        mBtnYes.setOnClickListener(this);

        mBtnAssignToMe.setOnClickListener(this);
        mBtnNotFree.setOnClickListener(this);

        mTvrandom.setText(randomNo + "");

        // getDistance runs before the map is set up, so it fills the pickup fields first. Its
        // whole-kilometre value, such as 3.0, is embedded in bold HTML.
        txtDistance.setText(Html.fromHtml("<b>Pickup Location " + getDistance() + " KM away from you."+"</b>"));
        txtLocation = (TextView) findViewById(R.id.txtLocation);
        // A trip type of "2", after trimming, shows only the dropoff city; any other value shows
        // "pickup To dropoff".
        if (OnewayFareDetails.getBookingDetail().getTripType().trim().equalsIgnoreCase("2")) {
            txtLocation.setText(OnewayFareDetails.getBookingDetail().getDropoffCity());
        } else {
            txtLocation.setText(OnewayFareDetails.getBookingDetail().getPickupCity() + " To " + OnewayFareDetails.getBookingDetail().getDropoffCity());
        }

        // Nothing is drawn here; the markers and arc appear later, in onMapReady, once the map
        // fragment delivers its GoogleMap.
        setUpMapIfNeeded();

        setToolbar();

        Utils.addFooterNote(AcceptWarningActivity.this, R.layout.layout_front_note);

    }

    private void setToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setBackgroundColor(this.getResources().getColor(R.color.white));
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(getResources().getColor(R.color.text_light_color));
        // SRC_ATOP keeps the icon's shape and replaces only its colour with black; the null check
        // guards just the tint call.
        Drawable drawable = getResources().getDrawable(R.drawable.back_icon);
        if (drawable != null) {
            drawable.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        }
        mToolbar.setNavigationIcon(drawable);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Runs the normal back handling and then opens the dashboard. The toolbar arrow also calls
        // this method, so both ways out of the screen land there.
        super.onBackPressed();
        Utils.navigateToDashboard(AcceptWarningActivity.this);

    }

    private void setUpMapIfNeeded() {
        // Requests the map only while the API client is absent or disconnected and no map is held.
        // The GoogleMap instance arrives later through the onMapReady callback.
        if (googleApiClient == null || !googleApiClient.isConnected()) {
            if (mMap == null) {
                SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.map);
                mapFragment.getMapAsync(this);
                if (mMap != null) {
                    onMapReady(mMap);
                }
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            this.mMap = googleMap;
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            // With gestures disabled, the driver cannot pan or zoom away from the camera framing
            // set below.
            mMap.getUiSettings().setAllGesturesEnabled(false);

            // Without fine location permission, nothing is drawn and no API client is built, so
            // the map keeps its default view.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient();
                try {
                    // Formatting with "##.####" and US symbols rounds to four decimals with a '.'
                    // separator, so Double.parseDouble can read the text back in any device
                    // locale; for example, 12.345678 becomes 12.3457.
                    DecimalFormat df = new DecimalFormat("##.####", DecimalFormatSymbols.getInstance(Locale.US));
                    pickupLatitude = Double.parseDouble(df.format(Double.parseDouble(OnewayFareDetails.getBookingDetail().getPickupCityLat())));
                    pickupLongitude = Double.parseDouble(df.format(Double.parseDouble(OnewayFareDetails.getBookingDetail().getPickupCityLong())));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The stored driver position defaults to "0.0" here, as in getDistance.
                double driverLati = Double.parseDouble(new DecimalFormat("##.####", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(Pref.getValue(getApplicationContext(), "driver_lati", "0.0"))));
                double driverLongi = Double.parseDouble(new DecimalFormat("##.####", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(Pref.getValue(getApplicationContext(), "driver_longi", "0.0"))));

                LatLng pickupLatLng = new LatLng(pickupLatitude, pickupLongitude);
                LatLng driverLatLng = new LatLng(driverLati, driverLongi);
                // The markers, camera move and arc are drawn when any one of the four coordinates
                // is non-zero. A value that could not be read stays 0.0 and is plotted as 0.0.
                if (pickupLatitude != 0.0 || pickupLongitude != 0.0 || driverLati != 0.0 || driverLongi != 0.0) {
                    mMap.addMarker(new MarkerOptions().position(pickupLatLng).anchor(0.5f, 0.5f).title("Customer Location").snippet("").icon(BitmapDescriptorFactory.fromResource(R.drawable.map_user)));

                    mMap.addMarker(new MarkerOptions()
                            .position(new LatLng(driverLati, driverLongi))
                            .anchor(0.5f, 0.5f)
                            .title("Your Location").snippet("")
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.cab_location)));

                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    builder.include(pickupLatLng);
                    builder.include(driverLatLng);
                    LatLngBounds bounds = builder.build();
                    int padding = 100; // offset from edges of the map in pixels
                    // The camera animates for 2000 ms and has no completion callback.
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding), 2000, null);
                    // A k of 0.5 sets how far the arc bulges from the straight line between the
                    // two points; showCurvedPolyline traces the numbers.
                    showCurvedPolyline(pickupLatLng, driverLatLng, 0.5);
                    // This anonymous listener, not the activity's own onMarkerClick, receives
                    // marker taps. Returning true consumes the tap, so the map neither shows the
                    // title's info window nor moves the camera.
                    mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(Marker marker) {
                            return true;
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Both accept buttons run the same three checks in order: empty input, fewer than three
        // characters, then an exact match with randomNo. With code 457, "45" fails the length
        // check and "4570" fails the match. Each failure shows a toast and leaves the driver on
        // this screen.
        if (view == mBtnYes) {
            if(mEdtRandom.getText().toString().length()==0)
            {
                Utils.showToast(AcceptWarningActivity.this, "please enter 3 digit code" );
            }else if(mEdtRandom.getText().toString().length()<3) {

                Utils.showToast(AcceptWarningActivity.this, "Invalid code");
            }else if(!String.valueOf(randomNo).equalsIgnoreCase(mEdtRandom.getText().toString())) {

                Utils.showToast(AcceptWarningActivity.this, "Invalid code");
            }else
            {
                // A correct code starts the availability check; the true flag lets a server status
                // of 1 go on to acceptance.
                checkAvailability(true);
            }
        } else if (view == mBtnNo) {
            // Declining makes no network call and simply returns to the dashboard.
            Utils.navigateToDashboard(AcceptWarningActivity.this);
        } else if (view == mBtnAssignToMe) {
            if(mEdtRandom.getText().toString().length()==0)
            {
                Utils.showToast(AcceptWarningActivity.this, "please enter 3 digit code" );
            }else if(mEdtRandom.getText().toString().length()<3) {

                Utils.showToast(AcceptWarningActivity.this, "Invalid code");
            }else if(!String.valueOf(randomNo).equalsIgnoreCase(mEdtRandom.getText().toString())) {

                Utils.showToast(AcceptWarningActivity.this, "Invalid code");
            }else
            {
                checkAvailability(true);
            }

        } else if (view == mBtnNotFree) {
            // The busy button behaves exactly like the No button.
            Utils.navigateToDashboard(AcceptWarningActivity.this);
        }

    }

    @Override
    public void updateUserInterface(Location location) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void onResult(Status status) {

    }

    /**
     * Builds a location services client with this activity as its connection and failure listener,
     * then connects at once. onMapReady calls it each time a map arrives while permission is
     * granted.
     */
    protected synchronized void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        googleApiClient.connect();
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    protected void onDestroy() {
        // The client exists only if onMapReady ran with permission granted, hence the null check
        // before disconnecting.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Draws the arc as points on a circle through p1 and p2 whose centre lies on the perpendicular
     * through their midpoint; k controls how far the arc bulges.
     */
    private void showCurvedPolyline(LatLng p1, LatLng p2, double k) {
        //Calculate distance and heading between two points
        double d = SphericalUtil.computeDistanceBetween(p1, p2);
        double h = SphericalUtil.computeHeading(p1, p2);

        //Midpoint position
        LatLng p = SphericalUtil.computeOffset(p1, d * 0.5, h);

        //Apply some mathematics to calculate position of the circle center
        double x = (1 - k * k) * d * 0.5 / (2 * k);
        double r = (1 + k * k) * d * 0.5 / (2 * k);

        // The centre is offset 90 degrees clockwise from the heading when h is above 40 degrees
        // and 90 degrees counter-clockwise otherwise, which decides which side the arc bulges
        // toward.
        LatLng c = SphericalUtil.computeOffset(p, x, h > 40 ? h + 90 : h - 90);

        //Calculate heading between circle center and two points
        double h1 = SphericalUtil.computeHeading(c, p1);
        double h2 = SphericalUtil.computeHeading(c, p2);

        //Calculate positions of points on circle border and add them to polyline options
        int numpoints = 100;
        // This is the step between sampled headings seen from the centre. The loop runs i = 0..99,
        // so the points cover h1 up to h1 + 99 steps.
        double step = (h2 - h1) / numpoints;

        PolylineOptions options = new PolylineOptions();
        List<PatternItem> patternItems = Arrays.<PatternItem>asList(
                new Dash(30), new Gap(0));
        for (int i = 0; i < numpoints; i++) {
            options.add(SphericalUtil.computeOffset(c, r, h1 + i * step));
        }
        //Draw polyline
        mMap.addPolyline(options.width(5).color(getResources().getColor(R.color.bootom_item_color)).geodesic(false).pattern(patternItems));
    }


    /**
     * Draws a dashed straight line in plain lat/lng steps, as separate polylines whose count is
     * twice the current zoom. At zoom 10 it draws 20 pieces, each latDiff/20 by lonDiff/20.
     */
    public static void createDashedLine(GoogleMap googleMap, LatLng source, LatLng dest, int color) {

        LatLng start = source, end = dest;
        double latDiff = end.latitude - start.latitude;
        double lonDiff = end.longitude - start.longitude;

        double numLines = googleMap.getCameraPosition().zoom * 2.0;

        double latStep = latDiff / numLines;
        double lonStep = lonDiff / numLines;

        LatLng newStart = start;

        // Because i is compared with a double, a fractional count such as 20.6 still runs 21
        // iterations.
        for (int i = 0; i < numLines; i++) {
            // Every piece after the first starts a quarter step past the previous piece's end,
            // which leaves the visible gap between dashes; the first piece starts exactly at
            // source.
            LatLng segmentStart = i > 0 ? new LatLng(newStart.latitude + (latStep * 0.25),
                    newStart.longitude + (0.25 * lonStep)) : newStart;
            googleMap.addPolyline(new PolylineOptions().add(segmentStart)
                    .add(new LatLng(newStart.latitude + latStep, newStart.longitude + lonStep))
                    .color(color).width(5f));
            newStart = new LatLng(newStart.latitude + latStep, newStart.longitude + lonStep);
        }
    }

    /**
     * Builds {"driverId": ..., "bookingArray": [{"bookId": ...}]} with Gson and asks the server
     * whether the booking is still open. The progress dialog shown here stays up until one of the
     * handlers or the acceptance call hides it.
     */
    private void checkAvailability(final Boolean btnClick) {
        try {
            if (mConnectionDetector.isConnectingToInternet()) {
                showProgressDialog();
                // timeZoneCheck may raise an alert dialog, but it does not stop the request that
                // follows.
                timeZoneCheck();
                ArrayList<LinkedHashMap<String, String>> bookingArray;
                Gson gson;
                // Because this is a HashMap, driverId and bookingArray may appear in either order
                // in the JSON.
                Map<String, Object> jsonMapFinal_new = new HashMap<String, Object>();
                bookingArray = new ArrayList<LinkedHashMap<String, String>>();
                LinkedHashMap<String, String> bookIds_new = new LinkedHashMap<String, String>();
                bookIds_new.put("bookId", bookId);
                bookingArray.add(bookIds_new);
                // "0" is sent as the driverId when no driver id is stored.
                jsonMapFinal_new.put("driverId", Pref.getValue(AcceptWarningActivity.this, "driver_id", "0"));
                jsonMapFinal_new.put("bookingArray", bookingArray);
                gson = new Gson();
                String bookingData = gson.toJson(jsonMapFinal_new);
                Utils.showErrorLog(TAG, "BookingARRAY" + bookingData);

                mUserFunctions.getRedisBookStatus(bookingData, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        try {
                            String jsonString = new String(bytes);
                            Utils.showErrorLog(TAG, "getRedisBookStatus onSuccess response=>" + jsonString);
                            // This hides Utils' own indicator. The activity's progressDialog is
                            // private, so it stays visible while acceptance continues.
                            Utils.hideProgressBar();
                            JSONObject jsonObject = new JSONObject(jsonString);
                            // optInt returns 0 when status is missing or not numeric, which sends
                            // the response down the rejection branch.
                            int status = jsonObject.optInt("status");
                            String msg = jsonObject.optString("message");
                            if (status == 1) {
                                if (btnClick) {
                                    // Action 1 with reason "0" is the acceptance request; a false
                                    // btnClick would stop here with the dialog still showing.
                                    partnerAcceptBookingApi(1, "0");

                                }
                            } else {
                                hideProgressDialog();
                                Utils.showToast(AcceptWarningActivity.this, msg);
                                Utils.navigateToDashboard(AcceptWarningActivity.this);
                            }

                        } catch (Exception e) {
                            // A body that is not valid JSON ends here with the error layout rather
                            // than a toast.
                            e.printStackTrace();
                            hideProgressDialog();
                            Utils.viewErrorLayout(AcceptWarningActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        hideProgressDialog();
                        Utils.viewErrorLayout(AcceptWarningActivity.this);

                    }
                });

            } else {
                hideProgressDialog();
                Utils.showToast(AcceptWarningActivity.this, "No Internet Connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the acceptance with the driver's last stored coordinates, the local clock time and
     * acceptFrom, then routes on the returned message and status.
     */
    private void partnerAcceptBookingApi(final int mAction, final String reason) {
        timeZoneCheck();
        // Missing coordinates default to "0.0", so the server receives 0.0 rather than an error
        // being raised.
        Double lat = Double.parseDouble(Pref.getValue(AcceptWarningActivity.this, "driver_lati", "" + "0.0"));
        Double lon = Double.parseDouble(Pref.getValue(AcceptWarningActivity.this, "driver_longi", "" + "0.0"));
        if (mConnectionDetector.isConnectingToInternet()) {
            String clientTime ;
            clientTime = getTime();

            mUserFunctions.partnerAcceptBookingApi("" + bookId, lat, lon, clientTime, "" + mAction, reason,acceptFrom, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    String response = new String(bytes);
                    Utils.hideProgressDialog();
                    try {
                        Utils.showErrorLog(TAG, "partnerAcceptBookingApi onSuccess response=>" + response);
                        JSONObject jsonObject = new JSONObject(response);

                        int status = jsonObject.optInt("status");
                        String msg = jsonObject.optString("message");
                        // The non-compliance message is checked before the status code and returns
                        // early, so no status branch runs when it matches.
                        if (msg.equals("Non-Compliance Detected")) {
                            Utils.showErrorLog(TAG, "Non-Compliance Detected" + response);

                            try {
                                hideProgressDialog();
                                Utils.showNonComplianceAlertDialog(AcceptWarningActivity.this);
                                return;
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Status 0 shows a toast and returns to the dashboard. Status 1, and any
                        // status not listed here, goes to onSuccessResponse, which reads the
                        // status again. 1001 to 1003 show a toast and call
                        // Utils.timeZoneLogoutDeleted, while 1004 shows a toast and stays on this
                        // screen.
                        if (status == 0) {
                            Utils.showToast(AcceptWarningActivity.this, msg);
                            hideProgressDialog();
                            Utils.navigateToDashboard(AcceptWarningActivity.this);
                        } else if (status == 1) {
                            onSuccessResponse(mAction, response);

                        } else if ((status == 1003) || (status == 1001) || (status == 1002)) {
                            String message = jsonObject.optString("message");
                            Utils.showToast(AcceptWarningActivity.this, message);
                            Utils.timeZoneLogoutDeleted(AcceptWarningActivity.this);
                        } else if (status == 1004) {
                            String message = jsonObject.optString("message");
                            Utils.showToast(AcceptWarningActivity.this, message);
                            hideProgressDialog();
                        } else {
                            onSuccessResponse(mAction, response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    // Both the Utils dialog and this activity's own dialog are dismissed, since
                    // either one may be showing at this point.
                    Utils.hideProgressDialog();
                    hideProgressDialog();
                    Utils.viewErrorLayout(AcceptWarningActivity.this);
                }
            });
        } else {
            hideProgressDialog();
            Utils.showToast(AcceptWarningActivity.this, "No Internet Connection");
        }
    }

    /**
     * Reuses one ProgressDialog per activity; setting it not cancelable stops a back press from
     * dismissing it while a request is in flight.
     */
    private void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    private void hideProgressDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }
    private void timeZoneCheck()
    {
        try {

            TimeZone tz = TimeZone.getDefault();
            // Builds a "GMT±h:mm" label from the default zone's raw offset, which ignores daylight
            // saving. An offset of 19,800,000 ms gives hours 5 and minutes |330 − 300| = 30, which
            // formats as "GMT+5:30".
            long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
            long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));
            String mGmtTime;
            // Negative offsets print their own minus sign through %d, and zero hours also takes
            // the second format: -3.5 h gives "GMT-3:30" and UTC gives "GMT0:00". The trailing
            // "%s" adds a space that trim removes.
            if (hours > 0) {
                mGmtTime = String.format("GMT+%d:%02d %s", hours, minutes, "");
            } else {
                mGmtTime = String.format("GMT%d:%02d %s", hours, minutes, "");
            }
            mGmtTime = mGmtTime.trim();
            try {
                // Only this exact label goes on to check automatic time, warning when it is off.
                // Every other label shows Utils.showAlertDialog unconditionally.
                if (mGmtTime.equals("GMT+5:30")) {
                    boolean isAutomatic;
                    // AUTO_TIME is 1 when automatic time is enabled. A missing setting throws
                    // SettingNotFoundException, which is caught below, and then no dialog is
                    // shown.
                    isAutomatic = Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME) == 1;
                    if (!isAutomatic) {
                        Utils.showAlertDialog(AcceptWarningActivity.this);
                    }
                } else {
                    Utils.showAlertDialog(AcceptWarningActivity.this);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    private String getTime() {
        Calendar calendar = Calendar.getInstance();
        // Formats the current time in the device's default zone as "yyyy-MM-dd HH:mm:ss"; the
        // result is sent as clientTime.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Parses the response text a second time and branches on mAction. This activity only ever
     * passes 1, so the non-zero branch is the one that runs.
     */
    private void onSuccessResponse(final int mAction, String resonse) {
        try {
            JSONObject jobj = new JSONObject(resonse);
            if (mAction == 0) {
                // getString returns a numeric status as text, so both 1 and "1" match. A missing
                // key throws and falls into the outer catch.
                if (!jobj.getString("status").equalsIgnoreCase("1")) {
                    Utils.showToast(AcceptWarningActivity.this, jobj.getString("message"));
                    if (jobj.getString("message").equalsIgnoreCase("Sorry, this ride is accepted by another driver") || jobj.getString("message").equalsIgnoreCase("Booking is already assigned to another driver.")) {
                        Utils.navigateToDashboard(AcceptWarningActivity.this);
                        Utils.showToast(AcceptWarningActivity.this, jobj.getString("message"));
                    } else if (jobj.getString("message").equalsIgnoreCase("Sorry, this ride is cancelled, accept another ride")) {
                        Utils.navigateToDashboard(AcceptWarningActivity.this);
                        Utils.showToast(AcceptWarningActivity.this, jobj.getString("message"));
                    } else {
                        // For any other rejection of action 0, only the shared Const.isAccepted
                        // flag is cleared.
                        Const.isAccepted = false;
                    }
                } else {
                    // On action 0 success, the whole response replaces the booking details, and
                    // the assigned update interval, defaulting to 900, is copied into
                    // "location_update_time".
                    OnewayFareDetails = new Gson().fromJson(jobj.toString(), BookDetailsOneway.class);
                    Pref.setValue(AcceptWarningActivity.this,
                            "location_update_time",
                            Pref.getValue(AcceptWarningActivity.this,
                                    "assigned_location_update_time", 900));
                }
            } else {
                if (jobj.getString("status").equalsIgnoreCase("1")) {
                    if (OnewayFareDetails != null) {
                        OnewayFareDetails.getBookingDetail().setBookingStatus("1");
                    }
                    try {
                        hideProgressDialog();
                        String jsonDriver = Pref.getValue(AcceptWarningActivity.this, "driverObject", "");
                        // The cached driver JSON is parsed, its status is set to 2, and it is
                        // written back below, so later reads of "driverObject" see the new status.
                        DefaultConfiguration.driverObject = new Gson().fromJson(jsonDriver, DriverObjectEntity.class);
                        DefaultConfiguration.driverObject.setDriverStatus(2);
                        BookDetailsOneway.BookingDetailDTO bookingDetailDTO = OnewayFareDetails.getBookingDetail();
                        bookingDetailDTO = OnewayFareDetails.getBookingDetail();
                        // The status of "1" set above is replaced with "5" before anything saves
                        // it, so "5" is what reaches the "status" preference and
                        // CurrentJobFragment.mapBookingStatus.
                        bookingDetailDTO.setBookingStatus("5");
                        jsonDriver = new Gson().toJson(DefaultConfiguration.driverObject);
                        Pref.setValue(AcceptWarningActivity.this, Const.PREF_locBookId, OnewayFareDetails.getBookingDetail().getBookingId());
                        Pref.setValue(AcceptWarningActivity.this, "status", OnewayFareDetails.getBookingDetail().getBookingStatus());
                        CurrentJobFragment.mapBookingStatus = Integer.parseInt(OnewayFareDetails.getBookingDetail().getBookingStatus());
                        Pref.setValue(AcceptWarningActivity.this, "driverObject", jsonDriver);
                        // The pickup coordinates are stored under two key pairs, "pickup_*" and
                        // "geo*", with the raw strings from the booking.
                        Pref.setValue(AcceptWarningActivity.this, "pickup_lati", bookingDetailDTO.getPickupCityLat());
                        Pref.setValue(AcceptWarningActivity.this, "pickup_longi", bookingDetailDTO.getPickupCityLong());
                        Pref.setValue(AcceptWarningActivity.this, "geoLati", bookingDetailDTO.getPickupCityLat());
                        Pref.setValue(AcceptWarningActivity.this, "geoLongi", bookingDetailDTO.getPickupCityLong());
                        Intent intentRideDetails = new Intent(AcceptWarningActivity.this, CurrentJobActivity.class);
                        intentRideDetails.putExtra("tripType",bookingDetailDTO.getTripType());
                        startActivity(intentRideDetails);
                        // Finishing after the start removes this screen from the back stack, so
                        // backing out of the job screen does not return here.
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Every failure message is shown as a toast and the dialog is hidden. Only the
                    // "already accepted" and "cancelled" messages then navigate to the dashboard,
                    // showing their text a second time; any other message keeps the driver here.
                    Utils.showToast(AcceptWarningActivity.this, jobj.getString("message"));
                    hideProgressDialog();
                    if (jobj.getString("message").equalsIgnoreCase("You are using older app version.Please use latest app!")) {
                        Pref.getValue(AcceptWarningActivity.this, "gcmToken", "");
                    } else if (jobj.getString("message").equalsIgnoreCase("Sorry, this ride is accepted by another driver") || jobj.getString("message").equalsIgnoreCase("Booking is already assigned to another driver.")) {
                        hideProgressDialog();
                        Utils.showToast(AcceptWarningActivity.this, jobj.getString("message"));
                        Utils.navigateToDashboard(AcceptWarningActivity.this);
                    } else if (jobj.getString("message").equalsIgnoreCase("Sorry, this ride is cancelled, accept another ride")) {
                        Utils.navigateToDashboard(AcceptWarningActivity.this);
                        hideProgressDialog();
                        Utils.showToast(AcceptWarningActivity.this, jobj.getString("message"));
                        Utils.navigateToDashboard(AcceptWarningActivity.this);
                    }
                }
            }
        } catch (Exception e) {
            // Any parse or key error hides the dialog and leaves the driver on this screen.
            hideProgressDialog();
            e.printStackTrace();

        }
    }

    /**
     * Refreshes the pickup fields, then divides the Utils.haversine result for the rounded
     * coordinates by 1000 and rounds up; for example, 2300 gives 3.0.
     */
    public double getDistance() {
        try {
            DecimalFormat df = new DecimalFormat("##.####", DecimalFormatSymbols.getInstance(Locale.US));
            pickupLatitude = Double.parseDouble(df.format(Double.parseDouble(OnewayFareDetails.getBookingDetail().getPickupCityLat())));
            pickupLongitude = Double.parseDouble(df.format(Double.parseDouble(OnewayFareDetails.getBookingDetail().getPickupCityLong())));
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        double driverLati = Double.parseDouble(new DecimalFormat("##.####", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(Pref.getValue(getApplicationContext(), "driver_lati", "0.0"))));
        double driverLongi = Double.parseDouble(new DecimalFormat("##.####", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(Pref.getValue(getApplicationContext(), "driver_longi", "0.0"))));
        Double distance = 0.0;

        // Unlike onMapReady, all four coordinates must be non-zero here; if any one is exactly
        // 0.0, the method skips the computation and returns 0.0.
        if (pickupLatitude != 0.0 && pickupLongitude != 0.0 && driverLati != 0.0 && driverLongi != 0.0) {
            distance = Utils.haversine(pickupLatitude, pickupLongitude, driverLati, driverLongi);
        }
        return Math.ceil(distance / 1000.0);
    }

}
