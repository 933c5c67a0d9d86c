/*
 * Fixes DoublePattiFragment to digit 5, so it lists pattis like 113, whose 1+1+3 ends in 5.
 */
package com.brimedex.fragments;

public class FiveFragment2 extends DoublePattiFragment {
    public FiveFragment2() {
        super(5);
    }
}
