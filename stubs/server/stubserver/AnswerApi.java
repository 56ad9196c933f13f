package stubserver;

/** Endpoints of the server stand-in (see StubServer). */
final class AnswerApi {
    private AnswerApi() {
    }

    static void register() {
    }
}
