/*
 * Builds a tabbed screen by inflating a layout that holds a ViewPager and a TabLayout. The pager
 * gets a TabsPagerAdapter built from the host activity and the child fragment manager, and the
 * tabs are then bound to the pager so that selecting a tab and swiping stay in step.
 */
package ir.fensadex.Porseman;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class TabsFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ntab4_new, container, false);

        // Get the ViewPager and set its PagerAdapter so that it can display items
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // Keeps two pages on each side of the current one alive, so moving between nearby tabs
        // does not recreate them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new TabsPagerAdapter(getActivity(),getChildFragmentManager()));

        // Give the TabLayout the ViewPager
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.sliding_tabs);
        tabLayout.setTabTextColors(Color.parseColor("#878a9b"), Color.parseColor("#272c47"));
        // Runs after setAdapter so that the tabs are created from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }
    @Override
    public void onDetach() {
        super.onDetach();

    }


}
