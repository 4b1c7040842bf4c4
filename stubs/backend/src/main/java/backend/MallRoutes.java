// Stands in for the app's backend: the mall, task, quiz, diamond, pay and red packet screens (P11).
package backend;

/** The calls of the mall, task, quiz, diamond, pay and red packet screens (P11), on the Store's collections. */
public class MallRoutes {
    static void install(BackendServer server) {
    }
}
