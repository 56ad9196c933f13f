package ir.fensadex.Porseman.response;

import e.b.c.x.c_2;

/**
 * Holds the "Message" string of a response, which is null when absent.
 */
public class MessageResponse {
    @c_2("Message")
    private String message;

    public String getMessage() {
        return message;
    }
}
