/*
 * Holds typed references to the six id-bearing views of R.layout.activity_phone_boost, among them
 * a FloatingActionButton, a RecyclerView and a ShapeRipple from the shaperipplelibrary package.
 * Static inflate factories create the tree through DataBindingUtil with that layout id, and bind
 * factories wrap a tree already inflated from it. Both use DataBindingUtil.getDefaultComponent()
 * when no component is passed. ActivityPhoneBoostBindingImpl locates the views and supplies them
 * to the protected constructor.
 */
package antivirus.cleaner.security.phone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;

import com.rodolfonavalon.shaperipplelibrary.ShapeRipple;

/**
 * Typed view holder for R.layout.activity_phone_boost. Each public field is one view with an id in
 * that layout, set once in the constructor.
 */
public abstract class ActivityPhoneBoostBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabBoost;
    @NonNull
    public final LinearLayout lnBefore;
    @NonNull
    public final RecyclerView rvApplication;
    @NonNull
    public final ShapeRipple shapeRipple;
    @NonNull
    public final TextView tvCountRunningApp;
    @NonNull
    public final TextView tvMemoryBoost;

    /**
     * Arguments come in alphabetical field order and the subclass reorders its slots to fit. The
     * two TextView parameters can be swapped without a compile error.
     */
    protected ActivityPhoneBoostBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                        FloatingActionButton fabBoost, LinearLayout lnBefore, RecyclerView rvApplication,
                                        ShapeRipple shapeRipple, TextView tvCountRunningApp, TextView tvMemoryBoost) {
        // The subclass passes 0 local fields, so nothing observable is tracked.
        super(bindingComponent, root, localFieldCount);
        this.fabBoost = fabBoost;
        this.lnBefore = lnBefore;
        this.rvApplication = rvApplication;
        this.shapeRipple = shapeRipple;
        this.tvCountRunningApp = tvCountRunningApp;
        this.tvMemoryBoost = tvMemoryBoost;
    }

    @NonNull
    public static ActivityPhoneBoostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneBoostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the view is added to root; with it false, a given root only
        // supplies its layout parameters.
        return (ActivityPhoneBoostBinding) DataBindingUtil.inflate(inflater, R.layout.activity_phone_boost, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPhoneBoostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneBoostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the caller attaches the returned root.
        return DataBindingUtil.<ActivityPhoneBoostBinding>inflate(inflater, R.layout.activity_phone_boost, null, false, component);
    }

    public static ActivityPhoneBoostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhoneBoostBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an activity_phone_boost inflation.
        return (ActivityPhoneBoostBinding)bind(component, view, R.layout.activity_phone_boost);
    }
}
