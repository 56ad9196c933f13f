package ir.fensadex.Porseman.questionmodel;

import e.b.c.x.c_2;

/**
 * One question entry. Every field arrives as a String, including QuestionLike, QuestionDisLike and
 * both confirm values, so callers must parse them. Any key missing from the data leaves its field
 * null and its getter returns null.
 */
public class Question {
    @c_2("QuestionCode")
    private String code;

    @c_2("QuestionText")
    private String text;

    @c_2("QuestionImage")
    private String image;

    @c_2("QuestionDate")
    private String date;

    @c_2("SectionName")
    private String section;

    @c_2("LessonName")
    private String lesson;

    @c_2("StudentName")
    private String studentName;

    @c_2("StudentImg")
    private String studentImage;

    @c_2("QuestionLog")
    private String log;

    @c_2("QuestionLike")
    private String like;

    @c_2("QuestionDisLike")
    private String dislike;

    @c_2("StudentChat")
    private String chat;

    @c_2("AnswerConfirm")
    private String answerConfirm;

    @c_2("QuestionConfirm")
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
