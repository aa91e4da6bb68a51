/*
 * Stand-in for the community part of the app's backend: log-in (which creates the user the first
 * time), profile details and updates, account deletion, theme upload (stored as pending under its
 * user), public theme lists, a user's own themes, theme details, likes, dislikes, ratings,
 * reports, downloads and theme deletion. All state lives in this process's memory; a user and
 * three approved themes from data/catalogue.json's "communitySeed" are there at start, each a
 * whole DIY theme (background, preview and config.json in its zip).
 */
package my.photo.picture.keyboard.app.keyboard.theme.backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import my.photo.picture.keyboard.app.keyboard.theme.backendstub.BackendStub.Fail;
import my.photo.picture.keyboard.app.keyboard.theme.backendstub.BackendStub.Reply;
import my.photo.picture.keyboard.app.keyboard.theme.backendstub.BackendStub.Req;

/**
 * Once constructed (which seeds the catalogue data), register() binds every path to a handler, and
 * every handler except reasons runs synchronized on this object over the users and themes maps.
 * Ids come from two counters, and a counter clock stamps each new theme so that sorting by
 * creation works; order() picks likes, downloads or that stamp from the themeType text. themeJson
 * and userJson shape every answer. uploadedFile serves a theme's stored bytes by its id and stored
 * file name, which is what url() links point to.
 */
final class Community {
    private static final int PER_PAGE = 10;

    static final class User {
        String id, loginKey, name, email, loginType, gender = "", mobile = "", birthDate = "", profileImg = "",
                country = "", fcmToken = "";
    }

    static final class Theme {
        String id, userId, title, tags = "", description = "", backgroundType = "", status = "pending",
                disapproveReason = "";
        long created;
        int downloads;
        final Set<String> likes = new LinkedHashSet<>(), dislikes = new LinkedHashSet<>();
        final Map<String, Integer> ratings = new LinkedHashMap<>();
        final Map<String, String> reports = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new LinkedHashMap<>();
    }

    private final BackendStub stub;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Theme> themes = new LinkedHashMap<>();
    private int nextUser = 1, nextTheme = 1;
    private long clock;

    Community(BackendStub stub) throws IOException {
        this.stub = stub;
        seed(stub.catalogue.data.getAsJsonObject("communitySeed"));
    }

    private void seed(JsonObject seed) throws IOException {
        JsonObject u = seed.getAsJsonObject("user");
        User user = newUser(u.get("email").getAsString(), u.get("name").getAsString());
        user.loginType = u.get("loginType").getAsString();
        user.loginKey = u.get("loginKey").getAsString();
        user.profileImg = u.get("profileImg").getAsString();
        for (JsonElement e : seed.getAsJsonArray("themes")) {
            JsonObject t = e.getAsJsonObject();
            Theme theme = newTheme(user.id, t.get("title").getAsString());
            theme.tags = t.get("tags").getAsString();
            theme.status = "approved";
            byte[] png = stub.dataFile(t.get("image").getAsString() + ".png");
            for (String part : new String[]{"preview", "smallPreview"}) {
                theme.files.put(part, png);
                theme.fileNames.put(part, part + ".png");
            }
            theme.files.put("communityThemeZip", BackendStub.zip(Map.of("DiyBg.png", png, "DiyPreview.png", png,
                    "config.json", diyConfig(t.get("textColor").getAsString()).toString().getBytes(StandardCharsets.UTF_8))));
            theme.fileNames.put("communityThemeZip", theme.title + ".zip");
        }
    }

