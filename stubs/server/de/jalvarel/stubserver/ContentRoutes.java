/*
 * The stand-in server's routes for the hood's content: feeds and posts, replies, events and polls,
 * reactions, bookmarks, neighbours, search, start data, groups, places and their guest books,
 * private conversations and notifications. Lists filter, page and count what Hood stores.
 */
package de.jalvarel.stubserver;

import static de.jalvarel.stubserver.StubServer.Access.HOOD;
import static de.jalvarel.stubserver.StubServer.Access.OPEN;
import static de.jalvarel.stubserver.StubServer.Access.USER;
import static de.jalvarel.stubserver.StubServer.addTo;
import static de.jalvarel.stubserver.StubServer.bool;
import static de.jalvarel.stubserver.StubServer.fail;
import static de.jalvarel.stubserver.StubServer.invalid;
import static de.jalvarel.stubserver.StubServer.json;
import static de.jalvarel.stubserver.StubServer.lng;
import static de.jalvarel.stubserver.StubServer.noContent;
import static de.jalvarel.stubserver.StubServer.num;
import static de.jalvarel.stubserver.StubServer.obj;
import static de.jalvarel.stubserver.StubServer.pub;
import static de.jalvarel.stubserver.StubServer.removeFrom;
import static de.jalvarel.stubserver.StubServer.str;
import static de.jalvarel.stubserver.StubServer.strs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import de.jalvarel.stubserver.Hood.Linker;
import de.jalvarel.stubserver.StubServer.Reply;
import de.jalvarel.stubserver.StubServer.Req;

import java.time.Instant;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.DoubleSummaryStatistics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

final class ContentRoutes {

    private static final int PER_PAGE = 20;
    private final Hood h;

    ContentRoutes(Hood hood) {
        h = hood;
    }

