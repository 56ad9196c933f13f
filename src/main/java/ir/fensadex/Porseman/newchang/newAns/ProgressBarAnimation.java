/*
 * Animates a ProgressBar between two values by setting its progress on every animation frame,
 * linearly in the interpolated time. Duration and interpolator come from how the Animation is
 * configured and started.
 */
package ir.fensadex.Porseman.newchang.newAns;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public class ProgressBarAnimation extends Animation {

    private ProgressBar progressBar;
    private float fromInterval;
    private float toInterval;
    public ProgressBarAnimation(ProgressBar progressBar , float fromInterval, float toInterval){
        this.progressBar=progressBar;
        this.fromInterval=fromInterval;
        this.toInterval=toInterval;
    }
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // For example, going from 20 to 80 at interpolatedTime 0.5 gives 20 + 60 * 0.5 = 50. The
        // int cast truncates, so 33.9 is shown as 33.
        float value=fromInterval+(toInterval - fromInterval) *interpolatedTime;
        progressBar.setProgress((int) value);
    }
}
