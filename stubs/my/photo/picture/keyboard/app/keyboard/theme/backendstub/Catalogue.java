/*
 * Stand-in for the catalogue side of the app's backend (themes, categories, colours, search
 * words, DIY backgrounds/effects/fonts/keys, key sounds, fancy fonts, stickers, text art,
 * kaomoji, home screen, games, crash log), for Tenor's GIF API and for Unsplash's photo API.
 * Answers are computed from data/catalogue.json and the request: paging, filters, search and
 * counters that count (kept in memory).
 */
package my.photo.picture.keyboard.app.keyboard.theme.backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

import my.photo.picture.keyboard.app.keyboard.theme.backendstub.BackendStub.Fail;
import my.photo.picture.keyboard.app.keyboard.theme.backendstub.BackendStub.Reply;
import my.photo.picture.keyboard.app.keyboard.theme.backendstub.BackendStub.Req;

final class Catalogue {
    /** The four fields every catalogue list call sends. */
    private static final String[] COMMON = {"country", "deviceVersion", "version", "region"};
    private static final int DEFAULT_PER_PAGE = 10;

    private final BackendStub stub;
    final JsonObject data;
    private final Map<String, Integer> stickerDownloads = new LinkedHashMap<>();
    private final Map<String, Integer> photoDownloads = new LinkedHashMap<>();
    final List<Map<String, String>> crashLogs = Collections.synchronizedList(new ArrayList<>());

    Catalogue(BackendStub stub, JsonObject data) {
        this.stub = stub;
        this.data = data;
    }

    /** PreferenceKeys name -> the path this server answers (the app's own defaults). */
    Map<String, String> paths() {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("Theme_Category", "v1/theme/getCategory");
        m.put("Theme_AllData", "v1/theme/getTheme");
        m.put("Theme_SearchTags", "v1/theme/themeTag");
        m.put("Theme_SearchKeywords", "v1/theme/getThemeKeyWord");
        m.put("Theme_Recommended", "v1/theme/getRecommendedTheme");
        m.put("Theme_Tablist", "v1/theme/themeTab");
        m.put("Theme_User_Hit", "v1/theme/updateUserHit");
        m.put("ThemeCategory_Color", "v1/theme/getColor");
        m.put("Data_FancyFont", "v1/fancyfonts/getFancyFonts");
        m.put("TextArt_Cat_List", "v1/textmoji/getTextmojiList");
        m.put("TextArt_List", "v1/textmoji/getTextmojiCategoryList");
        m.put("Kamoji_List", "v1/kamoji/getKamojiList");
        m.put("Sticker_Data", "v1/sticker/getStickerStore");
        m.put("Sticker_Download_Hit", "v1/sticker/updateStickerStore");
        m.put("Diy_Background", "v1/diy/getBackgroundlist");
        m.put("Diy_Effect", "v1/diy/getEffect");
        m.put("Diy_Font", "v1/diy/getFontlist");
        m.put("Diy_Keys", "v1/diy/getKeylist");
        m.put("Diy_Sound", "v1/sound/getSoundlist");
        m.put("fontPath", "Diy/DiyFonts/DiyFontsPreview");
        m.put("homescreenData", "v1/homescreen/getHomeScreen");
        m.put("Gamezone_AllData", "v1/gamezone/getGameList");
        m.put("Gamezone_Category", "v1/gamezone/getGameCategory");
        return m;
    }

