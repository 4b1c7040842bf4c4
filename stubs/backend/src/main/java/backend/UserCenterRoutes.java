// Stands in for the app's backend: the user centre screens (P10).
package backend;

/** The calls of the user centre screens (P10), on the Store's collections. */
public class UserCenterRoutes {
    static void install(BackendServer server) {
    }
}
