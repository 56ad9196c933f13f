/*
 * Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview), which no registry here
 * serves: an overlay over the activity showing its text for a target view, dismissed by its
 * button. A single-use id is remembered in preferences (PrefsManager) when shown, so it shows only once.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.co.deanwild.materialshowcaseview.shape.Shape;

public class MaterialShowcaseView extends FrameLayout {
    private final TextView contentView;
    private final TextView dismissView;
    /**
     * The target and the shape are only stored here and never drawn, so the overlay is a plain
     * dark layer over the whole window. The library's view, by contrast, shows the target through
     * a cut-out in the given shape.
     */
    private View target;
    private Shape shape;
    private long delay;
    private String singleUseId;
    private Runnable onDismissed;

    public MaterialShowcaseView(Context context) {
        super(context);
        setBackgroundColor(Color.argb(0xDD, 0, 0, 0));
        setClickable(true); // the overlay holds the touches until it is dismissed
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        contentView = new TextView(context);
        contentView.setTextColor(Color.WHITE);
        dismissView = new TextView(context);
        dismissView.setTextColor(Color.YELLOW);
        dismissView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        box.addView(contentView);
        box.addView(dismissView);
        addView(box, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    void setTarget(View target) {
        this.target = target;
    }

    void setShape(Shape shape) {
        this.shape = shape;
    }

    void setContentText(CharSequence text) {
        contentView.setText(text);
    }

    void setDismissText(CharSequence text) {
        dismissView.setText(text);
    }

    void setDelay(long delay) {
        this.delay = delay;
    }

    void singleUse(String id) {
        singleUseId = id;
    }

    void setOnDismissed(Runnable onDismissed) {
        this.onDismissed = onDismissed;
    }

    /** Shows over the activity after the delay; false if a single-use id has already fired. */
    boolean show(final Activity activity) {
        if (singleUseId != null && PrefsManager.hasFired(getContext(), singleUseId)) return false;
        if (singleUseId != null) PrefsManager.setFired(getContext(), singleUseId);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) return;
                ((ViewGroup) activity.getWindow().getDecorView()).addView(MaterialShowcaseView.this,
                        new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }, delay);
        return true;
    }

    void hide() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (onDismissed != null) onDismissed.run();
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("a showcase needs an activity context");
    }

    public static class Builder {
        private final Activity activity;
        private final MaterialShowcaseView view;

        public Builder(Context context) {
            activity = activityOf(context);
            view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.setTarget(target);
            return this;
        }

        public Builder setShape(Shape shape) {
            view.setShape(shape);
            return this;
        }

        public Builder setContentText(int resId) {
            view.setContentText(activity.getString(resId));
            return this;
        }

        public Builder setDismissText(int resId) {
            view.setDismissText(activity.getString(resId));
            return this;
        }

        public Builder setDelay(int delayInMillis) {
            view.setDelay(delayInMillis);
            return this;
        }

        public Builder singleUse(String showcaseID) {
            view.singleUse(showcaseID);
            return this;
        }

        public MaterialShowcaseView show() {
            view.show(activity);
            return view;
        }
    }
}
