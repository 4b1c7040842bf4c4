// Stands in for the app's backend: the player, referee and CUFA enrollment screens (P8).
package backend;

/** The calls of the player, referee and CUFA enrollment screens (P8), on the Store's collections. */
public class PlayerRoutes {
    static void install(BackendServer server) {
    }
}
