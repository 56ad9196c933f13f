/*
 * Gson model of one lesson entry. The annotations map the JSON keys "LessonCode", "countQues" and
 * "AnswerConfirm" onto string fields that are read through getters.
 */
package ir.fensadex.Porseman.newchang;

import com.google.gson.annotations.SerializedName;

public class LessonItem {
    @SerializedName("LessonCode")
    private String lessonCode;

    /**
     * Kept as a string, so callers must parse it to use it as a number.
     */
    @SerializedName("countQues")
    private String questionCount;

    @SerializedName("AnswerConfirm")
    private String answerConfirm;

    public String getAnswerConfirm() {
        return answerConfirm;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public String getLessonCode() {
        return lessonCode;
    }
}
