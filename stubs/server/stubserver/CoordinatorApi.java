package stubserver;

import java.util.Map;

/**
 * Endpoints of confirming, deleting and editing answers. Rights come from stored data only: the
 * asker confirms answers to their own question; a coordinator whose grant has not expired
 * confirms (level Medium or Top), deletes (Top) and edits answers.
 */
final class CoordinatorApi {
    /** Points a confirmed answer earns its writer on top of the points for answering. */
    static final int CONFIRM_POINTS = 20;

    private CoordinatorApi() {
    }

    static void register() {
        StubServer.route("/api/coordinator/ConfirmAnswer", req -> {
            Store st = StubServer.store();
            synchronized (st) {
                Store.Student s = st.students.get(req.param("StudentCode"));
                Store.Answer a = st.answer(req.param("AnswerCode"));
                Store.Question q = a == null ? null : st.question(a.questionId);
                boolean asker = s != null && q != null && q.studentCode.equals(s.code);
                boolean allowed = s != null && (asker || s.coordinator() && !"".equals(s.statusLevel)
                        && ("Top".equals(s.statusLevel) || "Medium".equals(s.statusLevel)));
                if (!allowed || a == null || a.confirmed || a.studentCode.equals(s.code)) return AnswerApi.message("ERROR");
                a.confirmed = true;
                a.confirmedBy = s.code;
                Store.Student writer = st.students.get(a.studentCode);
                if (writer != null) writer.score += CONFIRM_POINTS;
                return AnswerApi.message(StubServer.appString("NQuestionDetailC4"));
            }
        });
        StubServer.route("/api/coordinator/DeleteAnswer", req -> {
            Store st = StubServer.store();
            synchronized (st) {
                Store.Student s = st.students.get(req.param("StudentCode"));
                Store.Answer a = st.answer(req.param("AnswerCode"));
                if (s == null || !s.coordinator() || !"Top".equals(s.statusLevel) || a == null) {
                    return AnswerApi.message("ERROR");
                }
                st.answers.remove(a);
                st.comments.removeIf(c -> c.answerId == a.id);
                if (!a.image.isEmpty()) st.files.remove(a.image);
                Store.Student writer = st.students.get(a.studentCode);
                if (writer != null) writer.score -= AnswerApi.ANSWER_POINTS + (a.confirmed ? CONFIRM_POINTS : 0);
                return AnswerApi.message(StubServer.appString("NQuestionDetailC7"));
            }
        });
        // The text replaces the answer's; a non-empty image replaces its image.
        StubServer.route("/api/coordinator/EditeAnswer", req -> {
            Store st = StubServer.store();
            synchronized (st) {
                Store.Student s = st.students.get(req.param("StudentCode"));
                Store.Answer a = st.answer(req.param("AnswerCode"));
                String text = req.param("AnswerText");
                if (s == null || !s.coordinator() || a == null || text.trim().isEmpty()) {
                    return StubServer.Reply.json(Map.of("Result", "ERROR"));
                }
                a.text = text;
                a.editedBy = s.code;
                byte[] image = AnswerApi.image(req.param("AnswerImage"));
                if (image != null) {
                    if (a.image.isEmpty()) a.image = "answer" + a.id + ".jpg";
                    st.files.put(a.image, image);
                }
                return StubServer.Reply.json(Map.of("Result", "Ok"));
            }
        });
    }
}
