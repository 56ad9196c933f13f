package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the question detail screens: the question with its answers and their comments,
 * likes of a question and of an answer, comments, and reports.
 */
final class DetailApi {
    /** Comments one student may write under one answer (the app's own limit is the same). */
    static final int MAX_COMMENTS = 3;

    private DetailApi() {
    }

    static void register() {
        // One question in both key sets: the older screens read one answer with its "Comment"
        // list in flat keys, the newer ones read "Answers", each with its "Comments".
        StubServer.route("/detail/QuestionInfo", req -> {
            Store st = StubServer.store();
            synchronized (st) {
                Store.Question q = st.question(req.param("QuestionCode"));
                List<Object> result = new ArrayList<>();
                if (q != null) result.add(questionInfo(st, q));
                return StubServer.Reply.json(map("Result", result));
            }
        });
        // Older screens: "OK" once, "ERROR" for a second like, a guest or an unknown question.
        StubServer.route("/detail/LikeQuestion", req -> {
            Store st = StubServer.store();
            synchronized (st) {
                Store.Student s = st.students.get(req.param("StudentCode"));
                Store.Question q = st.question(req.param("QuestionCode"));
                boolean ok = s != null && !s.guest && q != null && q.likedBy.add(s.code);
                return StubServer.Reply.json(map("Result", ok ? "OK" : "ERROR"));
            }
        });
        // The app's NQuestionDetail1 text once, "ERROR" for a second like, a guest or an unknown answer.
        StubServer.route("/api/detail/LikeAnswer", req -> {
            Store st = StubServer.store();
            synchronized (st) {
                Store.Student s = st.students.get(req.param("StudentCode"));
                Store.Answer a = st.answer(req.param("AnswerCode"));
                boolean ok = s != null && !s.guest && a != null && a.likedBy.add(s.code);
                return StubServer.Reply.json(map("Result", ok ? StubServer.appString("NQuestionDetail1") : "ERROR"));
            }
        });
        // CommentText arrives URL-encoded twice with '@' for spaces. NComment names the answer; the
        // older comment dialog only knows the question, whose first answer it comments on.
        StubServer.route("/detail/Comment", req -> {
            Store st = StubServer.store();
            synchronized (st) {
                Store.Student s = st.students.get(req.param("StudentCode"));
                Store.Answer a = req.param("AnswerCode").isEmpty()
                        ? shownAnswer(st, st.question(req.param("QuestionCode")))
                        : st.answer(req.param("AnswerCode"));
                String text = StubServer.decode(req.param("CommentText")).replace('@', ' ').trim();
                if (s == null || s.guest || s.blocked || a == null || text.isEmpty()
                        || commentsBy(st, a, s) >= MAX_COMMENTS) {
                    return StubServer.Reply.json(map("Result", "ERROR"));
                }
                Store.Comment c = new Store.Comment();
                c.id = st.newId();
                c.answerId = a.id;
                c.studentCode = s.code;
                c.text = text;
                c.date = Store.now();
                st.comments.add(c);
                return StubServer.Reply.json(map("Result", StubServer.appString("Ncomment6")));
            }
        });
        // Kept on the question with the reason and the cause; one report per student and cause.
        // The status key and the success value are the app's CodingGet14 and Nreport2.
        StubServer.route("/detail/Report", req -> {
            Store st = StubServer.store();
            synchronized (st) {
                Store.Student s = st.students.get(req.param("StudentCode"));
                Store.Question q = st.question(req.param("QuestionCode"));
                String report = s == null ? "" : s.code + ":" + req.param("ReportNote") + ":" + req.param("ReportType");
                boolean ok = s != null && q != null && !reportedBy(q, s.code + ":" + req.param("ReportNote") + ":");
                if (ok) q.reports.add(report);
                return StubServer.Reply.json(map(StubServer.appString("CodingGet14"), ok ? StubServer.appString("Nreport2") : "ERROR"));
            }
        });
    }

