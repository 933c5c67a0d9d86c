package com.brimedex.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.brimedex.adminactivity.DoublePanaActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One digit's tab of DoublePanaActivity: lists the double pattis of the digit, and a tap stores a
 * bet on one.
 */
public class DoublePattiFragment extends Fragment {
    private int digit;

    /**
     * Android recreates fragments through a no-argument constructor, so each digit has a subclass
     * that supplies one.
     */
    public DoublePattiFragment(int digit) {
        this.digit = digit;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The pattis are recomputed on every view creation. Each digit gets 9, and 90 are spread
        // across the ten digits.
        final List<String> pattis = doublePattis(digit);
        ListView listView = new ListView(getContext());
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, pattis));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((DoublePanaActivity) getActivity()).addBet(pattis.get(position));
            }
        });
        return listView;
    }

    /**
     * The pattis whose digits, in the game's order 1 < 2 < ... < 9 < 0, never decrease, that have
     * exactly two equal digits, and whose digit sum ends in the digit. Ranks run 1 to 10, 10 for 0.
     */
    static List<String> doublePattis(int digit) {
        List<String> pattis = new ArrayList<>();
        // Rank 10 stands for the digit 0. The loops therefore list pattis with 0 last, as in
        // "100".
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    // On a non-decreasing triple, exactly one equal neighbour pair means exactly
                    // two equal digits. For digit 1, this gives "119", "155", "100" first.
                    if ((a == b) != (b == c) && (a + b + c) % 10 == digit) {
                        // The leading "" makes this string concatenation. Without it the three
                        // digits would be added as ints. a % 10 prints rank 10 as "0".
                        pattis.add("" + a % 10 + b % 10 + c % 10);
                    }
                }
            }
        }
        return pattis;
    }
}
