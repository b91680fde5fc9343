// Stand-in for the app's web server: the HTTP plumbing shared by its endpoint groups. It reads the
// GET query and the form or JSON body into one JSONObject, answers with JSON in UTF-8, and answers
// every request with the configured status while the server is told to fail.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

abstract class EndpointHandler implements HttpHandler {
    final ServerState state;
    private final String prefix;

    EndpointHandler(ServerState state, String prefix) {
        this.state = state;
        this.prefix = prefix;
    }

    /** The HTTP method of the endpoint `name` (the path after the group's prefix); null if there is no such endpoint. */
    abstract String methodOf(String name);

    /** Answers the endpoint `name` with the request's fields; called under the state's lock. */
    abstract Reply answer(String name, JSONObject in) throws JSONException;

    @Override
    public final void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            int failStatus = state.failStatus;
            if (failStatus != 0) {
                reply = new Reply(failStatus, failure("Server error"));
            } else {
                String name = exchange.getRequestURI().getPath().substring(prefix.length()).replaceFirst("^/+", "");
                String method = methodOf(name);
                JSONObject in = readParams(exchange);
                if (method == null) {
                    reply = new Reply(404, failure("No endpoint " + name));
                } else if (!method.equals(exchange.getRequestMethod())) {
                    reply = new Reply(405, failure(exchange.getRequestMethod() + " is not allowed; use " + method));
                } else if (in == null) {
                    reply = bad("The request body is not valid JSON");
                } else {
                    synchronized (state) {
                        reply = answer(name, in);
                    }
                }
            }
        } catch (Exception e) {
            reply = new Reply(500, simpleFailure("Server error: " + e));
        }
        byte[] bytes = reply.body().toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status(), bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The query's fields, then the body's (JSON or form-urlencoded); null if a JSON body is malformed. */
    private static JSONObject readParams(HttpExchange exchange) throws IOException, JSONException {
        JSONObject in = new JSONObject();
        putForm(in, exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.startsWith("{") || (type != null && type.contains("json") && !body.isEmpty())) {
            JSONObject json;
            try {
                json = new JSONObject(body);
            } catch (JSONException e) {
                return null;
            }
            for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                in.put(key, json.get(key));
            }
        } else {
            putForm(in, body);
        }
        return in;
    }

    private static void putForm(JSONObject in, String form) throws JSONException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            in.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** A field as trimmed text; "" when it is absent or null. */
    static String text(JSONObject in, String key) {
        Object value = in.opt(key);
        return value == null || value == JSONObject.NULL ? "" : String.valueOf(value).trim();
    }

    static JSONObject success() throws JSONException {
        return new JSONObject().put("status", "success");
    }

    /** {"status":"failed"} with the reason under "message" and "error" (the app reads either). */
    static JSONObject failure(String message) throws JSONException {
        return new JSONObject().put("status", "failed").put("message", message).put("error", message);
    }

    static Reply ok(JSONObject body) {
        return new Reply(200, body);
    }

    /** A refusal that the request itself is fine for: HTTP 200 with status "failed". */
    static Reply failed(String message) throws JSONException {
        return new Reply(200, failure(message));
    }

    /** A malformed request (missing field, unknown product): HTTP 400 with status "failed". */
    static Reply bad(String message) throws JSONException {
        return new Reply(400, failure(message));
    }

    static Reply missing(String field) throws JSONException {
        return bad(field + " is required");
    }

    /** A failure body built without checked exceptions, for the last-resort 500. */
    private static JSONObject simpleFailure(String message) {
        try {
            return failure(message);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
