package com.teltanor.driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.teltanor.driver.fare.FareUpdateViaDeepLinkActivity;
import com.teltanor.driver.splashModule.model.DriverObjectEntity;
import com.teltanor.driver.utils.DefaultConfiguration;
import com.teltanor.driver.utils.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.Backend;

@RunWith(RobolectricTestRunner.class)
public class OfferTest {

    private static Backend.Driver signIn(AppRunner runner) {
        Backend.Driver driver = runner.backend.addDriver("9876543210");
        Pref.setValue(runner.app, "driver_id", driver.id);
        Pref.setValue(runner.app, "user_login", true);
        Pref.setValue(runner.app, "login_type", 1);
        Pref.setValue(runner.app, "driver_city", driver.homeCity);
        String object = "{\"driverId\":\"" + driver.id + "\",\"driverHomeCity\":\"" + driver.homeCity + "\"}";
        Pref.setValue(runner.app, "driverObject", object);
        DefaultConfiguration.driverObject = new Gson().fromJson(object, DriverObjectEntity.class);
        return driver;
    }

    @Test
    public void fareUpdateLinkSavesTheFareThatTheDriverPicks() throws Exception {
        AppRunner runner = new AppRunner();
        Backend.Driver driver = signIn(runner);
        runner.backend.offers.outstationFares.put(driver.id, new String[] {"11", "300", "250"});
        runner.start(new Intent(Intent.ACTION_VIEW).setClass(runner.app, FareUpdateViaDeepLinkActivity.class));
        runner.runUntil(() -> runner.texts().contains("300"), 10000);
        assertTrue(runner.texts().contains("City: Pune"));

        runner.type(R.id.edtRateKm, "12");
        runner.type(R.id.edtDA, "350");
        runner.click(R.id.btn_save);
        runner.runUntil(() -> runner.current.isFinishing(), 10000);
        assertArrayEquals(new String[] {"12", "350", "250"}, runner.backend.offers.outstationFares.get(driver.id));
        runner.backend.stop();
    }
}
