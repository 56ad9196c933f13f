package stubserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the server stand-in (see StubServer): another student's profile, follower and
 * following lists, follow/unfollow, a student's questions and answers, top students by period.
 *
 * Follows are stored as "follower>followed" codes. In the lists the app reads, "follower" holds the
 * students this one follows and "following" the students who follow this one (FollowerCount and
 * FollowingCount likewise), as the app's counts and its "already followed" check read them.
 */
final class ProfileApi {
    static final String NO_PICTURE = "/themes/base/images/nopicture.png";

    private ProfileApi() {
    }

    static void register() {
        // NProfileDialoge: another student's profile, seen by the student with StudentCode.
        StubServer.route("/service/profile/", req -> {
            Store st = StubServer.store();
            synchronized (st) {
                Store.Student me = st.students.get(req.param("StudentCode"));
                Store.Student s = byChat(st, req.param("StudentChat"));
                if (s == null) return StubServer.Reply.json(map("Result", "Nothing"));
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("StudentFName", s.firstName);
                r.put("StudentLName", s.lastName);
                r.put("StudentLevel", s.grade);
                r.put("StudentField", s.field);
                r.put("StudentScore", String.valueOf(s.score));
                r.put("StudentImg", image(s.image));
                r.put("StudentBio", s.bio);
                r.put("CountQuestion", String.valueOf(questionsOf(st, s).size()));
                r.put("CountAnswer", String.valueOf(answersOf(st, s).size()));
                r.put("FollowerCount", String.valueOf(followed(st, s).size()));
                r.put("FollowingCount", String.valueOf(followers(st, s).size()));
                r.put("Follow", String.valueOf(me != null && st.follows.contains(me.code + ">" + s.code)));
                r.put("countAnswerConfirm", String.valueOf(confirmedAnswers(st, s)));
                r.put("Studentchat", s.chat);
                return StubServer.Reply.json(map("Result", r));
            }
        });
        // ProfileFragment / ProfileTabFragment: my lists, by my code.
        StubServer.route("/service/profile/follows/", req -> {
            Store st = StubServer.store();
            synchronized (st) {
                return StubServer.Reply.json(lists(st, st.students.get(req.param("StudentCode"))));
            }
        });
        // NFollowerList: the lists of the student with that chat code.
        StubServer.route("/service/profile/followsother/", req -> {
            Store st = StubServer.store();
            synchronized (st) {
                return StubServer.Reply.json(lists(st, byChat(st, req.param("StudentChat"))));
            }
        });
        // Flag "1": StudentCode follows the student with StudentChat; "0": unfollows.
        StubServer.route("/api/profile/FollowUnFollow", req -> {
            Store st = StubServer.store();
            synchronized (st) {
                Store.Student me = st.students.get(req.param("StudentCode"));
                Store.Student other = byChat(st, req.param("StudentChat"));
                if (me == null || other == null || me == other) return StubServer.Reply.json(map("Result", "ERROR"));
                String key = me.code + ">" + other.code;
                if (req.param("Flag").equals("1")) st.follows.add(key);
                else st.follows.remove(key);
                return StubServer.Reply.json(map("Result", "Ok"));
            }
        });
        // Top students of a period ("daily", "weekly", "monthly"), best first, by the points their
        // answers of that period earned (confirmed ones more).
        StubServer.route("/api/profile/BestStudents", req -> {
            Store st = StubServer.store();
            synchronized (st) {
                Date since = since(req.param("Period"));
                Map<Store.Student, Integer> scores = new LinkedHashMap<>();
                for (Store.Answer a : st.answers) {
                    if (!within(a.date, since)) continue;
                    add(scores, st.students.get(a.studentCode), AnswerApi.ANSWER_POINTS + (a.confirmed ? CoordinatorApi.CONFIRM_POINTS : 0));
                }
                List<Map.Entry<Store.Student, Integer>> ranked = new ArrayList<>(scores.entrySet());
                ranked.sort((x, y) -> y.getValue() - x.getValue());
                List<Object> result = new ArrayList<>();
                for (Map.Entry<Store.Student, Integer> e : ranked) {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("StudentName", e.getKey().firstName + " " + e.getKey().lastName);
                    r.put("StudentImage", image(e.getKey().image));
                    r.put("StudentScore", String.valueOf(e.getValue()));
                    r.put("StudentChat", e.getKey().chat);
                    result.add(r);
                }
                return StubServer.Reply.json(map("Result", result));
            }
        });
        // NstudentQuestion: the questions a student asked.
        StubServer.route("/service/student/Question/", req -> {
            Store st = StubServer.store();
            synchronized (st) {
                Store.Student s = byChat(st, req.param("Studentchat"));
                List<Object> result = new ArrayList<>();
                if (s != null) for (Store.Question q : questionsOf(st, s)) result.add(question(st, q));
                return StubServer.Reply.json(map("Result", result));
            }
        });
        // NstudentQuestion: the questions a student answered, in one lesson ("" for all).
        StubServer.route("/service/student/Answer/", req -> {
            Store st = StubServer.store();
            synchronized (st) {
                Store.Student s = byChat(st, req.param("Studentchat"));
                String lesson = req.param("LessonCode");
                List<Object> result = new ArrayList<>();
                List<Integer> seen = new ArrayList<>();
                if (s != null) for (Store.Answer a : answersOf(st, s)) {
                    Store.Question q = st.question(a.questionId);
                    if (q == null || seen.contains(q.id) || !(lesson.isEmpty() || lesson.equals(q.lessonCode))) continue;
                    seen.add(q.id);
                    result.add(question(st, q));
                }
                return StubServer.Reply.json(map("Result", result));
            }
        });
        // The legacy Profile window: how many questions I asked.
        StubServer.route("/service/profile/questioncount/", req -> {
            Store st = StubServer.store();
            synchronized (st) {
                Store.Student s = st.students.get(req.param(StubServer.appString("CodingGetPro11").replace("=", "")));
                if (s == null) return StubServer.Reply.json(map(StubServer.appString("CodingArr"), StubServer.appString("CodingVer9")));
                List<Object> result = new ArrayList<>();
                result.add(map(StubServer.appString("CodingGetPro10"), String.valueOf(questionsOf(st, s).size())));
                Map<String, Object> reply = map(StubServer.appString("CodingArr"), "Ok");
                reply.put("Result", result);
                return StubServer.Reply.json(reply);
            }
        });
    }

