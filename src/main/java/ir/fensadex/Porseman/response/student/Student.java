/*
 * Holds one student entry parsed by Gson from the StudentName, StudentImage, StudentScore and
 * StudentChat keys. The score stays a String, and the image key here differs from Question's
 * StudentImg.
 */
package ir.fensadex.Porseman.response.student;

import com.google.gson.annotations.SerializedName;

public class Student {

    @SerializedName("StudentName")
    private String studentName;

    @SerializedName("StudentImage")
    private String studentImage;

    @SerializedName("StudentScore")
    private String studentScore;

    @SerializedName("StudentChat")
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
