// Stand-in for com.google.firebase.auth.FirebaseAuth: signs users in and keeps them in memory (one user per uid).
// f = the current user (getCurrentUser()), b(credential) = signInWithCredential.
// - signInWithCustomToken(token): the token is "ct." + Base64-url (no padding) of {"uid", "phone_number", "email"}, as the
//   web server stand-in mints it; the user with that uid is signed in with that phone number and e-mail.
// - signInWithCredential / b(credential): a Google ID token; its middle part (Base64-url JSON, as in a JWT) must hold
//   "email" (and may hold "sub"). The user with that e-mail gets the "google.com" provider, or a new user is made.
// - signInWithEmailAndPassword: the first sign-in with an e-mail makes the account ("password" provider) with that
//   password; later sign-ins need the same password.
// Any other input fails the Task. Listeners run on the main thread.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import u2.B_2;
import v2.d_2;

public class FirebaseAuth implements app.identity.AuthRef {
    private static FirebaseAuth instance;

    public volatile u2.l_2 f;
    public final List b = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList c = new CopyOnWriteArrayList();

    private final Map<String, d_2> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return f;
    }

    public synchronized Task<FirebaseUser> signInWithCustomToken(String token) {
        JSONObject claims;
        try {
            if (token == null || !token.startsWith("ct.")) {
                throw new IllegalArgumentException("not a custom token");
            }
            claims = decodeJson(token.substring(3));
        } catch (Exception e) {
            return Tasks.forException(new IllegalArgumentException("The custom token format is incorrect", e));
        }
        String uid = claims.optString("uid", "");
        if (uid.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("The custom token has no uid"));
        }
        d_2 old = users.get(uid);
        String phone = claims.optString("phone_number", "");
        String email = claims.optString("email", "");
        if (phone.isEmpty()) {
            phone = old != null ? old.b.phoneNumber : null;
        }
        if (email.isEmpty()) {
            email = old != null ? old.b.e : null;
        }
        return signIn(makeUser(uid, email, phone, old, null));
    }

    public synchronized Task<FirebaseUser> signInWithCredential(AuthCredential credential) {
        JSONObject claims;
        try {
            String[] parts = credential.idToken.split("\\.");
            claims = decodeJson(parts.length == 3 ? parts[1] : parts[0]);
        } catch (Exception e) {
            return Tasks.forException(new IllegalArgumentException("The supplied auth credential is malformed", e));
        }
        String email = claims.optString("email", "");
        if (email.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("The ID token has no e-mail"));
        }
        d_2 old = findByEmail(email);
        String uid = old != null ? old.b.uid : newUid();
        return signIn(makeUser(uid, email, old != null ? old.b.phoneNumber : null, old, credential.providerId));
    }

    public Task<FirebaseUser> b(AuthCredential credential) {
        return signInWithCredential(credential);
    }

    public synchronized Task<FirebaseUser> signInWithEmailAndPassword(String email, String password) {
        // The library throws this at once; this stub returns it in a failed Task.
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("Given String is empty or null"));
        }
        String known = passwords.get(email);
        if (known != null && !known.equals(password)) {
            // The library fails with FirebaseAuthInvalidCredentialsException here.
            return Tasks.forException(new IllegalArgumentException("The password is invalid"));
        }
        // The library fails for an e-mail with no account instead of making one.
        passwords.put(email, password);
        d_2 old = findByEmail(email);
        String uid = old != null ? old.b.uid : newUid();
        return signIn(makeUser(uid, email, old != null ? old.b.phoneNumber : null, old, "password"));
    }

    public void signOut() {
        // Unlike the library, no auth-state listener is told of the sign-out.
        f = null;
    }

    public Task a(boolean forceRefresh) {
        return null;
    }

    private Task<FirebaseUser> signIn(d_2 user) {
        users.put(user.getUid(), user);
        f = user;
        return Tasks.forResult(user);
    }

    private d_2 makeUser(String uid, String email, String phone, d_2 old, String newProvider) {
        B_2 main = new B_2("firebase", uid, email, phone);
        List<B_2> infos = new ArrayList<>();
        infos.add(main);
        if (old != null) {
            for (B_2 info : old.e) {
                if (!"firebase".equals(info.o()) && !info.o().equals(newProvider)) {
                    infos.add(info);
                }
            }
        }
        if (newProvider != null) {
            infos.add(new B_2(newProvider, uid, email, phone));
        }
        return new d_2(main, infos);
    }

    private d_2 findByEmail(String email) {
        for (d_2 user : users.values()) {
            if (email.equalsIgnoreCase(user.b.e)) {
                return user;
            }
        }
        return null;
    }

    private String newUid() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        do {
            sb.setLength(0);
            for (int i = 0; i < 28; i++) {
                sb.append(chars.charAt(random.nextInt(chars.length())));
            }
        } while (users.containsKey(sb.toString()));
        return sb.toString();
    }

    private static JSONObject decodeJson(String base64Url) throws Exception {
        byte[] bytes = Base64.decode(base64Url, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
    }
}
