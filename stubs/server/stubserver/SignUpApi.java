package stubserver;

/** Endpoints of the server stand-in (see StubServer). */
final class SignUpApi {
    private SignUpApi() {
    }

    static void register() {
    }
}
