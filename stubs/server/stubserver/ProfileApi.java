package stubserver;

/** Endpoints of the server stand-in (see StubServer). */
final class ProfileApi {
    private ProfileApi() {
    }

    static void register() {
    }
}
