package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

/** Endpoints of the app's start: the version and settings check, and the student profile. */
final class StartApi {
    /** The daily login point: one point on the first profile fetch of each new day. */
    static final int DAILY_POINTS = 1;

    private StartApi() {
    }

    static void register() {
        StubServer.route("/service/version/", req -> {
            Store st = StubServer.store();
            synchronized (st) {
                Map<String, Object> check = new LinkedHashMap<>();
                check.put("CheckVer", st.version);
                check.put("CheckUrl", st.updateUrl);
                check.put("Others", st.others);
                check.put("AdsImage", st.adsImage);
                check.put("AdsUrl", st.adsUrl);
                check.put("AdsText", st.adsText);
                return StubServer.Reply.json(Map.of("FirstCheck", check));
            }
        });
        StubServer.route("/service/getprofile/", req -> {
            Store st = StubServer.store();
            synchronized (st) {
                Store.Student s = st.byTokenOrGuest(req.param("StudentSecurity"));
                if (s == null) return StubServer.Reply.json(Map.of("Result", "ERROR"));
                // a new day as the splash tells it: the day of the month after the date's second "/"
                String day = Store.now().split("/")[2].substring(0, 2);
                if (!day.equals(s.dailyPointDay)) {
                    s.dailyPointDay = day;
                    s.score += DAILY_POINTS;
                }
                return StubServer.Reply.json(Map.of(StubServer.appString("CodingArr"), profile(st, s)));
            }
        });
    }

    /** The profile object the splash reads, computed from the stored student and their posts. */
    static Map<String, Object> profile(Store st, Store.Student s) {
        int questions = 0;
        int answers = 0;
        int confirmed = 0;
        int reports = 0;
        for (Store.Question q : st.questions) {
            if (!q.studentCode.equals(s.code)) continue;
            questions++;
            reports += q.reports.size();
        }
        for (Store.Answer a : st.answers) {
            if (!a.studentCode.equals(s.code)) continue;
            answers++;
            if (a.confirmed) confirmed++;
        }
        Map<String, Object> p = new LinkedHashMap<>();
        p.put(StubServer.appString("CodingArr1"), s.firstName);
        p.put(StubServer.appString("CodingArr2"), s.lastName);
        p.put(StubServer.appString("CodingArr3"), s.grade);
        p.put(StubServer.appString("CodingArr4"), s.field);
        p.put(StubServer.appString("CodingArr6"), s.code);
        p.put("StudentScore", String.valueOf(s.score));
        p.put("StudentImg", s.image);
        p.put("StudentBlock", s.blocked ? "True" : "False");
        p.put("StudentTime", Store.now());
        p.put("StudentOption", s.status.isEmpty() ? "" : "{'" + StubServer.appString("Crdinator1") + "':{'"
                + StubServer.appString("Crdinator2") + "':'" + s.status + "','" + StubServer.appString("Crdinator3")
                + "':'" + s.statusLevel + "','" + StubServer.appString("Crdinator4") + "':'" + s.statusReason
                + "','EXPIRE':'" + s.statusExpire + "'}}");
        p.put("countAnswerConfirm", String.valueOf(confirmed));
        p.put("CountAnswer", String.valueOf(answers));
        p.put("CountQuestion", String.valueOf(questions));
        p.put("StudentBio", s.bio);
        p.put("ReportsInMonth", String.valueOf(reports));
        p.put("StudentChat", s.chat);
        if (s.limitationExpire != null) p.put("Limitation", Map.of("ExpireDate", s.limitationExpire));
        return p;
    }
}
