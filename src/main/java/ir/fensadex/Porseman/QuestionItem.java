package ir.fensadex.Porseman;

/**
 * One unanswered question as the no-answer lists fill it and NoAnswerQuestionAdapter and
 * AnswerQuestionAdapter read it.
 */
public class QuestionItem {
    /** Question code. */
    public String a;
    /** Question text. */
    public String b;
    /** Question image URL. */
    public String c;
    /** Section name. */
    public String d;
    /** Student name. */
    public String e;
    /** Student avatar URL. */
    public String f;
    /** Chat code of the student who asked. */
    public String g;
    /** QuestionConfirm. */
    public String h;
}
