package ir.fensadex.Porseman.questionmodel;

import e.b.c.x.c_2;

import java.util.List;

/**
 * Holds the "Result" list of questions, which is null when absent.
 */
public class QuestionListResponse {

    @c_2("Result")
    private List<Question> result;

    public List<Question> getResult() {
        return result;
    }
}
