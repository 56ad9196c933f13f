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
        public int reportsInMonth;
    }

    public static final class Question {
        public int id;
        public String studentCode;
        public String lessonCode = "";
        public String section = "";
        public String text = "";
        public String kind = "";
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
        public Set<String> likedBy = new LinkedHashSet<>();
        public List<String> reports = new ArrayList<>();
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

    public synchronized List<Answer> answersOf(int questionId) {
        List<Answer> list = new ArrayList<>();
        for (Answer a : answers) if (a.questionId == questionId) list.add(a);
        return list;
    }

    /** A new student with a fresh code and a 32-character token. */
    public synchronized Student addStudent() {
        Student s = new Student();
        s.code = String.valueOf(1000 + newId());
        s.token = randomToken();
        students.put(s.code, s);
        return s;
    }

    public static String randomToken() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 32; i++) b.append(chars.charAt(ThreadLocalRandom.current().nextInt(chars.length())));
        return b.toString();
    }

    /** The server's clock in the form the app reads ("yyyy/MM/dd-HH:mm:ss"). */
    public static String now() {
        return new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss").format(new Date());
    }
}
