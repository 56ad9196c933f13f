package ir.fensadex.Porseman.newchang;

/**
 * Formats a row's name and section for NoAnswerQuestionAdapter: digits shown as Persian digits,
 * as QuestionAdapter shows the same fields.
 */
public class TextFormatter {

    public static CharSequence format(String text) {
        return PersianDigitConverter.toPersianDigits(text);
    }
}
