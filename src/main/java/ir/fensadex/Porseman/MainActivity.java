/*
 * Runs a three-page pager with dot tabs and a next button. buttonclick moves forward one page at a
 * time, relabelling the button on the way to the second page and hiding it on the way to the
 * third. An intent extra can close the screen before any of this is set up.
 */
package ir.fensadex.Porseman;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        getWindow().getDecorView().setLayoutDirection(0);

        // When the NotImport extra is true the activity finishes before the pager is created, so
        // nextButton and viewPager stay null.
        Boolean NotImport = getIntent().getBooleanExtra(getString(R.string.NotImport),false);
        if(NotImport)
        {
            finish();
            return;
        }
        nextButton = findViewById(R.id.Buttonid);
        viewPager = findViewById(R.id.viewPager);

        viewPager.setAdapter(new PageAdapter(getSupportFragmentManager()));

        TabLayout tabLayout = findViewById(R.id.tabDots);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Current page plus an offset; pageIndexPlus(1) is the page being moved to.
     */
    private int pageIndexPlus(int i) {
        return viewPager.getCurrentItem() + i;
    }

    private Button nextButton;
    private ViewPager viewPager;

    public void buttonclick(View view) {
        Log.d("firstfrag", String.valueOf(pageIndexPlus(1)));
        // From page 0 the target is 1, so the button is relabelled; from page 1 the target is 2,
        // so it is hidden and cannot be pressed again.
        if (pageIndexPlus(1) > 1)
           nextButton.setVisibility(View.GONE);
           else if(pageIndexPlus(1) == 1){
            nextButton.setText("ورود به پرسان");
        }
        viewPager.setCurrentItem(pageIndexPlus(1),true);
    }


    private class PageAdapter extends androidx.fragment.app.FragmentPagerAdapter {


        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Positions 0, 1 and 2 map to FirstFragment, SecondFragment and PhoneFragment; the
            // default case only covers positions outside getCount.
            switch (position) {
                case 0:
                    return FirstFragment.newInstance("123", "");
                case 1:
                    Log.d("firstfrag", "getItem:2");
                    return SecondFragment.newInstance("321");
                case 2:
                    return  PhoneFragment.newInstance("456");
                default:
                    return FirstFragment.newInstance("123", "");
            }

        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
