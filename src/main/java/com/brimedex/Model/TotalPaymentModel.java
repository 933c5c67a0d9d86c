/*
 * Gson-mapped totals reply holding a status and two amounts, each kept as the raw JSON string for
 * the caller to parse.
 */
package com.brimedex.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalPaymentModel {

    @Expose
    @SerializedName("status")
    private String status;
    /**
     * The camelCase Java name differs from the snake_case JSON key, so the field can be renamed
     * freely but the annotation value must match the server key.
     */
    @Expose
    @SerializedName("played_amount")
    private String playedAmount;
    @Expose
    @SerializedName("win_amount")
    private String winAmount;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPlayedAmount() {
        return playedAmount;
    }

    public void setPlayedAmount(String playedAmount) {
        this.playedAmount = playedAmount;
    }

    public String getWinAmount() {
        return winAmount;
    }

    public void setWinAmount(String winAmount) {
        this.winAmount = winAmount;
    }
}
