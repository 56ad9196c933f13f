/*
 * Holds one question and its answer as an accordion item, with equality, hashing and the unique id
 * all derived from both texts.
 */
package ir.fensadex.Porseman.acardion;

import androidx.annotation.NonNull;

import com.sysdata.widget.accordion.Item;

public class QaItem extends Item {

    private String question;

    private String answer;


    QaItem(String question, String answer) {
        this.question = question;
        this.answer = answer;

    }

    @NonNull
    public static QaItem create(@NonNull String question, @NonNull String answer) {
        return new QaItem(question, answer);
    }

    @Override
    public int getUniqueId() {
        // Comes from content, not identity: the same question and answer always give the same id,
        // and different pairs can still collide.
        return this.hashCode();
    }


    public String getAnswer() {
        return answer;
    }



    public String getQuestion() {
        return question;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || QaItem.class != o.getClass()) return false;

        QaItem qaItem = (QaItem) o;

        // question is dereferenced directly, so it must not be null; answer may be null and then
        // matches only another null answer.
        if (!question.equals(qaItem.question)) return false;
        return answer != null ? answer.equals(qaItem.answer) : qaItem.answer == null;

    }

    @Override
    public int hashCode() {
        int result = question.hashCode();
        result = 31 * result + (answer != null ? answer.hashCode() : 0);
        return result;
    }
}
