/*
 * Tests the app-lock screen against three fake launcher apps. The helpers find each tab fragment,
 * lay out its list, read or tick rows by app name, and fire the pull-to-refresh listener. The
 * tests check that ticks move between the all-apps and locked tabs and that both tabs write to one
 * stored lock list. That list and the lock switch must survive a new activity instance, the list
 * must hold each package once, and the secret question must be read through SecretConfig.
 */
package antivirus.cleaner.security.phone.lockapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.data.SharedVariables;
import antivirus.cleaner.security.phone.lockapp.view.FragmentAllApp;
import antivirus.cleaner.security.phone.lockapp.view.FragmentLockedApp;
import antivirus.cleaner.security.phone.lockapp.view.SecretConfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LockMainActivityTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Each name becomes package com.example.<lowercase name>, shown under the label set in
        // nonLocalizedLabel.
        for (String name : new String[]{"Alpha", "Bravo", "Charlie"}) {
            String pkg = "com.example." + name.toLowerCase();
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            info.applicationInfo.nonLocalizedLabel = name;
            shadowOf(context.getPackageManager()).installPackage(info);
            // A launcher activity with a MAIN/LAUNCHER filter is added, so a query for launchable
            // activities also finds each fake package.
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, filter);
        }
    }

    /**
     * Returns the first fragment of the given type among the manager's current fragments, and
     * fails the test if there is none.
     */
    private static <T extends Fragment> T fragment(LockMainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static RecyclerView list(Fragment fragment) {
        RecyclerView recycler = fragment.getView().findViewById(R.id.recycler);
        // A RecyclerView has no child rows until it is measured and laid out. A raw 1080 carries
        // no mode bits, so it is an UNSPECIFIED spec of that size, and the layout box of 1080 by
        // 1920 is large enough for all three rows to be bound.
        recycler.measure(1080, 1920);
        recycler.layout(0, 0, 1080, 1920);
        return recycler;
    }

    /** Names shown in the list, and the ticked ones when ticked is true. */
    private static List<String> rows(Fragment fragment, boolean ticked) {
        RecyclerView recycler = list(fragment);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // Every row is expected to have a check box; with ticked false all names are taken.
            CheckBox box = recycler.getChildAt(i).findViewById(R.id.check_box);
            if (!ticked || box.isChecked()) {
                names.add(((TextView) recycler.getChildAt(i).findViewById(R.id.tv_app_name)).getText().toString());
            }
        }
        // Sorting in natural order keeps the assertions independent of the row order the fragment
        // uses.
        names.sort(null);
        return names;
    }

    private static void tap(Fragment fragment, String name) {
        RecyclerView recycler = list(fragment);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (((TextView) recycler.getChildAt(i).findViewById(R.id.tv_app_name)).getText().toString().equals(name)) {
                // performClick toggles the box and runs its listener, as a real tap would; only
                // the first row with that name is tapped.
                recycler.getChildAt(i).findViewById(R.id.check_box).performClick();
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /** What a pull on the list ends in: the layout's refresh listener runs. */
    private static void pull(Fragment fragment) throws Exception {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) fragment.getView();
        // The refresh listener sits in a private field with no getter, so it is read by reflection
        // and called directly, without drawing a swipe.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        // Idling the main looper runs any work the listener posted; afterwards the spinner must
        // have stopped.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(layout.isRefreshing());
    }

    @Test
    public void ticksShowInLockedTabAndSurviveRestart() throws Exception {
        ActivityController<LockMainActivity> controller = Robolectric.buildActivity(LockMainActivity.class).setup();
        LockMainActivity activity = controller.get();
        assertEquals(2, ((android.support.design.widget.TabLayout) activity.findViewById(R.id.tabs)).getTabCount());
        FragmentAllApp all = fragment(activity, FragmentAllApp.class);
        FragmentLockedApp locked = fragment(activity, FragmentLockedApp.class);
        // The lock list starts empty, so all three apps are listed and none is ticked.
        assertEquals(Arrays.asList("Alpha", "Bravo", "Charlie"), rows(all, false));
        assertTrue(rows(all, true).isEmpty());

        tap(all, "Alpha");
        tap(all, "Charlie");
        // The locked tab is checked only after its own refresh, so the two ticks need not reach it
        // sooner.
        pull(locked);
        assertEquals(Arrays.asList("Alpha", "Charlie"), rows(locked, false));

        // Unticking in the locked tab removes Alpha there, and the all tab, once refreshed, shows
        // only Charlie ticked.
        tap(locked, "Alpha");
        pull(locked);
        assertEquals(Arrays.asList("Charlie"), rows(locked, false));
        pull(all);
        assertEquals(Arrays.asList("Charlie"), rows(all, true));

        Switch lockSwitch = activity.findViewById(R.id.sw_on_off_lock);
        // The switch starts off. After one click the activity is torn down, and a fresh instance
        // must show the switch on and the same single lock in both tabs.
        assertFalse(lockSwitch.isChecked());
        lockSwitch.performClick();
        controller.pause().stop().destroy();

        activity = Robolectric.buildActivity(LockMainActivity.class).setup().get();
        assertTrue(((Switch) activity.findViewById(R.id.sw_on_off_lock)).isChecked());
        assertEquals(Arrays.asList("Charlie"), rows(fragment(activity, FragmentAllApp.class), true));
        assertEquals(Arrays.asList("Charlie"), rows(fragment(activity, FragmentLockedApp.class), false));
    }

    @Test
    public void aToggleInOneTabKeepsTheChangesOfTheOther() {
        // Alpha is stored as locked before the activity starts, so both tabs begin from that list.
        new SharedVariables(context).putListAppActive(new ArrayList<>(Arrays.asList("com.example.alpha")));
        LockMainActivity activity = Robolectric.buildActivity(LockMainActivity.class).setup().get();
        FragmentAllApp all = fragment(activity, FragmentAllApp.class);
        FragmentLockedApp locked = fragment(activity, FragmentLockedApp.class);

        tap(all, "Bravo");
        tap(locked, "Alpha");
        // No pull here: after Alpha is unticked, the locked tab must already list Bravo, which was
        // ticked in the other tab.
        assertEquals(Arrays.asList("Bravo"), rows(locked, false));
        tap(all, "Charlie");
        List<String> stored = new SharedVariables(context).getListAppActive();
        stored.sort(null);
        // Alpha must stay out. A tab writing back an old copy of the list would bring it back
        // after the Charlie tap.
        assertEquals(Arrays.asList("com.example.bravo", "com.example.charlie"), stored);
    }

    @Test
    public void lockListKeepsEachAppOnce() {
        LockMainActivity activity = Robolectric.buildActivity(LockMainActivity.class).setup().get();
        FragmentAllApp all = fragment(activity, FragmentAllApp.class);
        // Ticking the same package twice must store it once, and unticking twice must leave the
        // list empty rather than fail.
        all.OnChecked("com.example.alpha", true);
        all.OnChecked("com.example.alpha", true);
        assertEquals(Arrays.asList("com.example.alpha"), new SharedVariables(context).getListAppActive());
        all.OnChecked("com.example.alpha", false);
        all.OnChecked("com.example.alpha", false);
        assertTrue(new SharedVariables(context).getListAppActive().isEmpty());

        SharedVariables shared = new SharedVariables(context);
        // A list stored with a duplicate comes back with each entry once; sorting means only the
        // contents are compared, not the order.
        shared.putListAppActive(new ArrayList<>(Arrays.asList("a", "b", "a")));
        List<String> stored = shared.getListAppActive();
        stored.sort(null);
        assertEquals(Arrays.asList("a", "b"), stored);
    }

    @Test
    public void secretQuestionIsReadThroughSecretConfig() {
        SharedVariables shared = new SharedVariables(context);
        // No question has been chosen, so null is expected.
        assertNull(shared.getSecretQuestionString());
        shared.setSecretQuestionString(1);
        // The argument is an index into SECRETQUESTIONIDS, and reading gives the string resource
        // at that index.
        assertEquals(context.getString(SecretConfig.SECRETQUESTIONIDS[1]), shared.getSecretQuestionString());
    }
}
