/*
 * Abstract typed binding for the fragment_locked layout, exposing the RecyclerView and the root
 * SwipeRefreshLayout as final fields the concrete subclass sets once. Each inflate overload ends
 * in DataBindingUtil.inflate with fragment_locked, and each bind overload in the library's bind on
 * an existing view from that layout. Overloads without a component fall back to the default one
 * from DataBindingUtil, and the returned binding is cast to this type.
 */
package antivirus.cleaner.security.phone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import antivirus.cleaner.security.phone.R;

public abstract class FragmentLockedBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Receives views the subclass found in the inflated tree; localFieldCount counts observed
     * fields.
     */
    protected FragmentLockedBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  RecyclerView recycler, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentLockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentLockedBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_locked, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLockedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Without a parent and with attachToRoot false, the root's XML layout params stay
        // unapplied until the caller places the view in a container.
        return DataBindingUtil.<FragmentLockedBinding>inflate(inflater, R.layout.fragment_locked, null, false, component);
    }

    public static FragmentLockedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockedBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Holds only for a view inflated from fragment_locked, since the result is cast to this
        // type.
        return (FragmentLockedBinding)bind(component, view, R.layout.fragment_locked);
    }
}
