/*
 * Drives the app's screens under Robolectric against a local HTTP server from stubs, started once
 * for the whole class, whose address reaches the app through the livesupportchat.server system
 * property. Each test seeds or clears the app's private preferences through prefs(), builds one
 * screen, acts on its views, and checks toasts, field errors, saved preferences and the next
 * started activity. Server answers arrive on other threads, so await pumps the main looper until a
 * condition holds. The server keeps its changes in memory for the whole run, so a password changed
 * in one test stays changed for later ones.
 */
package com.example.livesupportchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.livesupportchat.Activity.GroupInfo;
import com.example.livesupportchat.Activity.GroupMemberInfo;
import com.example.livesupportchat.Activity.LoginActivity;
import com.example.livesupportchat.Activity.LoginPassword;
import com.example.livesupportchat.Activity.PasswordSecurity;
import com.google.android.material.textfield.TextInputEditText;
import com.squareup.picasso.PicassoProvider;

import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubs.SupportServer;

/** Each job of the app, run through its screens against the stand-in server of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Shared by every test; changes made through it, such as a new password, are kept until
     * stopServer.
     */
    private static SupportServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and base() reports the real one, so the
        // property can only be set after construction.
        server = new SupportServer(0, Path.of("stubs/seed.txt"));
        System.setProperty("livesupportchat.server", server.base());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void firstStartOpensLogin() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher entry must be the splash screen, and setup() then takes it through create,
        // start and resume.
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        assertLightBars(splash);

        // With no saved login, the start button leads to sign-in and the splash stays open rather
        // than finishing.
        splash.findViewById(R.id.started_btn).performClick();
        assertStarted(splash, LoginActivity.class);
        assertFalse(splash.isFinishing());
    }

    @Test
    public void savedLoginOpensHome() {
        prefs().edit().putString("phone", "01710000001").putString("pin", "").apply();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // A saved phone with an empty pin does not count as a login: the splash neither moves on
        // nor finishes until the button is pressed.
        assertTrue(shadowOf(splash).getNextStartedActivity() == null && !splash.isFinishing());
        splash.findViewById(R.id.started_btn).performClick();
        assertStarted(splash, LoginActivity.class);

        // Once a non-empty pin is saved, the splash opens home by itself during setup and
        // finishes, with no click.
        prefs().edit().putString("pin", "secret11").apply();
        splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertStarted(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void signInStepOneFindsTheAccount() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertLightBars(login);
        // This number is expected to match no account, so after the server answers only the error
        // toast appears and the screen stays open.
        type(login, R.id.ed_phone, "01719999999");
        login.findViewById(R.id.login_btn).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Please enter your correct user ID", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        type(login, R.id.ed_phone, "01710000003");
        login.findViewById(R.id.login_btn).performClick();
        // A known number finishes the screen once the reply is handled, so isFinishing is the
        // signal to wait on; the account's phone, password, name and id are saved by then.
        await(login::isFinishing);
        assertStarted(login, LoginPassword.class);
        SharedPreferences prefs = prefs();
        assertEquals("01710000003", prefs.getString("phone", null));
        assertEquals("secret33", prefs.getString("password", null));
        assertEquals("Nadia Islam", prefs.getString("name", null));
        assertEquals("3", prefs.getString("id", null));

        // With a login already saved, the user ID step is skipped.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertStarted(login, LoginPassword.class);
        // The skip happens during setup itself, so the screen is already finishing without any
        // click.
        assertTrue(login.isFinishing());
    }

    @Test
    public void signInStepTwoOpensHomeWithTheSavedLogin() {
        // Seeds the state step one leaves behind: phone, the server's password, name and id, but
        // no pin.
        prefs().edit().putString("phone", "01710000003").putString("password", "secret33")
                .putString("name", "Nadia Islam").putString("id", "3").apply();
        LoginPassword password = Robolectric.buildActivity(LoginPassword.class).setup().get();
        assertLightBars(password);
        assertEquals("User ID: 01710000003", ((TextView) password.findViewById(R.id.tv_user_id)).getText().toString());

        type(password, R.id.ed_pin, "secret11");
        password.findViewById(R.id.login_btn).performClick();
        // The wrong entry is rejected without a server round trip, so the toast is there at once
        // with no await, and no pin is stored.
        assertEquals("Please enter your correct password", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().contains("pin"));

        type(password, R.id.ed_pin, "secret33");
        password.findViewById(R.id.login_btn).performClick();
        // The correct entry is stored as pin, the key the splash and MainActivity read as the
        // saved login.
        assertEquals("secret33", prefs().getString("pin", null));
        Intent home = assertStarted(password, MainActivity.class);
        // Building MainActivity with the started intent loads its static fields from the same
        // preferences.
        Robolectric.buildActivity(MainActivity.class, home).setup();
        assertEquals("01710000003", MainActivity.savedPhone);
        assertEquals("secret33", MainActivity.savedPin);
        assertEquals("Nadia Islam", MainActivity.savedName);
        assertEquals("3", MainActivity.savedID);
    }

    @Test
    public void changePasswordChecksThenStoresIt() {
        // Signs in as account 2; the password set below is kept by the server for the rest of the
        // run.
        signIn("01710000002", "secret22", "Karim Ahmed", "2");
        PasswordSecurity security = Robolectric.buildActivity(PasswordSecurity.class).setup().get();
        TextInputEditText current = security.findViewById(R.id.ed_current_Password);
        TextInputEditText fresh = security.findViewById(R.id.ed_new_Password);
        TextInputEditText confirm = security.findViewById(R.id.ed_confirm_Password);
        View done = security.findViewById(R.id.done_btn);

        // Each click stops at the first failing check, in this order: empty current, wrong
        // current, new too short, confirmation mismatch.
        done.performClick();
        assertEquals("Enter the current password", String.valueOf(current.getError()));
        current.setText("wrong");
        done.performClick();
        assertEquals("The current password is incorrect", String.valueOf(current.getError()));
        current.setText("secret22");
        // "short" has five characters and fails the length check; "newsecret" has nine and passes.
        fresh.setText("short");
        done.performClick();
        assertEquals("Password must be more than 6 characters", String.valueOf(fresh.getError()));
        fresh.setText("newsecret");
        confirm.setText("newsecrets");
        done.performClick();
        assertEquals("Password does not match", String.valueOf(confirm.getError()));
        // No failed check reaches the server, so no toast has been shown yet.
        assertNull(ShadowToast.getLatestToast());

        confirm.setText("newsecret");
        done.performClick();
        // await is needed because the success toast follows the server round trip.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Password updated successfully", ShadowToast.getTextOfLatestToast());

        // Sign-in step 1 now gets the new password from the server.
        prefs().edit().clear().apply();
        // With preferences cleared, step one runs again, and the password it saves is the one the
        // server now holds.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.ed_phone, "01710000002");
        login.findViewById(R.id.login_btn).performClick();
        await(login::isFinishing);
        assertEquals("newsecret", prefs().getString("password", null));
    }

    @Test
    public void groupInfoShowsTheUserAndOpensTheMembers() {
        signIn("01710000003", "secret33", "Nadia Islam", "3");
        GroupInfo info = Robolectric.buildActivity(GroupInfo.class, groupIntent(GroupInfo.class)).setup().get();
        // The signed-in name is shown in upper case, with user id 3 next to it.
        assertEquals("NADIA ISLAM", ((TextView) info.findViewById(R.id.my_name)).getText().toString());
        assertEquals("3", ((TextView) info.findViewById(R.id.tv_user)).getText().toString());
        assertTrue(((ImageView) info.findViewById(R.id.profile_image)).getDrawable() instanceof BitmapDrawable);

        // Tapping the user row passes the same three extras on to the member list.
        info.findViewById(R.id.user_layout).performClick();
        Intent members = assertStarted(info, GroupMemberInfo.class);
        assertEquals("1", members.getStringExtra("groups_id"));
        assertEquals("Billing", members.getStringExtra("groupName"));
        assertEquals("3", members.getStringExtra("user"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void groupMembersListsTheGroupsMembers() {
        signIn("01710000003", "secret33", "Nadia Islam", "3");
        // Picasso needs its provider registered to load Rahim's photo, and native graphics mode
        // makes the generated avatar bitmaps hold real pixels, so sameAs can compare them.
        Robolectric.setupContentProvider(PicassoProvider.class);
        GroupMemberInfo members = Robolectric.buildActivity(GroupMemberInfo.class, groupIntent(GroupMemberInfo.class)).setup().get();
        // For group 1 the count label is expected to read 3 users.
        assertEquals("3 users", ((TextView) members.findViewById(R.id.tv_user)).getText().toString());

        RecyclerView list = members.findViewById(R.id.recyclerView);
        // The adapter is filled only after the member list arrives from the server, so this waits
        // for three rows.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // A RecyclerView creates child views only when measured and laid out, so a 1080 by 1920
        // area is given, large enough for all three rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getChildCount());
        // Rows are expected in server order, with role suffixes that keep their leading space.
        String[][] rows = {{"Rahim Uddin", " (Admin)"}, {"Karim Ahmed", " (Member)"}, {"Nadia Islam", " (Member)"}};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i][0], ((TextView) list.getChildAt(i).findViewById(R.id.tv_user_name)).getText().toString());
            assertEquals(rows[i][1], ((TextView) list.getChildAt(i).findViewById(R.id.tv_member_type)).getText().toString());
        }
        // Karim and Nadia have no photo: each shows an avatar of its own initials, so the two differ.
        assertFalse(avatar(list, 1).sameAs(avatar(list, 2)));
        // Rahim's photo comes from the server through Picasso.
        await(() -> ((ImageView) list.getChildAt(0).findViewById(R.id.profile_image)).getDrawable() != null);
    }

    /**
     * Assumes the row's image holds a BitmapDrawable; any other drawable makes the cast fail.
     */
    private static Bitmap avatar(RecyclerView list, int row) {
        ImageView image = list.getChildAt(row).findViewById(R.id.profile_image);
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    /**
     * Must match the app's file name, the resource ID's number as a string, or the tests would
     * read and write a different file.
     */
    private static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences(String.valueOf(R.string.app_name), Context.MODE_PRIVATE);
    }

    /** Signs in as the app does: the login saved, then MainActivity opened. */
    private static void signIn(String phone, String pin, String name, String id) {
        // Saves both password and pin so each screen sees a complete login, and building
        // MainActivity fills its static saved fields.
        prefs().edit().putString("phone", phone).putString("password", pin).putString("pin", pin)
                .putString("name", name).putString("id", id).apply();
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * The extras the group screens read: group 1, named Billing, viewed as user 3.
     */
    private static Intent groupIntent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("groups_id", "1").putExtra("groupName", "Billing").putExtra("user", "3");
    }

    /**
     * Replaces the field's text; assumes the view is a TextInputEditText.
     */
    private static void type(Activity activity, int field, String text) {
        ((TextInputEditText) activity.findViewById(field)).setText(text);
    }

    /**
     * Takes the next started intent off the queue, so a second call checks the one after it; the
     * intent is returned for checking extras or starting that screen.
     */
    private static Intent assertStarted(Activity activity, Class<? extends Activity> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void assertLightBars(Activity activity) {
        // Both light-bar bits must be set, and any other visibility bits are masked off.
        int both = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        assertEquals(both, activity.getWindow().getDecorView().getSystemUiVisibility() & both);
    }

    /** Runs the main looper until the server's answer has been handled, for ten seconds at most. */
    private static void await(BooleanSupplier done) {
        // The deadline uses wall-clock time, since the server answers on its own threads and
        // idling the looper advances only Robolectric's clock.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for the server", System.currentTimeMillis() < end);
            // Idling runs posted callbacks, and the short real sleep gives the network threads
            // time between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being ignored.
                throw new AssertionError(e);
            }
        }
    }
}
