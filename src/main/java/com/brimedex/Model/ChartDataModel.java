/*
 * Gson target for one chart_list row. Each row is a date with its open, jodi and close values, all
 * kept as strings.
 */
package com.brimedex.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChartDataModel {

    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("open")
    private String open;
    @Expose
    @SerializedName("jodi")
    private String jodi;
    @Expose
    @SerializedName("close")
    private String close;

    public String getDate() {
        return date;
    }

    public String getOpen() {
        return open;
    }

    public String getJodi() {
        return jodi;
    }

    public String getClose() {
        return close;
    }
}
