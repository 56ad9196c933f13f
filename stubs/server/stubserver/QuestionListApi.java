package stubserver;

/** Endpoints of the server stand-in (see StubServer). */
final class QuestionListApi {
    private QuestionListApi() {
    }

    static void register() {
    }
}
