package com.example.CoBuDB.ui.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.CoBuDB.Fragment1;
import com.example.CoBuDB.Fragment2;
import com.example.CoBuDB.Fragment3;
import com.example.CoBuDB.R;

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * The order must match the cases in getItem.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.tab_text_1, R.string.tab_text_2, R.string.tab_text_3};
    private final Context mContext;

    private SharedPreferences mpref;

    public SectionsPagerAdapter(Context context, FragmentManager fm, SharedPreferences pref) {
        super(fm);
        mContext = context;
        mpref = pref;
    }

    /**
     * Positions 0 to 2 each create a new fragment sharing the same SharedPreferences. Any other
     * position returns null.
     */
    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.

        switch (position) {
            case 0:
                return new Fragment1(mpref);
            case 1:
                return new Fragment2(mpref);
            case 2:
                return new Fragment3(mpref);
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Resources res = mContext.getResources();
        return res.getString(TAB_TITLES[position]);
    }

    /**
     * This count must stay equal to the number of getItem cases.
     */
    @Override
    public int getCount() {
        // Show 3 total pages.
        return TAB_TITLES.length;
    }
}
