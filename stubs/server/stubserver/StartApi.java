package stubserver;

/** Endpoints of the server stand-in (see StubServer). */
final class StartApi {
    private StartApi() {
    }

    static void register() {
    }
}
