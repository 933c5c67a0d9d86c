/*
 * Declares the POST calls the app sends. Each call returns a Retrofit Call, and Gson turns the
 * call's JSON body into one of the model classes. Every call except gameList is form-encoded with
 * named fields. The activities build their Retrofit on baseUrl, which keeps the path of a
 * hard-coded URL and swaps the host for the one named by api.url, so a test can send all later
 * calls elsewhere.
 */
package com.brimedex.Api;

import com.brimedex.Model.BalanceModel;
import com.brimedex.Model.ChartDataModel;
import com.brimedex.Model.GameHistoryModel;
import com.brimedex.Model.SignInModel;
import com.brimedex.Model.UpdatePasswordModel;
import com.brimedex.modeladmin.GameModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiServices {
    /**
     * Default host, and also the prefix whose length baseUrl cuts off the URL it is given.
     */
    String HOST = "https://api.example/";

    /**
     * The base URL that the code names, on the host that the system property "api.url" sets, read
     * each time a call is built.
     */
    static String baseUrl(String url) {
        // Drops the first HOST.length() characters and appends what is left to the chosen host, so
        // for the userrtet/ URL only userrtet/ is kept. The prefix itself is never checked, and
        // the property needs a trailing slash for the two parts to join into a path.
        return System.getProperty("api.url", HOST) + url.substring(HOST.length());
    }

    @FormUrlEncoded
    @POST("signin")
    Call<SignInModel> signIn(@Field("mobile") String mobile, @Field("password") String password);

    @FormUrlEncoded
    @POST("update_password")
    Call<UpdatePasswordModel> UpdatePassword(@Field("mobile") String mobile, @Field("password") String password);

    @FormUrlEncoded
    @POST("get_balance")
    Call<BalanceModel> getBalance(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("chart_list")
    Call<List<ChartDataModel>> chartList(@Field("game_id") String gameId);

    @POST("game_list")
    Call<List<GameModel>> gameList();

    @FormUrlEncoded
    @POST("game_history")
    Call<List<GameHistoryModel>> gameHistory(@Field("user_id") String userId);
}
