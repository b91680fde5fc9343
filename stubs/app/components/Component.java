// Stand-in for androidx.startup's Initializer interface (library copy only; compiles, no behaviour).
package app.components;

import android.content.Context;

import java.util.List;

public interface Component {
    Object create(Context context);

    List dependencies();
}
