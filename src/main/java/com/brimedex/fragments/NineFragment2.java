/*
 * Fixes DoublePattiFragment to digit 9, so it lists pattis like 117, whose 1+1+7 ends in 9.
 */
package com.brimedex.fragments;

public class NineFragment2 extends DoublePattiFragment {
    public NineFragment2() {
        super(9);
    }
}
