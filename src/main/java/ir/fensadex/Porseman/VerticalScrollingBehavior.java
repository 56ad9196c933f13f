package ir.fensadex.Porseman;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Tracks the direction of vertical nested scrolls and flings and passes it on to subclasses
 * (1 for a positive dy or velocity, -1 for a negative one).
 */
public abstract class VerticalScrollingBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    /**
     * consumedDy sums dy since the last sign change. unconsumedDy does the same for unconsumed dy.
     */
    private int unconsumedDy = 0;
    private int consumedDy = 0;
    private int unconsumedDirection = 0;
    /**
     * Both directions stay 0 until the first reversal or fling, so the first scroll reports
     * direction 0.
     */
    private int scrollDirection = 0;
    public VerticalScrollingBehavior() {
        super();
    }

    public VerticalScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract boolean onVerticalFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY, int direction);

    public abstract void onPreVerticalScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, int scrollDirection);

    public abstract void onVerticalScroll(CoordinatorLayout coordinatorLayout, V child, int direction, int currentOverScroll, int totalOverScroll);

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target) {
        super.onStopNestedScroll(coordinatorLayout, child, target);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout coordinatorLayout, V child, WindowInsetsCompat insets) {
        super.onApplyWindowInsets(coordinatorLayout, child, insets);
        // The insets are returned unchanged, so this behavior consumes none of them.
        return insets;
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY, boolean consumed) {
        super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
        int direction;
        // A velocity of exactly 0 counts as direction -1.
        if (velocityY > 0.0F) {
            direction = 1;
        } else {
            direction = -1;
        }
        scrollDirection = direction;
        return onVerticalFling(coordinatorLayout, child, target, velocityX, velocityY, direction);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout coordinatorLayout, V child) {
        return super.onSaveInstanceState(coordinatorLayout, child);
    }

    /**
     * Accepts only vertical nested scrolls.
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
        // Only vertical scrolls are accepted, and only accepted scrolls produce the later nested
        // callbacks.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    /**
     * Called before the target view scrolls. Tracks the scrolled distance since the last
     * direction change and reports the current direction.
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);

        // Direction switched from up to down: restart counting
        if (dy > 0 && consumedDy < 0) {
            consumedDy = 0;
            scrollDirection = 1;
        }
        // Direction switched from down to up: restart counting
        else if (dy < 0 && consumedDy > 0) {
            consumedDy = 0;
            scrollDirection = -1;
        }

        consumedDy += dy;

        onPreVerticalScroll(coordinatorLayout, child, target, dx, dy, consumed, scrollDirection);
    }

    /**
     * Called after the target view scrolled. Tracks the unconsumed distance since the last
     * direction change and reports it with the current direction.
     */
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // Direction switched from up to down: restart counting
        if (dyUnconsumed > 0 && unconsumedDy < 0) {
            unconsumedDy = 0;
            unconsumedDirection = 1;
        }
        // Direction switched from down to up: restart counting
        else if (dyUnconsumed < 0 && unconsumedDy > 0) {
            unconsumedDy = 0;
            unconsumedDirection = -1;
        }

        unconsumedDy += dyUnconsumed;
        // Reports the consumed dy of this step as currentOverScroll and the running unconsumed sum
        // as totalOverScroll.
        onVerticalScroll(coordinatorLayout, child, unconsumedDirection, dyConsumed, unconsumedDy);
    }

}
