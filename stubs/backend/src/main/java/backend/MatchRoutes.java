// Stands in for the app's backend: the match centre, match detail, live and match chat screens (P5).
package backend;

/** The calls of the match centre, match detail, live and match chat screens (P5), on the Store's collections. */
public class MatchRoutes {
    static void install(BackendServer server) {
    }
}
