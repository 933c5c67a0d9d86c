/*
 * Shows a chart list for one game together with the user's balance. onCreate reads the user id
 * from the session and the game id and name from the launching intent, then attaches an adapter
 * over an empty list. When a network is active, it fires two independent asynchronous Retrofit
 * calls. The balance call writes into the balance text view. The chart call replaces both the list
 * and the adapter with the server's data and reveals the header row. The back and home buttons
 * both close this screen, and home also opens the navigation drawer screen.
 */
package com.brimedex.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brimedex.Api.ApiServices;
import com.brimedex.Model.BalanceModel;
import com.brimedex.Model.ChartDataModel;
import com.brimedex.R;
import com.brimedex.adapter.ChartAdapter;
import com.brimedex.utils.UserSessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ChartActivity extends AppCompatActivity {
    private ImageView back_imageview;
    private ImageView menuHome;
    private TextView txtGameName;
    private TextView milanGetBalance;
    private String userId = "";
    private String gameId = "";
    private RecyclerView chartRecyclerView;
    /**
     * Starts empty so an adapter can be attached before data arrives; getChartList later swaps
     * this reference instead of filling it.
     */
    private ArrayList<ChartDataModel> chartDataList = new ArrayList<>();
    private ChartAdapter chartAdapter = null;
    /**
     * Made visible only after a 200 chart response.
     */
    private LinearLayout llHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart);
        back_imageview = findViewById(R.id.back_imageview);
        menuHome = findViewById(R.id.menuHome);
        txtGameName = findViewById(R.id.txtGameName);
        milanGetBalance = findViewById(R.id.milanGetBalance);
        chartRecyclerView = findViewById(R.id.chartRecyclerView);
        llHead = findViewById(R.id.llHead);
        // Session class instance
        UserSessionManager session = new UserSessionManager(getBaseContext());
        HashMap<String, String> user = session.getUserDetails();
        // HashMap.get returns null when the session has no "userid" entry; the value is passed to
        // the balance request without a check.
        userId = user.get("userid");
        txtGameName.setText(getIntent().getStringExtra("gameName"));
        // Null if the launching intent lacks the "gameId" extra.
        gameId = getIntent().getStringExtra("gameId");

        chartRecyclerView.setHasFixedSize(true);
        chartRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        chartAdapter = new ChartAdapter(ChartActivity.this, chartDataList);
        chartRecyclerView.setAdapter(chartAdapter);
        // An empty adapter is attached up front so the RecyclerView has an adapter before the
        // chart request returns.
        chartAdapter.notifyDataSetChanged();

        back_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        menuHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ChartActivity.this, NavigationDrawerActivity.class);
                // finish() runs before startActivity, and overridePendingTransition(0, 0) around
                // both makes the swap happen without animation.
                finish();
                overridePendingTransition(0, 0);
                startActivity(i);
                overridePendingTransition(0, 0);
            }
        });

        // Connectivity is checked once; when offline neither request is sent and nothing retries
        // later.
        if (isNetworkConnected()) {
            getBalance(userId);
            getChartList(gameId);
        } else {
            Toast.makeText(ChartActivity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }

    }

    private void getBalance(String userId) {
        // A new Retrofit client is built for each request, with Gson turning the JSON body into
        // BalanceModel.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiServices.baseUrl("https://api.example/userrtet/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiServices api = retrofit.create(ApiServices.class);
        Call<BalanceModel> call = api.getBalance(userId);
        call.enqueue(new Callback<BalanceModel>() {
            @Override
            public void onResponse(Call<BalanceModel> call, Response<BalanceModel> response) {
                // Only status 200 updates the balance text; any other code leaves the previous
                // text with no message.
                if (response.code() == 200) {
                    BalanceModel balanceModel = response.body();
                    milanGetBalance.setText(balanceModel.getBalance());
                }
            }

            @Override
            public void onFailure(Call<BalanceModel> call, Throwable t) {
                // Failure here is silent, unlike the chart request, which shows a toast.
                call.cancel();
            }
        });

    }

    private void getChartList(String gameId) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiServices.baseUrl("https://api.example/userrtet/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiServices api = retrofit.create(ApiServices.class);
        Call<List<ChartDataModel>> call = api.chartList(gameId);
        call.enqueue(new Callback<List<ChartDataModel>>() {
            @Override
            public void onResponse(Call<List<ChartDataModel>> call, Response<List<ChartDataModel>> response) {
                try {
                    if (response.isSuccessful()){
                        // Among successful responses only 200 is acted on; another 2xx code such
                        // as 204 leaves the screen unchanged.
                        if (response.code() == 200){
                            llHead.setVisibility(View.VISIBLE);
                            // Gson builds a List result as an ArrayList by default, which lets
                            // this cast succeed; any exception in this block is only printed.
                            chartDataList = ((ArrayList<ChartDataModel>) response.body());
                            // A new adapter is created because the list field now points to a
                            // different object than the one the old adapter holds.
                            chartAdapter = new ChartAdapter(ChartActivity.this, chartDataList);
                            chartRecyclerView.setAdapter(chartAdapter);
                            chartAdapter.notifyDataSetChanged();
                        }
                    }
                    else {
                        Toast.makeText(ChartActivity.this,"Server error,Please try again",Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<ChartDataModel>> call, Throwable t) {
                Toast.makeText(ChartActivity.this, "Server error,Please try again", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo() returns null when there is no default network, so the null check
        // must come before isConnected().
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
