/*
 * Exercises the task centre, the diamond mall with its exchange flow and the exchange records
 * under Robolectric against the backend from TestBackend. Tests reach each screen the way the app
 * does: through the home drawer or the previous screen's started intent, checked before the next
 * activity is built from it. The diamond balance lives as text on the user's row in the store;
 * setBalance writes it and balance reads it, both inside a synchronized block on the store. Task
 * rows are located through a recursive view search, and the record paging test reaches private
 * members by reflection.
 */
package com.dravitro.cufa.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.model.api.ApiProxy;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.ui.activity.ConfirmOrderActivity;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;
import com.dravitro.cufa.mvp.ui.activity.MallDetailsActivity;
import com.dravitro.cufa.mvp.ui.activity.MallExchangeRecordActivity;
import com.dravitro.cufa.mvp.ui.activity.MallExchangeSuccessActivity;
import com.dravitro.cufa.mvp.ui.activity.MallNewActivity;
import com.dravitro.cufa.mvp.ui.activity.TaskCenterActivity;
import com.dravitro.cufa.mvp.ui.adapter.MallExchangeRecordAdapter;
import com.dravitro.cufa.mvp.ui.fragment.MallFragment;
import com.dravitro.cufa.user.Ui;
import com.dravitro.cufa.util.RequestUtil;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

/** The task centre, the mall and its exchange, and the exchange records. */
@RunWith(RobolectricTestRunner.class)
public class TaskMallTest {
    /**
     * Backend of the current test, replaced in setUp; the balance helpers read and write its
     * store.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    /**
     * Parses the user's balance text; the "0" prefix keeps a number unchanged ("0100" is 100) and
     * turns a missing value into 0.
     */
    private int balance(RegisterEntity me) {
        synchronized (server.store) {
            return Integer.parseInt("0" + Store.text(server.store.find("users", "uid", me.getUid()), "balance"));
        }
    }

    /**
     * Stores the balance as text, the same form balance() parses.
     */
    private void setBalance(RegisterEntity me, int diamonds) {
        synchronized (server.store) {
            server.store.find("users", "uid", me.getUid()).addProperty("balance", String.valueOf(diamonds));
        }
    }

    /** The task centre as the drawer's diamonds entry opens it. */
    private static TaskCenterActivity openTaskCentre() {
        // Builds a fresh home screen, opens the task centre from its drawer entry and checks that
        // the started intent targets TaskCenterActivity before building the centre from it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Ui.click(home.findViewById(R.id.ll_diamond_menu));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(TaskCenterActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(TaskCenterActivity.class, next).setup().get();
    }

    /** The state button of the task row named name. */
    private static TextView taskState(RecyclerView list, String name) {
        // Ui.rows is called only for its effect on the list; its returned text is discarded before
        // the search.
        Ui.rows(list);
        return find(list, name);
    }

