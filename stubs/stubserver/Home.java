/*
 * Part of the stub server (StubServer): the home tab's data (business API 401, homeData): the
 * banners, the games with their entrance tiles (match, chat, 公会, 教官: the seed's "entrances",
 * with their pictures) and the scrolling notices. Games come from the seed's "games" table; banners
 * and notices from "banners" and "roll_list" when the seed has them.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Home {

    private Home() {
    }

    static void register(StubServer s) {
        s.api(401, r -> {
            JsonObject out = new JsonObject();
            out.add("banner", r.server.pictures(r.store.table("banners"), "img_url"));
            JsonArray games = new JsonArray();
            for (JsonElement e : r.store.table("games")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                if (!g.has("entrance_img")) g.add("entrance_img", r.server.pictures(r.store.table("entrances"), "img"));
                games.add(g);
            }
            out.add("games", games);
            out.add("roll_list", r.store.table("roll_list").deepCopy());
            return out;
        });
    }
}
