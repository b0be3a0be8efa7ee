/*
 * Forwards each launch of this screen to StartActivity and closes itself at once.
 */
package com.weltabex.agecalculator;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen, also opened by push notifications: it goes straight on to StartActivity.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, StartActivity.class));
        // Finishing takes this screen off the back stack, so Back from StartActivity does not come
        // back here.
        finish();
    }
}
