/*
 * Backs a seven-page ViewPager of static layouts, inflating each page on request, adding it to the
 * container and removing it in destroyItem. The page root doubles as the identity key. Pages are
 * not shown in the order their layout names suggest.
 */
package ir.fensadex.Porseman.Dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import ir.fensadex.Porseman.R;

public class PointPagerAdapter extends PagerAdapter {
    Context context;
    int layoutId=0;
    public PointPagerAdapter(Context context) {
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
        return 7;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        switch (position) {
            case 0: {
                layoutId = R.layout.pointdialog1;
                break;
            }
            // Position 1 shows pointdialog5, so layouts 2 to 4 each move one place later: position
            // 2 shows pointdialog2, 3 shows pointdialog3 and 4 shows pointdialog4.
            case 1: {
                layoutId = R.layout.pointdialog5;
                break;
            }
            case 2: {
                layoutId = R.layout.pointdialog2;
                break;
            }
            case 3: {
                layoutId = R.layout.pointdialog3;
                break;
            }
            case 4: {
                layoutId = R.layout.pointdialog4;
                break;
            }
            // Position 5 uses the layout named poindialog6, spelled as it stands in resources.
            case 5: {
                layoutId = R.layout.poindialog6;
                break;
            }
            case 6: {
                layoutId = R.layout.pointdialog7;
                break;
            }
        }
        ViewGroup viewGroup = (ViewGroup) layoutInflater.inflate(layoutId, container, false);
        container.addView(viewGroup);
        return viewGroup;
    }
}
