/*
 * Moves a floating action button out of view as a vertical scroll goes on, and brings it back on a
 * reverse scroll or a fling. onNestedPreScroll adds each dy to scrollDistance; past one button
 * height, applyScrollProgress turns and slides the button diagonally by the drag fraction, and
 * past half its width it schedules a full hide. The state field follows the animations through
 * showListener (ANIMATING_IN, then DISPLAYED) and hideListener (ANIMATING_OUT, then ABSORBED), and
 * the scroll, stop and fling handlers read it to choose between show and hide. onLayoutChild has
 * to run first, because it sets the pivot and the shyHeight offset that the hide moves to.
 */
package ir.fensadex.Porseman;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

public class RollingFloatingActionButtonBehavior extends FloatingActionButton.Behavior {
    // button states
    private static final int ANIMATING_OUT = -1;
    private static final int ANIMATING_IN = 0;
    private static final int ABSORBED = 1;
    private static final int DISPLAYED = 2;

    /**
     * Signed sum of the dy values since the last change of direction; it is positive while dy is
     * positive.
     */
    private int scrollDistance;
    /**
     * Changed only through setState from the animator listeners, so it changes when an animation
     * starts, not when one is scheduled.
     */
    private int state = DISPLAYED;

    /**
     * Hide offset in pixels, 1.5 times the button width, set in onLayoutChild; it is 0 before the
     * first layout.
     */
    private int shyHeight;
    /**
     * Last fraction handed to applyScrollProgress; only the end of a show animation resets it to
     * 0.
     */
    private float dragProgress = 0.0f;


    private static final Interpolator interpolator = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();

    public RollingFloatingActionButtonBehavior(){

    }
    /**
     * Constructor for a behavior declared in XML; the attributes are not read.
     */
    public RollingFloatingActionButtonBehavior(Context context, AttributeSet attributeSet) {
    }

    /**
     * postOnAnimation runs the show on the next animation frame rather than inside the current
     * scroll callback.
     */
    private void scheduleShow(final FloatingActionButton fab) {
        ViewCompat.postOnAnimation(fab, new Runnable() {
            @Override
            public void run() {
                animateShow(fab);
            }
        });
    }

    private void scheduleHide(final FloatingActionButton fab) {
        ViewCompat.postOnAnimation(fab, new Runnable() {
            @Override
            public void run() {
                animateHide(fab);
            }
        });
    }

    private void animateShow(FloatingActionButton fab) {
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(fab);
        animator.translationX(0);
        animator.translationY(0);
        animator.rotation(0);
        animator.setInterpolator(interpolator);
        animator.setDuration(200L);
        animator.setListener(showListener);
        animator.start();
    }

    private void applyScrollProgress(FloatingActionButton fab, float scrollProgress) {
        // With width 100 and progress 0.3, the button moves 30 px on both axes and turns 108
        // degrees; above half a width it is hidden instead.
        float translation = Math.abs(scrollProgress * fab.getWidth());
        if ( translation <= 0.5f * fab.getWidth() ) {
            ViewCompat.setRotation(fab, 360.0f * scrollProgress);
            ViewCompat.setTranslationX(fab, translation);
            ViewCompat.setTranslationY(fab, translation);
            dragProgress = scrollProgress;
        } else {
            // Stored even when hiding, so that onStopNestedScroll sees a value above 0.5 and
            // completes the hide.
            dragProgress = scrollProgress;
            scheduleHide(fab);
        }
    }

    private void animateHide(FloatingActionButton fab) {
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(fab);

        // Slides right and down by shyHeight and makes one full turn; hideListener ends the
        // animation in ABSORBED.
        animator.translationX(shyHeight);
        animator.translationY(shyHeight);
        animator.rotation(360.0f);
        animator.setInterpolator(interpolator);
        animator.setDuration(200L);
        animator.setListener(hideListener);
        animator.start();
    }

