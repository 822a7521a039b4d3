/*
 * Shows the start screen and picks the next screen from saved login data. If the private
 * preferences hold a non-empty phone and pin, it opens MainActivity and closes itself; otherwise
 * the start button leads to LoginActivity. It also colors the system bars and sets their icon
 * style by API level.
 */
package com.example.livesupportchat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.example.livesupportchat.Activity.LoginActivity;

public class SplashScreen extends NightModeThemes {
    private Button started_btn;
    private String savedPhone;
    private String savedPin;
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        Navigation_and_Status();
        started_btn = findViewById(R.id.started_btn);
        // SharedPreferences to get data value
        sharedPreferences= getSharedPreferences(String.valueOf(R.string.app_name), Context.MODE_PRIVATE);
        // check id saved or not
        if(sharedPreferences.contains("phone") && sharedPreferences.contains("pin")){

            savedPhone = sharedPreferences.getString("phone","");
            savedPin = sharedPreferences.getString("pin","");

            // An empty string counts as not logged in, so both values must be non-empty to skip
            // the login screen.
            if(!savedPhone.isEmpty() && !savedPin.isEmpty()){
                Intent intent=new Intent(this,MainActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return here. The rest of onCreate still runs after this call.
                finish();
            }
        }
        started_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The splash is not finished here, so Back from LoginActivity returns to it.
                Intent intent=new Intent(SplashScreen.this,LoginActivity.class);
                startActivity(intent);
            }
        });

        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        },3000);
    }
    // Custom TaskBar
    private void Navigation_and_Status(){
        // Set the color of the status bar and navigation bar
        getWindow().setStatusBarColor(getResources().getColor(R.color.your_status_bar_color));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.your_navigation_bar_color));

        // Use dark status bar icons
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Use dark navigation bar icons (keeping the dark status bar icons)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // setSystemUiVisibility replaces the whole flag set, so the status-bar flag is
            // repeated here alongside the navigation-bar flag.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
}
