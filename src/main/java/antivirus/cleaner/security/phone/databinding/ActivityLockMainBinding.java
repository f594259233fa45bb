/*
 * Gives typed access to the app bar, on/off switch, tabs, toolbar and pager of the
 * activity_lock_main layout. The layout can be inflated fresh or an existing view can be bound.
 * The inflate and bind overloads all pass R.layout.activity_lock_main to DataBindingUtil or the
 * inherited bind helper, and the subclass that builds the object supplies the five views to the
 * protected constructor.
 */
package antivirus.cleaner.security.phone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import antivirus.cleaner.security.phone.R;

public abstract class ActivityLockMainBinding extends ViewDataBinding {
    /**
     * The fields are final and set once in the constructor, so each keeps referring to the view
     * supplied when the binding was built.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Switch swOnOffLock;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewpager;


    /**
     * The view parameters are positional, and a subclass must pass them in this order.
     * localFieldCount tells the base class how many observed fields to track.
     */
    protected ActivityLockMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      AppBarLayout appBarLayout, Switch swOnOffLock, TabLayout tabs, Toolbar toolbar, ViewPager viewpager) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.swOnOffLock = swOnOffLock;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    /**
     * Uses DataBindingUtil's default component, which may be null. attachToRoot decides whether
     * the new view is added to root.
     */
    @NonNull
    public static ActivityLockMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLockMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityLockMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_lock_main, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityLockMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLockMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityLockMainBinding>inflate(inflater, R.layout.activity_lock_main, null, false, component);
    }

    public static ActivityLockMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from activity_lock_main. The layout id lets the inherited
     * helper tie the view to this layout.
     */
    public static ActivityLockMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityLockMainBinding)bind(component, view, R.layout.activity_lock_main);
    }
}
