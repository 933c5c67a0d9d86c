/*
 * Pair of a typed digit and points, held in memory by MilanNightActivity. Equality is plain object
 * identity.
 */
package com.brimedex.Model;

public class PointDataModel {
    private String digit;
    private String point;

    public PointDataModel(String digit, String point) {
        this.digit = digit;
        this.point = point;
    }

    public String getDigit() {
        return digit;
    }

    public String getPoint() {
        return point;
    }
}
