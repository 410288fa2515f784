package app.router;

import router.AppRouter;

/** Holds the Router the app registered; until one is, the sign-in page. */
public final class RouterHolder {
    public static final Companion companion = new Companion();

    private static Router router = type -> AppRouter.navigate("/login/loginActivity");

    public static final class Companion {
        public Router getRouter() {
            return router;
        }

        public void setRouter(Router value) {
            router = value;
        }
    }
}
