package ir.fensadex.Porseman.response;

import e.b.c.x.c_2;

/**
 * Holds the "Result" string of a response, which is null when absent.
 */
public class ResultResponse {
    @c_2("Result")
    private String result;

    public String getResult() {
        return result;
    }
}
