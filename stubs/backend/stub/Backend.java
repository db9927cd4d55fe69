/*
 * Stand-in for the cab service's backend, the dispatch server that the app's UserFunctions calls.
 * A small HTTP server on 127.0.0.1 that keeps drivers, their OTPs and their state in memory and
 * answers each endpoint with the JSON that the calling screen parses, computed from the request and
 * that state. Not the real service: tests and the start command run it on a free port and point the
 * app at it with the system property driver.api.url.
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

import com.google.gson.Gson;

public class Backend {

    /** A driver (or vendor) as the dispatch server keeps it. */
    public static class Driver {
        public final String id;
        public String mobile;
        public String name = "";
        public int loginType = 1;
        public int dcoStatus = 1;
        public String documentStatus = "Approved";
        public int driverStatus;
        public int onlineStatus = 1;
        public String homeCity = "Pune";
        public String carModelId = "1";
        public String carType = "Sedan";
        public String deviceToken = "";
        public String otp;
        public String newMobile;
        public String hashKey = "";
        public String deviceId = "";
        public String deviceModel = "";
        public String osVersion = "";

        Driver(String id, String mobile) {
            this.id = id;
            this.mobile = mobile;
        }
    }

    /** A JSON object under construction. */
    public static class Json extends LinkedHashMap<String, Object> {
        public Json with(String key, Object value) {
            put(key, value);
            return this;
        }

        @Override
        public String toString() {
            return new Gson().toJson(this);
        }
    }

    public final Map<String, Driver> drivers = new LinkedHashMap<>();
    public final Dashboard dashboard;
    public final Bids bids;
    public final Vendors vendors;
    public final Map<String, String> requests = new LinkedHashMap<>();
    public final Jobs jobs;
    public final Payments payments;
    public final Shares shares;
    /** Files uploaded in multipart requests, by the path under which they are served. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Profiles profiles;
    private final Map<String, Function<Map<String, String>, Json>> routes = new HashMap<>();
    private final Random random = new Random();
    public final Offers offers;
    private HttpServer server;
    private int nextId = 101;

    public Backend() {
        routes.put("domainList", p -> ok().with("domainList", List.of(url())));
        routes.put("bannerDetail", p -> ok().with("bannerImage", url() + "banner.png"));
        routes.put("driverSpecificConfig", this::driverConfig);
        routes.put("systemSpecificConfig", p -> systemConfig());
        routes.put("updateDeviceId", p -> {
            driver(p).deviceToken = p.get("deviceToken");
            return ok();
        });
        routes.put("driverSignIn", this::signIn);
        routes.put("resendOtp", this::resendOtp);
        routes.put("verifyOtp", this::verifyOtp);
        routes.put("changeMobileNumberRequest", this::changeMobileNumberRequest);
        routes.put("changeMobileNumber", this::changeMobileNumber);
        routes.put("savePartnerDeviceDetails", p -> {
            Driver d = driver(p);
            if (d == null) {
                return new Json().with("status", 0).with("message", "No such driver");
            }
            d.hashKey = p.get("hashKey");
            saveDevice(d, p);
            return ok();
        });
        routes.put("updateDeviceDetail", p -> {
            Driver d = drivers.get(p.get("userId"));
            if (d == null) {
                return new Json().with("status", 0).with("message", "No such driver");
            }
            saveDevice(d, p);
            return ok().with("userId", d.id).with("userName", d.name).with("userDisplayId", d.id).with("userMobile", d.mobile);
        });
        bids = new Bids(this);
        vendors = new Vendors(this);
        jobs = new Jobs(this);
        payments = new Payments(this);
        offers = new Offers(this);
        shares = new Shares(this);
        profiles = new Profiles(this);
        dashboard = new Dashboard(this);
    }

    /** Answers requests to path with the given handler; each area of the app adds its own. Returns the handler it replaces. */
    public Function<Map<String, String>, Json> route(String path, Function<Map<String, String>, Json> handler) {
        return routes.put(path, handler);
    }

    public synchronized Driver addDriver(String mobile) {
        Driver d = new Driver(String.valueOf(nextId++), mobile);
        drivers.put(d.id, d);
        return d;
    }

    public Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (files.containsKey(path)) {
            byte[] file = files.get(path);
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] content = readAll(exchange.getRequestBody());
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(content, type.substring(type.indexOf("boundary=") + 9), params);
        } else {
            params.putAll(parse(new String(content, StandardCharsets.UTF_8)));
        }
        Function<Map<String, String>, Json> route = routes.get(path);
        Json answer;
        synchronized (this) {
            requests.put(path, params.toString());
            answer = route == null ? new Json().with("status", 0).with("message", "Unknown request " + path)
                    : route.apply(params);
        }
        System.out.println("[backend] " + path + " " + params + " -> " + answer);
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(route == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Json signIn(Map<String, String> p) {
        String mobile = p.get("mobileNo");
        Driver d = byMobile(mobile);
        if (d == null) {
            d = addDriver(mobile);
            d.loginType = 0;
        }
        d.hashKey = p.get("hashKey");
        sendOtp(d, mobile);
        Json answer = ok().with("loginType", d.loginType);
        if (d.loginType == 2) {
            return answer.with("vendorId", d.id).with("vendorName", d.name).with("vendorDisplayId", d.id);
        }
        return answer.with("driverId", d.id).with("driverName", d.name).with("driverDisplayId", d.id);
    }

    private Json resendOtp(Map<String, String> p) {
        Driver d = signingIn(p);
        if (d == null) {
            return new Json().with("status", 0).with("message", "User does not exists");
        }
        sendOtp(d, d.mobile);
        return ok();
    }

    private Json verifyOtp(Map<String, String> p) {
        Driver d = signingIn(p);
        if (d == null) {
            return new Json().with("status", 0).with("message", "User does not exists");
        }
        if (!p.get("otp").equals(d.otp)) {
            return new Json().with("status", 0).with("message", "Invalid OTP");
        }
        if (d.loginType == 2) {
            return ok().with("vendorId", d.id).with("vendorStatus", d.dcoStatus)
                    .with("vendorObject", new Json().with("vendorName", d.name).with("vendorAcceptedRideCount", 0));
        }
        return ok().with("driverId", d.id).with("driverObject", driverObject(d)).with("driverHomeCity", d.homeCity)
                .with("dcoStatus", d.dcoStatus).with("driverStatus", d.driverStatus).with("driver_status", d.driverStatus)
                .with("bookingDisplayTime", 30).with("maxNDDSValue", 5).with("bookingExpressTimeInterval", 30)
                .with("dcoCurrentOutStandingAmount", 0).with("commissionOutstandingLimit", 1000)
                .with("onlinePrepaidBookingFactor", 0).with("outstandingamount", "0").with("isWaitingForReturnset", 0)
                .with("onewaySensitivityFactorMinute", 1.5);
    }

    private Json changeMobileNumberRequest(Map<String, String> p) {
        Driver d = driver(p);
        String mobile = p.get("newMobileNumber");
        if (d == null) {
            return new Json().with("status", 0).with("message", "No such driver");
        }
        if (byMobile(mobile) != null) {
            return new Json().with("status", 2).with("message", "This mobile number is already registered");
        }
        d.newMobile = mobile;
        return ok().with("otp", sendOtp(d, mobile));
    }

    private Json changeMobileNumber(Map<String, String> p) {
        Driver d = driver(p);
        if (d == null || !p.get("newMobileNumber").equals(d.newMobile)) {
            return new Json().with("status", 0).with("message", "No OTP was sent to this number");
        }
        d.mobile = d.newMobile;
        d.newMobile = null;
        return ok();
    }

    private String sendOtp(Driver d, String mobile) {
        d.otp = String.format("%06d", random.nextInt(1000000));
        System.out.println("[backend] OTP for " + mobile + ": " + d.otp);
        return d.otp;
    }

    private static void saveDevice(Driver d, Map<String, String> p) {
        d.deviceId = p.get("deviceId");
        d.deviceModel = p.get("deviceModel");
        d.osVersion = p.get("osVersion");
    }

    private Driver signingIn(Map<String, String> p) {
        return drivers.get("2".equals(p.get("loginType")) ? p.get("vendorId") : p.get("driverId"));
    }

    private Driver byMobile(String mobile) {
        for (Driver d : drivers.values()) {
            if (d.mobile.equals(mobile)) {
                return d;
            }
        }
        return null;
    }

    private Json driverConfig(Map<String, String> p) {
        Driver d = driver(p);
        if (d == null) {
            return new Json().with("status", 0).with("message", "No such driver");
        }
        Json answer = ok();
        answer.putAll(driverObject(d));
        return answer;
    }

    private Json driverObject(Driver d) {
        return new Json().with("driverId", d.id).with("driverName", d.name).with("driverPhoneNo", d.mobile)
                .with("driverHomeCity", d.homeCity).with("homeLinkCities", "[" + d.homeCity + "]")
                .with("currentCity", dashboard.positions.containsKey(d.id) ? dashboard.positions.get(d.id).city : d.homeCity)
                .with("vendorId", "0").with("dcoId", d.id).with("isDCO", 1).with("dcoStatus", d.dcoStatus)
                .with("dcoCarType", d.carType).with("carModelId", d.carModelId).with("documentStatus", d.documentStatus)
                .with("driverStatus", d.driverStatus).with("onlineOfflineStatus", d.onlineStatus)
                .with("isWaitingForReturnset", "0").with("outstandingAmount", "0").with("ner", "0")
                .with("currentJobDetail", jobs.currentJobDetail(d));
    }

    private Json systemConfig() {
        return ok().with("partnerAppVersion", "1").with("imageMaxSize", 1024).with("distanceMethodology", 1)
                .with("eadHaversineExpress", 10).with("eadHaversineLocal", 15).with("eadHaversineOneway", 20)
                .with("bookingDisplayTime", 30).with("Driver_Location_Update", 900)
                .with("driverUpdateLocationIntervalBookingAssign", 60).with("geoFencingBoundary", 500)
                .with("maxNDDSValue", 5).with("maxOutstandingAmount", "1000").with("onewaySensitivityFactorMinute", 1.5)
                .with("callSupport", "0000000000").with("appTermsCondition", url() + "terms")
                .with("appPrivacyPolicy", url() + "privacy")
                .with("onewayNotes", List.of()).with("outstaionNotes", List.of())
                .with("sdrtNotes", List.of()).with("localNotes", List.of());
    }

    public Driver driver(Map<String, String> p) {
        return drivers.get(p.get("driverId"));
    }

    /**
     * The data of a push that the server sends to the app of the driver or vendor: the action that
     * the app's receiver acts on and the message that it reads, which names the account and the
     * environment (live) that the app signed in to.
     */
    public static Map<String, String> push(Driver d, String action, Json message) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("action", "com.teltanor.driver." + action);
        data.put("receivedMessage", live(message.with("driver_id", d.id).with("login_type", d.loginType)).toString());
        return data;
    }

    /** The push of a new booking for the ride list, with the fields that the app's receiver reads. */
    static Map<String, String> bookingPush(String id, int tripType, String pickupCity, String dropCity) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("action", "com.teltanor.driver.DISPLAY_RIDE");
        data.put("book_id", id);
        data.put("displayBookingId", id);
        data.put("tripType", String.valueOf(tripType));
        data.put("pickupCity", pickupCity);
        data.put("dropoffCity", dropCity);
        data.put("ALARM_REAL_TIME", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date()));
        return data;
    }

    /** Marks a push as meant for the live app, the environment that the app stores at sign-in. */
    static Json live(Json message) {
        return message.with("driver_app_dev", false).with("driver_app_staging", false).with("driver_app_live", true);
    }

    public static Json ok() {
        return new Json().with("status", 1).with("message", "Success");
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> map = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) {
            return map;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Fields go into params; each file is kept in files and its URL goes into params. */
    private synchronized void parseMultipart(byte[] content, String boundary, Map<String, String> params) {
        String body = new String(content, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + boundary)) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String head = part.substring(0, end);
            String value = part.substring(end + 4, part.length() - 2);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                String file = "files/" + files.size() + "-" + head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                files.put(file, value.getBytes(StandardCharsets.ISO_8859_1));
                params.put(name, url() + file);
            } else {
                params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend listening at " + backend.url());
    }
}
