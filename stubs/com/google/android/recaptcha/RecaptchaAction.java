// Stand-in for com.google.android.recaptcha.RecaptchaAction (library copy only).
package com.google.android.recaptcha;

public class RecaptchaAction {
}
