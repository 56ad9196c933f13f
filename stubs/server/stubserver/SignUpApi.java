package stubserver;

import java.util.Base64;
import java.util.Collections;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Endpoints of the server stand-in (see StubServer): SMS code request and check, the profile sent
 * at sign-up and from the profile editor, and the name/grade form of Update_Grade. The SMS itself is
 * a plain stand-in: the code sent is kept in Store.smsCodes, where a test reads it.
 */
final class SignUpApi {
    private SignUpApi() {
    }

    static void register() {
        // GetSms + phone: a new random 4-digit code for that phone.
        StubServer.route("/signup/sms", req -> {
            String phone = req.param("phone");
            if (!phone.matches("\\d{11}")) return result("ERROR");
            synchronized (StubServer.store()) {
                StubServer.store().smsCodes.put(phone, String.format("%04d", ThreadLocalRandom.current().nextInt(10000)));
            }
            return result("Ok");
        });

        // VerCode + phone & code: the student's 32-character token for the right code (a new
        // student on first sign-up of that phone), the wrong-code value otherwise.
        StubServer.route("/signup/verify", req -> {
            String phone = req.param("phone");
            String key = StubServer.appString("CodingVer7");
            Store store = StubServer.store();
            synchronized (store) {
                String sent = store.smsCodes.get(phone);
                if (sent == null || !sent.equals(req.param("code"))) {
                    return StubServer.Reply.json(Collections.singletonMap(key, StubServer.appString("CodingVer9")));
                }
                store.smsCodes.remove(phone);
                Store.Student s = store.byPhone(phone);
                if (s == null) {
                    s = store.addStudent();
                    s.phone = phone;
                }
                return StubServer.Reply.json(Collections.singletonMap(key, s.token));
            }
        });

        // Retrofit SendProfileData (GetInfo with the token, NEditeProfile with the student code).
        StubServer.route("/api/signup/profile", req -> {
            Store store = StubServer.store();
            synchronized (store) {
                Store.Student s = store.byToken(req.param("student"));
                if (s == null) s = store.students.get(req.param("student"));
                if (s == null || s.guest) return result("ERROR");
                return save(store, s, req.param("first_name"), req.param("last_name"), req.param("image"),
                        req.param("grade"), req.param("field"), req.param("notify_id"), req.param("bio"));
            }
        });

        // Update_Grade's form: names and image arrive URL-encoded twice, so decode once more here.
        StubServer.route("/signup/sendinfo", req -> {
            Store store = StubServer.store();
            synchronized (store) {
                Store.Student s = store.students.get(req.param(StubServer.appString("studenty")));
                if (s == null || s.guest) return result("ERROR");
                return save(store, s, StubServer.decode(req.param(StubServer.appString("studendname"))),
                        StubServer.decode(req.param(StubServer.appString("studendname2"))), StubServer.decode(req.param(StubServer.appString("imagestu"))),
                        req.param(StubServer.appString("levelfeild")), req.param(StubServer.appString("feildlevel")), req.param(StubServer.appString("notify")), null);
            }
        });
    }

    /** Stores the profile; a null bio keeps the stored one, an empty image (or "Nothing") the stored image. */
    private static StubServer.Reply save(Store store, Store.Student s, String first, String last, String image,
                                         String grade, String field, String notifyId, String bio) {
        if (first.trim().isEmpty() || last.trim().isEmpty()
                || !grade.matches("7|8|9|10|111|121") || !field.matches("[0-3]")) {
            return result("ERROR");
        }
        byte[] picture = null;
        if (!image.isEmpty() && !image.equals("Nothing")) {
            try {
                picture = Base64.getMimeDecoder().decode(image);
            } catch (IllegalArgumentException e) {
                return result("ERROR");
            }
        }
        s.firstName = first;
        s.lastName = last;
        s.grade = grade;
        s.field = field;
        s.notifyId = notifyId;
        if (bio != null) s.bio = bio;
        if (picture != null) {
            s.image = "student" + s.code + "_" + store.newId() + ".jpg";
            store.files.put(s.image, picture);
        }
        return result("Ok");
    }

    private static StubServer.Reply result(String value) {
        return StubServer.Reply.json(Collections.singletonMap("Result", value));
    }
}
