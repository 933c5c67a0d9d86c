/*
 * Fixes DoublePattiFragment to digit 8, so it lists pattis like 116, whose 1+1+6 ends in 8.
 */
package com.brimedex.fragments;

public class EightFragment2 extends DoublePattiFragment {
    public EightFragment2() {
        super(8);
    }
}
