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

/**
 * Pager that holds one fragment per digit tab, from zero to nine.
 */
public class DoublePattiAdapter extends FragmentPagerAdapter {
    private Context myContext;
    /**
     * The tab count comes from the caller. getItem gives a distinct fragment only for positions 0
     * to 9.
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
        // Each call builds a new fragment. FragmentPagerAdapter calls getItem only when the
        // fragment manager holds no fragment yet for that position.
        if (position == 0) {
            ZeroFragment2 tab1 = new ZeroFragment2();
            return tab1;
        } else if (position==1) {
            OneFragment2 tab2 = new OneFragment2();
            return tab2;

        } else if (position==2) {
            TwoFragment2 tab2 = new TwoFragment2();
            return tab2;

        } else if (position==3) {
            ThreeFragment2 tab2 = new ThreeFragment2();
            return tab2;

        } else if (position==4) {
            FourFragment2 tab2 = new FourFragment2();
            return tab2;

        } else if (position==5) {
            FiveFragment2 tab2 = new FiveFragment2();
            return tab2;

        } else if (position==6) {
            SixFragment2 tab2 = new SixFragment2();
            return tab2;

        } else if (position==7) {
            SevenFragment2 tab2 = new SevenFragment2();
            return tab2;

        } else if (position==8) {
            EightFragment2 tab2 = new EightFragment2();
            return tab2;

        }else {
            // Every position above 8 gets NineFragment2, including any position beyond 9 when
            // totalTabs is larger than ten.
            NineFragment2 tab3 = new NineFragment2();
            return tab3;
        }
    }

    // this counts total number of tabs
    @Override
    public int getCount() {
        return totalTabs;
    }
}
