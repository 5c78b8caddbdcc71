// Stand-in for the app's backend (the seven POST calls of http/APIService, which cannot be had here):
// a small in-memory HTTP server on 127.0.0.1 built on the JDK's HttpServer and Gson.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Answers every call with BaseResponse JSON {code, msg, data} (code 200 on success), the data
 * carrying exactly the fields of the app's response beans. All state lives in memory.
 * Run: {@code java -cp gson-2.10.1.jar stubs/server/BackendServer.java [port]} (default 8080, or
 * -Dbackend.port); in tests: {@code BackendServer.start(0)}.
 */
public final class BackendServer {

    /** Placeholder MP4 served for finished video jobs; -Dbackend.video=PATH overrides it. */
    static final String DEFAULT_VIDEO = "src/main/res/raw/video_vip.mp4";

    // Request bodies, field names as in the app's http/request beans.
    static class LoginReq { String ip, imei, version; }
    static class FeedbackReq { String content, telephone, type; }
    static class StarListReq { String imei; int pageNumber, pageSize; }
    static class PayOrderReq { int orderAmount, type; String imei, orderNo; }
    static class PictureReq { String binaryDataBase64; int hairStyle, safe; }
    static class VideoReq { List<MergeInfo> mergeInfos; String modelId, projectId; boolean skipSign; }
    static class MergeInfo { String image, templateFaceID; }
    static class QueryVideoReq { String jobId; }

    // Response data, field names as in the app's http/response beans.
    static class Reply { int code; String msg; Object data; }
    static class LoginRes { int safe, stage; }
    static class StarListRes { int total; List<Material> list; }
    static class PayOrderRes { String awakeAlipayMsg; }
    static class PictureRes { String binaryDataBase64; }
    static class VideoRes { String fusedImage, fusedVideo, jobStatus, jobErrorMsg, jobId, requestId; }

    /** A stored feedback; also the FeedbackResBean the call answers. */
    public static final class Feedback {
        public final long id;
        public final String content, telephone, type;
        Feedback(long id, String content, String telephone, String type) {
            this.id = id; this.content = content; this.telephone = telephone; this.type = type;
        }
    }

    /** A starred material (StarListResBean.Material). */
    public static final class Material {
        public final long id;
        public final String name, url;
        Material(long id, String name, String url) { this.id = id; this.name = name; this.url = url; }
    }

    /** A created order; paid only through {@link #markPaid}. */
    public static final class Order {
        public final String orderNo, imei, subject, orderString;
        public final int orderAmount, type;
        public volatile boolean paid;
        Order(PayOrderReq r, String subject, String orderString) {
            orderNo = r.orderNo; imei = r.imei; orderAmount = r.orderAmount; type = r.type;
            this.subject = subject; this.orderString = orderString;
        }
    }

    static class Member { String ip, version; int safe = 1, stage = 0; }
    static class Job { String id, requestId, modelId; int queries; }

