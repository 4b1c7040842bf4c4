// Stands in for the app's backend: the Home shell's own calls (parts.md 1.1-1.2).
package backend;

import com.google.gson.JsonObject;

/**
 * The files the start chain downloads: the splash ad (cached by DownLoadIntentService for the next
 * start) and the package of the newest version (VersionUpdateDialog), one path per record of the
 * "home_files" collection. The stand-in's answers are JSON, so each file's body is its record (name,
 * type, version) in the answer envelope: the app stores it as the downloaded file.
 */
public class HomeRoutes {
    static void install(BackendServer server) {
        Store store = server.store;
        for (JsonObject file : store.list("home_files")) {
            String path = Store.text(file, "path");
            server.route(path, r -> Reply.ok(Store.without(store.find("home_files", "path", path), "path")));
        }
    }
}