    /** The config.json of a DIY theme folder: its key text colours, with the editor's plain settings. */
    private static JsonObject diyConfig(String textColor) {
        int color = (int) Long.parseLong(textColor.substring(1), 16);
        JsonObject c = new JsonObject();
        c.addProperty("pkg_name", "");
        c.addProperty("font_path", "");
        c.addProperty("text_color", color);
        c.addProperty("hint_color", color);
        c.addProperty("live_preview_color", color);
        c.addProperty("menu_color_final", color);
        for (String flag : new String[]{"isPreviewColorChange", "menu_color_check_save", "text_shadow", "effect_on"}) {
            c.addProperty(flag, false);
        }
        for (String number : new String[]{"text_shadow_value", "selectedSountID", "effect_pos"}) {
            c.addProperty(number, 0);
        }
        c.addProperty("KeyTrans", 255);
        c.addProperty("suggestiontextsize", 14);
        c.addProperty("textsize", 22);
        c.addProperty("prevEnable", true);
        for (String path : new String[]{"keyboard_gif_bigPreview", "keyboard_gif_smallPreview", "gif_bg_image", "effect_path"}) {
            c.addProperty(path, "");
        }
        return c;
    }

    /** PreferenceKeys name (one literal key, as Utils.kt reads it) -> path this server answers. */
    Map<String, String> paths() {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("Community_Login", "v1/community/communityUserLogin");
        m.put("community_User_Logout", "v1/community/communityUserLogout");
        m.put("Community_ThemeList", "v1/community/getAllThemeList");
        m.put("Community_SetThemeRating", "v1/community/addRatingTheme");
        m.put("Community_SetReportTheme", "v1/community/addReportTheme");
        m.put("Community_AddLike", "v1/community/addRemoveLike");
        m.put("Community_RemoveLike", "community/addRemoveLike");
        m.put("Community_UserUploadTheme", "v1/community/getThemesByUser");
        m.put("Community_DeleteTheme", "v1/community/deleteTheme");
        m.put("Community_ThemeDetail", "v1/community/getThemeDetails");
        m.put("Community_MoreThemeList", "v1/community/getMoreThemeList");
        m.put("Community_UploadTheme", "v1/community/uploadTheme");
        m.put("Community_DownloadTheme", "v1/community/downloadTheme");
        m.put("Community_ReportReason", "v1/community/getResonsList");
        m.put("Community_DisLike", "v1/community/addRemoveDislike");
        m.put("Community_SetProfile", "v1/community/getProfileDetails");
        m.put("Community_RemoveDisLike", "community/addRemoveDislike");
        return m;
    }

    void register() {
        stub.route("POST", "v1/community/communityUserLogin", this::login);
        stub.route("POST", "v1/community/communityUserLogout", this::deleteUser);
        stub.route("POST", "v1/community/getProfileDetails", this::profile);
        stub.route("POST", "v1/community/getAllThemeList", this::allThemes);
        stub.route("POST", "v1/community/getThemesByUser", this::userThemes);
        stub.route("POST", "v1/community/getThemeDetails", this::themeDetails);
        stub.route("POST", "v1/community/getMoreThemeList", this::moreThemes);
        stub.route("POST", "v1/community/uploadTheme", this::upload);
        stub.route("POST", "v1/community/addRemoveLike", r -> vote(r, true));
        stub.route("POST", "community/addRemoveLike", r -> vote(r, true));
        stub.route("POST", "v1/community/addRemoveDislike", r -> vote(r, false));
        stub.route("POST", "community/addRemoveDislike", r -> vote(r, false));
        stub.route("POST", "v1/community/addRatingTheme", this::rate);
        stub.route("POST", "v1/community/getResonsList", this::reasons);
        stub.route("POST", "v1/community/addReportTheme", this::report);
        stub.route("POST", "v1/community/downloadTheme", this::download);
        stub.route("POST", "v1/community/deleteTheme", this::deleteTheme);
    }

    // ------------------------------------------------------------------ state helpers

    private User newUser(String email, String name) {
        User u = new User();
        u.id = "u" + nextUser++;
        u.loginKey = u.id;
        u.email = email;
        u.name = name;
        users.put(u.id, u);
        return u;
    }

    private Theme newTheme(String userId, String title) {
        Theme t = new Theme();
        t.id = "ct" + nextTheme++;
        t.userId = userId;
        t.title = title;
        t.created = ++clock;
        themes.put(t.id, t);
        return t;
    }