    /** Refusal of a request: answered as BaseResponse with this code and message. */
    static class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Refused(int code, String msg) { super(msg); this.code = code; }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Member> members = new LinkedHashMap<>();
    private final Map<String, List<Material>> stars = new LinkedHashMap<>();
    private final List<Feedback> feedbacks = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Job> jobs = new LinkedHashMap<>();
    private final List<Integer> hairStyles = new ArrayList<>();
    private int hairStyleFailures, loginFailures;
    private long nextId = 1;
    private HttpServer http;
    private ExecutorService pool;

    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080);
        BackendServer s = start(port);
        System.out.println("BackendServer listening on " + s.baseUrl());
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        ImageIO.setUseCache(false);
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        s.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    /** The value for HttpConfig.BASE_URL, e.g. http://127.0.0.1:8080/ */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    // ---- hooks for tests

    /** Marks the order paid and makes its member a VIP (stage 1); false for an unknown order. */
    public synchronized boolean markPaid(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null) return false;
        o.paid = true;
        member(o.imei).stage = 1;
        return true;
    }

    public synchronized void setStage(String imei, int stage) { member(imei).stage = stage; }

    public synchronized void setSafe(String imei, int safe) { member(imei).safe = safe; }

    /** Stars a material for the member; returns its id. */
    public synchronized long star(String imei, String name, String url) {
        long id = nextId++;
        stars.computeIfAbsent(imei, k -> new ArrayList<>()).add(new Material(id, name, url));
        return id;
    }

    public synchronized List<Feedback> feedbacks() { return new ArrayList<>(feedbacks); }

    public synchronized List<Order> orders() { return new ArrayList<>(orders.values()); }

    /** The style of every hair style the server made, in order. */
    public synchronized List<Integer> hairStyles() { return new ArrayList<>(hairStyles); }

    /** The next n volcengine/hairStyle calls fail with HTTP 503, as a backend that is down. */
    public synchronized void failHairStyles(int n) { hairStyleFailures = n; }

    /** The next n member/info calls fail with HTTP 503, as a backend that is down. */
    public synchronized void failLogins(int n) { loginFailures = n; }

    private synchronized boolean loginFails() { if (loginFailures == 0) return false; loginFailures--; return true; }

    private synchronized boolean hairStyleFails() { if (hairStyleFailures == 0) return false; hairStyleFailures--; return true; }

    private Member member(String imei) { return members.computeIfAbsent(imei, k -> new Member()); }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), note = "";
        int status;
        try {
            if (path.startsWith("/videos/") && "GET".equals(ex.getRequestMethod())) {
                status = serveVideo(ex, path.substring("/videos/".length()));
            } else if (!path.matches("/(member/info|member/feedback|member/material/star/list|pay/createOrder"
                    + "|volcengine/hairStyle|tencent/face/video|tencent/face/queryVideo)")) {
                status = text(ex, 404, "not found: " + path);
            } else if (!"POST".equals(ex.getRequestMethod())) {
                status = text(ex, 405, "POST only");
            } else if ("0".equals(ex.getRequestHeaders().getFirst("skipValid"))
                    && (path.equals("/volcengine/hairStyle") || path.equals("/tencent/face/video"))) {
                // The AI calls are free only when the app says so (VIP, not safe, or after a reward video).
                status = text(ex, 403, "skipValid 0: free generation not allowed now");
            } else if (path.equals("/volcengine/hairStyle") && hairStyleFails()) {
                status = text(ex, 503, "hair style generation is down");
            } else if (path.equals("/member/info") && loginFails()) {
                status = text(ex, 503, "member service is down");
            } else {
                Reply r = new Reply();
                try {
                    r.data = api(path, new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                    r.code = 200;
                    r.msg = "success";
                } catch (Refused e) {
                    r.code = e.code;
                    r.msg = e.getMessage();
                } catch (JsonParseException e) {
                    r.code = 400;
                    r.msg = "malformed JSON: " + e.getMessage();
                }
                note = " code " + r.code + (r.code == 200 ? "" : " " + r.msg);
                status = send(ex, 200, "application/json; charset=utf-8", gson.toJson(r).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            status = 500;
            note = " " + e;
            try { text(ex, 500, String.valueOf(e)); } catch (IOException ignored) { /* answer already begun */ }
        }
        System.out.println(ex.getRequestMethod() + " " + path + " -> " + status + note);
    }

    private static int text(HttpExchange ex, int status, String msg) throws IOException {
        return send(ex, status, "text/plain; charset=utf-8", msg.getBytes(StandardCharsets.UTF_8));
    }

    private static int send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
        return status;
    }

    private <T> T parse(String body, Class<T> type) {
        T t = gson.fromJson(body, type);
        if (t == null) throw new Refused(400, "empty body");
        return t;
    }

    private synchronized Object api(String path, String body) throws IOException {
        switch (path) {
            case "/member/info": return login(parse(body, LoginReq.class));
            case "/member/feedback": return feedback(parse(body, FeedbackReq.class));
            case "/member/material/star/list": return starList(parse(body, StarListReq.class));
            case "/pay/createOrder": return createOrder(parse(body, PayOrderReq.class));
            case "/volcengine/hairStyle": return hairStyle(parse(body, PictureReq.class));
            case "/tencent/face/video": return videoJob(parse(body, VideoReq.class));
            default: return queryVideo(parse(body, QueryVideoReq.class));
        }
    }

    // ---- the seven calls

    private LoginRes login(LoginReq r) {
        if (blank(r.imei)) throw new Refused(400, "imei is required");
        Member m = member(r.imei);
        m.ip = r.ip;
        m.version = r.version;
        LoginRes res = new LoginRes();
        res.safe = m.safe;
        res.stage = m.stage;
        return res;
    }

    private Feedback feedback(FeedbackReq r) {
        if (blank(r.content)) throw new Refused(400, "content is required");
        Feedback f = new Feedback(nextId++, r.content, r.telephone, r.type);
        feedbacks.add(f);
        return f;
    }

    private StarListRes starList(StarListReq r) {
        if (blank(r.imei)) throw new Refused(400, "imei is required");
        if (r.pageSize <= 0 || r.pageNumber < 0) throw new Refused(400, "pageSize must be > 0 and pageNumber >= 0");
        List<Material> all = stars.getOrDefault(r.imei, Collections.emptyList());
        int from = (int) Math.min(all.size(), (long) r.pageNumber * r.pageSize);
        StarListRes res = new StarListRes();
        res.total = all.size();
        res.list = new ArrayList<>(all.subList(from, Math.min(all.size(), from + r.pageSize)));
        return res;
    }

    private PayOrderRes createOrder(PayOrderReq r) {
        if (blank(r.orderNo) || blank(r.imei)) throw new Refused(400, "orderNo and imei are required");
        if (orders.containsKey(r.orderNo)) throw new Refused(409, "order " + r.orderNo + " exists");
        if (r.orderAmount <= 0) throw new Refused(400, "orderAmount must be > 0");
        String[] subjects = {"VIP月卡", "VIP季卡", "VIP年卡"};
        if (r.type < 1 || r.type > subjects.length) throw new Refused(400, "unknown package type " + r.type);
        Map<String, String> kv = new LinkedHashMap<>();
        kv.put("out_trade_no", r.orderNo);
        kv.put("total_amount", String.valueOf(r.orderAmount));
        kv.put("subject", subjects[r.type - 1]);
        kv.put("imei", r.imei);
        kv.put("type", String.valueOf(r.type));
        // The order string holds only these URL-encoded fields, with no app_id, method or sign, so
        // unlike one from a real Alipay backend the Alipay SDK cannot start a payment with it.
        StringBuilder sb = new StringBuilder();
        kv.forEach((k, v) -> sb.append(sb.length() == 0 ? "" : "&").append(k).append('=')
                .append(URLEncoder.encode(v, StandardCharsets.UTF_8)));
        orders.put(r.orderNo, new Order(r, subjects[r.type - 1], sb.toString()));
        PayOrderRes res = new PayOrderRes();
        res.awakeAlipayMsg = sb.toString();
        return res;
    }

    /** The "AI model": tints the photo with a colour derived from the hair style, strongest at the top. */
    private PictureRes hairStyle(PictureReq r) throws IOException {
        BufferedImage src = decode(r.binaryDataBase64);
        hairStyles.add(r.hairStyle);
        int w = src.getWidth(), h = src.getHeight();
        int tint = Color.HSBtoRGB((r.hairStyle * 0.618034f) % 1f, 0.7f, 1f);
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            float a = 0.1f + 0.5f * (1f - (float) y / h);
            for (int x = 0; x < w; x++) {
                int p = src.getRGB(x, y), rgb = 0;
                for (int shift = 0; shift <= 16; shift += 8) {
                    int c = (p >> shift) & 0xff, t = (tint >> shift) & 0xff;
                    rgb |= Math.round(c * (1 - a) + t * a) << shift;
                }
                out.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(out, "jpg", bos);
        PictureRes res = new PictureRes();
        res.binaryDataBase64 = Base64.getEncoder().encodeToString(bos.toByteArray());
        return res;
    }

    /** The "video renderer": checks every face and opens a job that finishes on the second query. */
    private VideoRes videoJob(VideoReq r) {
        if (r.mergeInfos == null || r.mergeInfos.isEmpty()) throw new Refused(400, "mergeInfos is empty");
        for (MergeInfo m : r.mergeInfos) decode(m == null ? null : m.image);
        Job job = new Job();
        job.id = "job-" + nextId++;
        job.requestId = UUID.randomUUID().toString();
        job.modelId = r.modelId;
        jobs.put(job.id, job);
        VideoRes res = new VideoRes();
        res.jobId = job.id;
        res.requestId = job.requestId;
        res.jobStatus = "WAIT";
        return res;
    }

    private VideoRes queryVideo(QueryVideoReq r) {
        Job job = r.jobId == null ? null : jobs.get(r.jobId);
        if (job == null) throw new Refused(404, "unknown jobId " + r.jobId);
        boolean done = ++job.queries > 1;
        VideoRes res = new VideoRes();
        res.jobId = job.id;
        res.requestId = job.requestId;
        res.jobStatus = done ? "DONE" : "RUN";
        res.fusedVideo = done ? "http://127.0.0.1:" + port() + "/videos/" + job.id + ".mp4" : "";
        return res;
    }

    // ---- helpers

    private int serveVideo(HttpExchange ex, String name) throws IOException {
        String id = name.endsWith(".mp4") ? name.substring(0, name.length() - 4) : name;
        synchronized (this) {
            if (!jobs.containsKey(id)) return text(ex, 404, "unknown video " + name);
        }
        Path file = Paths.get(System.getProperty("backend.video", DEFAULT_VIDEO));
        if (!Files.isRegularFile(file)) return text(ex, 404, "no placeholder video at " + file);
        byte[] all = Files.readAllBytes(file);
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range != null && range.matches("bytes=\\d+-\\d*")) {
            String[] se = range.substring(6).split("-", -1);
            int start = Integer.parseInt(se[0]);
            int end = se[1].isEmpty() ? all.length - 1 : Math.min(all.length - 1, Integer.parseInt(se[1]));
            if (start < all.length && start <= end) {
                ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + all.length);
                byte[] part = new byte[end - start + 1];
                System.arraycopy(all, start, part, 0, part.length);
                return send(ex, 206, "video/mp4", part);
            }
        }
        return send(ex, 200, "video/mp4", all);
    }

    /** Decodes a Base64 image (line breaks allowed, as Android's Base64.DEFAULT writes them). */
    private static BufferedImage decode(String base64) {
        if (blank(base64)) throw new Refused(400, "image is missing");
        try (InputStream in = new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64))) {
            BufferedImage img = ImageIO.read(in);
            if (img != null) return img;
        } catch (IllegalArgumentException | IOException e) {
            // falls through to the refusal
        }
        throw new Refused(400, "image does not decode");
    }

    private static boolean blank(String s) { return s == null || s.trim().isEmpty(); }
}
