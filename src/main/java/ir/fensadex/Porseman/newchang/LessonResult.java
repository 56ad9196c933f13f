/*
 * Gson wrapper whose "Result" array becomes a list of `LessonItem`; it is null when the key is
 * absent.
 */
package ir.fensadex.Porseman.newchang;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LessonResult {
    @SerializedName("Result")
    private List<LessonItem> results;

    public List<LessonItem> getResults() {
        return results;
    }
}
