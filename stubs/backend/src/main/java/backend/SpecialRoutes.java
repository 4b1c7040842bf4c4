// Stands in for the app's backend: the specials, news search and self-media author screens (P4).
package backend;

/** The calls of the specials, news search and self-media author screens (P4), on the Store's collections. */
public class SpecialRoutes {
    static void install(BackendServer server) {
    }
}
