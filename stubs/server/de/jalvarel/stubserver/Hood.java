/*
 * The stand-in server's data, kept in memory: users, hoods, posts and replies, reactions,
 * bookmarks, groups, places, conversations, notifications and the rest. Records are JSON objects
 * named as the app's models name their fields; fields starting with "_" are the server's own and
 * never sent. Seeded at start with a small hood, through the same paths that the routes use.
 */
package de.jalvarel.stubserver;

import static de.jalvarel.stubserver.StubServer.addTo;
import static de.jalvarel.stubserver.StubServer.arr;
import static de.jalvarel.stubserver.StubServer.bool;
import static de.jalvarel.stubserver.StubServer.fail;
import static de.jalvarel.stubserver.StubServer.invalid;
import static de.jalvarel.stubserver.StubServer.json;
import static de.jalvarel.stubserver.StubServer.lng;
import static de.jalvarel.stubserver.StubServer.num;
import static de.jalvarel.stubserver.StubServer.obj;
import static de.jalvarel.stubserver.StubServer.pub;
import static de.jalvarel.stubserver.StubServer.str;
import static de.jalvarel.stubserver.StubServer.strs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

final class Hood {

    static final String[][] SEED_LOGINS = {
        {"anna@example.com", "anna-secret"}, {"ben@example.com", "ben-secret"},
        {"clara@example.com", "clara-secret"}, {"dirk@example.com", "dirk-secret"},
    };
    static final String[] REACTIONS = {"thankyou", "love", "good_idea", "bravo", "agree", "support", "haha", "wow", "sad"};
    static final ZoneId ZONE = ZoneId.of("Europe/Berlin");
    private static final DateTimeFormatter DATE_OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZONE);
    private static final String[] DATE_IN = {
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd",
    };

    String baseUrl;
    private long lastTime;
    private int nextId = 1000;
    private final SecureRandom random = new SecureRandom();

    final Map<String, JsonObject> hoods = new LinkedHashMap<>();
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** The shadow users of businesses and organisations (see addPlace): no neighbours, so no list, count or login holds them. */
    final Map<String, JsonObject> shadowUsers = new LinkedHashMap<>();
    final Map<String, JsonObject> posts = new LinkedHashMap<>();
    final Map<String, JsonObject> groups = new LinkedHashMap<>();
    final Map<String, JsonObject> places = new LinkedHashMap<>();
    final Map<String, JsonObject> messages = new LinkedHashMap<>();
    final Map<String, JsonObject> profileMessages = new LinkedHashMap<>();
    final Map<String, JsonObject> bookmarks = new LinkedHashMap<>();
    final Map<String, JsonObject> notifications = new LinkedHashMap<>();
    final Map<String, JsonObject> partnerRequests = new LinkedHashMap<>();
    final Map<String, JsonObject> images = new LinkedHashMap<>();
    final Map<String, byte[]> imageBytes = new HashMap<>();
    final Map<String, JsonObject> pages = new LinkedHashMap<>();
    final List<JsonObject> reactions = new ArrayList<>();
    final List<JsonObject> recommendations = new ArrayList<>();
    final List<JsonObject> noVotes = new ArrayList<>();
    final List<JsonObject> thanks = new ArrayList<>();
    final List<JsonObject> subscriptions = new ArrayList<>();
    /** What the app reported and nothing reads back here: devices, ad ids, trackings, feedback, ... */
    final Map<String, List<JsonObject>> received = new LinkedHashMap<>();
    final List<JsonObject> outbox = new ArrayList<>();
    final Map<String, String> tokens = new HashMap<>();
    /** Login-link, password-reset and email-confirmation tokens: token -> {user, kind, email then}. */
    final Map<String, String[]> oneTimeTokens = new HashMap<>();
    final Set<String> paidPurchaseTokens = new LinkedHashSet<>();

    // ---- ids, time, dates

    String id() {
        return String.valueOf(nextId++);
    }

    String secret() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String code() {
        return String.valueOf(100000 + random.nextInt(900000));
    }

    /** Milliseconds, strictly increasing, so every record has its own place in time-paged lists. */
    long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    static String date(long millis) {
        return DATE_OUT.format(Instant.ofEpochMilli(millis));
    }

    /** Reads a date as the app writes it; null if it isn't one. */
    static Long time(String text) {
        if (text == null) return null;
        for (String format : DATE_IN) {
            SimpleDateFormat parser = new SimpleDateFormat(format, Locale.US);
            parser.setTimeZone(TimeZone.getTimeZone(ZONE));
            ParsePosition position = new ParsePosition(0);
            Date parsed = parser.parse(text, position);
            if (parsed != null && position.getIndex() == text.length()) return parsed.getTime();
        }
        return null;
    }

    // ---- lookups that answer the app's error bodies

    JsonObject user(String id) {
        JsonObject u = users.getOrDefault(id, shadowUsers.get(id));
        if (u == null || bool(u, "is_deleted")) throw fail(404, "user_not_found");
        return u;
    }

    JsonObject post(String id) {
        JsonObject p = posts.get(id);
        if (p == null) throw fail(404, "not_found");
        if (bool(p, "is_deleted")) throw fail(410, "content_deleted");
        return p;
    }

    JsonObject group(String id) {
        JsonObject g = groups.get(id);
        if (g == null) throw fail(404, "not_found");
        if (bool(g, "is_deleted")) throw fail(410, "is_deleted");
        return g;
    }

    JsonObject place(String id, String objectType) {
        JsonObject p = places.get(id);
        if (p == null || (objectType != null && !objectType.startsWith(str(p, "object_type")))) throw fail(404, "not_found");
        if (bool(p, "is_deleted")) throw fail(410, "is_deleted");
        return p;
    }

    JsonObject userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        JsonObject u = id == null ? null : users.get(id);
        return u == null || bool(u, "is_deleted") ? null : u;
    }

    /**
     * Hood content needs a verified address; else 401 with the status the app reads. A banned user
     * is not refused here: the app reads the ban from the status in start_mobile and shows its ban
     * screen (a 401 would log them out instead).
     */
    void checkHoodAccess(JsonObject u) {
        if (!bool(u, "_address_verified")) {
            throw new StubServer.Fail(401, obj("status", status(u, null, false), "access_denied", true));
        }
    }

    String login(JsonObject u) {
        String token = secret();
        tokens.put(token, str(u, "id"));
        return token;
    }

    String oneTimeToken(JsonObject u, String kind) {
        String token = secret();
        oneTimeTokens.put(token, new String[]{str(u, "id"), kind, str(u, "email")});
        return token;
    }

    /** The user a one-time token of this kind names, used up by this call; null if none. */
    JsonObject redeem(String token, String kind) {
        String[] entry = token == null ? null : oneTimeTokens.get(token);
        if (entry == null || !entry[1].equals(kind)) return null;
        oneTimeTokens.remove(token);
        return users.get(entry[0]);
    }

    JsonObject userByEmail(String email) {
        if (email == null) return null;
        return users.values().stream()
            .filter(u -> !bool(u, "is_deleted") && email.trim().equalsIgnoreCase(str(u, "email")))
            .findFirst().orElse(null);
    }

    JsonObject hoodByZip(String zip) {
        return hoods.values().stream().filter(h -> strs(h, "_zip_codes").contains(zip)).findFirst().orElse(null);
    }

    void send(String channel, String to, String code, String text) {
        outbox.add(obj("channel", channel, "to", to, "code", code, "text", text));
        System.out.println("[stub-server] " + channel + " to " + to + ": " + text);
    }

    void record(String kind, JsonObject entry) {
        received.computeIfAbsent(kind, k -> new ArrayList<>()).add(entry);
    }

    // ---- creating records

    JsonObject createUser(JsonObject input, String password) {
        String email = str(input, "email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]{1,32}")) throw invalid("email", "invalid");
        if (userByEmail(email) != null) throw invalid("email", "taken");
        if (password != null && password.length() < 8) throw invalid("password", "too_short");
        for (String field : new String[]{"firstname", "lastname", "street", "house_number", "zip_code", "city"}) {
            if (str(input, field) == null || str(input, field).isBlank()) throw invalid(field, "blank");
        }
        JsonObject hood = hoodByZip(str(input, "zip_code"));
        if (hood == null) throw invalid("zip_code", "invalid");
        String id = id();
        JsonObject u = obj("id", id, "created_at", date(now()), "is_deleted", false, "user_type", "neighbour",
            "hood_id", str(hood, "id"), "tags", new JsonObject(), "pets", new JsonArray(),
            "badges", new JsonArray(), "private_badges", new JsonArray(), "external_hood_ids", new JsonArray(),
            "description", "", "salutation_id", 2, "privacy_open_profile", true, "privacy_show_full_address", false,
            "privacy_show_year_of_birth", false, "lastname_abbreviated", false, "wants_push_notifications", true,
            "show_supporter_status", true, "tracking_id", secret(), "hash_id", secret(), "invite_tracking_token", secret(),
            "personal_information", obj("in_hood_since", "", "kids_yes_no", false, "kid_count", "", "marital_status", "",
                "og_from", "", "pets_yes_no", false, "phone_number", "", "profession", ""),
            "_password", password, "_email_verified", false, "_address_verified", false, "_banned", false,
            "_muted_users", new JsonArray(), "_muted_posts", new JsonArray(), "_muted_groups", new JsonArray(),
            "_features", obj("enabled", List.of("interests_offers_targeting", "age_based_targeting"),
                "disabled", List.of("an_new_ben_criteria", "xmas_2023_supporter")),
            "_seen", new JsonObject(), "_hidden", new JsonObject(), "_ab", new JsonObject());
        StubServer.copy(input, u, "email", "firstname", "lastname", "street", "house_number", "zip_code", "city",
            "salutation_id", "lastname_abbreviated");
        u.addProperty("email", email.trim());
        users.put(id, u);
        return u;
    }

    /** Stores a new post (or, with a parent, a reply) from a HoodMessageInput-shaped object. */
    JsonObject publish(JsonObject author, JsonObject input, JsonObject parent) {
        String body = str(input, "body");
        String subject = str(input, "subject");
        if ((body == null || body.isBlank()) && (parent != null || subject == null || subject.isBlank())) {
            throw invalid("body", "blank");
        }
        String groupId = parent != null ? str(parent, "hood_group_id") : str(input, "hood_group_id");
        if (groupId != null && parent == null) {
            JsonObject g = group(groupId);
            if (!strs(g, "visible_member_ids").contains(str(author, "id"))) throw fail(403, "not_a_member");
        }
        long time = now();
        String id = id();
        JsonObject p = obj("id", id, "user_id", str(author, "id"), "hood_id", str(author, "hood_id"),
            "created_at", date(time), "updated_at", date(time), "content_updated_timestamp", time,
            "is_deleted", false, "is_edited", false, "hood_message_type_id", 1, "embeddables", new JsonArray(),
            "participants_yes", new JsonArray(), "participants_maybe", new JsonArray(), "participants_no", new JsonArray(),
            "following_user_ids", List.of(str(author, "id")), "_invited", new JsonArray());
        StubServer.copy(input, p, "body", "subject", "cat_id", "embeddables", "exchange_type", "hood_message_category_id",
            "hood_message_type_id", "house_group", "is_public", "location_text", "main_category_id", "price",
            "reached_hood_ids", "start_date", "start_time", "stop_date", "stop_time", "sub_category_id", "topic",
            "business_profile_id", "organization_profile_id");
        p.add("images", images(input.get("images")));
        if (groupId != null) p.addProperty("hood_group_id", groupId);
        if (parent != null) p.addProperty("parent_hood_message_id", str(parent, "id"));
        JsonArray options = new JsonArray();
        for (JsonElement option : input.has("time_options") && input.get("time_options").isJsonArray()
            ? input.getAsJsonArray("time_options") : new JsonArray()) {
            JsonObject o = option.getAsJsonObject().deepCopy();
            o.addProperty("id", id());
            o.add("vote_users", new JsonArray());
            options.add(o);
        }
        p.add("time_options", options);
        startTime(p);
        posts.put(id, p);
        if (groupId != null) groups.get(groupId).addProperty("last_activity_at", date(time));
        return p;
    }

    /** Sets starttime_timestamp of an event from its start date and start time. */
    void startTime(JsonObject p) {
        Long start = time(str(p, "start_time"));
        if (start == null) start = time(str(p, "start_date"));
        if (start != null) p.addProperty("starttime_timestamp", start);
    }

    JsonObject reply(JsonObject author, JsonObject parent, JsonObject input) {
        Integer outcome = num(parent, "outcome");
        if (outcome != null && (outcome == 1 || outcome == 3)) throw fail(422, "post_is_closed");
        JsonObject r = publish(author, input, parent);
        long time = lng(r, "content_updated_timestamp");
        parent.addProperty("content_updated_timestamp", time);
        parent.addProperty("updated_at", date(time));
        for (String follower : strs(parent, "following_user_ids")) {
            if (!follower.equals(str(author, "id"))) {
                notify(follower, str(author, "firstname") + " replied to \"" + title(parent) + "\"",
                    "Read reply", "/feed/" + str(parent, "id"), author, null);
            }
        }
        addTo(parent, "following_user_ids", str(author, "id"));
        return r;
    }

    JsonObject message(JsonObject sender, String receiverId, JsonObject input) {
        JsonObject receiver = user(receiverId);
        String body = str(input, "body");
        JsonElement images = images(input.get("images"));
        if ((body == null || body.isBlank()) && images.getAsJsonArray().isEmpty()) throw invalid("body", "blank");
        if (receiverId.equals(str(sender, "id"))) throw invalid("receiver_id", "invalid");
        long time = now();
        String id = id();
        JsonObject m = obj("id", id, "sender_id", str(sender, "id"), "receiver_id", str(receiver, "id"), "body", body,
            "images", images, "embeddables", input.has("embeddables") ? input.get("embeddables") : new JsonArray(),
            "created_at", date(time), "updated_at", date(time), "created_at_timestamp", time, "is_deleted", false);
        messages.put(id, m);
        sender.getAsJsonObject("_seen").addProperty(receiverId, time);
        return m;
    }

    /** A bell entry for userId about a user; its link is a path of the app's site, which the app opens itself. */
    void notify(String userId, String subject, String ctaText, String path, JsonObject about, String icon) {
        String id = id();
        Integer salutation = num(about, "salutation_id");
        String userIcon = salutation == null ? "user_neutral" : salutation == 0 ? "user_female" : salutation == 1 ? "user_male" : "user_neutral";
        notifications.put(id, obj("id", id, "created_at", date(now()), "subject", subject, "cta_text", ctaText,
            "cta_url", "https://site.example" + path, "icon", icon == null ? userIcon : icon, "icon_shape", icon == null ? "circle" : "square",
            "image_url", str(about, "photo_url"), "_user", userId, "_seen", false));
    }

    /** Image objects for a list of {"id": ...} (or plain ids) of uploaded images; unknown ids are refused. */
    JsonArray images(JsonElement ids) {
        JsonArray out = new JsonArray();
        if (ids == null || !ids.isJsonArray()) return out;
        for (JsonElement e : ids.getAsJsonArray()) {
            String id = e.isJsonObject() ? str(e.getAsJsonObject(), "id") : e.getAsString();
            JsonObject image = images.get(id);
            if (image == null) throw invalid("images", "not_found");
            out.add(imageView(image));
        }
        return out;
    }

    JsonObject storeImage(String userId, byte[] bytes, String contentType) {
        String id = id();
        String url = baseUrl + "images/" + id + ".jpg";
        JsonObject image = obj("id", id, "url", url, "user_id", userId, "created_at", date(now()), "_type", contentType);
        images.put(id, image);
        imageBytes.put(id, bytes);
        return image;
    }

    static JsonObject imageView(JsonObject image) {
        String url = str(image, "url");
        return obj("id", str(image, "id"), "url", url, "url_medium", url, "original_url", url, "transform_params", null);
    }

    // ---- views, named as the app's models

    static String title(JsonObject post) {
        String subject = str(post, "subject");
        return subject != null && !subject.isBlank() ? subject : String.valueOf(str(post, "body"));
    }

    static String displayName(JsonObject u) {
        String last = String.valueOf(str(u, "lastname"));
        return (str(u, "firstname") + " " + (bool(u, "lastname_abbreviated") && !last.isEmpty() ? last.charAt(0) + "." : last)).trim();
    }

    JsonObject hoodView(JsonObject h) {
        String id = str(h, "id");
        long count = users.values().stream().filter(u -> id.equals(str(u, "hood_id")) && !bool(u, "is_deleted")).count();
        JsonObject out = pub(h);
        out.addProperty("users_count", count);
        out.addProperty("eligible_users_count", Math.max(count, num(h, "_households")));
        return out;
    }

    /**
     * NeighbourResult: what any neighbour may see of a user, and how far the viewer reaches them (profile_type, which the
     * app's NeighbourMapper reads): 1 in the viewer's own hood, 2 in a surrounding one (here every other hood, as
     * possible_external_hood_ids says). Only a business's or organisation's shadow user carries its place's id: the app
     * takes a user with one for the place itself.
     */
    JsonObject neighbour(JsonObject u, JsonObject viewer) {
        JsonObject out = new JsonObject();
        StubServer.copy(u, out, "id", "firstname", "lastname", "city", "zip_code", "hood_id", "created_at", "is_deleted",
            "user_type", "badges", "photo_url", "photo_medium_url", "photo_thumb_url", "photo_updated_at",
            "photo_transform_params", "salutation_id", "description", "tags", "birth_day", "birth_month");
        if (shadowUsers.containsKey(str(u, "id"))) StubServer.copy(u, out, "organization_profile_id", "business_profile_id");
        out.addProperty("profile_type", String.valueOf(str(u, "hood_id")).equals(str(viewer, "hood_id")) ? 1 : 2);
        out.addProperty("name", displayName(u));
        out.addProperty("is_supporter", strs(u, "private_badges").contains("is_supporter") && bool(u, "show_supporter_status"));
        JsonObject hood = hoods.get(str(u, "hood_id"));
        out.addProperty("hood_title", hood == null ? null : str(hood, "title"));
        if (bool(u, "privacy_show_full_address")) StubServer.copy(u, out, "street");
        if (bool(u, "privacy_show_year_of_birth")) StubServer.copy(u, out, "birth_year");
        return out;
    }

    /** The full neighbour profile, as the profile screen reads it. */
    JsonObject neighbourFull(JsonObject u, Linker linker) {
        JsonObject out = neighbour(u, linker.viewer);
        String id = str(u, "id");
        StubServer.copy(u, out, "pets", "personal_information");
        out.add("hood", hoodView(hoods.get(str(u, "hood_id"))));
        out.add("activity_information", activity(u));
        String partner = str(u, "_partner");
        if (partner != null && users.containsKey(partner)) out.add("partner", neighbour(users.get(partner), linker.viewer));
        JsonArray last = new JsonArray();
        posts.values().stream()
            .filter(p -> id.equals(str(p, "user_id")) && !bool(p, "is_deleted") && str(p, "parent_hood_message_id") == null
                && str(p, "hood_group_id") == null)
            .sorted(Comparator.comparingLong(p -> -lng(p, "content_updated_timestamp"))).limit(3)
            .forEach(p -> last.add(linker.post(p)));
        out.add("last_n_posts", last);
        JsonArray memberOf = new JsonArray();
        groups.values().stream().filter(g -> !bool(g, "is_deleted") && !bool(g, "is_private")
            && strs(g, "visible_member_ids").contains(id)).forEach(g -> memberOf.add(groupView(g)));
        out.add("hood_groups", memberOf);
        return out;
    }

    JsonObject activity(JsonObject u) {
        String id = str(u, "id");
        int created = 0, events = 0, replies = 0, received = 0;
        for (JsonObject p : posts.values()) {
            if (bool(p, "is_deleted")) continue;
            boolean mine = id.equals(str(p, "user_id"));
            String parent = str(p, "parent_hood_message_id");
            if (mine && parent == null) {
                created++;
                if (Integer.valueOf(2).equals(num(p, "hood_message_type_id"))) events++;
            }
            if (mine && parent != null) replies++;
            if (!mine && parent != null && posts.containsKey(parent) && id.equals(str(posts.get(parent), "user_id"))) received++;
        }
        long thanked = reactions.stream().filter(r -> id.equals(str(r, "user_id")) && "thankyou".equals(str(r, "reaction_type"))).count();
        long thankedBy = reactions.stream().filter(r -> "thankyou".equals(str(r, "reaction_type"))
            && posts.containsKey(str(r, "id")) && id.equals(str(posts.get(str(r, "id")), "user_id"))).count();
        return obj("created_event_count", events, "created_message_count", created, "created_reply_count", replies,
            "created_thankyou_count", thanked, "created_welcome_count", 0, "pending_email_invites_count", 0,
            "received_reply_count", received, "received_thankyou_count", thankedBy, "successful_invites_count", 0);
    }

    /** UserStatus; the profile inside it only when withProfile. */
    JsonObject status(JsonObject u, String token, boolean withProfile) {
        String id = str(u, "id");
        boolean postcardPending = str(u, "_postcard_code") != null;
        List<String> pendingGroups = groups.values().stream()
            .filter(g -> !bool(g, "is_deleted") && strs(g, "_requests").contains(id)).map(g -> str(g, "id")).toList();
        return obj("id", id, "hash_id", str(u, "hash_id"), "details_changed", u.has("_details_changed") ? str(u, "_details_changed") : "",
            "has_organization", str(u, "organization_profile_id") != null, "has_business", str(u, "business_profile_id") != null,
            "authentication_token", token, "is_verification_pending", postcardPending || str(u, "_sms_code") != null,
            "is_email_verified", bool(u, "_email_verified"), "is_address_verified", bool(u, "_address_verified"),
            "verification_methods", obj("postcard", obj("status", postcardPending ? 1 : 0, "enabled", true),
                "gps", obj("status", 0, "enabled", true), "sms", obj("status", str(u, "_sms_code") != null ? 1 : 0, "enabled", true)),
            "is_banned", bool(u, "_banned"), "core_block_reason", u.has("_core_block_reason") ? str(u, "_core_block_reason") : "",
            "core_block_until", u.has("_core_block_until") ? str(u, "_core_block_until") : "", "is_hood_open", true,
            "muted_user_ids", strs(u, "_muted_users"), "muted_hood_message_ids", strs(u, "_muted_posts"),
            "strange_fields", u.has("_strange_fields") ? u.get("_strange_fields") : new JsonArray(), "hood_group_ids_with_pending_membership_request", pendingGroups,
            "is_postcard_verification_pending", postcardPending, "is_postcard_verification_allowed", true,
            "profile", withProfile ? profile(u, false) : null);
    }

    /** ProfileDto: the signed-in user's own profile. */
    JsonObject profile(JsonObject u, boolean withStatus) {
        String id = str(u, "id");
        JsonObject out = pub(u);
        Linker linker = new Linker(this, u);
        JsonObject full = neighbourFull(u, linker);
        for (String key : new String[]{"name", "hood", "activity_information", "last_n_posts", "partner", "hood_groups", "is_supporter"}) {
            if (full.has(key)) out.add(key, full.get(key));
        }
        List<String> hoodIds = new ArrayList<>(List.of(str(u, "hood_id")));
        hoodIds.addAll(strs(u, "external_hood_ids"));
        out.add("linked_hoods", json(hoodIds.stream().filter(hoods::containsKey).map(h -> hoodView(hoods.get(h))).toList()));
        out.add("possible_external_hood_ids", json(hoods.keySet().stream().filter(h -> !h.equals(str(u, "hood_id"))).toList()));
        out.add("hood_groups", json(groups.values().stream()
            .filter(g -> !bool(g, "is_deleted") && strs(g, "visible_member_ids").contains(id)).map(this::groupView).toList()));
        JsonArray incoming = new JsonArray();
        JsonObject outgoing = null;
        for (JsonObject request : partnerRequests.values()) {
            if (id.equals(str(request, "_to")) && users.containsKey(str(request, "_from"))) {
                incoming.add(obj("id", str(request, "id"), "user", neighbour(users.get(str(request, "_from")), u)));
            }
            if (id.equals(str(request, "_from")) && users.containsKey(str(request, "_to"))) {
                outgoing = obj("id", str(request, "id"), "user", neighbour(users.get(str(request, "_to")), u));
            }
        }
        out.add("incoming_partner_requests", incoming);
        out.add("partner_request", outgoing);
        for (String type : new String[]{"organization_profile", "business_profile", "unclaimed_profile"}) {
            out.add("recommends_" + type + "_ids", json(recommendations.stream()
                .filter(r -> id.equals(str(r, "user_id")) && type.equals(str(r, "object_type"))).map(r -> str(r, "id")).toList()));
        }
        for (String type : new String[]{"business", "organization"}) {
            out.addProperty("active_" + type + "_profiles_count", places.values().stream().filter(p -> !bool(p, "is_deleted")
                && (type + "_profile").equals(str(p, "object_type")) && str(u, "hood_id").equals(str(p, "location_hood_id"))).count());
        }
        out.add("location", hoods.get(str(u, "hood_id")) == null ? null
            : obj("geometry", obj("coordinates", hoods.get(str(u, "hood_id")).get("center"))));
        out.add("show_modals", obj("now", obj("email_confirmation", bool(u, "_email_verified") ? null : "show"),
            "constantly", new JsonObject()));
        if (withStatus) out.add("status", status(u, null, false));
        return out;
    }

    JsonObject groupView(JsonObject g) {
        JsonObject out = pub(g);
        out.addProperty("member_count", strs(g, "visible_member_ids").size());
        out.addProperty("pending_membership_requests_count", strs(g, "_requests").size());
        return out;
    }

    JsonObject placeView(JsonObject p) {
        JsonObject out = pub(p);
        String id = str(p, "id");
        out.addProperty("recommendations_count", recommendations.stream().filter(r -> id.equals(str(r, "id"))).count());
        return out;
    }

    /** A post as HoodMessageDto, its replies inside; the linker collects what it refers to. */
    JsonObject postView(JsonObject p, Linker linker) {
        JsonObject out = pub(p);
        if (str(p, "parent_hood_message_id") == null) {
            JsonArray replies = new JsonArray();
            String id = str(p, "id");
            posts.values().stream().filter(r -> id.equals(str(r, "parent_hood_message_id")))
                .forEach(r -> replies.add(postView(r, linker)));
            out.add("reply_messages", replies);
        }
        return out;
    }

    static boolean isMarketplace(JsonObject p) {
        Integer sub = num(p, "sub_category_id");
        return Integer.valueOf(14).equals(num(p, "hood_message_type_id")) && sub != null && (sub == 33 || sub == 35);
    }

    /**
     * Collects the users, hoods, groups and places that a response refers to, and the signed-in
     * user's reactions and bookmarks on its posts, and writes them as the linked_* lists and
     * live_data that the app's result models read.
     */
    static final class Linker {
        final Hood hood;
        final JsonObject viewer;
        final Set<String> users = new LinkedHashSet<>();
        final Set<String> hoods = new LinkedHashSet<>();
        final Set<String> groups = new LinkedHashSet<>();
        final Set<String> places = new LinkedHashSet<>();
        final Set<String> posts = new LinkedHashSet<>();

        Linker(Hood hood, JsonObject viewer) {
            this.hood = hood;
            this.viewer = viewer;
        }

        JsonObject post(JsonObject p) {
            JsonObject out = hood.postView(p, this);
            walk(out);
            return out;
        }

        private void walk(JsonObject p) {
            posts.add(str(p, "id"));
            user(str(p, "user_id"));
            hoods.add(str(p, "hood_id"));
            hoods.addAll(strs(p, "reached_hood_ids"));
            if (str(p, "hood_group_id") != null) groups.add(str(p, "hood_group_id"));
            place(str(p, "business_profile_id"));
            place(str(p, "organization_profile_id"));
            for (String key : new String[]{"participants_yes", "participants_maybe", "participants_no"}) strs(p, key).forEach(this::user);
            if (p.has("time_options")) {
                for (JsonElement option : p.getAsJsonArray("time_options")) strs(option.getAsJsonObject(), "vote_users").forEach(this::user);
            }
            embeddables(p);
            if (p.has("reply_messages")) {
                for (JsonElement reply : p.getAsJsonArray("reply_messages")) walk(reply.getAsJsonObject());
            }
        }

        void embeddables(JsonObject o) {
            if (!o.has("embeddables") || !o.get("embeddables").isJsonArray()) return;
            for (JsonElement e : o.getAsJsonArray("embeddables")) {
                if (!e.isJsonObject()) continue;
                JsonObject meta = e.getAsJsonObject().has("meta") && e.getAsJsonObject().get("meta").isJsonObject()
                    ? e.getAsJsonObject().getAsJsonObject("meta") : new JsonObject();
                place(str(meta, "id"));
                if (str(e.getAsJsonObject(), "user_id") != null) user(str(e.getAsJsonObject(), "user_id"));
            }
        }

        void user(String id) {
            JsonObject u = id == null ? null : hood.users.getOrDefault(id, hood.shadowUsers.get(id));
            if (u == null) return;
            users.add(id);
            hoods.add(str(u, "hood_id"));
        }

        void place(String id) {
            JsonObject p = id == null ? null : hood.places.get(id);
            if (p == null) return;
            places.add(id);
            hoods.add(str(p, "location_hood_id"));
            user(str(p, "owner_user_id"));
            user(str(p, "shadow_user_id"));
        }

        JsonObject into(JsonObject out) {
            out.add("linked_users", json(users.stream().map(id -> hood.neighbour(hood.users.getOrDefault(id, hood.shadowUsers.get(id)), viewer)).toList()));
            out.add("linked_user_ids", json(users));
            List<String> hoodIds = hoods.stream().filter(hood.hoods::containsKey).toList();
            out.add("linked_hoods", json(hoodIds.stream().map(id -> hood.hoodView(hood.hoods.get(id))).toList()));
            out.add("linked_hood_ids", json(hoodIds));
            List<String> groupIds = groups.stream().filter(hood.groups::containsKey).toList();
            out.add("linked_hood_groups", json(groupIds.stream().map(id -> hood.groupView(hood.groups.get(id))).toList()));
            out.add("linked_hood_group_ids", json(groupIds));
            for (String type : new String[]{"business_profile", "organization_profile", "unclaimed_profile"}) {
                List<String> ids = places.stream().filter(id -> type.equals(str(hood.places.get(id), "object_type"))).toList();
                out.add("linked_" + type + "s", json(ids.stream().map(id -> hood.placeView(hood.places.get(id))).toList()));
                out.add("linked_" + type + "_ids", json(ids));
            }
            out.add("live_data", liveData());
            return out;
        }

        JsonObject liveData() {
            String me = viewer == null ? null : str(viewer, "id");
            JsonObject mine = new JsonObject();
            JsonObject counts = new JsonObject();
            for (String type : REACTIONS) mine.add(type, new JsonArray());
            mine.add("bookmark", new JsonArray());
            for (String id : posts) {
                JsonObject count = new JsonObject();
                for (String type : REACTIONS) count.addProperty(type, 0);
                count.addProperty("bookmark", 0);
                counts.add(id, count);
            }
            for (JsonObject r : hood.reactions) {
                String id = str(r, "id");
                if (!posts.contains(id)) continue;
                String type = str(r, "reaction_type");
                JsonObject count = counts.getAsJsonObject(id);
                count.addProperty(type, num(count, type) + 1);
                if (str(r, "user_id").equals(me)) mine.getAsJsonArray(type).add(id);
            }
            for (JsonObject b : hood.bookmarks.values()) {
                String id = str(b, "object_id");
                if (!posts.contains(id)) continue;
                JsonObject count = counts.getAsJsonObject(id);
                count.addProperty("bookmark", num(count, "bookmark") + 1);
                if (str(b, "_user").equals(me)) mine.getAsJsonArray("bookmark").add(id);
            }
            JsonObject business = new JsonObject();
            JsonObject organization = new JsonObject();
            for (String id : places) {
                JsonObject p = hood.places.get(id);
                JsonObject target = "business_profile".equals(str(p, "object_type")) ? business
                    : "organization_profile".equals(str(p, "object_type")) ? organization : null;
                if (target != null) target.add(id, obj("follow", 0, "recommendation", num(hood.placeView(p), "recommendations_count")));
            }
            return obj("hood_message", mine, "business_profile_message", obj("thankyou", new JsonArray()),
                "unclaimed_profile_message", obj("thankyou", new JsonArray()),
                "counter", obj("hood_message", counts, "business_profile", business, "organization_profile", organization,
                    "business_profile_message", new JsonObject(), "unclaimed_profile_message", new JsonObject()));
        }
    }

    // ---- the seed: a small hood, entered through the same paths as the app's requests

    void seed() {
        addHood("1", "Lindenviertel", 13.3880, 52.5310, List.of("10115", "10119"),
            List.of("Lindenstraße", "Gartenweg", "Am Markt", "Schulstraße"));
        addHood("2", "Bachufer", 13.3990, 52.5190, List.of("10117"), List.of("Uferweg", "Brückenstraße", "Mühlgasse"));
        JsonObject anna = seedUser("Anna", "Adler", "Lindenstraße", "4", "10115", 0);
        JsonObject ben = seedUser("Ben", "Berger", "Gartenweg", "12", "10115", 1);
        JsonObject clara = seedUser("Clara", "Claus", "Uferweg", "7", "10117", 2);
        JsonObject dirk = seedUser("Dirk", "Dorn", "Am Markt", "1", "10119", 3);
        anna.add("tags", obj("interests_social", List.of("Gärtnern", "Nachbarschaftshilfe")));
        anna.addProperty("description", "Seit zehn Jahren im Lindenviertel, gärtnere gern.");
        arr(clara, "badges").add("is_super_neighbour");

        JsonObject bakery = addPlace("business_profile", "Bäckerei Korn", "biz", "food_drink", "Am Markt", "2", "10119", "1",
            13.3885, 52.5312, dirk);
        bakery.add("opening_hours", obj("1", List.of(List.of("07:00", "18:00")), "2", List.of(List.of("07:00", "18:00")),
            "3", List.of(List.of("07:00", "18:00")), "4", List.of(List.of("07:00", "18:00")), "5", List.of(List.of("07:00", "18:00")),
            "6", List.of(List.of("07:00", "13:00")), "0", new JsonArray()));
        dirk.addProperty("business_profile_id", str(bakery, "id"));
        // A business profile's contact, imprint and call to action (BusinessProfileResponseData holds none as optional).
        obj("addr_add0", "", "addr_add1", "", "contact_name", "Dirk Dorn", "contact_role", "Inhaber", "contact_phone", "030 4455667",
            "email", "korn@example.com", "website", "https://korn.example", "imprint_url", "", "imprint_freetext", "Bäckerei Korn, Am Markt 2", "description", "Brot aus dem Holzofen.",
            "contact_photo_original_url", "", "photo_original_url", "", "shadow_photo_original_url", "", "contact_photo_transform_params", new JsonObject(),
            "photo_transform_params", new JsonObject(), "shadow_photo_transform_params", new JsonObject(), "registration_source_addon", "",
            "cta", obj("action_type", "message", "action_target", "", "button_text", "Nachricht senden", "description", "Vorbestellen",
                "subject", "Vorbestellung", "subject_template", true)).entrySet().forEach(e -> bakery.add(e.getKey(), e.getValue()));
        addPlace("organization_profile", "Sportverein Linden e.V.", "org", "registered_association", "Schulstraße", "20",
            "10115", "1", 13.3870, 52.5320, null);
        JsonObject park = addPlace("unclaimed_profile", "Lindenpark", "special_loc", "park", "Lindenstraße", "1", "10115", "1",
            13.3875, 52.5305, null);
        // A business that nobody has claimed yet: its profile offers its owner to claim it.
        addPlace("unclaimed_profile", "Schuhmacherei Stich", "biz", "handworker", "Uferweg", "3", "10117", "2",
            13.3992, 52.5188, null);

        JsonObject garden = obj("title", "Gartenfreunde Lindenviertel", "description", "Tauschen, gießen, ernten.",
            "is_private", false, "reached_hood_ids", List.of("1"));
        JsonObject group = addGroup(anna, garden);
        arr(group, "visible_member_ids").add(str(ben, "id"));

        JsonObject ladder = publish(ben, obj("subject", "Leiter zu verleihen", "body", "Meine Alu-Leiter (3 m) steht bereit.",
            "hood_message_type_id", 1, "main_category_id", 3, "sub_category_id", 32), null);
        reply(anna, ladder, obj("body", "Super, ich bräuchte sie am Samstag!"));
        reactions.add(obj("user_id", str(anna, "id"), "id", str(ladder, "id"), "reaction_type", "thankyou", "object_type", "hood_message"));
        String nextWeek = date(System.currentTimeMillis() + 7L * 24 * 3600 * 1000);
        publish(anna, obj("subject", "Frühjahrsputz im Lindenpark", "body", "Wir treffen uns am Parkeingang.",
            "hood_message_type_id", 2, "main_category_id", 5, "sub_category_id", 50, "location_text", "Lindenpark",
            "start_date", nextWeek, "start_time", nextWeek,
            "embeddables", List.of(obj("type_id", 3, "meta", obj("object_type", "unclaimed_profile", "id", str(park, "id"))))), null);
        publish(clara, obj("subject", "Kinderfahrrad zu verschenken", "body", "16 Zoll, gut erhalten.", "hood_message_type_id", 14,
            "main_category_id", 3, "sub_category_id", 33, "exchange_type", 1, "cat_id", 1, "reached_hood_ids", List.of("2", "1")), null);
        publish(anna, obj("subject", "Tomatensetzlinge", "body", "Wer möchte welche? Ich habe zu viele gezogen.",
            "hood_message_type_id", 1, "main_category_id", 1, "sub_category_id", 10, "hood_group_id", str(group, "id")), null);
        publish(dirk, obj("subject", "Frische Brötchen ab 7 Uhr", "body", "Ab Montag auch sonntags geöffnet.",
            "hood_message_type_id", 1, "main_category_id", 1, "sub_category_id", 10, "business_profile_id", str(bakery, "id")), null);

        message(ben, str(anna, "id"), obj("body", "Hallo Anna, wann holst du die Leiter?"));
        message(anna, str(ben, "id"), obj("body", "Samstag um zehn, passt das?"));

        pages.put("imprint", obj("name", "imprint", "format_type", "html", "body", "<h1>Impressum</h1><p>Lindenviertel-Netz (Testbetrieb).</p>"));
        pages.put("terms", obj("name", "terms", "format_type", "html", "body", "<h1>Nutzungsbedingungen</h1><p>Sei ein guter Nachbar.</p>"));
        pages.put("privacy", obj("name", "privacy", "format_type", "html", "body", "<h1>Datenschutz</h1><p>Daten bleiben im Speicher dieses Servers.</p>"));
    }

    private void addHood(String id, String title, double lon, double lat, List<String> zips, List<String> streets) {
        double d = 0.006;
        hoods.put(id, obj("id", id, "title", title, "is_active", true, "center", List.of(lon, lat),
            "area", List.of(List.of(lon - d, lat - d), List.of(lon + d, lat - d), List.of(lon + d, lat + d), List.of(lon - d, lat + d), List.of(lon - d, lat - d)),
            "city", obj("county", obj("state", obj("title", "Berlin"))), "_zip_codes", zips, "_streets", streets,
            "_city", "Berlin", "_households", 120));
    }

    private JsonObject seedUser(String first, String last, String street, String number, String zip, int login) {
        JsonObject u = createUser(obj("email", SEED_LOGINS[login][0], "firstname", first, "lastname", last, "street", street,
            "house_number", number, "zip_code", zip, "city", "Berlin", "salutation_id", login % 2 == 0 ? 0 : 1), SEED_LOGINS[login][1]);
        u.addProperty("_email_verified", true);
        u.addProperty("_address_verified", true);
        return u;
    }

    /** The readable label of each place category key (tier2), as a place's categories_labels carries it. */
    static final Map<String, String> CATEGORY_LABELS = Map.ofEntries(Map.entry("arts_culture", "Arts and culture"),
        Map.entry("automotive", "Automotive"), Map.entry("care_wellness", "Care and wellness"), Map.entry("education", "Education"),
        Map.entry("event_planning", "Event planning"), Map.entry("family_children", "Children"), Map.entry("fitness", "Fitness"),
        Map.entry("food_drink", "Food and drink"), Map.entry("groceries", "Groceries"), Map.entry("handworker", "Craftsman"),
        Map.entry("health_medical", "Health and medical"), Map.entry("local_service", "Repair service"),
        Map.entry("night_life", "Night life"), Map.entry("online_shop", "Online shop"), Map.entry("pets", "Pets"),
        Map.entry("professional_service", "Professional service"), Map.entry("real_estate", "Real estate"),
        Map.entry("restaurants_cafes", "Restaurants and cafés"), Map.entry("retail_store", "Retail"), Map.entry("travel", "Travel"),
        Map.entry("other", "Other"), Map.entry("registered_association", "Registered association"), Map.entry("park", "Park"));

    JsonObject addPlace(String type, String title, String tier1, String tier2, String street, String number, String zip,
                        String hoodId, double lon, double lat, JsonObject owner) {
        String id = id();
        // A business or organisation is written to and muted as its own shadow user (user_type "biz" or "org", named
        // after it, carrying its id), as the app's muted list and chats read it; its owner stays owner_user_id. So
        // muting the bakery leaves Dirk unmuted, and a message to the bakery goes to the bakery, not to Dirk's inbox.
        String shadowId = null;
        if (!"unclaimed_profile".equals(type)) {
            boolean biz = "business_profile".equals(type);
            shadowId = id();
            shadowUsers.put(shadowId, obj("id", shadowId, "user_type", biz ? "biz" : "org", "firstname", title, "lastname", "",
                "city", "Berlin", "zip_code", zip, "hood_id", hoodId, "created_at", date(now()), "is_deleted", false,
                "badges", new JsonArray(), biz ? "business_profile_id" : "organization_profile_id", id));
        }
        JsonObject p = obj("id", id, "object_type", type, "title", title, "tier1", tier1, "tier2", tier2, "street", street,
            "house_number", number, "zip_code", zip, "city", "Berlin", "hood_id", hoodId, "location_hood_id", hoodId,
            "location", obj("geometry", obj("coordinates", List.of(lon, lat))), "badges", new JsonArray(),
            "categories_labels", List.of(obj("key", tier2, "label", tier2 == null ? null : CATEGORY_LABELS.getOrDefault(tier2, tier2))), "subcategories_labels", new JsonArray(),
            "business_attributes", new JsonArray(), "is_deleted", false, "description", "", "created_at", date(now()),
            "reachable_hood_ids", List.of(hoodId), "shadow_user_id", shadowId,
            "owner_user_id", owner == null ? null : str(owner, "id"), "vicinity", street + " " + number);
        if ("business_profile".equals(type)) {
            // The fields that a business profile always carries (BusinessProfileResponseData), blank until its owner fills them.
            for (String key : new String[]{"addr_add0", "addr_add1", "contact_name", "contact_role", "contact_phone", "email", "website",
                "imprint_freetext", "imprint_url", "registration_source_addon", "photo_original_url", "contact_photo_original_url",
                "shadow_photo_original_url"}) p.addProperty(key, "");
            for (String key : new String[]{"photo_transform_params", "contact_photo_transform_params", "shadow_photo_transform_params"}) p.add(key, new JsonObject());
            p.add("cta", obj("subject", "", "subject_template", false, "button_text", "contact", "action_type", "message", "action_target", "", "description", ""));
        }
        places.put(id, p);
        return p;
    }

    JsonObject addGroup(JsonObject creator, JsonObject input) {
        String title = str(input, "title");
        if (title == null || title.isBlank()) throw invalid("title", "blank");
        checkGroupTitle(title, null);
        String id = id();
        JsonObject g = obj("id", id, "hood_id", str(creator, "hood_id"), "is_deleted", false,
            "visible_member_ids", List.of(str(creator, "id")), "moderator_ids", List.of(str(creator, "id")),
            "no_link_invited_user_ids", new JsonArray(), "possible_hood_ids", new ArrayList<>(hoods.keySet()), "reached_hood_ids", new JsonArray(),
            "last_activity_at", date(now()), "description", "", "is_private", false, "_requests", new JsonArray());
        editGroup(g, input);
        groups.put(id, g);
        return g;
    }

    void checkGroupTitle(String title, String exceptId) {
        boolean taken = groups.values().stream().anyMatch(g -> !bool(g, "is_deleted") && !str(g, "id").equals(exceptId)
            && title.trim().equalsIgnoreCase(str(g, "title")));
        if (taken) throw invalid("title", "taken");
    }

    void editGroup(JsonObject g, JsonObject input) {
        String title = str(input, "title");
        if (title != null) {
            checkGroupTitle(title, str(g, "id"));
            g.addProperty("title", title.trim());
        }
        StubServer.copy(input, g, "description", "is_private", "reached_hood_ids");
        if (input.has("images")) g.add("images", images(input.get("images")));
        if (!g.has("images")) g.add("images", new JsonArray());
    }
}
