package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the question lists: the feed (every question, newest first, by lesson and section,
 * in pages), the unanswered list, the earlier questions of a lesson and section, the top students
 * and the answers a student gave per lesson. All computed from the store.
 */
final class QuestionListApi {
    /** Questions per feed page. */
    static final int PAGE = 10;
    /** An empty list as the lists check for it: "Result" as a string, its quote at column 10 of line 2. */
    static final String EMPTY = "{\n\"Result\": \"none\"}";
    static final String NO_TOP_PICTURE = "/app_themes/base/images/nopicture.png";

    private QuestionListApi() {
    }

    static void register() {
        // Volley: the answered questions, the feed of the older home and the earlier questions before asking.
        StubServer.route("/lists/QuestionWithAnswerList", req -> list(req, Boolean.TRUE, req.param("LessonCode"), req.param("SectionCode"), -1));
        // Volley: the unanswered questions of the older home.
        StubServer.route("/lists/QuestionList", req -> list(req, Boolean.FALSE, req.param("LessonCode"), "", -1));
        // Volley: top students by score, StudentCode= ends the address.
        StubServer.route("/lists/TopStudent", req -> {
            Store st = StubServer.store();
            synchronized (st) {
                List<Store.Student> top = new ArrayList<>();
                for (Store.Student s : st.students.values()) if (!s.guest) top.add(s);
                top.sort((a, b) -> b.score - a.score);
                List<Object> result = new ArrayList<>();
                for (Store.Student s : top.subList(0, Math.min(10, top.size()))) {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("StudentScore", String.valueOf(s.score));
                    r.put("StudentName", (s.firstName + " " + s.lastName).trim());
                    r.put("StudentImage", s.image.isEmpty() ? NO_TOP_PICTURE : "/files/" + s.image);
                    result.add(r);
                }
                return result.isEmpty() ? StubServer.Reply.json(EMPTY) : StubServer.Reply.json(ProfileApi.map("Result", result));
            }
        });
        // Retrofit feeds: a page of every question, by lesson ("0", "null" or "" for all) and section ("0" for all).
        StubServer.route("/api/lists/QuestionDataRandom", req -> list(req, null, req.param("LessonCode"), req.param("SectionCode"), page(req)));
        StubServer.route("/api/lists/QuestionData", req -> list(req, null, req.param("LessonCode"), req.param("SectionCode"), page(req)));
        // A lesson chosen: its first page.
        StubServer.route("/api/lists/QuestionFilter", req -> list(req, null, req.param("LessonCode"), "", 0));
        // Unanswered questions, all or of one lesson.
        StubServer.route("/api/lists/NoAnswerData", req -> list(req, Boolean.FALSE, "", "", -1));
        StubServer.route("/api/lists/NoAnswerFilter", req -> list(req, Boolean.FALSE, req.param("LessonCode"), "", -1));
        // Answers per lesson: mine (by student code) and another student's (by chat code).
        StubServer.route("/api/lists/AnswerCount", req -> {
            Store st = StubServer.store();
            synchronized (st) {
                return counts(st, st.students.get(req.param("StudentCode")));
            }
        });
        StubServer.route("/api/lists/AnswerCountOther", req -> {
            Store st = StubServer.store();
            synchronized (st) {
                return counts(st, ProfileApi.byChat(st, req.param("StudentChat")));
            }
        });
    }

    static int page(StubServer.Req req) {
        try {
            return Math.max(0, Integer.parseInt(req.param("Page")));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean all(String value) {
        return value.isEmpty() || value.equals("0") || value.equals("null");
    }

    /** Questions newest first, only answered (TRUE) or unanswered (FALSE) ones if asked, by lesson and section; page -1 = all. */
    static StubServer.Reply list(StubServer.Req req, Boolean answered, String lesson, String section, int page) {
        Store st = StubServer.store();
        synchronized (st) {
            List<Object> rows = new ArrayList<>();
            for (int i = st.questions.size() - 1; i >= 0; i--) {
                Store.Question q = st.questions.get(i);
                if (answered != null && answered == st.answersOf(q.id).isEmpty()) continue;
                if (!all(lesson) && !lesson.equals(q.lessonCode)) continue;
                if (!all(section) && !section.equals(q.section)) continue;
                rows.add(ProfileApi.question(st, q));
            }
            if (page >= 0) rows = rows.subList(Math.min(rows.size(), page * PAGE), Math.min(rows.size(), (page + 1) * PAGE));
            return rows.isEmpty() ? StubServer.Reply.json(EMPTY) : StubServer.Reply.json(ProfileApi.map("Result", rows));
        }
    }

    /** Per lesson: how many questions s answered and how many of s's answers were confirmed. */
    static StubServer.Reply counts(Store st, Store.Student s) {
        Map<String, List<Integer>> answered = new LinkedHashMap<>();
        Map<String, Integer> confirmed = new LinkedHashMap<>();
        if (s != null) for (Store.Answer a : ProfileApi.answersOf(st, s)) {
            Store.Question q = st.question(a.questionId);
            if (q == null) continue;
            List<Integer> qs = answered.computeIfAbsent(q.lessonCode, k -> new ArrayList<>());
            if (!qs.contains(q.id)) qs.add(q.id);
            confirmed.merge(q.lessonCode, a.confirmed ? 1 : 0, Integer::sum);
        }
        List<Object> result = new ArrayList<>();
        for (Map.Entry<String, List<Integer>> e : answered.entrySet()) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("LessonCode", e.getKey());
            r.put("countQues", String.valueOf(e.getValue().size()));
            r.put("AnswerConfirm", String.valueOf(confirmed.get(e.getKey())));
            result.add(r);
        }
        return StubServer.Reply.json(ProfileApi.map("Result", result));
    }
}
