/*
 * Hosts three fragments in a ViewPager, with a TabLayout showing one indicator per page. The
 * window layout is forced left-to-right whatever the device locale. When launched with the
 * NotImport extra set to true, the activity closes at once without building the pager.
 */
package ir.fensadex.Porseman.Dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ir.fensadex.Porseman.R;
import ir.fensadex.Porseman.FirstFragment;
import ir.fensadex.Porseman.SecondFragment;
import ir.fensadex.Porseman.PhoneFragment;

public class AskQuestionDialog extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Window window=getWindow();
        window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        // Checked after setContentView, so the layout is already inflated. The return keeps the
        // adapter and tabs below from being set up on an activity that is finishing.
        if (getIntent().getBooleanExtra(getString(R.string.NotImport),false)){
            finish();
            return;
        }

        ViewPager viewPager=(ViewPager)findViewById(R.id.viewPager);
        AskQuestionDialog.TabPagerAdapter pagerAdapter=new AskQuestionDialog.TabPagerAdapter(this.getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        TabLayout tabDots=(TabLayout) findViewById(R.id.tabDots);
        // Links the indicator tabs to the pager, so each page gets a tab and swiping moves the
        // selection.
        tabDots.setupWithViewPager(viewPager);
    }


    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0: {
                    return FirstFragment.newInstance("", "");
                }
                case 1: {
                    return SecondFragment.newInstance("");
                }
                case 2: {
                    return PhoneFragment.newInstance("");
                }
                // Not reached while getCount returns 3. It repeats the last page so that the
                // switch always returns a fragment.
                default: {
                    return PhoneFragment.newInstance("");
                }
            }
        }
        @Override
        public int getCount() {
            return 3;
        }
    }
}
