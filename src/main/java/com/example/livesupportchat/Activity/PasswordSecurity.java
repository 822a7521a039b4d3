/*
 * Changes the signed-in user's password. The done button runs a fixed series of checks on three
 * fields. Only when all pass, updatePassword posts the new password with account fields from
 * MainActivity to ServerLink.password_update. The current password is compared with
 * MainActivity.savedPin, and the server's reply text is shown in a toast.
 */
package com.example.livesupportchat.Activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.livesupportchat.MainActivity;
import com.example.livesupportchat.NightModeThemes;
import com.example.livesupportchat.R;
import com.example.livesupportchat.ServerLink;
import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PasswordSecurity extends NightModeThemes {
    private TextInputEditText ed_current_Password,ed_new_Password,ed_confirm_Password;
    /**
     * Read once when the activity object is constructed, so it holds the value
     * MainActivity.savedPin had then, not any later change.
     */
    String current_Password = MainActivity.savedPin;
    private ImageButton done_btn;
    private RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_security);
        done_btn = findViewById(R.id.done_btn);
        ed_current_Password = findViewById(R.id.ed_current_Password);
        ed_new_Password = findViewById(R.id.ed_new_Password);
        ed_confirm_Password = findViewById(R.id.ed_confirm_Password);
        ImageButton back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(view -> onBackPressed());

        // Checks run in order and stop at the first failure, which sets an error and focus on that
        // field: empty current, wrong current, empty new, new shorter than six, empty
        // confirmation, confirmation differing. A wrong current password is therefore reported
        // even when the new fields are still empty.
        done_btn.setOnClickListener(view -> {
            String currentPasswordInput = ed_current_Password.getText().toString().trim();
            String newPasswordInput = ed_new_Password.getText().toString().trim();
            String confirmPasswordInput = ed_confirm_Password.getText().toString().trim();

            if (currentPasswordInput.isEmpty()) {
                ed_current_Password.setError("Enter the current password");
                ed_current_Password.requestFocus();
                return;
            }

            if (!currentPasswordInput.equals(current_Password)) {
                ed_current_Password.setError("The current password is incorrect");
                ed_current_Password.requestFocus();
                return;
            }

            if (newPasswordInput.isEmpty()) {
                ed_new_Password.setError("Enter new password");
                ed_new_Password.requestFocus();
                return;
            }

            // Six characters pass: "abc12" with 5 is rejected, "abc123" with 6 is accepted.
            if (newPasswordInput.length() < 6) {
                ed_new_Password.setError("Password must be more than 6 characters");
                ed_new_Password.requestFocus();
                return;
            }

            if (confirmPasswordInput.isEmpty()) {
                ed_confirm_Password.setError("Re-enter the new password");
                ed_confirm_Password.requestFocus();
                return;
            }

            if (!newPasswordInput.equals(confirmPasswordInput)) {
                ed_confirm_Password.setError("Password does not match");
                ed_confirm_Password.requestFocus();
                return;
            }

            updatePassword(newPasswordInput);
        });

    }

    private void updatePassword(String newPassword) {
        // Formatted once when the request is built, as day-month-year and 12-hour time with an
        // AM/PM marker in the default locale.
        String timestamp = new SimpleDateFormat("dd-MM-yyyy hh:mm a",Locale.getDefault()).format(new Date());
        StringRequest my_stringRequest = new StringRequest(Request.Method.POST, ServerLink.password_update,
                response -> Toast.makeText(getApplicationContext(), "" + response, Toast.LENGTH_SHORT).show(),
                volleyError -> Toast.makeText(getApplicationContext(), "Error: " + volleyError.toString(), Toast.LENGTH_SHORT).show()) {
            // Volley calls getParams when it builds the request body and sends the map as form
            // parameters. MainActivity.savedID, savedName and savedPhone are read at that moment,
            // not when the button was pressed.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> myparams = new HashMap<>();
                myparams.put("id", MainActivity.savedID);
                myparams.put("name", MainActivity.savedName);
                myparams.put("account", MainActivity.savedPhone);
                myparams.put("password", newPassword);
                myparams.put("timestamp",timestamp );
                // The same fixed security_pin value is sent with every update.
                myparams.put("security_pin","SECURITY_PIN_PLACEHOLDER");
                return myparams;
            }
        };

        // The queue is created on first use and reused for later submissions from this screen.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(my_stringRequest);
    }


}
