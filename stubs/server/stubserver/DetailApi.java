package stubserver;

/** Endpoints of the server stand-in (see StubServer). */
final class DetailApi {
    private DetailApi() {
    }

    static void register() {
    }
}
