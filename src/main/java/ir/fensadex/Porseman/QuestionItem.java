package ir.fensadex.Porseman;

/**
 * One unanswered question as the no-answer lists fill it and NoAnswerQuestionAdapter and
 * AnswerQuestionAdapter read it.
 */
public class QuestionItem {
    /** Question code. */
    public String questionCode;
    /** Question text. */
    public String questionText;
    /** Question image URL. */
    public String questionImage;
    /** Section name. */
    public String sectionName;
    /** Student name. */
    public String studentName;
    /** Student avatar URL. */
    public String studentImage;
    /** Chat code of the student who asked. */
    public String studentChatCode;
    /** QuestionConfirm. */
    public String questionConfirm;
}
