/*
 * Supplies three pages: DailyBestStudentFragment, WeeklyBestStudentFragment and
 * TopStudentsFragment, in that order. getItem builds a new fragment for the requested position,
 * and getPageTitle returns the matching string resource through the stored context.
 */
package ir.fensadex.Porseman;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class TabsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private Context context;

    public TabsPagerAdapter(Context context, FragmentManager fm){
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position){
        switch (position){
            case 0:
                return new DailyBestStudentFragment();
            case 1:
                return new WeeklyBestStudentFragment();
            // Every position other than 0 and 1 falls to this default, so position 2 and any
            // out-of-range value give a TopStudentsFragment; getPageTitle instead returns null for
            // any position past 2.
            default:
                return new TopStudentsFragment();
        }
    }

    @Override
    public int getCount(){
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position){
        switch (position){
            case 0:
                return context.getString(R.string.StringTit4New);
            case 1:
                return context.getString(R.string.StringTit7New);
            case 2:
                return context.getString(R.string.StringTit5New);
        }
        return null;
    }
}