    /** A user by server id, login key or e-mail. */
    private User user(String key) {
        if (key == null || key.isEmpty()) return null;
        User u = users.get(key);
        if (u != null) return u;
        for (User x : users.values()) if (key.equals(x.loginKey) || key.equalsIgnoreCase(x.email)) return x;
        return null;
    }

    private User requireUser(String key) {
        User u = user(key);
        if (u == null) throw new Fail(404, "no user " + key);
        return u;
    }

    private Theme requireTheme(String id) {
        Theme t = themes.get(id);
        if (t == null) throw new Fail(404, "no theme " + id);
        return t;
    }

    private double rating(Theme t) {
        return t.ratings.isEmpty() ? 0 : t.ratings.values().stream().mapToInt(Integer::intValue).average().orElse(0);
    }

    private String url(String base, Theme t, String part) {
        return t.files.containsKey(part) && t.files.get(part).length > 0 ? base + "uploads/" + t.id + "/" + t.fileNames.get(part) : "";
    }

    byte[] uploadedFile(String rest) {
        synchronized (this) {
            String[] p = rest.split("/", 2);
            Theme t = themes.get(p[0]);
            if (t == null || p.length < 2) return null;
            for (Map.Entry<String, String> e : t.fileNames.entrySet()) {
                if (e.getValue().equals(p[1])) return t.files.get(e.getKey());
            }
            return null;
        }
    }

    private JsonObject themeJson(Theme t, String base, String viewer) {
        User owner = users.get(t.userId);
        JsonObject o = new JsonObject();
        o.addProperty("_id", t.id);
        o.addProperty("title", t.title);
        o.addProperty("userId", t.userId);
        o.addProperty("username", owner == null ? "" : owner.name);
        o.addProperty("profileImg", owner == null ? "" : owner.profileImg.replace("{base}", base));
        o.addProperty("tags", t.tags);
        o.addProperty("description", t.description);
        o.addProperty("background_type", t.backgroundType);
        o.addProperty("likeCount", String.valueOf(t.likes.size()));
        o.addProperty("dislikeCount", String.valueOf(t.dislikes.size()));
        o.addProperty("downloadCount", String.valueOf(t.downloads));
        o.addProperty("reportCount", String.valueOf(t.reports.size()));
        o.addProperty("rating", String.format(Locale.ROOT, "%.1f", rating(t)));
        o.addProperty("ratingCount", String.valueOf(t.ratings.size()));
        o.addProperty("preview", url(base, t, "preview"));
        o.addProperty("smallPreview", url(base, t, "smallPreview"));
        o.addProperty("thumbnail_small_path", url(base, t, "smallPreview"));
        o.addProperty("gif", url(base, t, "gif"));
        o.addProperty("smallGif", url(base, t, "smallGif"));
        o.addProperty("gifBgPath", url(base, t, "gifPreview"));
        o.addProperty("themeZip", url(base, t, "communityThemeZip"));
        o.addProperty("themeStatus", t.status);
        o.addProperty("disapproveReason", t.disapproveReason);
        o.addProperty("createdAt", String.valueOf(t.created));
        o.addProperty("isLike", viewer != null && t.likes.contains(viewer));
        o.addProperty("isDislike", viewer != null && t.dislikes.contains(viewer));
        o.addProperty("userRating", viewer == null ? "0" : String.valueOf(t.ratings.getOrDefault(viewer, 0)));
        return o;
    }

