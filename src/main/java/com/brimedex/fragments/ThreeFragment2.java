/*
 * Fixes DoublePattiFragment to digit 3, so it lists pattis like 166, whose 1+6+6 makes 13.
 */
package com.brimedex.fragments;

public class ThreeFragment2 extends DoublePattiFragment {
    public ThreeFragment2() {
        super(3);
    }
}
