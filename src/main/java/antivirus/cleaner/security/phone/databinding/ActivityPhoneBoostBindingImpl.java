/*
 * Fills ActivityPhoneBoostBinding by having mapBindings walk the inflated tree once. The
 * FrameLayout root goes in slot 0 and the six id-bearing views go in the slots set by
 * sViewsWithIds, and the constructor then passes them up in the parent's order. mDirtyFlags,
 * guarded by this object's lock, is the only mutable state: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings swaps it back to zero.
 */
package antivirus.cleaner.security.phone.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import antivirus.cleaner.security.phone.R;

/**
 * Binds activity_phone_boost. The layout has no variables or expressions, so rebinding only clears
 * the dirty flags.
 */
public class ActivityPhoneBoostBindingImpl extends ActivityPhoneBoostBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are in layout order, and each must be unique and below the 7 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shape_ripple, 1);
        sViewsWithIds.put(R.id.ln_before, 2);
        sViewsWithIds.put(R.id.tv_memory_boost, 3);
        sViewsWithIds.put(R.id.tv_count_running_app, 4);
        sViewsWithIds.put(R.id.rv_application, 5);
        sViewsWithIds.put(R.id.fab_boost, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPhoneBoostBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneBoostBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fabBoost is slot 6 but the first argument, and shapeRipple is slot 1 but the fourth,
        // matching the parent's alphabetical parameters. A view of a different class throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.support.design.widget.FloatingActionButton) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.rodolfonavalon.shaperipplelibrary.ShapeRipple) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting mask becomes 0x1 and one
        // rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the queued executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under one lock means an invalidateAll racing this call is either
            // consumed here or stays pending for the next rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
