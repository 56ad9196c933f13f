/*
 * Stand-in for PrefsManager (uk.co.deanwild.materialshowcaseview): where the showcases remember,
 * by id, that a single-use showcase has fired or how far a sequence has got.
 */
package uk.co.deanwild.materialshowcaseview;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsManager {
    public static final int SEQUENCE_NEVER_STARTED = 0;
    public static final int SEQUENCE_FINISHED = -1;
    private static final String PREFS_NAME = "material_showcaseview_prefs";
    private static final String STATUS = "status_";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    static boolean hasFired(Context context, String id) {
        return getSequenceStatus(context, id) == SEQUENCE_FINISHED;
    }

    static void setFired(Context context, String id) {
        setSequenceStatus(context, id, SEQUENCE_FINISHED);
    }

    static int getSequenceStatus(Context context, String id) {
        return prefs(context).getInt(STATUS + id, SEQUENCE_NEVER_STARTED);
    }

    static void setSequenceStatus(Context context, String id, int status) {
        prefs(context).edit().putInt(STATUS + id, status).apply();
    }
}
