/*
 * Sets up the lock screen from activity_lock_main. The toolbar becomes the action bar with an up
 * arrow, a two-page pager feeds the tabs, and the on/off switch reflects and writes the lock flag
 * stored in SharedVariables.
 */
package antivirus.cleaner.security.phone.lockapp;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import antivirus.cleaner.security.phone.BaseActivity2;
import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.data.SharedVariables;
import antivirus.cleaner.security.phone.databinding.ActivityLockMainBinding;
import antivirus.cleaner.security.phone.lockapp.view.FragmentAllApp;
import antivirus.cleaner.security.phone.lockapp.view.FragmentLockedApp;

/**
 * App-lock list: tabs with all apps and the locked ones, and the switch that turns the lock on.
 */
public class LockMainActivity extends BaseActivity2 {
    private ActivityLockMainBinding binding;
    private SharedVariables sharedVariables;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_main);
        // Created directly rather than taken from the Dagger graph, so this screen holds its own
        // instance.
        sharedVariables = new SharedVariables(this);
        setSupportActionBar(binding.toolbar);
        // Non-null here because setSupportActionBar has just been called with the toolbar.
        getSupportActionBar().setTitle(R.string.app_lock);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // getCount is 2, so position 0 yields the all-apps list and position 1 the locked
                // list; a new fragment is built whenever the adapter asks for one.
                return position == 0 ? new FragmentAllApp() : new FragmentLockedApp();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.lock_tab_all : R.string.lock_tab_locked);
            }
        });
        binding.tabs.setupWithViewPager(binding.viewpager);

        // The stored value is applied before the listener is attached, so restoring it does not
        // write it straight back.
        binding.swOnOffLock.setChecked(sharedVariables.isEnableLock());
        binding.swOnOffLock.setOnCheckedChangeListener((buttonView, isChecked) -> sharedVariables.putIsEnableLock(isChecked));
    }
}
