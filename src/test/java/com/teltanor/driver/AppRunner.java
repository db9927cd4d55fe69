package com.teltanor.driver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import com.google.firebase.messaging.RemoteMessage;
import com.teltanor.driver.NotificationModule.MyInstanceIDListenerService;
import com.teltanor.driver.NotificationModule.NotificationBroadcastReceiver;
import com.teltanor.driver.rideModule.activities.AutoReturnSetActivity;
import com.teltanor.driver.utils.Pref;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;


import stub.Backend;

/**
 * Runs the app as Android would under Robolectric: the stub backend on a free port; a device in
 * India with Play services (ShadowPlayServices), automatic time, the app installed signed and its
 * permissions granted; the manifest's launcher started, and each activity that a screen starts
 * brought up in turn.
 */
public class AppRunner {

    public final Backend backend;
    public final Application app;
    public Activity current;
    /** Drives the lifecycle of the activity that start brought up last. */
    public ActivityController<? extends Activity> controller;
    /** The last activity that the app started, whether or not it could be brought up. */
    public Intent started;

    public AppRunner() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("driver.api.url", backend.url());
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.POST_NOTIFICATIONS);
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        Settings.System.putString(app.getContentResolver(), Settings.Global.AUTO_TIME, "1");
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.signatures = new Signature[] {new Signature("30820122300d06092a864886f70d0101")};
        // A new app process: the auto return set screen that an earlier test left open is gone.
        AutoReturnSetActivity.isActive = false;
    }

    /** The driver (1) or vendor (2) as sign-in leaves them stored on the device. */
    public void signIn(Backend.Driver driver, int loginType) {
        if (loginType == 2) {
            Pref.setValue(app, "vendor_id", driver.id);
            Pref.setValue(app, "vendor_name", driver.name);
            Pref.setValue(app, "vendor_mobile", driver.mobile);
            Pref.setValue(app, "vendorObject", "{\"vendorName\":\"" + driver.name + "\",\"vendorAcceptedRideCount\":0}");
        } else {
            Pref.setValue(app, "driver_id", driver.id);
            Pref.setValue(app, "customerDisplayId", driver.id);
        }
        Pref.setValue(app, "user_login", true);
        Pref.setValue(app, "live", true);
        Pref.setValue(app, "login_type", loginType);
    }

    /**
     * Hands the push to the app's push service as Firebase would. Android makes a new instance of a
     * manifest receiver for each broadcast; Robolectric registers one, which
     * NotificationBroadcastReceiver unregisters on its first delivery, so another takes its place.
     */
    public void push(Map<String, String> data) {
        String action = data.get("action");
        if (action != null && !shadowOf(app).hasReceiverForIntent(new Intent(action))) {
            app.registerReceiver(new NotificationBroadcastReceiver(), new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        }
        Robolectric.setupService(MyInstanceIDListenerService.class).onMessageReceived(new RemoteMessage.Builder("app").setData(data).build());
    }

    /** Starts the launcher activity that the manifest names. */
    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    public Activity start(Intent intent) {
        started = intent;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            controller = Robolectric.buildActivity(type, intent).setup();
            current = controller.get();
        } catch (ClassNotFoundException e) {
            System.out.println("Not in the build: " + intent.getComponent().getClassName());
        }
        return current;
    }

    /**
     * Lets the main looper run, answers and delayed tasks included, following each activity that
     * the current one starts, until the condition holds or the time runs out.
     */
    public Activity runUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            Intent next = current == null ? null : shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                start(next);
                continue;
            }
            if (done.getAsBoolean()) {
                break;
            }
            Thread.sleep(50);
        }
        return current;
    }

    /** Runs until the backend has had the request and the screen has taken its answer (its progress dialog is gone). */
    public Activity runUntilAnswered(String path, long millis) throws InterruptedException {
        return runUntil(() -> backend.requests.containsKey(path) && ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof ProgressDialog && d.isShowing()), millis);
    }

    /** The newest showing dialog that holds the view, or null. */
    public static Dialog dialogWith(int id) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(id) != null)
                .reduce((first, last) -> last).orElse(null);
    }

    /** Runs until a dialog that holds the view shows, and returns it. */
    public Dialog awaitDialog(int id) throws InterruptedException {
        runUntil(() -> dialogWith(id) != null, 10000);
        return dialogWith(id);
    }

    /** Runs until the app has set an alarm, then fires it as the device does at its time; gives that time. */
    public long fireAlarm() throws InterruptedException {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        runUntil(() -> alarms.peekNextScheduledAlarm() != null, 10000);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        alarms.fireAlarm(alarm);
        return alarm.triggerAtTime;
    }

    public Activity runUntilScreen(Class<? extends Activity> screen, long millis) throws InterruptedException {
        return runUntil(() -> screen.isInstance(current), millis);
    }

    /** Runs until the app has started the named activity, which need not be in the build yet. */
    public Intent runUntilStarted(String className, long millis) throws InterruptedException {
        runUntil(() -> started != null && started.getComponent().getClassName().equals(className), millis);
        return started;
    }

    public void type(int id, String text) {
        ((TextView) current.findViewById(id)).setText(text);
    }

    public void click(int id) {
        current.findViewById(id).performClick();
    }

    /** The texts that the current screen shows. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Clicks the view that shows text, or the nearest of its parents that takes clicks. */
    public void clickText(String text) {
        View view = find(current.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Brings up the screen that the current one started for a result, waits until it shows
     * choice, clicks it and hands the result back to the caller as Android would.
     */
    public void choose(String choice) throws InterruptedException {
        Activity caller = current;
        runUntil(() -> current != caller && find(current.getWindow().getDecorView(), choice) != null, 10000);
        clickText(choice);
        returnTo(caller);
    }

    /** Runs until the current screen, started by caller for a result, finishes; hands caller its result. */
    public void returnTo(Activity caller) throws InterruptedException {
        Activity screen = current;
        runUntil(screen::isFinishing, 10000);
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        current = caller;
    }

    /**
     * A device with a camera app, whose use the driver has allowed. FileProvider keeps the roots
     * of an earlier test's files folder in a static cache, which is cleared here.
     */
    public void withCamera() throws ReflectiveOperationException {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
    }

    /**
     * Does what the camera app does for the capture that the current screen has just asked for:
     * writes a small PNG to the file that EXTRA_OUTPUT names (in the app's external "images"
     * folder) and answers RESULT_OK.
     */
    public void takePhoto() throws Exception {
        Intent capture;
        do {
            capture = shadowOf(current).getNextStartedActivityForResult().intent;
        } while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.getAction()));
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = new FileOutputStream(new File(app.getExternalFilesDir("images"), output.getLastPathSegment()))) {
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", out);
        }
        shadowOf(current).receiveResult(capture, Activity.RESULT_OK, new Intent());
    }
}