    static Map<String, Object> questionInfo(Store st, Store.Question q) {
        Store.Student asker = st.students.get(q.studentCode);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("QuestionText", q.text.replace(' ', '@'));
        r.put("QuestionCode", String.valueOf(q.id));
        r.put("QuestionDate", q.date == null ? "" : q.date);
        r.put("SectionName", q.section);
        r.put("StudentName", name(asker).replace(' ', '+'));
        r.put("StudentImg", avatar(asker));
        r.put("StudentChat", asker == null ? "" : asker.chat);
        r.put("QuestionImage", ProfileApi.image(q.image));
        r.put("QuestionConfirm", q.confirmed ? "1" : "0");
        r.put("QuestionLog", "0");
        r.put("QuestionLike", String.valueOf(q.likedBy.size()));
        r.put("QuestionDisLike", "0");
        // flat keys: the answer the older screens show
        Store.Answer shown = shownAnswer(st, q);
        Store.Student answerer = shown == null ? null : st.students.get(shown.studentCode);
        r.put("AnswerCode", shown == null ? "" : String.valueOf(shown.id));
        r.put("StudentAnswerName", shown == null ? "" : name(answerer).replace(' ', '+'));
        r.put("AnswerText", shown == null ? "" : shown.text.replace(' ', '@'));
        r.put("AnswerDate", shown == null || shown.date == null ? "" : shown.date);
        r.put("AnswerImage", ProfileApi.image(shown == null ? null : shown.image));
        r.put("StudentAnswerImage", shown == null ? "[StudentImg]" : avatar(answerer));
        r.put("Comment", shown == null ? new ArrayList<>() : comments(st, shown));
        // nested keys
        List<Object> answers = new ArrayList<>();
        for (Store.Answer a : st.answersOf(q.id)) {
            Store.Student w = st.students.get(a.studentCode);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("AnswerCode", String.valueOf(a.id));
            m.put("StudentAnswerName", name(w).replace(' ', '+'));
            m.put("StudentChat", w == null ? "" : w.chat);
            m.put("StudentAnswerImage", avatar(w));
            m.put("AnswerText", a.text.replace(' ', '@'));
            m.put("AnswerDate", a.date == null ? "" : a.date);
            m.put("AnswerImage", ProfileApi.image(a.image));
            m.put("AnswerLike", String.valueOf(a.likedBy.size()));
            m.put("AnswerConfirm", a.confirmed ? "1" : "0");
            if (a.confirmed) m.put("StudentConfirmName", name(st.students.get(a.confirmedBy)));
            m.put("AnswerEdit", a.editedBy.isEmpty() ? "0" : "1");
            if (!a.editedBy.isEmpty()) m.put("StudentEditName", name(st.students.get(a.editedBy)));
            m.put("Comments", comments(st, a));
            answers.add(m);
        }
        r.put("Answers", answers);
        return r;
    }

    static List<Object> comments(Store st, Store.Answer a) {
        List<Object> list = new ArrayList<>();
        for (Store.Comment c : st.comments) {
            if (c.answerId != a.id) continue;
            Store.Student w = st.students.get(c.studentCode);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("CommentText", c.text.replace(' ', '@'));
            // the app counts its own comments by "first name + space + last name"
            m.put("StudentCommentName", name(w));
            m.put("StudentCommentImage", w == null || w.image.isEmpty() ? ProfileApi.NO_PICTURE : "/" + w.image);
            m.put("CommentDate", c.date == null ? "" : c.date);
            m.put("StudentChat", w == null ? "" : w.chat);
            list.add(m);
        }
        return list;
    }

    /** The answer the older screens show for a question: the confirmed one, else the first. */
    static Store.Answer shownAnswer(Store st, Store.Question q) {
        if (q == null) return null;
        List<Store.Answer> answers = st.answersOf(q.id);
        for (Store.Answer a : answers) if (a.confirmed) return a;
        return answers.isEmpty() ? null : answers.get(0);
    }

    static int commentsBy(Store st, Store.Answer a, Store.Student s) {
        int n = 0;
        for (Store.Comment c : st.comments) if (c.answerId == a.id && c.studentCode.equals(s.code)) n++;
        return n;
    }

    static boolean reportedBy(Store.Question q, String prefix) {
        for (String r : q.reports) if (r.startsWith(prefix)) return true;
        return false;
    }

    static String name(Store.Student s) {
        return s == null ? "" : s.firstName + " " + s.lastName;
    }

    static String avatar(Store.Student s) {
        return s == null || s.image.isEmpty() ? "[StudentImg]" : "/" + s.image;
    }

    static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }
}
