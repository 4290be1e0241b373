// Stand-in for the app's content server (/api.php/v1.*, its play parser and media): answers from a JSON data file on 127.0.0.1.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Content server on a free loopback port. Answers are {"code":0,"msg":"ok","data":bean}, or code 1 and
 * the reason in msg; the parser at /parse answers bare {"url":...}. State changes live in memory only.
 */
public final class ContentServer {
    private static final File DIR = new File("stubs/server");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern EPISODE = Pattern.compile("(\\d{1,9})/(\\d{1,4})\\.(mp4|m3u8)");
    private static final Pattern SEGMENT = Pattern.compile("s(\\d{1,4})\\.ts");
    private static final int CHAPTERS = 3;
    private static final byte[] KEY = new byte[16];
    private static final List<byte[]> SEGMENTS = new ArrayList<>();
    private static final Map<Integer, Integer> SWAPS = new HashMap<>();
    private static HttpServer server;
    private static String host;
    private static JsonObject db;

    private ContentServer() {
    }

    /** Serves dataFile, or stubs/server/data.json when null, and returns url(). */
    public static synchronized String start(File dataFile) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        host = "http://127.0.0.1:" + server.getAddress().getPort();
        File file = dataFile != null ? dataFile : new File(DIR, "data.json");
        db = JsonParser.parseString(Files.readString(file.toPath()).replace("{host}", host)).getAsJsonObject();
        Stream.of("videos", "lives").flatMap(ContentServer::all).filter(v -> !v.has("vod_pic"))
                .forEach(v -> v.addProperty("vod_pic", host + "/pic/v" + v.get("vod_id") + ".png"));
        int[] book = {0};
        all("books").forEach(b -> b.addProperty("pic", host + "/pic/b" + book[0]++ + ".png"));
        new SecureRandom().nextBytes(KEY);
        SEGMENTS.clear();
        SWAPS.clear();
        for (File f; (f = new File(DIR, "media/s" + SEGMENTS.size() + ".ts")).exists(); ) {
            SEGMENTS.add(encrypt(Files.readAllBytes(f.toPath()), SEGMENTS.size()));
        }
        server.createContext("/", ContentServer::handle);
        server.start();
        return host;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The host the app's Net base URL must be set to, e.g. http://127.0.0.1:40123 (no trailing slash). */
    public static String url() {
        return host;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? new File(args[0]) : null));
    }

    private static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        try {
            out = answer(ex);
        } catch (Fail f) {
            status = f.status;
            out = envelope(status == 200 ? 1 : status, f.getMessage(), null);
        } catch (RuntimeException e) {
            out = envelope(1, "参数错误", null);
        }
        try {
            ex.getResponseHeaders().putIfAbsent("Content-Type", List.of("application/json; charset=utf-8"));
            ex.sendResponseHeaders(status, out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    private static byte[] answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        if (path.equals("/parse")) {
            Matcher m = EPISODE.matcher(q.getOrDefault("url", ""));
            boolean found = m.matches() && episode(m);
            return GSON.toJson(found ? obj("code", 200, "url", host + "/media/" + m.group()) : obj("code", 404, "msg", "解析失败")).getBytes(UTF_8);
        }
        if (path.startsWith("/pic/")) {
            BufferedImage img = new BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB);
            Arrays.fill(((DataBufferInt) img.getRaster().getDataBuffer()).getData(), path.hashCode() | 0x404040);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            return png.toByteArray();
        }
        if (path.startsWith("/media/")) return media(path.substring(7), ex);
        if (path.startsWith("/book/")) return chapter(path.split("[/.]"), ex);
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        JsonObject b = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        return envelope(0, "ok", api(ex.getRequestMethod() + " " + path.replaceFirst("^/api\\.php/v1\\.", ""), q, b));
    }

    private static byte[] media(String p, HttpExchange ex) throws IOException {
        Matcher m = EPISODE.matcher(p), s = SEGMENT.matcher(p);
        String type = "application/octet-stream";
        byte[] out;
        if (p.equals("key")) {
            out = KEY;
        } else if (s.matches() && Integer.parseInt(s.group(1)) < SEGMENTS.size()) {
            type = "video/mp2t";
            out = SEGMENTS.get(Integer.parseInt(s.group(1)));
        } else if (!m.matches() || !episode(m)) {
            throw new Fail(404, "not found");
        } else if (m.group(3).equals("mp4")) {
            type = "video/mp4";
            out = Files.readAllBytes(new File(DIR, "media/v.mp4").toPath());
        } else {
            type = "application/vnd.apple.mpegurl";
            StringBuilder list = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n")
                    .append("#EXT-X-KEY:METHOD=AES-128,URI=\"").append(host).append("/media/key\"\n");
            for (int i = 0; i < SEGMENTS.size(); i++) list.append("#EXTINF:2.0,\n").append(host).append("/media/s").append(i).append(".ts\n");
            out = list.append("#EXT-X-ENDLIST\n").toString().getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        return out;
    }

    private static JsonElement api(String route, Map<String, String> q, JsonObject b) {
        int page = Math.max(1, num(q.get("page"))), typeId = num(q.get("type_id"));
        String wd = q.getOrDefault("wd", "").trim().toLowerCase();
        switch (route) {
            case "GET configs/configs":
                return db.get("config");
            case "GET configs/notice":
                int level = num(q.get("level"));
                return wrap("notices", all("notices").filter(n -> n.get("level").getAsInt() >= level).sorted(desc("art_time")));
            case "GET configs/update":
            case "GET configs/updatekg":
                JsonObject update = all("updates").filter(u -> str(u, "channel").equals(q.get("channel"))).findFirst()
                        .orElseThrow(() -> new Fail("渠道不存在"));
                if (update.get("versionCode").getAsInt() <= num(q.get("version"))) throw new Fail("已经是最新版本");
                return update;
            case "GET persons/person":
                return tg(user(num(q.get("id"))));
            case "GET persons/bindcode":
                return bind(user(num(q.get("id"))), q.getOrDefault("code", "").trim());
            case "POST persons/login":
                JsonObject me = all("users").filter(u -> str(u, "account").equals(str(b, "account").trim())
                        && str(u, "password").equals(str(b, "password"))).findFirst().orElseThrow(() -> new Fail("账号或密码错误"));
                merge(me, b, "records", "record_vod_id");
                merge(me, b, "collects", "collect_vod_id");
                return obj("user", profile(me), "records", me.get("records"), "collects", me.get("collects"));
            case "POST persons/register":
                return register(str(b, "account").trim(), str(b, "password"));
            case "POST persons/delcollect":
                return unmerge(b, "collects", "collect_vod_id");
            case "POST persons/delrecord":
                return unmerge(b, "records", "record_vod_id");
            case "PUT /":
                String field = switch (b.get("type").getAsInt()) {
                    case 0 -> "phone";
                    case 1 -> "nick_name";
                    case 2 -> "email";
                    default -> throw new Fail("参数错误");
                };
                JsonObject changed = user(b.get("uid").getAsInt());
                if (str(b, "data").isBlank()) throw new Fail("内容不能为空");
                changed.addProperty(field, str(b, "data"));
                return profile(changed);
            case "GET home/types":
                return wrap("types", all("types"));
            case "GET home/data":
                return home(typeId);
            case "GET home/ng":
                type(typeId);
                List<JsonObject> books = all("books").filter(x -> x.get("type_id").getAsInt() == typeId).sorted(desc("hits")).toList();
                JsonObject ng = wrap("banners", books.stream().limit(3).map(x -> obj("type", 1, "title", x.get("title"), "pic", x.get("pic"))));
                ng.add("contents", groups(books.stream(), "class", "models", "title"));
                return ng;
            case "GET book/search":
                boolean comic = num(q.get("comic")) == 1;
                JsonArray shelf = db.getAsJsonArray("books"), hits = new JsonArray();
                for (int i = 0; i < shelf.size(); i++) {
                    JsonObject x = shelf.get(i).getAsJsonObject();
                    if (!wd.isEmpty() && comic(x) == comic && (str(x, "title") + str(x, "author")).toLowerCase().contains(wd))
                        hits.add(obj("name", x.get("title"), "url", host + "/api.php/v1.book/chapters?id=" + i, "comic", comic));
                }
                return hits;
            case "GET book/chapters":
                int id = num(q.get("id"));
                book(id);
                return wrap("chapters", IntStream.range(0, CHAPTERS).mapToObj(c -> obj("index", c, "name", "第" + (c + 1) + "章", "url", host + "/book/" + id + "/" + c + ".txt")));
            case "GET home/change":
                List<JsonObject> pool = vods(typeId).sorted(desc("vod_hits")).toList();
                int size = pool.size(), start = size == 0 ? 0 : SWAPS.merge(typeId, 1, Integer::sum) * pageSize() % size;
                return wrap("randlist", IntStream.range(0, Math.min(pageSize(), size)).mapToObj(i -> pool.get((start + i) % size)));
            case "GET home/morevod":
                JsonObject more = wrap("morevodList", page(vods(typeId).sorted(desc(num(q.get("hotvod")) == 1 ? "vod_hits" : "vod_time")), page));
                more.addProperty("type_name", typeId == 0 ? "全部" : str(type(typeId), "type_name"));
                return more;
            case "GET classify/types":
                List<JsonObject> kinds = vods(typeId).toList();
                JsonArray sorts = names(all("sorts").map(x -> str(x, "type_name")));
                sorts.remove(0);
                sorts.get(0).getAsJsonObject().addProperty("checked", true);
                return obj("type_list", names(kinds.stream().map(v -> str(v, "vod_class"))), "area_list", names(kinds.stream().map(v -> str(v, "vod_area"))),
                        "year_list", names(kinds.stream().map(v -> str(v, "vod_year")).sorted(Comparator.reverseOrder())), "rank_list", sorts);
            case "POST classify/content":
                Predicate<JsonObject> match = v -> is(b, "type", v, "vod_class") && is(b, "area", v, "vod_area") && is(b, "year", v, "vod_year");
                String rank = str(b, "rank");
                String by = all("sorts").filter(x -> rank.isEmpty() || str(x, "type_name").equals(rank)).map(x -> str(x, "field"))
                        .findFirst().orElseThrow(() -> new Fail("排序不存在"));
                return wrap("video_list", page(vods(num(str(b, "type_id"))).filter(match).sorted(desc(by)), page));
            case "GET rank/Types":
                return wrap("ranks", all("types").filter(t -> !t.has("all") && all("videos").anyMatch(v -> v.get("type_id").equals(t.get("type_id")))));
            case "GET rank/RankData":
                return wrap("videos", page(vods(typeId).sorted(desc("vod_hits")), page));
            case "GET search/hot":
                JsonObject hot = wrap("commend_data", all("videos").sorted(desc("vod_hits")).limit(10));
                hot.add("commend_name", db.get("hot_name"));
                return hot;
            case "GET search/tip":
                return wrap("search_tip", all("videos").filter(v -> !wd.isEmpty() && str(v, "vod_name").toLowerCase().contains(wd)).limit(10).map(v -> {
                    JsonObject tip = v.deepCopy();
                    tip.add("value", v.get("vod_name"));
                    return tip;
                }));
            case "GET search/data":
                return wrap("search_data", page(vods(typeId).filter(v -> !wd.isEmpty() && (str(v, "vod_name").toLowerCase().contains(wd)
                        || str(v, "vod_actor").toLowerCase().contains(wd))).sorted(desc("vod_hits")), page));
            case "GET topics/topics":
                return wrap("topics", all("topics"));
            case "GET live/lives":
                return obj("liveVideo", groups(all("lives"), "vod_class", "lives", "type_name"));
            case "GET player/details":
                return details(num(q.get("vod_id")));
            case "PUT player/comment":
                JsonObject comment = all("comments").filter(c -> c.get("comment_id").equals(b.get("id"))).findFirst()
                        .orElseThrow(() -> new Fail("评论不存在"));
                int vote = b.get("type").getAsInt();
                if (vote < 0 || vote > 3) throw new Fail("参数错误");
                String count = vote < 2 ? "comment_favorite" : "comment_annoying";
                comment.addProperty(count, Math.max(0, num(str(comment, count)) + (vote % 2 == 0 ? 1 : -1)));
                return new JsonObject();
            case "POST feedback/feedback":
                int uid = b.get("uid").getAsInt();
                if (uid != 0) user(uid);
                if (str(b, "content").isBlank()) throw new Fail("请填写反馈内容");
                db.getAsJsonArray("feedback").add(obj("feedback_id", all("feedback").count() + 1, "uid", uid, "name", str(b, "name"),
                        "content", str(b, "content"), "time", System.currentTimeMillis() / 1000, "reply", ""));
                return new JsonObject();
            case "GET feedback/feedback":
                int of = num(q.get("uid"));
                return wrap("feedback_data", page(all("feedback").filter(f -> f.get("uid").getAsInt() == of).sorted(desc("time")), page));
            default:
                throw new Fail(404, "接口不存在");
        }
    }

    /** Text of /book/{id}/{chapter}.txt; a comic's is the addresses of its pages, one a line. */
    private static byte[] chapter(String[] p, HttpExchange ex) {
        JsonObject book = book(num(p[2]));
        int c = num(p[3]);
        if (c >= CHAPTERS) throw new Fail(404, "章节不存在");
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        return (comic(book) ? IntStream.range(0, 3).mapToObj(i -> host + "/pic/b" + p[2] + "_" + c + "_" + i + ".png").collect(Collectors.joining("\n"))
                : str(book, "title") + " 第" + (c + 1) + "章\n" + str(book, "author") + "：正文" + (c + 1)).getBytes(UTF_8);
    }

    private static JsonObject book(int id) {
        JsonArray books = db.getAsJsonArray("books");
        if (id < 0 || id >= books.size()) throw new Fail(404, "书籍不存在");
        return books.get(id).getAsJsonObject();
    }

    private static boolean comic(JsonObject book) {
        return str(type(book.get("type_id").getAsInt()), "type_name").equals("漫画");
    }

    /** Home feed of a type: banners and land list by hits, newest verticals, and one ver-land block per type (mixed tab) or area. */
    private static JsonObject home(int t) {
        boolean mix = type(t).has("all");
        List<JsonObject> vs = vods(t).sorted(desc("vod_hits")).toList();
        JsonArray blocks = groups(vs.stream(), mix ? "type_id" : "vod_area", "vertical_lands", "area_name");
        JsonArray recommend = new JsonArray();
        for (JsonElement e : blocks) {
            JsonObject g = e.getAsJsonObject();
            String key = str(g, "area_name");
            int gt = mix ? Integer.parseInt(key) : t;
            g.addProperty("type_id", gt);
            g.addProperty("type_id_1", gt);
            g.addProperty("area_name", mix ? "" : key);
            g.addProperty("type_name", mix ? str(type(gt), "type_name") : key);
            g.addProperty("class_name", "");
            JsonObject r = g.deepCopy();
            r.remove("vertical_lands");
            recommend.add(r);
            g.add("head_land", g.getAsJsonArray("vertical_lands").remove(0));
        }
        JsonObject o = wrap("banners", vs.stream().limit(3).map(v -> obj("type", 1, "vod_id", v.get("vod_id"), "title", v.get("vod_name"), "vod_pic", v.get("vod_pic"))));
        o.add("homeTop", obj("recommendList", recommend));
        o.add("landList", wrap("lands", vs.stream().limit(4)));
        JsonObject verticals = wrap("verticals", vs.stream().sorted(desc("vod_time")).limit(pageSize()));
        verticals.addProperty("type_id", t);
        o.add("verticalList", verticals);
        o.add("verLandList", blocks);
        return o;
    }

    /** A video or live channel with its sources; each source lists the episodes, played direct or through the source's parser. */
    private static JsonObject details(int id) {
        JsonObject v = item(id), d = v.deepCopy();
        JsonArray plays = new JsonArray();
        all("sources").forEach(s -> {
            JsonArray urls = new JsonArray();
            for (int e = 1; e <= episodes(v); e++) {
                String key = id + "/" + e + "." + str(s, "ext");
                urls.add(obj("name", String.format("第%02d集", e), "url", str(s, "parse").isEmpty() ? host + "/media/" + key : key));
            }
            plays.add(obj("show", s.get("show"), "parse", s.get("parse"), "urls", urls));
        });
        d.add("play_url_list", plays);
        return obj("detail", d, "live", all("lives").anyMatch(l -> l == v), "playBean", obj("sourceList", new JsonArray()));
    }

    private static JsonObject bind(JsonObject me, String code) {
        JsonObject owner = all("users").filter(u -> str(u, "code").equalsIgnoreCase(code)).findFirst().orElseThrow(() -> new Fail("邀请码不存在"));
        if (owner == me) throw new Fail("不能填写自己的邀请码");
        if (!str(me, "bound").isEmpty()) throw new Fail("已填写过邀请码");
        me.add("bound", owner.get("code"));
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject u : List.of(me, owner)) {
            u.addProperty("vip_time", Math.max(now, u.get("vip_time").getAsLong()) + db.get("bind_days").getAsLong() * 86400);
        }
        return tg(me);
    }

    private static JsonObject register(String account, String password) {
        if (account.isEmpty() || password.isEmpty()) throw new Fail("请输入账号和密码");
        if (all("users").anyMatch(u -> str(u, "account").equals(account))) throw new Fail("账号已存在");
        int uid = all("users").mapToInt(u -> u.get("uid").getAsInt()).max().orElse(0) + 1;
        boolean mail = account.contains("@");
        JsonObject u = obj("uid", uid, "account", account, "password", password, "nick_name", "用户" + uid, "phone", mail ? "" : account,
                "email", mail ? account : "", "vip_time", 0, "code", "LV" + (1000 + uid), "bound", "", "records", new JsonArray(), "collects", new JsonArray());
        db.getAsJsonArray("users").add(u);
        return profile(u);
    }

    /** Takes each {videoId, uid} of b.list off that user's list. */
    private static JsonObject unmerge(JsonObject b, String list, String key) {
        for (JsonElement e : b.getAsJsonArray("list")) {
            JsonObject d = e.getAsJsonObject();
            user(d.get("uid").getAsInt()).getAsJsonArray(list).asList().removeIf(x -> x.getAsJsonObject().get(key).equals(d.get("videoId")));
        }
        return new JsonObject();
    }

    private static void merge(JsonObject user, JsonObject b, String list, String key) {
        if (!b.has(list)) return;
        JsonArray mine = user.getAsJsonArray(list);
        for (JsonElement e : b.getAsJsonArray(list)) {
            if (mine.asList().stream().noneMatch(x -> x.getAsJsonObject().get(key).equals(e.getAsJsonObject().get(key)))) mine.add(e);
        }
    }

    private static JsonObject tg(JsonObject u) {
        return obj("personTime", u.get("vip_time"), "personCode", u.get("code"),
                "personCount", all("users").filter(x -> str(x, "bound").equals(str(u, "code"))).count());
    }

    private static JsonObject profile(JsonObject u) {
        return obj("uid", u.get("uid"), "nick_name", u.get("nick_name"), "phone", u.get("phone"), "email", u.get("email"),
                "head_img", host + "/pic/u" + u.get("uid") + ".png");
    }

    private static JsonObject user(int uid) {
        return all("users").filter(u -> u.get("uid").getAsInt() == uid).findFirst().orElseThrow(() -> new Fail("用户不存在"));
    }

    private static JsonObject type(int t) {
        return all("types").filter(x -> x.get("type_id").getAsInt() == t).findFirst().orElseThrow(() -> new Fail("分类不存在"));
    }

    /** Videos of a type; type 0 and a mixed type ("all") take every video. */
    private static Stream<JsonObject> vods(int t) {
        boolean any = t == 0 || type(t).has("all");
        return all("videos").filter(v -> any || v.get("type_id").getAsInt() == t);
    }

    private static JsonObject item(int id) {
        return Stream.of("videos", "lives").flatMap(ContentServer::all).filter(v -> v.get("vod_id").getAsInt() == id).findFirst()
                .orElseThrow(() -> new Fail("视频不存在"));
    }

    private static int episodes(JsonObject v) {
        return v.has("episodes") ? v.get("episodes").getAsInt() : 1;
    }

    private static boolean episode(Matcher m) {
        int id = Integer.parseInt(m.group(1)), e = Integer.parseInt(m.group(2));
        return Stream.of("videos", "lives").flatMap(ContentServer::all).anyMatch(v -> v.get("vod_id").getAsInt() == id && e >= 1 && e <= episodes(v));
    }

    /** A filter row matches when it is unset or 全部, else when the video's field equals it. */
    private static boolean is(JsonObject body, String key, JsonObject v, String field) {
        String want = str(body, key);
        return want.isEmpty() || want.equals("全部") || want.equals(str(v, field));
    }

    private static JsonArray names(Stream<String> values) {
        JsonArray a = new JsonArray();
        Stream.concat(Stream.of("全部"), values).distinct().forEach(n -> {
            a.add(obj("type_name", n, "checked", a.isEmpty()));
        });
        return a;
    }

    private static JsonArray groups(Stream<JsonObject> items, String key, String list, String name) {
        JsonArray a = new JsonArray();
        items.collect(Collectors.groupingBy(o -> str(o, key), LinkedHashMap::new, Collectors.toList())).forEach((k, g) -> {
            JsonObject o = wrap(list, g.stream());
            o.addProperty(name, k);
            a.add(o);
        });
        return a;
    }

    private static Stream<JsonObject> page(Stream<JsonObject> items, int page) {
        return items.skip((long) (page - 1) * pageSize()).limit(pageSize());
    }

    private static int pageSize() {
        return db.get("page_size").getAsInt();
    }

    private static Comparator<JsonObject> desc(String field) {
        return Comparator.comparingDouble((JsonObject o) -> o.get(field).getAsDouble()).reversed();
    }

    private static JsonObject wrap(String name, Stream<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return obj(name, a);
    }

    private static Stream<JsonObject> all(String name) {
        return db.getAsJsonArray(name).asList().stream().map(JsonElement::getAsJsonObject);
    }

    /** An object of key-value pairs; a value that is no JsonElement is turned into one, null is left out. */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) o.add((String) pairs[i], pairs[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int num(String s) {
        return s == null || s.isBlank() ? 0 : Integer.parseInt(s.trim());
    }

    private static byte[] envelope(int code, String msg, JsonElement data) {
        return GSON.toJson(obj("code", code, "msg", msg, "data", data)).getBytes(UTF_8);
    }

    /** AES-128-CBC with the playlist's key, the IV being the segment's media sequence number (HLS default). */
    private static byte[] encrypt(byte[] plain, int sequence) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(ByteBuffer.allocate(16).putInt(12, sequence).array()));
            return c.doFinal(plain);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Fail extends RuntimeException {
        final int status;

        Fail(String msg) {
            this(200, msg);
        }

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }
}
