// Stand-in for an R8-merged success/failure listener of Firebase Database's token fetch. Library copy only.
package app.auth;

import app.session.TokenCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class TokenListener implements OnSuccessListener, OnFailureListener {
    public TokenListener(TokenCallback callback, int kind) {
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Exception e) {
    }
}
