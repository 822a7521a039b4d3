/*
 * Second login step: compares the typed password with the one LoginActivity stored in shared
 * preferences and, on a match, opens MainActivity. The stored phone is shown as the user ID. Both
 * values are read once in onCreate from the same preferences file LoginActivity writes.
 */
package com.example.livesupportchat.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.example.livesupportchat.MainActivity;
import com.example.livesupportchat.NightModeThemes;
import com.example.livesupportchat.R;
import com.google.android.material.textfield.TextInputEditText;

public class LoginPassword extends NightModeThemes {
    private TextInputEditText login_pin;
    private Button btn_Login,back_btn;
    private SharedPreferences sharedPreferences;
    /**
     * savedpassword stays null when the preferences lack either key, and then no input can match.
     */
    private String savedPhone, savedpassword;
    private TextView tv_user_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_password);
        Navigation_and_Status();

        login_pin = findViewById(R.id.ed_pin);
        btn_Login = findViewById(R.id.login_btn);
        back_btn = findViewById(R.id.back_btn);

        tv_user_id = findViewById(R.id.tv_user_id);



        sharedPreferences = getSharedPreferences(String.valueOf(R.string.app_name), Context.MODE_PRIVATE);
        if (sharedPreferences.contains("phone") && sharedPreferences.contains("password")) {
            savedPhone = sharedPreferences.getString("phone", "");
            savedpassword = sharedPreferences.getString("password","");
            // Shows "User ID: " followed by the stored phone, only when both keys exist.
            tv_user_id.setText("User ID: "+savedPhone);
        }


        btn_Login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pin = login_pin.getText().toString().trim();
                // The trimmed input must equal the stored password exactly, case included;
                // pin.equals returns false for a null savedpassword.
                if (pin.equals(savedpassword)) {

                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // The accepted password is written again under the separate "pin" key.
                    editor.putString("pin", pin);
                    editor.apply();

                    Intent intent = new Intent(LoginPassword.this, MainActivity.class);
                    startActivity(intent);
                    // finish drops this screen from the back stack so going back from MainActivity
                    // does not return to it.
                    finish();

                }else {
                    Toast.makeText(LoginPassword.this, "Please enter your correct password", Toast.LENGTH_SHORT).show();

                }
            }
        });



        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This class does not override onBackPressed, so the default back behaviour
                // applies.
                LoginPassword.this.onBackPressed();
            }
        });
    }

    /**
     * Same bar colouring as in LoginActivity; on API 26 and up the second setSystemUiVisibility
     * call replaces the flags set by the first.
     */
    private void Navigation_and_Status(){
        // Set the status bar color
        getWindow().setStatusBarColor(getResources().getColor(R.color.your_status_bar_color));

        // Set the navigation bar color
        getWindow().setNavigationBarColor(getResources().getColor(R.color.your_navigation_bar_color));

        // Dark status bar icons, then dark navigation bar icons
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
}
