package com.teltanor.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.profileModule.activity.EnrollCabActivity;
import com.teltanor.driver.utils.Pref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        assertTrue(runner.backend.requests.containsKey("systemSpecificConfig"));
    }

    @Test
    public void enrolledDriverRoutesToDashboardFromBackendRecord() throws Exception {
        Backend.Driver driver = runner.backend.addDriver("9876543210");
        driver.onlineStatus = 1;
        runner.signIn(driver, 1);
        runner.launch();
        runner.runUntilStarted("com.teltanor.driver.dashboardModule.activities.DashBoardActivity", 20000);
        assertEquals("com.teltanor.driver.dashboardModule.activities.DashBoardActivity", runner.started.getComponent().getClassName());
        assertEquals(driver.id, Pref.getValue(runner.app, "dco disp id", ""));
    }

    @Test
    public void newDriverRoutesToEnrolment() throws Exception {
        Backend.Driver driver = runner.backend.addDriver("9876500000");
        runner.signIn(driver, 0);
        runner.launch();
        assertTrue(runner.runUntilScreen(EnrollCabActivity.class, 20000) instanceof EnrollCabActivity);
    }
}
