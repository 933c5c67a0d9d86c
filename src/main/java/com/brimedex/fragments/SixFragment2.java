/*
 * Fixes DoublePattiFragment to digit 6, so it lists pattis like 114, whose 1+1+4 ends in 6.
 */
package com.brimedex.fragments;

public class SixFragment2 extends DoublePattiFragment {
    public SixFragment2() {
        super(6);
    }
}
