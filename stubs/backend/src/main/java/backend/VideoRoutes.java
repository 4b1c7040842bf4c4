// Stands in for the app's backend: the short-video screens (P2).
package backend;

/** The calls of the short-video screens (P2), on the Store's collections. */
public class VideoRoutes {
    static void install(BackendServer server) {
    }
}
