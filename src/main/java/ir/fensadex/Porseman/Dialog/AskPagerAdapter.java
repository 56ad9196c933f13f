/*
 * Backs a three-page ViewPager whose pages are static layouts. Each page is inflated on demand,
 * added to the container and removed again in destroyItem, and the page root doubles as the key
 * the pager matches.
 */
package ir.fensadex.Porseman.Dialog;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import ir.fensadex.Porseman.R;

public class AskPagerAdapter extends PagerAdapter {
    Context context;
    int layoutId=0;
    public AskPagerAdapter(Context context) {
        this.context=context;
    }
    @Override
    public void destroyItem(ViewGroup container,int position,Object object){
        container.removeView((View)object);
    }
    @Override
    public boolean isViewFromObject(View view,Object object){
        return view == object;
    }
    @Override
    public int getCount(){
        return 3;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        switch (position) {
            case 0: {
                layoutId = R.layout.askdialog1;
                break;
            }
            case 1: {
                layoutId = R.layout.askdialog2;
                break;
            }
            case 2: {
                // Stores the first-ask flag when the third page is created. Through offscreen
                // preloading this can happen before the user swipes to that page.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(context.getString(R.string.AlertFirstAsk), true).apply();
                layoutId = R.layout.askdialog3;
                break;
            }
        }
            // attachToRoot is false, so inflate returns the page's own root, which
            // isViewFromObject later compares against.
            ViewGroup viewGroup = (ViewGroup) layoutInflater.inflate(layoutId, container, false);
            container.addView(viewGroup);
            return viewGroup;
    }
}
