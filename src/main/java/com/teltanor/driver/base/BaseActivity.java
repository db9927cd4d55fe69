package com.teltanor.driver.base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    public void showAlertDialog() {
    }

    public void timeZoneLogoutDeleted() {
    }
}
