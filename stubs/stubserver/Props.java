/*
 * Part of the stub server (StubServer): the props mall, the bag and VIP. Business API: the mall's
 * front page (712: banners, the categories of seed "props_categories"), a category's props (713,
 * fl_id 0 for all), buying a prop (636: diamond_type 1 pays money_zs diamonds, 2 money_jb gold, num
 * times; a frame (fl_id 1) lasts xk_hour hours more each, a ticket adds ticket_num to the caller's
 * user_tickets, all of that kind good for ticket_dey days from then), the caller's frames (608)
 * and wearing one or taking it off (618, is_cancel 1), the caller's tickets (601: status 0
 * unused, one row a ticket, with its effective_time; the stand-in keeps no used or expired ones),
 * and VIP (type 1 "vip", 2 "svip"): its privileges (10021, seed "vip_privileges"), its plans
 * (10022, seed "vip_plans", with the end date a purchase would give) and buying one with diamonds
 * (10024). Tables written: user_frames.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.StubServer.Fail;

final class Props {

    static final int PAGE_SIZE = 10;
    static final int FRAME = 1;

    private Props() {
    }

    static void register(StubServer s) {
        s.api(712, r -> {
            JsonObject out = new JsonObject();
            out.add("banner", r.store.table("props_banners"));
            out.add("goods_fl", r.store.table("props_categories"));
            return out;
        });
        s.api(713, r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : r.store.table("props")) {
                if (r.num("fl_id") == 0 || num(e.getAsJsonObject(), "fl_id") == r.num("fl_id")) rows.add(prop(e.getAsJsonObject()));
            }
            return list(page(rows, r.num("page")));
        });
        s.api(636, r -> {
            JsonObject u = r.user();
            JsonObject p = r.store.find("props", "id", r.num("mp_id"));
            if (p == null) throw new Fail(StubServer.ERROR, "道具不存在");
            int n = Math.max(1, r.num("num"));
            String field = r.num("diamond_type") == 2 ? "gold" : "diamond";
            int price = num(p, field.equals("gold") ? "money_jb" : "money_zs");
            if (price <= 0) throw new Fail(StubServer.ERROR, "该道具不支持此兑换方式");
            int left = num(Accounts.userInfo(r.store, u), field) - price * n;
            if (left < 0) throw new Fail(StubServer.ERROR, field.equals("gold") ? "金钻不足" : "钻石不足");
            u.addProperty(field, String.valueOf(left));
            if (num(p, "fl_id") == FRAME) {
                JsonObject f = null;
                for (JsonObject row : mine(r.store, "user_frames", u)) if (num(row, "mp_id") == num(p, "id")) f = row;
                if (f == null) {
                    f = new JsonObject();
                    f.addProperty("uid", num(u, "id"));
                    f.addProperty("mp_id", num(p, "id"));
                    f.addProperty("sy_status", 0);
                    f.addProperty("create_time", format(new Date()));
                    f.addProperty("effective_time", format(new Date()));
                    r.store.insert("user_frames", f);
                }
                Date from = parse(Accounts.text(f, "effective_time"));
                if (from.before(new Date())) from = new Date();
                f.addProperty("effective_time", format(new Date(from.getTime() + num(p, "xk_hour") * n * 3600_000L)));
            } else {
                JsonObject t = null;
                for (JsonObject row : mine(r.store, "user_tickets", u)) {
                    if (Accounts.text(row, "ticket_id").equals(Accounts.text(p, "ticket_id"))) t = row;
                }
                if (t == null) {
                    t = new JsonObject();
                    t.addProperty("uid", num(u, "id"));
                    t.addProperty("ticket_id", num(p, "ticket_id"));
                    t.addProperty("num", 0);
                    r.store.table("user_tickets").add(t);
                }
                t.addProperty("num", num(t, "num") + Math.max(1, num(p, "ticket_num")) * n);
                // The caller's tickets of this kind are good for the prop's ticket_dey days from now.
                t.addProperty("effective_time", format(new Date(System.currentTimeMillis() + num(p, "ticket_dey") * 86_400_000L)));
            }
            return new JsonObject();
        });
        s.api(608, r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject f : mine(r.store, "user_frames", r.user())) {
                if (parse(Accounts.text(f, "effective_time")).before(new Date())) continue;
                JsonObject p = r.store.find("props", "id", num(f, "mp_id"));
                JsonObject item = f.deepCopy();
                item.addProperty("status", 0);
                item.addProperty("mp_name", Accounts.text(p, "name"));
                item.addProperty("mp_xk_name", Accounts.text(p, "name"));
                item.addProperty("mp_img", Accounts.text(p, "mp_xk_url"));
                item.addProperty("xk_img", Accounts.text(p, "mp_xk_url"));
                rows.add(item);
            }
            return list(page(rows, r.num("page")));
        });
        s.api(618, r -> {
            JsonObject u = r.user();
            JsonObject f = r.store.find("user_frames", "id", r.num("id"));
            if (f == null || num(f, "uid") != num(u, "id")) throw new Fail(StubServer.ERROR, "头像框不存在");
            boolean cancel = r.num("is_cancel") == 1;
            for (JsonObject row : mine(r.store, "user_frames", u)) row.addProperty("sy_status", 0);
            f.addProperty("sy_status", cancel ? 0 : 1);
            JsonObject p = r.store.find("props", "id", num(f, "mp_id"));
            u.addProperty("xk_img", cancel ? "" : Accounts.text(p, "mp_xk_url"));
            return new JsonObject();
        });
        s.api(601, r -> {
            JsonArray rows = new JsonArray();
            if (r.num("status") == 0) {
                for (JsonObject t : mine(r.store, "user_tickets", r.user())) {
                    JsonObject p = r.store.find("props", "ticket_id", Accounts.text(t, "ticket_id"));
                    for (int i = 0; i < num(t, "num"); i++) {
                        JsonObject item = new JsonObject();
                        item.addProperty("id", rows.size() + 1);
                        item.addProperty("mp_id", num(t, "ticket_id"));
                        item.addProperty("mp_name", p == null ? "门票" : Accounts.text(p, "name"));
                        item.addProperty("mp_img", p == null ? "" : Accounts.text(p, "mp_xk_url"));
                        item.addProperty("status", 0);
                        item.addProperty("effective_time", Accounts.text(t, "effective_time"));
                        rows.add(item);
                    }
                }
            }
            return list(page(rows, r.num("page")));
        });
        s.api(10021, r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject v : mine(r.store, "vip_privileges", null)) {
                if (Accounts.text(v, "type").equals(String.valueOf(r.num("type")))) rows.add(v);
            }
            JsonObject out = new JsonObject();
            out.addProperty("count", rows.size());
            out.add("data", rows);
            return out;
        });
        s.api(10022, r -> {
            JsonObject u = r.user();
            JsonArray rows = new JsonArray();
            for (JsonObject plan : plans(r.store, r.num("type"))) {
                JsonObject item = plan.deepCopy();
                boolean renew = num(u, "vip") == r.num("type") && vipEnd(u).after(new Date());
                item.addProperty("vip_status", renew ? 1 : 0);
                item.addProperty("end_time", format(end(u, r.num("type"), plan)));
                rows.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("count", rows.size());
            out.add("data", rows);
            return out;
        });
        s.api(10024, r -> {
            JsonObject u = r.user();
            JsonObject plan = null;
            for (JsonObject p : plans(r.store, r.num("type"))) if (num(p, "id") == r.num("method_id")) plan = p;
            if (plan == null) throw new Fail(StubServer.ERROR, "开通方式不存在");
            int left = num(Accounts.userInfo(r.store, u), "diamond") - num(plan, "diamonds");
            if (left < 0) throw new Fail(StubServer.ERROR, "钻石不足");
            u.addProperty("diamond", String.valueOf(left));
            u.addProperty("vipendtime", format(end(u, r.num("type"), plan)));
            u.addProperty("vip", r.num("type"));
            return new JsonObject();
        });
    }

    /** The plans of VIP type 1 ("vip") or 2 ("svip"). */
    private static java.util.List<JsonObject> plans(Store store, int type) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject p : mine(store, "vip_plans", null)) {
            if (Accounts.text(p, "type").equals(type == 2 ? "svip" : "vip")) rows.add(p);
        }
        return rows;
    }

    /** The end of the user's VIP after buying the plan: a renewal adds to the running one. */
    private static Date end(JsonObject u, int type, JsonObject plan) {
        Date from = num(u, "vip") == type && vipEnd(u).after(new Date()) ? vipEnd(u) : new Date();
        return new Date(from.getTime() + num(plan, "during") * 24 * 3600_000L);
    }

    private static Date vipEnd(JsonObject u) {
        return parse(Accounts.text(u, "vipendtime"));
    }

    /** The rows of the table that belong to the user (all rows when u is null). */
    private static java.util.List<JsonObject> mine(Store store, String table, JsonObject u) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : store.table(table)) {
            if (u == null || num(e.getAsJsonObject(), "uid") == num(u, "id")) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    /** A prop as PropsDataDetailItem reads it: the fields a seed row leaves out are 0 or "". */
    private static JsonObject prop(JsonObject p) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"exchange_money", "hide", "money_jb", "money_jf", "money_zs", "mp_limit",
                "ticket_dey", "xk_hour"}) out.addProperty(k, 0);
        for (String k : new String[]{"desc", "money", "mp_xk_url", "name", "ticket_id", "ticket_num",
                "update_time"}) out.addProperty(k, "");
        out.add("give_list", new JsonArray());
        p.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }

    private static JsonArray page(JsonArray rows, int page) {
        JsonArray out = new JsonArray();
        int p = Math.max(1, page);
        for (int i = (p - 1) * PAGE_SIZE; i < Math.min(rows.size(), p * PAGE_SIZE); i++) out.add(rows.get(i));
        return out;
    }

    private static JsonObject list(JsonArray rows) {
        JsonObject out = new JsonObject();
        out.add("list", rows);
        return out;
    }

    private static int num(JsonObject o, String key) {
        String v = o == null ? "" : Accounts.text(o, key);
        return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    private static String format(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
    }

    private static Date parse(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s);
        } catch (ParseException e) {
            return new Date(0);
        }
    }
}
