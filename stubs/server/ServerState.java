// Stand-in for the app's web server: everything it keeps in memory (users, the OTP outbox,
// subscriptions) and its plan catalogue. Callers hold the lock of this object while they use it.
package server;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

final class ServerState {
    /** In-app packs: product id to the number of calls that a pack adds. */
    static final Map<String, Integer> CALL_PACKS = Map.of("calls_50", 50, "calls_200", 200);
    /** Subscriptions: product id to the period that a purchase or renewal covers. */
    static final Map<String, Period> SUBSCRIPTIONS =
            Map.of("unlimited_monthly", Period.parse("P1M"), "unlimited_yearly", Period.parse("P1Y"));

    /** Subscription expiry dates are exchanged as text in this form, in UTC. */
    static final DateTimeFormatter EXPIRY_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final List<User> users = new ArrayList<>();
    final List<String[]> outbox = new ArrayList<>(); // {recipient, otp}
    final Map<String, Subscription> subscriptions = new HashMap<>();
    volatile int failStatus;

    void clear() {
        users.clear();
        outbox.clear();
        subscriptions.clear();
        failStatus = 0;
    }

    User byMobile(String mobile) {
        for (User user : users) {
            if (user.hasMobile(mobile)) {
                return user;
            }
        }
        return null;
    }

    User byEmail(String email) {
        for (User user : users) {
            if (user.hasEmail(email)) {
                return user;
            }
        }
        return null;
    }

    User byUid(String uid) {
        for (User user : users) {
            if (user.uid.equals(uid)) {
                return user;
            }
        }
        return null;
    }

    /** The app sends the mobile number, or the e-mail for accounts signed up by e-mail, as "mobile_number". */
    User byMobileOrEmail(String key) {
        User user = byMobile(key);
        return user != null ? user : byEmail(key);
    }

    /** Adds a user with a new auth id, or the given one when it is not empty. */
    User addUser(String uid) {
        User user = new User(uid.isEmpty() ? UUID.randomUUID().toString().replace("-", "").substring(0, 28) : uid);
        users.add(user);
        return user;
    }

    void sendOtp(String recipient, String otp) {
        outbox.add(new String[] {recipient, otp});
    }

    String lastOtpTo(String recipient) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i)[0].equalsIgnoreCase(recipient)) {
                return outbox.get(i)[1];
            }
        }
        return null;
    }

    /** The expiry that a new subscription to this product gets now. */
    static long expiryFromNow(Period period) {
        return Instant.now().atZone(ZoneOffset.UTC).plus(period).toInstant().toEpochMilli();
    }

    static String formatExpiry(long ms) {
        return EXPIRY_FORMAT.format(Instant.ofEpochMilli(ms).atZone(ZoneOffset.UTC));
    }

    /** Reads an expiry given as epoch milliseconds or as formatted text; -1 if it is neither. */
    static long parseExpiry(String value) {
        if (value.matches("\\d+")) {
            return Long.parseLong(value);
        }
        try {
            return LocalDateTime.parse(value, EXPIRY_FORMAT).toInstant(ZoneOffset.UTC).toEpochMilli();
        } catch (DateTimeParseException e) {
            return -1;
        }
    }

    /** "ct." + base64url (no padding) of the UTF-8 JSON {uid, phone_number, email}. */
    static String customToken(User user) throws JSONException {
        JSONObject claims = new JSONObject();
        claims.put("uid", user.uid);
        claims.put("phone_number", user.mobileNumber);
        claims.put("email", user.email);
        byte[] bytes = claims.toString().getBytes(StandardCharsets.UTF_8);
        return "ct." + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
