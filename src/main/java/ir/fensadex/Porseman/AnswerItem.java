package ir.fensadex.Porseman;

import org.json.JSONArray;

/**
 * One answer of a question as the detail screens fill it and the answer adapters read it. The
 * field names are the readers': AnswerAdapter reads answerText, answererCode, answerConfirm and
 * answerEdit; AnswerCorAdapter and AnswerMyAdapter read text, studentCode, confirmed and edited.
 */
public class AnswerItem {
    public String answerCode;
    public String answererName;
    public String answererImage;
    public String likeCount;
    public String commentCount;
    public String answerImage;
    public String answerText;
    public String text;
    public String answererCode;
    public String studentCode;
    public String answerConfirm;
    public String confirmed;
    public String confirmerName;
    public String answerEdit;
    public String edited;
    public String editorName;
    public JSONArray comments;
}