    void register() {
        stub.route("POST", "v1/theme/getCategory", r -> list(r, "categories", COMMON));
        stub.route("POST", "v1/theme/themeTab", this::themeTabs);
        stub.route("POST", "v1/theme/getColor", r -> list(r, "colors", COMMON));
        stub.route("POST", "v1/theme/getTheme", this::themes);
        stub.route("POST", "v1/theme/getRecommendedTheme", this::recommended);
        stub.route("POST", "v1/theme/themeTag", this::themeTags);
        stub.route("POST", "v1/theme/getThemeKeyWord", this::keywords);
        stub.route("POST", "v1/theme/updateUserHit", this::userHit);
        stub.route("POST", "v1/fancyfonts/getFancyFonts", r -> paged(r, items(r, "fancyfonts"), COMMON));
        stub.route("POST", "v1/textmoji/getTextmojiList", r -> list(r, "textart", COMMON));
        stub.route("POST", "v1/textmoji/getTextmojiCategoryList", this::textArtCategories);
        stub.route("POST", "v1/kamoji/getKamojiList", r -> list(r, "kamoji", COMMON));
        stub.route("POST", "v1/sticker/getStickerStore", this::stickers);
        stub.route("PATCH", "v1/sticker/updateStickerStore", this::stickerHit);
        stub.route("POST", "v1/diy/getBackgroundlist", r -> list(r, "backgrounds", COMMON));
        stub.route("POST", "v1/diy/getEffect", this::effects);
        stub.route("POST", "v1/diy/getFontlist", r -> list(r, "diyfonts", COMMON));
        stub.route("POST", "v1/diy/getKeylist", r -> list(r, "diykeys", COMMON));
        stub.route("POST", "v1/sound/getSoundlist", r -> list(r, "sounds", COMMON));
        stub.route("POST", "v1/homescreen/getHomeScreen", this::home);
        stub.route("POST", "v1/gamezone/getGameList", this::games);
        stub.route("POST", "v1/gamezone/getGameCategory", this::gameCategories);
        stub.route("POST", "v1/appLog/createAppLog", this::crashLog);
        stub.route("GET", "v2/search", this::tenorSearch);
        stub.route("GET", "v2/categories", this::tenorCategories);
        stub.route("GET", "photos", this::unsplashList);
        stub.route("GET", "photos/random", this::unsplashRandom);
        stub.route("GET", "search/photos", this::unsplashSearch);
    }

    // ------------------------------------------------------------------ helpers

