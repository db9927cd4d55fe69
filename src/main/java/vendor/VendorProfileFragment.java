/*
 * Shows the vendor's stored name and mobile number, with a placeholder car number and image, and
 * lets the support button open the dialer. Each time the fragment resumes, it formats the device's
 * raw time zone offset as "GMT±H:MM" and reads the automatic-time setting. Unless the offset is
 * GMT+5:30 and automatic time is on, it shows a dialog. Dismissing that dialog runs
 * timeZoneLogoutDeleted, which wipes the preferences except gcmToken, marks the user logged out
 * and restarts at sign-in.
 */
package vendor;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.teltanor.driver.R;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.Utils;
import com.teltanor.driver.views.CircularImageView;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class VendorProfileFragment extends Fragment implements View.OnClickListener {

    private View mainView;
    private Toolbar mToolbar;
    // Vendor Profile Screen compoment
    private CircularImageView mDriverProfileImageView;
    private TextView mDriverNameTv,mDriverMobileNoTv,mCarNumber;
    private Button mCallSupportBtn;
    AlertDialog alertDialog = null;

    public VendorProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment object, and so its alertDialog field, across configuration changes,
        // while onCreateView still runs again and rebuilds the views.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mainView = inflater.inflate(R.layout.fragment_vendor_profile, container, false);
        FontUtils.setCustomFont(mainView, getActivity().getAssets());

        mToolbar = (Toolbar) mainView.findViewById(R.id.toolbar);
        int login_type = Pref.getValue(getActivity(), "login_type", 0);
        Utils.setToolbarTitle(getActivity(), mToolbar, 4, login_type);

        // initComponent must run first, because prepareViews and setListeners use the views it
        // looks up.
        initComponent();
        prepareViews();
        setListeners();

        return mainView;
    }

    // Init Component for Driver Profile Screen
    private void initComponent() {
        mDriverProfileImageView = (CircularImageView) mainView.findViewById(R.id.fragment_driver_profile_imageview);
        mDriverNameTv =  mainView.findViewById(R.id.fragment_driver_profile_driver_name_tv);
        mDriverMobileNoTv =  mainView.findViewById(R.id.fragment_driver_profile_driver_mobileno_tv);
        mCarNumber =  mainView.findViewById(R.id.fragment_driver_profile_car_no_tv);
        mCallSupportBtn =  mainView.findViewById(R.id.call_support_btn);
    }

    // Prepare view for Profile Screen
    private void prepareViews(){
        String vendorName = Pref.getValue(getActivity(), "vendor_name","");
        String vendorMobileNo = Pref.getValue(getActivity(), "vendor_mobile","");
        mDriverNameTv.setText(vendorName);
        mDriverMobileNoTv.setText(vendorMobileNo);
        mCarNumber.setText("-");
        mDriverProfileImageView.setImageResource(R.drawable.profile_logo);
    }


    // Set Listeners for Driver Profile Screen
    private void setListeners() {
        mCallSupportBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mCallSupportBtn) {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed; a stored "call_support" value overrides the built-in default.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Pref.getValue(getActivity(), "call_support", "+910000000000"))));
        }
    }

    public void showAlertDialog() {
        try {
            // An earlier dialog has its dismiss listener cleared first, so replacing it does not
            // run the logout.
            if (null != alertDialog) {
                //dismiss dialog if it is being shown
                alertDialog.setOnDismissListener(null);
                alertDialog.dismiss();
            }
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
            dialogBuilder.setTitle("Incorrect System Time");
            dialogBuilder.setMessage("Set TimeZone = India & Time = Automatic");

            // OK has no listener of its own; tapping it closes the dialog, which fires the dismiss
            // listener and so the logout.
            dialogBuilder.setPositiveButton(R.string.ok, null);

            alertDialog = dialogBuilder.create();
            // Outside touches cannot close it, but back still cancels it, and a cancel also
            // dismisses, so that logs out too.
            alertDialog.setCanceledOnTouchOutside(false);

            // closing the dialog logs the user out
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    timeZoneLogoutDeleted();
                }
            });
            alertDialog.show();
        } catch (Exception ignored) {

        }
    }

    public void timeZoneLogoutDeleted() {
        Pref.setValue(getActivity(), "RIDE_BUZZER_ON", false);
        Pref.setValue(getActivity(), "SHARING_RIDE_BUZZER_ON", false);
        // gcmToken is read before Pref.deleteAll and written back after it; user_login set to
        // false is what VendorDashBoardActivity.onResume treats as logged out.
        String gcmToken = Pref.getValue(getActivity(), "gcmToken", "");
        Pref.deleteAll(getActivity());
        Pref.setValue(getActivity(), "gcmToken", gcmToken);
        Pref.setValue(getActivity(), "user_login", false);

        Intent mIntent = new Intent(getActivity(), SignInActivity.class);
        // NEW_TASK with CLEAR_TASK starts sign-in in a fresh task without the current activities,
        // so back cannot return here.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mIntent);
        getActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        TimeZone timeZone = TimeZone.getDefault();
        String timeZoneStr = "";


        // getRawOffset leaves out daylight saving. toHours truncates toward zero, so 19,800,000 ms
        // gives hours 5 and minutes |330 - 300| = 30, and -16,200,000 ms gives hours -4 and
        // minutes 30.
        long hours = TimeUnit.MILLISECONDS.toHours(timeZone.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(timeZone.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));

        // avoid -4:-30 issue
        if (hours > 0) {
            // %d prints a minus but no plus, so positive hours need the literal "+"; hours of zero
            // print as "GMT0:00".
            timeZoneStr = String.format("GMT+%d:%02d %s", hours, minutes, "");
        } else {
            timeZoneStr = String.format("GMT%d:%02d %s", hours, minutes, "");
        }

        // The empty %s leaves a trailing space, as in "GMT+5:30 ", which must go before the exact
        // comparison below.
        timeZoneStr = timeZoneStr.trim();

        // A missing AUTO_TIME setting or a detached fragment ends here with only a stack trace, so
        // no dialog is shown.
        try {
            // The || short-circuits, so the setting is read only when the offset already matches.
            if (!timeZoneStr.equals("GMT+5:30") || Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME) != 1) {
                showAlertDialog();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }
}
