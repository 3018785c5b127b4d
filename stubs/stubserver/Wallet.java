/*
 * Part of the stub server (StubServer): the wallet endpoints. Business API: balance (706), the
 * recharge packages (702, seed "recharge"), pay types (703), recharge (304: pay_type wallet pays
 * from the reward balance and adds the diamonds; wechat and alipay only hand out order data, and
 * with no payment service the order stays unpaid), withdrawal amounts (707), withdrawing Ai coins
 * (708, from money) and PVP coins (10015, from dl_money) with the SMS code sent to the user's
 * phone, the payout account (615 info, 616 bind, 623 is one bound; its QR goes up by Competitions'
 * 630) and the transaction records (633). Limits:
 * seed "wallet" (day_withdrawal the withdrawals a day; 706 hands out the number made today under
 * that name, as the app reads it).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.StubServer.Fail;

final class Wallet {

    /** Transaction kinds (bill_type): a recharge, a withdrawal. */
    static final int RECHARGE = 1;
    static final int WITHDRAW = 2;

    private Wallet() {
    }

    static void register(StubServer s) {
        s.api(706, r -> {
            JsonObject u = Accounts.userInfo(r.store, r.user());
            JsonObject limits = r.store.db.getAsJsonObject("wallet");
            JsonObject out = new JsonObject();
            out.addProperty("diamond", Accounts.text(u, "diamond"));
            out.addProperty("gold", Accounts.text(u, "gold"));
            out.addProperty("money", money(u, "money").toPlainString());
            out.addProperty("dl_money", money(u, "dl_money").toPlainString());
            out.addProperty("sum_money", money(u, "sum_money").toPlainString());
            out.addProperty("sum_dl_money", money(u, "sum_dl_money").toPlainString());
            limits.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
            // The app reads day_withdrawal as the withdrawals made today (0: one may be made).
            out.addProperty("day_withdrawal", withdrawalsToday(r.store, u));
            return out;
        });
        s.api(702, r -> list(r.store.table("recharge")));
        s.api(703, r -> list(r.store.table("pay_types")));
        s.api(304, r -> {
            JsonObject u = r.user();
            JsonObject pack = r.store.find("recharge", "dh_id", r.num("dh_id"));
            if (pack == null) throw new Fail(StubServer.ERROR, "充值套餐不存在");
            BigDecimal price = new BigDecimal(pack.get("money").getAsString());
            String orderNo = Store.newToken();
            JsonObject out = new JsonObject();
            switch (r.str("pay_type")) {
                case "wallet":
                    BigDecimal left = money(u, "money").subtract(price);
                    if (left.signum() < 0) throw new Fail(StubServer.ERROR, "奖金余额不足");
                    u.addProperty("money", left.toPlainString());
                    int diamonds = Integer.parseInt(Accounts.text(Accounts.userInfo(r.store, u), "diamond"))
                            + pack.get("diamond_num").getAsInt();
                    u.addProperty("diamond", String.valueOf(diamonds));
                    record(r.store, u, RECHARGE, "充值" + pack.get("diamond_num").getAsInt() + "钻石",
                            "-" + price.toPlainString(), left);
                    return out;
                case "wechat":
                    out.addProperty("appid", "stub");
                    out.addProperty("noncestr", Store.newToken());
                    out.addProperty("package", "Sign=WXPay");
                    out.addProperty("partnerid", "stub");
                    out.addProperty("prepayid", orderNo);
                    // The sign is an empty string and appid and partnerid are fixed, whereas
                    // WeChat Pay's app payment expects a signature made over these fields with the
                    // merchant key, so the order handed out here cannot be paid through WeChat.
                    out.addProperty("sign", "");
                    out.addProperty("timestamp", String.valueOf(Store.now()));
                    return out;
                case "alipay":
                    out.addProperty("body", pack.get("diamond_num").getAsInt() + "钻石");
                    // The order string carries only out_trade_no, with no app id, method, business
                    // content or signature, whereas the Alipay app SDK expects a full signed order
                    // string, so this order cannot be paid through Alipay.
                    out.addProperty("order_info", "out_trade_no=" + orderNo);
                    out.addProperty("out_trade_no", orderNo);
                    out.addProperty("total_fee", price.movePointRight(2).intValue());
                    return out;
                default:
                    throw new Fail(StubServer.ERROR, "不支持的支付方式");
            }
        });
        s.api(707, r -> list(r.store.table("award_money")));
        s.api(708, r -> withdraw(r, "money", "Ai币提现"));
        s.api(10015, r -> withdraw(r, "dl_money", "PVP币提现"));
        // No data while none is bound: the bind screen then shows empty fields.
        s.api(615, r -> r.store.find("payout_accounts", "uid", r.user().get("id").getAsInt()));
        s.api(616, r -> {
            int uid = r.user().get("id").getAsInt();
            JsonObject a = r.store.find("payout_accounts", "uid", uid);
            if (a == null) {
                a = new JsonObject();
                a.addProperty("uid", uid);
                r.store.insert("payout_accounts", a);
            }
            a.addProperty("create_time", now());
            for (String key : new String[]{"alipay_real_name", "alipay_account", "wechat_real_name",
                    "wechat_nickname", "wechat_collection_img"}) {
                if (!r.str(key).isEmpty()) a.addProperty(key, r.str(key));
            }
            return new JsonObject();
        });
        s.api(623, r -> {
            if (!bound(r.store, r.user(), r.str("account_type"))) throw new Fail(StubServer.ERROR, "未绑定收款账户");
            return new JsonObject();
        });
        s.api(633, r -> {
            int uid = r.user().get("id").getAsInt();
            int type = r.num("type");
            int page = Math.max(1, r.num("page"));
            JsonArray mine = new JsonArray();
            JsonArray all = r.store.table("transactions");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject t = all.get(i).getAsJsonObject();
                if (t.get("uid").getAsInt() == uid && (type == 0 || t.get("bill_type").getAsInt() == type)) mine.add(t);
            }
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * 20; i < Math.min(mine.size(), page * 20); i++) out.add(mine.get(i));
            return list(out);
        });
    }

    /** Withdraws the amount from the balance field, to the bound account, with the SMS code. */
    private static JsonObject withdraw(Req r, String field, String title) {
        JsonObject u = r.user();
        JsonObject limits = r.store.db.getAsJsonObject("wallet");
        BigDecimal amount = new BigDecimal(r.str("money").isEmpty() ? "0" : r.str("money"))
                .setScale(2, java.math.RoundingMode.DOWN);
        if (amount.signum() <= 0) throw new Fail(StubServer.ERROR, "请选择提现金额");
        if (!bound(r.store, u, r.str("withdrawal_type"))) throw new Fail(StubServer.ERROR, "未绑定收款账户");
        if (!r.store.checkSms(Accounts.text(u, "mobile"), r.str("sms_code"))) {
            throw new Fail(StubServer.ERROR, "验证码错误或已过期");
        }
        if (amount.compareTo(new BigDecimal(limits.get("one_withdrawal").getAsInt())) > 0) {
            throw new Fail(StubServer.ERROR, "超过单次提现上限");
        }
        if (withdrawalsToday(r.store, u) >= limits.get("day_withdrawal").getAsInt()) throw new Fail(StubServer.ERROR, "今日提现次数已用完");
        BigDecimal left = money(u, field).subtract(amount);
        if (left.signum() < 0) throw new Fail(StubServer.ERROR, "余额不足");
        u.addProperty(field, left.toPlainString());
        record(r.store, u, WITHDRAW, title, "-" + amount.toPlainString(), left);
        return new JsonObject();
    }

    private static int withdrawalsToday(Store store, JsonObject u) {
        int today = 0;
        String day = now().substring(0, 10);
        for (JsonElement e : store.table("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("uid").equals(u.get("id")) && t.get("bill_type").getAsInt() == WITHDRAW
                    && Accounts.text(t, "create_time").startsWith(day)) today++;
        }
        return today;
    }

    private static boolean bound(Store store, JsonObject u, String type) {
        JsonObject a = store.find("payout_accounts", "uid", u.get("id").getAsInt());
        if (a == null) return false;
        return !Accounts.text(a, "alipay".equals(type) ? "alipay_account" : "wechat_collection_img").isEmpty();
    }

    private static void record(Store store, JsonObject u, int billType, String title, String money, BigDecimal left) {
        JsonObject t = new JsonObject();
        t.addProperty("uid", u.get("id").getAsInt());
        t.addProperty("bill_type", billType);
        t.addProperty("title", title);
        t.addProperty("subtitle", "");
        t.addProperty("money", money);
        t.addProperty("wallet_money", left.toPlainString());
        t.addProperty("order_sn", Store.newToken());
        t.addProperty("create_time", now());
        t.addProperty("nickname", Accounts.text(u, "nickname"));
        store.insert("transactions", t);
    }

    private static BigDecimal money(JsonObject u, String field) {
        String v = Accounts.text(u, field);
        return new BigDecimal(v.isEmpty() ? "0" : v).setScale(2, java.math.RoundingMode.DOWN);
    }

    private static JsonObject list(JsonArray rows) {
        JsonObject out = new JsonObject();
        out.add("list", rows);
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
