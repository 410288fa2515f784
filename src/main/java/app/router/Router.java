package app.router;

/** A navigation the app can swap in (see RouterHolder): opens its page, of the given type. */
public interface Router {
    void navigate(int type);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** navigate with its default type 0 when bit 1 of mask is set. */
        public static void navigate$default(Router router, int type, int mask, Object marker) {
            router.navigate((mask & 1) != 0 ? 0 : type);
        }
    }
}
