// Stand-in for Firebase Auth's reCAPTCHA-not-enabled exception (library copy only).
package auth;

public class RecaptchaNotEnabledException extends Exception {
}
