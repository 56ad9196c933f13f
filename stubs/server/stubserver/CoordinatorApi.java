package stubserver;

/** Endpoints of the server stand-in (see StubServer). */
final class CoordinatorApi {
    private CoordinatorApi() {
    }

    static void register() {
    }
}
