/*
 * Carries the Result value of a server reply as a String.
 */
package ir.fensadex.Porseman.response;

import com.google.gson.annotations.SerializedName;

public class ResultResponse {
    @SerializedName("Result")
    private String result;

    public String getResult() {
        return result;
    }
}
