/*
 * Records full sangam bets. btnAdd copies the open pana, close single and points fields into an
 * OpenCloseModel and inserts it into the sangam table. It then reloads every row into the list
 * given to the adapter, redraws, and clears the fields. On creation the list shows whatever the
 * table already holds, so earlier bets reappear.
 */
package com.brimedex.adminactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.brimedex.Model.OpenCloseModel;
import com.brimedex.R;
import com.brimedex.adapter.FullSangamAdapter;
import com.brimedex.constants.DataBaseHelper;

import java.util.List;

/**
 * Full sangam bets: an open pana with a close single, stored on the device.
 */
public class FullSangamActivity extends AppCompatActivity {
    private EditText editOpenPana;
    private EditText editCloseSingle;
    private EditText editPoint;
    private DataBaseHelper dataBaseHelper;
    private List<OpenCloseModel> sangamList;
    private FullSangamAdapter fullSangamAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_sangam);
        editOpenPana = findViewById(R.id.editOpenPana);
        editCloseSingle = findViewById(R.id.editCloseSingle);
        editPoint = findViewById(R.id.editPoint);

        dataBaseHelper = new DataBaseHelper(this);
        sangamList = dataBaseHelper.getSangams();
        fullSangamAdapter = new FullSangamAdapter(this, sangamList);
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(fullSangamAdapter);

        findViewById(R.id.btnAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No id is set, since the database assigns one. Values are kept as typed text.
                OpenCloseModel openCloseModel = new OpenCloseModel();
                openCloseModel.setOpenPana(editOpenPana.getText().toString());
                openCloseModel.setCloseSingle(editCloseSingle.getText().toString());
                openCloseModel.setPoint(editPoint.getText().toString());
                dataBaseHelper.addSangam(openCloseModel);
                // The list is emptied and refilled in place, because the adapter was handed this
                // exact object. The reload also brings in the new row's id.
                sangamList.clear();
                sangamList.addAll(dataBaseHelper.getSangams());
                fullSangamAdapter.notifyDataSetChanged();
                // The fields are cleared only after the model has read them, so the next bet
                // starts blank.
                editOpenPana.getText().clear();
                editCloseSingle.getText().clear();
                editPoint.getText().clear();
            }
        });
    }
}
