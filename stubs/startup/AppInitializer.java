package startup;

import android.app.Application;

/**
 * Stand-in for the library start-up initializer that MyApplication calls first: the libraries it would start have
 * stand-ins that need no initialization.
 */
public final class AppInitializer {
    public static void init(Application application) {
    }
}
