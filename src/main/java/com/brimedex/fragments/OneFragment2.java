/*
 * Fixes DoublePattiFragment to digit 1, so it lists pattis like 119, whose 1+1+9 makes 11.
 */
package com.brimedex.fragments;

public class OneFragment2 extends DoublePattiFragment {
    public OneFragment2() {
        super(1);
    }
}