    /**
     * Depth-first search for the task row whose title starts with name; it returns that row's
     * state view, or null when no row matches. startsWith lets a title carrying a progress suffix,
     * like "点赞视频（1/3）", match its bare name. Requiring the title's grandparent to be the child
     * picks the row itself rather than an outer container that only holds it.
     */
    private static TextView find(View view, String name) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                TextView title = child.findViewById(R.id.tv_taskname);
                if (title != null && title.getText().toString().startsWith(name) && child.findViewById(R.id.tv_taskstate) != null
                        && child != view && title.getParent().getParent() == child) {
                    return child.findViewById(R.id.tv_taskstate);
                }
                // No match at this child, so its own children are searched before moving on to the
                // next sibling.
                TextView inner = find(child, name);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    @Test
    public void aCompletedTaskIsCreditedAndShownDone() {
        // A fresh user with no seeded balance, so the centre starts at 0 diamonds.
        RegisterEntity me = TestBackend.logIn("tasker");
        TaskCenterActivity centre = openTaskCentre();
        RecyclerView list = centre.findViewById(R.id.rv_task);
        // The task rows load asynchronously, so the comment row is awaited before its state is
        // read.
        Ui.until("the comment task", () -> taskState(list, "发表评论") != null);
        assertEquals("去评论", taskState(list, "发表评论").getText().toString());
        assertEquals("0", ((TextView) centre.findViewById(R.id.tv_myDiamondNum)).getText().toString());

        // the comment screens report a comment so (SendComentPresenter)
        RequestUtil.create().taskComplete(3, "", null);
        // The comment task pays 10 diamonds.
        Ui.until("credited", () -> balance(me) == 10);
        // finished by this call: its toast
        Ui.until("the task's toast", () -> ShadowToast.getLatestToast() != null && "发表评论，获得钻石10".equals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_task_info)).getText().toString()));
        // the user's like of a video and red packet draw of today count
        RequestUtil.create().setVideoGood("1", 1, null);
        ApiProxy.getApiService().getVideoReward(1).blockingFirst();
        // and a follow from a user's homepage (UserProfileFragment follows 李娜 so)
        RequestUtil.create().followUser("2", 0, null);
        // The like must also be stored as a video_likes row for this user.
        Ui.until("liked and followed", () -> balance(me) == 25 && server.store.where("video_likes", "uid", me.getUid()).size() == 1);

        // A new centre is opened so that the rows and the diamond count are loaded again after the
        // credits.
        TaskCenterActivity again = openTaskCentre();
        RecyclerView rows = again.findViewById(R.id.rv_task);
        Ui.until("done", () -> taskState(rows, "发表评论") != null && "已完成".equals(taskState(rows, "发表评论").getText().toString()));
        assertEquals("25", ((TextView) again.findViewById(R.id.tv_myDiamondNum)).getText().toString());
        assertEquals("已完成", taskState(rows, "关注用户").getText().toString());
        // One like out of three counts as progress in the like row's title, while 5 diamonds are
        // already shown as earned.
        assertTrue(Ui.rows(rows).contains("点赞视频（1/3）"));
        assertTrue(Ui.rows(rows).contains("已得5钻石"));
    }

    @Test
    public void exchangingAGoodSpendsItsPriceAndIsRecorded() {
        RegisterEntity me = TestBackend.logIn("shopper");
        // 100 diamonds affords the 60-diamond badge, so the centre shows its affordable-good
        // entry.
        setBalance(me, 100);
        TaskCenterActivity centre = openTaskCentre();
        Ui.until("the affordable good", () -> centre.findViewById(R.id.ll_exce).getVisibility() == View.VISIBLE);
        Ui.click(centre.findViewById(R.id.ll_exce_t));
        Intent mall = shadowOf(centre).getNextStartedActivity();
        assertEquals(MallNewActivity.class.getName(), mall.getComponent().getClassName());
        MallNewActivity shop = Robolectric.buildActivity(MallNewActivity.class, mall).setup().get();
        // The goods live in a MallFragment inside the mall screen; the fragment, its view and the
        // badge row must all exist before the list is read.
        Ui.until("the goods", () -> Ui.fragment(shop, MallFragment.class) != null && Ui.fragment(shop, MallFragment.class).getView() != null
                && Ui.rows(Ui.fragment(shop, MallFragment.class).getView().findViewById(R.id.recycler_view_mall)).contains("CUFA 联赛纪念徽章"));
        RecyclerView goods = Ui.fragment(shop, MallFragment.class).getView().findViewById(R.id.recycler_view_mall);
        // Keeps the last visible goods row naming the badge.
        View badge = null;
        for (int i = 0; i < goods.getChildCount(); i++) {
            if (Ui.text(goods.getChildAt(i)).contains("CUFA 联赛纪念徽章")) {
                badge = goods.getChildAt(i);
            }
        }
        // Opening the good starts the details screen, which is built from that started intent.
        Ui.click(badge.findViewById(R.id.ll_mall));
        Intent detailIntent = shadowOf(shop).getNextStartedActivity();
        MallDetailsActivity details = Robolectric.buildActivity(MallDetailsActivity.class, detailIntent).setup().get();
        // The detail price is awaited so that the exchange click acts on a loaded good.
        Ui.until("the good's price", () -> "60钻石".equals(((TextView) details.findViewById(R.id.tv_mall_diamond_num)).getText().toString()));
        Ui.click(details.findViewById(R.id.tv_mall_exchange));
        Intent confirmIntent = shadowOf(details).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), confirmIntent.getComponent().getClassName());

        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, confirmIntent).setup().get();
        ((EditText) confirm.findViewById(R.id.et_mobile)).setText(me.getMobile());
        Ui.click(confirm.findViewById(R.id.tv_confirm));
        // The order screen finishes once the exchange succeeds; 100 - 60 leaves 40.
        Ui.until("exchanged", confirm::isFinishing);
        assertEquals(40, balance(me));
        // On success the order screen starts the success screen, which echoes the typed number.
        Intent success = shadowOf(confirm).getNextStartedActivity();
        assertEquals(MallExchangeSuccessActivity.class.getName(), success.getComponent().getClassName());
        MallExchangeSuccessActivity result = Robolectric.buildActivity(MallExchangeSuccessActivity.class, success).setup().get();
        assertEquals(me.getMobile(), ((TextView) result.findViewById(R.id.tv_mall_exchange_success_mobile)).getText().toString());
        // each value beside its label
        String screen = Ui.text(result.findViewById(android.R.id.content));
        // (?s) lets .* span lines, so each label must be followed directly by its value anywhere
        // on the screen, with a numeric order number.
        assertTrue(screen, screen.matches("(?s).*订单编号\n\\d+\n手机号码\n" + me.getMobile() + "\n订单状态\n待发货\n.*"));

        // the drawer's exchange entry lists it
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Ui.click(home.findViewById(R.id.ll_exchange_menu));
        Intent recordsIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(MallExchangeRecordActivity.class.getName(), recordsIntent.getComponent().getClassName());
        MallExchangeRecordActivity records = Robolectric.buildActivity(MallExchangeRecordActivity.class, recordsIntent).setup().get();
        RecyclerView recordList = records.findViewById(R.id.recycler_view_record);
        Ui.until("the record", () -> Ui.rows(recordList).contains("CUFA 联赛纪念徽章"));
        // Keeps the last visible record row naming the badge, then opens it.
        View row = null;
        for (int i = 0; i < recordList.getChildCount(); i++) {
            if (Ui.text(recordList.getChildAt(i)).contains("CUFA 联赛纪念徽章")) {
                row = recordList.getChildAt(i);
            }
        }
        Ui.click(row);
        // A record opens the same success screen, showing the exchanged good's name.
        Intent again = shadowOf(records).getNextStartedActivity();
        assertEquals(MallExchangeSuccessActivity.class.getName(), again.getComponent().getClassName());
        MallExchangeSuccessActivity shown = Robolectric.buildActivity(MallExchangeSuccessActivity.class, again).setup().get();
        assertEquals("CUFA 联赛纪念徽章", ((TextView) shown.findViewById(R.id.tv_mall_exchange_success_name)).getText().toString());
    }

    @Test
    public void theNextPageOfRecordsIsAddedBelowTheFirst() throws Exception {
        // Twelve orders are seeded, two more than the first page holds.
        RegisterEntity me = TestBackend.logIn("collector");
        synchronized (server.store) {
            // Each order is added to mall_orders for this user under the store's lock, before the
            // records screen loads.
            for (int i = 0; i < 12; i++) {
                JsonObject order = new JsonObject();
                order.addProperty("uid", me.getUid());
                order.addProperty("goods_id", "1");
                order.addProperty("mobile", me.getMobile());
                order.addProperty("create_time", "2024-05-01 10:00");
                order.addProperty("state", "待发货");
                server.store.add("mall_orders", "order_id", order);
            }
        }
        // Built with no intent extras; the records screen loads the first page itself.
        MallExchangeRecordActivity records = Robolectric.buildActivity(MallExchangeRecordActivity.class).setup().get();
        // The adapter's data list is read by reflection, since the row count must include rows
        // that are not laid out.
        Field adapter = MallExchangeRecordActivity.class.getDeclaredField("mAdapter");
        adapter.setAccessible(true);
        // The first page holds 10 of the 12 orders.
        Ui.until("the first page", () -> rowCount(adapter, records) == 10);
        // The list's loading listener is taken by reflection and its onLoadMore called directly,
        // with no scroll to the end.
        Field listener = XRecyclerView.class.getDeclaredField("mLoadingListener");
        listener.setAccessible(true);
        ((XRecyclerView.LoadingListener) listener.get(records.findViewById(R.id.recycler_view_record))).onLoadMore();
        // page 2 adds the last two records below the first ten
        Ui.until("both pages", () -> rowCount(adapter, records) == 12);
    }

    /**
     * Counts the rows held by the screen's adapter, as 0 while the adapter or its data is null, so
     * a wait can begin before the first load.
     */
    private static int rowCount(Field adapter, MallExchangeRecordActivity records) {
        try {
            MallExchangeRecordAdapter a = (MallExchangeRecordAdapter) adapter.get(records);
            return a == null || a.getDatas() == null ? 0 : a.getDatas().size();
        } catch (IllegalAccessException e) {
            // Rethrown unchecked, since the wait's condition cannot throw a checked exception.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void loggedOutTheExchangeAsksForTheLogin() {
        // No user is logged in for this test; the call only readies the backend.
        TestBackend.server();
        // Good 1 costs 60 diamonds.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MallDetailsActivity.class).putExtra("goods_id", "1");
        MallDetailsActivity details = Robolectric.buildActivity(MallDetailsActivity.class, intent).setup().get();
        Ui.until("the good", () -> "60钻石".equals(((TextView) details.findViewById(R.id.tv_mall_diamond_num)).getText().toString()));
        // Without a user, exchanging starts the login screen instead of the order form.
        Ui.click(details.findViewById(R.id.tv_mall_exchange));
        assertEquals(com.dravitro.cufa.mvp.ui.activity.LoginActivity.class.getName(),
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGoodDearerThanTheBalanceIsRefused() {
        RegisterEntity me = TestBackend.logIn("poor");
        // 100 diamonds is less than the 800 that good 2 costs.
        setBalance(me, 100);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MallDetailsActivity.class).putExtra("goods_id", "2");
        MallDetailsActivity details = Robolectric.buildActivity(MallDetailsActivity.class, intent).setup().get();
        // The detail screen swaps the exchange label for the not-enough text and hides the
        // exchange button.
        Ui.until("not enough", () -> "钻石不足".equals(((TextView) details.findViewById(R.id.ll_mall_exchange_name)).getText().toString()));
        assertEquals(View.GONE, details.findViewById(R.id.tv_mall_exchange).getVisibility());

        // the stand-in refuses it too
        com.dravitro.cufa.mvp.model.entity.MallTransferDataEntity goods = new com.dravitro.cufa.mvp.model.entity.MallTransferDataEntity();
        goods.setGoodsId("2");
        goods.setName("比赛用球");
        goods.setPrice("800");
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class).putExtra("goods", goods)).setup().get();
        ((EditText) confirm.findViewById(R.id.et_mobile)).setText(me.getMobile());
        // The refusal comes back as a toast; the balance stays 100 and the form stays open.
        Ui.click(confirm.findViewById(R.id.tv_confirm));
        Ui.until("refused", () -> "钻石不足".equals(Ui.toast()));
        assertEquals(100, balance(me));
        assertTrue(!confirm.isFinishing());
    }
}
