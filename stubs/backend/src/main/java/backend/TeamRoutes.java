// Stands in for the app's backend: the team screens (P7).
package backend;

/** The calls of the team screens (P7), on the Store's collections. */
public class TeamRoutes {
    static void install(BackendServer server) {
    }
}
