/*
 * Robolectric tests of where the splash screen sends the driver. The target depends on the stub
 * backend's driver record, the value given to runner.signIn and the location permissions. Each
 * test uses a fresh AppRunner and stops its backend afterwards. One test cycles the splash and
 * permission screens by hand through their controllers and counts driver config requests, which
 * shows the splash routes once after permission is granted.
 */
package com.teltanor.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.profileModule.activity.EnrollCabActivity;
import com.teltanor.driver.splashModule.activities.ParmissionInfoActivity;
import com.teltanor.driver.utils.Pref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import stub.Backend;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
    }

    @After
    public void tearDown() {
        runner.backend.stop();
    }

    @Test
    public void firstStartWithNoDriverRoutesToSignIn() throws Exception {
        runner.launch();
        assertTrue(runner.runUntilScreen(SignInActivity.class, 20000) instanceof SignInActivity);
        // Even with no signed-in driver, the start sends the system config request.
        assertTrue(runner.backend.requests.containsKey("systemSpecificConfig"));
    }

    @Test
    public void enrolledDriverRoutesToDashboardFromBackendRecord() throws Exception {
        Backend.Driver driver = runner.backend.addDriver("9876543210");
        // The driver is marked online and signed in with 1. The test then expects the dashboard to
        // be started and the driver's id saved under the "dco disp id" preference.
        driver.onlineStatus = 1;
        runner.signIn(driver, 1);
        runner.launch();
        runner.runUntilStarted("com.teltanor.driver.dashboardModule.activities.DashBoardActivity", 20000);
        assertEquals("com.teltanor.driver.dashboardModule.activities.DashBoardActivity", runner.started.getComponent().getClassName());
        assertEquals(driver.id, Pref.getValue(runner.app, "dco disp id", ""));
    }

    @Test
    public void driverWhoGrantsLocationOnThePermissionScreenIsRoutedOnce() throws Exception {
        Backend.Driver driver = runner.backend.addDriver("9876543210");
        runner.signIn(driver, 1);
        // backend.requests keeps only the last request per path, so the config requests are counted here.
        AtomicInteger configs = new AtomicInteger();
        // route installs a handler for the path and returns the one it replaces. The saved handler
        // is wrapped straight away so the counted requests still get the stub's normal answer.
        Function<Map<String, String>, Backend.Json> config = runner.backend.route("driverSpecificConfig", null);
        runner.backend.route("driverSpecificConfig", p -> {
            configs.incrementAndGet();
            return config.apply(p);
        });
        // Both location permissions are denied before launch, so the splash must send the driver
        // to the permission screen.
        shadowOf(runner.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity splash = runner.launch();
        ActivityController<? extends Activity> splashScreen = runner.controller;
        runner.runUntilScreen(ParmissionInfoActivity.class, 10000);
        // The splash is paused and stopped as it would be once the permission screen covers it.
        splashScreen.pause().stop();

        // Once the grant is made, the permission screen is cycled, the splash is restarted and
        // made the runner's screen again, and only then resumed. This replays a return to the
        // splash.
        shadowOf(runner.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        runner.controller.pause().resume();
        splashScreen.restart();
        runner.returnTo(splash);
        splashScreen.resume();
        runner.runUntilStarted("com.teltanor.driver.dashboardModule.activities.DashBoardActivity", 20000);
        runner.runUntil(() -> false, 5000); // time for a second routing, if any
        assertEquals("com.teltanor.driver.dashboardModule.activities.DashBoardActivity", runner.started.getComponent().getClassName());
        // Exactly one config request shows that the splash routed once after the grant, not again
        // on a later resume.
        assertEquals(1, configs.get());
    }

    @Test
    public void newDriverRoutesToEnrolment() throws Exception {
        Backend.Driver driver = runner.backend.addDriver("9876500000");
        // Signed in with 0 instead of 1; this driver is expected to reach enrolment.
        runner.signIn(driver, 0);
        runner.launch();
        assertTrue(runner.runUntilScreen(EnrollCabActivity.class, 20000) instanceof EnrollCabActivity);
    }
}
