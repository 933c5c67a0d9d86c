/*
 * Fixes DoublePattiFragment to digit 0, so it lists pattis like 118, whose 1+1+8 makes 10.
 */
package com.brimedex.fragments;

public class ZeroFragment2 extends DoublePattiFragment {
    public ZeroFragment2() {
        super(0);
    }
}
