/*
 * Keeps a list of digit bets in memory for the game whose name was saved as gameName in the myKey
 * preferences. btnAdd appends the typed digit and points. A tap on a row removes it, and both
 * actions redraw DigitsAdapter. Two buttons open DoublePanaActivity and FullSangamActivity, which
 * store their own bets in the database.
 */
package com.brimedex.adminactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brimedex.Model.PointDataModel;
import com.brimedex.R;
import com.brimedex.adapter.DigitsAdapter;

import java.util.ArrayList;

/**
 * Single digit bets on the game that the home's play button chose, and the way to the other bets.
 */
public class MilanNightActivity extends AppCompatActivity {
    private EditText editDigit;
    private EditText editPoint;
    /**
     * These entries live only in this field and are never stored, so they are lost when the
     * activity is recreated.
     */
    private ArrayList<PointDataModel> pointDataList = new ArrayList<>();
    private DigitsAdapter digitsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_milan_night);
        TextView txtGameName = findViewById(R.id.txtGameName);
        // The name is empty when none was saved.
        txtGameName.setText(getSharedPreferences("myKey", Context.MODE_PRIVATE).getString("gameName", ""));
        editDigit = findViewById(R.id.editDigit);
        editPoint = findViewById(R.id.editPoint);

        RecyclerView digitsRecyclerView = findViewById(R.id.digitsRecyclerView);
        digitsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        digitsAdapter = new DigitsAdapter(this, pointDataList);
        digitsRecyclerView.setAdapter(digitsAdapter);
        digitsAdapter.setOnItemClickListener(new DigitsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, PointDataModel dataModel) {
                // PointDataModel keeps object identity as equality, so remove drops this exact
                // entry even when another row has the same digit and points.
                pointDataList.remove(dataModel);
                digitsAdapter.notifyDataSetChanged();
            }
        });

        findViewById(R.id.btnAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values are kept as typed text, empty ones included.
                pointDataList.add(new PointDataModel(editDigit.getText().toString(), editPoint.getText().toString()));
                digitsAdapter.notifyDataSetChanged();
                // The fields are cleared after toString has copied their text into the model.
                editDigit.getText().clear();
                editPoint.getText().clear();
            }
        });

        findViewById(R.id.btnDoublePana).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MilanNightActivity.this, DoublePanaActivity.class));
            }
        });

        findViewById(R.id.btnFullSangam).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MilanNightActivity.this, FullSangamActivity.class));
            }
        });
    }
}
