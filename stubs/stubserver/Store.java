/*
 * Part of the stub server (StubServer): its state, in memory. The seed file (JSON, one array a
 * table: games, zones, competition types, gifts, props, VIP plans, recharge packages, users,
 * rooms ...) is read once; endpoints change the tables in place. SMS codes are kept here too: the
 * server prints the code it would send and keeps it for the check; so are uploaded files.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class Store {

    public static final String SEED = "stubs/stubserver/seed.json";
    /** How long an SMS code and a login token stay good, in seconds. */
    public static final long SMS_TTL = 300;
    public static final long TOKEN_TTL = 7 * 24 * 3600;

    public final JsonObject db;
    /** Phone to {code, good until}: what each phone was last sent. */
    public final Map<String, String[]> smsCodes = new HashMap<>();
    /** Uploaded files by the path they are served at (StubServer.keepUploads). */
    public final Map<String, byte[]> uploads = new HashMap<>();
    private final Random random = new Random();

    public Store(JsonObject db) {
        this.db = db;
    }

    public static Store load(Path seed) throws IOException {
        return new Store(JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8))
                .getAsJsonObject());
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A table of the seed; a new empty one when the seed has none. */
    public JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The first row whose key has this value (compared as text), or null. */
    public JsonObject find(String table, String key, Object value) {
        for (JsonElement e : table(table)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds the row with the next free numeric id (key "id") and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        int id = 0;
        for (JsonElement e : table(table)) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        row.addProperty("id", id + 1);
        table(table).add(row);
        return row;
    }

    public JsonObject userByToken(String token) {
        JsonObject u = token.isEmpty() ? null : find("users", "token", token);
        return u != null && u.get("token_expire").getAsLong() > now() ? u : null;
    }

    /** "Sends" a new code to the phone: prints it and keeps it for checkSms. */
    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new String[]{code, String.valueOf(now() + SMS_TTL)});
        System.out.println("[stubserver] SMS to " + phone + ": verification code " + code);
        return code;
    }

    /** True once for the last code sent to the phone, while it is good. */
    public boolean checkSms(String phone, String code) {
        String[] sent = smsCodes.get(phone);
        if (sent == null || !sent[0].equals(code) || Long.parseLong(sent[1]) < now()) return false;
        smsCodes.remove(phone);
        return true;
    }
}
