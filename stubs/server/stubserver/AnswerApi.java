package stubserver;

import java.util.Base64;
import java.util.Iterator;
import java.util.Map;

/**
 * Endpoints of answering: send an answer (text and an optional image), and a coordinator's
 * confirm or delete of a question.
 */
final class AnswerApi {
    /** Points an accepted answer earns its writer. */
    static final int ANSWER_POINTS = 10;

    private AnswerApi() {
    }

    static void register() {
        // Result "OK" once stored; "ERROR" for an unknown or guest student, a blocked one, a
        // question that is gone, the asker answering their own question, or an empty text.
        StubServer.route("/api/answer/SendAnswer", req -> {
            Store st = StubServer.store();
            synchronized (st) {
                Store.Student s = st.students.get(req.param("StudentCode"));
                Store.Question q = st.question(req.param("QuestionCode"));
                String text = req.param("AnswerText");
                if (s == null || s.guest || s.blocked || q == null || q.studentCode.equals(s.code)
                        || text.trim().isEmpty()) {
                    return StubServer.Reply.json(Map.of("Result", "ERROR"));
                }
                Store.Answer a = new Store.Answer();
                a.id = st.newId();
                a.questionId = q.id;
                a.studentCode = s.code;
                a.text = text;
                a.date = Store.now();
                byte[] image = image(req.param("AnswerImage"));
                if (image != null) {
                    a.image = "answer" + a.id + ".jpg";
                    st.files.put(a.image, image);
                }
                st.answers.add(a);
                s.score += ANSWER_POINTS;
                return StubServer.Reply.json(Map.of("Result", "OK"));
            }
        });
        // Any coordinator whose grant has not expired marks the question as confirmed.
        StubServer.route("/api/answer/ConfirmQuestion", req -> {
            Store st = StubServer.store();
            synchronized (st) {
                Store.Student s = st.students.get(req.param("StudentCode"));
                Store.Question q = st.question(req.param("QuestionCode"));
                if (s == null || !s.coordinator() || q == null) return message("ERROR");
                q.confirmed = true;
                return message(StubServer.appString("NQuestionDetailC4"));
            }
        });
        // Only a top-level coordinator deletes; the question goes with its answers, their
        // comments and images.
        StubServer.route("/api/answer/DeleteQuestion", req -> {
            Store st = StubServer.store();
            synchronized (st) {
                Store.Student s = st.students.get(req.param("StudentCode"));
                Store.Question q = st.question(req.param("QuestionCode"));
                if (s == null || !s.coordinator() || !"Top".equals(s.statusLevel) || q == null) {
                    return message("ERROR");
                }
                for (Iterator<Store.Answer> it = st.answers.iterator(); it.hasNext(); ) {
                    Store.Answer a = it.next();
                    if (a.questionId != q.id) continue;
                    st.comments.removeIf(c -> c.answerId == a.id);
                    if (!a.image.isEmpty()) st.files.remove(a.image);
                    it.remove();
                }
                if (!q.image.isEmpty()) st.files.remove(q.image);
                st.questions.remove(q);
                return message(StubServer.appString("NQuestionDetailC4"));
            }
        });
    }

    static StubServer.Reply message(String message) {
        return StubServer.Reply.json(Map.of("Message", message));
    }

    /** The JPEG from a form value: Base64 with line breaks, URL-encoded once more if it still holds %xx. */
    static byte[] image(String value) {
        if (value.contains("%")) value = StubServer.decode(value);
        if (value.trim().isEmpty()) return null;
        try {
            return Base64.getMimeDecoder().decode(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
