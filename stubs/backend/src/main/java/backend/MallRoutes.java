// Stands in for the app's backend: the mall, task, quiz, diamond, pay and red packet screens.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The calls of the mall, task, quiz, diamond, pay and red packet screens, on the Store's
 * collections. A user's diamonds are its "balance" and its points its "reward_points" (a new
 * account has none); every change of the diamonds adds a line to "mall_bill" (uid, create_time,
 * money, title, type 1 in / 3 out), points lines go to "mall_points_bill". Seeded: "mall_goods",
 * "mall_tasks" (task groups), "mall_quiz_matches" (matches of "match_matches" open to guessing,
 * each with its guess), "mall_bets" (guesses, past ones seeded; settled when their match is over).
 * Kept: "mall_orders" (exchanges), "mall_task_progress"
 * (uid, day, action, count), "mall_pay_keys" and "mall_pay_orders" (recharge orders; no payment
 * is ever made here, so they stay unpaid) and "mall_redpacket_draws" (uid, day, round, its second and reward).
 */
public class MallRoutes {
    static final int PAGE = 10;
    private static final SecureRandom RANDOM = new SecureRandom();

    static void install(BackendServer server) {
        Store store = server.store;
        server.route("v3/task/task/getTaskDaily", r -> taskList(store, r));
        server.route("v3/task/task/taskComp", r -> taskComplete(store, r));
        server.route("v3/shop/index/getGoodsIndex", r -> Reply.ok(array(store.list("mall_goods"))));
        server.route("v3/shop/index/getGoodsDetails", r -> goodsDetails(store, r));
        server.route("v3/shop/index/exchangeGoods", r -> exchange(store, r));
        server.route("v3/shop/account/getExchangeRecord", r -> exchangeRecords(store, r));
        server.route("v3/shop/account/getUserAccountBill", r -> diamondBill(store, r));
        server.route("v2/wallet/pointInfo", r -> pointInfo(store, r));
        server.route("v2/wallet/pointbill", r -> pointBill(store, r));
        server.route("v2/wallet/useless", r -> sysKey(store, r));
        server.route("api/pay/create_order", r -> createPayOrder(store, r));
        server.route("api/pay/pay", r -> pay(store, r));
        server.route("v3/football/matchguess/getTodayMatchGuessList", r -> todayGuesses(store, r));
        server.route("v3/football/matchguess/getMatchGuessInfo", r -> guessInfo(store, r));
        server.route("v3/football/matchguess/initiateGuess", r -> guess(store, r));
        server.route("v3/football/matchguess/userMatchGuessList", r -> myGuesses(store, r));
        server.route("v3/football/matchguess/matchGuessWinningList", r -> winners(store, r));
        server.route("v3/football/matchguess/matchGuessRankList", r -> ranking(store, r));
        server.route("v3/shortvideo/main/drawReward", r -> drawReward(store, r));
    }

    // ----- wallet