    void add(StubServer s) {
        // feeds (JalvarelService, PoiFeedService): one filter over the stored posts
        s.route("GET", "v2/news_feeds.json", HOOD, r -> feed(r, select(r, false)));
        s.route("GET", "v2/news_feeds/my_posts.json", USER, r -> feed(r, select(r, true)));
        s.route("GET", "v2/events.json", HOOD, r -> feed(r, select(r, false)));
        s.route("GET", "v2/search/marketplace_feed.json", HOOD, this::marketplaceFeed);
        s.route("GET", "v2/start_mobile.json", HOOD, this::start);
        s.route("GET", "v2/exploration_tiles.json", HOOD, this::tiles);
        s.route("GET", "v2/search.json", HOOD, this::search);

        // posts, replies, events and polls
        s.route("POST", "v2/news_feeds.json", HOOD, r -> wrapped(r, h.publish(r.user, r.in("hood_message"), null)));
        s.route("GET", "v2/news_feeds/{id}.json", USER, r -> wrapped(r, visiblePost(r, r.p("id"))));
        s.route("GET", "v2/public_news_feeds/{id}.json", OPEN, r -> {
            JsonObject p = h.post(r.p("id"));
            if (!bool(p, "is_public")) throw fail(404, "not_found");
            return wrapped(r, p);
        });
        s.route("PUT", "v2/news_feeds/{id}.json", USER, this::editPost);
        s.route("DELETE", "v2/news_feeds/{id}.json", USER, this::deletePost);
        s.route("POST", "v2/news_feeds/{id}/send_reply.json", HOOD,
            r -> wrapped(r, h.reply(r.user, visiblePost(r, r.p("id")), r.in("hood_message"))));
        s.route("GET", "v2/news_feeds/{id}/related.json", HOOD, this::related);
        s.route("POST", "v2/news_feeds/{id}/event_participations.json", USER, this::participate);
        s.route("POST", "v2/news_feeds/{id}/event_time_option_votes.json", USER, r -> vote(r, str(r.body, "id"), true));
        s.route("DELETE", "v2/news_feeds/{id}/event_time_option_votes/{option}.json", USER, r -> vote(r, r.p("option"), false));
        s.route("POST", "v2/news_feeds/{id}/invites.json", USER, this::invite);
        s.route("GET", "v2/news_feeds/{id}/invites.json", USER, this::invitable);
        s.route("POST", "v2/news_feeds/{id}/muted_hood_messages.json", USER, r -> {
            addTo(r.user, "_muted_posts", str(visiblePost(r, r.p("id")), "id"));
            return noContent();
        });
        s.route("DELETE", "v2/profile/muted_hood_messages/{id}.json", USER, r -> {
            if (!removeFrom(r.user, "_muted_posts", r.p("id"))) throw fail(404, "not_found");
            return noContent();
        });
        s.route("GET", "v2/profile/muted_hood_messages.json", USER,
            r -> feed(r, strs(r.user, "_muted_posts").stream().map(h.posts::get).filter(p -> p != null && !bool(p, "is_deleted")).toList()));
        s.route("POST", "v2/news_feeds/{id}/unfollow.json", USER, r -> {
            JsonObject p = visiblePost(r, r.p("id"));
            removeFrom(p, "following_user_ids", r.uid());
            return h.postView(p, new Linker(h, r.user));
        });

        // reactions (ReactionService) and bookmarks (BookmarkService)
        s.route("POST", "v2/reactions.json", USER, this::react);
        s.route("DELETE", "v2/reactions.json", USER, r -> {
            String type = str(r.body, "reaction_type");
            boolean removed = h.reactions.removeIf(x -> r.uid().equals(str(x, "user_id")) && String.valueOf(str(r.body, "id")).equals(str(x, "id"))
                && (type == null || type.equals(str(x, "reaction_type"))));
            if (!removed) throw fail(404, "not_found");
            return obj("success", true);
        });
        s.route("GET", "v2/reactions.json", USER, this::reactions);
        s.route("POST", "v2/bookmarks.json", USER, this::bookmark);
        s.route("DELETE", "v2/bookmark_delete_by_attachment.json", USER, r -> {
            String postId = str(r.in("bookmark"), "hood_message_id");
            if (!h.bookmarks.values().removeIf(b -> r.uid().equals(str(b, "_user")) && String.valueOf(postId).equals(str(b, "object_id")))) {
                throw fail(404, "not_found");
            }
            return noContent();
        });
        s.route("DELETE", "v2/bookmarks/{id}.json", USER, r -> {
            JsonObject b = h.bookmarks.get(r.p("id"));
            if (b == null || !r.uid().equals(str(b, "_user"))) throw fail(404, "not_found");
            h.bookmarks.remove(r.p("id"));
            return noContent();
        });
        s.route("GET", "v2/bookmarks.json", USER, this::bookmarks);

        // neighbours
        s.route("GET", "v2/neighbours.json", HOOD, this::neighbours);
        s.route("GET", "v2/neighbours/{id}.json", HOOD, r -> h.neighbourFull(h.user(r.p("id")), new Linker(h, r.user)));

        // groups (GroupsService)
        s.route("GET", "v2/hood_groups.json", HOOD, this::groups);
        s.route("POST", "v2/hood_groups.json", HOOD, r -> groupResult(h.addGroup(r.user, r.in("hood_group")), r.user));
        s.route("GET", "v2/hood_groups/{id}.json", USER, r -> groupResult(h.group(r.p("id")), r.user));
        s.route("PUT", "v2/hood_groups/{id}.json", USER, r -> {
            JsonObject g = moderated(r);
            h.editGroup(g, r.in("hood_group"));
            return groupResult(g, r.user);
        });
        s.route("DELETE", "v2/hood_groups/{id}.json", USER, r -> {
            moderated(r).addProperty("is_deleted", true);
            return obj("deleted", true);
        });
        s.route("POST", "v2/hood_group_mutes.json", USER, r -> {
            addTo(r.user, "_muted_groups", str(h.group(str(r.body, "hood_group_id")), "id"));
            return obj("ok", true);
        });
        s.route("POST", "v2/hood_groups/{hood_group_id}/kicks.json", USER, r -> leave(r, moderated(r), str(r.body, "user_id")));
        s.route("POST", "v2/hood_groups/{hood_group_id}/invites.json", USER, this::inviteToGroup);
        s.route("POST", "v2/hood_groups/{hood_group_id}/membership_requests.json", USER, this::requestMembership);
        s.route("GET", "v2/hood_groups/{hood_group_id}/membership_requests.json", USER, r -> {
            Linker linker = new Linker(h, r.user);
            strs(moderated(r), "_requests").forEach(linker::user);
            JsonObject out = linker.into(new JsonObject());
            return obj("linked_users", out.get("linked_users"), "linked_hoods", out.get("linked_hoods"));
        });
        s.route("PUT", "v2/hood_groups/{hood_group_id}/membership_requests/{user_id}.json", USER, r -> {
            JsonObject g = moderated(r);
            if (!removeFrom(g, "_requests", r.p("user_id"))) throw fail(404, "not_found");
            addTo(g, "visible_member_ids", r.p("user_id"));
            return noContent();
        });
        s.route("DELETE", "v2/hood_groups/{hood_group_id}/membership_requests/{user_id}.json", USER, r -> {
            JsonObject g = r.p("user_id").equals(r.uid()) ? h.group(r.p("hood_group_id")) : moderated(r);
            if (!removeFrom(g, "_requests", r.p("user_id"))) throw fail(404, "not_found");
            return noContent();
        });
        s.route("POST", "v2/hood_groups/{hood_group_id}/memberships.json", USER, this::join);
        s.route("DELETE", "v2/hood_groups/{hood_group_id}/memberships/{user_id}.json", USER,
            r -> leave(r, r.p("user_id").equals(r.uid()) ? h.group(r.p("hood_group_id")) : moderated(r), r.p("user_id")));
        s.route("PUT", "v2/hood_groups/{hood_group_id}/memberships/{user_id}.json", USER, r -> {
            JsonObject g = moderated(r);
            if (!strs(g, "visible_member_ids").contains(r.p("user_id"))) throw fail(404, "not_found");
            JsonObject in = r.in("hood_group_membership");
            if (bool(in, "set_moderator")) addTo(g, "moderator_ids", r.p("user_id"));
            else removeFrom(g, "moderator_ids", r.p("user_id"));
            return noContent();
        });

        // places (PoiService, PoiProfileService)
        s.route("GET", "v2/poi_lists.json", HOOD, this::poiLists);
        s.route("GET", "v2/poi_lists/random_biz.json", HOOD, r -> {
            List<JsonObject> found = new ArrayList<>(placesIn(r.qs("s_hood_ids")).filter(p -> "business_profile".equals(str(p, "object_type"))).toList());
            Collections.shuffle(found);
            return poiList(found.subList(0, Math.min(5, found.size())), false, null);
        });
        s.route("POST", "v2/recommendations.json", USER, r -> {
            JsonObject p = h.place(str(r.body, "id"), str(r.body, "object_type"));
            if (h.recommendations.stream().noneMatch(x -> r.uid().equals(str(x, "user_id")) && str(p, "id").equals(str(x, "id")))) {
                h.recommendations.add(obj("user_id", r.uid(), "id", str(p, "id"), "object_type", str(p, "object_type")));
            }
            return noContent();
        });
        s.route("DELETE", "v2/recommendations.json", USER, r -> {
            if (!h.recommendations.removeIf(x -> r.uid().equals(str(x, "user_id")) && String.valueOf(r.q("id")).equals(str(x, "id")))) {
                throw fail(404, "not_found");
            }
            return noContent();
        });
        s.route("POST", "v2/no_votes.json", USER, r -> {
            JsonObject p = h.place(str(r.body, "id"), str(r.body, "object_type"));
            h.noVotes.add(obj("user_id", r.uid(), "id", str(p, "id")));
            return noContent();
        });
        s.route("GET", "v2/directory/{hood_id}.json", HOOD, this::directory);
        s.route("GET", "v2/pois.json", HOOD, this::pois);
        s.route("GET", "v2/business_profiles/{id}.json", USER, r -> obj("business_profile", h.placeView(h.place(r.p("id"), "business_profile"))));
        s.route("GET", "v2/organization_profiles/{id}.json", USER, r -> placeResult("organization_profile", h.place(r.p("id"), "organization_profile")));
        s.route("GET", "v2/unclaimed_profiles/{id}.json", USER, r -> placeResult("unclaimed_profile", h.place(r.p("id"), "unclaimed_profile")));
        s.route("POST", "v2/unclaimed_profiles.json", USER, this::createUnclaimed);
        s.route("GET", "v2/{type}/{id}/profile_gallery_images.json", USER, this::gallery);
        s.route("GET", "v2/{type}/{id}/profile_messages.json", USER, this::profileMessages);
        s.route("POST", "v2/{type}/{id}/profile_messages.json", USER, r -> {
            JsonObject place = typedPlace(r);
            JsonObject in = r.in("profile_message");
            if (str(in, "body") == null || str(in, "body").isBlank()) throw invalid("body", "blank");
            long now = h.now();
            String id = h.id();
            JsonObject m = obj("id", id, "user_id", r.uid(), "body", str(in, "body"), "created_at", Hood.date(now),
                "content_updated_at", now, "images", h.images(in.get("images")), "_place", str(place, "id"));
            h.profileMessages.put(id, m);
            return obj("profile_message", pub(m));
        });
        s.route("PUT", "v2/{type}/{id}/profile_messages/{entryId}.json", USER, r -> {
            JsonObject m = ownProfileMessage(r);
            JsonObject in = r.in("profile_message");
            if (in.has("body") && (str(in, "body") == null || str(in, "body").isBlank())) throw invalid("body", "blank");
            StubServer.copy(in, m, "body");
            if (in.has("images")) m.add("images", h.images(in.get("images")));
            m.addProperty("content_updated_at", h.now());
            return obj("profile_message", pub(m));
        });
        s.route("DELETE", "v2/{type}/{id}/profile_messages/{entryId}.json", USER, r -> {
            h.profileMessages.remove(str(ownProfileMessage(r), "id"));
            return noContent();
        });
        s.route("POST", "v2/thankyous.json", USER, r -> {
            JsonObject m = h.profileMessages.get(str(r.body, "id"));
            if (m == null) throw fail(404, "not_found");
            if (h.thanks.stream().noneMatch(t -> r.uid().equals(str(t, "user_id")) && str(m, "id").equals(str(t, "id")))) {
                h.thanks.add(obj("user_id", r.uid(), "id", str(m, "id"), "object_type", str(r.body, "object_type")));
            }
            return noContent();
        });
        s.route("DELETE", "v2/thankyous.json", USER, r -> {
            if (!h.thanks.removeIf(t -> r.uid().equals(str(t, "user_id")) && String.valueOf(str(r.body, "id")).equals(str(t, "id")))) {
                throw fail(404, "not_found");
            }
            return noContent();
        });

        // private conversations (PrivateConversationsService)
        s.route("GET", "v2/private_conversations.json", USER, this::conversationList);
        s.route("GET", "v2/private_conversations/{user_id}.json", USER, this::conversation);
        s.route("POST", "v2/private_conversations.json", USER, r -> {
            JsonObject in = r.in("private_conversation_message");
            JsonObject m = h.message(r.user, String.valueOf(str(in, "receiver_id")), in);
            Linker linker = linkMessage(new Linker(h, r.user), m);
            return linker.into(obj("private_conversation_message", pub(m)));
        });
        s.route("POST", "v2/private_conversations/{user_id}/hide.json", USER, r -> {
            h.user(r.p("user_id"));
            r.user.getAsJsonObject("_hidden").addProperty(r.p("user_id"), h.now());
            return noContent();
        });
        s.route("DELETE", "v2/private_conversation_messages/{message_id}.json", USER, r -> {
            JsonObject m = h.messages.get(r.p("message_id"));
            if (m == null || bool(m, "is_deleted")) throw fail(404, "not_found");
            if (!r.uid().equals(str(m, "sender_id"))) throw fail(403, "forbidden");
            m.addProperty("is_deleted", true);
            m.addProperty("body", "");
            m.add("images", new JsonArray());
            return obj("deleted", true);
        });

        // notifications (NotificationCenterService, RedirectService)
        s.route("GET", "v2/bell_entries.json", USER, this::notifications);
        s.route("GET", "v2/bell_entries/{id}.json", USER, r -> {
            JsonObject n = h.notifications.get(r.p("id"));
            if (n == null || !r.uid().equals(str(n, "_user"))) throw fail(404, "not_found");
            n.addProperty("_seen", true);
            return new Reply(302, null, str(n, "cta_url"), null);
        });
    }

