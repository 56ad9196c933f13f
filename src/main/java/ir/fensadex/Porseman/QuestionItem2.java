package ir.fensadex.Porseman;

/** One question with answers as the feeds fill it and QuestionAdapter and CorQuestionAdapter read it. */
public class QuestionItem2 {
    public String code;
    public String text;
    public String session;
    public String student;
    public String question_image_url;
    public String student_avatar_url;
    public String student_chat_code;
    public String verify_question;
    public String verify_answer;
}
