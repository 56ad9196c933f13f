/*
 * Stand-in for MaterialShowcaseSequence (uk.co.deanwild.materialshowcaseview): shows its items one
 * after another, each when the one before is dismissed. With a sequence id, the progress is kept
 * in preferences (PrefsManager), so a finished sequence never shows again.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseSequence {
    private final Activity activity;
    private final String sequenceId;
    private final List<MaterialShowcaseView> items = new ArrayList<>();
    private ShowcaseConfig config;

    public MaterialShowcaseSequence(Activity activity, String sequenceID) {
        this.activity = activity;
        this.sequenceId = sequenceID;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public MaterialShowcaseSequence addSequenceItem(View targetView, String content, String dismissText) {
        MaterialShowcaseView item = new MaterialShowcaseView(activity);
        item.setTarget(targetView);
        item.setContentText(content);
        item.setDismissText(dismissText);
        if (config != null) item.setDelay(config.getDelay());
        items.add(item);
        return this;
    }

    public void start() {
        showFrom(sequenceId == null ? 0 : PrefsManager.getSequenceStatus(activity, sequenceId));
    }

    private void showFrom(final int index) {
        if (index < 0 || index >= items.size()) return; // finished
        items.get(index).setOnDismissed(new Runnable() {
            @Override
            public void run() {
                int next = index + 1 < items.size() ? index + 1 : PrefsManager.SEQUENCE_FINISHED;
                if (sequenceId != null) PrefsManager.setSequenceStatus(activity, sequenceId, next);
                showFrom(next);
            }
        });
        items.get(index).show(activity);
    }
}
