package com.teltanor.driver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.signatures = new Signature[] {new Signature("30820122300d06092a864886f70d0101")};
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
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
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
            Intent next = shadowOf(current).getNextStartedActivity();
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
}
