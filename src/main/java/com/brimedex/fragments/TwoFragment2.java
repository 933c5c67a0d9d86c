/*
 * Fixes DoublePattiFragment to digit 2, so it lists 110, where 0 ranks 10 and 1+1+10 makes 12.
 */
package com.brimedex.fragments;

public class TwoFragment2 extends DoublePattiFragment {
    public TwoFragment2() {
        super(2);
    }
}
