/*
 * The stand-in server's routes for accounts and profiles: sign-in, registration, verification,
 * passwords, the own profile and its settings, partners, pets, muting, devices, subscriptions and
 * the small reporting endpoints. Posts, groups, places, conversations and notifications are in
 * ContentRoutes. Each route is the Retrofit path of the app's services, relative to the base URL.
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
import static de.jalvarel.stubserver.StubServer.removeFrom;
import static de.jalvarel.stubserver.StubServer.str;
import static de.jalvarel.stubserver.StubServer.strs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import de.jalvarel.stubserver.StubServer.Req;
import de.jalvarel.stubserver.StubServer.Reply;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

final class Routes {

    private final Hood h;

    private Routes(Hood hood) {
        h = hood;
    }

    static void register(StubServer s, Hood hood) {
        new Routes(hood).add(s);
        new ContentRoutes(hood).add(s);
    }

    private void add(StubServer s) {
        // sign-in and passwords (LoginService)
        s.route("POST", "v2/users/sign_in.json", OPEN, this::signIn);
        s.route("POST", "v2/users/email_sign_in.json", OPEN, this::requestLoginLink);
        s.route("GET", "v2/rpc.json", OPEN, this::finalToken);
        s.route("POST", "v2/magic_token.json", USER, r -> obj("success", true, "token", h.oneTimeToken(r.user, "login")));
        s.route("POST", "v2/users/password.json", OPEN, this::requestNewPassword);
        s.route("PUT", "v2/users/password.json", OPEN, this::resetPassword);
        s.route("PUT", "v2/profile/password.json", USER, this::changePassword);
        s.route("POST", "v2/profile/password_validations.json", USER,
            r -> obj("password_valid", String.valueOf(str(r.body, "password")).equals(str(r.user, "_password"))));

        // registration (RegistrationService) and email confirmation
        s.route("POST", "v2/users.json", OPEN, this::register);
        s.route("GET", "v2/registration_helper/new_email.json", OPEN, r -> obj("found", h.userByEmail(r.q("email")) != null));
        s.route("GET", "v2/registration_helper/cities_by_zip.json", OPEN, r -> obj("cities", zipHoods(r).map(x -> str(x, "_city")).distinct().toList()));
        s.route("GET", "v2/registration_helper/streets_by_zip.json", OPEN,
            r -> obj("streets", zipHoods(r).flatMap(x -> strs(x, "_streets").stream()).sorted().toList()));
        s.route("POST", "v2/users/confirmation.json", USER, this::sendConfirmation);
        s.route("GET", "v2/users/confirmation.json", OPEN, this::confirmEmail);

        // address verification (OnboardingService)
        s.route("POST", "v2/verification_codes.json", USER, this::requestPostcard);
        s.route("POST", "v2/verifications.json", USER, this::verifyPostcard);
        s.route("POST", "v2/verification_sms.json", USER, this::requestSms);
        s.route("PUT", "v2/verification_sms.json", USER, this::verifySms);
        s.route("POST", "v2/verification_gps.json", USER, this::verifyGps);
        s.route("POST", "v2/misc/decline_suspicion_correction.json", USER, r -> {
            // the user keeps the flagged details: they go to a review
            r.user.addProperty("_details_changed", "declined");
            return received("suspicion_declines", r);
        });

        // the own profile (ProfileService)
        s.route("GET", "v2/profile.json", USER, r -> h.profile(r.user, true));
        s.route("PUT", "v2/profile.json", USER, this::editProfile);
        s.route("DELETE", "v2/profile.json", USER, this::deleteAccount);
        s.route("GET", "v2/profile/counter_stats.json", USER, this::counterStats);
        s.route("POST", "v2/images/user/{user_id}/assign.json", USER, this::assignPhoto);
        s.route("GET", "v2/tag_helpers.json", USER, r -> tagHelpers());
        s.route("POST", "v2/profile/partner.json", USER, this::requestPartner);
        s.route("PUT", "v2/profile/partner/{id}/accept.json", USER, this::acceptPartner);
        s.route("DELETE", "v2/profile/partner/{id}/decline.json", USER, this::declinePartner);
        s.route("DELETE", "v2/profile/partner.json", USER, this::deletePartner);
        s.route("POST", "v2/profile/user_pets.json", USER, this::addPet);
        s.route("DELETE", "v2/profile/user_pets/{id}.json", USER, this::deletePet);
        s.route("GET", "v2/profile/muted_users.json", USER, this::mutedUsers);
        s.route("POST", "v2/profile/muted_users.json", USER, r -> {
            JsonObject target = h.user(str(r.body, "id"));
            if (target == r.user) throw invalid("id", "invalid");
            addTo(r.user, "_muted_users", str(target, "id"));
            return mutedUsers(r);
        });
        s.route("DELETE", "v2/profile/muted_users/{id}.json", USER, r -> {
            removeFrom(r.user, "_muted_users", r.p("id"));
            return mutedUsers(r);
        });
        s.route("POST", "v2/export.json", USER, this::requestExport);

        // settings (FeaturesService, PushService)
        s.route("GET", "v2/profile/feature_settings.json", USER, r -> r.user.getAsJsonObject("_features"));
        s.route("PUT", "v2/profile/feature_settings.json", USER, this::setFeature);
        s.route("GET", "v2/togglable_features.json", USER, r -> r.user.getAsJsonObject("_features"));
        s.route("GET", "v2/ab_tests/{id}.json", USER, this::abTest);
        s.route("GET", "v2/profile/push_settings.json", USER, r -> pushSettings(r.user));

        // devices (DeviceService), subscriptions (SubscriptionService)
        s.route("POST", "v2/devices.json", USER, r -> {
            h.received.computeIfAbsent("devices", k -> new ArrayList<>()).removeIf(d -> String.valueOf(str(r.body, "id")).equals(str(d, "id")));
            return received("devices", r);
        });
        s.route("DELETE", "v2/devices/{id}.json", USER, r -> {
            boolean removed = h.received.getOrDefault("devices", new ArrayList<>())
                .removeIf(d -> r.p("id").equals(str(d, "id")) && r.uid().equals(str(d, "_user")));
            if (!removed) throw fail(404, "not_found");
            return noContent();
        });
        s.route("POST", "v2/ad_identifiers.json", USER, r -> received("ad_identifiers", r));
        s.route("GET", "v2/subscriptions.json", USER, r -> obj("subscriptions",
            h.subscriptions.stream().filter(x -> r.uid().equals(str(x, "_user"))).map(StubServer::pub).toList()));
        s.route("POST", "v2/google_play_subscriptions.json", USER, this::verifySubscription);

        // reports that are stored and not read back
        s.route("POST", "v2/feebacks.json", USER, r -> received("feedbacks", r));
        s.route("POST", "v2/engagement_modal.json", USER, r -> received("engagement_modals", r));
        s.route("POST", "v2/hood_message_trackings.json", USER, r -> {
            received("hood_message_trackings", r);
            return obj("ok", true);
        });
        s.route("GET", "public/v1/complaint_reasons.json", OPEN, r -> obj("complaint_reasons", complaintReasons()));
        s.route("POST", "v2/complaints.json", USER, this::complain);
        s.route("GET", "v2/nebenpage.json", OPEN, r -> {
            JsonObject page = h.pages.get(r.q("id"));
            if (page == null) throw fail(404, "not_found");
            return page;
        });

        // images: uploads, and the files that their URLs name
        s.route("POST", "v2/images/upload.json", USER, this::upload);
        s.route("POST", "v2/images/{type}/upload.json", USER, this::upload);
        s.route("GET", "images/{id}.jpg", OPEN, r -> {
            JsonObject image = h.images.get(r.p("id"));
            if (image == null) throw fail(404, "not_found");
            Reply reply = new Reply(200, null, null, h.imageBytes.get(r.p("id")));
            reply.contentType = str(image, "_type");
            return reply;
        });

        // link previews (FurlyService, its own base URL) and ads (AdnuntiusService): plain stand-ins
        s.route("GET", "media", OPEN, this::linkPreview);
        s.route("POST", "i", OPEN, r -> obj("adUnits", new JsonArray()));
    }

    private Reply received(String kind, Req r) {
        JsonObject entry = r.body.deepCopy();
        entry.addProperty("_user", r.user == null ? null : r.uid());
        entry.addProperty("_at", h.now());
        h.record(kind, entry);
        return noContent();
    }

    // ---- sign-in

    private Object signIn(Req r) {
        JsonObject credentials = r.in("user");
        JsonObject u = h.userByEmail(str(credentials, "email"));
        if (u != null && str(u, "_password") == null) throw fail(401, "magic_link_login_required");
        if (u == null || !String.valueOf(str(credentials, "password")).equals(str(u, "_password"))) throw fail(401, "auth_fail");
        if (bool(u, "_banned")) throw new StubServer.Fail(423, obj("error", "auth_fail", "status", h.status(u, null, false), "access_denied", true));
        return h.status(u, h.login(u), true);
    }

    private Object requestLoginLink(Req r) {
        JsonObject u = h.userByEmail(str(r.body, "email"));
        if (u == null) throw invalid("email", "not_found");
        String token = h.oneTimeToken(u, "login");
        h.send("email", str(u, "email"), token, "Your login link: https://site.example/magic/" + token + "?email=" + str(u, "email"));
        return noContent();
    }

    private Object finalToken(Req r) {
        JsonObject u = h.redeem(r.q("token"), "login");
        if (u == null || bool(u, "is_deleted")) throw fail(422, "invalid_token");
        return obj("name", Hood.displayName(u), "result", "ok", "token", h.login(u));
    }

    private Object requestNewPassword(Req r) {
        JsonObject u = h.userByEmail(str(r.in("user"), "email"));
        if (u == null) throw invalid("email", "not_found");
        String token = h.oneTimeToken(u, "reset");
        h.send("email", str(u, "email"), token, "Reset your password: https://site.example/passwordreset/" + token + "?email=" + str(u, "email"));
        return noContent();
    }

    private Object resetPassword(Req r) {
        JsonObject input = r.in("user");
        checkPassword(str(input, "password"));
        JsonObject u = h.redeem(str(input, "reset_password_token"), "reset");
        if (u == null) throw invalid("reset_password_token", "invalid");
        u.addProperty("_password", str(input, "password"));
        return obj("password_changed", true, "authentication_token", h.login(u));
    }

    private Object changePassword(Req r) {
        if (!String.valueOf(str(r.body, "current_password")).equals(str(r.user, "_password"))) throw invalid("current_password", "invalid");
        checkPassword(str(r.body, "password"));
        r.user.addProperty("_password", str(r.body, "password"));
        return obj("success", true, "token", h.login(r.user));
    }

    private static void checkPassword(String password) {
        if (password == null || password.isBlank()) throw invalid("password", "blank");
        if (password.length() < 8) throw invalid("password", "too_short");
    }

    // ---- registration and email confirmation

    private Object register(Req r) {
        JsonObject input = r.in("user");
        JsonObject u = h.createUser(input, str(input, "password"));
        h.record("registrations", obj("user", str(u, "id"), "user_agent", str(r.body, "user_agent"), "device_info", input.get("device_info")));
        sendConfirmationMail(u);
        return obj("id", str(u, "id"), "email", str(u, "email"), "postcard_verification_allowed", true,
            "instant_identification_allowed", true, "authentication_token", h.login(u));
    }

    private Stream<JsonObject> zipHoods(Req r) {
        return h.hoods.values().stream().filter(x -> strs(x, "_zip_codes").contains(r.q("zip_code")));
    }

    private void sendConfirmationMail(JsonObject u) {
        String token = h.oneTimeToken(u, "confirm");
        h.send("email", str(u, "email"), token, "Confirm your email: https://site.example/verify/" + token + "?email=" + str(u, "email"));
    }

    private Object sendConfirmation(Req r) {
        String email = str(profileInput(r), "email");
        if (email != null && !email.equalsIgnoreCase(str(r.user, "email"))) {
            changeEmail(r.user, email);
        } else if (bool(r.user, "_email_verified")) {
            throw invalid("email", "already_confirmed");
        } else {
            sendConfirmationMail(r.user);
        }
        return obj("verification_email_sent", true);
    }

    private void changeEmail(JsonObject u, String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]{1,32}")) throw invalid("email", "invalid");
        JsonObject other = h.userByEmail(email);
        if (other != null && other != u) throw invalid("email", "taken");
        u.addProperty("email", email.trim());
        u.addProperty("_email_verified", false);
        sendConfirmationMail(u);
    }

    private Object confirmEmail(Req r) {
        String token = r.q("confirmation_token");
        String[] entry = token == null ? null : h.oneTimeTokens.get(token);
        JsonObject u = entry == null ? null : h.users.get(entry[0]);
        // A link stays readable after use, and only for the address that it was sent to.
        if (u == null || !entry[1].equals("confirm") || !entry[2].equals(str(u, "email"))) throw invalid("confirmation_token", "invalid");
        if (bool(u, "_email_verified")) throw invalid("email", "already_confirmed");
        u.addProperty("_email_verified", true);
        return h.status(u, null, true);
    }

    // ---- address verification

    private void checkNotVerified(JsonObject u, String field) {
        if (bool(u, "_address_verified")) throw invalid(field, "already_verified");
    }

    private Object requestPostcard(Req r) {
        checkNotVerified(r.user, "base");
        String code = h.code();
        r.user.addProperty("_postcard_code", code);
        h.send("postcard", str(r.user, "street") + " " + str(r.user, "house_number") + ", " + str(r.user, "zip_code"), code,
            "Your verification code: " + code);
        return noContent();
    }

    private Object verifyPostcard(Req r) {
        String code = str(r.user, "_postcard_code");
        if (code == null || !code.equals(str(r.body, "token"))) throw fail(422, "code_not_found");
        verified(r.user);
        return obj("verification_code", obj("success", true), "status", h.status(r.user, null, true));
    }

    private Object requestSms(Req r) {
        String phone = str(r.body, "phone_number");
        if (phone == null || phone.isBlank()) throw invalid("phone_number", "blank");
        String digits = phone.replaceAll("[\\s/()-]", "");
        if (!digits.matches("\\+?[0-9]{6,16}")) throw invalid("phone_number", "invalid");
        checkNotVerified(r.user, "sms_code");
        boolean used = h.users.values().stream().anyMatch(u -> u != r.user && digits.equals(str(u, "_verified_phone")));
        if (used) throw invalid("phone_number", "already_exists");
        String code = h.code();
        r.user.addProperty("_sms_code", code);
        r.user.addProperty("_phone", digits);
        h.send("sms", digits, code, "Your verification code: " + code);
        return obj("phone_number", digits);
    }

    private Object verifySms(Req r) {
        checkNotVerified(r.user, "sms_code");
        String code = str(r.user, "_sms_code");
        if (code == null) throw invalid("sms_code", "verification_sms_not_found");
        if (!code.equals(str(r.body, "token"))) throw invalid("sms_code", "wrong_token_provided");
        r.user.addProperty("_verified_phone", str(r.user, "_phone"));
        verified(r.user);
        return h.status(r.user, null, true);
    }

    private Object verifyGps(Req r) {
        checkNotVerified(r.user, "base");
        JsonObject hood = h.hoods.get(str(r.user, "hood_id"));
        double lat = r.body.has("lat") ? r.body.get("lat").getAsDouble() : 0;
        double lon = r.body.has("lon") ? r.body.get("lon").getAsDouble() : 0;
        Integer accuracy = num(r.body, "accuracy");
        if (hood == null || !inside(hood.getAsJsonArray("area"), lon, lat) || accuracy == null || accuracy > 200) {
            throw fail(422, "location_not_in_hood");
        }
        verified(r.user);
        return h.status(r.user, null, true);
    }

    /** Point in polygon, the area's points being [lon, lat]. */
    private static boolean inside(JsonArray area, double lon, double lat) {
        boolean in = false;
        for (int i = 0, j = area.size() - 1; i < area.size(); j = i++) {
            double xi = area.get(i).getAsJsonArray().get(0).getAsDouble(), yi = area.get(i).getAsJsonArray().get(1).getAsDouble();
            double xj = area.get(j).getAsJsonArray().get(0).getAsDouble(), yj = area.get(j).getAsJsonArray().get(1).getAsDouble();
            if ((yi > lat) != (yj > lat) && lon < (xj - xi) * (lat - yi) / (yj - yi) + xi) in = !in;
        }
        return in;
    }

    private void verified(JsonObject u) {
        u.addProperty("_address_verified", true);
        u.remove("_postcard_code");
        u.remove("_sms_code");
    }

    // ---- the own profile

    /** UserProfileInput's body: the edit request under "user" (or "profile"), else the body itself. */
    private static JsonObject profileInput(Req r) {
        return r.body.has("user") ? r.in("user") : r.body.has("profile") ? r.in("profile") : r.body;
    }

    private Object editProfile(Req r) {
        JsonObject u = r.user;
        JsonObject in = profileInput(r);
        for (String field : new String[]{"firstname", "lastname"}) {
            if (in.has(field) && (str(in, field) == null || str(in, field).isBlank())) throw invalid(field, "blank");
        }
        if (str(in, "password") != null) {
            if (!String.valueOf(str(in, "current_password")).equals(str(u, "_password"))) throw invalid("current_password", "invalid");
            checkPassword(str(in, "password"));
            if (in.has("password_confirmation") && !str(in, "password").equals(str(in, "password_confirmation"))) {
                throw invalid("password_confirmation", "doesnt_match");
            }
            u.addProperty("_password", str(in, "password"));
        }
        String zip = str(in, "zip_code");
        if (zip != null && !zip.equals(str(u, "zip_code"))) {
            JsonObject hood = h.hoodByZip(zip);
            if (hood == null) throw invalid("zip_code", "invalid");
            if (!str(hood, "id").equals(str(u, "hood_id"))) {
                u.addProperty("hood_id", str(hood, "id"));
                u.addProperty("_address_verified", false);
            }
        }
        for (String hoodId : strs(in, "external_hood_ids")) {
            if (!h.hoods.containsKey(hoodId)) throw invalid("external_hood_ids", "invalid");
        }
        StubServer.copy(in, u, "firstname", "lastname", "street", "house_number", "zip_code", "city", "description",
            "salutation_id", "birth_day", "birth_month", "birth_year", "tags", "personal_information", "privacy_open_profile",
            "privacy_show_full_address", "privacy_show_year_of_birth", "lastname_abbreviated", "wants_push_notifications",
            "show_supporter_status", "external_hood_ids");
        String email = str(in, "email");
        if (email != null && !email.equalsIgnoreCase(str(u, "email"))) changeEmail(u, email);
        // a user asked to change flagged details has changed them: they go to a review
        if ("undecided".equals(str(u, "_details_changed")) && strs(u, "_strange_fields").stream().anyMatch(f -> str(in, f) != null)) {
            u.addProperty("_details_changed", "changed");
        }
        return h.profile(u, true);
    }

    private Object deleteAccount(Req r) {
        received("account_deletions", r);
        r.user.addProperty("is_deleted", true);
        h.tokens.values().removeIf(r.uid()::equals);
        return noContent();
    }

    private Object requestExport(Req r) {
        long dayAgo = h.now() - 24L * 3600 * 1000;
        boolean recent = h.received.getOrDefault("exports", List.of()).stream()
            .anyMatch(e -> r.uid().equals(str(e, "_user")) && lng(e, "_at") > dayAgo);
        if (recent) throw fail(422, "rate_limit_exceeded");
        received("exports", r);
        h.send("email", str(r.user, "email"), null, "Your data export has been requested.");
        return noContent();
    }

    private Object counterStats(Req r) {
        String me = r.uid();
        long notes = h.notifications.values().stream().filter(n -> me.equals(str(n, "_user")) && !bool(n, "_seen")).count();
        long unseen = ContentRoutes.conversations(h, r.user).stream().filter(c -> bool(c, "unseen")).count();
        return obj("new_messages_count", unseen, "new_notifications_count", notes);
    }

    private Object assignPhoto(Req r) {
        if (!r.p("user_id").equals(r.uid())) throw fail(403, "forbidden");
        String imageId = r.q("id");
        JsonObject image = imageId == null ? null : h.images.get(imageId);
        if (imageId != null && image == null) throw fail(404, "not_found");
        for (String key : new String[]{"photo_url", "photo_medium_url", "photo_thumb_url"}) {
            r.user.addProperty(key, image == null ? null : str(image, "url"));
        }
        r.user.addProperty("photo_updated_at", Hood.date(h.now()));
        return obj("success", true);
    }

    private static JsonObject tagHelpers() {
        return obj("interests_social", List.of("Nachbarschaftshilfe", "Spieleabende", "Kochen"),
            "interests_culture", List.of("Lesen", "Theater", "Musik"), "interests_recreation", List.of("Wandern", "Radfahren", "Gärtnern"),
            "interests_handiwork", List.of("Heimwerken", "Nähen", "Reparieren"), "interests_misc", List.of("Tiere", "Fotografie"),
            "potentials_hood", List.of("Blumen gießen", "Einkaufen", "Paketannahme"), "potentials_sharing", List.of("Werkzeug", "Bücher", "Leiter"),
            "potentials_language", List.of("Deutsch", "Englisch", "Türkisch", "Arabisch"), "potentials_misc", List.of("Nachhilfe", "Computerhilfe"));
    }

    private Object requestPartner(Req r) {
        String target = str(r.in("partner_request"), "partner_user_id");
        JsonObject other = h.user(target);
        if (other == r.user) throw invalid("partner_user_id", "invalid");
        boolean exists = h.partnerRequests.values().stream().anyMatch(p ->
            (r.uid().equals(str(p, "_from")) && target.equals(str(p, "_to"))) || (target.equals(str(p, "_from")) && r.uid().equals(str(p, "_to"))));
        if (exists) throw fail(422, "already_incoming_request_from_this_user");
        String id = h.id();
        h.partnerRequests.put(id, obj("id", id, "_from", r.uid(), "_to", target));
        h.notify(target, str(r.user, "firstname") + " wants to be your partner", "Open profile", "/profile", r.user, null);
        return obj("partner_request", obj("id", id, "user", h.neighbour(other, r.user)));
    }

    private JsonObject partnerRequest(Req r, boolean mustBeTarget) {
        JsonObject request = h.partnerRequests.get(r.p("id"));
        boolean mine = request != null && (r.uid().equals(str(request, "_to")) || (!mustBeTarget && r.uid().equals(str(request, "_from"))));
        if (!mine) throw fail(404, "not_found");
        return request;
    }

    private Object acceptPartner(Req r) {
        JsonObject request = partnerRequest(r, true);
        JsonObject from = h.user(str(request, "_from"));
        unpair(r.user);
        unpair(from);
        r.user.addProperty("_partner", str(from, "id"));
        from.addProperty("_partner", r.uid());
        h.partnerRequests.remove(r.p("id"));
        return obj("id", str(from, "id"));
    }

    private Object declinePartner(Req r) {
        partnerRequest(r, false);
        h.partnerRequests.remove(r.p("id"));
        return noContent();
    }

    private Object deletePartner(Req r) {
        if (str(r.user, "_partner") == null) throw fail(404, "not_found");
        unpair(r.user);
        return noContent();
    }

    private void unpair(JsonObject u) {
        JsonObject partner = str(u, "_partner") == null ? null : h.users.get(str(u, "_partner"));
        if (partner != null) partner.remove("_partner");
        u.remove("_partner");
    }

    private Object addPet(Req r) {
        JsonObject in = r.in("pet");
        if (str(in, "name") == null || str(in, "name").isBlank()) throw invalid("name", "blank");
        String imageId = str(in, "image_id");
        if (imageId == null && in.has("image") && in.get("image").isJsonObject()) imageId = str(in.getAsJsonObject("image"), "id");
        JsonObject image = imageId == null ? null : h.images.get(imageId);
        JsonObject pet = obj("id", h.id(), "name", str(in, "name"), "animal_type", str(in, "animal_type"),
            "animal_subtype", str(in, "animal_subtype"), "image", image == null ? null : str(image, "url"));
        StubServer.arr(r.user, "pets").add(pet);
        return noContent();
    }

    private Object deletePet(Req r) {
        JsonArray pets = StubServer.arr(r.user, "pets");
        for (int i = 0; i < pets.size(); i++) {
            if (r.p("id").equals(str(pets.get(i).getAsJsonObject(), "id"))) {
                pets.remove(i);
                return noContent();
            }
        }
        throw fail(404, "not_found");
    }

    private Object mutedUsers(Req r) {
        List<JsonObject> muted = strs(r.user, "_muted_users").stream().map(id -> h.users.getOrDefault(id, h.shadowUsers.get(id)))
            .filter(u -> u != null).map(u -> h.neighbour(u, r.user)).toList();
        return obj("users", muted, "total_count", muted.size(), "next_page", null);
    }

    private Object setFeature(Req r) {
        JsonObject features = r.user.getAsJsonObject("_features");
        String enable = str(r.body, "enable");
        String disable = str(r.body, "disable");
        if (enable == null && disable == null) throw invalid("base", "blank");
        if (enable != null) {
            removeFrom(features, "disabled", enable);
            addTo(features, "enabled", enable);
        }
        if (disable != null) {
            removeFrom(features, "enabled", disable);
            addTo(features, "disabled", disable);
            h.record("feature_disable_reasons", obj("_user", r.uid(), "feature", disable, "reason_type_id", num(r.body, "reason_type_id"),
                "comment", str(r.body, "comment")));
        }
        return features;
    }

    /** A variant drawn once per user and test, then kept. */
    private Object abTest(Req r) {
        JsonObject tests = r.user.getAsJsonObject("_ab");
        if (!tests.has(r.p("id"))) {
            tests.add(r.p("id"), obj("alternative", Math.random() < 0.5 ? "control" : "variant", "ab_session_id", h.secret()));
        }
        return tests.get(r.p("id"));
    }

    private static JsonArray pushSettings(JsonObject u) {
        JsonArray groups = new JsonArray();
        String[][] names = {
            {"replies", "Antworten", "Replies", "Antworten auf deine Beiträge", "Replies to your posts"},
            {"messages", "Nachrichten", "Messages", "Private Nachrichten", "Private messages"},
            {"groups", "Gruppen", "Groups", "Neues aus deinen Gruppen", "News from your groups"},
            {"events", "Veranstaltungen", "Events", "Einladungen zu Veranstaltungen", "Event invitations"},
        };
        for (String[] n : names) {
            groups.add(obj("name", n[0], "translate", obj("de", obj("title", n[1], "description", n[3]), "en", obj("title", n[2], "description", n[4])),
                "is_blacklisted", !bool(u, "wants_push_notifications")));
        }
        return groups;
    }

    /** Play purchases are checked against the tokens that a test marked paid; any other is refused. */
    private Object verifySubscription(Req r) {
        String token = str(r.body, "purchase_token");
        String me = r.uid();
        boolean active = h.subscriptions.stream().anyMatch(x -> me.equals(str(x, "_user")) && Integer.valueOf(1).equals(num(x, "status")));
        if (active) throw subscriptionError("subscription.already_active");
        boolean elsewhere = h.subscriptions.stream().anyMatch(x -> !me.equals(str(x, "_user")) && String.valueOf(token).equals(str(x, "payg_subscription_id")));
        if (elsewhere) throw subscriptionError("subscription.google_play_already_existing_purchase_token");
        if (!h.paidPurchaseTokens.contains(token)) throw subscriptionError("subscription.google_play_client_error");
        long now = h.now();
        long year = 365L * 24 * 3600 * 1000;
        h.subscriptions.add(obj("id", h.subscriptions.size() + 1, "plan_name", str(r.body, "product_id"), "price", 0,
            "status_string", "active", "status", 1, "start_date", Hood.date(now), "end_date", Hood.date(now + year),
            "next_renew", Hood.date(now + year), "provider", "google_play", "payg_plan_identifier", str(r.body, "product_id"),
            "payg_subscription_id", token, "cancelled_date", null, "created_at", Hood.date(now), "_user", me));
        addTo(r.user, "private_badges", "is_supporter");
        return noContent();
    }

    private static StubServer.Fail subscriptionError(String code) {
        return new StubServer.Fail(422, obj("errors", List.of(obj("code", code, "message", code))));
    }

    private static List<JsonObject> complaintReasons() {
        String[][] reasons = {
            {"advertisement", "Advertisement", "Werbung"}, {"politics", "Politics", "Politik"},
            {"breaks_golden_rules", "Breaks the golden rules", "Verstößt gegen die goldenen Regeln"},
            {"no_neighborly_content", "Not neighbourly", "Kein nachbarschaftlicher Inhalt"}, {"other", "Other", "Sonstiges"},
        };
        return Arrays.stream(reasons).map(x -> obj("value", x[0], "label_en", x[1], "label_de", x[2])).toList();
    }

    private Object complain(Req r) {
        String type = str(r.body, "subject_type");
        String subject = str(r.body, "subject_id");
        String reason = str(r.body, "reason");
        if (complaintReasons().stream().noneMatch(x -> str(x, "value").equals(reason))) throw invalid("reason", "invalid");
        boolean known = switch (String.valueOf(type)) {
            case "HoodMessage" -> h.posts.containsKey(subject);
            case "User" -> h.users.containsKey(subject);
            case "HoodGroup" -> h.groups.containsKey(subject);
            default -> h.places.containsKey(subject) || h.profileMessages.containsKey(subject);
        };
        if (!known) throw fail(404, "not_found");
        boolean again = h.received.getOrDefault("complaints", List.of()).stream().anyMatch(c -> r.uid().equals(str(c, "_user"))
            && subject.equals(str(c, "subject_id")) && type.equals(str(c, "subject_type")));
        if (again) throw invalid("subject_id", "taken");
        return received("complaints", r);
    }

    // ---- images and previews

    private Object upload(Req r) {
        byte[] bytes = multipartFile(r);
        if (bytes == null || bytes.length == 0) throw invalid("image", "blank");
        JsonObject image = h.storeImage(r.uid(), bytes, "image/jpeg");
        return obj("id", str(image, "id"), "url", str(image, "url"));
    }

    /** The bytes of the first part of a multipart/form-data body. */
    private static byte[] multipartFile(Req r) {
        int b = r.contentType.indexOf("boundary=");
        if (b < 0) return null;
        byte[] boundary = ("--" + r.contentType.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        String raw = new String(r.raw, StandardCharsets.ISO_8859_1);
        String marker = new String(boundary, StandardCharsets.ISO_8859_1);
        int start = raw.indexOf(marker);
        if (start < 0) return null;
        int headersEnd = raw.indexOf("\r\n\r\n", start);
        int end = raw.indexOf("\r\n" + marker, headersEnd);
        if (headersEnd < 0 || end < 0) return null;
        return Arrays.copyOfRange(r.raw, headersEnd + 4, end);
    }

    private Object linkPreview(Req r) {
        String url = r.q("url");
        try {
            URI uri = new URI(url);
            if (uri.getHost() == null) throw new IllegalArgumentException();
            String host = uri.getHost().replaceFirst("^www\\.", "");
            String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("^/|/$", "");
            String title = path.isEmpty() ? host : path.substring(path.lastIndexOf('/') + 1).replace('-', ' ').replace('_', ' ');
            return obj("url", url, "domain", host, "title", title, "description", null, "imageUrl", null);
        } catch (Exception e) {
            throw invalid("url", "invalid");
        }
    }

    static Comparator<JsonObject> byName() {
        return Comparator.comparing((JsonObject u) -> String.valueOf(str(u, "firstname")).toLowerCase())
            .thenComparing(u -> String.valueOf(str(u, "lastname")).toLowerCase());
    }

    static <T> Map<String, Object> page(List<T> all, int page, int perPage) {
        int from = Math.max(0, (page - 1) * perPage);
        List<T> slice = from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + perPage));
        return Map.of("items", slice, "total", all.size(), "next", from + perPage < all.size() ? page + 1 : -1);
    }

    static JsonElement nextPage(Map<String, Object> paged) {
        int next = (int) paged.get("next");
        return next < 0 ? null : json(next);
    }
}
