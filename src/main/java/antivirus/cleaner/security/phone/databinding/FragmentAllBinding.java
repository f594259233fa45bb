/*
 * Abstract typed binding for the fragment_all layout, exposing its RecyclerView and the
 * SwipeRefreshLayout at the root as final fields that the concrete subclass fills once. Every
 * inflate overload ends in DataBindingUtil.inflate with fragment_all, and every bind overload in
 * the library's bind on a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default one, and each result is cast to this type.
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

public abstract class FragmentAllBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The subclass supplies views it collected from the inflated tree; localFieldCount is the
     * number of observed fields.
     */
    protected FragmentAllBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  RecyclerView recycler, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentAllBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_all, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent and attachToRoot false, the root comes back unattached, and its XML
        // layout params are not applied until a container adds it.
        return DataBindingUtil.<FragmentAllBinding>inflate(inflater, R.layout.fragment_all, null, false, component);
    }

    public static FragmentAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAllBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must have been inflated from fragment_all for the cast to this type to hold.
        return (FragmentAllBinding)bind(component, view, R.layout.fragment_all);
    }
}
