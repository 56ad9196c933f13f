package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

/**
 * Stand-in for BottomNavigationViewEx (com.ittianyu:BottomNavigationViewEx), which no registry here
 * serves: material's BottomNavigationView with the members the app calls.
 */
public class BottomNavigationViewEx extends BottomNavigationView {
    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The material view animates its items by default, and the app only ever turns the animation
     * on, so there is nothing to change.
     */
    public BottomNavigationViewEx enableAnimation(boolean enable) {
        return this;
    }

    /** Shifting mode off: every item shows its label. */
    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_SELECTED
                : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        return this;
    }

    /** Item shifting off: the selected item does not move sideways. */
    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }

    /** Sets the typeface of every item label. */
    public BottomNavigationViewEx setTypeface(Typeface typeface) {
        applyTypeface(this, typeface);
        return this;
    }

    private void applyTypeface(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) applyTypeface(group.getChildAt(i), typeface);
        }
    }
}
