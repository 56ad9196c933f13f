package ir.fensadex.Porseman.response.student;

import e.b.c.x.c_2;

/**
 * One student entry. StudentScore stays a String, and any missing key leaves its field null.
 */
public class Student {

    @c_2("StudentName")
    private String studentName;

    @c_2("StudentImage")
    private String studentImage;

    @c_2("StudentScore")
    private String studentScore;

    @c_2("StudentChat")
    private String chat;

    public String getChat() {
        return chat;
    }

    public String getStudentImage() {
        return studentImage;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentScore() {
        return studentScore;
    }
}
