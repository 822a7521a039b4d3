/*
 * First login step: looks up the typed phone number among all accounts and hands over to
 * LoginPassword for the password check. onCreate skips straight to LoginPassword when shared
 * preferences already hold a non-empty phone and password. Otherwise login fetches the account
 * list from ServerLink.user_account_info_loda with GET and scans it for an account equal to the
 * input. It saves that account's fields to the preferences file LoginPassword reads, then opens
 * LoginPassword. onBackPressed chooses between the default back and restarting SplashScreen in a
 * fresh task.
 */
package com.example.livesupportchat.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.example.livesupportchat.NightModeThemes;
import com.example.livesupportchat.R;
import com.example.livesupportchat.ServerLink;
import com.example.livesupportchat.SplashScreen;
import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends NightModeThemes {
    private TextInputEditText login_phone;
    private Button btn_Login,back_btn;
    private SharedPreferences sharedPreferences;
    /**
     * Set only in onCreate from preferences, so a successful login on this screen leaves them
     * unchanged; onBackPressed tests them.
     */
    private String savedPhone, savedPin;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Navigation_and_Status();

        login_phone = findViewById(R.id.ed_phone);
        btn_Login = findViewById(R.id.login_btn);
        back_btn = findViewById(R.id.back_btn);


        // The file name is String.valueOf of the resource id, the id number as text; LoginPassword
        // uses the same expression and so reads this same file.
        sharedPreferences = getSharedPreferences(String.valueOf(R.string.app_name), Context.MODE_PRIVATE);
        if (sharedPreferences.contains("phone") && sharedPreferences.contains("password")) {
            savedPhone = sharedPreferences.getString("phone", "");
            savedPin = sharedPreferences.getString("password","");
            // Both values must be non-empty; keys present with empty strings keep the user on this
            // screen. finish removes this screen so going back from LoginPassword does not return
            // here.
            if (!savedPhone.isEmpty() && !savedPin.isEmpty()){
                Intent intent = new Intent(this, LoginPassword.class);
                startActivity(intent);
                finish();
            }
        }




        btn_Login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = login_phone.getText().toString().trim();

               // The phone is only trimmed; an empty string is sent on to login and matches only
               // an account whose account value is also empty.
               login(phone);


            }
        });






        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Compares the phone with every account's account field in array order and acts on the first
     * match. The return there stops the loop and skips the failure toast. An empty array or no
     * match lets the loop finish and shows the toast.
     */
    private void login(String phone) {
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, ServerLink.user_account_info_loda, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {

                for(int x = 0;x<response.length();x++){
                    try {
                        JSONObject jsonObject = response.getJSONObject(x);
                        String ac_phone = jsonObject.getString("account");
                        if (phone.equals(ac_phone)) {
                            String ac_pin = jsonObject.getString("password");
                            String name = jsonObject.getString("name");
                            String image = jsonObject.getString("image");
                            String id = jsonObject.getString("id");

                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("phone", phone);
                            editor.putString("password", ac_pin);
                            editor.putString("name", name);
                            editor.putString("image", image);
                            editor.putString("id", id);
                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background, so LoginPassword's read in its onCreate sees
                            // these values.
                            editor.apply();

                            Intent intent = new Intent(LoginActivity.this, LoginPassword.class);
                            startActivity(intent);
                            finish();
                            return;
                        }

                    } catch (JSONException e) {
                        // A malformed row stops the scan by rethrowing the JSONException
                        // unchecked.
                        throw new RuntimeException(e);
                    }
                }


                Toast.makeText(LoginActivity.this, "Please enter your correct user ID", Toast.LENGTH_SHORT).show();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(LoginActivity.this, "Error: " + error.toString(), Toast.LENGTH_SHORT).show();
            }
        });
        // The queue is created on the first tap and reused for later taps.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(LoginActivity.this);
        }
        requestQueue.add(jsonArrayRequest);
    }

    @Override
    public void onBackPressed() {
        // With stored credentials the default back applies; otherwise SplashScreen starts as the
        // root of a new, cleared task and this activity and its task are finished.
        if (savedPhone != null && savedPin != null && !savedPhone.isEmpty() && !savedPin.isEmpty()){
            super.onBackPressed();
        }else {
            Intent intent = new Intent(LoginActivity.this, SplashScreen.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            finishAffinity();
            finishAndRemoveTask();
        }
    }

    /**
     * Colours the status and navigation bars and turns on dark bar icons where the platform
     * supports them.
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
            // setSystemUiVisibility replaces the whole flag set, so on API 26 and up this call
            // repeats the status-bar flag; API 23 to 25 get dark status-bar icons only.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
}
