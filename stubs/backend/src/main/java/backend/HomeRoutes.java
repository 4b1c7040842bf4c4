// Stands in for the app's backend: the files the start chain downloads (splash ad, new version) and the app's usage reports (report/log).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

/**
 * The files the start chain downloads: the splash ad (cached by DownLoadIntentService for the next
 * start) and the package of the newest version (VersionUpdateDialog), one path per record of the
 * "home_files" collection. A picture (type image/…) is answered with the stand-in's plain picture;
 * another file's body is its record (name, type, version) in the answer envelope: the app stores it
 * as the downloaded file. And the app's
 * batched usage events (report/log), kept in "home_events", and the crash screen's reports
 * (index/androidtrace), kept in "home_traces".
 */
public class HomeRoutes {
    static void install(BackendServer server) {
        Store store = server.store;
        for (JsonObject file : store.list("home_files")) {
            String path = Store.text(file, "path");
            if (Store.text(file, "type").startsWith("image/")) {
                server.files.put(path, server.placeholder);
                continue;
            }
            server.route(path, r -> Reply.ok(Store.without(store.find("home_files", "path", path), "path")));
        }
        server.route("report/log", r -> report(store, r));
        server.route("index/androidtrace", r -> trace(store, r));
    }

    /** Stores the crash details the crash screen sends. */
    private static Reply trace(Store store, Request r) {
        JsonObject trace = new JsonObject();
        trace.addProperty("trace", r.param("trace"));
        store.add("home_traces", null, trace);
        return Reply.ok(null);
    }

    /** Stores each event of the batch (a JSON array in "events") with the sender's msgid. */
    private static Reply report(Store store, Request r) {
        JsonElement events;
        try {
            events = new JsonParser().parse(r.param("events"));
        } catch (JsonSyntaxException e) {
            return Reply.fail(Reply.BAD_PARAMS, "events");
        }
        if (!events.isJsonArray()) {
            return Reply.fail(Reply.BAD_PARAMS, "events");
        }
        for (JsonElement e : events.getAsJsonArray()) {
            JsonObject event = e.getAsJsonObject().deepCopy();
            event.addProperty("msgid", r.param("msgid"));
            store.add("home_events", null, event);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", events.getAsJsonArray().size());
        return Reply.ok(data);
    }
}
