/*
 * Checks the game list on NavigationDrawerActivity against answers from the API that StandIn.start
 * serves, along with the screens its rows and history link open. setUp points the app at that API,
 * starts a session for user 7, builds the activity and waits until the RecyclerView shows three
 * rows, because the rows do not appear at once. Each test then taps a view inside one row. It
 * reads what the tap left behind: the saved preferences, the dialog, or the intent that
 * Robolectric records instead of starting the activity.
 */
package com.brimedex;

import static com.brimedex.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimedex.activity.ChartActivity;
import com.brimedex.activity.GameHistoryActivity;
import com.brimedex.activity.NavigationDrawerActivity;
import com.brimedex.adminactivity.MilanNightActivity;
import com.brimedex.utils.UserSessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Rebuilt in setUp for each test, with rows already holding three children by the time a test
     * starts.
     */
    private NavigationDrawerActivity home;
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        // the rows' animations run for 40 minutes: frames come only as the clock moves on
        ShadowChoreographer.setPaused(true);
        // Starts a session for user id 7 before the activity is built, so the home screen opens
        // signed in.
        new UserSessionManager(RuntimeEnvironment.getApplication()).createUserLoginSession("7");
        home = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        rows = home.findViewById(R.id.gameRecyclerView);
        // waitFor tries up to 100 times, each time sleeping 50 ms and then advancing the looper 20
        // ms. That gives about 5 seconds of real time and 2 seconds of looper time. With the
        // choreographer paused, those clock steps are what deliver the frames that lay the rows
        // out.
        StandIn.waitFor(() -> rows.getChildCount() == 3);
    }

    /**
     * Checks one row's tagline text and colour, the drawable resource its image was created from,
     * and its play button's visibility. The colour is passed as a hex string and compared after
     * Color.parseColor, for example "#43A047" for a running game.
     */
    private void assertRow(int position, String tagline, String colour, int image, int play) {
        View row = rows.getChildAt(position);
        TextView taglineView = row.findViewById(R.id.textViewtagline);
        assertEquals(tagline, taglineView.getText().toString());
        assertEquals(Color.parseColor(colour), taglineView.getCurrentTextColor());
        assertEquals(image, shadowOf(((ImageView) row.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        assertEquals(play, row.findViewById(R.id.iv_Playnow).getVisibility());
    }

    @Test
    public void rowsShowEachGamesStateAndHideTheClosedPlayButton() {
        assertEquals("Milan Night", text(rows.getChildAt(0), R.id.textViewTitle));
        assertEquals("09:00 PM", text(rows.getChildAt(0), R.id.textViewOpenTime));
        assertEquals("11:00 PM", text(rows.getChildAt(0), R.id.textViewCloseTime));
        assertEquals("123-68-350", text(rows.getChildAt(0), R.id.textViewResult));
        assertRow(0, "Betting is running", "#43A047", R.drawable.btnp, View.VISIBLE);
        assertRow(1, "Betting is closed", "#cc2825", R.drawable.btnn, View.VISIBLE);
        assertRow(2, "Betting is closed", "#cc2825", R.drawable.btnn, View.INVISIBLE);
    }

    @Test
    public void playOnARunningGameStoresItAndOpensTheBets() {
        // The game's id, name and both statuses land in the same "myKey" preferences that the bet
        // screens read, and MilanNightActivity is started.
        rows.getChildAt(0).findViewById(R.id.iv_Playnow).performClick();
        SharedPreferences game = home.getSharedPreferences("myKey", 0);
        assertEquals("1", game.getString("gameId", null));
        assertEquals("Milan Night", game.getString("gameName", null));
        assertEquals("open", game.getString("openTimeGameStatus", null));
        assertEquals("on", game.getString("gameStatus", null));
        assertEquals(MilanNightActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playOnAClosedGameShowsTheDialogThatOkCloses() {
        // A closed game whose play button still shows opens a dialog instead of starting an
        // activity. getLatestDialog returns the most recent dialog Robolectric saw shown.
        rows.getChildAt(1).findViewById(R.id.iv_Playnow).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        dialog.findViewById(R.id.dialogButtonOK).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void chartLinkOpensTheChartOfThatGame() {
        // Row 2 is game 3, and its chart link passes the game's id and name as string extras.
        rows.getChildAt(2).findViewById(R.id.llChart).performClick();
        Intent chart = shadowOf(home).getNextStartedActivity();
        assertEquals(ChartActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals("3", chart.getStringExtra("gameId"));
        assertEquals("Rajdhani Day", chart.getStringExtra("gameName"));
    }

    @Test
    public void historyShowsTheUsersBets() throws Exception {
        // Builds the history screen from the intent the click recorded, so it receives the extras
        // the home screen put there. Like setUp, it then waits for its two rows.
        home.findViewById(R.id.txtHistory).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        GameHistoryActivity history = Robolectric.buildActivity(GameHistoryActivity.class, intent).setup().get();
        RecyclerView bets = history.findViewById(R.id.historyRecyclerView);
        StandIn.waitFor(() -> bets.getChildCount() == 2);
        // The second bet row shows Kalyan, Double Pana, 155, 50 and the date 11-12-2026, each read
        // from the id the row layout uses for it.
        View row = bets.getChildAt(1);
        assertEquals("Kalyan", text(row, R.id.tv_game_type));
        assertEquals("Double Pana", text(row, R.id.tv_type));
        assertEquals("11-12-2026", text(row, R.id.tv_email));
        assertEquals("155", text(row, R.id.tv_amount));
        assertEquals("50", text(row, R.id.tv_user_Status));
    }
}
