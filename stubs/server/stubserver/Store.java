package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

/** The server stand-in's state, in memory; every reply is computed from it. Endpoints lock on it. */
public final class Store {

    public static final class Student {
        public String code;          // student code, shown to others and used in lists
        public String token;         // 32-character security value the app stores
        public String phone = "";
        public String firstName = "";
        public String lastName = "";
        public String grade = "";    // "7".."10","111","121"
        public String field = "0";
        public String bio = "";
        public String image = "";    // file name under the image folder, "" for none
        public int score;
        public boolean blocked;
        public boolean guest;
        public String status = "";   // "" none, "Cordinator", or a restriction such as "Ask"
        public String statusLevel = "";  // coordinator "Top" | "Medium" | other; restriction level
        public String statusReason = "";
        public String statusExpire = ""; // "yyyy/MM/dd-HH:mm:ss" on the server's clock

        /** Coordinator rights hold only while the stored grant has not expired. */
        public boolean coordinator() {
            return "Cordinator".equals(status) && statusExpire.compareTo(now()) > 0;
        }
        public String limitationExpire; // "MM/dd/yyyy HH:mm:ss" or null
        public String chat = "";
        public String notifyId = "";
        public String dailyPointDay = ""; // day of the month of the last daily login point (StartApi)
    }

    public static final class Question {
        public int id;
        public String studentCode;
        public String lessonCode = "";  // course code as the app sends it, e.g. "10101"
        public String section = "";     // 1-based section number of the lesson, e.g. "3"
        public String text = "";        // as sent: '\' written as '/', formulas appended as "$$ ... $$"
        public String kind = "";        // "1".."7" (ChooseQuestionKind)
        public String image = "";    // file name under the image folder, "" for none
        public String date;
        public boolean confirmed;
        public Set<String> likedBy = new LinkedHashSet<>();
        public List<String> reports = new ArrayList<>();
    }

    public static final class Answer {
        public int id;
        public int questionId;
        public String studentCode;
        public String text = "";
        public String image = "";
        public String date;
        public boolean confirmed;
        public String confirmedBy = "";  // code of the student who confirmed it
        public String editedBy = "";     // code of the coordinator who last edited it
        public Set<String> likedBy = new LinkedHashSet<>();
    }

    public static final class Comment {
        public int id;
        public int answerId;
        public String studentCode;
        public String text = "";
        public String date;
    }

    /** Server settings the version check sends. */
    public String version = "000F";       // CheckVer: the version that must update, and "T" when forced
    public String updateUrl = "https://api.example/app/update";
    public String others = "1110";
    public String adsImage = "";
    public String adsUrl = "";
    public String adsText = "";

    public final Map<String, Student> students = new LinkedHashMap<>();   // by code
    public final List<Question> questions = new ArrayList<>();
    public final List<Answer> answers = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public final Set<String> follows = new LinkedHashSet<>();              // "follower>followed"
    public final Map<String, String> smsCodes = new LinkedHashMap<>();     // phone -> last code sent
    public final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>(); // images by file name, served at any path ending in it
    // purchase (PurchaseApi): orders made by the payment-link request; the gateway stand-in never marks one paid
    public static final class Purchase {
        public int id;
        public String studentCode;
        public int plan;             // 1, 2 or 4 (one month, six months, one year)
        public String discount = ""; // discount code given, "" for none
    }
    public final List<Purchase> purchases = new ArrayList<>();
    public final Map<String, Integer> discountCodes = new LinkedHashMap<>(); // code -> percent off
    private int nextId = 1;

    public synchronized int newId() {
        return nextId++;
    }

    public synchronized Student byToken(String token) {
        for (Student s : students.values()) if (s.token.equals(token)) return s;
        return null;
    }

    public synchronized Student byPhone(String phone) {
        for (Student s : students.values()) if (s.phone.equals(phone)) return s;
        return null;
    }

    public synchronized Question question(int id) {
        for (Question q : questions) if (q.id == id) return q;
        return null;
    }

    public synchronized Answer answer(int id) {
        for (Answer a : answers) if (a.id == id) return a;
        return null;
    }

    /** The question with the code the app sends, or null when there is none. */
    public synchronized Question question(String code) {
        try {
            return question(Integer.parseInt(code.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The answer with the code the app sends, or null when there is none. */
    public synchronized Answer answer(String code) {
        try {
            return answer(Integer.parseInt(code.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public synchronized List<Answer> answersOf(int questionId) {
        List<Answer> list = new ArrayList<>();
        for (Answer a : answers) if (a.questionId == questionId) list.add(a);
        return list;
    }

    /**
     * The student with this token. A guest token of the app (R.string.Grade*Invite) that no student
     * holds yet becomes a guest student of that grade on first use.
     */
    public synchronized Student byTokenOrGuest(String token) {
        Student s = byToken(token);
        String[] gradeField = guestTokens().get(token);
        if (s == null && gradeField != null) {
            s = addStudent();
            s.token = token;
            s.guest = true;
            s.firstName = "Guest";
            s.lastName = "Student";
            s.grade = gradeField[0];
            s.field = gradeField[1];
        }
        return s;
    }

    private static Map<String, String> appStrings;

    /** The app's string resources by name, read once from src/main/res/values/*.xml. */
    public static synchronized Map<String, String> appStrings() {
        if (appStrings == null) {
            Map<String, String> m = new LinkedHashMap<>();
            java.util.regex.Pattern p = java.util.regex.Pattern.compile("<string name=\"([^\"]+)\"[^>]*>([^<]*)</string>");
            java.io.File[] files = new java.io.File("src/main/res/values").listFiles((d, n) -> n.endsWith(".xml"));
            for (java.io.File f : files == null ? new java.io.File[0] : files) {
                try {
                    java.util.regex.Matcher x = p.matcher(new String(java.nio.file.Files.readAllBytes(f.toPath()), "UTF-8"));
                    while (x.find()) m.put(x.group(1), x.group(2));
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            appStrings = m;
        }
        return appStrings;
    }

    /** Guest tokens (values of R.string.Grade<class>Invite) -> {grade, field}: Grade7 -> 7/0, Grade102 -> 10/2, Grade113 -> 111/3. */
    public static Map<String, String[]> guestTokens() {
        Map<String, String[]> m = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : appStrings().entrySet()) {
            java.util.regex.Matcher x = java.util.regex.Pattern.compile("Grade(\\d+)Invite").matcher(e.getKey());
            if (!x.matches()) continue;
            String c = x.group(1);
            m.put(e.getValue(), c.length() == 1 ? new String[]{c, "0"}
                    : new String[]{c.startsWith("10") ? "10" : c.substring(0, 2) + "1", c.substring(2)});
        }
        return m;
    }

    /** A new student with a fresh code and a 32-character token. */
    public synchronized Student addStudent() {
        Student s = new Student();
        s.code = String.valueOf(1000 + newId());
        s.token = randomToken();
        s.chat = "chat" + s.code;   // each student's own chat code (StudentChat), so lists can tell whose a question is
        students.put(s.code, s);
        return s;
    }

    public static String randomToken() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 32; i++) b.append(chars.charAt(ThreadLocalRandom.current().nextInt(chars.length())));
        return b.toString();
    }

    /** How far the server's clock runs ahead of this machine's, so tests can move it to another day. */
    public static long clockAheadMillis;

    /** The server's clock in the form the app reads ("yyyy/MM/dd-HH:mm:ss"). */
    public static String now() {
        return new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss").format(new Date(System.currentTimeMillis() + clockAheadMillis));
    }
}
