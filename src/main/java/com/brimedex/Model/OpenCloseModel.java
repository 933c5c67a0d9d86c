/*
 * Plain holder for four string values with no Gson annotations, filled and read only through its
 * setters and getters.
 */
package com.brimedex.Model;

public class OpenCloseModel {

    /**
     * Each field starts as an empty string rather than null, so a fresh instance can be displayed
     * before any setter runs.
     */
    private String openPana = "";
    private String closeSingle = "";
    private String id = "";
    private String point = "";

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getOpenPana() {
        return openPana;
    }

    public void setOpenPana(String openPana) {
        this.openPana = openPana;
    }

    public String getCloseSingle() {
        return closeSingle;
    }

    public void setCloseSingle(String closeSingle) {
        this.closeSingle = closeSingle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
