// Stand-in for the app's remote backend at app.util2.AppConstants.BASE_URL, which cannot be had here.
// It serves the 15 endpoints of app.network.api.ApiService on loopback from its own state.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small HTTP server that plays the app's backend: the endpoints of ApiService with the JSON names
 * of the model classes, answered from state seeded from backend-seed.json (beside this class on the
 * class path, else stubs/main/backend/backend-seed.json). Login accepts only a registered phone and sends
 * a fresh OTP (logged; {@link #lastOtp(String)} reads it), verifyOTP checks it and issues a bearer
 * token, and every other call except the version check needs "Authorization: Bearer token" (else
 * HTTP 401). Text answers, audio files, location points and house visits are kept and change the
 * points, the leaderboard order and the visited flags of later replies. Requests are served one at
 * a time. Point the app at {@link #url()} through the system property doortodoor.baseUrl.
 */
public class Backend {

    private static final Logger LOG = Logger.getLogger(Backend.class.getName());
    private static final int POINTS_PER_HOUSE = 10;
    private static final int POINTS_PER_ANSWER = 1;
    private static final Set<String> OPEN = Set.of("POST user/login", "POST user/verifyOTP",
            "GET appConfig/getAppVersion");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final Seed seed;
    /** Phone number to the OTP last sent to it and not used yet. */
    private final Map<String, String> otps = new HashMap<>();
    /** Bearer token to the user it was issued to. */
    private final Map<String, User> sessions = new HashMap<>();
    /** "boothNo/houseNo" of every house with answers. */
    private final Set<String> visitedHouses = new HashSet<>();
    private final List<Map<String, Object>> textAnswers = new ArrayList<>();
    private final Map<String, byte[]> audioAnswers = new LinkedHashMap<>();
    /** Phone number to the coordinates uploaded for it. */
    private final Map<String, List<Map<String, Object>>> locations = new HashMap<>();

    /** The seed file's shape; users keep their changing points and visits here too. */
    static class Seed {
        String appVersion;
        List<Map<String, String>> config;
        List<User> users;
        List<Booth> booths;
        List<Question> questions;
        List<Question> videos;
        List<Option> answerOptions;
        Map<String, Map<String, String>> labels;
    }

    static class User {
        int id;
        String phone, firstName, firstNameLocal, language, state, district;
        int points, housesVisited;
        List<Integer> booths;
    }

    static class Booth {
        int boothNo, boothID, acNo;
        String boothName, acName, stateNo;
        Double latitude, longitude;
        boolean isLatLongAvailable;
        List<House> houses;
    }

    static class House {
        String houseNo;
        List<Map<String, String>> voters;
    }

    /** An answer option of the text questions. */
    static class Option {
        int id;
        String optionText;
    }

    /** A text or audio question, or a video; media names a file this server generates. */
    static class Question {
        int id;
        Integer stateID, acID, pcID;
        String stateNo, questionType, questionString, media;
    }

    /** A refused request: the HTTP status and the message of the reply. */
    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private Backend(Seed seed, int port) throws IOException {
        this.seed = seed;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
    }

    /**
     * Starts a stand-in with fresh seed state on the given port (0 picks a free one).
     */
    public static Backend start(int port) throws IOException {
        InputStream in = Backend.class.getResourceAsStream("backend-seed.json");
        if (in == null) {
            in = new FileInputStream("stubs/main/backend/backend-seed.json");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Backend backend = new Backend(new Gson().fromJson(reader, Seed.class), port);
            backend.server.start();
            return backend;
        }
    }

    /**
     * The base URL to give the app, ending with a slash, e.g. "http://127.0.0.1:40123/".
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * The OTP last sent to this phone number by login and not yet used, or null.
     */
    public synchronized String lastOtp(String phone) {
        return otps.get(phone);
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Runs the stand-in on its own: the optional argument is the port (default 0, any free port).
     */
    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in at " + backend.url() + " (run the app with -Ddoortodoor.baseUrl="
                + backend.url() + ")");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        Object reply;
        try {
            String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring(1);
            if (route.startsWith("GET media/")) {
                serveMedia(exchange, route.substring("GET media/".length()));
                return;
            }
            User user = OPEN.contains(route) ? null : authorize(exchange);
            reply = route(route, user, exchange);
        } catch (Refusal refusal) {
            code = refusal.code;
            reply = reply(code, refusal.getMessage(), null);
        } catch (RuntimeException e) {
            LOG.warning("Bad request: " + e);
            code = 400;
            reply = reply(code, "Bad request", null);
        }
        send(exchange, code, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private Object route(String route, User user, HttpExchange exchange) throws IOException {
        switch (route) {
            case "POST user/login":
                return login(body(exchange));
            case "POST user/verifyOTP":
                return verifyOtp(body(exchange));
            case "GET appConfig/getAppVersion":
                return reply(200, "OK", map("appVersion", seed.appVersion));
            case "GET booth/getUserBoothMappingData":
                return boothMapping(user);
            case "POST answers/updateAnswersforTextQuestions":
                return textAnswers(user, body(exchange));
            case "GET user/housesVisitedByUser":
                user.housesVisited++;
                user.points += POINTS_PER_HOUSE;
                return reply(200, "House visit recorded", map("housesVisited", user.housesVisited));
            case "POST questions/getAllQuestions":
                return questions(seed.questions, string(body(exchange), "stateNo"), false);
            case "POST answers/mulipartS3Upload":
                return audioAnswer(user, exchange);
            case "POST locationData/addAllLatLongData":
                return locations(user, body(exchange));
            case "GET answers/fetchAllAnswerOptions":
                return reply(200, "OK", seed.answerOptions);
            case "GET user/getLeaderboardData":
                return leaderboard();
            case "POST getMultilingualData":
                String language = string(body(exchange), "language");
                return reply(200, "OK", seed.labels.getOrDefault(language, seed.labels.get("en")));
            case "POST user/getUserPoints":
                return userPoints(body(exchange));
            case "POST appConfig/fetchData":
                return config(string(body(exchange), "apptype"));
            case "POST questions/getVideoQuestions":
                return questions(seed.videos, string(body(exchange), "stateNo"), true);
            default:
                throw new Refusal(404, "No such endpoint: " + route);
        }
    }

    private User authorize(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        User user = header != null && header.startsWith("Bearer ") ? sessions.get(header.substring(7)) : null;
        if (user == null) {
            throw new Refusal(401, "Unauthorized");
        }
        return user;
    }

    private User user(String phone) {
        for (User user : seed.users) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    private Object login(JsonObject body) {
        User user = user(string(body, "phone"));
        if (user == null) {
            throw new Refusal(404, "User not registered");
        }
        String otp = String.format("%04d", random.nextInt(10000));
        otps.put(user.phone, otp);
        LOG.info("SMS to " + user.phone + ": your OTP is " + otp);
        return reply(200, "OTP sent", profile(user));
    }

    /**
     * A wrong OTP or phone is answered with status "400" in the body, which the app checks.
     */
    private Object verifyOtp(JsonObject body) {
        User user = user(string(body, "phone"));
        String otp = string(body, "otp");
        if (user == null || otp == null || !otp.equals(otps.get(user.phone))) {
            Map<String, Object> reply = reply("400", "Invalid OTP", null);
            reply.put("message_local", "गलत OTP, कृपया फिर से प्रयास करें");
            return reply;
        }
        otps.remove(user.phone);
        String bearerToken = newToken();
        sessions.put(bearerToken, user);
        Map<String, Object> data = profile(user);
        data.put("bearerToken", bearerToken);
        data.put("userToken", newToken());
        return reply("200", "OTP verified", data);
    }

    /** The user fields of login.Data, verifyotp.User and userbooth.User. */
    private Map<String, Object> profile(User user) {
        return map("id", user.id, "phone", user.phone, "firstName", user.firstName,
                "firstNameLocal", user.firstNameLocal, "middleName", null, "middleNameLocal", null,
                "longCode", null, "userIDfromShakti", null, "housesVisited", user.housesVisited,
                "isVerified", true, "status", true, "otp", null, "state", user.state,
                "district_name", user.district);
    }

    private Object boothMapping(User user) {
        List<Object> details = new ArrayList<>();
        List<Object> booths = new ArrayList<>();
        for (Booth booth : seed.booths) {
            if (!user.booths.contains(booth.boothNo)) {
                continue;
            }
            details.add(map("ac_name", booth.acName, "ac_no", booth.acNo, "booth_name", booth.boothName,
                    "booth_no", booth.boothNo, "latitude", booth.latitude, "longitude", booth.longitude,
                    "stateNo", booth.stateNo, "isLatLongAvailable", booth.isLatLongAvailable, "boothID", booth.boothID));
            List<Object> houses = new ArrayList<>();
            for (House house : booth.houses) {
                List<Object> voters = new ArrayList<>();
                for (Map<String, String> seedVoter : house.voters) {
                    Map<String, Object> voter = new LinkedHashMap<>(seedVoter);
                    voter.put("houseno", house.houseNo);
                    voter.put("boothno", String.valueOf(booth.boothNo));
                    voter.put("acno", booth.acNo);
                    voter.put("isHouseVisitComplete", visitedHouses.contains(booth.boothNo + "/" + house.houseNo));
                    voters.add(voter);
                }
                houses.add(voters);
            }
            booths.add(houses);
        }
        return reply(200, "OK", map("status", 200, "message", "OK", "user", profile(user),
                "boothDetails", details, "booths", booths));
    }

    /**
     * Keeps the answers of one house visit and marks that house visited; the house must be in one
     * of the user's booths.
     */
    private Object textAnswers(User user, JsonObject body) {
        String boothNo = string(body, "boothNo");
        String houseNo = string(body, "houseno");
        boolean known = false;
        for (Booth booth : seed.booths) {
            for (House house : booth.houses) {
                known |= user.booths.contains(booth.boothNo) && String.valueOf(booth.boothNo).equals(boothNo)
                        && house.houseNo.equals(houseNo);
            }
        }
        if (!known) {
            throw new Refusal(400, "Unknown house " + boothNo + "/" + houseNo);
        }
        List<Object> saved = new ArrayList<>();
        JsonElement details = body.get("answerDetails");
        for (JsonElement element : details != null && details.isJsonArray() ? (JsonArray) details : new JsonArray()) {
            JsonObject detail = element.getAsJsonObject();
            Map<String, Object> row = map("answerOptionID", string(detail, "answerOptionID"), "id", textAnswers.size() + 1,
                    "questionID", string(detail, "questionID"), "voterID", string(body, "voterID"),
                    "voterPhoneNo", string(body, "voterPhoneNo"));
            textAnswers.add(row);
            saved.add(row);
            user.points += POINTS_PER_ANSWER;
        }
        visitedHouses.add(boothNo + "/" + houseNo);
        return reply(200, "Answers saved", saved);
    }

    /** Questions (or videos) of one state, with the media URLs on this server. */
    private Object questions(List<Question> all, String stateNo, boolean videos) {
        List<Object> data = new ArrayList<>();
        for (Question question : all) {
            if (!String.valueOf(videos ? question.stateID : question.stateNo).equals(stateNo)) {
                continue;
            }
            String text = question.media != null ? url() + "media/" + question.media : question.questionString;
            Map<String, Object> item = map("id", question.id, "questionType", question.questionType, "questionString", text);
            if (videos) {
                item.putAll(map("status", true, "stateID", question.stateID, "acID", question.acID, "pcID", question.pcID));
            }
            data.add(item);
        }
        Map<String, Object> reply = reply(200, "OK", data);
        if (videos) {
            reply.put("status", "200");
        }
        return reply;
    }

    /** Keeps one uploaded audio answer, the form part "avatar"; the identifiers come as query parameters. */
    private Object audioAnswer(User user, HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            query.put(URLDecoder.decode(pair.substring(0, Math.max(eq, 0)), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        Map.Entry<String, byte[]> file = formPart(exchange, "avatar");
        if (file == null || query.get("questionID") == null) {
            throw new Refusal(400, "An audio file and a questionID are needed");
        }
        String name = (audioAnswers.size() + 1) + "-" + file.getKey();
        audioAnswers.put(name, file.getValue());
        user.points += POINTS_PER_ANSWER;
        return reply(200, "File uploaded", map("answerFileName", name, "id", audioAnswers.size(),
                "questionID", query.get("questionID"), "voterID", query.get("voterID")));
    }

    /** Finds the multipart form part with this name: its file name and content, or null. */
    private static Map.Entry<String, byte[]> formPart(HttpExchange exchange, String name) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return null;
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        for (int start = body.indexOf(boundary), next; start >= 0; start = next) {
            next = body.indexOf(boundary, start + boundary.length());
            int split = body.indexOf("\r\n\r\n", start);
            if (next < 0 || split < 0 || split > next) {
                break;
            }
            String headers = body.substring(start, split);
            if (headers.contains("name=\"" + name + "\"")) {
                Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                byte[] content = body.substring(split + 4, next - 2).getBytes(StandardCharsets.ISO_8859_1);
                return new AbstractMap.SimpleEntry<>(fileName.find() ? fileName.group(1) : name, content);
            }
        }
        return null;
    }

    /** Keeps the uploaded coordinates and answers with all the user's coordinates so far. */
    private Object locations(User user, JsonObject body) {
        List<Map<String, Object>> kept = locations.computeIfAbsent(user.phone, phone -> new ArrayList<>());
        JsonElement coordinates = body.get("coordinates");
        for (JsonElement element : coordinates != null && coordinates.isJsonArray() ? (JsonArray) coordinates : new JsonArray()) {
            JsonObject point = element.getAsJsonObject();
            kept.add(map("latitude", string(point, "latitude"), "longitude", string(point, "longitude"),
                    "timestamp", string(point, "timestamp")));
        }
        return reply(200, "Locations saved", kept);
    }

    /** All users, most points first. */
    private Object leaderboard() {
        List<User> users = new ArrayList<>(seed.users);
        users.sort((a, b) -> Integer.compare(b.points, a.points));
        List<Object> data = new ArrayList<>();
        for (User user : users) {
            data.add(map("referral_points", String.valueOf(user.points), "user_firstname", user.firstName,
                    "user_firstname_local", user.firstNameLocal, "user_mobile_no", user.phone));
        }
        return reply(200, "OK", data);
    }

    private Object userPoints(JsonObject body) {
        User user = user(string(body, "phone"));
        if (user == null) {
            throw new Refusal(404, "User not registered");
        }
        return reply(200, "OK", Collections.singletonList(map("district_name", user.district,
                "housesVisited", user.housesVisited, "language", user.language, "state", user.state,
                "user_firstname", user.firstName, "user_points", user.points)));
    }

    /** Config entries of one app type, or of all when apptype is null. */
    private Object config(String apptype) {
        List<Object> data = new ArrayList<>();
        for (Map<String, String> entry : seed.config) {
            if (apptype == null || apptype.equalsIgnoreCase(entry.get("apptype"))) {
                data.add(entry);
            }
        }
        return reply(200, "OK", data);
    }

    /**
     * Serves the media named in the seed: a short generated tone for .wav files, and for videos a
     * placeholder that holds only an MP4 file-type header.
     */
    private void serveMedia(HttpExchange exchange, String name) throws IOException {
        boolean known = false;
        for (Question question : seed.questions) {
            known |= name.equals(question.media);
        }
        for (Question video : seed.videos) {
            known |= name.equals(video.media);
        }
        if (!known) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else if (name.endsWith(".wav")) {
            int rate = 8000;
            int samples = rate / 2;
            ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
            wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples)
                    .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                    .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
            for (int i = 0; i < samples; i++) {
                wav.put((byte) (128 + 60 * Math.sin(2 * Math.PI * 440 * i / rate)));
            }
            send(exchange, 200, "audio/wav", wav.array());
        } else {
            ByteBuffer mp4 = ByteBuffer.allocate(24).putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII))
                    .putInt(0x200).put("isommp41".getBytes(StandardCharsets.US_ASCII));
            send(exchange, 200, "video/mp4", mp4.array());
        }
    }

    private String newToken() {
        return String.format("%032x", new BigInteger(128, random));
    }

    private JsonObject body(HttpExchange exchange) throws IOException {
        JsonObject body = gson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                JsonObject.class);
        return body != null ? body : new JsonObject();
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The envelope of every reply: status, message, message_local and data. */
    private static Map<String, Object> reply(Object status, String message, Object data) {
        return map("status", status, "message", message, "message_local", message, "data", data);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
