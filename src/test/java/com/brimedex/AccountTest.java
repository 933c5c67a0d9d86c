/*
 * Robolectric tests that drive the account, home, history and chart screens through their views.
 * They check the toasts shown, the activities started and the values stored. StandIn.start runs
 * before each test, and the asserts rely on the answers that come through the host named by
 * api.url. Calls are enqueued and answer later, so tests wait with StandIn.waitFor for a toast
 * count, a finishing activity or filled views rather than asserting right after a click.
 */
package com.brimedex;

import static com.brimedex.StandIn.text;
import static com.brimedex.StandIn.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimedex.activity.ChartActivity;
import com.brimedex.activity.ConfirmPasswordActivity;
import com.brimedex.activity.GameHistoryActivity;
import com.brimedex.activity.NavigationDrawerActivity;
import com.brimedex.activity.SignInActivity;
import com.brimedex.utils.UserSessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The asserts use this application to open the same preferences as the app and to read
     * colours.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    /**
     * Builds a resumed SignInActivity, fills both fields and clicks sign-in. The answer arrives
     * later, so callers must wait before checking its effects.
     */
    private SignInActivity signIn(String mobile, String password) {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(activity, R.id.editMobile, mobile);
        type(activity, R.id.editPassword, password);
        activity.findViewById(R.id.btnSignIn).performClick();
        return activity;
    }

    @Test
    public void signInStoresTheUserAndOpensTheHome() throws Exception {
        SignInActivity activity = signIn("9000000001", "secret1");
        // Finishing shows that status 1 came back and the session was stored.
        StandIn.waitFor(activity::isFinishing);
        assertEquals(NavigationDrawerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The stored id is visible here because every UserSessionManager opens the same
        // preferences.
        assertEquals("7", new UserSessionManager(app).getUserDetails().get("userid"));
    }

    @Test
    public void wrongPasswordToastsTheServersMessageAndStays() throws Exception {
        SignInActivity activity = signIn("9000000001", "wrong");
        // Exactly one toast with the server's message and no started activity show that the
        // sign-in stayed on its screen.
        StandIn.waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Invalid mobile or password", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordOpensTheResetWithTheTypedMobile() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(activity, R.id.editMobile, "9000000002");
        activity.findViewById(R.id.txtForgotPassword).performClick();
        Intent reset = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmPasswordActivity.class.getName(), reset.getComponent().getClassName());
        // The reset screen receives the mobile as typed, and opening it needs no server call.
        assertEquals("9000000002", reset.getStringExtra("mobile"));
    }

    /**
     * Opens the reset screen with a mobile in its intent, as the forgot-password link does. It
     * then types both passwords and submits.
     */
    private ConfirmPasswordActivity reset(String password, String confirmPassword) {
        Intent intent = new Intent(app, ConfirmPasswordActivity.class).putExtra("mobile", "9000000002");
        ConfirmPasswordActivity activity = Robolectric.buildActivity(ConfirmPasswordActivity.class, intent).setup().get();
        type(activity, R.id.editPassword, password);
        type(activity, R.id.editConfirmPassword, confirmPassword);
        activity.findViewById(R.id.btnSubmit).performClick();
        return activity;
    }

    @Test
    public void mismatchedPasswordsToastAndSendNothing() throws Exception {
        ConfirmPasswordActivity activity = reset("first", "second");
        // Sleeping and then idling the main looper lets any posted callback run, so a count of
        // exactly one toast also rules out a toast from a server answer.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Password not match..!", ShadowToast.getTextOfLatestToast());
        assertEquals("first", text(activity, R.id.editPassword));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void resetPasswordChangesItOnTheServer() throws Exception {
        ConfirmPasswordActivity activity = reset("newpass", "newpass");
        StandIn.waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Password updated", ShadowToast.getTextOfLatestToast());
        assertEquals(SignInActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A successful reset empties both password fields, whereas a mismatch leaves them as
        // typed.
        assertEquals("", text(activity, R.id.editPassword));
        assertEquals("", text(activity, R.id.editConfirmPassword));

        // The old password must now fail and the new one succeed. The count reaches 2 because the
        // reset made the first toast.
        signIn("9000000002", "secret2");
        StandIn.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Invalid mobile or password", ShadowToast.getTextOfLatestToast());
        StandIn.waitFor(signIn("9000000002", "newpass")::isFinishing);
    }

    @Test
    public void chartShowsTheBalanceAndTheGamesRows() throws Exception {
        // A session user is stored first so that ChartActivity has an id to send.
        new UserSessionManager(app).createUserLoginSession("7");
        Intent intent = new Intent(app, ChartActivity.class).putExtra("gameId", "1").putExtra("gameName", "Milan Night");
        ChartActivity activity = Robolectric.buildActivity(ChartActivity.class, intent).setup().get();
        TextView balance = activity.findViewById(R.id.milanGetBalance);
        RecyclerView rows = activity.findViewById(R.id.chartRecyclerView);
        // Waits for both answers: the balance text is filled and three rows are laid out.
        StandIn.waitFor(() -> balance.getText().length() > 0 && rows.getChildCount() == 3);

        assertEquals("Milan Night", text(activity, R.id.txtGameName));
        assertEquals("1500", balance.getText().toString());
        assertEquals("02-12-2026", text(rows.getChildAt(1), R.id.txtDate));
        assertEquals("112", text(rows.getChildAt(1), R.id.txtClose));
        // Rows alternate backgrounds by position: 0 green, 1 blue, 2 green.
        for (int i = 0; i < 3; i++) {
            int colour = app.getColor(i % 2 == 0 ? R.color.md_green_100 : R.color.md_blue_100);
            assertEquals(colour, ((ColorDrawable) rows.getChildAt(i).getBackground()).getColor());
        }

        activity.findViewById(R.id.menuHome).performClick();
        assertEquals(NavigationDrawerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // A fresh activity is needed because the first one is already finishing after the home
        // click.
        ChartActivity chart = Robolectric.buildActivity(ChartActivity.class, intent).setup().get();
        chart.findViewById(R.id.back_imageview).performClick();
        assertTrue(chart.isFinishing());
    }

    @Test
    public void answersOtherThan200AndFailedCallsToastAServerError() throws Exception {
        new UserSessionManager(app).createUserLoginSession("7");
        int toasts = 0;
        // The array is built before the loop changes api.url. The first host is therefore the
        // current one plus missing/, whose paths the test expects to answer with a status other
        // than 200. The second is a local port expected to refuse connections, so the calls there
        // fail.
        for (String host : new String[] {System.getProperty("api.url") + "missing/", "http://127.0.0.1:1/"}) {
            // baseUrl reads the property whenever a screen builds its Retrofit, so the five
            // screens below all use this host.
            System.setProperty("api.url", host);
            reset("newpass", "newpass");
            signIn("9000000001", "secret1");
            Robolectric.buildActivity(ChartActivity.class).setup();
            Robolectric.buildActivity(NavigationDrawerActivity.class).setup();
            Robolectric.buildActivity(GameHistoryActivity.class).setup();
            // Five screens toast once per host, so the total is 5 after the first pass and 10
            // after the second. shown is a separate local so the lambda captures a value that does
            // not change.
            int shown = toasts += 5;
            StandIn.waitFor(() -> ShadowToast.shownToastCount() == shown);
            // Every failure path shows the same text, so only the last toast is checked.
            assertEquals("Server error,Please try again", ShadowToast.getTextOfLatestToast());
        }
    }
}
