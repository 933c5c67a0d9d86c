/*
 * Holds a single title string behind a plain getter and setter.
 */
package com.brimedex.Model;

public class HomeModel {
    String Title;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
