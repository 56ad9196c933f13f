package stubserver;

/** Endpoints of the server stand-in (see StubServer). */
final class PurchaseApi {
    private PurchaseApi() {
    }

    static void register() {
    }
}
