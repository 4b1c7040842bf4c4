/*
 * Covers the diamond and points statements and the recharge screen under Robolectric against the
 * backend from TestBackend. One test earns diamonds through a completed task and reads them back
 * in the diamond statement and the points screen. The other two reach the pay screen from the task
 * centre, pick a payment method and check the order row the server stored and the unchanged
 * balance. The balance and order helpers read the store inside a synchronized block on it.
 */
package com.dravitro.cufa.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.ui.activity.IntegralDetailedActivity;
import com.dravitro.cufa.mvp.ui.activity.MyDiamondDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.PayActivity;
import com.dravitro.cufa.mvp.ui.activity.TaskCenterActivity;
import com.dravitro.cufa.user.Ui;
import com.dravitro.cufa.util.RequestUtil;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Store;

/** Diamond and points statements, and the recharge whose payment stand-ins answer unpaid. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Backend of the current test, replaced in setUp; the helpers read its store.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    /**
     * Parses the balance text with a "0" prefix, which leaves a number unchanged and reads a
     * missing value as 0.
     */
    private int balance(RegisterEntity me) {
        synchronized (server.store) {
            return Integer.parseInt("0" + Store.text(server.store.find("users", "uid", me.getUid()), "balance"));
        }
    }

    /**
     * Opens the task centre directly from an intent rather than through the home drawer.
     */
    private TaskCenterActivity taskCentre() {
        return Robolectric.buildActivity(TaskCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskCenterActivity.class)).setup().get();
    }

    @Test
    public void earnedDiamondsAndPointsShowInTheirStatements() {
        RegisterEntity me = TestBackend.logIn("earner");
        // The comment task credits 10 diamonds and is expected in both statements below.
        RequestUtil.create().taskComplete(3, "", null);
        Ui.until("credited", () -> balance(me) == 10);

        TaskCenterActivity centre = taskCentre();
        // The centre's detail entry starts the diamond statement, which is built from that intent.
        Ui.click(centre.findViewById(R.id.tv_detail));
        Intent detail = shadowOf(centre).getNextStartedActivity();
        assertEquals(MyDiamondDetailActivity.class.getName(), detail.getComponent().getClassName());
        MyDiamondDetailActivity diamonds = Robolectric.buildActivity(MyDiamondDetailActivity.class, detail).setup().get();
        // A task line in the diamond statement names the task, with the amount on its own line.
        Ui.until("the ledger line", () -> Ui.text(diamonds.getWindow().getDecorView()).contains("完成任务：发表评论\n"));
        assertTrue(Ui.text(diamonds.getWindow().getDecorView()).contains("+10\n"));

        IntegralDetailedActivity points = Robolectric.buildActivity(IntegralDetailedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntegralDetailedActivity.class)).setup().get();
        // The points screen shows 10, matching the 10 diamonds, and lists the same task.
        Ui.until("the points", () -> "10".equals(((TextView) points.findViewById(R.id.tv_fish_coin)).getText().toString())
                && Ui.text(points.getWindow().getDecorView()).contains("发表评论\n"));
    }

    /**
     * Opens the pay screen from the task centre's recharge entry, checking the started intent
     * first.
     */
    private PayActivity payFromTheTaskCentre() {
        TaskCenterActivity centre = taskCentre();
        Ui.click(centre.findViewById(R.id.tv_gotopay));
        Intent pay = shadowOf(centre).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        return Robolectric.buildActivity(PayActivity.class, pay).setup().get();
    }

    /**
     * Returns the user's most recent recharge order, taken as the last row found, or null when
     * there is none.
     */
    private JsonObject lastOrder(RegisterEntity me) {
        synchronized (server.store) {
            java.util.List<JsonObject> orders = server.store.where("mall_pay_orders", "uid", me.getUid());
            return orders.isEmpty() ? null : orders.get(orders.size() - 1);
        }
    }

    @Test
    public void aWeChatRechargeMakesAnOrderButAddsNoDiamonds() {
        RegisterEntity me = TestBackend.logIn("wxpay");
        PayActivity pay = payFromTheTaskCentre();
        // WeChat is picked before paying; the toast answers with the missing-WeChat message.
        Ui.click(pay.findViewById(R.id.rl_wechat));
        Ui.click(pay.findViewById(R.id.tv_gotopay));
        Ui.until("WeChat answered", () -> "未安装微信或微信版本过低".equals(Ui.toast()));
        JsonObject order = lastOrder(me);
        // The order is stored with the type the server records for WeChat and stays unpaid, so no
        // diamonds are added.
        assertEquals("22", Store.text(order, "payment_type"));
        assertEquals("unpaid", Store.text(order, "status"));
        assertEquals(0, balance(me));
    }

    @Test
    public void anAlipayRechargeIsAnsweredUnpaid() {
        RegisterEntity me = TestBackend.logIn("alipay");
        PayActivity pay = payFromTheTaskCentre();
        // Alipay is picked; the payment fails, the order stays unpaid and the balance stays 0.
        Ui.click(pay.findViewById(R.id.rl_ali));
        Ui.click(pay.findViewById(R.id.tv_gotopay));
        Ui.until("Alipay answered", () -> "支付失败".equals(Ui.toast()));
        assertEquals("11", Store.text(lastOrder(me), "payment_type"));
        assertEquals("unpaid", Store.text(lastOrder(me), "status"));
        assertEquals(0, balance(me));
    }
}
