/*
 * One game from game_list, with every field kept as text. GsonConverterFactory.create() uses a
 * default Gson, so @SerializedName maps JSON keys such as open_time to openTime, while @Expose has
 * no effect here. There are no setters, because Gson fills the fields directly.
 */
package com.brimedex.modeladmin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameModel {

    @Expose
    @SerializedName("game_id")
    private String gameId;
    @Expose
    @SerializedName("game_name")
    private String gameName;
    @Expose
    @SerializedName("open_time")
    private String openTime;
    @Expose
    @SerializedName("close_time")
    private String closeTime;
    @Expose
    @SerializedName("result")
    private String result;
    @Expose
    @SerializedName("fildonoff")
    private String fildonoff;
    @Expose
    @SerializedName("time")
    private String time;
    @Expose
    @SerializedName("game_status")
    private String gameStatus;
    @Expose
    @SerializedName("opentime_status")
    private String opentimeStatus;

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getResult() {
        return result;
    }

    public String getFildonoff() {
        return fildonoff;
    }

    public String getTime() {
        return time;
    }

    public String getGameStatus() {
        return gameStatus;
    }

    public String getOpentimeStatus() {
        return opentimeStatus;
    }
}
