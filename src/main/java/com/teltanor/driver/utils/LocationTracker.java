/*
 * Tracks the device position through a Play services fused location client. newInstance builds the
 * shared tracker, which starts requesting updates once the client connects. Each fix arriving
 * while online is stored in preferences, checked for a mock provider, passed to the UI callback,
 * and used as a trigger to upload any pending backlog. Fixes arriving offline are queued in
 * locationArray, and the whole queue is serialized into loc as JSON. The server's reply status
 * decides whether the sent entries leave the queue. A disabled GPS provider or a mock fix brings
 * up a dialog whose buttons can end the process.
 */
package com.teltanor.driver.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

public class LocationTracker implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener
{
	
	/**
	 * Static, so the latest non-mock fix is shared by every instance and survives replacement of
	 * the singleton.
	 */
	public static Location mCurrentLocation;
	public String mLastUpdateTime;
	public static UserFunctions mUserFunction;
	public static ConnectionDetector mConnectionDetector;
	
	private static final String TAG = "LocationTracker";
	private static final String ENABLE_LOCATION_MSG = "Need to access your location. Please turn on your location.";
	private static final String CANCEL = "Cancel";
	private static final String SETTING = "Setting";
	
	/**
	 * Replaced on every newInstance call; null when Play services were unavailable.
	 */
	private static LocationTracker mLocationTracker;
	private GoogleApiClient mGoogleApiClient;
	private LocationRequest mLocationRequest;
	private AlertDialog mGpsEnableAlertDialog;
	private Context mContext;
	private LocationCallback mLocationCallback;
	
