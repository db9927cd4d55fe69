/*
 * Shows a booking offer to the driver, draws the pickup point and the driver's position on a map,
 * and lets the driver accept it only after typing back a random three-digit code shown on screen.
 * onCreate reads the booking from the intent and fills the views; setUpMapIfNeeded leads to
 * onMapReady, which draws the markers and an arc between them. A valid code leads from onClick to
 * checkAvailability, then partnerAcceptBookingApi with status 1, then onSuccessResponse. On
 * success, onSuccessResponse updates the saved driver and booking state and opens
 * CurrentJobActivity. The pickup coordinate fields are written by both getDistance and onMapReady
 * and read when drawing.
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
import com.teltanor.driver.splashModule.model.BookingDetails;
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
 * Acts as its own map, marker, click, location and API-client callback, so the one instance
 * receives every event it registers for below.
 */
public class AcceptWarningActivity_1 extends BaseActivity implements OnMapReadyCallback,
        GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener,
        ResultCallback<Status>, View.OnClickListener,
        LocationTracker.UpdateUI, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * documentation : This is used to hold the google map object.
     */
    private GoogleMap mMap;

    /**
     * documentation :
     * This is used to hold the googleApiclient object. It may be useful while passing it in location related stuff.
     */
    private GoogleApiClient googleApiClient;

    /**
     * documentation :
     * This is used to hold the customerLatitude , also used to notify the value from where map requires to draw the line.
     */
    double pickupLatitude = 0.0;

    /**
     * documentation :
     * This is used to hold the customerLongitude ,
     * also used to notify the value from where map requires to draw the line.
     */
    double pickupLongitude = 0.0;

    /**
     * documentation :
     * This is used to check the internet connection.
     */
    private ConnectionDetector mConnectionDetector;

    /**
     * documentation :
     * This is used to hold the progress dialoge box.
     */
    private ProgressDialog progressDialog;

    /**
     * documentation :
     * This is used to perform the api calls.
     */
    private UserFunctions mUserFunctions;
    /**
     * Set up in setToolbar, which onCreate calls after the map request.
     */
    private Toolbar mToolbar;

    /**
     * Used as the tag for every log line this class writes.
     */
    public static final String TAG = AcceptWarningActivity_1.class.getSimpleName();

    /**
     * documentation:
     * This is used to hold the booking details data which will bind the data in the model layer
     */
    public BookingDetails model;
    /**
     * Filled only in the status 0 branch of onSuccessResponse, from the whole accept response.
     */
    public BookDetailsOneway OnewayFareDetails;

    /**
     * Yes and assign-to-me run the same code check and the same accept flow in onClick.
     */
    private Button mBtnYes;
    private Button mBtnNo;
    /**
     * No and not-free both just return to the dashboard.
     */
    private Button mBtnNotFree;
    private Button mBtnAssignToMe;

    /**
     * Compared as text with randomNo, so input such as "0482" never matches because randomNo has
     * no leading zero.
     */
    private EditText mEdtRandom;

    /**
     * Chosen once per screen in onCreate, always between 100 and 999, so it always has exactly
     * three digits.
     */
    int randomNo;

    /**
     * Taken from the booking in onCreate and sent in both the availability check and the accept
     * request.
     */
    private String bookId;
    private SolidShadowTextView mTvrandom;

    TextView txtDistance, txtLocation;
    private View warningMain;

    /**
     * Read from the intent's "acceptFrom" extra and passed unchanged to the accept request; it is
     * null if the extra is absent.
     */
    private String acceptFrom = "";


    /**
     * Needs a "bookDetails" extra holding a BookingDetails with a booking detail inside; nothing
     * here checks it for null, so a missing extra fails at the bookId line.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_warning);
        warningMain = findViewById(R.id.warning_main);
        FontUtils.setCustomFont(warningMain, getAssets());
        model = (BookingDetails) getIntent().getSerializableExtra("bookDetails");

        bookId = model.getBookingDetail().getBookingId();
        acceptFrom = getIntent().getStringExtra("acceptFrom");
        // nextInt(900) returns 0 to 899, so adding 100 gives 100 to 999; for example 0 becomes 100
        // and 899 becomes 999.
        Random random = new Random();
        randomNo = random.nextInt(900) + 100;

        mConnectionDetector = new ConnectionDetector(this);
        mUserFunctions = new UserFunctions(this);

        mTvrandom = (SolidShadowTextView) findViewById(R.id.activity_tv_random_code);
        mEdtRandom = (EditText) findViewById(R.id.accept_warning_random_edt);

        mBtnYes = (Button) findViewById(R.id.activity_dispatch_ride_details_accept_btn);
        mBtnNo = (Button) findViewById(R.id.activity_dispatch_ride_details_no_btn);
        mBtnNotFree = (Button) findViewById(R.id.activity_dispatch_ride_busy);
        mBtnAssignToMe = (Button) findViewById(R.id.activity_dispatch_assign_to_me);
        txtDistance = (TextView) findViewById(R.id.txtDistance);

        FontUtils.setCustomFont(txtLocation, getAssets());

        mBtnNo.setOnClickListener(this);
        mBtnYes.setOnClickListener(this);
        mBtnAssignToMe.setOnClickListener(this);
        mBtnNotFree.setOnClickListener(this);

        // Concatenating with an empty string turns the int into text for the view.
        mTvrandom.setText("" + randomNo);
        // getDistance also sets pickupLatitude and pickupLongitude here, before the map is ready.
        txtDistance.setText(Html.fromHtml("<b>Pickup Location " + getDistance() + " KM away from you.</b>"));
        txtLocation = (TextView) findViewById(R.id.txtLocation);
        // A trip type of "2", after trimming, shows only the drop-off city; any other type shows
        // "pickup To drop-off".
        if (model.getBookingDetail().getTripType().trim().equalsIgnoreCase("2")) {
            txtLocation.setText(model.getBookingDetail().getDropoffCity());
        } else {
            txtLocation.setText(model.getBookingDetail().getPickupCity() + " To " + model.getBookingDetail().getDropoffCity());
        }

        // Map loading is asynchronous, so the markers appear after onCreate has returned, in
        // onMapReady.
        setUpMapIfNeeded();
        setToolbar();
        Utils.addFooterNote(this, R.layout.layout_front_note);
    }


    /**
     * documentation :
     * This is used to set the action bar.
     */
    private void setToolbar() {
        // Tints the back icon black with SRC_ATOP and sends its click to onBackPressed, so the
        // arrow and the device back key behave the same.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.white));

        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(getResources().getColor(R.color.text_light_color));
        Drawable upArrow = getResources().getDrawable(R.drawable.back_icon);
        if (upArrow != null) {
            upArrow.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);

        }
        mToolbar.setNavigationIcon(upArrow);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen first; the dashboard is then opened in its place.
        super.onBackPressed();
        Utils.navigateToDashboard(AcceptWarningActivity_1.this);

    }

    /**
     * ***************************************************** Map Implementation Methods ***********************************************
     */

    /**
     * documentation :
     * This is used to load the map if it has not been loaded yet.
     */

    private void setUpMapIfNeeded() {
        // Initialize the map only if needed.
        if (googleApiClient == null || !googleApiClient.isConnected()) {
            // getMapAsync hands the map to onMapReady later on the main thread, so mMap is
            // normally still null straight after the request.
            if (mMap == null) {
                // Request the map from the SupportMapFragment.
                ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map))
                        .getMapAsync(this);
                if (mMap != null) {
                    onMapReady(mMap);
                }
            }
        }
    }


    /**
     * Runs once the map is available. Gestures are turned off so the driver cannot move the view
     * away from the two points.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            mMap = googleMap;
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            mMap.getUiSettings().setAllGesturesEnabled(false);

            // Markers, camera and arc are drawn only when fine location permission is granted;
            // without it the map stays empty.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Build a Google Api Client which would trigger the connection.
                buildGoogleApiClient();
                try {
                    // Rounds to four decimals with US symbols so the text always uses a dot and
                    // parses back; for example 12.971598 becomes "12.9716", then 12.9716. If
                    // parsing fails, the field keeps its earlier value, which starts at 0.0.
                    pickupLatitude = Double.parseDouble(new DecimalFormat("##.####", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(model.getBookingDetail().getPickupCityLat())));
                    pickupLongitude = Double.parseDouble(new DecimalFormat("##.####", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(model.getBookingDetail().getPickupCityLong())));

                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Driver coordinates come from saved preferences, defaulting to "0" when none are
                // stored; these lines are outside the try, so a bad stored value reaches the outer
                // catch and nothing is drawn.
                double driverLatitude = Double.parseDouble(new DecimalFormat("##.####", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(Pref.getValue(getApplicationContext(), "driver_lati", "0"))));
                double driverLongitude = Double.parseDouble(new DecimalFormat("##.####", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(Pref.getValue(getApplicationContext(), "driver_longi", "0"))));


                LatLng customerLatLng = new LatLng(pickupLatitude, pickupLongitude);
                LatLng driverLatLng = new LatLng(driverLatitude, driverLongitude);


                // Drawing is skipped only when all four values are exactly zero; if just one pair
                // is zero, that marker is still placed at 0,0.
                if (!(pickupLatitude == 0.0 && pickupLongitude == 0.0 && driverLatitude == 0.0 && driverLongitude == 0.0)) {

                    mMap.addMarker(new MarkerOptions().position(customerLatLng)
                            .anchor(0.5f, 0.5f).title("Customer Location")
                            .snippet("")
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_user)));
                    mMap.addMarker(new MarkerOptions()
                            .position(new LatLng(driverLatitude, driverLongitude))
                            .anchor(0.5f, 0.5f)
                            .title("Your Location")
                            .snippet("")
                            .icon(BitmapDescriptorFactory
                                    .fromResource(R.drawable.cab_location)));
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    builder.include(customerLatLng);
                    builder.include(driverLatLng);

                    LatLngBounds bounds = builder.build();
                    // Fits both points into view with 100 pixels of padding and animates over 2000
                    // milliseconds.
                    mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100), 2000, null);
                    showCurvedPolyline(customerLatLng, driverLatLng, 0.5);
                    // Returning true consumes the tap, so the map does not open an info window or
                    // move the camera for these markers.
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
        // Checks run in order: empty text, fewer than three characters, then exact match. With
        // randomNo 482, "" asks for the code, "48" and "483" are rejected, and "482" goes on to
        // checkAvailability.
        if (view == mBtnYes) {
            if (mEdtRandom.getText().toString().length() == 0) {
                Utils.showToast(this, "please enter 3 digit code");
            } else if (mEdtRandom.getText().toString().length() < 3) {
                Utils.showToast(this, "Invalid code");
            } else if (!String.valueOf(randomNo).equalsIgnoreCase(mEdtRandom.getText().toString())) {
                Utils.showToast(this, "Invalid code");
            } else {
                checkAvailability(true);
            }
        } else if (view == mBtnNo) {

            Utils.navigateToDashboard(AcceptWarningActivity_1.this);

        } else if (view == mBtnAssignToMe) {
            if (mEdtRandom.getText().toString().length() == 0) {
                Utils.showToast(this, "please enter 3 digit code");
            } else if (mEdtRandom.getText().toString().length() < 3) {
                Utils.showToast(this, "Invalid code");
            } else if (!String.valueOf(randomNo).equalsIgnoreCase(mEdtRandom.getText().toString())) {
                Utils.showToast(this, "Invalid code");
            } else {
                checkAvailability(true);
            }
        } else if (view == mBtnNotFree) {
            Utils.navigateToDashboard(AcceptWarningActivity_1.this);

        }
    }


    /**
     * Builds a client with the location API and this activity as both callback listeners, then
     * starts connecting; onDestroy disconnects it.
     */
    protected synchronized void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(getApplicationContext()).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        googleApiClient.connect();
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false lets the map apply its default marker behaviour.
        return false;
    }

    @Override
    public void onResult(Status status) {

    }

    /**
     * Draws an arc from p1 to p2 along a circle; k sets how curved it is. With d of 1000 metres
     * and k of 0.5, x is 0.75 × 500 ÷ 1 = 375 and r is 1.25 × 500 ÷ 1 = 625, and 375² + 500² =
     * 625², so both end points lie on the circle.
     */
    private void showCurvedPolyline(LatLng p1, LatLng p2, double k) {
        //Calculate distance and heading between two points
        double d = SphericalUtil.computeDistanceBetween(p1, p2);
        // computeHeading gives degrees from -180 to 180, clockwise from north.
        double h = SphericalUtil.computeHeading(p1, p2);
        //Midpoint position
        LatLng p = SphericalUtil.computeOffset(p1, d * 0.5, h);
        //Apply some mathematics to calculate position of the circle center
        double x = (1 - k * k) * d * 0.5 / (2 * k);
        double r = (1 + k * k) * d * 0.5 / (2 * k);
        LatLng c;
        // Headings above 40 degrees put the centre 90 degrees to the right of the line, others 90
        // degrees to the left, which decides on which side the arc bulges.
        if (h > 40) {
            c = SphericalUtil.computeOffset(p, x, h + 90.0);
        } else {
            c = SphericalUtil.computeOffset(p, x, h - 90.0);
        }
        //Calculate heading between circle center and two points
        double h1 = SphericalUtil.computeHeading(c, p1);
        double h2 = SphericalUtil.computeHeading(c, p2);
        //Calculate positions of points on circle border and add them to polyline options
        int numpoints = 100;
        // Splits the angle between the two centre headings into 100 equal steps.
        double step = (h2 - h1) / numpoints;
        PolylineOptions options = new PolylineOptions();

        // A 30-pixel dash with a zero gap, so the dashes join end to end.
        List<PatternItem> patternItems = Arrays.asList(new Dash(30), new Gap(0));

        for (int i = 0; i < numpoints; i++) {
            // Points run from h1 up to h1 + 99 steps, each at radius r from the centre.
            options.add(SphericalUtil.computeOffset(c, r, h1 + i * step));
        }
        mMap.addPolyline(options.width(5).color(getResources().getColor(R.color.bootom_item_color)).geodesic(false).pattern(patternItems));
    }


    /**
     * Draws a straight dashed line as a row of separate polylines; the number of pieces is twice
     * the current camera zoom, so the camera must already be set when this runs.
     */
    public static void createDashedLine(GoogleMap googleMap, LatLng origin, LatLng dest, int color) {
        LatLng from = origin;
        LatLng to = dest;
        // Defines the start and end point for the drawable
        // Step 1: Compute the difference between two latitude coordinates
        double latDiff = to.latitude - from.latitude;
        // Step 2: Compute the difference between two longitude coordinates
        double lonDiff = to.longitude - from.longitude;
        // Step 3: The number of dashes is twice the zoom level
        double numberOfDashes = googleMap.getCameraPosition().zoom * 2;
        // With zoom 10 there are 20 pieces, each covering one twentieth of the latitude and
        // longitude difference.
        double latStep = latDiff / numberOfDashes;
        double lonStep = lonDiff / numberOfDashes;
        // Step 4:  Renders the line iteratively
        for (int i = 0; i < numberOfDashes; i++) {
            LatLng start = from;
            // Every piece after the first starts a quarter of a step in, which leaves a gap of a
            // quarter step before it.
            if (i > 0) {
                start = new LatLng(from.latitude + latStep * 0.25, from.longitude + lonStep * 0.25);
            }
            googleMap.addPolyline(
                    new PolylineOptions()
                            .add(start)
                            .add(new LatLng(from.latitude + latStep, from.longitude + lonStep))
                            .color(color)
                            .width(5)


            );

            // Moves the start to the end of this piece, so the pieces together reach dest.
            from = new LatLng(from.latitude + latStep, from.longitude + lonStep);
        }
    }

    /**
     * ********************************** User Function Api's ***************************************
     */

    /**
     * documentation : This is used to check the getRedisBookStatus api response value.
     * If the booking is still available it gets accepted, else the error message is shown and the dashboard is opened.
     */

    private void checkAvailability(final Boolean btnClick) {
        // Shows the progress dialog and checks the device time zone before sending. The request
        // body is the driver id and a one-item array holding bookId, for example
        // {"driverId":"17","bookingArray":[{"bookId":"…"}]}.
        try {
            if (mConnectionDetector.isConnectingToInternet()) {
                showProgressDialog();
                timeZoneCheck();
                List<String> simpleKey_list = new ArrayList<>();
                Map<String, Object> booking = new HashMap<>();
                List<LinkedHashMap<String, String>> bookingarray = new ArrayList<LinkedHashMap<String, String>>();

                LinkedHashMap<String, String> bookIdMap = new LinkedHashMap<String, String>();
                bookIdMap.put("bookId", bookId);
                bookingarray.add(bookIdMap);

                // Sends "0" as the driver id when none is saved.
                booking.put("driverId", Pref.getValue(this, "driver_id", "0"));
                booking.put("bookingArray", bookingarray);

                Gson gson = new Gson();
                String bookingData = gson.toJson(booking);
                Utils.showErrorLog(TAG, "BookingARRAY" + bookingData);


                mUserFunctions.getRedisBookStatus(bookingData, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                        try {

                            // Decodes the body with the platform default charset before parsing it
                            // as JSON.
                            String s = new String(responseBody);
                            Utils.showErrorLog(TAG, "getRedisBookStatus onSuccess response=>" + s);
                            Utils.hideProgressBar();
                            JSONObject jsonObject = new JSONObject(s);
                            // optInt returns 0 when "status" is missing, which falls into the
                            // not-available branch.
                            int status = jsonObject.optInt("status");
                            String message = jsonObject.optString("message");

                            if (status == 1) {
                                // On status 1 the progress dialog stays visible;
                                // partnerAcceptBookingApi and its handlers hide it later.
                                if (btnClick)
                                    partnerAcceptBookingApi(1, "0");
                            } else {
                                hideProgressDialog();
                                Utils.showToast(AcceptWarningActivity_1.this, message);
                                Utils.navigateToDashboard(AcceptWarningActivity_1.this);

                            }

                        } catch (Exception e) {
                            // A body that is not valid JSON lands here and shows the error layout
                            // instead of navigating.
                            e.printStackTrace();
                            hideProgressDialog();
                            Utils.viewErrorLayout(AcceptWarningActivity_1.this);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable
                            error) {
                        hideProgressDialog();
                        Utils.viewErrorLayout(AcceptWarningActivity_1.this);
                    }
                });

            } else {
                // The dialog has not been shown on this path, so hiding it does nothing if it was
                // never created.
                hideProgressDialog();
                Utils.showToast(this, "No Internet Connection");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * documentation : This is used to perform the partner accept booking.
     */
    private void partnerAcceptBookingApi(final int status, String deniedReason) {
        // Also runs the time zone check, so a click can trigger it twice, once here and once in
        // checkAvailability.
        timeZoneCheck();
        // Saved coordinates default to "0.0"; a stored value that is not a number throws here,
        // before the request is sent.
        final Double currentLatitude = Double.parseDouble(Pref.getValue(this, "driver_lati", "0.0"));
        final Double currentLongitude = Double.parseDouble(Pref.getValue(this, "driver_longi", "0.0"));

        if (mConnectionDetector.isConnectingToInternet()) {
            // Local time formatted as year-month-day hours:minutes:seconds in the device's default
            // time zone.
            String time = getTime();

            mUserFunctions.partnerAcceptBookingApi("" + bookId, currentLatitude,
                    currentLongitude, time, "" + status, deniedReason, acceptFrom, new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            String remoteResponse = new String(responseBody);
                            Utils.hideProgressDialog();
                            try {
                                Utils.showErrorLog(TAG, "partnerAcceptBookingApi onSuccess response=>" + remoteResponse);
                                JSONObject jsonObject = new JSONObject(remoteResponse);
                                int responseStatus = jsonObject.optInt("status");
                                String message = jsonObject.optString("message");
                                // This exact message is checked before the status code, and shows
                                // a dialog and returns whatever the status is.
                                if (message.equals("Non-Compliance Detected")) {
                                    Utils.showErrorLog(TAG, "Non-Compliance Detected" + remoteResponse);
                                    try {
                                        hideProgressDialog();
                                        Utils.showNonComplianceAlertDialog(AcceptWarningActivity_1.this);
                                        return;
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Status 0 shows the message and returns to the dashboard; status
                                // 1 and any code not listed go to onSuccessResponse.
                                if (responseStatus == 0) {
                                    Utils.showToast(AcceptWarningActivity_1.this, message);
                                    hideProgressDialog();
                                    Utils.navigateToDashboard(AcceptWarningActivity_1.this);
                                } else if (responseStatus == 1) {
                                    onSuccessResponse(status, remoteResponse);
                                } else if (responseStatus == 1003 || responseStatus == 1001 || responseStatus == 1002) {
                                    Utils.showToast(AcceptWarningActivity_1.this, jsonObject.optString("message"));
                                    Utils.timeZoneLogoutDeleted(AcceptWarningActivity_1.this);
                                } else if (responseStatus == 1004) {
                                    Utils.showToast(AcceptWarningActivity_1.this, jsonObject.optString("message"));
                                    hideProgressDialog();
                                } else {
                                    onSuccessResponse(status, remoteResponse);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable
                                error) {
                            // Both the shared Utils dialog and this activity's own dialog are
                            // hidden before the error layout is shown.
                            Utils.hideProgressDialog();
                            hideProgressDialog();
                            Utils.viewErrorLayout(AcceptWarningActivity_1.this);
                        }
                    });
        } else {
            hideProgressDialog();
            Utils.showToast(this, "No Internet Connection");

        }
    }


    /**
     * documentation : This is used to initialize the progress dialoge box.
     */
    private void showProgressDialog() {
        // Reuses a single dialog for the whole screen, creating it on first use; it cannot be
        // cancelled by the user.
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


    /**
     * documentation : This is used to hide the progress dialoge box.
     */
    private void hideProgressDialog() {
        // Safe to call before the dialog exists or after it has already been dismissed.
        if (progressDialog != null) {
            progressDialog.dismiss();

        }

    }

    @Override
    protected void onDestroy() {
        // Only present if onMapReady ran with location permission, hence the null check.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void updateUserInterface(Location mLastLocation) {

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


    /**
     * Builds a "GMT±h:mm" label from the raw offset, which ignores daylight saving. 19800000 ms
     * gives 5 hours and 330 − 300 = 30 minutes, so "GMT+5:30". -12600000 ms gives -3 hours and
     * |-210 + 180| = 30, so "GMT-3:30". A zero offset takes the else branch and gives "GMT0:00".
     */
    private void timeZoneCheck() {
        try {
            TimeZone tz = TimeZone.getDefault();
            long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
            long minutes = TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset())
                    - TimeUnit.HOURS.toMinutes(hours);
            minutes = Math.abs(minutes);

            String result = "";
            if (hours > 0) {
                result = String.format("GMT+%d:%02d %s", hours, minutes, "");
            } else {

                result = String.format("GMT%d:%02d %s", hours, minutes, "");
            }
            // trim removes the trailing space added by the empty third format argument, so the
            // result can equal "GMT+5:30" exactly.
            result = result.trim();
            try {
                // An alert is shown when the label differs from "GMT+5:30", or when it matches but
                // automatic time is off. A missing setting throws SettingNotFoundException and
                // shows nothing.
                if (!result.equals("GMT+5:30")) {
                    Utils.showAlertDialog(AcceptWarningActivity_1.this);
                } else if (Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME) != 1) {
                    // Automatic time is not enabled
                    Utils.showAlertDialog(AcceptWarningActivity_1.this);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new Calendar each call gives the current moment.
     */
    private String getTime() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat mdformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return mdformat.format(calendar.getTime());
    }

    /**
     * status is the value sent to the server, not the one in the response. Its only caller in this
     * class passes 1, so the branch below it is the one reached here.
     */
    private void onSuccessResponse(int status, String response) {
        try {
            final JSONObject jsonObject = new JSONObject(response);
            if (status == 0) {
                // getString turns a numeric status into text, so a JSON 1 and "1" both match.
                if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                    Gson gson = new Gson();
                    OnewayFareDetails = gson.fromJson(jsonObject.toString(), BookDetailsOneway.class);
                    // Copies the saved assigned-update interval, or 900 if none is saved, into the
                    // active "location_update_time" preference.
                    Pref.setValue(AcceptWarningActivity_1.this, "location_update_time", Pref.getValue(AcceptWarningActivity_1.this, "assigned_location_update_time", 900));
                } else {
                    Utils.showToast(AcceptWarningActivity_1.this, jsonObject.getString("message"));
                    if (jsonObject.getString("message").equalsIgnoreCase("Sorry, this ride is accepted by another driver") || jsonObject.getString("message").equalsIgnoreCase("Booking is already assigned to another driver.")) {
                        Utils.navigateToDashboard(AcceptWarningActivity_1.this);
                        Utils.showToast(AcceptWarningActivity_1.this, jsonObject.getString("message"));
                    } else if (jsonObject.getString("message").equalsIgnoreCase("Sorry, this ride is cancelled, accept another ride")) {
                        Utils.navigateToDashboard(AcceptWarningActivity_1.this);
                        Utils.showToast(AcceptWarningActivity_1.this, jsonObject.getString("message"));
                    } else {
                        // Any other failure message just clears the shared accepted flag and stays
                        // on this screen.
                        Const.isAccepted = false;
                    }
                }
            } else {

                // A response status of "1" means the booking is accepted; the rest of this block
                // saves the new state before the next screen starts.
                if (jsonObject.getString("status").equalsIgnoreCase("1")) {

                    if (model != null)
                        model.getBookingDetail().setBookingStatus("1");


                    try {
                        hideProgressDialog();
                        // Rebuilds the saved driver object from its JSON, sets driver status 2 and
                        // saves it back; an empty or missing saved object makes gson return null,
                        // so setDriverStatus throws and the catch skips the rest.
                        String driverObject = Pref.getValue(AcceptWarningActivity_1.this, "driverObject", "");
                        Gson gson = new Gson();
                        DefaultConfiguration.driverObject = gson.fromJson(driverObject,
                                DriverObjectEntity.class);
                        DefaultConfiguration.driverObject.setDriverStatus(2);
                        // Booking status is set to "1" just above and then to "5" here, so "5" is
                        // what is saved and what mapBookingStatus receives.
                        model.getBookingDetail().setBookingStatus("5");
                        String json = gson.toJson(DefaultConfiguration.driverObject);
                        Pref.setValue(AcceptWarningActivity_1.this, Const.PREF_locBookId, this.model.getBookingDetail().getBookingId());
                        Pref.setValue(AcceptWarningActivity_1.this, "status", this.model.getBookingDetail().getBookingStatus());
                        CurrentJobFragment.mapBookingStatus = Integer.parseInt(this.model.getBookingDetail().getBookingStatus());
                        Pref.setValue(AcceptWarningActivity_1.this, "driverObject", json);
                        // The pickup coordinates are saved under both the pickup and geo keys, as
                        // the strings they came in as, not the rounded values.
                        Pref.setValue(AcceptWarningActivity_1.this, "pickup_lati", model.getBookingDetail().getPickupCityLat());
                        Pref.setValue(AcceptWarningActivity_1.this, "pickup_longi", model.getBookingDetail().getPickupCityLong());
                        Pref.setValue(AcceptWarningActivity_1.this, "geoLati", model.getBookingDetail().getPickupCityLat());
                        Pref.setValue(AcceptWarningActivity_1.this, "geoLongi", model.getBookingDetail().getPickupCityLong());

                        // finish removes this screen, so going back from the current job does not
                        // return here.
                        Intent intent = new Intent(this, CurrentJobActivity.class);
                        intent.putExtra("tripType", model.getBookingDetail().getTripType());
                        startActivity(intent);
                        finish();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else {
                    // Every failure message is shown once here; the matching branches below show
                    // it again and navigate.
                    Utils.showToast(AcceptWarningActivity_1.this, jsonObject.getString("message"));
                    hideProgressDialog();

                    if (jsonObject.getString("message").equalsIgnoreCase("You are using older app version.Please use latest app!")) {
                        Pref.getValue(AcceptWarningActivity_1.this, "gcmToken", "");

                    } else if (jsonObject.getString("message").equalsIgnoreCase("Sorry, this ride is accepted by another driver") || jsonObject.getString("message").equalsIgnoreCase("Booking is already assigned to another driver.")) {
                        // Taken when another driver already has the ride, which sends this driver
                        // back to the dashboard.
                        hideProgressDialog();
                        Utils.showToast(AcceptWarningActivity_1.this, jsonObject.getString("message"));
                        Utils.navigateToDashboard(AcceptWarningActivity_1.this);
                    } else if (jsonObject.getString("message").equalsIgnoreCase("Sorry, this ride is cancelled, accept another ride")) {
                        Utils.navigateToDashboard(AcceptWarningActivity_1.this);
                        hideProgressDialog();
                        Utils.showToast(AcceptWarningActivity_1.this, jsonObject.getString("message"));
                        Utils.navigateToDashboard(AcceptWarningActivity_1.this);
                    }
                }
            }
        } catch (Exception e) {

            hideProgressDialog();
            e.printStackTrace();

        }
    }


    /**
     * Returns the rounded-up distance from the saved driver position to the pickup city.
     * Utils.haversine's result is divided by 1000 and rounded up, so 2350 becomes 2.35 and then 3;
     * any coordinate that is exactly zero gives 0.
     */
    public double getDistance() {
        try {
            // Same four-decimal rounding as in onMapReady, and it writes the shared pickup fields;
            // a failed parse leaves them at their earlier values.
            pickupLatitude = Double.parseDouble(new DecimalFormat("##.####", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(model.getBookingDetail().getPickupCityLat())));
            pickupLongitude = Double.parseDouble(new DecimalFormat("##.####", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(model.getBookingDetail().getPickupCityLong())));

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        double driverLatitude = Double.parseDouble(new DecimalFormat("##.####", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(Pref.getValue(getApplicationContext(), "driver_lati", "0"))));
        double driverLongitude = Double.parseDouble(new DecimalFormat("##.####", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(Pref.getValue(getApplicationContext(), "driver_longi", "0"))));


        Double distance = 0.0;
        // Unlike onMapReady, which needs only one nonzero value, all four values must be nonzero
        // here or the distance stays 0.0.
        if (pickupLatitude != 0.0 && pickupLongitude != 0.0 && driverLatitude != 0.0 && driverLongitude != 0.0) {
            distance = Utils.haversine(pickupLatitude, pickupLongitude, driverLatitude, driverLongitude);
        }
        return Math.ceil(distance / 1000);
    }
}
