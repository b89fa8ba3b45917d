/*
 * Stand-in for Firebase Auth's FirebaseAuth (the library is not served here). Accounts live in the
 * accounts section of the database stand-in's LocalStore: uid -> {email, salt, passwordHash}, and
 * the signed-in uid under "$current", so the signed-in user outlasts a restart when the store has a file.
 * Tasks complete on the main thread.
 */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.LocalStore;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

public class FirebaseAuth {

    private static final String CURRENT = "$current";
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final SecureRandom RANDOM = new SecureRandom();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        synchronized (LocalStore.class) {
            Object uid = LocalStore.accounts().get(CURRENT);
            Map<String, Object> account = uid == null ? null : account((String) uid);
            return account == null ? null : new FirebaseUser((String) uid, (String) account.get("email"));
        }
    }

    public void signOut() {
        synchronized (LocalStore.class) {
            if (LocalStore.accounts().remove(CURRENT) != null) {
                LocalStore.save();
            }
        }
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        // This stub only checks that the e-mail is well formed and has an account, failing with
        // the same errors as sign-in, and sends no reset e-mail, unlike Firebase, which mails a
        // reset link.
        return run(() -> {
            findByEmail(email);
            return null;
        });
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return run(() -> {
            checkEmail(email);
            if (password == null || password.length() < 6) {
                throw new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
                        "The given password is invalid. [ Password should be at least 6 characters ]");
            }
            if (uidOf(email) != null) {
                throw new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                        "The email address is already in use by another account.");
            }
            String uid = newAccount(email);
            String salt = randomHex(16);
            account(uid).put("salt", salt);
            account(uid).put("passwordHash", hash(salt, password));
            return signIn(uid);
        });
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return run(() -> {
            String uid = findByEmail(email);
            Map<String, Object> account = account(uid);
            Object salt = account.get("salt");
            if (salt == null || !hash((String) salt, password).equals(account.get("passwordHash"))) {
                throw new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                        "The password is invalid or the user does not have a password.");
            }
            return signIn(uid);
        });
    }

    /**
     * Signs in the account of the e-mail the credential's Google id token (a JWT) carries in its payload,
     * creating the account on first use. The token's signature is not checked.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return run(() -> {
            // The token's expiry and audience are not read either, so any token whose payload
            // names an e-mail signs in here, whereas Firebase verifies the token before accepting
            // it.
            String email = emailOf(credential.idToken);
            if (email == null) {
                throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                        "The supplied auth credential is malformed or has expired.");
            }
            String uid = uidOf(email);
            return signIn(uid != null ? uid : newAccount(email));
        });
    }

    private static String emailOf(String idToken) {
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        if (parts.length < 2) {
            return null;
        }
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            String email = new JSONObject(new String(payload, StandardCharsets.UTF_8)).optString("email", "");
            return email.isEmpty() ? null : email;
        } catch (Exception e) {
            return null;
        }
    }

    private static <T> Task<T> run(Callable<T> work) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                T result;
                synchronized (LocalStore.class) {
                    result = work.call();
                }
                source.setResult(result);
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    private static void checkEmail(String email) throws FirebaseAuthException {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        }
    }

    private static String findByEmail(String email) throws FirebaseAuthException {
        checkEmail(email);
        String uid = uidOf(email);
        if (uid == null) {
            throw new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted.");
        }
        return uid;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> account(String uid) {
        Object account = LocalStore.accounts().get(uid);
        return account instanceof Map ? (Map<String, Object>) account : null;
    }

    private static String uidOf(String email) {
        for (String uid : LocalStore.accounts().keySet()) {
            Map<String, Object> account = account(uid);
            if (account != null && email.equalsIgnoreCase((String) account.get("email"))) {
                return uid;
            }
        }
        return null;
    }

    private static String newAccount(String email) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder uid = new StringBuilder();
        while (uid.length() < 28) {
            uid.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("email", email.toLowerCase(Locale.ROOT));
        LocalStore.accounts().put(uid.toString(), account);
        return uid.toString();
    }

    private static AuthResult signIn(String uid) {
        LocalStore.accounts().put(CURRENT, uid);
        LocalStore.save();
        return new AuthResult(new FirebaseUser(uid, (String) account(uid).get("email")));
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    private static String hash(String salt, String password) throws Exception {
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        sha.update(salt.getBytes(StandardCharsets.UTF_8));
        return hex(sha.digest(password.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