	/**
	 * Builds the Play services client with this object as connection and failure listener and
	 * starts connecting; updates are only requested later, in onConnected. The interval arguments
	 * replace the field defaults before createLocationRequest reads them.
	 */
	private LocationTracker(Context context, UpdateUI ui, int interval, int fastestInterval)
	{
		this.mContext = context;
		this.mUpdateUI = ui;

		mGoogleApiClient = new GoogleApiClient.Builder(mContext).addApi(LocationServices.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
		mGoogleApiClient.connect();

		INTERVAL = interval;
		this.FAST_INTERVAL = fastestInterval;

		mUserFunction = UserFunctions.getInstance(context);
		mConnectionDetector = ConnectionDetector.getInstance(context);
		createLocationRequest();
		
		
		try{
			
			mLocationCallback = new LocationCallback(){
	            @Override
	            public void onLocationResult(LocationResult locationResult) {
	                // Handles every fix in the batch: online fixes go straight to preferences and
	                // onLocationChanged, and each one also tries to flush the offline backlog when
	                // no upload is running.
	                for(Location location : locationResult.getLocations()) {

						if (mConnectionDetector.isConnectingToInternet()) {
							Pref.setValue(mContext, "driver_lati", String.valueOf(location.getLatitude()));
							Pref.setValue(mContext, "driver_longi", String.valueOf(location.getLongitude()));
							onLocationChanged(location);
							if (!backlogUploading && loc != null && !loc.isEmpty() && !loc.equals("")){
								// Null coordinates are passed, so only the JSON backlog in loc is
								// sent.
								updateDriverBackedUpLocation(null,null,loc);
							}
						}else {
							// Offline: queue the location and keep the pending upload payload
							final Bundle bundle = location.getExtras();
							if (null != bundle) {
								final boolean mock = bundle.getBoolean("mockLocation", false);
								if (mock) {
									// This return leaves the whole callback, so later fixes in the
									// same batch are not queued either.
									return;
								}
							}

							Calendar cal = Calendar.getInstance();
							HashMap<String, String> latLongMap = new HashMap<String, String>();
							String lati = String.valueOf(location.getLatitude());
							String longi = String.valueOf(location.getLongitude());


							latLongMap.put("latitude", lati);
							latLongMap.put("longitude", longi);
							latLongMap.put("location_captured_date", getDate(location.getTime(), "yyyy-MM-dd HH:mm:ss"));
							locationArray.add(latLongMap);
							Map<String, Object> mainMap = new HashMap<>();
							List<LinkedHashMap<String, String>> list = new ArrayList<>();

							// The payload is rebuilt from the entire queue on every offline fix,
							// and each entry is stamped with the current booking id, status and
							// city rather than those at capture time. Example: after three offline
							// fixes, the list, and so latlongArray in loc, holds three entries in
							// capture order.
							for (int i = 0; i < locationArray.size(); i++) {
								LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
								map.put("latitude", String.valueOf(locationArray.get(i).get("latitude")));
								lati = String.valueOf(locationArray.get(i).get("latitude"));
								map.put("longitude", String.valueOf(locationArray.get(i).get("longitude")));
								longi = String.valueOf(locationArray.get(i).get("longitude"));
								map.put("location_captured_date", locationArray.get(i).get("location_captured_date"));
								map.put("bookId", Pref.getValue(mContext, Const.PREF_locBookId, ""));
								String bookid = Pref.getValue(mContext, Const.PREF_locBookId, "");
								showErrorLog("PREF_locBookId" + bookid);
								showErrorLog("status" + Pref.getValue(mContext, "status", ""));
								map.put("bookStatus", Pref.getValue(mContext, "status", ""));
								map.put("cityName",Pref.getValue(mContext, "driver_city", ""));
								list.add(map);
							}

							// Login type 1 sends the driver id, 2 sends the vendor id, and any
							// other value sends an empty id.
							loginType = Pref.getValue(mContext, "login_type", 0);
							String driverId = "";
							if (loginType == 1)
								driverId = Pref.getValue(mContext, "driver_id", "0");
							else if (loginType == 2)
								driverId = Pref.getValue(mContext, "vendor_id", "0");

							String dcoStatus = Pref.getValue(mContext, "dcoStatus", "");
							String docuumentStatus = Pref.getValue(mContext, Const.PREF_DOC_STATUS, "");
							int dcoIsOnlineOffline = Pref.getValue(mContext, "dco_online_offline", 0);
							String dcoVehicleType = Pref.getValue(mContext, "car_type", "");
							int carModelId =Pref.getValue(mContext, "carModelId",0);

							mainMap.put("driverId", driverId);
							mainMap.put("latlongArray", list);

							try{
								mainMap.put("dcoStatus",dcoStatus);
								mainMap.put("documentStatus",docuumentStatus);
								mainMap.put("isDcoOnline",dcoIsOnlineOffline);
								mainMap.put("dcoCarType",dcoVehicleType);
								mainMap.put("carModelOd",carModelId);
							} catch (NullPointerException e){
								e.printStackTrace();
							} catch (Exception e){
								e.printStackTrace();
							}

							Gson gson = new Gson();
							// loc always holds the full backlog, so one accepted upload clears
							// everything it carried.
							loc = gson.toJson(mainMap);
						}
					}

	            }
	    };
		}
	    catch (Exception e){
	    	e.printStackTrace();
		}

	}
	String formattedDate;

	/**
	 * Read by the Setting button of the GPS dialog; true makes that button exit the process.
	 */
	public static boolean closeApp = true;

	public static boolean isCloseApp() {
		return closeApp;
	}

	public static void setCloseApp(boolean closeApp) {
		LocationTracker.closeApp = closeApp;
	}

	/**
	 * Sends the backlog JSON in backedUpLoc through UserFunctions when online. When offline it
	 * returns without sending and leaves backlogUploading unchanged.
	 */
	public void updateDriverBackedUpLocation(final String lati, final String longi, final String backedUpLoc){

		try{
			if (mConnectionDetector.isConnectingToInternet()) {
				final Calendar c = Calendar.getInstance();


				final java.text.DateFormat DateFormat =  new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
				final String currentDateandTime1 = DateFormat.format(c.getTime());
				// Set before the request so that fixes arriving meanwhile do not start a second
				// upload of the same backlog; both reply callbacks and the outer catch clear it.
				backlogUploading = true;
				mUserFunction.updateDriverBackedUpLocation(backedUpLoc,new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
						backlogUploading = false;
						String currentDateandTime = DateFormat.format(Calendar.getInstance().getTime());
						// Reports the outcome with the request start time and reply time, both
						// formatted with the same pattern.
						Utils.fireAPITracker(mContext, "updateDriverLocationArray", "Success", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime));
						try {
							String responseStr = new String(responseBody);
							JSONObject response = new JSONObject(responseStr);
							showErrorLog("updateDriverBackedUpLocation response=>"
									+ response.toString());
							int code = response.optInt("status");
							// Statuses 1001 to 1004 and 1 all discard the sent part of the
							// backlog, and only 1 records the update time and position. Any
							// other status keeps the queue.
							if (code == 1003 || code == 1001 || code == 1002) {
								// Trimming uses the payload that was sent, not the current loc, so
								// fixes queued while the request was in flight survive.
								dropSentBacklog(backedUpLoc);
								String msg = response.optString("message");
							}else if (code == 1004) {
								dropSentBacklog(backedUpLoc);
							}

							else if (code == 1) {
								dropSentBacklog(backedUpLoc);
								Const.isLocUpdateFail = false;
								Calendar c = Calendar.getInstance();
								SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
								formattedDate = df.format(c.getTime());

								Pref.setValue(mContext, Const.LastUpdatedLocTime, formattedDate);
								Pref.setValue(mContext, Const.LastUpdatedLat, lati);
								Pref.setValue(mContext, Const.LastUpdatedLong, longi);

							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] arg2, Throwable error) {
						backlogUploading = false;
						String currentDateandTime = DateFormat.format(Calendar.getInstance().getTime());
						Utils.fireAPITracker(mContext, "updateDriverLocationArray", "Failure", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime));
					}
				});
			}
		}catch (Exception e){
			backlogUploading = false;
			e.printStackTrace();
		}

	}

	/**
	 * Removes from the front of the queue as many entries as the sent payload carried, and trims
	 * loc to match. Example: three entries were sent and two more were queued during the request,
	 * so five are pending; the first three are removed and loc keeps the last two. An empty queue
	 * sets loc to null, and any parse failure empties both the queue and loc.
	 */
	private void dropSentBacklog(String sentLoc) {
		try {
			int sent = new JSONObject(sentLoc).getJSONArray("latlongArray").length();
			int n = Math.min(sent, locationArray.size());
			locationArray.subList(0, n).clear();
			if (locationArray.isEmpty()) {
				loc = null;
			} else if (loc != null) {
				JSONObject pending = new JSONObject(loc);
				JSONArray all = pending.getJSONArray("latlongArray");
				JSONArray rest = new JSONArray();
				for (int i = n; i < all.length(); i++) {
					rest.put(all.get(i));
				}
				pending.put("latlongArray", rest);
				loc = pending.toString();
			}
		} catch (Exception e) {
			locationArray = new ArrayList<HashMap<String, String>>();
			loc = null;
		}
	}


	/**
	 * The only constructor always overwrites both values with its arguments before
	 * createLocationRequest reads them, because field initializers run before the constructor
	 * body.
	 */
	private int INTERVAL = 10000;
	private int FAST_INTERVAL = 5000;

	private UpdateUI mUpdateUI;

	/**
	 * Creates a new tracker on every call and stores it as the singleton. When Play services are
	 * missing it shows their error dialog and returns null, which requires the context to be an
	 * Activity.
	 */
	public static LocationTracker newInstance(Context context, UpdateUI ui, int interval, int fastestInterval)
	{
		if (isGooglePlayServicesAvailable(context))
		{
			mLocationTracker = new LocationTracker(context, ui, interval, fastestInterval);
		}
		else
		{
			mLocationTracker = null;
		}

		return mLocationTracker;
	}

	private static boolean isGooglePlayServicesAvailable(Context context)
	{
		int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
		if (status == ConnectionResult.SUCCESS)
		{
			return true;
		}
		else
		{
			GooglePlayServicesUtil.getErrorDialog(status, (Activity) context, 0).show();
			return false;
		}
	}

	/**
	 * Requests high accuracy using the configured interval and fastest interval in milliseconds.
	 * Any exception is swallowed and leaves mLocationRequest in whatever state it had reached.
	 */
	protected void createLocationRequest()
	{
		try
		{
			mLocationRequest = new LocationRequest();
			mLocationRequest.setInterval(INTERVAL);
			mLocationRequest.setFastestInterval(FAST_INTERVAL);
			mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		}
		catch (Exception e)
		{
		}

	}

	public void connect()
	{
		mGoogleApiClient.connect();
	}

	public void disConnect()
	{
		mGoogleApiClient.disconnect();
	}

	/**
	 * Updates are requested only after the client connects; a suspended connection reconnects and
	 * comes back here once it succeeds.
	 */
	@Override
	public void onConnected(Bundle connectionHint)
	{
		startLocationUpdates();
	}

	@Override
	public void onConnectionSuspended(int cause)
	{
		mGoogleApiClient.connect();
	}

	public interface UpdateUI
	{
		void updateUserInterface(Location location);
	}

	@Override
	public void onLocationChanged(Location location) {
		final Bundle bundle = location.getExtras();
		if (null != bundle) {
			final boolean mock = bundle.getBoolean("mockLocation", false);
		}

		// A mock fix never reaches mCurrentLocation or the UI callback; instead it shows the
		// non-compliance dialog, whose button ends the process.
		if (location.isFromMockProvider()) {
			// Fake GPS Present
			Log.e("","isMockSettingsON receiver");

			int loginType = Pref.getValue(mContext,"login_type",0);
			if (loginType == 1) {
				// Get User Id from Shared Preference
				userId = Pref.getValue(mContext, "driver_id", "");
				customerDisplayId = Pref.getValue(mContext, "customerDisplayId", "0");
				// An empty display id, or one equal to "18", is replaced by the account's mobile
				// number.
				if (!customerDisplayId.isEmpty()){
					if (customerDisplayId == null  || customerDisplayId.equals("18")){
						customerDisplayId = Pref.getValue(mContext, "user_mobile_no","0");
					}
				}else {
					customerDisplayId = Pref.getValue(mContext, "user_mobile_no","0");
				}
			} else if (loginType == 2){
				// Get User Id from Shared Preference
				userId = Pref.getValue(mContext, "vendor_id", "0");
				customerDisplayId = Pref.getValue(mContext, "vendor_display_id", "0");

				if (!customerDisplayId.isEmpty()){
					if (customerDisplayId == null  || customerDisplayId.equals("18")){
						customerDisplayId = Pref.getValue(mContext, "vendor_mobile","0");
					}
				}else {
					customerDisplayId = Pref.getValue(mContext, "vendor_mobile","0");
				}
			}
			try {
				Log.e("","isMockSettingsON receiverNon-ComplianceFake_GPS"+customerDisplayId);
			} catch (NullPointerException e){
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Warn the user; dismissing the dialog exits the application

			showAlertDialog(mContext);


		} else {
			// Fake GPS Absent
		mCurrentLocation = location;
		mLastUpdateTime = DateFormat.getTimeInstance().format(new Date());
		if (mUpdateUI != null)
		{
			// userLat and userLong are set only when a UI callback is registered, so the geocoding
			// below also needs one.
			userLat = mCurrentLocation.getLatitude();
			userLong = mCurrentLocation.getLongitude();
			mUpdateUI.updateUserInterface(mCurrentLocation);

			if (!Pref.getValue(mContext, "user_login", false)) {
				// A zero latitude or longitude skips geocoding. Geocoder.getFromLocation blocks
				// during the lookup, so it runs on a new thread for each fix, and its failures are
				// only printed.
				if (userLat != 0.0 && userLong !=0.0){
					new Thread(new Runnable() {
						@Override
						public void run() {

							String city = null;

							Geocoder gcd = new Geocoder(mContext, Locale.getDefault());
							List<Address> addresses;
							try {
								addresses = gcd.getFromLocation(userLat,userLong, 1);
								String area=addresses.get(0).getAddressLine(0);
								String area1 = addresses.get(0).getAddressLine(1);
								String area2 = addresses.get(0).getAddressLine(2);
								city = addresses.get(0).getLocality();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}).start();
				}
			}
		}}
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult)
	{
		Utils.showToast(mContext, "Connection failed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
	}

	public void stopLocationUpdates()
	{

		// Removes the same callback that startLocationUpdates registered; nothing happens while
		// the client is disconnected.
		if (mGoogleApiClient.isConnected())
			mFusedLocationProviderApi.removeLocationUpdates(mGoogleApiClient, mLocationCallback);


	}

	/**
	 * Requesting location updates
	 */
	public void startLocationUpdates()
	{
		// The GPS check comes first and may show the enable-location dialog. firstTime is set only
		// once GPS is on, so the dialog stops appearing after updates have started.
		if (isLocationProviderEnable(mContext)){
		firstTime = true;
		if (mGoogleApiClient.isConnected() && ContextCompat.checkSelfPermission(mContext,
				Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
		{
			// A null looper delivers callbacks on the calling thread's looper. The last known fix,
			// if there is one, goes to the UI at once instead of waiting for the first update.
			mFusedLocationProviderApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, mLocationCallback, null);	
			mCurrentLocation = mFusedLocationProviderApi.getLastLocation(mGoogleApiClient);
			if (mCurrentLocation != null)
			{
				if (mUpdateUI != null)
				{
					mUpdateUI.updateUserInterface(mCurrentLocation);

				}
			}
		}
		}
	}

	public Location getCurrentLocation()
	{
		return mCurrentLocation;
	}

	private FusedLocationProviderApi mFusedLocationProviderApi = LocationServices.FusedLocationApi;

	/**
	 * Only the GPS provider counts, so network location alone still returns false. The result is
	 * mirrored into Const.GPSEnabled, which stays false when the check throws.
	 */
	public boolean isLocationProviderEnable(final Context context)
	{
		LocationManager service = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		boolean enabled = false;
		Const.GPSEnabled = false;
		try{
			enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
			if (enabled)
				Const.GPSEnabled = true;
		}
		catch (Exception e){
			Const.GPSEnabled = false;
			e.printStackTrace();
		}
		
		// Check if enabled and if not send user to the GPS settings
		if (!enabled && !firstTime){

			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setCancelable(false);
			builder.setMessage(ENABLE_LOCATION_MSG);
			builder.setPositiveButton(SETTING, new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					mGpsEnableAlertDialog.dismiss();
					Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
					if (intent.resolveActivity(context.getPackageManager()) != null)
					{
						((Activity) context).startActivityForResult(intent, START_LOCATION);
					}
					// With closeApp true, which is its default, the process exits right after the
					// settings screen is launched.
					if (closeApp){
						System.exit(0);
					}
				}
			});
			builder.setNegativeButton(CANCEL, new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					mGpsEnableAlertDialog.dismiss();
					System.exit(0);
				}
			});

			mGpsEnableAlertDialog = builder.create();
			// If the dialog cannot be shown, the activity is finished instead.
			try
			{
				mGpsEnableAlertDialog.show();
			}
			catch (Exception e)
			{
				e.printStackTrace();
				try {
					((Activity) context).finish();
				}catch (Exception eb){
					eb.printStackTrace();
				}
			}
		}
		return enabled;
	}

	/**
	 * Request code sent with the location settings intent so that the activity can match the
	 * result.
	 */
	public static final int START_LOCATION = 709;

	private void showErrorLog(String errorMessage)
	{
		Utils.showErrorLog(TAG, errorMessage);
	}

	MediaPlayer player;
	private String userId = "0";
	/**
	 * Static and shared by all instances: true after updates have started with GPS on, which
	 * suppresses the GPS dialog.
	 */
	public static boolean firstTime = false;
	private String customerDisplayId = "";
	private int loginType = 0;


	/**
	 * Formats epoch milliseconds with the given SimpleDateFormat pattern in the default locale and
	 * time zone; the offline queue uses it for each fix's capture time.
	 */
	public static String getDate(long milliSeconds, String dateFormat) {
		// Create a DateFormatter object for displaying date in specified
		// format.
		SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);

		// Create a calendar object that will convert the date and time value in
		// milliseconds to date.
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(milliSeconds);
		return formatter.format(calendar.getTime());
	}

	/**
	 * Offline backlog of fixes. The entries that were sent are removed whenever the server answers
	 * with status 1 or 1001 to 1004.
	 */
	private ArrayList<HashMap<String, String>> locationArray = new ArrayList<>();
	/**
	 * JSON form of the whole queue, rebuilt on each offline fix and trimmed by dropSentBacklog;
	 * null when nothing is pending.
	 */
	String loc = null;
	/**
	 * True while a backlog request is in flight.
	 */
	private boolean backlogUploading = false;

	/**
	 * Shown for mock fixes, with a new dialog built on every call. Its only button resets
	 * firstTime and exits the process, and any exception while building or showing it is ignored.
	 */
	public void showAlertDialog(Context context) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.AppCompatAlertDialogStyle);
			builder.setTitle("Non-Compliance Detected. We are Logging Out You.");
			builder.setIcon(R.drawable.ic_launcher);
			builder.setMessage("FAKE GPS DETECTED\nPlease DISABLE Fake GPS \nPenalty Applicable OR " + "account will be DISABLED");
			builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					LocationTracker.firstTime = false;
					System.exit(0);
				}
			});

			alertDialog = builder.create();
			alertDialog.show();

		} catch (Exception e) {

		}
	}

	public void turnGPSOn(){
		// Sends the GPS change broadcast with the enabled extra set to true; turnGPSOff sends the
		// same action with false.
		Intent intent = new Intent("android.location.GPS_ENABLED_CHANGE");
		intent.putExtra("enabled", true);
		mContext.sendBroadcast(intent);
	}

	public void turnGPSOff(){
		Intent intent = new Intent("android.location.GPS_ENABLED_CHANGE");
		intent.putExtra("enabled", false);
		mContext.sendBroadcast(intent);
	}

	AlertDialog alertDialog = null;

	double userLat = 0.0, userLong = 0.0;

}
