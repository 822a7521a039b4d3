/*
 * Loads the saved login from the app's private preferences into the static fields each time this
 * screen is created, so screens opened later can read them. A missing key becomes an empty string.
 */
package com.example.livesupportchat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * Home screen after sign-in. Holds the saved login, which the other screens read.
 */
public class MainActivity extends NightModeThemes {
    public static String savedPhone, savedPin, savedName, savedID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The file name is the resource ID's number turned into a string, not the app name's text,
        // and other code must use the same name.
        SharedPreferences sharedPreferences = getSharedPreferences(String.valueOf(R.string.app_name), Context.MODE_PRIVATE);
        savedPhone = sharedPreferences.getString("phone", "");
        savedPin = sharedPreferences.getString("pin", "");
        savedName = sharedPreferences.getString("name", "");
        savedID = sharedPreferences.getString("id", "");
    }
}
