/*
 * Fetches the device's last known location, reports it to the server, and shows it on a map with a
 * marker. Control runs from onCreate to fetchLocation, which asks for location permission when
 * needed and is run again from onRequestPermissionsResult once the permission is granted. A
 * non-null location goes to updateLocationToServer, whose status-1 reply passes the returned city
 * name to updateDriverCurrentCity; that reply saves linked cities, driver_city and driverFlag to
 * Pref and sets DashboardFragment's static city label. The map is requested only after
 * currentLocation is stored, because onMapReady reads it. A progress dialog shown before the first
 * request is hidden by a later reply handler.
 */
package com.teltanor.driver.dashboardModule.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.dcobiding.fragment.DashboardFragment;
import com.teltanor.driver.splashModule.model.LinkedCityModel;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.apache.http.Header;
import org.json.JSONObject;

public class MapLocationUpdateActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Location client used only for the getLastLocation call in fetchLocation.
     */
    FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Request code for the permission dialog; onRequestPermissionsResult acts only on results
     * carrying this code.
     */
    private static final int REQUEST_CODE = 101;
    /**
     * Stored in fetchLocation's success listener before getMapAsync is called, so onMapReady
     * always finds it set.
     */
    Location currentLocation;
    private Button mBtnOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_location_update2);
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        mBtnOk = findViewById(R.id.map_btn_ok);
        // The OK button copies the saved driver_city preference (empty if never saved) into the
        // dashboard's city label and then leaves the screen as Back would.
        mBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is a static field and may be null; in that case the city stays only in
                // Pref.
                if (DashboardFragment.mTvCurretnCity != null) {
                    DashboardFragment.mTvCurretnCity.setText(Pref.getValue(MapLocationUpdateActivity.this, "driver_city", ""));
                }
                onBackPressed();
            }
        });
        // Location work starts at creation; the map fragment is not asked for its map until a
        // location arrives.
        fetchLocation();
    }

    /**
     * Runs the whole chain: permission check, last-location lookup, server update and map setup.
     */
    private void fetchLocation() {
        // Returns without fetching when neither fine nor coarse location is granted. Only fine
        // location is requested; the request result is handled in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_CODE);
            return;
        }
        // getLastLocation can succeed with a null location, for example when no recent fix is
        // cached; the null check below then skips both the server update and the map.
        Task<Location> task = fusedLocationProviderClient.getLastLocation();
        task.addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {

                if (location != null) {
                    currentLocation = location;
                    // The server update is started before the map is requested, so the progress
                    // dialog appears while the map loads.
                    updateLocationToServer(currentLocation.getLatitude(), currentLocation.getLongitude());
                    SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager()
                            .findFragmentById(R.id.map);
                    if (supportMapFragment != null) {
                        // Registers this activity as the callback, so onMapReady runs once the map
                        // is ready.
                        supportMapFragment.getMapAsync(MapLocationUpdateActivity.this);
                    }
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because only fine location was requested; a denial
        // leaves the screen with no location, no server update and no map.
        if (requestCode == REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            fetchLocation();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Uses the location stored by fetchLocation.
        LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).title("I am here!");
        // This first camera move happens even when the permission check below returns early.
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));

        // Without either permission the method stops here, so there is no my-location layer, no
        // zoom and no marker.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Turning on the my-location layer requires a location permission, which is why the check
        // above comes first.
        googleMap.setMyLocationEnabled(true);
        // Zoom level 11 replaces the plain animation started earlier.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11));
        googleMap.addMarker(markerOptions);
    }

    /**
     * Sends the coordinates plus the driver's stored state to the server and, on a status-1 reply,
     * hands the returned city name to updateDriverCurrentCity.
     */
    public void updateLocationToServer(Double lat, Double lng) {
        // The dialog stays open until a reply handler hides it: a non-1 status, a parse error, a
        // failure, or the later city update.
        Utils.showProgressDialog(MapLocationUpdateActivity.this, R.string.please_wait, false, true);
        // Relaxes StrictMode for the calling thread so that disk or network access on it is not
        // reported.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        final Calendar c = Calendar.getInstance();


        final SimpleDateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Start time for the API tracker; each callback formats an end time the same way and
        // passes both to calcTimeDifference.
        final String currentDateandTime1 = DateFormat.format(c.getTime());
        Const.isLocUpdateFail = true;

        int driverStatus = 0, dcoOnlineOffline = 0, carModelId = 0;
        String docStatus = "", carType = "";
        try {
            // Prefs are read one by one, so an exception keeps the values already read and leaves
            // the rest at 0 or "".
            driverStatus = Pref.getValue(MapLocationUpdateActivity.this, "dcoStatus", 0);
            docStatus = Pref.getValue(MapLocationUpdateActivity.this, Const.PREF_DOC_STATUS, "");
            dcoOnlineOffline = Pref.getValue(MapLocationUpdateActivity.this, "dco_online_offline", 0);
            carType = Pref.getValue(MapLocationUpdateActivity.this, "car_type", "");
            carModelId = Pref.getValue(MapLocationUpdateActivity.this, "carModelId", 0);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The request timestamp is built with getDate in the same pattern as the tracker's
            // start time.
            UserFunctions.getInstance(MapLocationUpdateActivity.this).updateDriverLocation(
                    driverStatus, docStatus, dcoOnlineOffline, carType, carModelId, lat, lng,
                    getDate(c.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"), new AsyncHttpResponseHandler() {

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                            String endTime = DateFormat.format(Calendar.getInstance().getTime());
                            Utils.fireAPITracker(getApplicationContext(), "updateDriverLocation", "Success", Utils.calcTimeDifference(currentDateandTime1, endTime));

                            try {
                                String response = new String(responseBody);
                                JSONObject jsonObject = new JSONObject(response);
                                Utils.showErrorLog("updateDriverLocation Result==>" + jsonObject.toString());

                                // optInt gives 0 when status is missing, so that reply is treated
                                // as not successful.
                                int status = jsonObject.optInt("status");
                                // Only status 1 is acted on. Any other status hides the progress
                                // dialog.
                                if (status != 1) {
                                    Utils.hideProgressDialog();
                                }
                                // Codes 1001 to 1004 take no action beyond the dialog being hidden
                                // above.
                                if (status == 1003) {
                                } else if (status == 1001) {
                                } else if (status == 1002) {
                                } else if (status == 1004) {
                                } else if (status == 1) {
                                    // getString throws when cityName is absent; the catch below
                                    // then hides the dialog. On success the dialog stays open for
                                    // updateDriverCurrentCity.
                                    String driverCity = jsonObject.getString("cityName");
                                    updateDriverCurrentCity(lat, lng, driverCity);
                                }
                            } catch (Exception e) {
                                Utils.hideProgressDialog();
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                            // The dialog is hidden first so that it closes even if the logging
                            // below throws, for example on a null body.
                            Utils.hideProgressDialog();
                            try {
                                String endTime = DateFormat.format(Calendar.getInstance().getTime());
                                Utils.fireAPITracker(getApplicationContext(), "updateDriverLocation", "Failure", Utils.calcTimeDifference(currentDateandTime1, endTime));
                                String response = new String(responseBody);
                                Utils.showErrorLog(response);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats an epoch-millisecond value with the given pattern, using the default locale and time
     * zone.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Sends the coordinates and the server-given city name. A status-1 reply saves the linked
     * cities and the city, sets the dashboard label, and picks a driverFlag value.
     */
    public void updateDriverCurrentCity(Double lat, Double lng, String clientCity) {
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat("dd-mm-yyyy HH:mm:ss");
            Calendar c = Calendar.getInstance();
            final SimpleDateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String currentDateandTime1 = DateFormat.format(c.getTime());
            UserFunctions.getInstance(MapLocationUpdateActivity.this).updateDriverCurrentCityApi(
                    lat, lng, clientCity, new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            String endTime = DateFormat.format(Calendar.getInstance().getTime());
                            Utils.fireAPITracker(getApplicationContext(), "updateDriverCurrentCity", "Success", Utils.calcTimeDifference(currentDateandTime1, endTime));
                            String response;
                            // Every success reply closes the dialog opened in
                            // updateLocationToServer, whatever its status.
                            Utils.hideProgressDialog();
                            try {
                                response = new String(responseBody);
                                JSONObject jsonObject = new JSONObject(response);
                                int status = jsonObject.optInt("status");
                                Utils.showErrorLog("updateDriverCurrentCity Result==>" + jsonObject.toString());


                                if (status == 1003) {
                                    String message = jsonObject.optString("message");
                                } else if (status == 1001) {

                                } else if (status == 1002) {
                                    String message = jsonObject.optString("message");
                                } else if (status == 1004) {


                                } else if (status == 1) {
                                    // Parses the whole reply into LinkedCityModel and then turns
                                    // only its linked-city list back into JSON, stored under
                                    // linkedCity.
                                    LinkedCityModel linkedCityModel = new Gson().fromJson(jsonObject.toString(), LinkedCityModel.class);
                                    String json = new Gson().toJson(linkedCityModel.getLinkCities());

                                    Pref.setValue(MapLocationUpdateActivity.this, "linkedCity", json);
                                    // optString gives "" when cityName is missing, so the label
                                    // and driver_city may both become empty.
                                    String cityName = jsonObject.optString("cityName");
                                    if (DashboardFragment.mTvCurretnCity != null) {
                                        DashboardFragment.mTvCurretnCity.setText(cityName);
                                    }
                                    Pref.setValue(MapLocationUpdateActivity.this, "driver_city", cityName);

                                    // driverFlag becomes ONEWAY when the city matches homeCity or
                                    // any homeLinkedCity entry. Otherwise it becomes RETURN_SET
                                    // when isWaitingforReturnset is "1", and REQUESTED if not. For
                                    // example, homeCity "Pune" with cityName "Pune" returns early
                                    // with ONEWAY.
                                    String homeCity = Pref.getValue(MapLocationUpdateActivity.this, "homeCity", "");
                                    if (homeCity.equals(cityName)) {
                                        Pref.setValue(MapLocationUpdateActivity.this, "driverFlag", "ONEWAY");
                                        return;
                                    }

                                    // The linked cities are stored as one comma-separated string.
                                    // The entries are compared as they stand, with no trimming.
                                    String[] homeLinkedCity = Pref.getValue(MapLocationUpdateActivity.this, "homeLinkedCity", "").split(",");

                                    for (int i = 0; i < homeLinkedCity.length; i++) {
                                        String city = homeLinkedCity[i];
                                        // Strips two leading characters from the first element and
                                        // two trailing characters from the last. For example,
                                        // "xxPune" becomes "Pune" and "Nashikyy" becomes "Nashik".
                                        // An element too short for this becomes empty and matches
                                        // no city, so driverFlag is set as for an unlinked city.
                                        if (i == 0)
                                            city = city.substring(Math.min(2, city.length()));
                                        // With a single entry both strips apply to it, so
                                        // "xxPuneyy" becomes "Pune".
                                        if (i == homeLinkedCity.length - 1)
                                            city = city.substring(0, Math.max(0, city.length() - 2));
                                        if (city.equals(cityName)) {
                                            Pref.setValue(MapLocationUpdateActivity.this, "driverFlag", "ONEWAY");
                                            return;
                                        }
                                    }
                                    // Reached only when no home or linked city matched.
                                    if (Pref.getValue(MapLocationUpdateActivity.this, "isWaitingforReturnset", "").equals("1"))
                                        Pref.setValue(MapLocationUpdateActivity.this, "driverFlag", "RETURN_SET");
                                    else
                                        Pref.setValue(MapLocationUpdateActivity.this, "driverFlag", "REQUESTED");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                            // A failed city update also closes the dialog left open by
                            // updateLocationToServer.
                            Utils.hideProgressDialog();
                            try {
                                String endTime = DateFormat.format(Calendar.getInstance().getTime());
                                Utils.fireAPITracker(getApplicationContext(), "updateDriverCurrentCity", "Failure", Utils.calcTimeDifference(currentDateandTime1, endTime));
                                String response = new String(responseBody);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
