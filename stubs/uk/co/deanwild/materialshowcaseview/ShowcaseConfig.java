/*
 * Stand-in for ShowcaseConfig (uk.co.deanwild.materialshowcaseview): settings a sequence gives
 * each of its items; here only the delay before an item shows.
 */
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {
    private long mDelay;

    public long getDelay() {
        return mDelay;
    }

    public void setDelay(long delay) {
        this.mDelay = delay;
    }
}
