// Stand-in for com.google.android.recaptcha.RecaptchaTasksClient (library copy only).
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    Task executeTask(RecaptchaAction action);
}
