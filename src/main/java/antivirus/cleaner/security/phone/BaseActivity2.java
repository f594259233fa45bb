/*
 * Base activity that gives screens custom fonts, lifecycle flags, system bar styling and a family
 * of jump methods that start other activities. System bar setup clears translucency, lays content
 * under the bars and applies dark-icon hooks for MIUI and Flyme, which are detected from
 * build.prop and by reflection. Jumps pass data through ParameterCache, keyed by the target class
 * name. A jump that wants a reply also stores needResponse and responseClassName there and keeps
 * the listener, which the next onResume calls once with the cached response. The target reads its
 * data with getParameter and replies with setResponse.
 */
package antivirus.cleaner.security.phone;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.SharedElementCallback;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import antivirus.cleaner.security.phone.model.JumpParameter;
import antivirus.cleaner.security.phone.utils.ParameterCache;
import antivirus.cleaner.security.phone.utils.callback.OnJumpResponseListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity2 extends AppCompatActivity {


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping happens before onCreate inflates any view, so Calligraphy can apply the default
        // font set up in the application.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
    /**
     * Private and only read by setTranslucentStatus, where they choose light or dark bar icons and
     * the navigation bar colour.
     */
    private boolean darkStatusBarThemeValue = false;
    private boolean darkNavigationBarThemeValue = false;
    private int navigationBarBackgroundColorValue = Color.BLACK;

    @Override
    protected void onCreate(@Nullable Bundle args) {
        super.onCreate(args);
        // Stays true until onDestroy sets it back to false.
        isAlive = true;
    }

    /**
     * The vendor hooks run first and set the dark-icon flag only. From M on, the translucent flags
     * are cleared and layout flags put content under both bars, so the on argument has no effect
     * there. On KitKat through Lollipop MR1, on only sets or clears the translucent status flag.
     */
    protected void setTranslucentStatus(boolean on) {
        if (isMIUI()) {
            setStatusBarDarkModeInMIUI(darkStatusBarThemeValue, this);
        }
        if (isFlyme()) {
            setStatusBarDarkIconInFlyme(getWindow(), darkStatusBarThemeValue);
        }
        Window win = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            if (darkStatusBarThemeValue) {
                if (darkNavigationBarThemeValue) {
                    win.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                } else {
                    win.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            } else {
                if (darkNavigationBarThemeValue) {
                    win.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                } else {
                    win.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            }
            // setStatusBarColor takes effect only while this flag is set and translucent status is
            // cleared, which is why clearFlags runs first.
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            win.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // For example, on KitKat with on false the translucent status bit is masked out of the
            // existing window flags and every other flag is left as it was.
            if (on) {
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            win.setAttributes(winParams);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            win.setNavigationBarColor(navigationBarBackgroundColorValue);
        }
    }

    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";

    /**
     * Reads the dark-mode bit by reflection and calls setExtraFlags(value, mask) with that bit as
     * the mask, so only that bit changes. Passing 0 clears it. On devices without the MIUI class
     * the lookup throws and the trace is only printed.
     */
    private void setStatusBarDarkModeInMIUI(boolean darkmode, Activity activity) {
        final Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag;
            Class layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParamsClass);
            Method setExtraFlagsMethod = clazz.getMethod("setExtraFlags", int.class, int.class);
            setExtraFlagsMethod.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the hidden constant and the meizuFlags field of the window attributes by reflection,
     * sets or clears the bit and writes the attributes back. It returns true only when every step
     * succeeds, and false for a null window. setTranslucentStatus ignores the result.
     */
    private boolean setStatusBarDarkIconInFlyme(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
                Log.e("MeiZu", "setStatusBarDarkIcon: failed");
            }
        }
        return result;
    }

    /**
     * Loads build.prop from the system root directory into a Properties table each time
     * newInstance is called; the other methods only delegate to that table.
     */
    public static class BuildProperties {

        private final Properties properties;

        private BuildProperties() throws IOException {
            properties = new Properties();
            // Throws IOException when the file cannot be opened or read, and isMIUI maps that to
            // false.
            properties.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
        }

        public boolean containsKey(final Object key) {
            return properties.containsKey(key);
        }

        public boolean containsValue(final Object value) {
            return properties.containsValue(value);
        }

        public Set<Map.Entry<Object, Object>> entrySet() {
            return properties.entrySet();
        }

        public String getProperty(final String name) {
            return properties.getProperty(name);
        }

        public String getProperty(final String name, final String defaultValue) {
            return properties.getProperty(name, defaultValue);
        }

        public boolean isEmpty() {
            return properties.isEmpty();
        }

        public Enumeration<Object> keys() {
            return properties.keys();
        }

        public Set<Object> keySet() {
            return properties.keySet();
        }

        public int size() {
            return properties.size();
        }

        public Collection<Object> values() {
            return properties.values();
        }

        public static BuildProperties newInstance() throws IOException {
            return new BuildProperties();
        }
    }

    /**
     * True when build.prop contains any one of the three MIUI keys. The file is read again on
     * every call, including each call to setTranslucentStatus.
     */
    public static boolean isMIUI() {
        try {
            final BuildProperties prop = BuildProperties.newInstance();
            return prop.getProperty(KEY_MIUI_VERSION_CODE, null) != null
                    || prop.getProperty(KEY_MIUI_VERSION_NAME, null) != null
                    || prop.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) != null;
        } catch (final IOException e) {
            return false;
        }
    }

    /**
     * getMethod throws when Build has no public hasSmartBar method and never returns null, so this
     * is true only when that method exists.
     */
    public static boolean isFlyme() {
        try {
            final Method method = Build.class.getMethod("hasSmartBar");
            return method != null;
        } catch (final Exception e) {
            return false;
        }
    }
    /**
     * The same object as this; the jump methods build intents and transitions from it.
     */
    public BaseActivity2 me = this;
    /**
     * True between onResume and onPause.
     */
    public boolean isActive = false;
    public boolean isAlive = false;

    /**
     * Returns false instead of throwing when startActivity fails, for example when the target
     * activity is not declared.
     */
    public boolean jump(Class<?> cls) {
        try {
            startActivity(new Intent(me, cls));
            return true;
        } catch (Exception e) {
            if (AntivirusApplication.DEBUGMODE) e.printStackTrace();
            return false;
        }
    }

    /**
     * The parameter is cached under the target's class name before starting; a null parameter
     * caches nothing.
     */
    public boolean jump(Class<?> cls, JumpParameter param) {
        try {
            if (param != null) {
                ParameterCache.getInstance().set(cls.getName(), param);
            }
            startActivity(new Intent(me, cls));
            return true;
        } catch (Exception e) {
            if (AntivirusApplication.DEBUGMODE) e.printStackTrace();
            return false;
        }
    }

    /**
     * 请不要在此方法中放置重量级代码，因为responseListener可能泄露
     *
     * @return 跳转成功与否
     */
    public boolean jump(Class<?> cls, OnJumpResponseListener onResponseListener) {
        // Passes a null parameter, so a fresh JumpParameter carries the response markers.
        return jump(cls, null, onResponseListener);
    }

    /**
     * Held until the next onResume of this activity, which calls it once and then sets it to null.
     */
    public OnJumpResponseListener onResponseListener;

    /**
     * 请不要在此方法中放置重量级代码，因为responseListener可能泄露
     *
     * @return 跳转成功与否
     */
    public boolean jump(Class<?> cls, JumpParameter param, OnJumpResponseListener onResponseListener) {
        // startActivity runs first, so if it throws, nothing is cached and the listener is left
        // unchanged. The target starts asynchronously, so the entries set below are in place
        // before it reads them.
        try {
            startActivity(new Intent(me, cls));
            // Drops any response cached under this activity's name, so the coming onResume does
            // not deliver one left by an earlier jump.
            ParameterCache.getInstance().cleanResponse(me.getClass().getName());
            if (param == null) param = new JumpParameter();
            // Stores the target's parameter under the target's class name, marked with
            // needResponse true and this class's name as responseClassName, which the target's
            // setResponse uses as the reply address.
            ParameterCache.getInstance().set(cls.getName(), param.put("needResponse", true).put("responseClassName", me.getClass().getName()));
            this.onResponseListener = onResponseListener;
            return true;
        } catch (Exception e) {
            if (AntivirusApplication.DEBUGMODE) e.printStackTrace();
            return false;
        }
    }

    /**
     * On Lollipop and later the view becomes a shared element under its own transition name. The
     * exit callback makes every shared element visible again when the transition ends. Older
     * versions start the activity with no transition.
     */
    public boolean jump(Class<?> cls, View sharedView) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                me.setExitSharedElementCallback(new SharedElementCallback() {
                    @Override
                    public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                        super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
                        for (View sharedElement : sharedElements) {
                            sharedElement.setVisibility(View.VISIBLE);
                        }
                    }
                });
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(me, sharedView, sharedView.getTransitionName());
                startActivity(new Intent(me, cls), options.toBundle());
            } else {
                startActivity(new Intent(me, cls));
            }
            return true;
        } catch (Exception e) {
            if (AntivirusApplication.DEBUGMODE) e.printStackTrace();
            return false;
        }
    }

    public boolean jump(Class<?> cls, View... sharedViews) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                me.setExitSharedElementCallback(new SharedElementCallback() {
                    @Override
                    public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                        super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
                        for (View sharedElement : sharedElements) {
                            sharedElement.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // Each view is paired with its own transition name, keeping the order of
                // sharedViews.
                Pair[] pairs = new Pair[sharedViews.length];
                int i = 0;
                for (View sharedView : sharedViews) {
                    pairs[i++] = Pair.create(sharedView, sharedView.getTransitionName());
                }
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(me, pairs);
                startActivity(new Intent(me, cls), options.toBundle());
            } else {
                startActivity(new Intent(me, cls));
            }
            return true;
        } catch (Exception e) {
            if (AntivirusApplication.DEBUGMODE) e.printStackTrace();
            return false;
        }
    }

    /**
     * The parameter is cached before the transition is set up, so it is in place even when the
     * older-version path is taken.
     */
    public boolean jump(Class<?> cls, JumpParameter param, View sharedView) {
        try {
            if (param != null) {
                ParameterCache.getInstance().set(cls.getName(), param);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                me.setExitSharedElementCallback(new SharedElementCallback() {
                    @Override
                    public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                        super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
                        for (View sharedElement : sharedElements) {
                            sharedElement.setVisibility(View.VISIBLE);
                        }
                    }
                });
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(me, sharedView, sharedView.getTransitionName());
                startActivity(new Intent(me, cls), options.toBundle());
            } else {
                startActivity(new Intent(me, cls));
            }
            return true;
        } catch (Exception e) {
            if (AntivirusApplication.DEBUGMODE) e.printStackTrace();
            return false;
        }
    }

    /**
     * Same as the single-view form with a parameter, but builds one name pair for each shared
     * view.
     */
    public boolean jump(Class<?> cls, JumpParameter param, View... sharedViews) {
        try {
            if (param != null) {
                ParameterCache.getInstance().set(cls.getName(), param);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                me.setExitSharedElementCallback(new SharedElementCallback() {
                    @Override
                    public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                        super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
                        for (View sharedElement : sharedElements) {
                            sharedElement.setVisibility(View.VISIBLE);
                        }
                    }
                });
                Pair[] pairs = new Pair[sharedViews.length];
                int i = 0;
                for (View sharedView : sharedViews) {
                    pairs[i++] = Pair.create(sharedView, sharedView.getTransitionName());
                }
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(me, pairs);
                startActivity(new Intent(me, cls), options.toBundle());
            } else {
                startActivity(new Intent(me, cls));
            }
            return true;
        } catch (Exception e) {
            if (AntivirusApplication.DEBUGMODE) e.printStackTrace();
            return false;
        }
    }

    /**
     * 请不要在此方法中放置重量级代码，因为responseListener可能泄露
     *
     * @return 跳转成功与否
     */
    public boolean jump(Class<?> cls, OnJumpResponseListener onResponseListener, View sharedView) {
        // Passes a null parameter, so a fresh JumpParameter carries the response markers.
        return jump(cls, null, onResponseListener, sharedView);
    }

    /**
     * 请不要在此方法中放置重量级代码，因为responseListener可能泄露
     *
     * @return 跳转成功与否
     */
    public boolean jump(Class<?> cls, JumpParameter param, OnJumpResponseListener onResponseListener, View sharedView) {
        // Unlike the overload without a view, this one updates the cache and the listener before
        // startActivity, so a failed start still leaves them set.
        try {
            ParameterCache.getInstance().cleanResponse(me.getClass().getName());
            if (param == null) param = new JumpParameter();
            ParameterCache.getInstance().set(cls.getName(), param.put("needResponse", true).put("responseClassName", me.getClass().getName()));
            this.onResponseListener = onResponseListener;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                me.setExitSharedElementCallback(new SharedElementCallback() {
                    @Override
                    public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                        super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
                        for (View sharedElement : sharedElements) {
                            sharedElement.setVisibility(View.VISIBLE);
                        }
                    }
                });
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(me, sharedView, sharedView.getTransitionName());
                startActivity(new Intent(me, cls), options.toBundle());
            } else {
                startActivity(new Intent(me, cls));
            }
            return true;
        } catch (Exception e) {
            if (AntivirusApplication.DEBUGMODE) e.printStackTrace();
            return false;
        }
    }

    /**
     * Parses the SDK string and calls overridePendingTransition only above ECLAIR. It is called
     * after a jump so the animations apply to that transition.
     */
    public void jumpAnim(int enterAnim, int exitAnim) {
        if (Integer.valueOf(android.os.Build.VERSION.SDK).intValue() > Build.VERSION_CODES.ECLAIR) {
            overridePendingTransition(enterAnim,
                    exitAnim);
        }
    }

    /**
     * Reads responseClassName from this activity's own parameter and caches param as the response
     * for that class, which the calling activity collects in its next onResume.
     */
    public void setResponse(JumpParameter param) {
        ParameterCache.getInstance().setResponse((String) getParameter().get("responseClassName"), param);
    }

    public void returnParameter(JumpParameter param) {
        setResponse(param);
    }

    /**
     * Never returns null; when nothing is cached it returns a new empty JumpParameter without
     * storing it.
     */
    public JumpParameter getParameter() {
        JumpParameter param = ParameterCache.getInstance().get(me.getClass().getName());
        if (param == null) param = new JumpParameter();
        return param;
    }

    @Override
    protected void onResume() {
        isActive = true;
        Log.i("\n" + me.getClass().getSimpleName(), "onResume");
        // The listener is cleared after one call, so later resumes do not deliver the same
        // response again. This happens before super.onResume.
        if (onResponseListener != null) {
            onResponseListener.OnResponse(ParameterCache.getInstance().getResponse(me.getClass().getName()));
            onResponseListener = null;
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        isActive = false;
        Log.i("\n" + me.getClass().getSimpleName(), "onPause");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        isAlive = false;
        Log.i("\n" + me.getClass().getSimpleName(), "onDestroy");
        // getParameter never returns null, so cleanAll always runs, either on the cached parameter
        // or on a fresh empty one.
        if (getParameter() != null) getParameter().cleanAll();
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button acts as back; there is no break or return, so the superclass
        // still handles the item and its result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