    /** A copy of a catalogue list with "{base}" in every string replaced by the request's base URL. */
    List<JsonObject> items(Req r, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) out.add(withBase(e, r.base).getAsJsonObject());
        return out;
    }

    static JsonElement withBase(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(en.getKey(), withBase(en.getValue(), base));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(withBase(x, base));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(e.getAsString().replace("{base}", base));
        }
        return e;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equalsIgnoreCase(e.getAsString()));
    }

    static boolean has(String text, String word) {
        return text.toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT));
    }

    private Reply list(Req r, String key, String... required) {
        r.require(required);
        JsonObject o = BackendStub.envelope(key);
        o.add("data", array(items(r, key)));
        return Reply.json(o);
    }

    /** One page of a list: page from 1, perPage from the request (default 10). */
    static JsonObject page(Req r, List<JsonObject> all, String message) {
        int perPage = Math.max(1, r.getInt("perPage", r.getInt("per_page", DEFAULT_PER_PAGE)));
        int page = Math.max(1, r.getInt("page", 1));
        int totalPage = Math.max(1, (all.size() + perPage - 1) / perPage);
        int from = Math.min(all.size(), (page - 1) * perPage);
        JsonObject o = BackendStub.envelope(message);
        o.addProperty("page", page);
        o.addProperty("perPage", perPage);
        o.addProperty("totalPage", totalPage);
        o.addProperty("total", all.size());
        o.add("data", array(all.subList(from, Math.min(all.size(), from + perPage))));
        return o;
    }

    private Reply paged(Req r, List<JsonObject> all, String... required) {
        r.require(required);
        return Reply.json(page(r, all, "ok"));
    }

    // ------------------------------------------------------------------ themes

    /** Tabs first ("New", "Hot", "Top", "Category", "Premium"), then the categories, in display order. */
    private Reply themeTabs(Req r) {
        r.require(COMMON);
        List<JsonObject> out = new ArrayList<>();
        int order = 1;
        for (JsonObject t : items(r, "tabs")) {
            t.addProperty("display_order", String.valueOf(order++));
            t.addProperty("isActive", "true");
            t.addProperty("preview_img", "");
            t.addProperty("show_in_homescreen", false);
            t.addProperty("priority_for_homescreen", "0");
            out.add(t);
        }
        List<JsonObject> cats = items(r, "categories");
        cats.sort(Comparator.comparingInt(c -> Integer.parseInt(str(c, "display_order"))));
        for (JsonObject c : cats) {
            c.addProperty("display_order", String.valueOf(order++));
            out.add(c);
        }
        JsonObject o = BackendStub.envelope("theme tabs");
        o.add("data", array(out));
        return Reply.json(o);
    }

    /**
     * A theme matches a category word when it is empty/"All"/"Category" (the tab of colours and
     * categories), a tab (New, Hot, Top, Premium, Free), or the theme's category (name or id),
     * colour or one of its tags.
     */
    private Predicate<JsonObject> inCategory(Req r, String word) {
        if (word == null || word.isEmpty() || word.equalsIgnoreCase("all") || word.equalsIgnoreCase("category")) return t -> true;
        switch (word.toLowerCase(Locale.ROOT)) {
            case "new": case "latest": return t -> flag(t, "isLatest");
            case "hot": case "trending": return t -> flag(t, "isHot");
            case "top": case "popular": return t -> flag(t, "isTop");
            case "premium": return t -> flag(t, "isPremium");
            case "free": return t -> !flag(t, "isPremium");
            default:
        }
        Set<String> catIds = new LinkedHashSet<>();
        for (JsonObject c : items(r, "categories")) {
            if (str(c, "name").equalsIgnoreCase(word) || str(c, "_id").equals(word)) catIds.add(str(c, "_id"));
        }
        return t -> catIds.contains(str(t, "themeCategoryId")) || str(t, "color").equalsIgnoreCase(word)
                || tags(t).contains(word.toLowerCase(Locale.ROOT));
    }

    private static Set<String> tags(JsonObject t) {
        Set<String> s = new LinkedHashSet<>();
        JsonElement e = t.get("themeTag");
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) s.add(x.getAsString().toLowerCase(Locale.ROOT));
        return s;
    }

    /** Theme list: category (getThemes), search keyword (search lists), tag (tag-wise search). */
    private Reply themes(Req r) {
        r.require("version", "country");
        Predicate<JsonObject> p = inCategory(r, r.get("category"));
        String search = r.get("search");
        String tag = r.get("tag");
        if (search != null && !search.isEmpty()) {
            p = p.and(t -> has(str(t, "name"), search) || tags(t).stream().anyMatch(g -> has(g, search))
                    || has(str(t, "color"), search));
        }
        if (tag != null && !tag.isEmpty()) p = p.and(t -> tags(t).contains(tag.toLowerCase(Locale.ROOT)));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject t : items(r, "themes")) {
            if (p.test(t)) all.add(withHits(t));
        }
        return Reply.json(page(r, all, "themes"));
    }

    private final Map<String, Integer> themeHits = new LinkedHashMap<>();

    private JsonObject withHits(JsonObject t) {
        synchronized (themeHits) {
            t.addProperty("userHit", String.valueOf(themeHits.getOrDefault(str(t, "_id"), 0)));
        }
        return t;
    }

    /** Themes sharing a tag or the category with the given theme, that theme left out. */
    private Reply recommended(Req r) {
        r.require("id", "version");
        Set<String> wanted = new LinkedHashSet<>();
        if (r.json != null && r.json.has("themeTag") && r.json.get("themeTag").isJsonArray()) {
            for (JsonElement e : r.json.getAsJsonArray("themeTag")) wanted.add(e.getAsString().toLowerCase(Locale.ROOT));
        }
        String id = r.get("id");
        String category = "";
        for (JsonObject t : items(r, "themes")) {
            if (str(t, "_id").equals(id)) {
                category = str(t, "themeCategoryId");
                if (wanted.isEmpty()) wanted.addAll(tags(t));
            }
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject t : items(r, "themes")) {
            if (str(t, "_id").equals(id)) continue;
            Set<String> common = tags(t);
            common.retainAll(wanted);
            if (!common.isEmpty() || str(t, "themeCategoryId").equals(category)) all.add(withHits(t));
        }
        return Reply.json(page(r, all, "recommended themes"));
    }

    /** Every theme tag with the number of themes carrying it, most used first. */
    private Reply themeTags(Req r) {
        r.require(COMMON);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject t : items(r, "themes")) for (String g : tags(t)) counts.merge(g, 1, Integer::sum);
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : entries) {
            JsonObject o = new JsonObject();
            o.addProperty("_id", "tag_" + e.getKey());
            o.addProperty("name", e.getKey());
            o.addProperty("count", e.getValue());
            out.add(o);
        }
        JsonObject o = BackendStub.envelope("theme tags");
        o.add("data", out);
        return Reply.json(o);
    }

    /** Search words: the category names and theme names. */
    private Reply keywords(Req r) {
        r.require(COMMON);
        Set<String> words = new LinkedHashSet<>();
        for (JsonObject c : items(r, "categories")) words.add(str(c, "name"));
        for (JsonObject t : items(r, "themes")) words.add(str(t, "name"));
        JsonArray out = new JsonArray();
        int i = 1;
        for (String w : words) {
            JsonObject o = new JsonObject();
            o.addProperty("_id", "kw" + i++);
            o.addProperty("name", w);
            out.add(o);
        }
        JsonObject o = BackendStub.envelope("search keywords");
        o.add("data", out);
        return Reply.json(o);
    }

    /** Counts one view of a theme, found by package name or id. */
    private Reply userHit(Req r) {
        r.require("pkg_name", "version");
        String key = r.get("pkg_name");
        for (JsonObject t : items(r, "themes")) {
            if (str(t, "pkg_name").equals(key) || str(t, "_id").equals(key)) {
                int n;
                synchronized (themeHits) {
                    n = themeHits.merge(str(t, "_id"), 1, Integer::sum);
                }
                JsonObject o = BackendStub.envelope("hit counted");
                o.addProperty("userHit", String.valueOf(n));
                return Reply.json(o);
            }
        }
        throw new Fail(404, "no theme " + key);
    }

    // ------------------------------------------------------------------ other catalogue lists

    private Reply textArtCategories(Req r) {
        r.require(COMMON);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : items(r, "textart")) {
            JsonObject o = new JsonObject();
            o.addProperty("_id", str(t, "_id"));
            o.addProperty("category", str(t, "category"));
            o.addProperty("textPreview", str(t, "textPreview"));
            out.add(o);
        }
        JsonObject o = BackendStub.envelope("text art categories");
        o.add("data", array(out));
        return Reply.json(o);
    }

    /** Sticker packs, by page; "search" narrows by name. Download counts are added in. */
    private Reply stickers(Req r) {
        r.require("version");
        String search = r.get("search", "");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject s : items(r, "stickers")) {
            if (search.isEmpty() || has(str(s, "name"), search)) {
                synchronized (stickerDownloads) {
                    s.addProperty("downloadCount", stickerDownloads.getOrDefault(str(s, "_id"), 0));
                }
                all.add(s);
            }
        }
        return Reply.json(page(r, all, "stickers"));
    }

    private Reply stickerHit(Req r) {
        r.require("id");
        String id = r.get("id");
        for (JsonObject s : items(r, "stickers")) {
            if (str(s, "_id").equals(id) || str(s, "id").equals(id)) {
                int n;
                synchronized (stickerDownloads) {
                    n = stickerDownloads.merge(str(s, "_id"), 1, Integer::sum);
                }
                JsonObject o = BackendStub.envelope("downloads: " + n);
                o.addProperty("downloadCount", n);
                return Reply.json(o);
            }
        }
        throw new Fail(404, "no sticker pack " + id);
    }

    /** Effects; each effect's zip is built for the requested screen density. */
    private Reply effects(Req r) {
        r.require("density", "version");
        String density = r.get("density").replaceAll("[^A-Za-z0-9.]", "");
        List<JsonObject> out = items(r, "effects");
        for (JsonObject e : out) e.addProperty("effect", str(e, "effect").replace(".zip", "_" + density + ".zip"));
        JsonObject o = BackendStub.envelope("effects");
        o.add("data", array(out));
        return Reply.json(o);
    }

    /** The home screen, assembled from the catalogue. */
    private Reply home(Req r) {
        r.require("version");
        JsonObject o = new JsonObject();
        o.addProperty("status", "true");
        o.addProperty("message", "home screen");
        JsonArray sections = new JsonArray();
        String[][] secs = {{"theme_list", "Themes"}, {"top_creator_theme_list", "Top creators"}, {"sticker_list", "Stickers"},
                {"textart", "Text art"}, {"kaomoji", "Kaomoji"}, {"effect", "Effects"}, {"sound", "Sounds"}, {"font", "Fonts"},
                {"instafont", "Insta fonts"}, {"wallpaper", "Wallpapers"}, {"custom_second_sec_list", "Categories"},
                {"functionality_list", "Make your keyboard"}, {"emojimaker", "Emoji maker"}, {"game_list", "Games"},
                {"gameBanner", "Game zone"}, {"subscription", "Go premium"}, {"unsplash", "Unsplash photos"}};
        for (int i = 0; i < secs.length; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("_id", "sec" + (i + 1));
            s.addProperty("key", secs[i][0]);
            s.addProperty("name", secs[i][1]);
            s.addProperty("isActive", true);
            s.addProperty("show_in_unsplash", secs[i][0].equals("unsplash"));
            s.addProperty("preview", secs[i][0].equals("unsplash") ? r.base + "files/blue.png" : "");
            s.addProperty("redirect_link", "");
            s.addProperty("priority", i + 1);
            sections.add(s);
        }
        o.add("section_setting", sections);
        JsonArray themeList = new JsonArray();
        for (JsonObject tab : items(r, "tabs")) {
            if (str(tab, "name").equalsIgnoreCase("category")) continue;
            JsonObject group = new JsonObject();
            group.addProperty("theme_type", str(tab, "name"));
            group.addProperty("preview_img", "");
            JsonArray themes = new JsonArray();
            Predicate<JsonObject> p = inCategory(r, str(tab, "name"));
            for (JsonObject t : items(r, "themes")) if (p.test(t)) themes.add(withHits(t));
            group.add("theme", themes);
            themeList.add(group);
        }
        o.add("theme_list", themeList);
        JsonArray stickers = new JsonArray();
        for (JsonObject s : items(r, "stickers")) {
            s.addProperty("preview", str(s, "small_preview"));
            s.addProperty("count", str(s, "count"));
            stickers.add(s);
        }
        o.add("sticker_list", stickers);
        o.add("game_list", array(items(r, "games")));
        JsonArray sliders = new JsonArray();
        int i = 1;
        for (JsonObject t : items(r, "themes")) {
            if (!flag(t, "isTop")) continue;
            JsonObject s = new JsonObject();
            s.addProperty("_id", "sl" + i);
            s.addProperty("name", str(t, "name"));
            s.addProperty("link", "");
            s.addProperty("activity_id", "ThemeItem");
            s.addProperty("orientation", "horizontal");
            s.addProperty("isPremium", str(t, "isPremium"));
            s.addProperty("slider_tag", "theme");
            s.addProperty("theme_tagname", str(t, "name"));
            s.addProperty("isActive", "true");
            s.addProperty("priority", i++);
            s.addProperty("preview_img", str(t, "bigPreview"));
            s.addProperty("from_flg", "Top");
            sliders.add(s);
        }
        // then one slider to the community tab and one to the sticker store, when they have items
        String[][] more = {{"community", "Community themes", "files/green.png"}, {"sticker", "Sticker store", "files/yellow.png"}};
        for (String[] m : more) {
            if (m[0].equals("community") ? stub.community.topCreatorThemes(r.base).size() == 0 : items(r, "stickers").isEmpty()) continue;
            JsonObject s = new JsonObject();
            s.addProperty("_id", "sl" + i);
            s.addProperty("name", m[1]);
            s.addProperty("link", "");
            s.addProperty("activity_id", "");
            s.addProperty("orientation", "horizontal");
            s.addProperty("isPremium", "false");
            s.addProperty("slider_tag", m[0]);
            s.addProperty("theme_tagname", "");
            s.addProperty("isActive", "true");
            s.addProperty("priority", i++);
            s.addProperty("preview_img", r.base + m[2]);
            s.addProperty("from_flg", "");
            sliders.add(s);
        }
        o.add("slider_list", sliders);
        o.add("top_creator_theme_list", stub.community.topCreatorThemes(r.base));
        o.add("textart", banners(items(r, "textart"), "textart", "", r.base + "files/red.png", ""));
        o.add("kaomoji", banners(items(r, "kamoji"), "kaomoji", "", r.base + "files/yellow.png", ""));
        o.add("effect", banners(items(r, "effects"), "effect", "preview", "", ""));
        o.add("sound", banners(items(r, "sounds"), "sound", "preview", "", ""));
        o.add("font", banners(items(r, "diyfonts"), "font", "previewImg", "", ""));
        o.add("instafont", banners(items(r, "fancyfonts"), "instafont", "preview", "", ""));
        o.add("emojimaker", banners(items(r, "stickers"), "emojimaker", "small_preview", "", "market://search?q=emoji%20maker"));
        o.add("gameBanner", banners(items(r, "games"), "gameBanner", "bigPreview1080", "", ""));
        List<JsonObject> premium = new ArrayList<>();
        for (JsonObject t : items(r, "themes")) if (flag(t, "isPremium")) premium.add(t);
        o.add("subscription", banners(premium, "subscription", "bigPreview", "", ""));
        JsonArray wallpapers = new JsonArray();
        for (JsonObject c : items(r, "backgrounds")) {
            JsonArray pictures = c.getAsJsonArray("background");
            if (pictures.size() > 0) wallpapers.add(banner(str(c, "cat_name"), str(pictures.get(0).getAsJsonObject(), "preview"), ""));
        }
        o.add("wallpaper", wallpapers);
        JsonArray custom = new JsonArray();
        for (JsonObject c : items(r, "categories")) if (flag(c, "show_in_homescreen")) custom.add(banner(str(c, "name"), str(c, "preview"), ""));
        o.add("custom_second_sec_list", custom);
        JsonArray functions = new JsonArray();
        String[][] screens = {{"effects", "preview", "DIYEffectsActivity", "Effects"}, {"sounds", "preview", "DIYSoundsActivity", "Sounds"},
                {"diyfonts", "previewImg", "DIYFontActivity", "Fonts"}};
        for (String[] f : screens) {
            List<JsonObject> list = items(r, f[0]);
            if (list.isEmpty()) continue;
            JsonObject fn = new JsonObject();
            fn.addProperty("_id", "fn_" + f[0]);
            fn.addProperty("name", f[3]);
            fn.addProperty("preview_img", str(list.get(0), f[1]));
            fn.addProperty("activity_name", f[2]);
            fn.addProperty("isActive", true);
            fn.addProperty("isLatest", false);
            fn.addProperty("priority", functions.size() + 1);
            fn.addProperty("redirect_link", "");
            functions.add(fn);
        }
        o.add("functionality_list", functions);
        return Reply.json(o);
    }

    /**
     * A home banner section for a catalogue list: one banner named id when the list has items,
     * showing the first item's imageKey (or the fallback picture), none for an empty list.
     */
    private static JsonArray banners(List<JsonObject> list, String id, String imageKey, String fallback, String link) {
        JsonArray out = new JsonArray();
        if (list.isEmpty()) return out;
        String image = imageKey.isEmpty() ? "" : str(list.get(0), imageKey);
        out.add(banner(id, image.isEmpty() ? fallback : image, link));
        return out;
    }

    private static JsonObject banner(String id, String image, String link) {
        JsonObject b = new JsonObject();
        b.addProperty("_id", "bn_" + id);
        b.addProperty("id", id);
        b.addProperty("banner_view_type", "banner");
        b.addProperty("banner_image_url", image);
        b.addProperty("isActive", true);
        b.addProperty("redirect_link", link);
        return b;
    }

    private Reply games(Req r) {
        r.require("version");
        String category = r.get("category", "");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject g : items(r, "games")) if (category.isEmpty() || str(g, "category").equalsIgnoreCase(category)) all.add(g);
        return Reply.json(page(r, all, "games"));
    }

    private Reply gameCategories(Req r) {
        r.require("version");
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject g : items(r, "games")) names.add(str(g, "category"));
        JsonArray out = new JsonArray();
        for (String n : names) {
            JsonObject o = new JsonObject();
            o.addProperty("_id", "gc_" + n.toLowerCase(Locale.ROOT));
            o.addProperty("name", n);
            out.add(o);
        }
        JsonObject o = BackendStub.envelope("game categories");
        o.add("data", out);
        return Reply.json(o);
    }

    /** Stores a crash log (every posted field); answers how many are stored. */
    private Reply crashLog(Req r) {
        if (r.fields.isEmpty()) throw new Fail(400, "empty log");
        crashLogs.add(new LinkedHashMap<>(r.fields));
        return Reply.json(BackendStub.envelope("log stored: " + crashLogs.size()));
    }

    // ------------------------------------------------------------------ Tenor

    private static String requireKey(Req r) {
        // Any non-empty key is accepted. Tenor checks the key and rejects one it does not know.
        String key = r.get("key");
        if (key == null || key.isEmpty()) throw new Fail(401, "API key required");
        return key;
    }

    /** GIFs whose title or tags hold q; pos is the offset of the page, next the following one. */
    private Reply tenorSearch(Req r) {
        requireKey(r);
        String q = r.get("q", "").trim();
        if (q.isEmpty()) throw new Fail(400, "q is required");
        int limit = Math.max(1, Math.min(50, r.getInt("limit", 20)));
        // pos is read as a plain integer offset, and anything that does not parse counts as 0.
        // Tenor treats pos as the opaque token returned as next by an earlier call.
        int pos = Math.max(0, r.getInt("pos", 0));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject g : items(r, "gifs")) {
            boolean match = has(str(g, "title"), q);
            for (JsonElement t : g.getAsJsonArray("tags")) match |= has(q, t.getAsString()) || has(t.getAsString(), q);
            if (match) hits.add(g);
        }
        // With random=true the hits are shuffled by a Random seeded with q's hash code. The same q
        // therefore always comes back in the same order.
        if ("true".equalsIgnoreCase(r.get("random"))) Collections.shuffle(hits, new Random(q.hashCode()));
        JsonArray results = new JsonArray();
        for (JsonObject g : hits.subList(Math.min(pos, hits.size()), Math.min(hits.size(), pos + limit))) {
            // Each result gets only tinygif and gif, both the same 4 by 4 loop.gif with no
            // duration or size. It also lacks fields such as itemurl and created. Tenor's
            // media_formats carry more formats, each with its own file, dims, duration and size.
            JsonObject tiny = new JsonObject();
            tiny.addProperty("url", r.base + "files/loop.gif");
            tiny.add("dims", dims(4, 4));
            JsonObject formats = new JsonObject();
            formats.add("tinygif", tiny);
            formats.add("gif", tiny);
            JsonObject o = new JsonObject();
            o.addProperty("id", str(g, "id"));
            o.addProperty("title", str(g, "title"));
            o.add("tags", g.get("tags"));
            o.add("media_formats", formats);
            results.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("results", results);
        o.addProperty("next", pos + limit < hits.size() ? String.valueOf(pos + limit) : "");
        return Reply.json(o);
    }

    private static JsonArray dims(int w, int h) {
        JsonArray a = new JsonArray();
        a.add(w);
        a.add(h);
        return a;
    }

    private Reply tenorCategories(Req r) {
        requireKey(r);
        JsonArray tags = new JsonArray();
        for (JsonObject c : items(r, "gifCategories")) {
            c.addProperty("image", r.base + "files/loop.gif");
            c.addProperty("path", "/v2/search?q=" + c.get("searchterm").getAsString());
            tags.add(c);
        }
        JsonObject o = new JsonObject();
        o.addProperty("locale", "en");
        o.add("tags", tags);
        return Reply.json(o);
    }

    // ------------------------------------------------------------------ Unsplash

    private JsonObject photo(JsonObject p, String base) {
        String id = str(p, "id");
        String img = base + "files/" + (str(p, "description").split(" ")[0]) + ".png";
        JsonObject urls = new JsonObject();
        for (String k : new String[]{"raw", "full", "regular", "small", "thumb"}) urls.addProperty(k, img);
        JsonObject links = new JsonObject();
        links.addProperty("self", base + "photos/" + id);
        links.addProperty("html", base + "photos/" + id);
        links.addProperty("download", img);
        links.addProperty("download_location", base + "photos/" + id + "/download");
        JsonObject userLinks = new JsonObject();
        userLinks.addProperty("html", base + "users/" + str(p, "user"));
        JsonObject user = new JsonObject();
        user.addProperty("id", "u_" + str(p, "user"));
        user.addProperty("username", str(p, "user"));
        user.addProperty("name", Character.toUpperCase(str(p, "user").charAt(0)) + str(p, "user").substring(1));
        user.add("links", userLinks);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("width", p.get("width").getAsInt());
        o.addProperty("height", p.get("height").getAsInt());
        o.addProperty("color", str(p, "color"));
        o.addProperty("description", str(p, "description"));
        synchronized (photoDownloads) {
            o.addProperty("downloads", photoDownloads.getOrDefault(id, 0));
        }
        o.add("urls", urls);
        o.add("links", links);
        o.add("user", user);
        return o;
    }

    private List<JsonObject> photos(Req r, String query, String orientation, String username) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : items(r, "photos")) {
            int w = p.get("width").getAsInt(), h = p.get("height").getAsInt();
            String orient = w > h ? "landscape" : w < h ? "portrait" : "squarish";
            if (query != null && !query.isEmpty() && !has(str(p, "description"), query)) continue;
            if (orientation != null && !orientation.isEmpty() && !orientation.equals(orient)) continue;
            if (username != null && !username.isEmpty() && !str(p, "user").equalsIgnoreCase(username)) continue;
            out.add(photo(p, r.base));
        }
        return out;
    }

    private static JsonArray pageOf(Req r, List<JsonObject> all) {
        int perPage = Math.max(1, Math.min(30, r.getInt("per_page", DEFAULT_PER_PAGE)));
        int from = Math.min(all.size(), (Math.max(1, r.getInt("page", 1)) - 1) * perPage);
        return array(all.subList(from, Math.min(all.size(), from + perPage)));
    }

    /**
     * No Authorization header or client_id is asked for, here or on the other Unsplash routes,
     * while Unsplash answers 401 without one. The order_by parameter of Unsplash's list is
     * ignored.
     */
    private Reply unsplashList(Req r) {
        return Reply.json(pageOf(r, photos(r, null, null, null)));
    }

    private Reply unsplashSearch(Req r) {
        String q = r.get("query", "");
        if (q.isEmpty()) throw new Fail(400, "query is required");
        // Only query and orientation filter the results. Unsplash's search also takes order_by,
        // color, collections and content_filter, which are ignored here.
        List<JsonObject> all = photos(r, q, r.get("orientation"), null);
        int perPage = Math.max(1, Math.min(30, r.getInt("per_page", DEFAULT_PER_PAGE)));
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.addProperty("total_pages", (all.size() + perPage - 1) / perPage);
        o.add("results", pageOf(r, all));
        return Reply.json(o);
    }

    /** count photos (at most 30) matching query, orientation and username, drawn at random. */
    private Reply unsplashRandom(Req r) {
        // The answer is always an array, even when count is absent and defaults to 1. Unsplash
        // answers a single photo object when no count is given.
        int count = r.getInt("count", 1);
        if (count < 1 || count > 30) throw new Fail(400, "count must be 1..30");
        List<JsonObject> all = photos(r, r.get("query"), r.get("orientation"), r.get("username"));
        if (all.isEmpty()) throw new Fail(404, "no photos match");
        Random rnd = new Random();
        JsonArray out = new JsonArray();
        for (int i = 0; i < count; i++) out.add(all.get(rnd.nextInt(all.size())));
        return Reply.json(out);
    }

    /** Unsplash's download tracking: counts the download and answers the file URL. */
    Reply unsplashDownload(Req r) {
        String id = r.path.substring("photos/".length(), r.path.length() - "/download".length());
        for (JsonObject p : items(r, "photos")) {
            if (str(p, "id").equals(id)) {
                synchronized (photoDownloads) {
                    photoDownloads.merge(id, 1, Integer::sum);
                }
                JsonObject o = new JsonObject();
                o.addProperty("url", photo(p, r.base).getAsJsonObject("links").get("download").getAsString());
                return Reply.json(o);
            }
        }
        throw new Fail(404, "no photo " + id);
    }

    // ------------------------------------------------------------------ zips

    /**
     * Entries of the zip named by "theme/ID", "sticker/ID", "effect/ID_DENSITY" or "key/COLOUR":
     * the item's JSON (not for a sticker pack) and its placeholder art. Null when there is no such item.
     */
    Map<String, byte[]> zipEntries(String name, String base) throws IOException {
        String[] parts = name.split("/", 2);
        if (parts.length != 2) return null;
        Map<String, byte[]> out = new LinkedHashMap<>();
        String kind = parts[0], id = parts[1];
        String listKey = kind.equals("theme") ? "themes" : kind.equals("sticker") ? "stickers" : kind.equals("effect") ? "effects" : null;
        if (kind.equals("key")) {
            if (!new java.io.File(new java.io.File(stub.dataDir, "files"), id + ".png").isFile()) return null;
            for (String k : new String[]{"key_normal.png", "key_pressed.png"}) out.put(k, stub.dataFile(id + ".png"));
            return out;
        }
        if (listKey == null) return null;
        String itemId = kind.equals("effect") ? id.replaceAll("_[^_]*$", "") : id;
        for (JsonElement e : data.getAsJsonArray(listKey)) {
            JsonObject item = withBase(e, base).getAsJsonObject();
            if (!str(item, "_id").equals(itemId)) continue;
            // a sticker pack's zip holds only its stickers
            if (!kind.equals("sticker")) out.put(kind + ".json", BackendStub.GSON.toJson(item).getBytes(StandardCharsets.UTF_8));
            if (kind.equals("theme")) {
                out.put("keyboard_image.png", stub.dataFile(str(item, "color").toLowerCase(Locale.ROOT) + ".png"));
            } else if (kind.equals("sticker")) {
                String img = str(item, "small_preview").replaceAll(".*/", "");
                for (int i = 1; i <= item.get("count").getAsInt(); i++) out.put(i + ".png", stub.dataFile(img));
            } else {
                out.put("effect.gif", stub.dataFile("loop.gif"));
            }
            return out;
        }
        return null;
    }
}
