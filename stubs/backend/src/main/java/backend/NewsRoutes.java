// Stands in for the app's backend: the news feed, news detail and comment screens (P3).
package backend;

/** The calls of the news feed, news detail and comment screens (P3), on the Store's collections. */
public class NewsRoutes {
    static void install(BackendServer server) {
    }
}
