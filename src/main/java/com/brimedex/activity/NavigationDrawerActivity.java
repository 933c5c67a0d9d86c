/*
 * Home screen. It loads the game list once on creation and offers a link to the bet history.
 * getGameList builds its own Retrofit, so every load uses the host in api.url at that moment. A
 * 200 answer becomes a GameListAdapter over the returned games. Any other status or a failed call
 * shows the server-error toast instead.
 */
package com.brimedex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brimedex.Api.ApiServices;
import com.brimedex.R;
import com.brimedex.adapter.GameListAdapter;
import com.brimedex.modeladmin.GameModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Home: the list of games, and the way to the game history.
 */
public class NavigationDrawerActivity extends AppCompatActivity {
    private RecyclerView gameRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_drawer);
        gameRecyclerView = findViewById(R.id.gameRecyclerView);
        gameRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The link passes no data, because GameHistoryActivity reads the user id itself.
        findViewById(R.id.txtHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(NavigationDrawerActivity.this, GameHistoryActivity.class));
            }
        });

        // This runs only in onCreate, so returning to an existing home screen does not reload it.
        getGameList();
    }

    private void getGameList() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiServices.baseUrl("https://api.example/userrtet/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiServices api = retrofit.create(ApiServices.class);
        Call<List<GameModel>> call = api.gameList();
        call.enqueue(new Callback<List<GameModel>>() {
            @Override
            public void onResponse(Call<List<GameModel>> call, Response<List<GameModel>> response) {
                // Only 200 fills the list, and the cast relies on Gson building an ArrayList for a
                // List.
                if (response.code() == 200) {
                    gameRecyclerView.setAdapter(new GameListAdapter(NavigationDrawerActivity.this, (ArrayList<GameModel>) response.body()));
                } else {
                    Toast.makeText(NavigationDrawerActivity.this, "Server error,Please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<GameModel>> call, Throwable t) {
                // Connection failures land here and show the same toast as a status other than
                // 200.
                call.cancel();
                Toast.makeText(NavigationDrawerActivity.this, "Server error,Please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
