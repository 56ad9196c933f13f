package stubserver;

import java.util.Map;

/**
 * Endpoints of asking: SendQuestion stores a question (with its image among the served files), so
 * the feed, the unanswered list, the counts and the earlier-questions list show it.
 */
final class AskApi {
    /** Points a question costs its asker (the app takes the same 5 off its local score). */
    static final int ASK_COST = 5;

    private AskApi() {
    }

    static void register() {
        // Result "OK" once stored; "ERROR" for an unknown or guest student, a blocked one, one
        // without more than ASK_COST points, no lesson or section, or an empty text.
        StubServer.route("/api/ask/SendQuestion", req -> {
            Store st = StubServer.store();
            synchronized (st) {
                Store.Student s = st.students.get(req.param("StudentCode"));
                String text = req.param("QuestionText");
                if (s == null || s.guest || s.blocked || s.score <= ASK_COST
                        || req.param("LessonCode").isEmpty() || req.param("SectionCode").isEmpty()
                        || text.trim().isEmpty()) {
                    return StubServer.Reply.json(Map.of("Result", "ERROR"));
                }
                Store.Question q = new Store.Question();
                q.id = st.newId();
                q.studentCode = s.code;
                q.lessonCode = req.param("LessonCode");
                q.section = req.param("SectionCode");
                q.text = text;
                q.kind = req.param("QuestionKind");
                q.date = Store.now();
                byte[] image = AnswerApi.image(req.param("QuestionImage"));
                if (image != null) {
                    q.image = "question" + q.id + ".jpg";
                    st.files.put(q.image, image);
                }
                st.questions.add(q);
                s.score -= ASK_COST;
                return StubServer.Reply.json(Map.of("Result", "OK"));
            }
        });
    }
}
