/*
 * Exercises the wallet, recharge, VIP, withdrawal, promotion and sign-in screens reached from the
 * My tab, reusing MyTabJobsTest's helpers to register users and open the tab. Money enters only
 * through the test server: buyPaid creates an order with the pay API and has the server mark it
 * paid, and giveIncome turns such a purchase into a gift so that a woman has income. Every helper
 * that registers a user also logs that user in, so tests call useSession afterwards to switch back
 * to the user whose screens they drive. SMS dialogs are answered with the latest code the server
 * holds for the mobile.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import garnora.im.qykj.com.xinyuan.JobTest;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.main3.pay.WebViewTransActivity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login1ActivityMessageResultEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.vip.ToBeVipActivity;
import garnora.im.qykj.com.xinyuan.weight.ShareWithDrawDialog;

import static garnora.im.qykj.com.xinyuan.main3.MyTabJobsTest.details;
import static garnora.im.qykj.com.xinyuan.main3.MyTabJobsTest.myTab;
import static garnora.im.qykj.com.xinyuan.main3.MyTabJobsTest.register;
import static garnora.im.qykj.com.xinyuan.main3.MyTabJobsTest.tap;
import static garnora.im.qykj.com.xinyuan.main3.MyTabJobsTest.useSession;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletJobsTest extends JobTest {

    /** Buys a product through the app's API and has the test pay it, as the payment services would. */
    private static void buyPaid(Login1ActivityMessageResultEntity who, int productId) {
        Page p = new Page();
        // productId goes in as the sid with tid 1. Paying the buyer's latest order is what credits
        // the purchase; the recharge test shows that an unpaid order credits nothing.
        p.setSid(productId);
        p.setTid(1);
        api().pay(p, who.getToken()).toBlocking().first();
        assertTrue(server.payOrder(server.lastOrderId(who.getUser().getMobile())));
    }

    /** A man pays for coins and gives the woman a gift worth them, so she has income. */
    private static void giveIncome(Login1ActivityMessageResultEntity woman, int productId, int giftId) {
        // register logs the new man in, and his purchase and gift use his own token. useSession at
        // the end restores the woman as the app's user.
        Login1ActivityMessageResultEntity man = register(0, null);
        buyPaid(man, productId);
        Page gift = new Page();
        gift.setGiftId(giftId);
        gift.setToUserId(woman.getUser().getId());
        // Sends the gift identified by giftId from the man to the woman.
        api().isGift(gift, man.getToken()).toBlocking().first();
        useSession(woman);
    }

    private static MyWalletActivity wallet() {
        // Index 0 of the service grid opens the wallet. settle lets its balance and record
        // requests finish before callers assert.
        tap(myTab(), R.id.fragment_my_servicelist, 0);
        MyWalletActivity w = startedActivity(MyWalletActivity.class);
        settle();
        return w;
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static int records(Activity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        // Returns 0 while the list has no adapter, so a list that has not loaded yet reads as
        // empty instead of failing.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Answers the SMS dialog: sends the code, then confirms with it (or with a wrong one). */
    private static void smsDialog(String mobile, boolean right) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Reads the current code before pressing send, so the wait below accepts only a freshly
        // issued one.
        String before = server.lastSmsCode(mobile);
        press(d.findViewById(R.id.tv_send_sms));
        idleUntil(() -> server.lastSmsCode(mobile) != null && !server.lastSmsCode(mobile).equals(before));
        // A wrong code is the right one plus one, wrapped at 1000000: 123456 becomes 123457 and
        // 999999 becomes 0, so it never matches. The code must parse as an integer.
        String code = server.lastSmsCode(mobile);
        ((EditText) d.findViewById(R.id.et_sms)).setText(right ? code : String.valueOf((Integer.parseInt(code) + 1) % 1000000));
        press(d.findViewById(R.id.tv_sure));
    }

    /** Clicks once the main looper has run, so ButterKnife's one-click-per-frame guard is open again. */
    private static void press(View v) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
    }

    private static void toast(String text) {
        // Waits instead of asserting at once, because toasts raised from network callbacks appear
        // later.
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void installPayApps() {
        // Registers an activity that resolves VIEW intents with the alipays scheme and the default
        // category, so an intent with that scheme finds a handler.
        Intent alipay = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        ComponentName c = new ComponentName("com.eg.android.AlipayGphone", "com.alipay.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(c);
        IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
        f.addDataScheme("alipays");
        f.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(c, f);
        // Also installs a package under the second name. With both present, pay channel 0 creates
        // an order instead of showing the not-installed toast seen in the recharge test.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    private static void click(AdapterView<?> list, int position) {
        // Builds a row view and clicks it with id equal to position, which lets tests pick
        // products and pay channels by index.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void walletShowsBalancesAndRecordsForBothSides() {
        Login1ActivityMessageResultEntity man = register(0, null);
        // Product 2 credits 300 coins; it gives one record on the default tab and none on the cost
        // tab.
        buyPaid(man, 2);
        MyWalletActivity w = wallet();
        assertEquals("300", text(w, R.id.tv_show_own_diamond));
        assertEquals(1, records(w, R.id.activity_wallet_record));
        press(w.findViewById(R.id.rb_cost));
        settle();
        assertEquals(0, records(w, R.id.activity_wallet_record));

        Login1ActivityMessageResultEntity woman = register(1, null);
        // Gift 4 leaves the woman 99 in both the balance and count fields.
        giveIncome(woman, 2, 4);
        MyWalletActivity hers = wallet();
        assertEquals("99", text(hers, R.id.tv_show_own_diamond));
        assertEquals("99", text(hers, R.id.tv_show_count));
        assertEquals(1, records(hers, R.id.activity_wallet_record));
        press(hers.findViewById(R.id.rb_cost));
        settle();
        assertEquals(0, records(hers, R.id.activity_wallet_record));
        // With income, the invite-withdraw button opens the records screen; the next test shows it
        // only toasting for a new man.
        press(hers.findViewById(R.id.activity_mywallet_invite_withdraw));
        assertStarted(MyRecordActivity.class);
    }

    @Test
    public void exchangePromotionBalanceAndRefuseAZeroOne() {
        Login1ActivityMessageResultEntity inviter = register(0, null);
        MyWalletActivity w = wallet();
        // With no promotion balance the exchange button only toasts, and withdraw is refused
        // without super VIP.
        press(w.findViewById(R.id.activity_mywallet_invite_withdraw2));
        assertEquals("推广余额不足以兑换!", ShadowToast.getTextOfLatestToast());
        press(w.findViewById(R.id.activity_mywallet_invite_withdraw));
        assertEquals("开通超级VIP查看可提现收益!", ShadowToast.getTextOfLatestToast());

        // Registers an invitee whose promotion id is the inviter's id and has her buy product 2;
        // that gives the inviter 3.00 of promotion income. useSession then switches back to the
        // inviter.
        buyPaid(register(1, String.valueOf(inviter.getUser().getId())), 2);
        useSession(inviter);
        w = wallet();
        assertEquals("3.00", text(w, R.id.activity_mywallet_invite_income));
        press(w.findViewById(R.id.activity_mywallet_invite_withdraw2));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toast("兑换成功!");
        // w was reassigned above, so it is not effectively final; the lambda needs this copy.
        MyWalletActivity after = w;
        idleUntil(() -> "0.00".equals(text(after, R.id.activity_mywallet_invite_income)));
        // Exchanging 3.00 leaves 0.00 and 30 coins, so here each unit of balance became ten coins.
        assertEquals("30", text(after, R.id.tv_show_own_diamond));
    }

    @Test
    public void rechargeLeavesTheOrderUnpaidUntilItIsPaid() {
        Login1ActivityMessageResultEntity man = register(0, null);
        // Index 1 of the service grid opens the recharge screen.
        tap(myTab(), R.id.fragment_my_servicelist, 1);
        DiamondInvestActivity invest = startedActivity(DiamondInvestActivity.class);
        // The product grid is used directly if it is an AdapterView, otherwise unwrapped from its
        // pull-to-refresh container.
        AdapterView<?> products = invest.findViewById(R.id.gv_show_diamond_invest) instanceof AdapterView
                ? invest.findViewById(R.id.gv_show_diamond_invest) : ((com.handmark.pulltorefresh.library.PullToRefreshGridView) invest.findViewById(R.id.gv_show_diamond_invest)).getRefreshableView();
        idleUntil(() -> products.getAdapter() != null && products.getAdapter().getCount() == 5);
        click(products, 1);
        PayActivity pay = startedActivity(PayActivity.class);
        AdapterView<?> channels = pay.findViewById(R.id.lv_show_pay_config);
        idleUntil(() -> channels.getAdapter() != null && channels.getAdapter().getCount() == 3);
        // Without the payment apps, channel 0 only toasts and no order reaches the server.
        click(channels, 0);
        toast("尚未安装支付宝");
        assertEquals(null, server.lastOrderId(man.getUser().getMobile()));

        installPayApps();
        click(channels, 0);
        // After the install, channel 0 creates an order. Its id is kept because channel 2 creates
        // a second one.
        idleUntil(() -> server.lastOrderId(man.getUser().getMobile()) != null);
        String order = server.lastOrderId(man.getUser().getMobile());
        click(channels, 2);
        // Comparing order ids shows when channel 2's order exists; that channel then opens
        // WebViewTransActivity.
        idleUntil(() -> !order.equals(server.lastOrderId(man.getUser().getMobile())));
        settle();
        WebViewTransActivity page = startedActivity(WebViewTransActivity.class);
        assertNotNull(page);
        settle();
        // Creating orders alone credits nothing.
        assertEquals(0, details(man).getUser().getRechargecoins());

        // Paying the earlier order, not the latest, is enough to credit the 300 coins.
        assertTrue(server.payOrder(order));
        MyWalletActivity w = wallet();
        assertEquals("300", text(w, R.id.tv_show_own_diamond));
    }

    @Test
    public void buyVipShowsTheStateOnlyOnceTheOrderIsPaid() {
        Login1ActivityMessageResultEntity man = register(0, null);
        installPayApps();
        // Index 3 opens ToBeVipActivity; the super-VIP grid becoming visible marks it as loaded.
        tap(myTab(), R.id.fragment_my_servicelist, 3);
        ToBeVipActivity vip = startedActivity(ToBeVipActivity.class);
        idleUntil(() -> vip.findViewById(R.id.gv_show_vip_supper).getVisibility() == View.VISIBLE);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.not_vip), text(vip, R.id.tv_vip_state));
        // The left tab switches to the ordinary VIP grid of three products.
        press(vip.findViewById(R.id.left));
        AdapterView<?> ordinary = vip.findViewById(R.id.gv_show_vip);
        idleUntil(() -> ordinary.getAdapter() != null && ordinary.getAdapter().getCount() == 3);
        click(ordinary, 0);
        PayActivity pay = startedActivity(PayActivity.class);
        AdapterView<?> channels = pay.findViewById(R.id.lv_show_pay_config);
        idleUntil(() -> channels.getAdapter() != null && channels.getAdapter().getCount() > 0);
        click(channels, 0);
        idleUntil(() -> server.lastOrderId(man.getUser().getMobile()) != null);
        settle();
        // Checked before payment: the server's VIP date compares no later than its super-VIP date.
        assertTrue(details(man).getUser().getVipdate().compareTo(details(man).getUser().getSupervipDate()) <= 0);

        assertTrue(server.payOrder(server.lastOrderId(man.getUser().getMobile())));
        // A fresh activity with extra type 1 reloads the state, which ends with an expiry text
        // once the order is paid; buying product 23 afterwards shows the permanent super-VIP text.
        ToBeVipActivity again = Robolectric.buildActivity(ToBeVipActivity.class, new Intent().putExtra("type", 1)).setup().get();
        idleUntil(() -> text(again, R.id.tv_vip_state).endsWith("到期"));
        buyPaid(man, 23);
        ToBeVipActivity forever = Robolectric.buildActivity(ToBeVipActivity.class).setup().get();
        idleUntil(() -> "永久超级会员".equals(text(forever, R.id.tv_vip_state)));
    }

    @Test
    public void withdrawIncomeToAlipayWithMinimumClampAndSmsCode() {
        Login1ActivityMessageResultEntity woman = register(1, null);
        // Product 3 and gift 6 leave the woman 520 income coins, the amount the clamp and server
        // checks below expect.
        giveIncome(woman, 3, 6);
        MyWalletActivity w = wallet();
        press(w.findViewById(R.id.ll_didi));
        WithdrawActivity amount = startedActivity(WithdrawActivity.class);
        settle();
        // 200 is refused because the minimum is 300 coins.
        type(amount, R.id.et_input_diamond_count, "200");
        press(amount.findViewById(R.id.ll_zfb));
        toast("提现花币数量不能少于300");
        // Too long for an int; pressing must start nothing, so earlier intents are drained first.
        type(amount, R.id.et_input_diamond_count, "99999999999");
        while (nextStarted() != null) ;
        press(amount.findViewById(R.id.ll_zfb));
        assertNull(nextStarted());
        // More than the balance toasts at once and clamps the field to the 520 owned. 520 coins
        // show as 23.4, i.e. 0.045 per coin.
        type(amount, R.id.et_input_diamond_count, "9999");
        assertEquals("超出拥有花币", ShadowToast.getTextOfLatestToast());
        assertEquals("520", text(amount, R.id.et_input_diamond_count));
        assertEquals("23.4元", text(amount, R.id.tv_show_money));
        press(amount.findViewById(R.id.ll_zfb));
        SetZfbAndCardActivity form = startedActivity(SetZfbAndCardActivity.class);
        // Submitting the empty form gives the input-all toast.
        press(form.findViewById(R.id.tv_withdraw));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.input_all), ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_account, "alice@example.com");
        type(form, R.id.et_true_name, "张三");
        type(form, R.id.et_IDCard, "510101199601010011");
        press(form.findViewById(R.id.tv_withdraw));
        // A wrong code shows a notice about the code and leaves all 520 coins on the server.
        smsDialog(woman.getUser().getMobile(), false);
        idleUntil(() -> text(form, R.id.tv_notice).contains("验证码"));
        assertEquals(520, details(woman).getUser().getIncomecoins());

        press(form.findViewById(R.id.tv_withdraw));
        // The right code finishes the form and withdraws all 520 coins, which adds one record to
        // the wallet's cost tab.
        smsDialog(woman.getUser().getMobile(), true);
        idleUntil(form::isFinishing);
        toast("提现成功");
        assertEquals(0, details(woman).getUser().getIncomecoins());
        press(w.findViewById(R.id.rb_cost));
        idleUntil(() -> records(w, R.id.activity_wallet_record) == 1);
    }

    @Test
    public void guildAnchorAddsEditsAndChoosesPayoutAccounts() {
        // Logs in a fixed existing account instead of registering. Its wallet asks to bind a card,
        // and ll_didi leads to a list of payout accounts instead of the amount screen.
        String token = loginAs("13800000004").getToken();
        MyWalletActivity w = wallet();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.binding_card), text(w, R.id.tv_what_to_do));
        press(w.findViewById(R.id.ll_didi));
        WithdrawGhzbActivity accounts = startedActivity(WithdrawGhzbActivity.class);
        settle();
        press(accounts.findViewById(R.id.ll_zfb));
        SetZfbActivity zfb = startedActivity(SetZfbActivity.class);
        type(zfb, R.id.et_account, "anqi@example.com");
        type(zfb, R.id.et_true_name, "安琪");
        type(zfb, R.id.et_IDCard, "510101199501300022");
        press(zfb.findViewById(R.id.tv_withdraw));
        // Saving a payout account requires the SMS confirmation.
        smsDialog("13800000004", true);
        idleUntil(zfb::isFinishing);
        toast("提交数据成功");

        press(accounts.findViewById(R.id.ll_card));
        SetCardActivity card = startedActivity(SetCardActivity.class);
        // The same value goes into all five card fields.
        for (int id : new int[]{R.id.et_account_card, R.id.et_account_card_open, R.id.et_true_name_card, R.id.et_IDCard_card, R.id.et_account_card_phone}) {
            type(card, id, "6222020200112233");
        }
        press(card.findViewById(R.id.tv_withdraw));
        smsDialog("13800000004", true);
        idleUntil(card::isFinishing);

        // Rebuilding with the original intent reloads both accounts: the first one added is the
        // default, and the card offers set-as-default.
        WithdrawGhzbActivity reload = Robolectric.buildActivity(WithdrawGhzbActivity.class, accounts.getIntent()).setup().get();
        idleUntil(() -> text(reload, R.id.tv_show_card_state).equals("设为默认"));
        assertEquals("默认收款账号", text(reload, R.id.tv_show_zfb_state));
        // Making the card the default moves the default label from the first account to the card.
        press(reload.findViewById(R.id.tv_show_card_state));
        toast("设置成功");
        idleUntil(() -> text(reload, R.id.tv_show_card_state).equals("默认收款账号"));
        settle();
        assertEquals("设为默认", text(reload, R.id.tv_show_zfb_state));

        press(reload.findViewById(R.id.ll_zfb));
        SetZfbActivity edit = startedActivity(SetZfbActivity.class);
        // Reopening the first account pre-fills its saved value; a wrong code then gives the error
        // toast and leaves the screen open.
        assertEquals("anqi@example.com", text(edit, R.id.et_account));
        press(edit.findViewById(R.id.tv_withdraw));
        smsDialog("13800000004", false);
        toast("提交数据错误");
        assertFalse(edit.isFinishing());
        assertNotNull(token);
    }

    @Test
    public void promotionWithdrawalToAlipayAndItsRecords() {
        Login1ActivityMessageResultEntity woman = register(1, null);
        // The invitee is registered with the woman's id as promotion id and buys product 4; the
        // records screen then shows 29.80 available to withdraw.
        buyPaid(register(0, String.valueOf(woman.getUser().getId())), 4);
        useSession(woman);
        MyWalletActivity w = wallet();
        press(w.findViewById(R.id.activity_mywallet_invite_withdraw));
        MyRecordActivity records = startedActivity(MyRecordActivity.class);
        // A new records screen has no records yet and says so in a toast.
        toast("暂无记录");
        assertTrue(text(records, R.id.activity_my_record_tv_withdraw).contains("29.80"));
        press(records.findViewById(R.id.activity_my_record_rl_withdraw));
        settle();
        ShareWithDrawDialog dialog = null;
        // The withdraw dialog is a fragment. The loop keeps the last ShareWithDrawDialog found,
        // and dialog stays null if none was added.
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            dialog = f instanceof ShareWithDrawDialog ? (ShareWithDrawDialog) f : dialog;
        }
        press(dialog.getDialog().findViewById(R.id.dialog_share_withdraw_ll_zfb));
        SetZfbAndCard1Activity form = startedActivity(SetZfbAndCard1Activity.class);
        settle();
        type(form, R.id.et_account, "w@example.com");
        type(form, R.id.et_true_name, "李四");
        type(form, R.id.et_IDCard, "510101199601010033");
        press(form.findViewById(R.id.tv_withdraw));
        smsDialog(woman.getUser().getMobile(), true);
        idleUntil(form::isFinishing);
        toast("提现成功");
        // 19.80 of the 29.80 remains, so 10.00 was withdrawn; a rebuilt records screen then lists
        // one record.
        assertEquals("19.80", details(woman).getUser().getPromotionBalance());
        MyRecordActivity again = Robolectric.buildActivity(MyRecordActivity.class, records.getIntent()).setup().get();
        idleUntil(() -> records(again, R.id.activity_my_record_recordlist) == 1);
    }

    @Test
    public void dailySignInOncePerDay() {
        Login1ActivityMessageResultEntity man = register(0, null);
        // Index 4 opens MyTaskActivity.
        tap(myTab(), R.id.fragment_my_servicelist, 4);
        MyTaskActivity task = startedActivity(MyTaskActivity.class);
        settle();
        press(task.tvSign);
        // String.valueOf turns a missing toast into "null", so polling does not throw before the
        // first toast. The success text may carry more after its prefix.
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("签到成功"));
        int coins = details(man).getUser().getRechargecoins();
        // A sign-in adds at least 5 coins.
        assertTrue(coins >= 5);
        press(task.tvSign);
        // A second sign-in on the same day only toasts and leaves the coins unchanged.
        toast("今日已签到");
        assertEquals(coins, details(man).getUser().getRechargecoins());
    }
}
