/*
 * Holds one question record parsed by Gson. Each server JSON key, such as QuestionCode or
 * StudentName, maps onto a String field with a getter. Dates, like counts and confirmation values
 * are all kept as the strings the server sent, so callers must parse them themselves. A key
 * missing from the JSON leaves its field null.
 */
package ir.fensadex.Porseman.questionmodel;

import com.google.gson.annotations.SerializedName;

public class Question {
    /**
     * Gson fills these private fields by reflection, so no setters or constructor are needed. The
     * annotation fixes the JSON key, so renaming a field does not change parsing.
     */
    @SerializedName("QuestionCode")
    private String code;

    @SerializedName("QuestionText")
    private String text;

    @SerializedName("QuestionImage")
    private String image;

    @SerializedName("QuestionDate")
    private String date;

    @SerializedName("SectionName")
    private String section;

    @SerializedName("LessonName")
    private String lesson;

    @SerializedName("StudentName")
    private String studentName;

    @SerializedName("StudentImg")
    private String studentImage;

    @SerializedName("QuestionLog")
    private String log;

    @SerializedName("QuestionLike")
    private String like;

    @SerializedName("QuestionDisLike")
    private String dislike;

    @SerializedName("StudentChat")
    private String chat;

    @SerializedName("AnswerConfirm")
    private String answerConfirm;

    @SerializedName("QuestionConfirm")
    private String questionConfirm;

    public String getAnswerConfirm() {
        return answerConfirm;
    }

    public String getLesson() {
        return lesson;
    }

    public String getCode() {
        return code;
    }

    public String getQuestionConfirm() {
        return questionConfirm;
    }

    public String getDate() {
        return date;
    }

    public String getDislike() {
        return dislike;
    }

    public String getImage() {
        return image;
    }

    public String getLike() {
        return like;
    }

    public String getLog() {
        return log;
    }

    public String getText() {
        return text;
    }

    public String getSection() {
        return section;
    }

    public String getChat() {
        return chat;
    }

    public String getStudentImage() {
        return studentImage;
    }

    public String getStudentName() {
        return studentName;
    }
}