    private JsonObject userJson(User u, String base) {
        int likes = 0, dislikes = 0, downloads = 0;
        double ratingSum = 0;
        int rated = 0;
        for (Theme t : themes.values()) {
            if (!t.userId.equals(u.id)) continue;
            likes += t.likes.size();
            dislikes += t.dislikes.size();
            downloads += t.downloads;
            if (!t.ratings.isEmpty()) {
                ratingSum += rating(t);
                rated++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("_id", u.id);
        o.addProperty("loginKey", u.loginKey);
        o.addProperty("loginType", u.loginType);
        o.addProperty("name", u.name);
        o.addProperty("email", u.email);
        o.addProperty("mobile", u.mobile);
        o.addProperty("gender", u.gender);
        o.addProperty("birthDate", u.birthDate);
        o.addProperty("country", u.country);
        o.addProperty("profileImg", u.profileImg.replace("{base}", base));
        o.addProperty("profileImgType", u.profileImg.isEmpty() ? "private" : "public");
        o.addProperty("totallike", String.valueOf(likes));
        o.addProperty("totaldislike", String.valueOf(dislikes));
        o.addProperty("totaldownload", String.valueOf(downloads));
        o.addProperty("rating", String.format(Locale.ROOT, "%.1f", rated == 0 ? 0 : ratingSum / rated));
        return o;
    }

    private Reply profileReply(User u, String message, String base) {
        JsonObject o = BackendStub.envelope(message);
        o.add("data", userJson(u, base));
        return Reply.json(o);
    }

    /** CommunityModel: one page of themes with currentPage/perPage/totalPage as strings. */
    private Reply themePage(List<Theme> list, int page, int perPage, String base, String viewer) {
        int totalPage = Math.max(1, (list.size() + perPage - 1) / perPage);
        int from = Math.min(list.size(), (page - 1) * perPage);
        JsonArray data = new JsonArray();
        for (Theme t : list.subList(from, Math.min(list.size(), from + perPage))) data.add(themeJson(t, base, viewer));
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", "themes");
        o.addProperty("currentPage", String.valueOf(page));
        o.addProperty("perPage", String.valueOf(perPage));
        o.addProperty("totalPage", String.valueOf(totalPage));
        o.add("data", data);
        return Reply.json(o);
    }

    private static Comparator<Theme> order(String themeType) {
        String k = themeType == null ? "" : themeType.toLowerCase(Locale.ROOT);
        if (k.contains("top") || k.contains("popular") || k.contains("like")) {
            return Comparator.<Theme>comparingInt(t -> -t.likes.size()).thenComparingLong(t -> -t.created);
        }
        if (k.contains("trend") || k.contains("hot") || k.contains("download")) {
            return Comparator.<Theme>comparingInt(t -> -t.downloads).thenComparingLong(t -> -t.created);
        }
        return Comparator.comparingLong(t -> -t.created);
    }

    // ------------------------------------------------------------------ endpoints

    /**
     * Log-in: with an e-mail, returns the user holding it or creates one from the posted name.
     * Without one (the profile screen posts its edits here), updates the user the login key names;
     * only such an update sets the birth date ({@code date}), which a log-in fills with its own time.
     */
    private synchronized Reply login(Req r) {
        String email = r.get("email", "");
        User u;
        String message;
        if (!email.isEmpty()) {
            r.require("name");
            u = user(email);
            if (u == null || !email.equalsIgnoreCase(u.email)) {
                u = newUser(email, r.get("name"));
                message = "user created";
            } else {
                message = "user logged in";
            }
            if (!r.get("loginKey", "").isEmpty()) u.loginKey = r.get("loginKey");
            u.loginType = r.get("loginType", u.loginType);
            u.country = r.get("country", u.country);
            u.fcmToken = r.get("fcmToken", u.fcmToken);
            if (u.profileImg.isEmpty()) u.profileImg = r.get("profileImg", "");
        } else {
            r.require("loginKey");
            u = requireUser(r.get("loginKey"));
            u.name = r.get("name", u.name);
            u.birthDate = r.get("date", u.birthDate);
            message = "profile updated";
        }
        u.mobile = r.get("mobile", u.mobile);
        u.gender = r.get("gender", u.gender);
        if (message.equals("profile updated")) u.profileImg = r.get("profileImg", u.profileImg);
        return profileReply(u, message, r.base);
    }

    private synchronized Reply profile(Req r) {
        r.require("id");
        return profileReply(requireUser(r.get("id")), "profile", r.base);
    }

    /** Account deletion: the user and every theme they uploaded go. */
    private synchronized Reply deleteUser(Req r) {
        r.require("id");
        User u = requireUser(r.get("id"));
        users.remove(u.id);
        themes.values().removeIf(t -> t.userId.equals(u.id));
        for (Theme t : themes.values()) {
            t.likes.remove(u.id);
            t.dislikes.remove(u.id);
            t.ratings.remove(u.id);
        }
        return Reply.json(BackendStub.envelope("user deleted"));
    }

    /** Approved themes, ordered by themeType (latest, top/popular = likes, trending = downloads). */
    private synchronized Reply allThemes(Req r) {
        r.require("page", "perPage", "themeType");
        User viewer = user(r.get("userId"));
        List<Theme> list = new ArrayList<>();
        for (Theme t : themes.values()) if (t.status.equals("approved")) list.add(t);
        list.sort(order(r.get("themeType")));
        return themePage(list, Math.max(1, r.getInt("page", 1)), Math.max(1, r.getInt("perPage", PER_PAGE)), r.base,
                viewer == null ? null : viewer.id);
    }

    /** One user's themes in every state, newest first, a page at a time. */
    private synchronized Reply userThemes(Req r) {
        r.require("id");
        User u = requireUser(r.get("id"));
        int page = Math.max(1, r.getInt("page", 1));
        List<Theme> list = new ArrayList<>();
        for (Theme t : themes.values()) if (t.userId.equals(u.id)) list.add(t);
        list.sort(order("latest"));
        return themePage(list, page, PER_PAGE, r.base, u.id);
    }

    /** A theme with the viewer's like/dislike/rating, and a page of other approved themes. */
    private synchronized Reply themeDetails(Req r) {
        r.require("id");
        Theme t = requireTheme(r.get("id"));
        User viewer = user(r.get("userId"));
        String v = viewer == null ? null : viewer.id;
        List<Theme> others = new ArrayList<>();
        for (Theme x : themes.values()) if (x != t && x.status.equals("approved")) others.add(x);
        others.sort(order(r.get("themeType")));
        int perPage = Math.max(1, r.getInt("perPage", PER_PAGE));
        int from = Math.min(others.size(), (Math.max(1, r.getInt("page", 1)) - 1) * perPage);
        JsonArray more = new JsonArray();
        for (Theme x : others.subList(from, Math.min(others.size(), from + perPage))) more.add(themeJson(x, r.base, v));
        JsonObject o = BackendStub.envelope("theme details");
        o.add("data", themeJson(t, r.base, v));
        o.add("moreThemes", more);
        o.addProperty("totalPage", String.valueOf(Math.max(1, (others.size() + perPage - 1) / perPage)));
        return Reply.json(o);
    }

    /** A creator's profile with totals and their approved themes. */
    private synchronized Reply moreThemes(Req r) {
        r.require("id");
        User u = requireUser(r.get("id"));
        JsonArray list = new JsonArray();
        List<Theme> mine = new ArrayList<>();
        for (Theme t : themes.values()) if (t.userId.equals(u.id) && t.status.equals("approved")) mine.add(t);
        mine.sort(order("latest"));
        for (Theme t : mine) {
            JsonObject o = themeJson(t, r.base, null);
            o.addProperty("thumbnailSmallPath", o.get("thumbnail_small_path").getAsString());
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("profiledetail", userJson(u, r.base));
        data.add("moreThemelist", list);
        JsonObject o = BackendStub.envelope("creator themes");
        o.add("data", data);
        return Reply.json(o);
    }

    /** Stores the posted theme and its files as pending under the posting user. */
    private synchronized Reply upload(Req r) {
        r.require("userId", "title", "file_name");
        byte[] zip = r.files.get("communityThemeZip");
        if (zip == null || zip.length == 0) throw new Fail(400, "communityThemeZip is required");
        User u = requireUser(r.get("userId"));
        Theme t = newTheme(u.id, r.get("title"));
        t.tags = r.get("tags", "");
        t.description = r.get("description", "");
        t.backgroundType = r.get("background_type", "");
        for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
            if (f.getValue().length == 0) continue;
            String name = r.fileNames.get(f.getKey()).replaceAll("[^A-Za-z0-9._-]", "_");
            t.files.put(f.getKey(), f.getValue());
            t.fileNames.put(f.getKey(), f.getKey() + "_" + (name.isEmpty() ? "file" : name));
        }
        List<Theme> one = new ArrayList<>();
        one.add(t);
        return themePage(one, 1, PER_PAGE, r.base, u.id);
    }

    /** Like (or dislike) toggles; giving one takes back the other. */
    private synchronized Reply vote(Req r, boolean like) {
        r.require("id", "userId");
        Theme t = requireTheme(r.get("id"));
        User u = requireUser(r.get("userId"));
        Set<String> mine = like ? t.likes : t.dislikes, other = like ? t.dislikes : t.likes;
        boolean added = mine.add(u.id);
        if (!added) mine.remove(u.id);
        else other.remove(u.id);
        JsonObject d = new JsonObject();
        d.addProperty("likeCount", String.valueOf(t.likes.size()));
        d.addProperty("dislikeCount", String.valueOf(t.dislikes.size()));
        d.addProperty("isLike", t.likes.contains(u.id));
        d.addProperty("isDislike", t.dislikes.contains(u.id));
        JsonObject o = BackendStub.envelope((like ? "like " : "dislike ") + (added ? "added" : "removed"));
        o.add("data", d);
        return Reply.json(o);
    }

    private synchronized Reply rate(Req r) {
        r.require("userId", "id", "rating");
        Theme t = requireTheme(r.get("id"));
        User u = requireUser(r.get("userId"));
        int rating = r.getInt("rating", -1);
        if (rating < 1 || rating > 5) throw new Fail(400, "rating must be 1..5");
        t.ratings.put(u.id, rating);
        JsonObject o = BackendStub.envelope("rating saved");
        o.add("data", themeJson(t, r.base, u.id));
        return Reply.json(o);
    }

    private JsonArray reasonList() {
        return stub.catalogue.data.getAsJsonArray("reportReasons");
    }

    private Reply reasons(Req r) {
        JsonObject o = BackendStub.envelope("report reasons");
        o.add("data", reasonList());
        return Reply.json(o);
    }

    /** One report per user and theme (a second one replaces the reason). */
    private synchronized Reply report(Req r) {
        r.require("userId", "reportOnThemeId", "reasonId");
        Theme t = requireTheme(r.get("reportOnThemeId"));
        User u = requireUser(r.get("userId"));
        boolean known = false;
        for (JsonElement e : reasonList()) known |= e.getAsJsonObject().get("_id").getAsString().equals(r.get("reasonId"));
        if (!known) throw new Fail(400, "no reason " + r.get("reasonId"));
        t.reports.put(u.id, r.get("reasonId"));
        JsonObject o = BackendStub.envelope("report saved; reports: " + t.reports.size());
        o.add("data", reasonList());
        return Reply.json(o);
    }

    private synchronized Reply download(Req r) {
        r.require("id");
        Theme t = requireTheme(r.get("id"));
        t.downloads++;
        JsonObject d = new JsonObject();
        d.addProperty("_id", t.id);
        d.addProperty("downloadCount", String.valueOf(t.downloads));
        JsonObject o = BackendStub.envelope("download counted");
        o.add("data", d);
        return Reply.json(o);
    }

    /** Deletes (unpublishes) a theme; only its owner may. */
    private synchronized Reply deleteTheme(Req r) {
        r.require("id", "userId");
        Theme t = requireTheme(r.get("id"));
        User u = requireUser(r.get("userId"));
        if (!t.userId.equals(u.id)) throw new Fail(403, "not the owner of " + t.id);
        themes.remove(t.id);
        JsonObject o = BackendStub.envelope("theme deleted");
        o.add("data", themeJson(t, r.base, u.id));
        return Reply.json(o);
    }

    /** For the home screen: approved themes with the most likes. */
    synchronized JsonArray topCreatorThemes(String base) {
        List<Theme> list = new ArrayList<>();
        for (Theme t : themes.values()) if (t.status.equals("approved")) list.add(t);
        list.sort(order("top"));
        JsonArray a = new JsonArray();
        for (Theme t : list.subList(0, Math.min(5, list.size()))) a.add(themeJson(t, base, null));
        return a;
    }
}
