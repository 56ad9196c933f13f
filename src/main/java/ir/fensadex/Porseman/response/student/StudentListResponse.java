/*
 * Wraps the reply's Result array of Student entries. getResult returns null when Result is absent.
 */
package ir.fensadex.Porseman.response.student;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentListResponse {
    @SerializedName("Result")
    private List<Student> result;

    public List<Student> getResult() {
        return result;
    }
}
