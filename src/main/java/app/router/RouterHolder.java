package app.router;

/** Holds the Router the app registered, if any. */
public final class RouterHolder {
    public static final Companion companion = new Companion();

    private static Router router;

    public static final class Companion {
        public Router getRouter() {
            return router;
        }

        public void setRouter(Router value) {
            router = value;
        }
    }
}
