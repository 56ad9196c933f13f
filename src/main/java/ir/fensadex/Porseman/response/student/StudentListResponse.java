package ir.fensadex.Porseman.response.student;

import e.b.c.x.c_2;

import java.util.List;

/**
 * Holds the "Result" list of students, which is null when absent.
 */
public class StudentListResponse {
    @c_2("Result")
    private List<Student> result;

    public List<Student> getResult() {
        return result;
    }
}
