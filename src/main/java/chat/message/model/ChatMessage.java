package chat.message.model;

/**
 * One chat message as ChatAdapter shows it: text, or an image carried as Base64 content.
 */
public class ChatMessage {
    private final String content;
    private final String date;
    private final boolean text;
    private final boolean incoming;

    public ChatMessage(String content, String date, boolean text, boolean incoming) {
        this.content = content;
        this.date = date;
        this.text = text;
        this.incoming = incoming;
    }

    public boolean isText() {
        return text;
    }

    public boolean isIncoming() {
        return incoming;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }
}
