// Stand-in for the retired Weather Underground JSON API (api.wunderground.com) used by the app.
// It answers as an HTTP proxy on a local port: GET requests for api.wunderground.com/api/... get
// weather computed from the place, the date and the hour. Nothing is ever forwarded anywhere.
package com.evdalia.skieye.stub;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.regex.*;

public final class WeatherService {
    private static final String API_HOST = "api.wunderground.com";
    private static final String ICON_BASE = "http://icons.wxug.com/i/c/k/";
    /**
     * Any key of 16 hex digits is accepted without a lookup, whereas the real service checked each
     * key against the ones it had issued and answered keynotfound otherwise.
     */
    private static final Pattern KEY = Pattern.compile("[0-9a-fA-F]{16}");
    private static final Pattern LAT_LON = Pattern.compile("\\s*(-?\\d+(?:\\.\\d+)?)\\s*,\\s*(-?\\d+(?:\\.\\d+)?)\\s*");
    /**
     * Only these three features are answered and any other in the path gives 404, while the real
     * API also served features such as geolookup, astronomy and alerts.
     */
    private static final Set<String> FEATURES = Set.of("conditions", "hourly", "forecast10day");
    private static final Set<String> LOOPBACK = Set.of("127.0.0.1", "localhost", "[::1]");
    private static final String[] DIRS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE",
            "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};
    private static final double MAX_DISTANCE_KM = 100;

    private record Place(String city, String region, String country, double lat, double lon, int elevation) {}

    /** The computed weather of one place at one local whole hour. */
    private record Sky(LocalDateTime time, double temp, double feels, double dew, int humidity, int cloud,
                       int windKph, int windDeg, int pressure, int solar, double snowMm, String condition) {}

    private record Reply(int status, String reason, String type, String body) {}

    /** Already-serialized JSON text, so values can be nested without quoting. */
    private record Json(String text) {}

    private final ServerSocket server;
    private final List<Place> places;
    private final Thread acceptor;

