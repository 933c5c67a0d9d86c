/*
 * Fixes DoublePattiFragment to digit 7, so it lists pattis like 115, whose 1+1+5 ends in 7.
 */
package com.brimedex.fragments;

public class SevenFragment2 extends DoublePattiFragment {
    public SevenFragment2() {
        super(7);
    }
}
