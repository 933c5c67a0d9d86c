/*
 * Shows ten pages of double pattis above the list of double pana bets kept in call_detail. A tap
 * in a DoublePattiFragment calls addBet. addBet inserts a row with the typed points and the
 * open-time status saved in the myKey preferences. It then reloads the whole table into the list
 * given to the adapter and redraws.
 */
package com.brimedex.adminactivity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.brimedex.Model.RegistrationDataModel;
import com.brimedex.R;
import com.brimedex.adapter.DoublePanaAdapter;
import com.brimedex.adapter.DoublePattiAdapter;
import com.brimedex.constants.DataBaseHelper;

import java.util.List;

/**
 * Double pana bets: a tab of double pattis for each digit, and the stored bets below.
 */
public class DoublePanaActivity extends AppCompatActivity {
    private EditText editPoint;
    private DataBaseHelper dataBaseHelper;
    private List<RegistrationDataModel> betList;
    private DoublePanaAdapter doublePanaAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_double_pana);
        editPoint = findViewById(R.id.editPoint);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new DoublePattiAdapter(this, getSupportFragmentManager(), 10));

        dataBaseHelper = new DataBaseHelper(this);
        betList = dataBaseHelper.getCallDetails();
        doublePanaAdapter = new DoublePanaAdapter(this, betList);
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(doublePanaAdapter);
    }

    /**
     * Stores a bet on the patti with the points typed on this screen and the game's open time status.
     */
    public void addBet(String patti) {
        // This falls back to an empty status when openTimeGameStatus was never written.
        String gameStatus = getSharedPreferences("myKey", Context.MODE_PRIVATE).getString("openTimeGameStatus", "");
        // The id is null because the table's AUTOINCREMENT column assigns one on insert. The
        // points are stored as typed.
        dataBaseHelper.addCallDetail(new RegistrationDataModel(null, patti, editPoint.getText().toString(), gameStatus));
        // Reloading, instead of appending, picks up the id of the new row and keeps the rows in id
        // order. The refill reuses the list object the adapter was built with.
        betList.clear();
        betList.addAll(dataBaseHelper.getCallDetails());
        doublePanaAdapter.notifyDataSetChanged();
    }
}
