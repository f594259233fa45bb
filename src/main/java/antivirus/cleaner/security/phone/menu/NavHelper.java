/*
 * Sets the activity's toolbar as its action bar, ties a drawer toggle to it, and routes drawer
 * item taps to new screens. init stores the DrawerLayout that isOpenMenuNav and closeMenuNav later
 * use, so init must run first. It must also run after the content view holding drawer_layout,
 * toolbar and nav_view is set.
 */
package antivirus.cleaner.security.phone.menu;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.lockapp.LockMainActivity;
import antivirus.cleaner.security.phone.view.scan.ScanActivity;

/**
 * The home screen's navigation drawer: its toggle on the toolbar and the entries to the full scan
 * and the app-lock list.
 */
public class NavHelper {
    private DrawerLayout drawerLayout;

    public void init(final AppCompatActivity activity, Bundle savedInstanceState) {
        drawerLayout = activity.findViewById(R.id.drawer_layout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawerLayout, toolbar,
                R.string.open_menu, R.string.close_menu);
        drawerLayout.addDrawerListener(toggle);
        // Matches the toggle icon to the drawer's current open or closed state.
        toggle.syncState();
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(item -> {
            // Any item other than nav_scan opens the lock list.
            Class<?> screen = item.getItemId() == R.id.nav_scan ? ScanActivity.class : LockMainActivity.class;
            activity.startActivity(new Intent(activity, screen));
            closeMenuNav();
            // The drawer closes after the launch, and true marks the tap as handled.
            return true;
        });
    }

    public boolean isOpenMenuNav() {
        return drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    public void closeMenuNav() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }
}
