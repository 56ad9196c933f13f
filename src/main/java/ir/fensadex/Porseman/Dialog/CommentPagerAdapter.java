/*
 * Backs a two-page ViewPager of static layouts, inflating each page when the pager requests it and
 * removing it in destroyItem. Unlike the ask and answer pagers, it records no preference.
 */
package ir.fensadex.Porseman.Dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import ir.fensadex.Porseman.R;

public class CommentPagerAdapter extends PagerAdapter {
    Context context;
    int layoutId=0;
    public CommentPagerAdapter(Context context) {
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
        return 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        switch (position) {
            case 0: {
                layoutId = R.layout.commentdialog1;
                break;
            }
            case 1: {
                layoutId = R.layout.commentdialog2;
                break;
            }
        }
        // Inflated without attaching, so the page root is returned and serves as the key object.
        // Positions other than 0 and 1 are not requested, since getCount is 2.
        ViewGroup viewGroup = (ViewGroup) layoutInflater.inflate(layoutId, container, false);
        container.addView(viewGroup);
        return viewGroup;
    }
}
