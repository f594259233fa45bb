/*
 * Fills ActivityCoolerBinding by walking the inflated activity_cooler tree once and putting each
 * id-bearing view into an array slot, then hands those slots to the parent constructor. The static
 * sViewsWithIds table decides each view's slot, and slot 0 is the root RelativeLayout. After that
 * the only state is mDirtyFlags, guarded by this object's lock: invalidateAll sets it and asks for
 * a rebind, and executeBindings clears it.
 */
package antivirus.cleaner.security.phone.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import antivirus.cleaner.security.phone.R;

/**
 * Binds activity_cooler. The layout has no variables or expressions, so rebinding only clears the
 * dirty flags.
 */
public class ActivityCoolerBindingImpl extends ActivityCoolerBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 11 in layout order. Each must be unique and below the array size
        // passed to mapBindings, and a view whose id is absent here is not collected.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_temp, 1);
        sViewsWithIds.put(R.id.tv_ung_dung, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.tv_boost_action, 4);
        sViewsWithIds.put(R.id.rl_cpu_cooler1, 5);
        sViewsWithIds.put(R.id.img_scan_cpu, 6);
        sViewsWithIds.put(R.id.tv_scanning, 7);
        sViewsWithIds.put(R.id.rl_cpu_cooler2, 8);
        sViewsWithIds.put(R.id.fl_snow, 9);
        sViewsWithIds.put(R.id.img_fan, 10);
        sViewsWithIds.put(R.id.tv_cooling, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCoolerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCoolerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's alphabetical parameters, e.g. flSnow
        // comes from slot 9 and tvTemp from slot 1. Each cast throws ClassCastException if that
        // view's class in the layout changes.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root. Clearing its tag and then calling setRootTag replaces the lookup
        // tag with this binding, so a later bind on the same root finds it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // overwritten with 0x1 before any rebind.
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
            // Stays true from construction until the scheduled executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and keeps nothing.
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
            // Reading and clearing under one lock means a concurrent invalidateAll either lands
            // first and is consumed here, or lands after and stays pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
