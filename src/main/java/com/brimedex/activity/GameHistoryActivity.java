/*
 * Loads the bets of the stored user when the screen is created. It posts the user id to
 * game_history and fills the vertical list only on a 200 answer. A different status or a failed
 * call gives the same server-error toast, and the request is not retried.
 */
package com.brimedex.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brimedex.Api.ApiServices;
import com.brimedex.Model.GameHistoryModel;
import com.brimedex.R;
import com.brimedex.adapter.GamesHistoryAdapter;
import com.brimedex.utils.UserSessionManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The signed-in user's bets, from the server.
 */
public class GameHistoryActivity extends AppCompatActivity {
    private RecyclerView historyRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_history);
        historyRecyclerView = findViewById(R.id.historyRecyclerView);
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // This is null when no one has signed in, since getUserDetails falls back to null, and the
        // request is still sent.
        String userId = new UserSessionManager(getBaseContext()).getUserDetails().get("userid");
        // A new Retrofit is built on each creation, so api.url is read at that moment.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiServices.baseUrl("https://api.example/userrtet/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiServices api = retrofit.create(ApiServices.class);
        Call<List<GameHistoryModel>> call = api.gameHistory(userId);
        call.enqueue(new Callback<List<GameHistoryModel>>() {
            @Override
            public void onResponse(Call<List<GameHistoryModel>> call, Response<List<GameHistoryModel>> response) {
                // Only exactly 200 counts as success; any other code, even another 2xx, shows the
                // toast.
                if (response.code() == 200) {
                    // The cast holds because Gson builds an ArrayList for a List type.
                    historyRecyclerView.setAdapter(new GamesHistoryAdapter(GameHistoryActivity.this, (ArrayList<GameHistoryModel>) response.body()));
                } else {
                    Toast.makeText(GameHistoryActivity.this, "Server error,Please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<GameHistoryModel>> call, Throwable t) {
                // A refused connection or unreadable body ends here, with the same text as a bad
                // status.
                call.cancel();
                Toast.makeText(GameHistoryActivity.this, "Server error,Please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
