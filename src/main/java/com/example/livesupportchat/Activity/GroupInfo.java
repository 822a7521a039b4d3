/*
 * Shows the signed-in user's group profile: an initials avatar and the upper-cased name from
 * MainActivity.savedName, plus the "user" extra in tv_user. The three extras groups_id, groupName
 * and user arrive by Intent in onCreate and are kept in fields. They are passed on unchanged when
 * the member row is tapped to open GroupMemberInfo. The avatar is drawn by getInitials followed by
 * createImageFromInitials, which needs profile_image to be bound first.
 */
package com.example.livesupportchat.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.livesupportchat.MainActivity;
import com.example.livesupportchat.NightModeThemes;
import com.example.livesupportchat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupInfo extends NightModeThemes {
    private String groups_id,groupName,user;
    private CircleImageView profile_image;
    private TextView my_name,tv_user;
    private RelativeLayout user_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_info);
        profile_image = findViewById(R.id.profile_image);
        my_name = findViewById(R.id.my_name);
        user_layout = findViewById(R.id.user_layout);
        tv_user = findViewById(R.id.tv_user);

        Intent intent = getIntent();
        groups_id = intent.getStringExtra("groups_id");
        groupName = intent.getStringExtra("groupName");
        user = intent.getStringExtra("user");


        // A new Intent with the same name as the outer one shadows it here; the values forwarded
        // come from the fields set above.
        user_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), GroupMemberInfo.class);
                intent.putExtra("groups_id", groups_id);
                intent.putExtra("groupName", groupName);
                intent.putExtra("user", user);
                startActivity(intent);
            }
        });

        ImageButton back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupInfo.this.onBackPressed();
            }
        });

        // MainActivity.savedName must be non-null here, both for getInitials and for the
        // toUpperCase call below.
        String initials  = getInitials(MainActivity.savedName);

        // Generate an image from the initials
        createImageFromInitials(initials);

        String fName = MainActivity.savedName.toUpperCase();
        my_name.setText(fName);
        tv_user.setText(user);
    }

    /**
     * Returns only the first letter of the first space-separated word, upper-cased, because the
     * loop stops at i < 1; "jane doe" gives "J". The first word must be non-empty, since
     * substring(0, 1) on an empty word, as from a leading space, throws.
     */
    private String getInitials(String name) {
        String[] words = name.split(" ");
        StringBuilder initials = new StringBuilder();
        for (int i = 0; i < 1 && i < words.length; i++) {
            initials.append(words[i].substring(0, 1).toUpperCase());
        }
        return initials.toString();
    }

    /**
     * Renders the initials through a TextView that is never attached to a window, so layout(0, 0,
     * 200, 200) gives it its size by hand; without that call the view has zero bounds and draws
     * nothing onto the 200 by 200 bitmap.
     */
    private void createImageFromInitials(String initials) {
        TextView textView = new TextView(getApplicationContext());
        textView.setText(initials);
        textView.setTextSize(60); // Set the text size as needed
        textView.setTextColor(Color.WHITE); // Set the text color
        textView.setGravity(Gravity.CENTER); // Center the text both horizontally and vertically
        textView.setBackgroundColor(Color.BLUE);
        // The 10-pixel top padding moves the centred text down 5 pixels, since the content area
        // becomes 190 pixels tall and starts at 10.
        textView.setPadding(0, 10, 0, 0);




        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888); // Set the size as needed
        Canvas canvas = new Canvas(bitmap);
        textView.layout(0, 0, 200, 200); // Set the layout size as needed
        textView.draw(canvas);

        profile_image.setImageBitmap(bitmap);


    }
}