    private WeatherService(ServerSocket server, List<Place> places) {
        this.server = server;
        this.places = places;
        this.acceptor = new Thread(this::acceptLoop, "weather-stub-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public static WeatherService start() throws IOException {
        return start(0);
    }

    private static WeatherService start(int port) throws IOException {
        List<Place> places = loadPlaces();
        return new WeatherService(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()), places);
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException e) {
            // already closed
        }
    }

    public static void main(String[] args) throws Exception {
        WeatherService service = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(service.port());
        service.acceptor.join();
    }

    /**
     * Places come only from the bundled places.txt list, so no location outside it is known here,
     * whereas the real service answered for places worldwide.
     */
    private static List<Place> loadPlaces() throws IOException {
        InputStream in = WeatherService.class.getResourceAsStream("places.txt");
        if (in == null) throw new IOException("places.txt not found next to WeatherService");
        List<Place> places = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] f = line.trim().split("\\|");
                places.add(new Place(f[0], f[1], f[2], Double.parseDouble(f[3]), Double.parseDouble(f[4]),
                        Integer.parseInt(f[5])));
            }
        }
        return places;
    }

    // ---- HTTP ----

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread worker = new Thread(() -> serve(socket), "weather-stub-conn");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                // server closed by stop(), or a failed accept: the loop condition decides
            }
        }
    }

    private void serve(Socket socket) {
        try (socket) {
            socket.setSoTimeout(10_000);
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = in.readLine();
            String host = null;
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Host")) {
                    host = line.substring(colon + 1).trim();
                }
            }
            if (requestLine == null) return;
            Reply reply = route(requestLine, host);
            byte[] body = reply.body().getBytes(StandardCharsets.UTF_8);
            String head = "HTTP/1.1 " + reply.status() + " " + reply.reason() + "\r\nContent-Type: " + reply.type()
                    + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
            OutputStream out = socket.getOutputStream();
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
            out.flush();
        } catch (IOException e) {
            // the client went away; nothing to do
        }
    }

    private Reply route(String requestLine, String hostHeader) {
        String[] parts = requestLine.split(" ");
        if (parts.length != 3) return status(400, "Bad Request");
        if (parts[0].equals("CONNECT")) return status(403, "Forbidden");
        if (!parts[0].equals("GET")) return status(405, "Method Not Allowed");
        String target = parts[1];
        String host, path;
        if (target.regionMatches(true, 0, "http://", 0, 7)) {
            int slash = target.indexOf('/', 7);
            host = target.substring(7, slash < 0 ? target.length() : slash);
            path = slash < 0 ? "/" : target.substring(slash);
        } else if (target.startsWith("/")) {
            // origin-form, sent straight to this server (e.g. curl without a proxy)
            boolean toUs = hostHeader == null || LOOPBACK.contains(hostHeader.replaceFirst(":\\d+$", ""));
            host = toUs ? API_HOST : hostHeader;
            path = target;
        } else {
            return status(400, "Bad Request");
        }
        if (!host.equalsIgnoreCase(API_HOST) && !host.equalsIgnoreCase(API_HOST + ":80")) {
            return status(403, "Forbidden");
        }
        int question = path.indexOf('?');
        return api(question < 0 ? path : path.substring(0, question));
    }

    private static Reply status(int code, String reason) {
        return new Reply(code, reason, "text/plain; charset=UTF-8", reason + "\n");
    }

    private static Reply json(Json body) {
        return new Reply(200, "OK", "application/json; charset=UTF-8", body.text());
    }

    // ---- API ----

    /** Handles {@code /api/<key>/<features>/q/<query>.json}. */
    private Reply api(String path) {
        int q = path.indexOf("/q/", 5);
        if (!path.startsWith("/api/") || q < 0 || !path.endsWith(".json")) return status(404, "Not Found");
        String[] head = path.substring(5, q).split("/");
        String query;
        try {
            query = URLDecoder.decode(path.substring(q + 3, path.length() - 5), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return status(400, "Bad Request");
        }
        List<String> features = List.of(head).subList(1, head.length);
        if (features.isEmpty() || !FEATURES.containsAll(features)) return status(404, "Not Found");
        if (!KEY.matcher(head[0]).matches()) return json(error("keynotfound", "this key does not exist"));
        Place place = find(query);
        if (place == null) return json(error("querynotfound", "No cities match your search query"));

        // The offset is the longitude over 15, rounded to whole hours with no daylight saving,
        // unlike the real service, which used each place's own time zone; a longitude of 7.6 gives
        // 0.51, so +01:00 all year.
        ZoneOffset offset = ZoneOffset.ofHours((int) Math.round(place.lon() / 15));
        LocalDateTime now = LocalDateTime.ofInstant(Instant.now().truncatedTo(ChronoUnit.HOURS), offset);
        List<Object> flags = new ArrayList<>();
        features.forEach(f -> flags.addAll(List.of(f, 1)));
        Json response = obj("version", "0.1", "features", obj(flags.toArray()));
        List<Object> fields = new ArrayList<>(List.of("response", response));
        if (features.contains("conditions")) fields.addAll(List.of("current_observation", observation(place, now)));
        if (features.contains("hourly")) fields.addAll(List.of("hourly_forecast", hourly(place, now)));
        if (features.contains("forecast10day")) fields.addAll(List.of("forecast", forecast(place, now, offset)));
        return json(obj(fields.toArray()));
    }

    private static Json error(String type, String description) {
        return obj("response", obj("version", "0.1", "error", obj("type", type, "description", description)));
    }

    /**
     * Only a 'lat,lon' pair, matched to the nearest listed place within 100 km, or a 'region/city'
     * name is understood; the real API also took forms such as ZIP codes and airport codes, which
     * give querynotfound here.
     */
    private Place find(String query) {
        Matcher m = LAT_LON.matcher(query);
        if (m.matches()) {
            double lat = Double.parseDouble(m.group(1));
            double lon = Double.parseDouble(m.group(2));
            Place best = null;
            double bestKm = MAX_DISTANCE_KM;
            for (Place p : places) {
                double km = distanceKm(lat, lon, p.lat(), p.lon());
                if (km <= bestKm) {
                    best = p;
                    bestKm = km;
                }
            }
            return best;
        }
        String[] parts = query.replace('_', ' ').split("/");
        if (parts.length != 2) return null;
        for (Place p : places) {
            if (p.region().equalsIgnoreCase(parts[0]) && p.city().equalsIgnoreCase(parts[1])) return p;
        }
        return null;
    }

    /** Equirectangular approximation: good enough within the 100 km that matter here. */
    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLon = Math.toRadians(Math.IEEEremainder(lon2 - lon1, 360));
        return 6371 * Math.hypot(Math.toRadians(lat2 - lat1), dLon * Math.cos(Math.toRadians((lat1 + lat2) / 2)));
    }

    /**
     * This observation holds far fewer fields than the real current_observation, which also
     * reported the station, the observation time and the local time.
     */
    private static Json observation(Place p, LocalDateTime now) {
        Sky s = sky(p, now);
        String visibility = s.condition().equals("Fog") ? "0.4" : isWet(s.condition()) ? "3.0"
                : s.humidity() > 90 ? "8.0" : "10.0";
        return obj("display_location", obj("full", p.city() + ", " + p.region(), "city", p.city(),
                        "state", p.region(), "country", p.country(), "elevation", String.valueOf(p.elevation())),
                "weather", s.condition(), "temp_c", fmt1(s.temp()), "relative_humidity", s.humidity() + "%",
                "wind_dir", compass(s.windDeg()), "wind_kph", String.valueOf(s.windKph()),
                "pressure_mb", String.valueOf(s.pressure()), "dewpoint_c", round(s.dew()),
                "feelslike_c", round(s.feels()), "visibility_km", visibility,
                "solarradiation", String.valueOf(s.solar()), "UV", String.valueOf(Math.min(11, s.solar() / 90)),
                "icon", icon(s.condition()), "icon_url", iconUrl(s.condition()));
    }

    private static Json hourly(Place p, LocalDateTime now) {
        List<Json> hours = new ArrayList<>();
        for (int i = 1; i <= 36; i++) {
            Sky s = sky(p, now.plusHours(i));
            LocalDateTime t = s.time();
            hours.add(obj("FCTTIME", obj("hour", String.valueOf(t.getHour()), "civil", civil(t),
                            "weekday_name", weekday(t.toLocalDate()), "mday", String.valueOf(t.getDayOfMonth()),
                            "mon", String.valueOf(t.getMonthValue()), "year", String.valueOf(t.getYear())),
                    "temp", metricEnglish(round(s.temp()), round(fahrenheit(s.temp()))),
                    "dewpoint", metricEnglish(round(s.dew()), round(fahrenheit(s.dew()))),
                    "condition", s.condition(), "icon", icon(s.condition()), "icon_url", iconUrl(s.condition()),
                    "sky", String.valueOf(s.cloud()),
                    "wspd", metricEnglish(String.valueOf(s.windKph()), round(s.windKph() / 1.609)),
                    "wdir", obj("dir", compass(s.windDeg()), "degrees", String.valueOf(s.windDeg())),
                    "humidity", String.valueOf(s.humidity()),
                    "feelslike", metricEnglish(round(s.feels()), round(fahrenheit(s.feels()))),
                    "snow", metricEnglish(fmt1(s.snowMm()), fmt1(s.snowMm() / 25.4))));
        }
        return arr(hours);
    }

    private static Json forecast(Place p, LocalDateTime now, ZoneOffset offset) {
        List<Json> periods = new ArrayList<>();
        List<Json> days = new ArrayList<>();
        for (int d = 0; d < 10; d++) {
            LocalDate date = now.toLocalDate().plusDays(d);
            double high = -999;
            double low = 999;
            for (int h = 0; h < 24; h++) {
                double t = sky(p, date.atTime(h, 0)).temp();
                high = Math.max(high, t);
                low = Math.min(low, t);
            }
            Sky day = sky(p, date.atTime(13, 0));
            Sky night = sky(p, date.atTime(23, 0));
            String name = weekday(date);
            periods.add(period(2 * d, name, day, "High", high));
            periods.add(period(2 * d + 1, name + " Night", night, "Low", low));
            days.add(obj("date", obj("epoch", String.valueOf(date.atTime(19, 0).toEpochSecond(offset)),
                            "day", date.getDayOfMonth(), "month", date.getMonthValue(), "year", date.getYear(),
                            "weekday", name),
                    "period", d + 1, "high", obj("fahrenheit", round(fahrenheit(high)), "celsius", round(high)),
                    "low", obj("fahrenheit", round(fahrenheit(low)), "celsius", round(low)),
                    "conditions", day.condition(), "icon", icon(day.condition()), "icon_url", iconUrl(day.condition()),
                    "pop", pop(day)));
        }
        return obj("txt_forecast", obj("date", civil(now), "forecastday", arr(periods)),
                "simpleforecast", obj("forecastday", arr(days)));
    }

    private static Json period(int index, String title, Sky s, String word, double temp) {
        String english = s.condition() + ". " + word + " " + round(fahrenheit(temp)) + "F. "
                + winds(s, s.windKph() / 1.609, 5, 5, "mph");
        String metric = s.condition() + ". " + word + " " + round(temp) + "C. " + winds(s, s.windKph(), 8, 10, "km/h");
        return obj("period", index, "icon", icon(s.condition()), "icon_url", iconUrl(s.condition()), "title", title,
                "fcttext", english, "fcttext_metric", metric, "pop", String.valueOf(pop(s)));
    }

    private static String winds(Sky s, double speed, int calm, int spread, String unit) {
        int low = 5 * (int) (speed / 5);
        if (speed < calm) return "Winds light and variable.";
        return "Winds " + compass(s.windDeg()) + " at " + low + " to " + (low + spread) + " " + unit + ".";
    }

    // ---- weather model ----

    /** Weather of place {@code p} at the local whole hour {@code t}; deterministic for a given place and hour. */
    private static Sky sky(Place p, LocalDateTime t) {
        // Values come from seeded noise and seasonal and daily cycles, not from measurements,
        // while the real service reported station data and forecast model output.
        long h = t.toEpochSecond(ZoneOffset.UTC) / 3600; // local hours since the epoch: the variation's clock
        int hour = t.getHour();
        double season = Math.cos(2 * Math.PI * (t.getDayOfYear() - 200) / 365.25) * (p.lat() < 0 ? -1 : 1);
        double amplitude = Math.max(1, 0.4 * Math.abs(p.lat()) - 5) * (p.lat() < 0 ? 0.5 : 1); // milder oceanic south
        int cloud = clamp(50 + 65 * vary(p, h, 1, 6), 0, 100);
        double dawn = Math.cos(2 * Math.PI * (hour - 5) / 24); // humidity peaks around dawn
        int humidity = clamp(62 + 0.3 * (cloud - 50) + 25 * vary(p, h, 2, 8) + 8 * dawn, 8, 100);
        double diurnal = 4.5 * (1 - 0.5 * cloud / 100.0) * Math.cos(2 * Math.PI * (hour - 15) / 24);
        double temp = 27 - 0.0072 * p.lat() * p.lat() + amplitude * season - 6.5 * p.elevation() / 1000.0
                + 5 * vary(p, h, 3, 24) + diurnal;
        double dayLength = 0.25 * season * Math.min(1, Math.abs(p.lat()) / 45); // longer summer days further out
        double daylight = Math.cos(2 * Math.PI * (hour - 12.5) / 24) + dayLength;
        String condition = condition(temp, humidity, cloud, daylight > 0);
        int wind = clamp(10 + 12 * vary(p, h, 4, 6) + p.elevation() / 400.0 + (isWet(condition) ? 6 : 0), 0, 90);
        double feels = temp <= 10 && wind > 4.8
                ? 13.12 + 0.6215 * temp - 11.37 * Math.pow(wind, 0.16) + 0.3965 * temp * Math.pow(wind, 0.16) : temp;
        double snow = condition.equals("Snow") ? 0.5 + 0.25 * (cloud - 85) + 0.1 * (humidity - 85) : 0;
        int solar = daylight > 0 ? clamp(760 * daylight * (1 - 0.7 * cloud / 100.0), 0, 1100) : 0;
        int pressure = clamp(1013 + 12 * vary(p, h, 6, 48) - (cloud - 50) / 8.0, 960, 1050);
        int windDeg = Math.floorMod(Math.round(250 + 110 * vary(p, h, 5, 24)), 360);
        return new Sky(t, temp, feels, dewPoint(temp, humidity), humidity, cloud, wind, windDeg, pressure, solar,
                Math.round(snow * 10) / 10.0, condition);
    }

    private static String condition(double temp, int humidity, int cloud, boolean day) {
        if (cloud > 85 && humidity > 85) {
            return temp <= 0 ? "Snow" : temp <= 1.5 ? "Sleet" : temp >= 24 ? "Thunderstorms" : "Rain";
        }
        if (humidity > 97) return "Fog";
        if (cloud > 75 && humidity > 78) return temp <= 0 ? "Chance of Snow" : "Chance of Rain";
        if (cloud > 85) return cloud > 95 ? "Overcast" : "Cloudy";
        if (cloud > 65) return "Mostly Cloudy";
        if (cloud > 35) return "Partly Cloudy";
        if (cloud > 12) return day ? "Mostly Sunny" : "Clear";
        return day ? "Sunny" : "Clear";
    }

    private static boolean isWet(String condition) {
        return Set.of("Snow", "Sleet", "Rain", "Thunderstorms").contains(condition);
    }

    private static int pop(Sky s) {
        return isWet(s.condition()) ? 80 : 10 * clamp(((s.cloud() - 55) * 1.5 + (s.humidity() - 70)) / 10, 0, 6);
    }

    /** Magnus formula. */
    private static double dewPoint(double temp, int humidity) {
        double g = Math.log(humidity / 100.0) + 17.62 * temp / (243.12 + temp);
        return 243.12 * g / (17.62 - g);
    }

    /** Smooth pseudo-variation in [-1, 1], interpolated between knots every {@code span} hours. */
    private static double vary(Place p, long hour, int salt, int span) {
        long knot = Math.floorDiv(hour, span);
        double f = (hour - knot * span) / (double) span;
        f = f * f * (3 - 2 * f);
        return noise(p, knot, salt) * (1 - f) + noise(p, knot + 1, salt) * f;
    }

    private static double noise(Place p, long knot, int salt) {
        long x = (p.city() + "|" + p.region()).hashCode() * 0x9E3779B97F4A7C15L + knot * 0xBF58476D1CE4E5B9L + salt;
        x = (x ^ (x >>> 30)) * 0xBF58476D1CE4E5B9L;
        x = (x ^ (x >>> 27)) * 0x94D049BB133111EBL;
        x ^= x >>> 31;
        return (x >>> 11) / (double) (1L << 52) - 1;
    }

    // ---- formatting ----

    private static String icon(String condition) {
        String name = condition.toLowerCase(Locale.ROOT).replace("chance of ", "chance").replace(" ", "");
        return name.replace("thunderstorms", "tstorms").replace("overcast", "cloudy");
    }

    private static String iconUrl(String condition) {
        return ICON_BASE + icon(condition) + ".gif";
    }

    private static String compass(int degrees) {
        return DIRS[(int) Math.round(degrees / 22.5) % 16];
    }

    private static String civil(LocalDateTime t) {
        int h = t.getHour() % 12 == 0 ? 12 : t.getHour() % 12;
        return h + ":00 " + (t.getHour() < 12 ? "AM" : "PM");
    }

    private static String weekday(LocalDate date) {
        return date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US);
    }

    private static Json metricEnglish(String metric, String english) {
        return obj("english", english, "metric", metric);
    }

    private static double fahrenheit(double celsius) {
        return celsius * 9 / 5 + 32;
    }

    private static String round(double v) {
        return String.valueOf(Math.round(v));
    }
    private static String fmt1(double v) {
        return String.format(Locale.ROOT, "%.1f", Math.round(v * 10) / 10.0 + 0.0);
    }

    private static int clamp(double v, int min, int max) {
        return (int) Math.max(min, Math.min(max, Math.round(v)));
    }

    private static Json obj(Object... keysAndValues) {
        StringJoiner j = new StringJoiner(",", "{", "}");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            j.add(quote(String.valueOf(keysAndValues[i])) + ":" + value(keysAndValues[i + 1]));
        }
        return new Json(j.toString());
    }

    private static Json arr(List<Json> items) {
        StringJoiner j = new StringJoiner(",", "[", "]");
        items.forEach(item -> j.add(item.text()));
        return new Json(j.toString());
    }

    private static String value(Object v) {
        return v instanceof Json json ? json.text() : v instanceof Number ? v.toString() : quote(String.valueOf(v));
    }

    private static String quote(String s) { // our strings never hold control characters
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
