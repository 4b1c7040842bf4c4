// Stands in for the app's backend: the calls of the app's start chain (splash and home shell).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Device activation, the home / match / data / video channel lists, the app config (quiz switch,
 * red packet rounds, latest version), the operation positions (ads) and the IM account, from the
 * collections "activations", "home_channels", "match_channels", "competitions", "seasons",
 * "video_labels", "config" and "operation_positions".
 */
public class StartRoutes {

    static void install(BackendServer server) {
        Store store = server.store;
        server.route("ard/activate", r -> activate(store, r));
        server.route("v3/main/index/getChannelList", r -> Reply.ok(array(store.list("home_channels"))));
        server.route("match/getMatchChannel", r -> {
            JsonObject data = new JsonObject();
            data.add("channel_list", array(store.list("match_channels")));
            return Reply.ok(data);
        });
        server.route("v2/opta/data/channels", r -> Reply.ok(competitions(store, store.list("competitions"))));
        server.route("v2/matchs/data/competitions", r -> competitionGroups(store));
        server.route("homepage/showVideoType", r -> Reply.ok(array(store.list("video_labels"))));
        server.route("v3/common/initconfig/initConfig", r -> {
            JsonObject data = new JsonObject();
            data.add("guess", store.object("config").get("guess"));
            return Reply.ok(data);
        });
        server.route("v3/shortvideo/main/getInitConfig", r -> Reply.ok(store.object("config").get("red_packet")));
        server.route("v3/common/initconfig/operationPosition", r -> operationPositions(store));
        server.route("initbase/checkVersion", r -> checkVersion(store, r.param("version")));
        server.route("v2/tlssig/getUserSig", r -> imAccount(store, r));
    }

    /** A device (its mid and androidid) is activated once; later calls answer 201. */
    private static Reply activate(Store store, Request r) {
        String device = r.param("mid") + "|" + r.param("androidid");
        if (store.find("activations", "device", device) != null) {
            return Reply.fail(Reply.ALREADY_ACTIVATED, "已激活");
        }
        JsonObject activation = new JsonObject();
        activation.addProperty("device", device);
        activation.addProperty("time", AccountRoutes.now());
        store.add("activations", null, activation);
        return Reply.ok("激活成功", null);
    }

    /** The competitions, each with the seasons of the "seasons" collection that name it. */
    static JsonArray competitions(Store store, List<JsonObject> competitions) {
        JsonArray result = new JsonArray();
        for (JsonObject c : competitions) {
            JsonObject item = c.deepCopy();
            item.add("seasons", array(store.where("seasons", "competition_id", Store.text(c, "competition_id"))));
            result.add(item);
        }
        return result;
    }

    /** The competitions grouped by their "group" name, in the order the groups first appear. */
    private static Reply competitionGroups(Store store) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement c : competitions(store, store.list("competitions"))) {
            String name = Store.text(c.getAsJsonObject(), "group");
            if (!groups.containsKey(name)) {
                groups.put(name, new JsonArray());
            }
            groups.get(name).add(c);
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("name", e.getKey());
            group.add("group", e.getValue());
            result.add(group);
        }
        return Reply.ok(result);
    }

    /**
     * The positions running now (start_time <= now <= end_time, seconds; an empty bound is open),
     * as one list per screen, named by each record's "position".
     */
    private static Reply operationPositions(Store store) {
        long now = AccountRoutes.now();
        JsonObject data = new JsonObject();
        for (String screen : new String[]{"startup", "firstpage", "matchschedule", "shoppingmall",
                "matchdetail", "videodetail", "springscreen"}) {
            data.add(screen, new JsonArray());
        }
        for (JsonObject p : store.list("operation_positions")) {
            String start = Store.text(p, "start_time");
            String end = Store.text(p, "end_time");
            boolean running = (start.isEmpty() || Long.parseLong(start) <= now)
                    && (end.isEmpty() || now <= Long.parseLong(end));
            JsonElement list = data.get(Store.text(p, "position"));
            if (running && list != null) {
                list.getAsJsonArray().add(Store.without(p, "position"));
            }
        }
        return Reply.ok(data);
    }

    /** The latest version, with state "1" when it is newer than the version the app sent. */
    private static Reply checkVersion(Store store, String version) {
        JsonObject data = store.object("config").getAsJsonObject("app_version").deepCopy();
        data.addProperty("state", compareVersions(Store.text(data, "version"), version) > 0 ? "1" : "0");
        return Reply.ok(data);
    }

    /** Compares dotted versions number by number ("2.10" > "2.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0, q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The IM account of the logged-in user: its identifier and a signature bound to its session. */
    private static Reply imAccount(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        String identifier = "cufa_" + Store.text(user, "uid");
        JsonObject data = new JsonObject();
        data.addProperty("identifier", identifier);
        data.addProperty("sig", Integer.toHexString((identifier + "|" + r.login("token")).hashCode()));
        return Reply.ok(data);
    }

    static JsonArray array(List<JsonObject> records) {
        JsonArray result = new JsonArray();
        for (JsonObject o : records) {
            result.add(o);
        }
        return result;
    }
}
