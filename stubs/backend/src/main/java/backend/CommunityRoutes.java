// Stands in for the app's backend: the community screens (P9).
package backend;

/** The calls of the community screens (P9), on the Store's collections. */
public class CommunityRoutes {
    static void install(BackendServer server) {
    }
}
