/*
 * Gson-mapped row of digit statistics: each field receives the JSON value under its
 * @SerializedName key as a raw string, and the getters and setters expose the values unchanged.
 */
package com.brimedex.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SingleDigitModel
{
    @Expose
    @SerializedName("digit")
    private String digit;
    @Expose
    @SerializedName("count")
    private String count;
    /**
     * The key is capitalized "Total", unlike the other keys; Gson matches names case-sensitively,
     * so a response using "total" would leave this field null.
     */
    @Expose
    @SerializedName("Total")
    private String total;
    @Expose
    @SerializedName("jodi")
    private String jodi;
    @Expose
    @SerializedName("pana")
    private String pana;
    /**
     * The Java field names match their JSON keys exactly, so these annotations only matter if a
     * field is renamed.
     */
    @Expose
    @SerializedName("pana1")
    private String pana1;
    @Expose
    @SerializedName("pana2")
    private String pana2;
    @Expose
    @SerializedName("half_d")
    private String half_d;
    @Expose
    @SerializedName("full_d")
    private String full_d;

    public String getDigit() {
        return digit;
    }

    public void setDigit(String digit) {
        this.digit = digit;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getJodi() {
        return jodi;
    }

    public void setJodi(String jodi) {
        this.jodi = jodi;
    }

    public String getPana() {
        return pana;
    }

    public void setPana(String pana) {
        this.pana = pana;
    }

    public String getPana1() {
        return pana1;
    }

    public void setPana1(String pana1) {
        this.pana1 = pana1;
    }

    public String getPana2() {
        return pana2;
    }

    public void setPana2(String pana2) {
        this.pana2 = pana2;
    }

    public String getHalf_d() {
        return half_d;
    }

    public void setHalf_d(String half_d) {
        this.half_d = half_d;
    }

    public String getFull_d() {
        return full_d;
    }

    public void setFull_d(String full_d) {
        this.full_d = full_d;
    }
}
