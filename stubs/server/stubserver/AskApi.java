package stubserver;

/** Endpoints of the server stand-in (see StubServer). */
final class AskApi {
    private AskApi() {
    }

    static void register() {
    }
}
