/*
 * Drives three bet-entry screens under Robolectric and checks both what their lists show and what
 * DataBaseHelper keeps. Each test builds an activity and fills its EditText fields through
 * StandIn.type. It then clicks the add button or a list item and calls idle before reading list
 * children. Rows are deleted through the delete icon inside a row, and the remaining rows are
 * checked by position. Shared preferences under "myKey" are written before an activity is built
 * where a check below expects the game name or open status to show on screen.
 */
package com.brimedex;

import static com.brimedex.StandIn.text;
import static com.brimedex.StandIn.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brimedex.Model.OpenCloseModel;
import com.brimedex.Model.RegistrationDataModel;
import com.brimedex.adminactivity.DoublePanaActivity;
import com.brimedex.adminactivity.FullSangamActivity;
import com.brimedex.adminactivity.MilanNightActivity;
import com.brimedex.constants.DataBaseHelper;
import com.brimedex.fragments.OneFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BetScreensTest {
    /**
     * The tests write preferences and open DataBaseHelper through this application context, the
     * same one the activities built here run in.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs every task queued on the main looper without moving the clock. The lists add, rebind
     * and drop their child rows only after this, so calling getChildAt before it would read stale
     * rows.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void singleDigitsAddRowsAndDeleteTheTappedOne() {
        // Written before the activity is built, so the txtGameName check on the next step can show
        // this name.
        app.getSharedPreferences("myKey", 0).edit().putString("gameName", "Milan Night").apply();
        MilanNightActivity activity = Robolectric.buildActivity(MilanNightActivity.class).setup().get();
        assertEquals("Milan Night", text(activity, R.id.txtGameName));
        // Adds three bets in order: digit 1 with 10 points, 2 with 20, and 3 with 30. Row 1
        // therefore holds digit 2 and amount "20".
        for (String digit : new String[]{"1", "2", "3"}) {
            type(activity, R.id.editDigit, digit);
            type(activity, R.id.editPoint, digit + "0");
            activity.findViewById(R.id.btnAdd).performClick();
        }
        RecyclerView rows = activity.findViewById(R.id.digitsRecyclerView);
        idle();
        assertEquals("20", text(rows.getChildAt(1), R.id.txtAmount));
        // Deleting row 1 (digit 2) shifts digit 3 into position 1. Deleting that row too leaves a
        // single child, digit 1.
        rows.getChildAt(1).findViewById(R.id.imgDelete).performClick();
        idle();
        assertEquals("3", text(rows.getChildAt(1), R.id.txtDigit));
        rows.getChildAt(1).findViewById(R.id.imgDelete).performClick();
        idle();
        assertEquals(1, rows.getChildCount());
        assertEquals("1", text(rows.getChildAt(0), R.id.txtDigit));

        // getNextStartedActivity removes the intent it returns, so each assertion sees only the
        // activity started by its own click.
        activity.findViewById(R.id.btnDoublePana).performClick();
        assertEquals(DoublePanaActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btnFullSangam).performClick();
        assertEquals(FullSangamActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void doublePanaTabListsItsDigitsPattisAndStoresTappedOnes() {
        // The txt_status check below expects this same value, "open", in the bet rows.
        app.getSharedPreferences("myKey", 0).edit().putString("openTimeGameStatus", "open").apply();
        DoublePanaActivity activity = Robolectric.buildActivity(DoublePanaActivity.class).setup().get();
        idle();
        // Takes the root view of the OneFragment2 tab, which the cast expects to be a ListView of
        // pattis. If several match, the loop keeps the last one.
        ListView tab = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OneFragment2) {
                tab = (ListView) fragment.getView();
            }
        }
        List<Object> pattis = new ArrayList<>();
        for (int i = 0; i < tab.getAdapter().getCount(); i++) {
            pattis.add(tab.getAdapter().getItem(i));
        }
        assertEquals(Arrays.asList("119", "155", "100", "227", "335", "344", "399", "588", "669"), pattis);

        // With 50 points entered, tapping positions 0 to 2 adds bets for 119, 155 and 100.
        // performItemClick passes a null view and an id equal to the position to the list's
        // listener.
        type(activity, R.id.editPoint, "50");
        for (int i = 0; i < 3; i++) {
            tab.performItemClick(null, i, i);
        }
        ListView bets = activity.findViewById(R.id.listView);
        idle();
        assertEquals("open", text(bets.getChildAt(0), R.id.txt_status));
        assertEquals("50", text(bets.getChildAt(0), R.id.txt_point));
        // Removing row 1 (155) leaves 119 and 100. The getCallDetails check then shows the bet is
        // gone from storage as well as from the list.
        bets.getChildAt(1).findViewById(R.id.img_delete).performClick();
        idle();
        assertEquals("100", text(bets.getChildAt(1), R.id.txt_number));
        List<String> stored = new ArrayList<>();
        for (RegistrationDataModel bet : new DataBaseHelper(app).getCallDetails()) {
            stored.add(bet.getDigit());
        }
        assertEquals(Arrays.asList("119", "100"), stored);

        // A second instance built afterwards lists the same two bets with 100 second, so this
        // screen fills its list from the stored rows when it opens.
        DoublePanaActivity reopened = Robolectric.buildActivity(DoublePanaActivity.class).setup().get();
        ListAdapter reopenedBets = ((ListView) reopened.findViewById(R.id.listView)).getAdapter();
        assertEquals(2, reopenedBets.getCount());
        assertEquals("100", ((RegistrationDataModel) reopenedBets.getItem(1)).getDigit());
    }

    @Test
    public void fullSangamStoresBetsAndDeletesTheTappedOne() {
        FullSangamActivity activity = Robolectric.buildActivity(FullSangamActivity.class).setup().get();
        // Enters three sangam bets with open panas 123, 456 and 789, each with close single 5 and
        // 10 points.
        for (String pana : new String[]{"123", "456", "789"}) {
            type(activity, R.id.editOpenPana, pana);
            type(activity, R.id.editCloseSingle, "5");
            type(activity, R.id.editPoint, "10");
            activity.findViewById(R.id.btnAdd).performClick();
        }
        ListView bets = activity.findViewById(R.id.listView);
        idle();
        assertEquals("5", text(bets.getChildAt(1), R.id.txt_close));
        // Deleting row 1 (456) moves 789 up to position 1, and getSangams then returns only 123
        // and 789.
        bets.getChildAt(1).findViewById(R.id.img_delete).performClick();
        idle();
        assertEquals("789", text(bets.getChildAt(1), R.id.txt_open));
        List<String> stored = new ArrayList<>();
        for (OpenCloseModel bet : new DataBaseHelper(app).getSangams()) {
            stored.add(bet.getOpenPana());
        }
        assertEquals(Arrays.asList("123", "789"), stored);
    }
}
