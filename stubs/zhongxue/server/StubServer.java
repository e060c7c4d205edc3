// Stand-in for the app's backend (the host NetUtils points at): an HTTP server on 127.0.0.1 that answers
// every NetUtils endpoint from its own in-memory store, seeded from stubs/zhongxue/server/seed.json (read
// relative to the working directory, the project root). Verification codes are delivered only as one
// console line: "[sms] <mobile> type <verType> code <code>" or "[email] <address> type <verType> code <code>".
package zhongxue.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    private static final String SEED = "stubs/zhongxue/server/seed.json";
    private static final String[] TABLES = {"users", "shops", "goods", "categories", "banners", "hotWords",
            "comments", "reports", "gifts", "userGifts", "orders", "collects", "bankCards", "draws", "moneyRecords",
            "pointsRecords", "notices", "copywriting", "configure", "certs"};
    private static final Set<String> IMAGES = Set.of("pic", "goodsPic", "shopPic", "avatar", "url", "usecodePic");
    // These responses are read into beans whose msg is an int, so they carry no text msg.
    private static final Set<String> INT_MSG = Set.of("user/goods/shopList", "user/mine/collectList",
            "user/mine/drawList", "user/mine/rewardList", "user/mine/moneyList");
    private static final long PAY_MILLIS = 15 * 60 * 1000;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final String base;
    private final JsonObject db;
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new SecureRandom();

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the backend alone, for the app on a device or emulator: java ... zhongxue.server.StubServer [port]. */
    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("[server] listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    private StubServer(int port) throws IOException {
        db = JsonParser.parseString(Files.readString(Paths.get(SEED))).getAsJsonObject();
        JsonElement defaults = db.remove("defaults");
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        for (String table : TABLES) {
            if (!db.has(table)) db.add(table, new JsonArray());
            for (JsonObject row : rows(table)) {
                if (defaults != null && defaults.getAsJsonObject().has(table)) {
                    for (Map.Entry<String, JsonElement> e : defaults.getAsJsonObject().getAsJsonObject(table).entrySet()) {
                        if (!row.has(e.getKey())) row.add(e.getKey(), e.getValue().deepCopy());
                    }
                }
                for (String key : IMAGES) if (row.has(key)) row.addProperty(key, urls(str(row, key)));
            }
        }
        http.createContext("/", this::handle);
        http.start();
    }

    public String baseUrl() {
        return base;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith("img/") || path.startsWith("up/")) {
                byte[] b = path.startsWith("img/") ? png(path) : files.get(path);
                send(ex, b == null ? 404 : 200, path.endsWith(".png") ? "image/png" : path.endsWith(".gif") ? "image/gif" : "image/jpeg", b);
                return;
            }
            JsonObject r;
            try {
                Map<String, String> q = new HashMap<>();
                Map<String, byte[]> parts = new HashMap<>();
                form(ex.getRequestURI().getRawQuery(), q);
                byte[] body = ex.getRequestBody().readAllBytes();
                String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                if (type.startsWith("multipart/")) multipart(body, type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"), q, parts);
                else form(new String(body, UTF_8), q);
                String token = p(q, "token");
                if (token.isEmpty()) token = String.valueOf(ex.getRequestHeaders().getFirst("token"));
                JsonObject me = tokens.containsKey(token) ? find("users", "userId", tokens.get(token)) : null;
                if (me == null && path.matches("api/(user/(mine|order)|need|aliPay/appPay|wxPay/appPay)(/.*)?")) {
                    r = obj("code", 401, "msg", "登录已过期，请重新登录");
                } else {
                    r = path.startsWith("api/") ? route(path.substring(4), q, parts, me) : null;
                }
            } catch (RuntimeException e) {
                r = err("参数错误：" + e.getMessage());
            }
            if (r != null && INT_MSG.contains(path.substring(Math.min(4, path.length())))) r.remove("msg");
            if (r == null) r = obj("code", 404, "msg", "接口不存在");
            send(ex, lng(r, "code") == 404 ? 404 : 200, "application/json;charset=utf-8", r.toString().getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject route(String path, Map<String, String> q, Map<String, byte[]> parts, JsonObject me) {
        switch (path) {
            case "no/ver":
            case "user/mine/verMobile": {
                String mobile = p(q, "mobile"), type = p(q, "verType");
                JsonObject user = user(mobile);
                if (!mobile.matches("1\\d{10}")) return err("请输入正确的手机号");
                if (type.equals("11") && user != null) return err("该手机号已注册");
                if (type.equals("14") && user == null) return err("该手机号未注册");
                if (path.endsWith("verMobile") && user != null) return err("该手机号已被使用");
                return deliver("sms", mobile, type);
            }
            case "no/verEmail": {
                String email = p(q, "email");
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return err("请输入正确的邮箱");
                return deliver("email", email, p(q, "verType"));
            }
            case "no/loginByMobile": {
                String mobile = p(q, "loginName");
                if (!check(mobile, q, "12")) return err("验证码错误");
                JsonObject user = user(mobile);
                return login(user != null ? user : newUser(mobile, ""));
            }
            case "no/loginByPwd": {
                JsonObject user = user(p(q, "loginName"));
                if (user == null || str(user, "password").isEmpty() || !str(user, "password").equals(p(q, "pwd"))) {
                    return err("账号或密码错误");
                }
                return login(user);
            }
            case "no/register": {
                String mobile = q.containsKey("loginName") ? p(q, "loginName") : p(q, "mobile");
                if (!mobile.matches("1\\d{10}")) return err("请输入正确的手机号");
                if (user(mobile) != null) return err("该手机号已注册");
                if (p(q, "pwd").isEmpty()) return err("请设置密码");
                if (!check(mobile, q, "11")) return err("验证码错误");
                return login(newUser(mobile, p(q, "pwd")));
            }
            case "no/forget":
            case "user/mine/resetPwd": {
                JsonObject user = path.equals("no/forget") ? user(p(q, "loginName")) : me;
                if (user == null) return err("该手机号未注册");
                if (p(q, "pwd").isEmpty()) return err("请输入新密码");
                if (!check(str(user, "loginName"), q, "14")) return err("验证码错误");
                user.addProperty("password", p(q, "pwd"));
                tokens.values().removeIf(id -> id == lng(user, "userId"));
                return done("密码修改成功");
            }
            case "need/checkUp":
                return done("登录有效");
            case "user/mine/userInfo":
                return ok(userOut(me));
            case "user/mine/editUserInfo":
                for (String key : new String[]{"avatar", "birthday", "sex", "address", "userName"}) {
                    if (q.containsKey(key)) me.addProperty(key, p(q, key));
                }
                if (q.containsKey("provinceString")) me.addProperty("provincestring", p(q, "provinceString"));
                return done("修改成功");
            case "no/picUpload": {
                byte[] file = parts.get("file");
                if (file == null || file.length == 0) return err("请选择图片");
                String ext = p(q, "file.name").replaceAll(".*(\\.[A-Za-z0-9]{1,5})$|.*", "$1").toLowerCase(Locale.ROOT);
                String key = "up/" + (files.size() + 1) + (ext.isEmpty() ? ".jpg" : ext);
                files.put(key, file);
                return ok(base + key);
            }
            case "user/mine/changeEmail":
            case "user/mine/checkEmail": {
                String email = p(q, "email");
                for (JsonObject u : rows("users")) {
                    if (u != me && !email.isEmpty() && str(u, "email").equalsIgnoreCase(email)) return err("该邮箱已被使用");
                }
                if (path.endsWith("checkEmail")) return done("该邮箱可以使用");
                if (!check(email, q, p(q, "verType"))) return err("验证码错误");
                me.addProperty("email", email);
                return done("邮箱绑定成功");
            }
            case "user/mine/resetMobile": {
                String mobile = p(q, "mobile");
                if (user(mobile) != null) return err("该手机号已被使用");
                if (!check(mobile, q, p(q, "verType"))) return err("验证码错误");
                me.addProperty("loginName", mobile);
                me.addProperty("phonenumber", mobile);
                return done("手机号修改成功");
            }
            case "no/getCopywriting":
            case "no/getConfigure": {
                JsonArray a = new JsonArray();
                for (JsonObject o : rows(path.endsWith("Copywriting") ? "copywriting" : "configure")) {
                    if (str(o, "type").equals(p(q, "type"))) a.add(o);
                }
                return a.size() == 0 ? err("暂无内容") : ok(a);
            }
            case "no/getTypeList":
                return ok(tree(0));
            case "user/goods/banner": {
                JsonArray a = new JsonArray();
                for (JsonObject b : rows("banners")) if (inCity(b, q)) a.add(b);
                return ok(a);
            }
            case "user/goods/hotList": {
                List<JsonObject> l = rows("hotWords");
                l.sort(Comparator.comparingDouble(o -> -dbl(o, "times")));
                return ok(arr(l));
            }
            case "user/goods/index": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject g : rows("goods")) if (inCity(shop(g), q)) l.add(goodsOut(g, q));
                return page(l, q);
            }
            case "user/goods/listFirst": {
                String name = p(q, "name");
                JsonArray goods = new JsonArray(), shops = new JsonArray();
                for (JsonObject g : rows("goods")) {
                    if (!name.isEmpty() && goods.size() < 10 && str(g, "name").contains(name)) goods.add(goodsOut(g, q));
                }
                for (JsonObject s : rows("shops")) {
                    if (!name.isEmpty() && shops.size() < 10 && str(s, "shopName").contains(name)) shops.add(shopOut(s, q));
                }
                return ok(obj("goodsList", goods, "shopList", shops));
            }
            case "user/goods/goodsList":
            case "user/goods/shopList": {
                boolean goods = path.endsWith("goodsList");
                String name = p(q, "name"), type = p(q, "type"), shopId = p(q, "shopId");
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject o : rows(goods ? "goods" : "shops")) {
                    JsonObject s = goods ? shop(o) : o;
                    if ((shopId.isEmpty() || str(s, "shopId").equals(shopId)) && (type.isEmpty() || under(str(o, "type"), type))
                            && (name.isEmpty() || str(o, "name").contains(name) || str(o, "title").contains(name)
                            || str(s, "shopName").contains(name))) {
                        l.add(goods ? goodsOut(o, q) : shopOut(o, q));
                    }
                }
                for (JsonObject h : rows("hotWords")) if (str(h, "name").equals(name)) h.addProperty("times", lng(h, "times") + 1);
                for (String key : new String[]{"sellNum", "collectNum", "commentNum"}) {
                    if (p(q, key).equals("1")) l.sort(Comparator.comparingDouble(o -> -dbl(o, key)));
                }
                if (p(q, "distance").equals("1")) l.sort(Comparator.comparingDouble(o -> dbl(o, "distance")));
                return page(l, q);
            }
            case "user/goods/getGoodsInfo": {
                JsonObject g = find("goods", "goodsId", (long) num(q, "goodsId"));
                if (g == null) return err("商品不存在");
                JsonArray guess = new JsonArray();
                for (JsonObject o : rows("goods")) {
                    if (o != g && guess.size() < 3 && root(str(o, "type")).equals(root(str(g, "type")))) guess.add(goodsOut(o, q));
                }
                return ok(obj("collect", collect(me, 2, lng(g, "goodsId")) != null ? 1 : 0, "share", share("G", g, "name"),
                        "goods", goodsOut(g, q), "shop", shopOut(shop(g), q), "comment", comments("goodsId", g), "guess", guess));
            }
            case "user/goods/getShopInfo": {
                JsonObject s = find("shops", "shopId", (long) num(q, "shopId"));
                if (s == null) return err("店铺不存在");
                JsonArray goods = new JsonArray();
                for (JsonObject g : rows("goods")) if (lng(g, "shopId") == lng(s, "shopId")) goods.add(goodsOut(g, q));
                return ok(obj("collect", collect(me, 1, lng(s, "shopId")) != null ? 1 : 0, "share", share("S", s, "shopName"),
                        "shop", shopOut(s, q), "comment", comments("shopId", s), "goodsList", goods));
            }
            case "user/goods/getMapPoint": {
                // Shops within 50 km of the located point; with no fix yet (0, 0), every shop.
                double lat = num(q, "latitude"), lon = num(q, "longitude");
                JsonArray a = new JsonArray();
                for (JsonObject s : rows("shops")) {
                    double km = 111.2 * Math.hypot(dbl(s, "latitude") - lat, (dbl(s, "longitude") - lon) * Math.cos(Math.toRadians(lat)));
                    if (inCity(s, q) && (lat == 0 && lon == 0 || km <= 50)) a.add(obj("shop_id", lng(s, "shopId"), "shop_name", str(s, "shopName"),
                            "latitude", dbl(s, "latitude"), "longitude", dbl(s, "longitude"), "avatar", str(s, "avatar")));
                }
                return ok(a);
            }
            case "user/goods/getAllCert": {
                JsonObject s = find("shops", "shopId", (long) num(q, "shopId"));
                if (s == null) return err("店铺不存在");
                JsonArray a = new JsonArray();
                for (JsonObject c : rows("certs")) {
                    if (lng(c, "shopId") == lng(s, "shopId")) a.add(with(c.deepCopy(), "shopName", str(s, "shopName")));
                }
                return ok(a);
            }
            case "no/decrypt": {
                for (String v : q.values()) {
                    Matcher m = Pattern.compile("￥([GS])(\\d+)￥").matcher(v);
                    if (m.find()) return ok(m.group(1).equals("G") ? obj("type", "goods", "goodsId", Long.parseLong(m.group(2)))
                            : obj("type", "shop", "shopId", Long.parseLong(m.group(2))));
                }
                return err("口令无效");
            }
            case "user/mine/addCollect":
            case "user/mine/cancelCollect": {
                long status = (long) num(q, "status"), follow = (long) num(q, "followId");
                JsonObject target = status == 1 ? find("shops", "shopId", follow) : status == 2 ? find("goods", "goodsId", follow) : null;
                if (target == null) return err("收藏对象不存在");
                JsonObject c = collect(me, status, follow);
                boolean add = path.endsWith("addCollect");
                if (add == (c != null)) return err(add ? "已收藏" : "未收藏");
                if (add) insert("collects", "id", obj("userId", lng(me, "userId"), "status", status, "followId", follow, "createTime", now()));
                else db.getAsJsonArray("collects").remove(c);
                target.addProperty("collectNum", Math.max(0, lng(target, "collectNum") + (add ? 1 : -1)));
                return done(add ? "收藏成功" : "取消收藏成功");
            }
            case "user/mine/collectList": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject c : mine("collects", "userId", me)) {
                    if (str(c, "status").equals(p(q, "status"))) {
                        l.add(lng(c, "status") == 1 ? with(c.deepCopy(), "shop", shopOut(find("shops", "shopId", lng(c, "followId")), q))
                                : with(c.deepCopy(), "goods", goodsOut(find("goods", "goodsId", lng(c, "followId")), q)));
                    }
                }
                return page(l, q);
            }
            case "user/goods/getCommentList": {
                String key = q.containsKey("orderId") ? "orderId" : q.containsKey("goodsId") ? "goodsId" : "shopId";
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject c : rows("comments")) {
                    if (str(c, key).equals(p(q, key)) && (key.equals("orderId") || lng(c, "role") == 1)) l.add(0, commentOut(c));
                }
                return page(l, q);
            }
            case "user/order/commentc2u": {
                JsonObject o = order(me, q);
                if (o == null) return err("订单不存在");
                if (lng(o, "status") != 3) return err("该订单当前不能评价");
                long g = (long) num(q, "c2g"), u1 = (long) num(q, "c2u1"), u2 = (long) num(q, "c2u2"), u3 = (long) num(q, "c2u3");
                if (Math.min(Math.min(g, u1), Math.min(u2, u3)) < 1 || Math.max(Math.max(g, u1), Math.max(u2, u3)) > 5) {
                    return err("评分须为1到5星");
                }
                if (p(q, "content").isEmpty()) return err("请填写评价内容");
                insert("comments", "id", obj("orderId", lng(o, "orderId"), "userId", lng(me, "userId"), "goodsId", lng(o, "goodsId"),
                        "shopId", lng(o, "shopId"), "role", 1, "c2g", g, "c2u1", u1, "c2u2", u2, "c2u3", u3,
                        "c2u", Math.round((u1 + u2 + u3) / 3.0 * 10) / 10.0, "c2g4", String.format(Locale.ROOT, "%.1f", (g + u1 + u2 + u3) / 4.0),
                        "content", p(q, "content"), "pic", urls(p(q, "pic")), "anonym", (long) num(q, "anonym"), "createTime", now()));
                o.addProperty("status", 4);
                o.addProperty("commentExist", 1);
                me.addProperty("score", lng(me, "score") + 10);
                insert("pointsRecords", "id", obj("uid", lng(me, "userId"), "role", 1, "content", "评价订单奖励", "type", 1,
                        "score", 10, "createTime", now()));
                return done("评价成功");
            }
            case "user/order/reportComment": {
                JsonObject c = find("comments", "id", (long) num(q, "commentId"));
                long type = (long) num(q, "type");
                if (c == null || type < 1 || type > 3) return err("举报失败");
                insert("reports", "id", obj("commentId", lng(c, "id"), "userId", lng(me, "userId"), "type", type, "createTime", now()));
                return done("举报成功");
            }
            case "user/mine/getGiftList": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject g : rows("gifts")) {
                    if (current(g) && (str(g, "shopId").isEmpty() || str(g, "shopId").equals(p(q, "shopId")))) l.add(giftOut(g));
                }
                return page(l, q);
            }
            case "user/mine/getGift": {
                JsonObject g = find("gifts", "giftId", (long) num(q, "giftId"));
                if (g == null) return err("红包不存在");
                if (!current(g)) return err("红包不在有效期内");
                for (JsonObject ug : mine("userGifts", "userId", me)) if (lng(ug, "giftId") == lng(g, "giftId")) return err("已领取");
                insert("userGifts", "id", obj("userId", lng(me, "userId"), "giftId", lng(g, "giftId"), "status", 0, "createTime", now()));
                return done("领取成功");
            }
            case "user/mine/myGiftList": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject ug : mine("userGifts", "userId", me)) {
                    JsonObject g = find("gifts", "giftId", lng(ug, "giftId"));
                    boolean usable = lng(ug, "status") == 0 && current(g);
                    if (usable != p(q, "status").equals("0")) continue;
                    String problem = giftProblem(ug, q.containsKey("payfee") ? num(q, "payfee") : Double.MAX_VALUE,
                            q.containsKey("shopId") ? p(q, "shopId") : str(g, "shopId"));
                    l.add(with(with(with(ug.deepCopy(), "gift", giftOut(g)), "loginName", str(me, "loginName")), "canUse", problem == null ? 1 : 0));
                }
                return page(l, q);
            }
            case "user/order/prepayment":
            case "user/order/submitOrder": {
                JsonObject g = find("goods", "goodsId", (long) num(q, "goodsId"));
                if (g == null) return err("商品不存在");
                long count = (long) num(q, "goodsNum");
                if (count < 1) return err("购买数量至少为1");
                double money = round2(dbl(g, "price") * count), reduce = 0;
                JsonObject ug = null, gift = null;
                if (!p(q, "giftClientId").isEmpty()) {
                    ug = find("userGifts", "id", (long) num(q, "giftClientId"));
                    if (ug == null || lng(ug, "userId") != lng(me, "userId")) return err("红包不存在");
                    String problem = giftProblem(ug, money, str(g, "shopId"));
                    if (problem != null) return err(problem);
                    gift = find("gifts", "giftId", lng(ug, "giftId"));
                    reduce = Math.min(money, dbl(gift, "reduce"));
                }
                double payfee = round2(money - reduce);
                if (path.endsWith("prepayment")) {
                    return ok(obj("goods", goodsOut(g, q), "goodsNum", count, "money", money, "reduce", reduce, "payfee", payfee));
                }
                String no = "Z" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (1000 + random.nextInt(9000));
                JsonObject o = obj("orderNo", no,
                        "userId", lng(me, "userId"), "userName", str(me, "userName"), "clientPhone", str(me, "phonenumber"),
                        "goodsId", lng(g, "goodsId"), "shopId", lng(g, "shopId"), "shopName", str(shop(g), "shopName"),
                        "goodsName", str(g, "name"), "goodsPic", str(g, "goodsPic").split(",")[0], "goodsPrice", dbl(g, "price"),
                        "goodsNum", count, "money", money, "giftClientId", ug == null ? 0 : lng(ug, "id"),
                        "giftId", gift == null ? 0 : lng(gift, "giftId"),
                        "giftType", gift == null ? 0 : !str(gift, "workGiftId").isEmpty() ? 3 : str(gift, "shopId").isEmpty() ? 1 : 2,
                        "reduce", reduce, "payfee", payfee, "status", 1, "useFlag", "0", "commentExist", 0, "refundflag", 0,
                        "createTime", now(), "payDeadline", System.currentTimeMillis() + PAY_MILLIS, "orderRefunds", new JsonArray());
                insert("orders", "orderId", o);
                if (ug != null) ug.addProperty("status", 1);
                return ok(orderOut(o));
            }
            case "user/order/orderList": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject o : mine("orders", "userId", me)) {
                    expire(o);
                    if (p(q, "status").matches("0?") || str(o, "status").equals(p(q, "status"))) l.add(orderOut(o));
                }
                return page(l, q);
            }
            case "user/order/orderInfo": {
                JsonObject o = order(me, q);
                if (o == null) return err("订单不存在");
                JsonArray cs = new JsonArray();
                for (JsonObject c : rows("comments")) if (lng(c, "orderId") == lng(o, "orderId")) cs.add(commentOut(c));
                return ok(obj("order", orderOut(o), "shop", shopOut(find("shops", "shopId", lng(o, "shopId")), q), "comment", cs));
            }
            case "aliPay/appPay":
            case "wxPay/appPay": {
                JsonObject o = order(me, q);
                if (o == null) return err("订单不存在");
                if (lng(o, "status") != 1) return err("订单已支付或已关闭");
                String no = str(o, "orderNo"), fee = money2(dbl(o, "payfee"));
                if (path.startsWith("aliPay")) {
                    // Alipay's own app-pay order string carries out_trade_no, total_amount and
                    // subject inside a JSON biz_content and ends with sign and sign_type; this one
                    // puts them at top level with no signature.
                    return ok("app_id=stub&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + no + "&total_amount=" + fee
                            + "&subject=" + URLEncoder.encode(str(o, "goodsName"), UTF_8)
                            + "&notify_url=" + URLEncoder.encode(base + "api/aliPay/notify", UTF_8));
                }
                // WeChat Pay's app request also needs a sign over these fields, which this object
                // lacks, and has no out_trade_no, total_fee or notify_url; its prepayid comes from
                // WeChat's unified order, not from the order number as here.
                return ok(obj("appid", "stub", "partnerid", "stub", "prepayid", "wx" + no, "package", "Sign=WXPay",
                        "noncestr", Long.toHexString(random.nextLong()), "timestamp", System.currentTimeMillis() / 1000,
                        "out_trade_no", no, "total_fee", Math.round(dbl(o, "payfee") * 100), "notify_url", base + "api/wxPay/notify").toString());
            }
            case "aliPay/notify":
            case "wxPay/notify": {
                // The payment platform's confirmation; the only way an order becomes paid.
                JsonObject o = find("orders", "orderNo", p(q, "out_trade_no"));
                if (o == null) return err("订单不存在");
                expire(o);
                if (lng(o, "status") != 1) return err("订单已支付或已关闭");
                String usecode = String.format("%04d %04d", random.nextInt(10000), random.nextInt(10000));
                with(with(with(with(o, "status", 2), "payTime", now()), "account", path.startsWith("aliPay") ? 1 : 2), "usecode", usecode);
                o.addProperty("usecodePic", base + "img/qr" + usecode.replace(" ", "") + ".png");
                JsonObject g = find("goods", "goodsId", lng(o, "goodsId"));
                g.addProperty("sellNum", lng(g, "sellNum") + lng(o, "goodsNum"));
                return done("success");
            }
            case "user/order/refund": {
                JsonObject o = order(me, q);
                if (o == null) return err("订单不存在");
                if (lng(o, "status") == 11) return err("已申请退款，请勿重复提交");
                if (lng(o, "status") != 2 && lng(o, "status") != 3) return err("该订单当前不能退款");
                double money = num(q, "money") > 0 ? num(q, "money") : dbl(o, "payfee");
                if (money > dbl(o, "payfee")) return err("退款金额不能大于实付金额");
                if (p(q, "content").isEmpty()) return err("请填写退款原因");
                with(with(o, "status", 11), "refundflag", 1);
                refund(o, 1, money2(money), p(q, "content"));
                return done("申请成功");
            }
            case "user/order/customerService": {
                JsonObject o = order(me, q);
                if (o == null) return err("订单不存在");
                if (lng(o, "status") != 11) return err("该订单没有退款申请");
                JsonObject last = o.getAsJsonArray("orderRefunds").get(0).getAsJsonObject();
                if (lng(last, "status") == 6) return err("已申请客服介入，请耐心等待");
                if (lng(last, "status") != 3 && lng(last, "status") != 4) return err("商家处理中，暂不能申请客服介入");
                if (p(q, "content").isEmpty()) return err("请填写问题描述");
                refund(o, 6, str(last, "money"), p(q, "content"));
                return done("申请客服介入成功");
            }
            case "user/mine/myMoney":
                return ok(round2(dbl(me, "money")));
            case "user/mine/draw": {
                double money = round2(num(q, "money"));
                if (money <= 0) return err("请输入提现金额");
                if (money > dbl(me, "money")) return err("提现金额不能大于可提现金额");
                if (p(q, "cardId").isEmpty() || p(q, "cardName").isEmpty()) return err("请填写收款账号和姓名");
                if (!check(str(me, "loginName"), q, "13")) return err("验证码错误");
                me.addProperty("money", round2(dbl(me, "money") - money));
                long uid = lng(me, "userId"), type = (long) num(q, "type");
                insert("draws", "id", obj("userId", uid, "type", type, "money", money, "cardId", p(q, "cardId"),
                        "cardName", p(q, "cardName"), "status", 0, "content", "提现申请", "createTime", now()));
                insert("moneyRecords", "id", obj("userId", uid, "type", 2, "money", money2(money), "content", "提现", "createTime", now()));
                if (type == 3 && mine("bankCards", "uid", me).stream().noneMatch(c -> str(c, "cardNo").equals(p(q, "cardId")))) {
                    insert("bankCards", "id", obj("uid", uid, "bank", "银行卡", "cardNo", p(q, "cardId"), "cardName", p(q, "cardName"), "role", 1));
                }
                return done("申请成功");
            }
            case "user/mine/drawList":
                return page(mine("draws", "userId", me), q);
            case "user/mine/moneyList":
                return page(mine("moneyRecords", "userId", me), q);
            case "user/mine/rewardList":
                return page(mine("pointsRecords", "uid", me), q);
            case "user/mine/bankList":
                return page(mine("bankCards", "uid", me), q);
            case "user/mine/getNoticeList": {
                List<JsonObject> l = rows("notices");
                l.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
                return page(l, q);
            }
            default:
                return null;
        }
    }

    // ---- store helpers

    private List<JsonObject> rows(String table) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) l.add(e.getAsJsonObject());
        return l;
    }

    private List<JsonObject> mine(String table, String key, JsonObject me) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : rows(table)) if (lng(o, key) == lng(me, "userId")) l.add(0, o);
        return l;
    }

    private JsonObject find(String table, String key, Object value) {
        for (JsonObject o : rows(table)) if (str(o, key).equals(String.valueOf(value))) return o;
        return null;
    }

    private void insert(String table, String key, JsonObject row) {
        long id = 1;
        for (JsonObject o : rows(table)) id = Math.max(id, lng(o, key) + 1);
        row.addProperty(key, id);
        db.getAsJsonArray(table).add(row);
    }

    private JsonObject user(String loginName) {
        return loginName.isEmpty() ? null : find("users", "loginName", loginName);
    }

    private JsonObject newUser(String mobile, String pwd) {
        JsonObject u = obj("loginName", mobile, "phonenumber", mobile, "password", pwd, "userName", "用户" + mobile.substring(mobile.length() - 4),
                "avatar", base + "img/avatar.png", "sex", "", "birthday", "", "provincestring", "", "address", "", "email", "",
                "createTime", now(), "money", 0.0, "score", 0);
        insert("users", "userId", u);
        return u;
    }

    private JsonObject login(JsonObject user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, lng(user, "userId"));
        return ok(obj("token", token, "user", userOut(user)));
    }

    private JsonObject deliver(String channel, String to, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(to + " type " + (type.isEmpty() ? "0" : type), code);
        System.out.println("[" + channel + "] " + to + " type " + (type.isEmpty() ? "0" : type) + " code " + code);
        System.out.flush();
        return done("验证码已发送");
    }

    private boolean check(String to, Map<String, String> q, String type) {
        String key = to + " type " + (type.isEmpty() ? "0" : type);
        if (!p(q, "verification").equals(codes.get(key))) return false;
        codes.remove(key);
        return true;
    }

    private JsonObject collect(JsonObject me, long status, long follow) {
        if (me == null) return null;
        for (JsonObject c : mine("collects", "userId", me)) if (lng(c, "status") == status && lng(c, "followId") == follow) return c;
        return null;
    }

    private JsonObject shop(JsonObject row) {
        return find("shops", "shopId", lng(row, "shopId"));
    }

    private boolean inCity(JsonObject row, Map<String, String> q) {
        return p(q, "province").isEmpty() || str(row, "province").isEmpty() || str(row, "province").equals(p(q, "province"));
    }

    private JsonArray tree(long parent) {
        JsonArray a = new JsonArray();
        for (JsonObject c : rows("categories")) if (lng(c, "parent") == parent) a.add(with(c.deepCopy(), "child", tree(lng(c, "id"))));
        return a;
    }

    // True when category id lies in (or is) category ancestor.
    private boolean under(String id, String ancestor) {
        for (JsonObject c = find("categories", "id", id); c != null; c = find("categories", "id", str(c, "parent"))) {
            if (str(c, "id").equals(ancestor)) return true;
        }
        return false;
    }

    private String root(String id) {
        JsonObject c = find("categories", "id", id);
        while (c != null && lng(c, "parent") != 0) c = find("categories", "id", str(c, "parent"));
        return str(c, "id");
    }

    private boolean current(JsonObject gift) {
        String today = LocalDate.now().toString();
        return gift != null && str(gift, "beginTime").compareTo(today) <= 0 && str(gift, "endTime").compareTo(today) >= 0;
    }

    private String giftProblem(JsonObject ug, double money, String shopId) {
        JsonObject g = find("gifts", "giftId", lng(ug, "giftId"));
        if (lng(ug, "status") != 0) return "红包已使用";
        if (!current(g)) return "红包不在有效期内";
        if (dbl(g, "full") > money) return "未满" + str(g, "full") + "元，不能使用该红包";
        if (!str(g, "shopId").isEmpty() && !str(g, "shopId").equals(shopId)) return "该红包仅限" + str(shop(g), "shopName") + "使用";
        return null;
    }

    private void expire(JsonObject o) {
        if (lng(o, "status") == 1 && System.currentTimeMillis() > lng(o, "payDeadline")) {
            o.addProperty("status", 10);
            JsonObject ug = find("userGifts", "id", lng(o, "giftClientId"));
            if (ug != null) ug.addProperty("status", 0);
        }
    }

    private JsonObject order(JsonObject me, Map<String, String> q) {
        JsonObject o = find("orders", "orderId", (long) num(q, "orderId"));
        if (o == null || lng(o, "userId") != lng(me, "userId")) return null;
        expire(o);
        return o;
    }

    // Refund entries are kept newest first: the app reads the current state from [0].
    private void refund(JsonObject o, int status, String money, String content) {
        long id = 1;
        for (JsonObject x : rows("orders")) {
            for (JsonElement r : x.getAsJsonArray("orderRefunds")) id = Math.max(id, lng(r.getAsJsonObject(), "id") + 1);
        }
        JsonArray a = new JsonArray();
        a.add(obj("id", id, "orderId", lng(o, "orderId"), "status", status, "money", money, "content", content, "createTime", now()));
        a.addAll(o.getAsJsonArray("orderRefunds"));
        o.add("orderRefunds", a);
    }

    // ---- response shapes

    private JsonObject goodsOut(JsonObject g, Map<String, String> q) {
        JsonObject s = shop(g);
        return with(with(with(with(with(g.deepCopy(), "shopName", str(s, "shopName")), "address1", str(s, "address1")),
                "address2", str(s, "address2")), "distance", distance(s, q)), "commentNum", rating(g, "goodsId", "c2g4"));
    }

    private JsonObject shopOut(JsonObject s, Map<String, String> q) {
        long sold = 0;
        for (JsonObject g : rows("goods")) if (lng(g, "shopId") == lng(s, "shopId")) sold += lng(g, "sellNum");
        return with(with(with(with(s.deepCopy(), "sellNum", sold), "typeName", str(find("categories", "id", str(s, "type")), "name")),
                "distance", distance(s, q)), "commentNum", rating(s, "shopId", "c2u"));
    }

    private JsonObject giftOut(JsonObject g) {
        return with(g.deepCopy(), "shopName", str(g, "shopId").isEmpty() ? "平台通用" : str(shop(g), "shopName"));
    }

    private JsonObject userOut(JsonObject u) {
        JsonObject r = with(u.deepCopy(), "money", round2(dbl(u, "money")));
        r.remove("password");
        return r;
    }

    private JsonObject orderOut(JsonObject o) {
        JsonObject r = o.deepCopy();
        r.remove("payDeadline");
        return with(r, "endTime", lng(o, "status") == 1 ? Math.max(0, (lng(o, "payDeadline") - System.currentTimeMillis()) / 1000) : 0);
    }

    private JsonObject commentOut(JsonObject c) {
        JsonObject r = c.deepCopy(), u = find("users", "userId", lng(c, "userId")), s = shop(c);
        if (u != null && lng(c, "role") == 1) with(with(r, "userName", str(u, "userName")), "avatar", str(u, "avatar"));
        if (lng(c, "anonym") == 1) r.addProperty("userName", "匿名用户");
        return with(with(r, "shopName", str(s, "shopName")), "shopAvatar", str(s, "avatar"));
    }

    private JsonArray comments(String key, JsonObject row) {
        JsonArray a = new JsonArray();
        List<JsonObject> l = rows("comments");
        for (int i = l.size() - 1; i >= 0 && a.size() < 3; i--) {
            if (lng(l.get(i), "role") == 1 && str(l.get(i), key).equals(str(row, key))) a.add(commentOut(l.get(i)));
        }
        return a;
    }

    // Average score of the buyer reviews, or the stored score while there are none.
    private String rating(JsonObject row, String key, String field) {
        double sum = 0;
        int n = 0;
        for (JsonObject c : rows("comments")) {
            if (lng(c, "role") == 1 && str(c, key).equals(str(row, key))) {
                sum += dbl(c, field);
                n++;
            }
        }
        return n == 0 ? str(row, "commentNum") : String.format(Locale.ROOT, "%.1f", sum / n);
    }

    private String share(String kind, JsonObject row, String name) {
        return "【" + str(row, name) + "】复制这段文字打开App查看 ￥" + kind + str(row, kind.equals("G") ? "goodsId" : "shopId") + "￥";
    }

    private String distance(JsonObject shop, Map<String, String> q) {
        double la = num(q, "latitude"), lo = num(q, "longitude");
        if (shop == null || Math.abs(la) < 1e-6 || Math.abs(lo) < 1e-6) return "0";
        double a = Math.toRadians(la), b = Math.toRadians(dbl(shop, "latitude"));
        double h = Math.pow(Math.sin((b - a) / 2), 2)
                + Math.cos(a) * Math.cos(b) * Math.pow(Math.sin(Math.toRadians(dbl(shop, "longitude") - lo) / 2), 2);
        return String.valueOf(Math.round(12742000 * Math.asin(Math.sqrt(h))));
    }

    private String urls(String list) {
        List<String> l = new ArrayList<>();
        for (String u : list.split(",")) if (!u.trim().isEmpty()) l.add(u.trim().startsWith("http") ? u.trim() : base + u.trim());
        return String.join(",", l);
    }

    private JsonObject page(List<JsonObject> l, Map<String, String> q) {
        int size = (int) num(q, "pageSize"), from = Math.max(0, ((int) num(q, "pageNum") - 1) * size);
        List<JsonObject> part = size <= 0 ? l : l.subList(Math.min(from, l.size()), Math.min(from + size, l.size()));
        return obj("code", 0, "msg", "查询成功", "total", l.size(), "rows", arr(part));
    }

    // ---- JSON and HTTP plumbing

    private static JsonObject ok(Object data) {
        return obj("code", 0, "msg", "操作成功", "data", data);
    }

    private static JsonObject done(String msg) {
        return obj("code", 0, "msg", msg);
    }

    private static JsonObject err(String msg) {
        return obj("code", 500, "msg", msg);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) with(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    private static JsonObject with(JsonObject o, String key, Object v) {
        if (v instanceof JsonElement e) o.add(key, e);
        else if (v instanceof Number n) o.addProperty(key, n);
        else if (v != null) o.addProperty(key, v.toString());
        return o;
    }

    private static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double dbl(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    private static long lng(JsonObject o, String key) {
        return (long) dbl(o, key);
    }

    private static String p(Map<String, String> q, String key) {
        return q.getOrDefault(key, "").trim();
    }

    private static double num(Map<String, String> q, String key) {
        String s = p(q, key);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String money2(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static void form(String s, Map<String, String> q) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
    }

    // Text fields go into q; a file field's bytes go into parts, and its file name into q as "<name>.name".
    private static void multipart(byte[] body, String boundary, Map<String, String> q, Map<String, byte[]> parts) {
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("(?<![A-Za-z])name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find()) continue;
            String value = part.substring(head + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
            if (file.find()) {
                parts.put(name.group(1), value.getBytes(ISO_8859_1));
                q.put(name.group(1) + ".name", new String(file.group(1).getBytes(ISO_8859_1), UTF_8));
            } else {
                q.put(name.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) ex.getResponseBody().write(body);
    }

    // A plain square in a colour taken from the path, standing in for every seeded picture.
    private static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 160; y++) for (int x = 0; x < 160; x++) img.setRGB(x, y, 0x808080 | path.hashCode() & 0x7f7f7f);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
