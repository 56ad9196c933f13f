/*
 * Carries the Message string of a server reply, which is null when absent.
 */
package ir.fensadex.Porseman.response;

import com.google.gson.annotations.SerializedName;

public class MessageResponse {
    @SerializedName("Message")
    private String message;

    public String getMessage() {
        return message;
    }
}
