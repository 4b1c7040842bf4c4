// Stands in for the app's backend: the data library screens (P6).
package backend;

/** The calls of the data library screens (P6), on the Store's collections. */
public class DataRoutes {
    static void install(BackendServer server) {
    }
}
