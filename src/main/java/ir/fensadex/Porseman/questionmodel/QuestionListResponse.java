/*
 * Wraps the reply's Result array of Question objects. getResult returns null when Result is
 * absent.
 */
package ir.fensadex.Porseman.questionmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionListResponse {

    @SerializedName("Result")
    private List<Question> result;

    public List<Question> getResult() {
        return result;
    }
}