    private void setState(int state) {
        this.state = state;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton fab, View view) {
        // When the scroll ends, a drag of half or more completes the hide; a smaller drag springs
        // back unless the button is already hidden.
        if (dragProgress >= 0.5) {
            scheduleHide(fab);
        } else if (dragProgress < 0.5 && getState() != ABSORBED) {
            scheduleShow(fab);
        }
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, FloatingActionButton fab, View target, float velocityX, float velocityY) {

        // Flings that are mostly horizontal are ignored; returning false in every case leaves the
        // fling to the scrolling view.
        if ( Math.abs(velocityY) < Math.abs(velocityX) ) return false;

        // The velocity must be at least the button height in pixels, taken as a pixels-per-second
        // threshold.
        if ( Math.abs(velocityY) >= fab.getHeight() ) {
            //has enough velocity
            if ( velocityY < 0 && getState() == ABSORBED) {

                //from bottom to top => show
                scheduleShow(fab);

            } else if ( velocityY > 0 && getState() == DISPLAYED) {

                //from top to bottom => hide
                scheduleHide(fab);

            }
        }

        return false;

    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton fab, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, fab, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton fab, View header, View header2, int axis) {
        // Accepts only vertical nested scrolls, so the other handlers receive only vertical
        // events.
        return (axis & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton fab, View target, int dx, int dy, int[] consumed) {
        // reset the accumulated distance when the scroll direction changes
        if(dy > 0 && scrollDistance < 0){
            scrollDistance = 0;
            // On the first downward step after upward scrolling, the button is shown again unless
            // it was dragged past half or is fully hidden.
            if(dragProgress <= 0.5f && getState() != ABSORBED){
                animateShow(fab);
            }
        }else if(dy < 0 && scrollDistance > 0){
            scrollDistance = 0;
        }
        // The distance includes this step's dy, after any reset above.
        scrollDistance += dy;

        // Acts only while DISPLAYED; with height 56 and scrollDistance 84, progress is (84 - 56) /
        // 56 = 0.5, which moves the button 28 px and turns it 180 degrees.
        if ( scrollDistance >= fab.getHeight() && getState() == DISPLAYED) {
            applyScrollProgress(fab, (scrollDistance - fab.getHeight()) / (float)fab.getHeight());
        } else if (scrollDistance < -fab.getHeight()) {
            if (getState() == ABSORBED) {
                animateShow(fab);
            }
            else if(getState() == ANIMATING_OUT){
                ViewCompat.animate(fab).cancel();
                animateShow(fab);
            }
        }
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        // Default snackbar and app-bar handling runs only for those views; returning false reports
        // that this method did not change the button's size or position.
        if (dependency instanceof Snackbar.SnackbarLayout || dependency instanceof AppBarLayout) {
            super.onDependentViewChanged(parent, child, dependency);
        }
        return false;
    }
    private ViewPropertyAnimatorListener showListener = new ViewPropertyAnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(View view) {
            setState(ANIMATING_IN);
        }

        @Override
        public void onAnimationEnd(View view) {
            dragProgress = 0.0f;
            setState(DISPLAYED);
        }
    };
    private ViewPropertyAnimatorListener hideListener = new ViewPropertyAnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(View view) {
            setState(ANIMATING_OUT);
        }
        @Override
        public void onAnimationEnd(View view) {
            setState(ABSORBED);
        }
    };

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        // Adds NestedScrollView siblings as dependencies, so onDependentViewChanged is also called
        // for them, where it does nothing.
        return super.layoutDependsOn(parent, child, dependency) || dependency instanceof androidx.core.widget.NestedScrollView;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, FloatingActionButton child, int layoutDirection) {
        final boolean l = super.onLayoutChild(parent, child, layoutDirection);

        // Integer division, then widening: a width of 56 gives a pivot of 28, the center of a
        // square button, so the rotation spins it in place.
        final float translationX = child.getWidth() / 2;
        ViewCompat.setPivotX(child,  translationX);
        ViewCompat.setPivotY(child,  translationX);

        // A width of 56 gives 56 + 28 = 84 px, which moves the button fully past its own edge.
        shyHeight = child.getWidth() + child.getWidth()/2;

        return l;
    }

    public int getState() {
        return state;
    }
}