    // ---- feeds

    private List<String> myHoods(JsonObject u) {
        List<String> ids = new ArrayList<>(List.of(str(u, "hood_id")));
        ids.addAll(strs(u, "external_hood_ids"));
        return ids;
    }

    private boolean member(JsonObject g, String userId) {
        return strs(g, "visible_member_ids").contains(userId);
    }

    /** Whether a post or group is in one of the hoods: its own hood or one that it reaches. */
    private boolean reaches(JsonObject p, List<String> hoodIds) {
        return hoodIds.contains(str(p, "hood_id")) || strs(p, "reached_hood_ids").stream().anyMatch(hoodIds::contains);
    }

    private static boolean decided(JsonObject p) {
        Integer outcome = num(p, "outcome");
        return outcome != null && (outcome == 1 || outcome == 3);
    }

    /** A post the signed-in user may see: group posts of private groups only for members. */
    private JsonObject visiblePost(Req r, String id) {
        JsonObject p = h.post(id);
        String groupId = str(p, "hood_group_id");
        JsonObject g = groupId == null ? null : h.groups.get(groupId);
        if (g != null && bool(g, "is_private") && !member(g, r.uid())) throw fail(403, "not_a_member");
        return p;
    }

    /** The top-level posts that a news_feeds-style query names, in the order the query asks for. */
    private List<JsonObject> select(Req r, boolean mine) {
        String me = r.uid();
        String groupId = r.q("hgid");
        if (groupId != null) {
            JsonObject g = h.group(groupId);
            if (bool(g, "is_private") && !member(g, me)) throw fail(403, "not_a_member");
        }
        List<String> hoodIds = new ArrayList<>(r.qs("s_hood_ids"));
        hoodIds.addAll(r.qs("hood_ids"));
        List<String> orgIds = r.qs("s_iorgids");
        List<String> bizIds = r.qs("s_ibizids");
        if (hoodIds.isEmpty() && groupId == null && !mine && orgIds.isEmpty() && bizIds.isEmpty()) hoodIds = myHoods(r.user);
        List<String> hoods = hoodIds;
        List<String> subCategories = r.qs("s_scids");
        List<String> types = r.qs("mtids");
        List<String> exchangeTypes = r.qs("exchange_types");
        Long lower = r.ql("lower");
        Long higher = r.ql("higher");
        Long startAfter = r.ql("starttime_future");
        long now = h.now();
        YearMonth month = r.q("date") != null && r.qb("per_month") ? YearMonth.parse(r.q("date").substring(0, 7)) : null;
        boolean byStart = startAfter != null || r.qb("future_events") || month != null;
        List<String> muted = strs(r.user, "_muted_posts");
        List<String> mutedGroups = strs(r.user, "_muted_groups");

        Predicate<JsonObject> keep = p -> str(p, "parent_hood_message_id") == null && !bool(p, "is_deleted") && !muted.contains(str(p, "id"));
        keep = keep.and(p -> {
            String g = str(p, "hood_group_id");
            if (groupId != null) return groupId.equals(g);
            return g == null || (h.groups.containsKey(g) && !bool(h.groups.get(g), "is_deleted") && member(h.groups.get(g), me) && !mutedGroups.contains(g));
        });
        if (mine) keep = keep.and(p -> me.equals(str(p, "user_id")) && (r.q("marketplace") == null || Hood.isMarketplace(p) == r.qb("marketplace")));
        if (!hoods.isEmpty()) keep = keep.and(p -> reaches(p, hoods));
        if (!subCategories.isEmpty()) keep = keep.and(p -> subCategories.contains(String.valueOf(num(p, "sub_category_id") == null ? 10 : num(p, "sub_category_id"))));
        if (!types.isEmpty()) keep = keep.and(p -> types.contains(String.valueOf(num(p, "hood_message_type_id"))));
        // A post without an exchange type counts as type 0, the themed feeds' "no exchange".
        if (!exchangeTypes.isEmpty()) keep = keep.and(p -> exchangeTypes.contains(String.valueOf(num(p, "exchange_type") == null ? 0 : num(p, "exchange_type"))));
        if (r.q("cid") != null) keep = keep.and(p -> r.q("cid").equals(String.valueOf(num(p, "cat_id"))));
        if (r.qb("only_biz")) keep = keep.and(p -> str(p, "business_profile_id") != null);
        if (!orgIds.isEmpty()) keep = keep.and(p -> orgIds.contains(str(p, "organization_profile_id")));
        if (!bizIds.isEmpty()) keep = keep.and(p -> bizIds.contains(str(p, "business_profile_id")));
        if (r.q("topic") != null) keep = keep.and(p -> r.q("topic").equals(str(p, "topic")));
        if ("open".equals(r.q("outcome_type"))) keep = keep.and(p -> !decided(p));
        if (r.qb("noexp")) keep = keep.and(p -> !p.has("starttime_timestamp") || lng(p, "starttime_timestamp") >= now);
        if (lower != null) keep = keep.and(p -> lng(p, "content_updated_timestamp") < lower);
        if (higher != null) keep = keep.and(p -> lng(p, "content_updated_timestamp") > higher);
        if (byStart) keep = keep.and(p -> p.has("starttime_timestamp"));
        if (startAfter != null) keep = keep.and(p -> lng(p, "starttime_timestamp") > startAfter);
        if (r.qb("future_events")) keep = keep.and(p -> lng(p, "starttime_timestamp") >= now);
        if (month != null) keep = keep.and(p -> YearMonth.from(Instant.ofEpochMilli(lng(p, "starttime_timestamp")).atZone(Hood.ZONE)).equals(month));

        Comparator<JsonObject> order = byStart ? Comparator.comparingLong(p -> lng(p, "starttime_timestamp"))
            : "desc".equals(r.q("date_created")) ? Comparator.comparingLong(p -> -Hood.time(str(p, "created_at")))
            : Comparator.comparingLong(p -> -lng(p, "content_updated_timestamp"));
        List<JsonObject> all = h.posts.values().stream().filter(keep).sorted(order).toList();
        if (month != null) return all;
        int perPage = r.qi("per_page", PER_PAGE);
        int from = Math.max(0, (r.qi("page", 1) - 1) * perPage);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + perPage));
    }

    private JsonObject feed(Req r, List<JsonObject> posts) {
        Linker linker = new Linker(h, r.user);
        JsonArray out = new JsonArray();
        posts.forEach(p -> out.add(linker.post(p)));
        return linker.into(obj("hood_messages", out));
    }

    private JsonObject wrapped(Req r, JsonObject p) {
        Linker linker = new Linker(h, r.user);
        return linker.into(obj("hood_message", linker.post(p)));
    }

    private Req query(Req r, String... keyValues) {
        Req q = new Req();
        q.user = r.user;
        q.body = new JsonObject();
        q.query = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) q.query.put(keyValues[i], List.of(keyValues[i + 1]));
        return q;
    }

    private Object marketplaceFeed(Req r) {
        String text = r.q("query") == null ? null : r.q("query").toLowerCase();
        List<String> categories = r.qs("category_ids");
        List<String> exchangeTypes = r.qs("exchange_types");
        List<String> hoods = myHoods(r.user);
        List<JsonObject> all = h.posts.values().stream()
            .filter(p -> Hood.isMarketplace(p) && !bool(p, "is_deleted") && str(p, "parent_hood_message_id") == null && reaches(p, hoods))
            .filter(p -> text == null || (Hood.title(p) + " " + str(p, "body")).toLowerCase().contains(text))
            .filter(p -> categories.isEmpty() || categories.contains(String.valueOf(num(p, "cat_id"))))
            .filter(p -> exchangeTypes.isEmpty() || exchangeTypes.contains(String.valueOf(num(p, "exchange_type"))))
            .sorted(Comparator.comparingLong(p -> -lng(p, "content_updated_timestamp"))).toList();
        int from = r.qi("from", 0);
        int size = r.qi("size", PER_PAGE);
        JsonArray out = new JsonArray();
        for (JsonObject p : from >= all.size() ? List.<JsonObject>of() : all.subList(from, Math.min(all.size(), from + size))) {
            JsonObject m = new JsonObject();
            StubServer.copy(p, m, "id", "hood_id", "cat_id", "main_category_id", "sub_category_id", "user_id", "subject",
                "business_profile_id", "organization_profile_id", "hood_message_type_id", "reached_hood_ids", "created_at",
                "is_public", "topic", "price", "exchange_type", "outcome", "images");
            m.addProperty("content_updated_at", Hood.date(lng(p, "content_updated_timestamp")));
            m.addProperty("content_type", "hood_message");
            out.add(m);
        }
        return obj("hood_messages", out);
    }

    private Object start(Req r) {
        Linker linker = new Linker(h, r.user);
        Stream<JsonObject> home = select(query(r, "per_page", "10"), false).stream();
        JsonArray messages = new JsonArray();
        home.forEach(p -> messages.add(linker.post(p)));
        JsonArray org = new JsonArray();
        JsonArray marketplace = new JsonArray();
        JsonArray biz = new JsonArray();
        for (JsonObject p : select(query(r, "per_page", "100"), false)) {
            if (str(p, "organization_profile_id") != null && org.size() < 5) org.add(linker.post(p));
            if (str(p, "business_profile_id") != null && biz.size() < 5) biz.add(linker.post(p));
            if (Hood.isMarketplace(p) && marketplace.size() < 10) marketplace.add(linker.post(p));
        }
        List<String> hoods = myHoods(r.user);
        List<String> newest = h.users.values().stream()
            .filter(u -> u != r.user && !bool(u, "is_deleted") && hoods.contains(str(u, "hood_id")))
            .sorted(Comparator.comparingLong(u -> -Hood.time(str(u, "created_at")))).limit(5).map(u -> str(u, "id")).toList();
        newest.forEach(linker::user);
        return linker.into(obj("profile", h.profile(r.user, true), "help_requests", false, "categories", categories(),
            "hood_messages", messages, "grouped_org_messages", org, "grouped_marketplace_messages", marketplace,
            "grouped_biz_messages", biz, "latest_neighbour_ids", newest));
    }

    private static JsonObject categories() {
        String[][] events = {{"5", "Kultur", "Culture"}, {"6", "Sport", "Sports"}, {"7", "Nachbarschaft", "Neighbourhood"}};
        String[][] market = {{"1", "Kinder", "Children"}, {"2", "Haushalt", "Household"}, {"3", "Garten", "Garden"}, {"4", "Sonstiges", "Other"}};
        return obj("event_categories", categoryEntries(events), "marketplace_categories", categoryEntries(market));
    }

    private static List<JsonObject> categoryEntries(String[][] rows) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < rows.length; i++) {
            out.add(obj("id", Integer.parseInt(rows[i][0]), "is_active", true, "position", i, "title", obj("de-DE", rows[i][1], "en-GB", rows[i][2])));
        }
        return out;
    }

    private Object tiles(Req r) {
        List<String> hoods = myHoods(r.user);
        long groups = h.groups.values().stream().filter(g -> !bool(g, "is_deleted") && reaches(g, hoods)).count();
        List<JsonObject> visible = select(query(r, "per_page", "100000"), false);
        long events = visible.stream().filter(p -> Integer.valueOf(2).equals(num(p, "hood_message_type_id")) && lng(p, "starttime_timestamp") >= h.now()).count();
        long marketplace = visible.stream().filter(Hood::isMarketplace).count();
        return obj("tiles", obj(
            "groups", obj("cta_text", "Gruppen entdecken", "cta_url", "https://site.example/groups", "icon", "groups", "count", groups),
            "events", obj("cta_text", "Veranstaltungen", "cta_url", "https://site.example/feed/events", "icon", "events", "count", events),
            "marketplace_items", obj("cta_text", "Marktplatz", "cta_url", "https://site.example/feed/marketplace", "icon", "marketplace", "count", marketplace),
            "search_posts", obj("cta_text", "Beiträge durchsuchen", "cta_url", "https://site.example/search/feed", "icon", "search", "count", visible.size())));
    }

    private Object search(Req r) {
        String text = String.valueOf(r.q("query")).toLowerCase();
        String scope = String.valueOf(r.q("scope"));
        int page = r.qi("page", 1);
        int perPage = r.qi("per_page", PER_PAGE);
        List<JsonObject> posts = select(query(r, "per_page", "100000"), false).stream()
            .filter(p -> (Hood.title(p) + " " + str(p, "body")).toLowerCase().contains(text))
            .filter(p -> scope.equals("marketplace") ? Hood.isMarketplace(p) : !("false".equals(r.q("include_marketplace")) && Hood.isMarketplace(p)))
            .toList();
        JsonObject postResults = results(posts, page, perPage, this::postHit);
        if (scope.equals("hood_messages") || scope.equals("marketplace")) return postResults;
        List<JsonObject> users = h.users.values().stream().filter(u -> u != r.user && !bool(u, "is_deleted"))
            .filter(u -> Hood.displayName(u).toLowerCase().contains(text)).sorted(Routes.byName()).toList();
        JsonObject userResults = results(users, page, perPage, u -> h.neighbour(u, r.user));
        if (scope.equals("users")) return userResults;
        Linker linker = new Linker(h, r.user);
        List<JsonObject> groups = h.groups.values().stream().filter(g -> !bool(g, "is_deleted"))
            .filter(g -> (str(g, "title") + " " + str(g, "description")).toLowerCase().contains(text)).toList();
        JsonObject out = obj("users", userResults, "hood_messages", postResults, "hood_groups", results(groups, page, perPage, g -> {
            JsonObject hit = h.groupView(g);
            hit.addProperty("object_type", "hood_group");
            hit.addProperty("image", strs(g, "images").isEmpty() ? null : str(g.getAsJsonArray("images").get(0).getAsJsonObject(), "url"));
            return hit;
        }));
        for (String type : new String[]{"business_profile", "organization_profile", "unclaimed_profile"}) {
            List<JsonObject> found = h.places.values().stream().filter(p -> type.equals(str(p, "object_type")) && !bool(p, "is_deleted"))
                .filter(p -> (str(p, "title") + " " + str(p, "description")).toLowerCase().contains(text)).toList();
            found.forEach(p -> linker.place(str(p, "id")));
            out.add(type + "s", results(found, page, perPage, h::placeView));
        }
        out.add("linked_hoods", linker.into(new JsonObject()).get("linked_hoods"));
        return out;
    }

    private JsonObject postHit(JsonObject p) {
        JsonArray images = p.has("images") ? p.getAsJsonArray("images") : new JsonArray();
        return obj("id", str(p, "id"), "subject", Hood.title(p), "body", String.valueOf(str(p, "body")), "hood_id", str(p, "hood_id"),
            "image", images.isEmpty() ? null : str(images.get(0).getAsJsonObject(), "url"), "hood_message_type_id", num(p, "hood_message_type_id"),
            "exchange_type", num(p, "exchange_type"), "created_at", str(p, "created_at"));
    }

    private static JsonObject results(List<JsonObject> all, int page, int perPage, java.util.function.Function<JsonObject, JsonObject> view) {
        Map<String, Object> paged = Routes.page(all, page, perPage);
        @SuppressWarnings("unchecked") List<JsonObject> items = (List<JsonObject>) paged.get("items");
        return obj("results", items.stream().map(view).toList(), "total_count", all.size(), "next_page", Routes.nextPage(paged),
            "linked_hoods", new JsonArray());
    }

    // ---- posts

    private JsonObject ownPost(Req r) {
        JsonObject p = h.post(r.p("id"));
        if (!r.uid().equals(str(p, "user_id"))) throw fail(403, "forbidden");
        return p;
    }

    private Object editPost(Req r) {
        JsonObject p = ownPost(r);
        JsonObject in = r.in("hood_message");
        boolean content = !String.valueOf(str(p, "body")).equals(String.valueOf(str(in, "body") == null ? str(p, "body") : str(in, "body")))
            || (in.has("subject") && !String.valueOf(str(p, "subject")).equals(str(in, "subject")));
        if (in.has("body") && str(p, "parent_hood_message_id") != null && String.valueOf(str(in, "body")).isBlank()) throw invalid("body", "blank");
        StubServer.copy(in, p, "subject", "body", "hood_message_type_id", "hood_message_category_id", "outcome", "is_public",
            "exchange_type", "location_text", "price", "start_date", "start_time", "stop_date", "stop_time", "topic", "cat_id",
            "main_category_id", "sub_category_id", "embeddables", "time_option_id");
        if (in.has("images") && !in.get("images").isJsonNull()) p.add("images", h.images(in.get("images")));
        if (in.has("time_options") && in.get("time_options").isJsonArray()) {
            JsonArray options = new JsonArray();
            for (JsonElement option : in.getAsJsonArray("time_options")) {
                JsonObject o = option.getAsJsonObject().deepCopy();
                o.addProperty("id", h.id());
                o.add("vote_users", new JsonArray());
                options.add(o);
            }
            p.add("time_options", options);
        }
        h.startTime(p);
        long now = h.now();
        p.addProperty("updated_at", Hood.date(now));
        if (content) {
            p.addProperty("is_edited", true);
            p.addProperty("last_edit_at", Hood.date(now));
        }
        return wrapped(r, p);
    }

    private Object deletePost(Req r) {
        JsonObject p = h.post(r.p("id"));
        String groupId = str(p, "hood_group_id");
        boolean moderator = groupId != null && h.groups.containsKey(groupId) && strs(h.groups.get(groupId), "moderator_ids").contains(r.uid());
        if (!r.uid().equals(str(p, "user_id")) && !moderator) throw fail(403, "forbidden");
        p.addProperty("is_deleted", true);
        p.addProperty("deletion_reason", moderator && !r.uid().equals(str(p, "user_id")) ? "moderator" : "user");
        return noContent();
    }

    private Object related(Req r) {
        JsonObject post = visiblePost(r, r.p("id"));
        Integer main = num(post, "main_category_id");
        List<JsonObject> similar = select(query(r, "per_page", "100000"), false).stream()
            .filter(p -> !str(p, "id").equals(str(post, "id")) && java.util.Objects.equals(main, num(p, "main_category_id"))).limit(5).toList();
        Linker linker = new Linker(h, r.user);
        JsonArray messages = new JsonArray();
        similar.forEach(p -> messages.add(linker.post(p)));
        return linker.into(obj("groups", List.of(obj("cat_id", main, "hood_messages", messages))));
    }

    private Object participate(Req r) {
        JsonObject p = visiblePost(r, r.p("id"));
        Integer status = num(r.body, "status_id");
        String[] lists = {"participants_no", "participants_yes", "participants_maybe"};
        if (status != null && (status < 0 || status > 2)) throw invalid("status_id", "invalid");
        for (String list : lists) removeFrom(p, list, r.uid());
        if (status != null) addTo(p, lists[status], r.uid());
        return noContent();
    }

    private Object vote(Req r, String optionId, boolean add) {
        JsonObject p = visiblePost(r, r.p("id"));
        for (JsonElement option : p.has("time_options") ? p.getAsJsonArray("time_options") : new JsonArray()) {
            JsonObject o = option.getAsJsonObject();
            if (String.valueOf(optionId).equals(str(o, "id"))) {
                if (add) addTo(o, "vote_users", r.uid());
                else removeFrom(o, "vote_users", r.uid());
                return wrapped(r, p);
            }
        }
        throw fail(404, "not_found");
    }

    private Object invite(Req r) {
        JsonObject p = visiblePost(r, r.p("id"));
        JsonObject guest = h.user(str(r.body, "user_id"));
        if (!addTo(p, "_invited", str(guest, "id"))) throw fail(422, "user_already_got_invited");
        h.notify(str(guest, "id"), str(r.user, "firstname") + " invited you to \"" + Hood.title(p) + "\"", "Show event", "/feed/" + str(p, "id"), r.user, "event");
        return obj("invited_user_ids", strs(p, "_invited"), "success", true);
    }

    private Object invitable(Req r) {
        JsonObject p = visiblePost(r, r.p("id"));
        String text = r.q("query") == null ? "" : r.q("query").toLowerCase();
        List<String> hoods = myHoods(r.user);
        List<JsonObject> users = h.users.values().stream()
            .filter(u -> u != r.user && !bool(u, "is_deleted") && hoods.contains(str(u, "hood_id")))
            .filter(u -> Hood.displayName(u).toLowerCase().contains(text)).sorted(Routes.byName()).toList();
        Map<String, Object> paged = Routes.page(users, r.qi("page", 1), r.qi("per_page", PER_PAGE));
        @SuppressWarnings("unchecked") List<JsonObject> items = (List<JsonObject>) paged.get("items");
        List<String> participants = new ArrayList<>(strs(p, "participants_yes"));
        participants.addAll(strs(p, "participants_maybe"));
        return obj("invitable_users", items.stream().map(u -> obj("user_id", str(u, "id"), "is_invited", strs(p, "_invited").contains(str(u, "id")),
                "is_participating", participants.contains(str(u, "id")))).toList(),
            "linked_users", items.stream().map(u -> h.neighbour(u, r.user)).toList(), "total_count", users.size(), "next_page", Routes.nextPage(paged));
    }

    // ---- reactions and bookmarks

    private Object react(Req r) {
        String type = str(r.body, "reaction_type");
        if (!List.of(Hood.REACTIONS).contains(type)) throw invalid("reaction_type", "invalid");
        JsonObject p = visiblePost(r, str(r.body, "id"));
        String id = str(p, "id");
        boolean first = h.reactions.stream().noneMatch(x -> id.equals(str(x, "id")) && r.uid().equals(str(x, "user_id")));
        h.reactions.removeIf(x -> id.equals(str(x, "id")) && r.uid().equals(str(x, "user_id")));
        h.reactions.add(obj("user_id", r.uid(), "id", id, "reaction_type", type, "object_type", "hood_message"));
        if (first && !r.uid().equals(str(p, "user_id"))) {
            String target = str(p, "parent_hood_message_id") == null ? id : str(p, "parent_hood_message_id");
            h.notify(str(p, "user_id"), str(r.user, "firstname") + " reacted to \"" + Hood.title(p) + "\"", "Show", "/feed/" + target, r.user, null);
        }
        return obj("success", true);
    }

    private Object reactions(Req r) {
        String id = r.q("id");
        h.post(id);
        String type = r.q("reaction_type");
        List<JsonObject> users = h.reactions.stream()
            .filter(x -> id.equals(str(x, "id")) && (type == null || type.equals(str(x, "reaction_type"))))
            .map(x -> h.users.get(str(x, "user_id"))).filter(u -> u != null && !bool(u, "is_deleted")).toList();
        Map<String, Object> paged = Routes.page(users, r.qi("page", 1), r.qi("per_page", PER_PAGE));
        @SuppressWarnings("unchecked") List<JsonObject> items = (List<JsonObject>) paged.get("items");
        Linker linker = new Linker(h, r.user);
        linker.posts.add(id);
        return obj("users", items.stream().map(u -> h.neighbour(u, r.user)).toList(), "total_count", users.size(),
            "next_page", Routes.nextPage(paged), "live_data", linker.liveData());
    }

    private Object bookmark(Req r) {
        JsonObject p = visiblePost(r, str(r.in("bookmark"), "hood_message_id"));
        String postId = str(p, "id");
        JsonObject b = h.bookmarks.values().stream().filter(x -> r.uid().equals(str(x, "_user")) && postId.equals(str(x, "object_id")))
            .findFirst().orElse(null);
        if (b == null) {
            String id = h.id();
            b = obj("id", id, "object_id", postId, "created_at", Hood.date(h.now()), "_user", r.uid());
            h.bookmarks.put(id, b);
        }
        return bookmarkView(b);
    }

    private JsonObject bookmarkView(JsonObject b) {
        JsonObject p = h.posts.get(str(b, "object_id"));
        JsonObject out = pub(b);
        JsonArray images = p.has("images") ? p.getAsJsonArray("images") : new JsonArray();
        out.addProperty("content_type", String.valueOf(num(p, "hood_message_type_id")));
        out.add("attached", obj("posting_title", Hood.title(p), "image_url", images.isEmpty() ? null : str(images.get(0).getAsJsonObject(), "url"),
            "image_transform_params", null, "creation_date", str(p, "created_at"), "status", num(p, "outcome")));
        return out;
    }

    private Object bookmarks(Req r) {
        boolean marketplace = r.qb("marketplace");
        List<JsonObject> all = h.bookmarks.values().stream()
            .filter(b -> r.uid().equals(str(b, "_user")) && h.posts.containsKey(str(b, "object_id")) && !bool(h.posts.get(str(b, "object_id")), "is_deleted"))
            .filter(b -> Hood.isMarketplace(h.posts.get(str(b, "object_id"))) == marketplace)
            .sorted(Comparator.comparing((JsonObject b) -> Hood.time(str(b, "created_at"))).reversed()).toList();
        Map<String, Object> paged = Routes.page(all, r.qi("page", 1), r.qi("per_page", PER_PAGE));
        @SuppressWarnings("unchecked") List<JsonObject> items = (List<JsonObject>) paged.get("items");
        return obj("bookmarks", items.stream().map(this::bookmarkView).toList());
    }

    // ---- neighbours

    private Object neighbours(Req r) {
        String groupId = r.q("limit_by_hood_group_id");
        List<String> hoods = r.qs("hood_ids").isEmpty() ? myHoods(r.user) : r.qs("hood_ids");
        String text = r.q("query") == null ? "" : r.q("query").toLowerCase();
        String scope = r.q("tag_scope");
        String tag = r.q("tag_name");
        Predicate<JsonObject> keep = u -> u != r.user && !bool(u, "is_deleted");
        if (groupId != null) {
            List<String> members = strs(h.group(groupId), "visible_member_ids");
            keep = keep.and(u -> members.contains(str(u, "id")));
        } else {
            keep = keep.and(u -> hoods.contains(str(u, "hood_id")));
        }
        keep = keep.and(u -> Hood.displayName(u).toLowerCase().contains(text));
        if (scope != null && tag != null) {
            keep = keep.and(u -> u.has("tags") && u.getAsJsonObject("tags").has(scope)
                && strs(u.getAsJsonObject("tags"), scope).stream().anyMatch(tag::equalsIgnoreCase));
        }
        String sort = String.valueOf(r.q("sort_by"));
        Comparator<JsonObject> order = sort.contains("new") || sort.contains("date") || sort.contains("created")
            ? Comparator.comparingLong(u -> -Hood.time(str(u, "created_at"))) : Routes.byName();
        List<JsonObject> all = h.users.values().stream().filter(keep).sorted(order).toList();
        Map<String, Object> paged = Routes.page(all, r.qi("page", 1), r.qi("per_page", PER_PAGE));
        @SuppressWarnings("unchecked") List<JsonObject> items = (List<JsonObject>) paged.get("items");
        return obj("users", items.stream().map(u -> h.neighbour(u, r.user)).toList(), "total_count", all.size(), "next_page", Routes.nextPage(paged));
    }

    // ---- groups

    private JsonObject moderated(Req r) {
        JsonObject g = h.group(r.p("id") != null ? r.p("id") : r.p("hood_group_id"));
        if (!strs(g, "moderator_ids").contains(r.uid())) throw fail(403, "forbidden");
        return g;
    }

    private JsonObject groupResult(JsonObject g, JsonObject viewer) {
        Linker linker = new Linker(h, viewer);
        strs(g, "visible_member_ids").forEach(linker::user);
        linker.hoods.add(str(g, "hood_id"));
        linker.hoods.addAll(strs(g, "reached_hood_ids"));
        JsonObject linked = linker.into(new JsonObject());
        return obj("hood_group", h.groupView(g), "linked_hoods", linked.get("linked_hoods"), "linked_users", linked.get("linked_users"));
    }

    private Object groups(Req r) {
        String me = r.uid();
        List<String> hoods = myHoods(r.user);
        List<String> muted = strs(r.user, "_muted_groups");
        String text = r.q("query") == null ? "" : r.q("query").toLowerCase();
        Predicate<JsonObject> keep = g -> !bool(g, "is_deleted") && !muted.contains(str(g, "id"))
            && (member(g, me) || strs(g, "no_link_invited_user_ids").contains(me) || reaches(g, hoods));
        keep = keep.and(g -> (str(g, "title") + " " + str(g, "description")).toLowerCase().contains(text));
        if (r.qb("limit_public")) keep = keep.and(g -> !bool(g, "is_private"));
        if (r.qb("limit_member")) keep = keep.and(g -> member(g, me));
        if (r.qb("limit_invited")) keep = keep.and(g -> strs(g, "no_link_invited_user_ids").contains(me));
        if (r.qb("moderated")) keep = keep.and(g -> strs(g, "moderator_ids").contains(me));
        String sort = String.valueOf(r.q("sort_by"));
        Comparator<JsonObject> order = sort.startsWith("name") ? Comparator.comparing((JsonObject g) -> str(g, "title").toLowerCase())
            : sort.startsWith("members") ? Comparator.comparingInt((JsonObject g) -> strs(g, "visible_member_ids").size())
            : Comparator.comparingLong((JsonObject g) -> Hood.time(str(g, "last_activity_at")));
        if (!sort.endsWith("-asc")) order = order.reversed();
        List<JsonObject> all = h.groups.values().stream().filter(keep).sorted(order).toList();
        Map<String, Object> paged = Routes.page(all, r.qi("page", 1), r.qi("per_page", PER_PAGE));
        @SuppressWarnings("unchecked") List<JsonObject> items = (List<JsonObject>) paged.get("items");
        Linker linker = new Linker(h, r.user);
        items.forEach(g -> {
            strs(g, "moderator_ids").forEach(linker::user);
            linker.hoods.add(str(g, "hood_id"));
            linker.hoods.addAll(strs(g, "reached_hood_ids"));
        });
        JsonObject linked = linker.into(new JsonObject());
        return obj("hood_groups", items.stream().map(h::groupView).toList(), "linked_hoods", linked.get("linked_hoods"),
            "linked_users", linked.get("linked_users"), "total_count", all.size(), "next_page", Routes.nextPage(paged));
    }

    private Object leave(Req r, JsonObject g, String userId) {
        if (!removeFrom(g, "visible_member_ids", String.valueOf(userId))) throw fail(404, "not_found");
        removeFrom(g, "moderator_ids", userId);
        return noContent();
    }

    private Object inviteToGroup(Req r) {
        JsonObject g = h.group(r.p("hood_group_id"));
        String guest = str(r.body, "user_id");
        boolean asModerator = bool(r.body, "set_moderator");
        if (!member(g, r.uid()) || (asModerator && !strs(g, "moderator_ids").contains(r.uid()))) throw fail(403, "forbidden");
        JsonObject u = h.user(guest);
        if (member(g, guest)) {
            if (!asModerator) throw invalid("user_id", "already_member");
            addTo(g, "moderator_ids", guest);
            return noContent();
        }
        addTo(g, "no_link_invited_user_ids", guest);
        if (asModerator) addTo(g, "_invited_moderators", guest);
        h.notify(str(u, "id"), str(r.user, "firstname") + " invited you to the group \"" + str(g, "title") + "\"", "Show group",
            "/groups/" + str(g, "id"), r.user, "group");
        return noContent();
    }

    private Object requestMembership(Req r) {
        JsonObject g = h.group(r.p("hood_group_id"));
        if (member(g, r.uid())) throw invalid("user_id", "already_member");
        if (!bool(g, "is_private")) return join(r);
        if (addTo(g, "_requests", r.uid())) {
            for (String moderator : strs(g, "moderator_ids")) {
                h.notify(moderator, str(r.user, "firstname") + " asks to join \"" + str(g, "title") + "\"", "Show requests",
                    "/groups/" + str(g, "id"), r.user, "group");
            }
        }
        return noContent();
    }

    private Object join(Req r) {
        JsonObject g = h.group(r.p("hood_group_id"));
        String me = r.uid();
        boolean invited = strs(g, "no_link_invited_user_ids").contains(me);
        if (bool(g, "is_private") && !invited && !member(g, me)) throw fail(403, "forbidden");
        addTo(g, "visible_member_ids", me);
        removeFrom(g, "no_link_invited_user_ids", me);
        removeFrom(g, "_requests", me);
        if (removeFrom(g, "_invited_moderators", me)) addTo(g, "moderator_ids", me);
        return noContent();
    }

    // ---- places

    private Stream<JsonObject> placesIn(List<String> hoods) {
        return h.places.values().stream().filter(p -> !bool(p, "is_deleted") && (hoods.isEmpty() || hoods.contains(str(p, "location_hood_id"))));
    }

    private JsonObject placeResult(String key, JsonObject p) {
        Linker linker = new Linker(h, null);
        linker.place(str(p, "id"));
        return obj(key, h.placeView(p), "linked_hoods", linker.into(new JsonObject()).get("linked_hoods"));
    }

    private JsonObject poiList(List<JsonObject> places, boolean more, String rectangle) {
        Linker linker = new Linker(h, null);
        places.forEach(p -> linker.place(str(p, "id")));
        if (rectangle == null) rectangle = enclosing(places);
        return obj("pois", places.stream().map(h::placeView).toList(), "has_more_pages", more, "rectangle", rectangle,
            "linked_hoods", linker.into(new JsonObject()).get("linked_hoods"));
    }

    private Object poiLists(Req r) {
        List<String> hoods = r.qs("s_hood_ids").isEmpty() ? myHoods(r.user) : r.qs("s_hood_ids");
        String category = r.q("poi_category");
        String text = r.q("search") == null ? "" : r.q("search").toLowerCase();
        List<String> attributes = r.qs("s_biz_attrs");
        List<String> mine = h.recommendations.stream().filter(x -> r.uid().equals(str(x, "user_id"))).map(x -> str(x, "id")).toList();
        double[] box = rectangle(r.q("rectangle"));
        Predicate<JsonObject> keep = p -> category == null || category.equals(str(p, "tier1"));
        keep = keep.and(p -> (str(p, "title") + " " + str(p, "description")).toLowerCase().contains(text));
        if (r.q("tier2") != null) keep = keep.and(p -> r.q("tier2").equals(str(p, "tier2")));
        if (r.qb("recommended_by_me")) keep = keep.and(p -> mine.contains(str(p, "id")));
        if (!attributes.isEmpty()) keep = keep.and(p -> strs(p, "business_attributes").containsAll(attributes));
        if (box != null) keep = keep.and(p -> {
            JsonArray c = p.getAsJsonObject("location").getAsJsonObject("geometry").getAsJsonArray("coordinates");
            double lon = c.get(0).getAsDouble(), lat = c.get(1).getAsDouble();
            return lon >= Math.min(box[0], box[2]) && lon <= Math.max(box[0], box[2]) && lat >= Math.min(box[1], box[3]) && lat <= Math.max(box[1], box[3]);
        });
        String sort = String.valueOf(r.q("sort_by"));
        Comparator<JsonObject> order = sort.startsWith("title") ? Comparator.comparing((JsonObject p) -> str(p, "title").toLowerCase())
            : sort.startsWith("dateadded") ? Comparator.comparingLong((JsonObject p) -> -Hood.time(str(p, "created_at")))
            : Comparator.comparingLong((JsonObject p) -> -lng(h.placeView(p), "recommendations_count"));
        List<JsonObject> all = placesIn(box == null ? hoods : List.of()).filter(keep).sorted(order).toList();
        Map<String, Object> paged = Routes.page(all, r.qi("page", 1), r.qi("per_page", PER_PAGE));
        @SuppressWarnings("unchecked") List<JsonObject> items = (List<JsonObject>) paged.get("items");
        return poiList(items, (int) paged.get("next") > 0, r.q("rectangle"));
    }

    /** The rectangle that holds the places, as the app writes one ("lon1,lat1,lon2,lat2"); empty without places. */
    private static String enclosing(List<JsonObject> places) {
        List<JsonArray> cs = places.stream().map(p -> p.getAsJsonObject("location").getAsJsonObject("geometry").getAsJsonArray("coordinates")).toList();
        if (cs.isEmpty()) return "";
        DoubleSummaryStatistics lon = cs.stream().mapToDouble(c -> c.get(0).getAsDouble()).summaryStatistics();
        DoubleSummaryStatistics lat = cs.stream().mapToDouble(c -> c.get(1).getAsDouble()).summaryStatistics();
        return lon.getMin() + "," + lat.getMin() + "," + lon.getMax() + "," + lat.getMax();
    }

    /** "lon1,lat1,lon2,lat2" (the app's LatLngBounds.toQueryString); null if absent or unreadable. */
    private static double[] rectangle(String text) {
        if (text == null) return null;
        String[] parts = text.split(",");
        if (parts.length != 4) return null;
        try {
            double[] box = new double[4];
            for (int i = 0; i < 4; i++) box[i] = Double.parseDouble(parts[i].trim());
            return box;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Object directory(Req r) {
        JsonObject hood = h.hoods.get(r.p("hood_id"));
        if (hood == null) throw fail(404, "not_found");
        List<JsonObject> businesses = placesIn(List.of(r.p("hood_id"))).filter(p -> "business_profile".equals(str(p, "object_type"))).toList();
        List<JsonObject> groups = new ArrayList<>();
        List<JsonObject> premium = businesses.stream().filter(p -> strs(p, "badges").contains("commercial_supporter")).toList();
        if (!premium.isEmpty()) groups.add(obj("type", "premium", "items", premium.stream().map(h::placeView).toList()));
        List<JsonObject> favorites = businesses.stream().map(h::placeView).filter(p -> lng(p, "recommendations_count") > 0)
            .sorted(Comparator.comparingLong(p -> -lng(p, "recommendations_count"))).limit(10).toList();
        if (!favorites.isEmpty()) groups.add(obj("type", "favorites", "items", favorites));
        groups.add(obj("type", "newest", "items", businesses.stream().sorted(Comparator.comparingLong(p -> -Hood.time(str(p, "created_at"))))
            .limit(10).map(h::placeView).toList()));
        Map<String, List<JsonObject>> byCategory = new LinkedHashMap<>();
        businesses.forEach(p -> byCategory.computeIfAbsent(str(p, "tier2"), k -> new ArrayList<>()).add(h.placeView(p)));
        byCategory.forEach((category, items) -> groups.add(obj("type", "category", "category_id", category, "items", items)));
        return obj("directory", !businesses.isEmpty(), "groups", groups, "linked_hoods", List.of(h.hoodView(hood)));
    }

    private Object pois(Req r) {
        String text = r.q("query") == null ? "" : r.q("query").toLowerCase();
        List<JsonObject> all = placesIn(List.of()).filter(p -> (str(p, "title") + " " + str(p, "street")).toLowerCase().contains(text))
            .sorted(Comparator.comparing((JsonObject p) -> str(p, "title").toLowerCase())).toList();
        Map<String, Object> paged = Routes.page(all, r.qi("page", 1), r.qi("per_page", PER_PAGE));
        @SuppressWarnings("unchecked") List<JsonObject> items = (List<JsonObject>) paged.get("items");
        Linker linker = new Linker(h, null);
        items.forEach(p -> linker.place(str(p, "id")));
        return obj("total_count", all.size(), "results", items.stream().map(h::placeView).toList(),
            "linked_hoods", linker.into(new JsonObject()).get("linked_hoods"));
    }

    private Object createUnclaimed(Req r) {
        JsonObject in = r.in("unclaimed_profile");
        String googleId = str(in, "google_place_id");
        JsonObject existing = googleId == null ? null : h.places.values().stream().filter(p -> googleId.equals(str(p, "google_place_id"))).findFirst().orElse(null);
        if (existing != null) return placeResult("unclaimed_profile", existing);
        if (str(in, "title") == null || str(in, "title").isBlank()) throw invalid("title", "blank");
        JsonObject hood = str(in, "zip_code") == null ? null : h.hoodByZip(str(in, "zip_code"));
        if (hood == null) hood = h.hoods.get(str(r.user, "hood_id"));
        JsonArray center = hood.getAsJsonArray("center");
        JsonObject p = h.addPlace("unclaimed_profile", str(in, "title").trim(), in.has("tier1") ? str(in, "tier1") : "special_loc",
            str(in, "tier2"), str(in, "street"), str(in, "house_number"), str(in, "zip_code"), str(hood, "id"),
            center.get(0).getAsDouble(), center.get(1).getAsDouble(), null);
        StubServer.copy(in, p, "google_place_id", "addr_add0", "addr_add1", "city");
        return placeResult("unclaimed_profile", p);
    }

    /** The place that a {type}/{id} path names, the type being the plural of its object type. */
    private JsonObject typedPlace(Req r) {
        return h.place(r.p("id"), r.p("type").replaceAll("s$", ""));
    }

    private JsonObject ownProfileMessage(Req r) {
        JsonObject place = typedPlace(r);
        JsonObject m = h.profileMessages.get(r.p("entryId"));
        if (m == null || !str(place, "id").equals(str(m, "_place"))) throw fail(404, "not_found");
        if (!r.uid().equals(str(m, "user_id"))) throw fail(403, "forbidden");
        return m;
    }

    private Object gallery(Req r) {
        JsonObject place = typedPlace(r);
        List<JsonObject> images = new ArrayList<>();
        h.profileMessages.values().stream().filter(m -> str(place, "id").equals(str(m, "_place")))
            .sorted(Comparator.comparingLong(m -> -lng(m, "content_updated_at")))
            .forEach(m -> m.getAsJsonArray("images").forEach(i -> {
                JsonObject image = h.images.get(str(i.getAsJsonObject(), "id"));
                if (image != null) images.add(obj("id", str(image, "id"), "url", str(image, "url"), "user_id", str(m, "user_id"), "created_at", str(image, "created_at")));
            }));
        return obj("total_count", images.size(), "gallery_images", images);
    }

    private Object profileMessages(Req r) {
        JsonObject place = typedPlace(r);
        Long lower = r.ql("lower");
        List<JsonObject> all = h.profileMessages.values().stream()
            .filter(m -> str(place, "id").equals(str(m, "_place")) && (lower == null || lng(m, "content_updated_at") < lower))
            .sorted(Comparator.comparingLong(m -> -lng(m, "content_updated_at"))).limit(r.qi("per_page", PER_PAGE)).toList();
        Linker linker = new Linker(h, r.user);
        all.forEach(m -> linker.user(str(m, "user_id")));
        JsonObject linked = linker.into(new JsonObject());
        String kind = str(place, "object_type") + "_message";
        JsonArray mine = new JsonArray();
        JsonObject counts = new JsonObject();
        for (JsonObject m : all) {
            String id = str(m, "id");
            long count = h.thanks.stream().filter(t -> id.equals(str(t, "id"))).count();
            counts.add(id, obj("thankyou", count));
            if (h.thanks.stream().anyMatch(t -> id.equals(str(t, "id")) && r.uid().equals(str(t, "user_id")))) mine.add(id);
        }
        JsonObject live = linked.getAsJsonObject("live_data");
        live.add(kind, obj("thankyou", mine));
        live.getAsJsonObject("counter").add(kind, counts);
        return obj("profile_messages", all.stream().map(StubServer::pub).toList(), "linked_users", linked.get("linked_users"), "live_data", live);
    }

    // ---- private conversations

    /** The user's conversations as PrivateConversationObject, newest first. */
    static List<JsonObject> conversations(Hood h, JsonObject u) {
        String me = str(u, "id");
        Map<String, List<JsonObject>> byPartner = new LinkedHashMap<>();
        for (JsonObject m : h.messages.values()) {
            String partner = me.equals(str(m, "sender_id")) ? str(m, "receiver_id") : me.equals(str(m, "receiver_id")) ? str(m, "sender_id") : null;
            if (partner == null || lng(m, "created_at_timestamp") <= hiddenUntil(u, partner)) continue;
            byPartner.computeIfAbsent(partner, k -> new ArrayList<>()).add(m);
        }
        List<JsonObject> out = new ArrayList<>();
        byPartner.forEach((partner, list) -> {
            JsonObject first = list.get(0);
            JsonObject last = list.get(list.size() - 1);
            JsonObject seen = u.getAsJsonObject("_seen");
            boolean unseen = partner.equals(str(last, "sender_id")) && lng(last, "created_at_timestamp") > (seen.has(partner) ? seen.get(partner).getAsLong() : 0);
            out.add(obj("created_at", str(first, "created_at"), "updated_at", str(last, "created_at"), "partner_id", partner,
                "unseen", unseen, "last_private_conversation_message", pub(last), "_time", lng(last, "created_at_timestamp")));
        });
        out.sort(Comparator.comparingLong(c -> -lng(c, "_time")));
        return out;
    }

    private static long hiddenUntil(JsonObject u, String partner) {
        JsonObject hidden = u.getAsJsonObject("_hidden");
        return hidden.has(partner) ? hidden.get(partner).getAsLong() : 0;
    }

    private Object conversationList(Req r) {
        List<JsonObject> all = conversations(h, r.user);
        Map<String, Object> paged = Routes.page(all, r.qi("page", 1), r.qi("per_page", PER_PAGE));
        @SuppressWarnings("unchecked") List<JsonObject> items = (List<JsonObject>) paged.get("items");
        Linker linker = new Linker(h, r.user);
        items.forEach(c -> linker.user(str(c, "partner_id")));
        JsonObject linked = linker.into(new JsonObject());
        return obj("private_conversations", items.stream().map(StubServer::pub).toList(), "linked_users", linked.get("linked_users"),
            "linked_hoods", linked.get("linked_hoods"), "total_count", all.size(), "next_page", Routes.nextPage(paged));
    }

    private Linker linkMessage(Linker linker, JsonObject m) {
        linker.user(str(m, "sender_id"));
        linker.user(str(m, "receiver_id"));
        linker.embeddables(m);
        return linker;
    }

    private Object conversation(Req r) {
        String me = r.uid();
        String partner = str(h.user(r.p("user_id")), "id");
        Long lower = r.ql("lower");
        Long higher = r.ql("higher");
        long hidden = hiddenUntil(r.user, partner);
        List<JsonObject> all = h.messages.values().stream()
            .filter(m -> (me.equals(str(m, "sender_id")) && partner.equals(str(m, "receiver_id"))) || (partner.equals(str(m, "sender_id")) && me.equals(str(m, "receiver_id"))))
            .filter(m -> lng(m, "created_at_timestamp") > hidden)
            .filter(m -> (lower == null || lng(m, "created_at_timestamp") < lower) && (higher == null || lng(m, "created_at_timestamp") > higher))
            .sorted(Comparator.comparingLong(m -> -lng(m, "created_at_timestamp"))).limit(PER_PAGE).toList();
        JsonObject seen = r.user.getAsJsonObject("_seen");
        all.stream().mapToLong(m -> lng(m, "created_at_timestamp")).max()
            .ifPresent(t -> seen.addProperty(partner, Math.max(t, seen.has(partner) ? seen.get(partner).getAsLong() : 0)));
        Linker linker = new Linker(h, r.user);
        linker.user(me);
        linker.user(partner);
        all.forEach(m -> linkMessage(linker, m));
        return linker.into(obj("private_conversation_messages", all.stream().map(StubServer::pub).toList()));
    }

    // ---- notifications

    private Object notifications(Req r) {
        List<JsonObject> all = h.notifications.values().stream().filter(n -> r.uid().equals(str(n, "_user")))
            .sorted(Comparator.comparingInt((JsonObject n) -> Integer.parseInt(str(n, "id"))).reversed()).toList();
        String cursor = r.q("cursor");
        int from = 0;
        if (cursor != null) {
            from = all.size();
            for (int i = 0; i < all.size(); i++) if (cursor.equals(str(all.get(i), "id"))) from = i + 1;
        }
        List<JsonObject> page = all.subList(Math.min(from, all.size()), Math.min(all.size(), from + PER_PAGE));
        List<JsonObject> values = page.stream().map(n -> {
            JsonObject out = pub(n);
            out.addProperty("highlighted", !bool(n, "_seen"));
            return out;
        }).toList();
        return obj("values", values, "page_info", obj(
            "has_next_page", from + PER_PAGE < all.size(), "has_previous_page", from > 0,
            "start_cursor", page.isEmpty() ? "" : str(page.get(0), "id"), "end_cursor", page.isEmpty() ? String.valueOf(cursor == null ? "" : cursor) : str(page.get(page.size() - 1), "id")));
    }
}
