/*
 * Gson target for get_balance; the balance arrives and stays as text.
 */
package com.brimedex.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceModel {

    @Expose
    @SerializedName("balance")
    private String balance;

    public String getBalance() {
        return balance;
    }
}
