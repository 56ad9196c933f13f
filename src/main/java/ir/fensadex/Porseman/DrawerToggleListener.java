/*
 * Drives a hamburger-to-arrow icon in a toolbar from the state of a drawer on the end side. The
 * constructor adds an image button holding a DrawerArrowDrawable to the toolbar and wires its
 * clicks to toggleDrawer. The DrawerListener callbacks then feed the slide progress into
 * setPosition, which animates the drawable and swaps the button's accessibility text at the fully
 * open and fully closed ends. The listener does not register itself, so the caller must add it to
 * the DrawerLayout for the icon to follow drags.
 */
package ir.fensadex.Porseman;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggleListener implements DrawerLayout.DrawerListener {
    private DrawerArrowDrawable drawerArrowDrawable;
    private DrawerLayout drawerLayout;
    private AppCompatImageButton navigationButton;

    private String openDescription;
    private String closeDescription;

    public DrawerToggleListener(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.drawerLayout = drawerLayout;
        // Both descriptions are resolved once here, so the button only ever switches between these
        // two strings.
        openDescription = activity.getString(openDrawerContentDescRes);
        closeDescription = activity.getString(closeDrawerContentDescRes);
        drawerArrowDrawable = new DrawerArrowDrawable(toolbar.getContext());
        drawerArrowDrawable.setDirection(3);

        // navigation button showing the drawer arrow at the start of the toolbar
        navigationButton = new AppCompatImageButton(toolbar.getContext(), null, R.attr.toolbarNavigationButtonStyle);
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(Gravity.START);
        toolbar.addView(navigationButton, params);
        navigationButton.setImageDrawable(drawerArrowDrawable);

        navigationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDrawer();
            }
        });
    }

    @Override public void onDrawerSlide(View drawerView, float slideOffset) {
        // Clamps the offset into 0..1. For example, 1.2 becomes 1 and gives the fully open state,
        // while -0.1 becomes 0.
        float position = Math.min(1f, Math.max(0, slideOffset));
        setPosition(position);
    }

    @Override public void onDrawerOpened(View drawerView) {
        setPosition(1f);
    }

    @Override public void onDrawerClosed(View drawerView) {
        setPosition(0f);
    }

    @Override public void onDrawerStateChanged(int newState) { }


    /**
     * Only the exact ends 0 and 1 change the mirroring and the description. An in-between value
     * such as 0.5 keeps whatever the last end set and only moves the drawable's progress.
     */
    public void setPosition(float position) {
        if (position == 1f) {
            drawerArrowDrawable.setVerticalMirror(true);
            navigationButton.setContentDescription(closeDescription);
        } else if (position == 0f) {
            drawerArrowDrawable.setVerticalMirror(false);
            navigationButton.setContentDescription(openDescription);
        }
        drawerArrowDrawable.setProgress(position);
    }

    public void toggleDrawer() {
        // The check and both actions all use END gravity, so the drawer must sit on that side for
        // the toggle to work.
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        }
        else {
            drawerLayout.openDrawer(GravityCompat.END);
        }
    }
}
