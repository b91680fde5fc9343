/*
 * Performs blocking JSON GET and POST calls through one shared OkHttp client, built once in the
 * static block. Each call builds a Request and runs it on the calling thread through a RealCall. A
 * successful response with a body is parsed into a JSONObject, and the response is closed in a
 * finally block. Any other status becomes an Exception carrying the code. getJson rethrows
 * failures unchecked through sneakyThrow, while postJson declares them.
 */
package app.billing;

import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RealCall;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class BillingHttpClient {

    /**
     * Shared by both request methods, so every call reuses the same connection pool and 30-second
     * connect, read and write limits. It is assigned only in the static block.
     */
    public static final OkHttpClient httpClient;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        builder.connectTimeout(30, timeUnit);
        builder.readTimeout(30, timeUnit);
        builder.writeTimeout(30, timeUnit);
        httpClient = builder.build();
    }

    public static JSONObject getJson(String urlString) {
        Request.Builder builder = new Request.Builder();
        builder.url(urlString);
        builder.method("GET", null);
        Request request = builder.build();

        Response response;
        try {
            // The false argument marks a regular HTTP call rather than a WebSocket. execute blocks
            // until the response arrives, so callers should run this off the Android main thread.
            response = new RealCall(httpClient, request, false).execute(); // Execute synchronously
            try {
                // Only a 2xx status with a body is parsed. A body that is not valid JSON makes the
                // JSONObject constructor throw, which also reaches the catch below.
                if (response.isSuccessful() && response.body() != null) {
                    String responseBody = response.body().string();
                    return new JSONObject(responseBody);
                } else {
                    throw new Exception("GET request failed with response code: " + response.code());
                }
            } finally {
                response.close();
            }
        } catch (Throwable th) {
            // The original throwable is rethrown unchanged, so callers see the real IOException or
            // JSONException even though getJson declares no checked exception.
            throw sneakyThrow(th);
        }
    }

    public static JSONObject postJson(String urlString, JSONObject requestJson) throws Exception {
        String jsonString = requestJson.toString();

        // Create a RequestBody from the JSON string
        MediaType.Companion.getClass();
        // This type already names utf-8, so declaredCharset below is non-null and the else branch
        // keeps UTF-8 for encoding.
        MediaType mediaType = MediaType.get("application/json; charset=utf-8");

        RequestBody.Companion.getClass();
        Intrinsics.checkNotNullParameter(jsonString, "<this>");
        Charset charset = Charsets.UTF_8;
        Charset declaredCharset = mediaType.charset(null);
        if (declaredCharset == null) {
            String typeWithCharset = mediaType + "; charset=utf-8";
            Intrinsics.checkNotNullParameter(typeWithCharset, "<this>");
            MediaType parsed = null;
            try {
                parsed = MediaType.get(typeWithCharset);
            } catch (IllegalArgumentException unused) {
            }
            mediaType = parsed;
        } else {
            charset = declaredCharset;
        }

        byte[] bytes = jsonString.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        long byteCount = bytes.length;
        long arrayLength = bytes.length;
        long offset = 0;
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        // With offset 0 and byteCount equal to the array length, for example 0 and 12 for a
        // 12-byte body, every clause is false and nothing is thrown.
        if ((offset | byteCount) < 0 || offset > arrayLength || arrayLength - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException();
        }
        RequestBody requestBody = RequestBody.create(bytes, mediaType);

        // Create a Request object with the RequestBody and other parameters
        Request.Builder builder = new Request.Builder();
        builder.url(urlString);
        builder.method("POST", requestBody);
        Request request = builder.build();

        // Execute the request and get the response
        Response response = new RealCall(httpClient, request, false).execute(); // Execute synchronously

        try {
            if (response.isSuccessful() && response.body() != null) {
                String responseBody = response.body().string();
                return new JSONObject(responseBody);
            } else {
                throw new Exception("POST request failed with response code: " + response.code());
            }
        } finally {
            response.close();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so a checked Throwable escapes without a throws
        // clause. The RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