    static int diamonds(JsonObject user) {
        try {
            return Integer.parseInt(Store.text(user, "balance").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Adds money (negative: spends) to the user's diamonds, with a line in the bill. */
    static void credit(Store store, JsonObject user, int money, String title) {
        user.addProperty("balance", String.valueOf(diamonds(user) + money));
        JsonObject line = new JsonObject();
        line.addProperty("uid", Store.text(user, "uid"));
        line.addProperty("time", AccountRoutes.now());
        line.addProperty("create_time", minute(AccountRoutes.now()));
        line.addProperty("money", String.valueOf(Math.abs(money)));
        line.addProperty("title", title);
        line.addProperty("type", money >= 0 ? "1" : "3");
        store.add("mall_bill", null, line);
    }

    static void addPoints(Store store, JsonObject user, int points, String what) {
        int now = user.has("reward_points") ? user.get("reward_points").getAsInt() : 0;
        user.addProperty("reward_points", now + points);
        JsonObject line = new JsonObject();
        line.addProperty("uid", Store.text(user, "uid"));
        line.addProperty("add_time", AccountRoutes.now());
        line.addProperty("operate_name", what);
        line.addProperty("points_num", (points >= 0 ? "+" : "") + points);
        store.add("mall_points_bill", null, line);
    }

    private static String day(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000));
    }

    private static String minute(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000));
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    /**
     * The lines of the latest day on or before start_time (yyyy-MM-dd) that has lines, the
     * balance, and as "yesterday" the next earlier day with lines ("" when there is none).
     */
    private static Reply diamondBill(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        settle(store);
        String start = r.param("start_time").isEmpty() ? day(AccountRoutes.now()) : r.param("start_time");
        List<JsonObject> lines = newestFirst(store.where("mall_bill", "uid", Store.text(user, "uid")));
        String shown = null;
        String earlier = "";
        JsonArray bill = new JsonArray();
        for (JsonObject line : lines) {
            String d = day(line.get("time").getAsLong());
            if (d.compareTo(start) > 0) {
                continue;
            }
            if (shown == null) {
                shown = d;
            }
            if (d.equals(shown)) {
                bill.add(line);
            } else if (earlier.isEmpty()) {
                earlier = d;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("balance", String.valueOf(diamonds(user)));
        data.add("bill", bill);
        data.addProperty("yesterday", earlier);
        return Reply.ok(data);
    }

    private static Reply pointInfo(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        JsonObject data = new JsonObject();
        data.addProperty("reward_points", user.has("reward_points") ? user.get("reward_points").getAsString() : "0");
        return Reply.ok(data);
    }

    /** The points lines of month (its first digits are the year, the next the month; empty: this month). */
    private static Reply pointBill(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        String digits = r.param("month").replaceAll("\\D", "");
        String month = digits.length() >= 5
                ? digits.substring(0, 4) + "-" + String.format("%02d", Integer.parseInt(digits.substring(4, Math.min(6, digits.length()))))
                : day(AccountRoutes.now()).substring(0, 7);
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject line : newestFirst(store.where("mall_points_bill", "uid", Store.text(user, "uid")))) {
            if (day(line.get("add_time").getAsLong()).startsWith(month)) {
                lines.add(line);
            }
        }
        JsonObject data = new JsonObject();
        data.add("bill", Store.page(lines, Math.max(1, r.intParam("page", 1)), PAGE));
        data.addProperty("month", month.replace("-", "年") + "月");
        return Reply.ok(data);
    }

    // ----- tasks

    private static String today() {
        return day(AccountRoutes.now());
    }

    private static int progress(Store store, String uid, int action) {
        for (JsonObject p : store.where("mall_task_progress", "uid", uid)) {
            if (Store.text(p, "day").equals(today()) && p.get("action").getAsInt() == action) {
                return p.get("count").getAsInt();
            }
        }
        return 0;
    }

    /**
     * The task groups with the user's progress today, its balance and a good it can afford; the daily
     * group (the first) with the seconds watched and the diamonds earned by today's red packet draws.
     */
    private static Reply taskList(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        String uid = Store.text(user, "uid");
        int watched = 0;
        int earned = 0;
        for (JsonObject d : store.where("mall_redpacket_draws", "uid", uid)) {
            if (Store.text(d, "day").equals(today())) {
                watched += d.get("second").getAsInt();
                earned += d.get("reward").getAsInt();
            }
        }
        JsonArray groups = new JsonArray();
        for (JsonObject g : store.list("mall_tasks")) {
            JsonObject group = g.deepCopy();
            if (groups.size() == 0) {
                group.addProperty("seevideo_time", watched);
                group.addProperty("seevideo_reward", earned);
            }
            for (JsonElement e : group.getAsJsonArray("task_detail")) {
                JsonObject task = e.getAsJsonObject();
                int target = task.get("task_target_stage_number").getAsInt();
                int done = Math.min(target, progress(store, uid, task.get("task_target_stage_action").getAsInt()));
                task.addProperty("task_current_stage", done);
                task.addProperty("task_status", done >= target ? 3 : 1);
            }
            groups.add(group);
        }
        JsonObject data = new JsonObject();
        data.add("task_list", groups);
        data.addProperty("balance", diamonds(user));
        JsonObject best = null;
        for (JsonObject goods : store.list("mall_goods")) {
            int price = Integer.parseInt(Store.text(goods, "price"));
            if (best == null || price < Integer.parseInt(Store.text(best, "price"))) {
                best = goods;
            }
        }
        if (best != null) {
            JsonObject exchange = new JsonObject();
            exchange.addProperty("goods_id", Store.text(best, "goods_id"));
            exchange.addProperty("goods_name", Store.text(best, "name"));
            exchange.addProperty("state", diamonds(user) >= Integer.parseInt(Store.text(best, "price")) ? "1" : "2");
            data.add("exchange_goods", exchange);
        }
        return Reply.ok(data);
    }

    static JsonObject taskOfAction(Store store, int action) {
        for (JsonObject g : store.list("mall_tasks")) {
            for (JsonElement e : g.getAsJsonArray("task_detail")) {
                if (e.getAsJsonObject().get("task_target_stage_action").getAsInt() == action) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * record is the action of a task (1 like ... 7 bind); one more stage of it today, and when the
     * last stage is reached the task's reward is credited (once a day).
     */
    private static Reply taskComplete(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        int action = r.intParam("record", 0);
        if (taskOfAction(store, action) == null) {
            return Reply.fail(Reply.NOT_FOUND, "任务不存在");
        }
        JsonObject data = taskResult(store, user, action);
        return data.get("status").getAsInt() == 3 ? Reply.ok("今日任务已完成", data) : Reply.ok(data);
    }

    /**
     * One more stage today of the task of action (which must exist), as the app reads it
     * (TaskResultEntity): status 1 when this call finished the task and credited its reward, 3 when
     * today's stages were all done already, else 0.
     */
    static JsonObject taskResult(Store store, JsonObject user, int action) {
        JsonObject task = taskOfAction(store, action);
        JsonObject data = new JsonObject();
        data.addProperty("title", Store.text(task, "task_title"));
        Integer reward = advanceTask(store, user, task);
        boolean finished = reward != null && progress(store, Store.text(user, "uid"), action) >= task.get("task_target_stage_number").getAsInt();
        data.addProperty("status", reward == null ? 3 : finished ? 1 : 0);
        data.addProperty("reward", String.valueOf(reward == null ? 0 : reward));
        return data;
    }

    /**
     * One more stage of the task today in "mall_task_progress", null when today's stages are all
     * done; reaching the last stage credits the task's reward. Answers the reward credited now (else 0).
     */
    static Integer advanceTask(Store store, JsonObject user, JsonObject task) {
        String uid = Store.text(user, "uid");
        int action = task.get("task_target_stage_action").getAsInt();
        JsonObject p = null;
        for (JsonObject o : store.where("mall_task_progress", "uid", uid)) {
            if (Store.text(o, "day").equals(today()) && o.get("action").getAsInt() == action) {
                p = o;
            }
        }
        if (p == null) {
            p = new JsonObject();
            p.addProperty("uid", uid);
            p.addProperty("day", today());
            p.addProperty("action", action);
            p.addProperty("count", 0);
            store.add("mall_task_progress", null, p);
        }
        int target = task.get("task_target_stage_number").getAsInt();
        int count = p.get("count").getAsInt();
        if (count >= target) {
            return null;
        }
        p.addProperty("count", count + 1);
        if (count + 1 < target) {
            return 0;
        }
        int reward = task.get("task_reward").getAsInt();
        credit(store, user, reward, "完成任务：" + Store.text(task, "task_title"));
        addPoints(store, user, reward, Store.text(task, "task_title"));
        return reward;
    }

    // ----- mall

    private static Reply goodsDetails(Store store, Request r) {
        JsonObject goods = store.find("mall_goods", "goods_id", r.param("goods_id"));
        return goods == null ? Reply.fail(Reply.NOT_FOUND, "商品不存在") : Reply.ok(goods);
    }

    /** Exchanges the good for its price in diamonds, to be delivered to mobile. */
    private static Reply exchange(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        JsonObject goods = store.find("mall_goods", "goods_id", r.param("goods_id"));
        if (goods == null) {
            return Reply.fail(Reply.NOT_FOUND, "商品不存在");
        }
        if (!r.param("mobile").matches("1\\d{10}")) {
            return Reply.fail(Reply.BAD_PARAMS, "请输入正确的手机号");
        }
        int stock = Integer.parseInt(Store.text(goods, "stock_num"));
        int price = Integer.parseInt(Store.text(goods, "price"));
        if (stock <= 0) {
            return Reply.fail(Reply.BAD_PARAMS, "商品已兑完");
        }
        if (diamonds(user) < price) {
            return Reply.fail(Reply.BAD_PARAMS, "钻石不足");
        }
        goods.addProperty("stock_num", String.valueOf(stock - 1));
        goods.addProperty("exchanged_num", String.valueOf(Integer.parseInt(Store.text(goods, "exchanged_num")) + 1));
        credit(store, user, -price, "兑换" + Store.text(goods, "name"));
        JsonObject order = new JsonObject();
        order.addProperty("uid", Store.text(user, "uid"));
        order.addProperty("goods_id", Store.text(goods, "goods_id"));
        order.addProperty("mobile", r.param("mobile"));
        order.addProperty("create_time", minute(AccountRoutes.now()));
        order.addProperty("state", "待发货");
        store.add("mall_orders", "order_id", order);
        return Reply.ok("兑换成功", orderView(goods, order, false));
    }

    /** An order as the app reads it: flat (exchange answer) or with goods_info (records). */
    private static JsonObject orderView(JsonObject goods, JsonObject order, boolean nested) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"order_id", "mobile", "create_time", "state"}) {
            o.addProperty(f, Store.text(order, f));
        }
        JsonObject info = nested ? new JsonObject() : o;
        info.addProperty("name", Store.text(goods, "name"));
        info.addProperty("cover", Store.text(goods, "cover"));
        info.addProperty("price", Store.text(goods, "price"));
        if (nested) {
            info.addProperty("create_time", Store.text(order, "create_time"));
            o.add("goods_info", info);
        }
        return o;
    }

    private static Reply exchangeRecords(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : newestFirst(store.where("mall_orders", "uid", Store.text(user, "uid")))) {
            orders.add(orderView(store.find("mall_goods", "goods_id", Store.text(order, "goods_id")), order, true));
        }
        return Reply.ok(Store.page(orders, Math.max(1, r.intParam("page", 1)), PAGE));
    }

