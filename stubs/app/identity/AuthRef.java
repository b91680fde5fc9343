// Stand-in for Firebase Auth's InternalAuthProvider (LiveDataObserver casts it to FirebaseAuth). Library copy only.
package app.identity;

public interface AuthRef {
}
