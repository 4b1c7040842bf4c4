// Stands in for the app's backend: the Home shell's own calls (parts.md 1.1-1.2).
package backend;

/** The calls of the Home shell's own calls (parts.md 1.1-1.2), on the Store's collections. */
public class HomeRoutes {
    static void install(BackendServer server) {
    }
}
