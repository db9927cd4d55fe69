/*
 * Handles ride, document, share, logout and auto-return-set broadcasts for driver and vendor
 * accounts, each carrying a push payload as JSON in the receivedMessage extra. onReceive picks one
 * branch by the intent action. Most branches act only when the push targets an environment
 * switched on in Pref, names the stored driver or vendor id and has the same login type; the
 * branch then opens the screen for that event with the payload as gcm_extra. After that chain,
 * auto-return-set actions go to returnsetBuzzer, which schedules an alarm for DisplayRideReceiver
 * at the ring start time. Driver status in DefaultConfiguration and AutoReturnSetActivity.isActive
 * are shared static state read and changed along the way.
 */
package com.teltanor.driver.NotificationModule;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.ActivityCompat;

import com.teltanor.driver.currentRideModule.activities.CurrentJobActivity;
import com.teltanor.driver.dashboardModule.activities.DashBoardActivity;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.profileModule.activity.ProfileActivity;
import com.teltanor.driver.rideModule.activities.AutoReturnSetActivity;
import com.teltanor.driver.shareModule.activities.ShareCurrentJobActivity;
import com.teltanor.driver.splashModule.activities.MyApplication;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.DefaultConfiguration;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import vendor.activities.VendorDashBoardActivity;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

	private final static String TAG = NotificationBroadcastReceiver.class.getSimpleName();
	/**
	 * Keys under which returnsetBuzzer writes pickup coordinates onto the alarm intent.
	 */
	public static final String PICKUP_LONGI = "bookingPickupLongitude";
	public static final String PICKUP_LATI = "bookingPickupLatitude";

	/**
	 * Any exception while parsing or routing reaches the outer catch at the end, so the broadcast
	 * is dropped without opening a screen.
	 */
	@Override
	public void onReceive(final Context mContext, final Intent intent) {
		try {
			// Unregisters itself first, so a dynamically registered instance handles one
			// broadcast. When it isn't registered the call throws, and the catch lets handling go
			// on.
			mContext.unregisterReceiver(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Login type of the signed-in account, 0 when none is stored. Below, type 1 pairs with
			// driver_id and type 2 with vendor_id.
			int loginType = Pref.getValue(mContext, "login_type", 0);
			showErrorLog("Notification Action==>" + intent.getAction());
			final JSONObject notificationObject = new JSONObject(intent.getStringExtra("receivedMessage"));
			// optInt gives 0 when login_type is absent. A stored type of 0 then still matches, but
			// the ride, document, share and return-set branches act only for type 1 or 2.
			int nLoginType = notificationObject.optInt("login_type");
			// getBoolean throws when a flag is missing, ending handling in the outer catch.
			boolean staticDriverAppDev = notificationObject.getBoolean("driver_app_dev");
			boolean staticDriverAppStaging = notificationObject.getBoolean("driver_app_staging");
			boolean staticDriverAppLive = notificationObject.getBoolean("driver_app_live");
			boolean dev = Pref.getValue(mContext, "dev", false);
			boolean staging = Pref.getValue(mContext, "staging", false);
			boolean live = Pref.getValue(mContext, "live", false);
			String driverId = Pref.getValue(mContext, "driver_id", "");
			String pushDriverid = null;
			// A push without driver_id leaves pushDriverid null, which fails every identity check
			// below. Only the logout paths that skip that check still run.
			try {
				pushDriverid = notificationObject.getString("driver_id");
			} catch (Exception e) {
				e.printStackTrace();
			}

			// When push and account agree on type 2, the id compared is vendor_id; otherwise the
			// driver_id read above stays in use.
			if ((nLoginType) == 1 && loginType == 1) {
				driverId = Pref.getValue(mContext, "driver_id", "");
			} else if ((nLoginType) == 2 && loginType == 2) {
				driverId = Pref.getValue(mContext, "vendor_id", "");
			}

			showErrorLog("inside conditon check==>" + "false");
				// Checking push is From Vendor Push or Driver Push
			if((intent.getAction().equals("com.teltanor.driver.ASSIGN_RIDE") ||intent.getAction().equals("com.teltanor.driver.START_RIDE") ||  intent.getAction().equals("com.teltanor.driver.COMPLETE_RIDE") || intent.getAction().equals("com.teltanor.driver.APPROVED_RIDE") || intent.getAction().equals("com.teltanor.driver.REJECT_RIDE") || intent.getAction().equals("com.teltanor.driver.CANCEL_RIDE")) && !AutoReturnSetActivity.isActive && !intent.getAction().equals("com.teltanor.driver.SHARE_BOOKING_RIDE") && !intent.getAction().equals("com.teltanor.driver.SHARE_CLOSE_BOOKING") && !intent.getAction().equals("com.teltanor.driver.LOCK_SHARE") && !intent.getAction().equals("com.teltanor.driver.UNLOCK_SHARE") && !intent.getAction().equals("com.teltanor.driver.MANUAL_OPEN_SHARE_BOOKING_RIDE")) {
                // Reached for the six ride actions only while AutoReturnSetActivity isn't active.
                showErrorLog("inside first check==>" + "false");
                // tripType is stored under notiTripType. A push without it throws here and is
                // dropped.
                Pref.setValue(mContext, "notiTripType", notificationObject.getString("tripType"));
                final String strTripType = Pref.getValue(mContext, "notiTripType", "");

                // Gate shared by most branches. The user must be logged in, at least one
                // environment must be on in both Pref and the push (dev alone matching is enough),
                // and the push's driver id and login type must equal the account's.
                if (Pref.getValue(mContext, "user_login", false) && ((dev && staticDriverAppDev) || (staging && staticDriverAppStaging) || (live && staticDriverAppLive)) && (pushDriverid != null && (pushDriverid.equals(driverId)) && (nLoginType) == loginType)) {

                    // Only driver accounts open CurrentJobActivity; a vendor push for these
                    // actions changes nothing.
                    if ((nLoginType) == 1) {

                        Intent newIntent = new Intent(mContext, CurrentJobActivity.class);
                        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        newIntent.putExtra("fromGCM", true);

                        showErrorLog(">>>" + String.valueOf(DefaultConfiguration.driverObject.getDriverStatus()));

                        // Cancel and reject set driver status to 0 and are ignored when it is 0
                        // already, so a repeated cancel or reject opens no screen. Every other
                        // ride action sets status 1.
                        if (intent.getAction().equals("com.teltanor.driver.CANCEL_RIDE")) {
                            if (DefaultConfiguration.driverObject.getDriverStatus() == 0) {
                                return;
                            }
                            newIntent.putExtra("key", "com.teltanor.driver.CANCEL_RIDE");
                            DefaultConfiguration.driverObject.setDriverStatus(0);
                        } else if (intent.getAction().equals("com.teltanor.driver.REJECT_RIDE")) {
                            if (DefaultConfiguration.driverObject.getDriverStatus() == 0) {
                                return;
                            }
                            newIntent.putExtra("key", "com.teltanor.driver.REJECT_RIDE");
                            DefaultConfiguration.driverObject.setDriverStatus(0);
                        }else {
							DefaultConfiguration.driverObject.setDriverStatus(1);
						}

                        if (intent.getAction().equals("com.teltanor.driver.ASSIGN_RIDE")) {
                            newIntent.putExtra("fromGCM", true);
                        }

						// The busy message from the incoming intent is passed on to the screen as
						// gcm_extra.
						String gcmExtra = intent.getStringExtra("driver_busy_msg");
						showErrorLog("complete msg==>" + gcmExtra);
						newIntent.putExtra("gcm_extra", gcmExtra);

						mContext.startActivity(newIntent);
					}
				}
				}else if(!AutoReturnSetActivity.isActive && intent.getAction().equalsIgnoreCase("com.teltanor.driver.DOCUMENT_STATUS")) {
					// Document status is matched case-insensitively and needs only the identity
					// check, not login or environment. A failure inside, such as a payload without
					// key, is caught here before any screen starts.
					try {
						if (pushDriverid != null && (pushDriverid.equals(driverId)) && (nLoginType) == loginType) {
							if ((nLoginType) == 1) {
								// Pending documents send the driver to ProfileActivity; any other
								// stored status goes to DashBoardActivity.
								if (Pref.getValue(mContext, Const.PREF_DOC_STATUS, "").equalsIgnoreCase("Pending")) {
									Intent newIntent = new Intent(mContext, ProfileActivity.class);
									newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									// setFlags replaces the flag added on the line above, so the
									// screen starts alone in a new, cleared task.
									newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
									newIntent.putExtra("fromGCM", true);

									if (intent.getAction().equals("com.teltanor.driver.DOCUMENT_STATUS")) {
										newIntent.putExtra("fromGCM", true);
									}
									String gcmExtra = intent.getStringExtra("receivedMessage");
									showErrorLog("complete msg==>" + gcmExtra);
									newIntent.putExtra("gcm_extra", gcmExtra);
									newIntent.putExtra("noti_type", notificationObject.getString("key"));
									mContext.startActivity(newIntent);
									((Activity) mContext).finish();
								} else {
									Intent newIntent = new Intent(mContext, DashBoardActivity.class);
									newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
									newIntent.putExtra("fromGCM", true);

									if (intent.getAction().equals("com.teltanor.driver.DOCUMENT_STATUS")) {
										newIntent.putExtra("fromGCM", true);
									}
									String gcmExtra = intent.getStringExtra("receivedMessage");
									showErrorLog("complete msg==>" + gcmExtra);
									newIntent.putExtra("gcm_extra", gcmExtra);
									newIntent.putExtra("noti_type", notificationObject.getString("key"));

									mContext.startActivity(newIntent);
									((Activity) mContext).finish();
									// Finishes the activity recorded in
									// DashBoardActivity.currentActivity and those below it in its
									// task that share its affinity.
									ActivityCompat.finishAffinity(DashBoardActivity.currentActivity);

								}
							}
						}
					}catch (Exception e){
						e.printStackTrace();
					}
				}//Checking push is From Vendor Push or Driver Push
				else if (!AutoReturnSetActivity.isActive && intent.getAction().equals("com.teltanor.driver.MODIFY_RIDE")) {
				// Vendor-only branch: a modified ride opens VendorDashBoardActivity in a fresh
				// task.
				showErrorLog("NOTI_VENDOR_MODIFY_RIDE second check==>" + "false");
				if (Pref.getValue(mContext, "user_login", false) && ((dev && staticDriverAppDev) || (staging && staticDriverAppStaging) || (live && staticDriverAppLive)) && (pushDriverid != null && (pushDriverid.equals(driverId)) && (nLoginType) == loginType)) {

					if ((nLoginType) == 2) {

						Intent newIntent = new Intent(mContext, VendorDashBoardActivity.class);
						newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

						String gcmExtra = intent.getStringExtra("driver_busy_msg");
						// booking_id is read as an int extra and passed on as text; when it is
						// absent this gives "0".
						String bookingId = String.valueOf(intent.getIntExtra("booking_id", 0));

						newIntent.putExtra("gcm_extra", gcmExtra);
						newIntent.putExtra("booking_id", bookingId);
						newIntent.putExtra("modifyVendor", "modifyVendor");

						mContext.startActivity(newIntent);
					}
				}
				} else if (!AutoReturnSetActivity.isActive && intent.getAction().equals("com.teltanor.driver.SHARE_BOOKING_RIDE")) {
                // Each of the five share branches opens ShareCurrentJobActivity for a driver with
                // the payload. They differ only in the marker extra naming the event: none for a
                // new share booking, then shareBookingClosed, shareLock, shareUnlock and
                // doOpenForSharing.
                showErrorLog("inside second check==>" + "false");
                if (Pref.getValue(mContext, "user_login", false) && ((dev && staticDriverAppDev) || (staging && staticDriverAppStaging) || (live && staticDriverAppLive)) && (pushDriverid != null && (pushDriverid.equals(driverId)) && (nLoginType) == loginType)) {
                    if ((nLoginType) == 1) {
                        Intent newIntent = new Intent(mContext, ShareCurrentJobActivity.class);
                        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        newIntent.putExtra("fromGCM", true);

                        String gcmExtra = intent.getStringExtra("receivedMessage");
                        newIntent.putExtra("gcm_extra", gcmExtra);
                        mContext.startActivity(newIntent);
                    }
                }
            } else if (!AutoReturnSetActivity.isActive && intent.getAction().equals("com.teltanor.driver.SHARE_CLOSE_BOOKING")) {
                showErrorLog("inside third check==>" + "false");
                if (Pref.getValue(mContext, "user_login", false) && ((dev && staticDriverAppDev) || (staging && staticDriverAppStaging) || (live && staticDriverAppLive)) && (pushDriverid != null && (pushDriverid.equals(driverId)) && (nLoginType) == loginType)) {
                    if ((nLoginType) == 1) {
                        Intent newIntent = new Intent(mContext, ShareCurrentJobActivity.class);
                        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        newIntent.putExtra("fromGCM", true);

                        newIntent.putExtra("shareBookingClosed", "shareBookingClosedRequest");
                        String gcmExtra = intent.getStringExtra("receivedMessage");
                        showErrorLog("msg==>" + gcmExtra);
                        newIntent.putExtra("gcm_extra", gcmExtra);
                        mContext.startActivity(newIntent);
                    }
                }
            } else if (!AutoReturnSetActivity.isActive && intent.getAction().equals("com.teltanor.driver.LOCK_SHARE")) {
                showErrorLog("inside forth check==>" + "false");
                if (Pref.getValue(mContext, "user_login", false) && ((dev && staticDriverAppDev) || (staging && staticDriverAppStaging) || (live && staticDriverAppLive)) && (pushDriverid != null && (pushDriverid.equals(driverId)) && (nLoginType) == loginType)) {
                    if ((nLoginType) == 1) {
                        Intent newIntent = new Intent(mContext, ShareCurrentJobActivity.class);
                        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        newIntent.putExtra("fromGCM", true);

                        newIntent.putExtra("shareLock", "shareLock");
                        String gcmExtra = intent.getStringExtra("receivedMessage");
                        showErrorLog("msg==>" + gcmExtra);
                        newIntent.putExtra("gcm_extra", gcmExtra);
                        mContext.startActivity(newIntent);
                    }
                }
            } else if (!AutoReturnSetActivity.isActive && intent.getAction().equals("com.teltanor.driver.UNLOCK_SHARE")) {
                showErrorLog("inside fifth check==>" + "false");
                if (Pref.getValue(mContext, "user_login", false) && ((dev && staticDriverAppDev) || (staging && staticDriverAppStaging) || (live && staticDriverAppLive)) && (pushDriverid != null && (pushDriverid.equals(driverId)) && (nLoginType) == loginType)) {
                    if ((nLoginType) == 1) {
                        Intent newIntent = new Intent(mContext, ShareCurrentJobActivity.class);
                        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        newIntent.putExtra("fromGCM", true);

                        newIntent.putExtra("shareUnlock", "shareUnlock");
                        String gcmExtra = intent.getStringExtra("receivedMessage");
                        showErrorLog("msg==>" + gcmExtra);
                        newIntent.putExtra("gcm_extra", gcmExtra);
                        mContext.startActivity(newIntent);
                    }
                }
            } else if (!AutoReturnSetActivity.isActive && intent.getAction().equals("com.teltanor.driver.MANUAL_OPEN_SHARE_BOOKING_RIDE")) {
                showErrorLog("inside sixth check==>" + "false");
                if (Pref.getValue(mContext, "user_login", false) && ((dev && staticDriverAppDev) || (staging && staticDriverAppStaging) || (live && staticDriverAppLive)) && (pushDriverid != null && (pushDriverid.equals(driverId)) && (nLoginType) == loginType)) {
                    if ((nLoginType) == 1) {
                        Intent newIntent = new Intent(mContext, ShareCurrentJobActivity.class);
                        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        newIntent.putExtra("fromGCM", true);

                        newIntent.putExtra("doOpenForSharing", "ManualOpenForShareRequest");
                        String gcmExtra = intent.getStringExtra("receivedMessage");
                        showErrorLog("msg==>" + gcmExtra);
                        newIntent.putExtra("gcm_extra", gcmExtra);
                        mContext.startActivity(newIntent);
                    }
                }
            } else if (intent.getAction().equals("com.teltanor.driver.LOGOUT")) {
                // Logout isn't blocked by AutoReturnSetActivity; what happens depends on whether
                // isAppRunning reports the app in front and whether a user is logged in.
                showErrorLog("inside logout check==>" + "false");
                if (isAppRunning(mContext)) {
                    showErrorLog("isAppRunning(mContext)==>" + "true");
                    if (Pref.getValue(mContext, "user_login", false)) {
                        if (((dev && staticDriverAppDev) || (staging && staticDriverAppStaging) || (live && staticDriverAppLive)) && (pushDriverid != null && (pushDriverid.equals(driverId)) && (nLoginType) == loginType)) {
                            // The push token is read before the wipe and written back, since
                            // onNewToken stores it only when Firebase issues a new one.
                            String deviceToken = Pref.getValue(mContext, "gcmToken", "");
                            Pref.deleteAll(mContext);
                            // After the wipe, both buzzer flags and user_login are written as
                            // false, and sign-in then opens as the only screen.
                            Pref.setValue(mContext, "RIDE_BUZZER_ON", false);
                            Pref.setValue(mContext, "SHARING_RIDE_BUZZER_ON", false);
                            Pref.setValue(mContext, "gcmToken", deviceToken);
                            Pref.setValue(mContext, "user_login", false);
                            Intent newIntent = new Intent(mContext, SignInActivity.class);
                            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            mContext.startActivity(newIntent);
                        }
                    } else {
                        // Not logged in: preferences are wiped except the token, and no screen
                        // opens.
                        String deviceToken = Pref.getValue(mContext, "gcmToken", "");
                        Pref.deleteAll(mContext);
                        Pref.setValue(mContext, "gcmToken", deviceToken);
                    }
                } else {
                    showErrorLog("isAppRunning(mContext)==>" + "false");
                    // App not in front: the wipe happens for any logout push, without the
                    // environment or identity check.
                    String deviceToken = Pref.getValue(mContext, "gcmToken", "");
                    Pref.deleteAll(mContext);
                    Pref.setValue(mContext, "gcmToken", deviceToken);
                }
            }

            //--------------------------------------------triggering returnset screen from backgourd--------------------------------------------//

                        int bookingId = 0;
						// Runs after the chain above for every action. The auto-return-set actions
						// match no branch above and are handled only here.
						if (Pref.getValue(mContext, "user_login", false) && ((dev && staticDriverAppDev) || (staging && staticDriverAppStaging) || (live && staticDriverAppLive)) && (pushDriverid != null && (pushDriverid.equals(driverId)) && (nLoginType) == loginType)) {
							if (intent.getAction().equals("com.teltanor.driver.LOCK_AUTO_RETURNSET") || intent.getAction().equals("com.teltanor.driver.UNLOCK_AUTO_RETURNSET")) {
								showErrorLog("inside auto return set check==>" + "false");
								if ((nLoginType) == 1) {
									// Three cases go on. Unlock while the return-set screen is
									// closed and the app is not visible, unlock while that screen
									// is active, and lock while it is closed. A lock while it is
									// active only logs; an unlock while it is closed and the app
									// is visible does nothing.
									if ((intent.getAction().equals("com.teltanor.driver.UNLOCK_AUTO_RETURNSET") && !AutoReturnSetActivity.isActive && !MyApplication.isActivityVisible())
											|| (intent.getAction().equals("com.teltanor.driver.UNLOCK_AUTO_RETURNSET") && AutoReturnSetActivity.isActive)
											|| (intent.getAction().equals("com.teltanor.driver.LOCK_AUTO_RETURNSET") && !AutoReturnSetActivity.isActive)) {

										// Schedules only when no current job is held; a null
										// driverObject also counts as no job.
										if (DefaultConfiguration.driverObject == null || DefaultConfiguration.driverObject.getCurrentJobDetail() == null) {
											showErrorLog("returnset conditon in==>" + "false");

											String rcMessage = "", rcTime = "";
											// If the payload lacks booking_detail, book_id or
											// ring_start_time, parsing stops there and the locals
											// keep what was read so far. bookingId then stays 0
											// and rcTime stays empty.
											try {
												rcMessage = intent.getStringExtra("receivedMessage");
												JSONObject mObject = new JSONObject(rcMessage);
												JSONObject bookingDetail;
												bookingDetail = mObject.getJSONObject("booking_detail");
												bookingId = mObject.getInt("book_id");
												rcTime = bookingDetail.getString("ring_start_time");

											} catch (NullPointerException e) {
												e.printStackTrace();
											} catch (Exception e) {
												e.printStackTrace();
											}

											try {
												// If scheduling throws, the return-set screen opens
												// at once instead, with Const.buzzerBusy set.
												returnsetBuzzer(mContext, rcTime, bookingId, rcMessage);
											} catch (Exception e) {
												e.printStackTrace();
												Intent newIntent = new Intent(mContext, AutoReturnSetActivity.class);

												Const.buzzerBusy = true;
												newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
												newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
												String gcmExtra = intent.getStringExtra("receivedMessage");
												newIntent.putExtra("gcm_extra", gcmExtra);
												mContext.startActivity(newIntent);
											}
										} else {
											showErrorLog("returnset conditon out driver obj condi==>" + "false");
										}
									} else if (intent.getAction().equals("com.teltanor.driver.LOCK_AUTO_RETURNSET") && AutoReturnSetActivity.isActive) {
										showErrorLog("returnset conditon out return set active==>" + "false");
									}

								}
							}
						}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Schedules an exact wake-up alarm at the parsed ring start time. The alarm broadcasts to
	 * DisplayRideReceiver with key LOCK_AUTO_RETURNSET and the payload as gcm_extra. Exceptions
	 * are not caught here and reach the caller.
	 */
	public void returnsetBuzzer(Context context, String date, int bookingId, String data) {

		showErrorLog("In ReturnsetAlarm");

		Calendar calendar = Calendar.getInstance();
		String ampm = new SimpleDateFormat("HH:mm:ss").format(calendar.getTime());
		// Parsed in the device's default time zone. A text in any other layout fails parsing, and
		// ringStartDate stays null.
		SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
		Date ringStartDate = null;
		try {
			ringStartDate = format.parse(date);
			showErrorLog("In date set" + ringStartDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// A parse failure leaves ringStartDate null, so getTime throws and onReceive's fallback
		// opens AutoReturnSetActivity directly.
		long milliseconds = ringStartDate.getTime();
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

		Intent i = new Intent(context, DisplayRideReceiver.class);
		i.putExtra("key", "com.teltanor.driver.LOCK_AUTO_RETURNSET");
		Double pickupLatti=0.0, pickupLongi=0.0,distance = 0.0;

		try {
			pickupLatti = i.getDoubleExtra(PICKUP_LATI,0.0);
			pickupLongi = i.getDoubleExtra(PICKUP_LONGI,0.0);
		} catch (NullPointerException e) {
			e.printStackTrace();
		}catch (Exception e){
			e.printStackTrace();
		}
		distance = i.getDoubleExtra("distance", 0.0);
		i.putExtra("gcm_extra", data);
		i.putExtra("distance", distance);
		i.putExtra(PICKUP_LATI,pickupLatti);
		i.putExtra(PICKUP_LONGI,pickupLongi);

		// Request code bookingId with FLAG_CANCEL_CURRENT replaces an earlier alarm for the same
		// booking, while other bookings keep theirs. Every payload whose book_id didn't parse
		// shares slot 0.
		PendingIntent pi = PendingIntent.getBroadcast(context, bookingId, i, PendingIntent.FLAG_CANCEL_CURRENT);

		showErrorLog("In Returnset alarmManager set");
		showErrorLog("local milliseconds" + String.valueOf(milliseconds));
		// RTC_WAKEUP takes wall-clock milliseconds and wakes the device; a time already past fires
		// right away.
		am.setExact(AlarmManager.RTC_WAKEUP, milliseconds, pi);
		showErrorLog("inside milliseconds" + String.valueOf(milliseconds));
		showErrorLog("inside milliseconds" + String.valueOf(milliseconds));

	}

	/**
	 * Formats epoch milliseconds with the given pattern in the device's default time zone. For
	 * example, 90,000 with HH:mm:ss in a UTC zone gives 00:01:30. An invalid pattern throws
	 * IllegalArgumentException.
	 */
	public static String getDate(long milliSeconds, String dateFormat) {

		SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);

		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(milliSeconds);
		return formatter.format(calendar.getTime());
	}

	/**
	 * True only when the first task reported, the most recent one, has a top activity from this
	 * package; an empty list gives false.
	 */
	public boolean isAppRunning(final Context context) {
		final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		final List<ActivityManager.RunningTaskInfo> procInfos = activityManager.getRunningTasks(Integer.MAX_VALUE);
		if (procInfos.size() > 0 && procInfos.get(0).topActivity.getPackageName().equals(context.getPackageName())) {
			return true;
		}
		return false;
	}

	/**
	 * Logs through Utils with this class's simple name as tag.
	 */
	private void showErrorLog(String mMessage) {
		Utils.showErrorLog(TAG, mMessage);
	}
}