    static Store.Student byChat(Store st, String chat) {
        if (chat.isEmpty()) return null;
        for (Store.Student s : st.students.values()) if (s.chat.equals(chat)) return s;
        return null;
    }

    static String image(String file) {
        return file == null || file.isEmpty() ? NO_PICTURE : "/files/" + file;
    }

    /** The students s follows. */
    static List<Store.Student> followed(Store st, Store.Student s) {
        List<Store.Student> list = new ArrayList<>();
        for (String f : st.follows) {
            String[] p = f.split(">");
            if (p[0].equals(s.code) && st.students.containsKey(p[1])) list.add(st.students.get(p[1]));
        }
        return list;
    }

    /** The students who follow s. */
    static List<Store.Student> followers(Store st, Store.Student s) {
        List<Store.Student> list = new ArrayList<>();
        for (String f : st.follows) {
            String[] p = f.split(">");
            if (p[1].equals(s.code) && st.students.containsKey(p[0])) list.add(st.students.get(p[0]));
        }
        return list;
    }

    static Map<String, Object> lists(Store st, Store.Student s) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("follower", s == null ? new ArrayList<>() : rows(followed(st, s)));
        r.put("following", s == null ? new ArrayList<>() : rows(followers(st, s)));
        return r;
    }

    static List<Object> rows(List<Store.Student> students) {
        List<Object> list = new ArrayList<>();
        for (Store.Student s : students) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("StudentFName", s.firstName);
            r.put("StudentLName", s.lastName);
            r.put("StudentScore", String.valueOf(s.score));
            r.put("StudentChat", s.chat);
            r.put("StudentImg", image(s.image));
            list.add(r);
        }
        return list;
    }

    static List<Store.Question> questionsOf(Store st, Store.Student s) {
        List<Store.Question> list = new ArrayList<>();
        for (Store.Question q : st.questions) if (q.studentCode.equals(s.code)) list.add(q);
        return list;
    }

    static List<Store.Answer> answersOf(Store st, Store.Student s) {
        List<Store.Answer> list = new ArrayList<>();
        for (Store.Answer a : st.answers) if (a.studentCode.equals(s.code)) list.add(a);
        return list;
    }

    static int confirmedAnswers(Store st, Store.Student s) {
        int n = 0;
        for (Store.Answer a : answersOf(st, s)) if (a.confirmed) n++;
        return n;
    }

    static Map<String, Object> question(Store st, Store.Question q) {
        Store.Student asker = st.students.get(q.studentCode);
        boolean answerConfirmed = false;
        List<Store.Answer> answers = st.answersOf(q.id);
        for (Store.Answer a : answers) answerConfirmed |= a.confirmed;
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("QuestionText", q.text);
        r.put("QuestionCode", String.valueOf(q.id));
        r.put("QuestionDate", q.date == null ? "" : q.date);
        r.put("SectionName", q.section);
        r.put("LessonName", q.lessonCode);
        r.put("StudentName", asker == null ? "" : (asker.firstName + " " + asker.lastName).replace(' ', '+'));
        r.put("QuestionLog", String.valueOf(answers.size()));
        r.put("QuestionLike", String.valueOf(q.likedBy.size()));
        r.put("QuestionDisLike", "0");
        r.put("AnswerConfirm", answerConfirmed ? "1" : "0");
        r.put("QuestionConfirm", q.confirmed ? "1" : "0");
        r.put("StudentImg", image(asker == null ? "" : asker.image));
        r.put("QuestionImage", image(q.image));
        r.put("StudentChat", asker == null ? "" : asker.chat);
        return r;
    }

    /** Start of the period: today at midnight, or 7 or 30 days back. */
    static Date since(String period) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (period.equals("weekly")) c.add(Calendar.DAY_OF_MONTH, -6);
        else if (period.equals("monthly")) c.add(Calendar.DAY_OF_MONTH, -29);
        return c.getTime();
    }

    static boolean within(String date, Date since) {
        if (date == null) return false;
        try {
            return !new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss").parse(date).before(since);
        } catch (ParseException e) {
            return false;
        }
    }

    static void add(Map<Store.Student, Integer> scores, Store.Student s, int points) {
        if (s != null) scores.merge(s, points, Integer::sum);
    }

    static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }
}
