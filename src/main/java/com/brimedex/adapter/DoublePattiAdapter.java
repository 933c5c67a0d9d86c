/*
 * Supplies the pages of a tabbed pager. Tab positions 0 through 8 map to ZeroFragment2 through
 * EightFragment2, and every other position maps to NineFragment2. The tab count comes from the
 * caller: with totalTabs of 10, positions 0 to 9 each get their own fragment, and with more than
 * 10 every extra tab repeats NineFragment2.
 */
package com.brimedex.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brimedex.fragments.EightFragment2;
import com.brimedex.fragments.FiveFragment2;
import com.brimedex.fragments.FourFragment2;
import com.brimedex.fragments.NineFragment2;
import com.brimedex.fragments.OneFragment2;
import com.brimedex.fragments.SevenFragment2;
import com.brimedex.fragments.SixFragment2;
import com.brimedex.fragments.ThreeFragment2;
import com.brimedex.fragments.TwoFragment2;
import com.brimedex.fragments.ZeroFragment2;

public class DoublePattiAdapter extends FragmentPagerAdapter {
    private Context myContext;
    /**
     * The pager shows exactly this many tabs, whatever getItem can build.
     */
    int totalTabs;

    public DoublePattiAdapter(Context context, FragmentManager fm, int totalTabs) {
        super(fm);
        myContext = context;
        this.totalTabs = totalTabs;
    }

    // this is for fragment tabs
    @Override
    public Fragment getItem(int position) {
        // Each call creates a new fragment. FragmentPagerAdapter asks for one only when it has no
        // fragment stored for that position yet.
        if (position == 0) {
            return new ZeroFragment2();
        } else if (position==1) {
            return new OneFragment2();

        } else if (position==2) {
            return new TwoFragment2();

        } else if (position==3) {
            return new ThreeFragment2();

        } else if (position==4) {
            return new FourFragment2();

        } else if (position==5) {
            return new FiveFragment2();

        } else if (position==6) {
            return new SixFragment2();

        } else if (position==7) {
            return new SevenFragment2();

        } else if (position==8) {
            return new EightFragment2();

        }else {
            return new NineFragment2();
        }
    }

    // this counts total number of tabs
    @Override
    public int getCount() {
        return totalTabs;
    }
}
