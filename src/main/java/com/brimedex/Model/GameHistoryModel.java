/*
 * Gson target for one game_history row. It holds the name and type of the game, the date, the
 * number bet on and the points staked, all as strings. GameHistoryActivity passes the rows to its
 * adapter.
 */
package com.brimedex.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameHistoryModel {

    @Expose
    @SerializedName("game_name")
    private String gameName;
    @Expose
    @SerializedName("game_type")
    private String gameType;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("number")
    private String number;
    @Expose
    @SerializedName("point")
    private String point;

    public String getGameName() {
        return gameName;
    }

    public String getGameType() {
        return gameType;
    }

    public String getDate() {
        return date;
    }

    public String getNumber() {
        return number;
    }

    public String getPoint() {
        return point;
    }
}
