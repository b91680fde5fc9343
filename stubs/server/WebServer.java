// Stand-in for the app's web server (strings base_url, api_webhook, replitAppUrl): a small HTTP server
// on localhost, port = system property "clikdial.port" (default 8765), that keeps users, push tokens,
// device info, the OTPs it sent (an outbox, as no mail or SMS host is here), plans and subscriptions in
// memory and answers every endpoint from that state. The tests and the start run it in-process.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebServer {
    private static WebServer instance;

    private final ServerState state = new ServerState();

    private WebServer() {
    }

    /** Starts the server once; later calls return the running one. */
    public static synchronized WebServer start() {
        if (instance == null) {
            int port = Integer.getInteger("clikdial.port", 8765);
            HttpServer http;
            try {
                http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (IOException e) {
                throw new IllegalStateException("The web server stand-in cannot listen on port " + port, e);
            }
            WebServer server = new WebServer();
            http.createContext("/", new BaseUrlHandler(server.state));
            http.createContext("/webhook/", new WebhookHandler(server.state));
            http.createContext("/replit/", new ReplitHandler(server.state));
            http.setExecutor(Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task, "clikdial-web-server");
                thread.setDaemon(true);
                return thread;
            }));
            http.start();
            instance = server;
        }
        return instance;
    }

    /** The running server, or null before start(). */
    public static synchronized WebServer get() {
        return instance;
    }

    /** Forgets every user, OTP, plan and subscription, and stops failing. */
    public void reset() {
        synchronized (state) {
            state.clear();
        }
    }

    /** The OTP last sent to this mobile number or e-mail, or null. */
    public String lastOtpTo(String recipient) {
        synchronized (state) {
            return state.lastOtpTo(recipient);
        }
    }

    /** A copy of the user with this mobile number or e-mail (with its "custom_token"), or null. */
    public JSONObject user(String mobileOrEmail) {
        synchronized (state) {
            User user = state.byMobileOrEmail(mobileOrEmail);
            return user == null ? null : copy(user);
        }
    }

    /** While httpStatus is not 0, every endpoint answers that status with an error body. */
    public void failWith(int httpStatus) {
        state.failStatus = httpStatus;
    }

    /**
     * Seeds a user with a new auth id (mobile number or e-mail may be ""), as register.php or
     * email_otp_signup.php would make it; an existing one is returned as it is. Returns its copy.
     */
    public JSONObject addUser(String mobileNumber, String email) {
        synchronized (state) {
            User user = mobileNumber.isEmpty() ? null : state.byMobile(mobileNumber);
            if (user == null && !email.isEmpty()) {
                user = state.byEmail(email);
            }
            if (user == null) {
                user = state.addUser("");
                user.mobileNumber = mobileNumber;
                user.email = email;
                user.registrationComplete = !mobileNumber.isEmpty();
            }
            return copy(user);
        }
    }

    /** Gives the user with this mobile number or e-mail a plan, as getPlanData.php answers it. */
    public void setPlan(String mobileOrEmail, int callsRemaining, String currentPlan, String planType, long expiryMs,
            String planStatus) {
        synchronized (state) {
            User user = state.byMobileOrEmail(mobileOrEmail);
            if (user == null) {
                throw new IllegalArgumentException("No user " + mobileOrEmail);
            }
            user.setPlan(callsRemaining, currentPlan, planType, expiryMs, planStatus);
        }
    }

    /** Sets what Play reports for a purchase token (getSubscriptionStatus.php), e.g. a cancelled renewal. */
    public void setSubscription(String purchaseToken, String subscriptionId, long expiryMs, boolean autoRenewing,
            String cancelReason) {
        synchronized (state) {
            Subscription subscription = state.subscriptions.get(purchaseToken);
            if (subscription == null) {
                subscription = new Subscription(purchaseToken, subscriptionId, expiryMs);
                state.subscriptions.put(purchaseToken, subscription);
            }
            subscription.subscriptionId = subscriptionId;
            subscription.expiryMs = expiryMs;
            subscription.autoRenewing = autoRenewing;
            subscription.cancelReason = cancelReason;
        }
    }

    private static JSONObject copy(User user) {
        try {
            return user.toJson();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
