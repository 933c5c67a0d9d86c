/*
 * Fixes DoublePattiFragment to digit 4, so it lists pattis like 112, whose 1+1+2 ends in 4.
 */
package com.brimedex.fragments;

public class FourFragment2 extends DoublePattiFragment {
    public FourFragment2() {
        super(4);
    }
}