    // ----- recharge

    /** A key for signing the next order, kept for the user. */
    private static Reply sysKey(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        JsonObject key = new JsonObject();
        key.addProperty("uid", Store.text(user, "uid"));
        key.addProperty("sys_key", new BigInteger(64, RANDOM).toString(16));
        store.add("mall_pay_keys", null, key);
        JsonObject data = new JsonObject();
        data.addProperty("sys_key", Store.text(key, "sys_key"));
        return Reply.ok(data);
    }

    /** The pay server's envelope: code 200 on success. */
    private static Reply payReply(int code, String message, JsonElement data) {
        return new Reply(200, code, message, data == null ? new JsonObject() : data);
    }

    /**
     * A recharge order of num yuan, signed with md5 of its sorted parameters and a key from
     * useless; it stays unpaid.
     */
    private static Reply createPayOrder(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        Map<String, String> params = new TreeMap<>();
        for (String name : new String[]{"pubkey", "os", "timestamp", "source", "ip", "channel", "product_code", "num", "ticketid"}) {
            params.put(name, r.param(name));
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        JsonObject key = null;
        for (JsonObject k : store.where("mall_pay_keys", "uid", Store.text(user, "uid"))) {
            if (md5(text + "key=" + Store.text(k, "sys_key")).equalsIgnoreCase(r.param("sign"))) {
                key = k;
            }
        }
        if (key == null) {
            return payReply(Reply.BAD_PARAMS, "签名错误", null);
        }
        store.remove("mall_pay_keys", key);
        int num = r.intParam("num", 0);
        if (num <= 0) {
            return payReply(Reply.BAD_PARAMS, "请选择充值金额", null);
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_id", "P" + AccountRoutes.now() + new BigInteger(32, RANDOM).toString(16));
        order.addProperty("uid", Store.text(user, "uid"));
        order.addProperty("num", num);
        order.addProperty("status", "unpaid");
        store.add("mall_pay_orders", null, order);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", Store.text(order, "order_id"));
        return payReply(200, "ok", data);
    }

    /** The parameters with which the app calls WeChat Pay (22) or Alipay (11) for an unpaid order. */
    private static Reply pay(Store store, Request r) {
        JsonObject order = store.find("mall_pay_orders", "order_id", r.param("order_no"));
        if (order == null || !Store.text(order, "uid").equals(Store.text(AccountRoutes.currentUser(store, r), "uid"))) {
            return payReply(Reply.NOT_FOUND, "订单不存在", null);
        }
        if (!"unpaid".equals(Store.text(order, "status"))) {
            return payReply(Reply.BAD_PARAMS, "订单已支付", null);
        }
        String type = r.param("payment_type");
        order.addProperty("payment_type", type);
        JsonObject data = new JsonObject();
        if ("22".equals(type)) {
            JsonObject params = new JsonObject();
            params.addProperty("appid", "wx-stand-in");
            params.addProperty("prepayid", Store.text(order, "order_id"));
            params.addProperty("noncestr", new BigInteger(64, RANDOM).toString(16));
            params.addProperty("timestamp", String.valueOf(AccountRoutes.now()));
            params.addProperty("package", "Sign=WXPay");
            data.add("params", params);
        } else if ("11".equals(type)) {
            data.addProperty("params", "out_trade_no=" + Store.text(order, "order_id")
                    + "&total_amount=" + Store.text(order, "num") + "&subject=钻石充值");
        } else {
            return payReply(Reply.BAD_PARAMS, "不支持的支付方式", null);
        }
        return payReply(200, "ok", data);
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ----- quiz

    private static JsonObject bet(Store store, String uid, String matchId) {
        for (JsonObject b : store.where("mall_bets", "uid", uid)) {
            if (Store.text(b, "match_id").equals(matchId)) {
                return b;
            }
        }
        return null;
    }

    /**
     * The matches open to guessing, each given on first use the title, teams, logos and kick-off of
     * its match in the match centre, its guess closing half an hour before the kick-off.
     */
    private static List<JsonObject> quizMatches(Store store) {
        settle(store);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        for (JsonObject q : store.list("mall_quiz_matches")) {
            if (!q.has("match_time")) {
                JsonObject m = store.find("match_matches", "match_id", Store.text(q, "match_id"));
                long kickOff = Long.parseLong(Store.text(m, "match_time")) * 1000;
                q.addProperty("title", Store.text(m, "competition_name")
                        + (Store.text(m, "round_num").isEmpty() ? " " + Store.text(m, "stage_name") : " 第" + Store.text(m, "round_num") + "轮"));
                q.addProperty("home_name", Store.text(m, "home_name"));
                q.addProperty("away_team_name", Store.text(m, "away_name"));
                q.addProperty("home_logo", Store.text(m, "home_logo"));
                q.addProperty("away_logo", Store.text(m, "away_logo"));
                q.addProperty("match_time", format.format(new Date(kickOff)));
                q.getAsJsonObject("guess").addProperty("end_time", format.format(new Date(kickOff - 30 * 60_000)));
            }
        }
        return store.list("mall_quiz_matches");
    }

    /** A match's result as a plan: 1 home win, 2 draw, 3 away win; "-1" until it is over (status_id 8). */
    private static String result(JsonObject m) {
        int diff = m.get("home_score").getAsInt() - m.get("away_score").getAsInt();
        return !"8".equals(Store.text(m, "status_id")) ? "-1" : diff > 0 ? "1" : diff == 0 ? "2" : "3";
    }

    /**
     * Settles the guesses (is_hit 2 until then) whose match is over: state 1, hit_home the result, is_hit 1 and its
     * reward_diamonds credited, or is_hit 0 and no reward; settle_time is when.
     */
    private static void settle(Store store) {
        MatchRoutes.matches(store);
        for (JsonObject b : store.list("mall_bets")) {
            JsonObject m = store.find("match_matches", "match_id", Store.text(b, "match_id"));
            String result = result(m);
            if (!"0".equals(Store.text(b, "state")) || "-1".equals(result)) {
                continue;
            }
            if (!b.has("match_time")) {
                b.addProperty("match_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                        .format(new Date(Long.parseLong(Store.text(m, "match_time")) * 1000)));
            }
            boolean hit = result.equals(Store.text(b, "plan"));
            b.addProperty("state", "1");
            b.addProperty("hit_home", result);
            b.addProperty("is_hit", hit ? "1" : "0");
            b.addProperty("settle_time", AccountRoutes.now());
            if (hit) {
                credit(store, store.find("users", "uid", Store.text(b, "uid")), Integer.parseInt(Store.text(b, "reward_diamonds")),
                        "竞猜猜中：" + Store.text(b, "competition_name"));
            } else {
                b.addProperty("reward_diamonds", "0");
            }
        }
    }

    private static JsonObject quizMatch(Store store, String matchId) {
        quizMatches(store);
        return store.find("mall_quiz_matches", "match_id", matchId);
    }

    /** The matches open to guessing, is_join 1 where uid has guessed. */
    private static Reply todayGuesses(Store store, Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : quizMatches(store)) {
            JsonObject row = new JsonObject();
            for (String f : new String[]{"match_id", "title", "home_name", "away_team_name", "home_logo", "away_logo", "match_time"}) {
                row.addProperty(f, Store.text(m, f));
            }
            row.addProperty("is_join", bet(store, r.param("uid"), Store.text(m, "match_id")) != null ? "1" : "0");
            rows.add(row);
        }
        int size = r.intParam("page_size", PAGE);
        JsonArray page = Store.page(rows, Math.max(1, r.intParam("page", 1)), size > 0 ? size : PAGE);
        return page.size() == 0 ? Reply.fail(Reply.NOT_FOUND, "暂无竞猜") : Reply.ok(page);
    }

    /** The guess of a match with the user's balance; owned_status 3 while the user may still guess. */
    private static Reply guessInfo(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        JsonObject match = quizMatch(store, r.param("match_id"));
        if (match == null) {
            return Reply.fail(Reply.NOT_FOUND, "该比赛暂无竞猜");
        }
        JsonObject info = match.getAsJsonObject("guess").deepCopy();
        info.addProperty("home_name", Store.text(match, "home_name"));
        info.addProperty("away_name", Store.text(match, "away_team_name"));
        info.addProperty("home_log", Store.text(match, "home_logo"));
        info.addProperty("away_logo", Store.text(match, "away_logo"));
        info.addProperty("hit_home", result(store.find("match_matches", "match_id", Store.text(match, "match_id"))));
        JsonObject bet = bet(store, Store.text(user, "uid"), Store.text(match, "match_id"));
        info.addProperty("owned_status", bet == null ? "3" : "1");
        if (bet != null) {
            info.addProperty("plan", Store.text(bet, "plan"));
            info.addProperty("use_diamonds", Store.text(bet, "use_diamonds"));
            info.addProperty("reward_diamonds", Store.text(bet, "reward_diamonds"));
            info.addProperty("guess_time", Store.text(bet, "guess_time"));
        }
        JsonObject account = new JsonObject();
        account.addProperty("uid", Store.text(user, "uid"));
        account.addProperty("balance", String.valueOf(diamonds(user)));
        JsonObject data = new JsonObject();
        data.add("match_guess_info", info);
        data.add("user_account", account);
        return Reply.ok(data);
    }

    /** A stake of use_diamonds on plan (1 home win, 2 draw, 3 away win); one guess a match. */
    private static Reply guess(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        JsonObject match = quizMatch(store, r.param("match_id"));
        if (match == null || !Store.text(match.getAsJsonObject("guess"), "id").equals(r.param("guess_id"))) {
            return Reply.fail(Reply.NOT_FOUND, "该比赛暂无竞猜");
        }
        int stake = r.intParam("use_diamonds", 0);
        if (stake <= 0 || !r.param("plan").matches("[123]")) {
            return Reply.fail(Reply.BAD_PARAMS, "请选择竞猜方案和钻石数");
        }
        String uid = Store.text(user, "uid");
        if (bet(store, uid, r.param("match_id")) != null) {
            return Reply.fail(Reply.BAD_PARAMS, "您已参与过该场竞猜");
        }
        if (diamonds(user) < stake) {
            return Reply.fail(Reply.BAD_PARAMS, "钻石不足");
        }
        credit(store, user, -stake, "竞猜：" + Store.text(match, "title"));
        JsonObject guess = match.getAsJsonObject("guess");
        JsonObject bet = new JsonObject();
        bet.addProperty("uid", uid);
        bet.addProperty("match_id", r.param("match_id"));
        bet.addProperty("plan", r.param("plan"));
        bet.addProperty("use_diamonds", String.valueOf(stake));
        bet.addProperty("guess_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        bet.addProperty("home_team", Store.text(match, "home_name"));
        bet.addProperty("away_team", Store.text(match, "away_team_name"));
        bet.addProperty("competition_name", Store.text(match, "title"));
        bet.addProperty("match_time", Store.text(match, "match_time"));
        for (String f : new String[]{"win", "flat", "loss"}) {
            bet.addProperty(f, Store.text(guess, f));
        }
        bet.addProperty("state", "0");
        bet.addProperty("is_hit", "2");
        // what a hit wins: the stake times the odds of its plan
        String odds = Store.text(guess, new String[]{"win", "flat", "loss"}[Integer.parseInt(r.param("plan")) - 1]);
        bet.addProperty("reward_diamonds", String.valueOf(Math.round(stake * Double.parseDouble(odds))));
        store.add("mall_bets", null, bet);
        return Reply.ok("竞猜已提交", new JsonObject());
    }

    /** type 0 the guesses waiting for their match, 1 the settled ones; paged by page_row (page) and page_num (size). */
    private static Reply myGuesses(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        settle(store);
        List<JsonObject> all = newestFirst(store.where("mall_bets", "uid", Store.text(user, "uid")));
        int[] counts = new int[2];
        int consume = 0;
        int reward = 0;
        List<JsonObject> shown = new ArrayList<>();
        String type = "1".equals(r.param("type")) ? "1" : "0";
        for (JsonObject b : all) {
            String kind = "0".equals(Store.text(b, "state")) ? "0" : "1";
            counts[Integer.parseInt(kind)]++;
            consume += Integer.parseInt(Store.text(b, "use_diamonds"));
            reward += "1".equals(Store.text(b, "is_hit")) ? Integer.parseInt(Store.text(b, "reward_diamonds")) : 0;
            if (kind.equals(type)) {
                shown.add(b);
            }
        }
        JsonArray typelist = new JsonArray();
        for (int t = 0; t < 2; t++) {
            JsonObject o = new JsonObject();
            o.addProperty("type", String.valueOf(t));
            o.addProperty("number", String.valueOf(counts[t]));
            typelist.add(o);
        }
        JsonObject history = new JsonObject();
        history.addProperty("consume", String.valueOf(consume));
        history.addProperty("reward", String.valueOf(reward));
        int size = r.intParam("page_num", PAGE);
        JsonObject data = new JsonObject();
        data.add("list", Store.page(shown, Math.max(1, r.intParam("page_row", 1)), size > 0 ? size : PAGE));
        data.add("typelist", typelist);
        data.add("user_history_diamonds", history);
        return Reply.ok(data);
    }

    /** The hits of settled guesses, the latest first, each with its settle time. */
    private static List<JsonObject> hits(Store store) {
        settle(store);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject b : store.list("mall_bets")) {
            if ("1".equals(Store.text(b, "is_hit"))) {
                JsonObject u = store.find("users", "uid", Store.text(b, "uid"));
                JsonObject w = new JsonObject();
                w.addProperty("uid", Store.text(b, "uid"));
                w.addProperty("username", u == null ? "" : Store.text(u, "username"));
                String mobile = u == null ? "" : Store.text(u, "mobile");
                w.addProperty("mobile", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
                w.addProperty("reward_diamonds", Store.text(b, "reward_diamonds"));
                w.addProperty("time", b.get("settle_time").getAsLong());
                hits.add(w);
            }
        }
        Collections.reverse(hits);
        return hits;
    }

    private static Reply winners(Store store, Request r) {
        int size = r.intParam("pageSize", PAGE);
        JsonObject data = new JsonObject();
        data.add("list", Store.page(hits(store), Math.max(1, r.intParam("currentPage", 1)), size > 0 ? size : PAGE));
        return Reply.ok(data);
    }

    /** The users by number of hits settled this week (from Monday); userRank is uid's place ("" when it has no hit). */
    private static Reply ranking(Store store, Request r) {
        Map<String, JsonObject> byUser = new TreeMap<>();
        long week = LocalDate.now().with(DayOfWeek.MONDAY).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        for (JsonObject h : hits(store)) {
            if (h.get("time").getAsLong() < week) {
                continue;
            }
            String key = Store.text(h, "uid").isEmpty() ? Store.text(h, "mobile") : Store.text(h, "uid");
            JsonObject row = byUser.get(key);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("uid", Store.text(h, "uid"));
                row.addProperty("mobile", Store.text(h, "mobile"));
                row.addProperty("headimage", "");
                row.addProperty("hitNum", "0");
                byUser.put(key, row);
            }
            row.addProperty("hitNum", String.valueOf(Integer.parseInt(Store.text(row, "hitNum")) + 1));
        }
        List<JsonObject> rank = new ArrayList<>(byUser.values());
        rank.sort((a, b) -> Integer.parseInt(Store.text(b, "hitNum")) - Integer.parseInt(Store.text(a, "hitNum")));
        JsonObject userRank = new JsonObject();
        userRank.addProperty("rank", "");
        userRank.addProperty("hitNum", "0");
        for (int i = 0; i < rank.size(); i++) {
            rank.get(i).addProperty("rank", String.valueOf(i + 1));
            if (Store.text(rank.get(i), "uid").equals(r.param("uid"))) {
                userRank.addProperty("rank", String.valueOf(i + 1));
                userRank.addProperty("hitNum", Store.text(rank.get(i), "hitNum"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("rank", array(rank));
        data.add("userRank", userRank);
        return Reply.ok(data);
    }

    // ----- red packets

    /**
     * The reward of round, which must be the user's next undrawn round of the red packet config;
     * answers the reward and the round now to be watched.
     */
    private static Reply drawReward(Store store, Request r) {
        JsonObject user = AccountRoutes.currentUser(store, r);
        JsonObject config = store.object("config").getAsJsonObject("red_packet");
        if (config == null || config.get("is_on").getAsInt() != 1) {
            return Reply.fail(Reply.NOT_FOUND, "红包活动未开启");
        }
        String uid = Store.text(user, "uid");
        int drawn = 0;
        for (JsonObject d : store.where("mall_redpacket_draws", "uid", uid)) {
            if (Store.text(d, "day").equals(today())) {
                drawn = Math.max(drawn, d.get("round").getAsInt());
            }
        }
        int round = r.intParam("round", 0);
        JsonObject entry = null;
        int next = 0;
        for (JsonElement e : config.getAsJsonArray("config")) {
            int n = e.getAsJsonObject().get("round").getAsInt();
            if (n > drawn && (entry == null || n < entry.get("round").getAsInt())) {
                entry = e.getAsJsonObject();
            }
        }
        if (entry == null || entry.get("round").getAsInt() != round) {
            return Reply.fail(Reply.BAD_PARAMS, entry == null ? "今日红包已领完" : "请先完成上一轮红包");
        }
        for (JsonElement e : config.getAsJsonArray("config")) {
            int n = e.getAsJsonObject().get("round").getAsInt();
            if (n > round && (next == 0 || n < next)) {
                next = n;
            }
        }
        int reward = entry.get("reward").getAsInt();
        JsonObject draw = new JsonObject();
        draw.addProperty("uid", uid);
        draw.addProperty("day", today());
        draw.addProperty("round", round);
        draw.addProperty("second", entry.get("second").getAsInt());
        draw.addProperty("reward", entry.get("reward").getAsInt());
        store.add("mall_redpacket_draws", null, draw);
        credit(store, user, reward, "观看视频红包");
        JsonObject data = new JsonObject();
        data.addProperty("round", next == 0 ? round + 1 : next);
        data.addProperty("reward", reward);
        return Reply.ok(data);
    }
}
