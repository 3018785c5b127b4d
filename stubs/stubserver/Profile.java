/*
 * Part of the stub server (StubServer): the profile and settings endpoints. Business API: upload
 * one file (625: kept and served at the address it hands out), edit the profile
 * (605: edit_type 1 nickname/avatar/sex, 2 phone with the SMS code sent to it, 3 password),
 * delete the account (637; its chat-server authorizations end), the black list (826 list, 827 put
 * in, 828 take out) and redeeming a gift code (10000: the seed's gift_codes, each once a user,
 * diamonds added to the balance).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer.Fail;

final class Profile {

    private Profile() {
    }

    static void register(StubServer s) {
        s.api(625, r -> {
            r.user();
            return s.oneUpload(r);
        });
        s.api(605, r -> {
            JsonObject u = r.user();
            switch (r.num("edit_type")) {
                case 1:
                    if (!r.str("nickname").isEmpty()) u.addProperty("nickname", r.str("nickname"));
                    if (!r.str("thumb").isEmpty()) u.addProperty("thumb", r.str("thumb"));
                    if (r.num("sex") != 0) u.addProperty("sex", r.num("sex"));
                    break;
                case 2:
                    String phone = r.str("mobile");
                    if (phone.length() != 11) throw new Fail(StubServer.ERROR, "请输入正确的手机号");
                    JsonObject owner = r.store.find("users", "mobile", phone);
                    if (owner != null && owner != u) throw new Fail(StubServer.ERROR, "该手机号已注册");
                    if (!r.store.checkSms(phone, r.str("sms_code"))) {
                        throw new Fail(StubServer.ERROR, "验证码错误或已过期");
                    }
                    u.addProperty("mobile", phone);
                    break;
                case 3:
                    if (!Accounts.text(u, "password").equals(r.str("old_password"))) {
                        throw new Fail(StubServer.ERROR, "原密码错误");
                    }
                    String password = r.str("new_password");
                    if (password.length() < 6 || password.length() > 20) {
                        throw new Fail(StubServer.ERROR, "请输入正确格式的密码");
                    }
                    if (!password.equals(r.str("new_password_two"))) {
                        throw new Fail(StubServer.ERROR, "两次输入的密码不一致");
                    }
                    u.addProperty("password", password);
                    break;
                default:
                    throw new Fail(StubServer.ERROR, "edit_type错误");
            }
            return new JsonObject();
        });
        s.api(637, r -> {
            JsonObject u = r.user();
            r.store.table("users").remove(u);
            JsonObject chat = r.store.find("chat_users", "draralorUserId", Accounts.text(u, "id"));
            if (chat != null) chat.remove("authorizations");
            blackList(r.store, u).forEach(row -> r.store.table("blacklist").remove(row));
            return new JsonObject();
        });
        s.api(826, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject row : blackList(r.store, r.user())) {
                JsonObject item = row.deepCopy();
                JsonObject to = r.store.find("users", "id", row.get("to_uid").getAsInt());
                item.addProperty("nickname", to == null ? "" : Accounts.text(to, "nickname"));
                item.addProperty("thumb", to == null ? "" : Accounts.text(to, "thumb"));
                out.add(item);
            }
            return out;
        });
        s.api(827, r -> {
            JsonObject u = r.user();
            JsonObject to = r.str("to_ry_token").isEmpty() ? null
                    : r.store.find("users", "ry_token", r.str("to_ry_token"));
            if (to == null) throw new Fail(StubServer.ERROR, "用户不存在");
            if (find(r.store, u, r.str("to_ry_token")) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("uid", u.get("id").getAsInt());
                row.addProperty("to_uid", to.get("id").getAsInt());
                row.addProperty("to_ry_token", r.str("to_ry_token"));
                r.store.insert("blacklist", row);
            }
            return new JsonObject();
        });
        s.api(828, r -> {
            JsonObject row = find(r.store, r.user(), r.str("to_ry_token"));
            if (row == null) throw new Fail(StubServer.ERROR, "该用户不在黑名单中");
            r.store.table("blacklist").remove(row);
            return new JsonObject();
        });
        s.api(10000, r -> {
            JsonObject u = r.user();
            JsonObject code = r.store.find("gift_codes", "cdk", r.str("cdk"));
            if (code == null) throw new Fail(StubServer.ERROR, "礼包码不存在");
            if (!code.has("used_by")) code.add("used_by", new JsonArray());
            JsonArray usedBy = code.getAsJsonArray("used_by");
            if (usedBy.contains(u.get("id"))) throw new Fail(StubServer.ERROR, "礼包码已使用");
            usedBy.add(u.get("id"));
            int diamond = code.get("diamond").getAsInt();
            u.addProperty("diamond", String.valueOf(Integer.parseInt(Accounts.text(u, "diamond").isEmpty()
                    ? "0" : Accounts.text(u, "diamond")) + diamond));
            JsonObject out = new JsonObject();
            out.addProperty("diamond", diamond);
            return out;
        });
    }

    private static java.util.List<JsonObject> blackList(Store store, JsonObject u) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : store.table("blacklist")) {
            if (e.getAsJsonObject().get("uid").getAsInt() == u.get("id").getAsInt()) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    private static JsonObject find(Store store, JsonObject u, String toRyToken) {
        for (JsonObject row : blackList(store, u)) {
            if (Accounts.text(row, "to_ry_token").equals(toRyToken)) return row;
        }
        return null;
    }
}
