// Stand-in for com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener (R8 name
// Z1.c_2): told which menu item of a NavigationView was tapped.
package Z1;

import android.view.MenuItem;

public interface c_2 {
    boolean onNavigationItemSelected(MenuItem item);
}
