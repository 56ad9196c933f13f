/*
 * Supplies three pages to a ViewPager: a QuestionsFragment, an UnansweredQuestionsFragment and an
 * EmptyFragment, titled from the StringTit5, StringTit6 and StringTit4 strings in that order.
 */
package ir.fensadex.Porseman;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class StudentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private Context context;

    public StudentPagerAdapter(Context context, androidx.fragment.app.FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title cases must stay in step with the count returned by getCount() and with the fragment
        // cases in getItem().
        switch (position) {
            case 0:
                return context.getString(R.string.StringTit5);
            case 1:
                return context.getString(R.string.StringTit6);
            case 2:
                return context.getString(R.string.StringTit4);
             default:
                 // Positions outside 0 to 2 have no title.
                 return null;
        }
    }

    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0:
                return new QuestionsFragment();
            case 1:
               return new UnansweredQuestionsFragment();
               // Position 2 lands here, as would any position past the count.
               default: return new EmptyFragment();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

}
