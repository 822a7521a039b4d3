/*
 * Lists the members of one group. onCreate reads groups_id, groupName and user from the Intent,
 * shows the user count line, and starts receiveDataGroupMember. That request posts to
 * ServerLink.group_member_info_loda, keeps only rows whose groups_id matches and whose member
 * field is non-empty, and stores each as a HashMap in memberArrayList. MemberAdapter reads that
 * shared list directly for its count and rows. It shows each name, an optional member type, and
 * either the remote image through Picasso or an initials bitmap from getInitials and textToBitmap.
 */
package com.example.livesupportchat.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.example.livesupportchat.NightModeThemes;
import com.example.livesupportchat.R;
import com.example.livesupportchat.ServerLink;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupMemberInfo extends NightModeThemes {
    private String groups_id,groupName,user;
    private RecyclerView recyclerView;
    /**
     * Shared between the network callback, which fills it, and MemberAdapter, which reads it;
     * every value put in is a String taken with getString.
     */
    private ArrayList<HashMap<String, Object>> memberArrayList = new ArrayList<>();
    Bitmap profileBitmap;
    private TextView tv_user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member_info);
        recyclerView = findViewById(R.id.recyclerView);
        tv_user = findViewById(R.id.tv_user);

        Intent intent = getIntent();
        groups_id = intent.getStringExtra("groups_id");
        groupName = intent.getStringExtra("groupName");
        user = intent.getStringExtra("user");
        // Shows the user extra followed by " users", e.g. "12" gives "12 users"; a missing extra
        // is concatenated as "null users".
        tv_user.setText(user+" users");



        receiveDataGroupMember();



        ImageButton back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupMemberInfo.this.onBackPressed();
            }
        });


    }

    //group initials name to bitmap
    private String getInitials(String fullName) {
        // Takes the first character of at most two space-separated words and upper-cases the
        // result: "jane doe smith" gives "JD", "jane" gives "J". Each word taken must be
        // non-empty, as charAt(0) throws on an empty one.
        String[] words = fullName.split(" ");
        String initials = "";
        for (int i = 0; i < Math.min(words.length, 2); i++) {
            initials += words[i].charAt(0);
        }
        return initials.toUpperCase();
    }
    /**
     * Draws the text in white, 100-pixel anti-aliased type centred on a 200 by 200 blue square.
     * Align.CENTER at x = 100 centres it horizontally. Ascent is negative, so subtracting half of
     * descent plus ascent puts the baseline below the middle: ascent -90 and descent 20 give y =
     * 100 + 35 = 135, which centres the glyphs vertically.
     */
    private Bitmap textToBitmap(String text) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(100); // You can adjust the text size

        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);

        int width = 200; // Adjust the bitmap width as needed
        int height = 200; // Adjust the bitmap height as needed

        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(Color.BLUE); // Background color

        float xPos = width / 2;
        float yPos = (height / 2) - ((paint.descent() + paint.ascent()) / 2);

        canvas.drawText(text, xPos, yPos, paint);

        return image;
    }



    /**
     * Clears memberArrayList first so a repeat call does not append duplicates, then queues one
     * POST with no body; the list is filled and the adapter installed only later, in the response
     * callback on the main thread.
     */
    private void receiveDataGroupMember() {
        memberArrayList.clear();
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.POST, ServerLink.group_member_info_loda, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {


                for (int i=0;i<response.length();i++){
                    try {
                        JSONObject jsonObject = response.getJSONObject(i);
                        String groups = jsonObject.getString("groups_id");
                        // groups_id from the Intent must be non-null, since equals is called on
                        // it; rows for other groups are skipped.
                        if (groups_id.equals(groups)){
                            String member = jsonObject.getString("member");
                            // Rows with an empty member value are left out even when the group
                            // matches.
                            if (!member.isEmpty()){
                                String id = jsonObject.getString("id");
                                String user_account = jsonObject.getString("account");
                                String groups_name = jsonObject.getString("group_name");
                                String user_name = jsonObject.getString("name");
                                String member_type = jsonObject.getString("member_type");
                                String image = jsonObject.getString("image");

                                HashMap<String, Object> hashMap = new HashMap<>();
                                hashMap.put("id",id);
                                hashMap.put("user_account",user_account);
                                hashMap.put("groups_name",groups_name);
                                hashMap.put("user_name",user_name);
                                hashMap.put("member_type",member_type);
                                hashMap.put("image",image);
                                memberArrayList.add(hashMap);
                            }

                        }

                        // This check runs once per row, so once any member is stored, a new
                        // MemberAdapter and layout manager are set after each later row too. Since
                        // the adapter reads memberArrayList directly, the last one set shows every
                        // stored member. If no row matches, no adapter is set and the list stays
                        // blank.
                        if (memberArrayList.size()>0) {
                            MemberAdapter memberAdapter = new MemberAdapter();
                            recyclerView.setAdapter(memberAdapter);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                            recyclerView.setLayoutManager(linearLayoutManager);
                        }
                    } catch (JSONException e) {
                        // A row missing any of the keys read above raises JSONException, which is
                        // rethrown unchecked from the callback instead of skipping the row.
                        throw new RuntimeException(e);
                    }

                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or server errors are only shown as a short toast, and memberArrayList
                // stays empty from the clear above.
                Toast.makeText(getApplicationContext(), "Error: " + error.toString(), Toast.LENGTH_SHORT).show();
            }
        });
        // A new request queue is created on each call of this method.
        Volley.newRequestQueue(getApplicationContext()).add(jsonArrayRequest);
    }

    public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MyViewHolder> {



        public class MyViewHolder extends RecyclerView.ViewHolder {
            private CircleImageView profile_image;
            private TextView tv_user_name,tv_member_type;

            public MyViewHolder(View itemView) {
                super(itemView);
                profile_image = itemView.findViewById(R.id.profile_image);
                tv_user_name = itemView.findViewById(R.id.tv_user_name);
                tv_member_type = itemView.findViewById(R.id.tv_member_type);
            }
        }


        @Override
        public MemberAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_member_info_layout, parent, false);
            return new MyViewHolder(v);
        }

        /**
         * Both branches of each check below set the view, because holders are reused and would
         * otherwise keep the previous row's member type or picture. member_type and image are
         * non-null here since they were read with getString.
         */
        @Override
        public void onBindViewHolder(MemberAdapter.MyViewHolder holder, int position) {
            HashMap<String, Object> hashMap = memberArrayList.get(position);
            String user_name = (String) hashMap.get("user_name");
            String member_type = (String) hashMap.get("member_type");
            String image = (String) hashMap.get("image");

            holder.tv_user_name.setText(user_name);

            // A non-empty type appears after a space in parentheses, e.g. "admin" gives "
            // (admin)".
            if (!member_type.isEmpty()){
                holder.tv_member_type.setText(" ("+member_type+")");
            }
            else {
                holder.tv_member_type.setText("");
            }
            if (!image.isEmpty()){
                Picasso.get().load(image).into(holder.profile_image);
            }
            else {
                // Cancels any Picasso load still pending for this reused view, so a late image
                // from an earlier row cannot replace the initials bitmap set next.
                Picasso.get().cancelRequest(holder.profile_image);
                String initials = getInitials(user_name);
                holder.profile_image.setImageBitmap(textToBitmap(initials));
            }

        }
        @Override
        public int getItemCount() {

            return memberArrayList.size();
        }
    }
}
