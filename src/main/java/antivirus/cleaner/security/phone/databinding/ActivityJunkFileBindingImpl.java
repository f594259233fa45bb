/*
 * Fills the ActivityJunkFileBinding fields by scanning the inflated view tree once, using a table
 * from view ids to array slots, then runs the library's dirty-flag cycle. Nothing is stored by
 * setVariable and no field is observed, so invalidateAll only schedules a pass, and
 * executeBindings only clears the flags without touching any view.
 */
package antivirus.cleaner.security.phone.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import antivirus.cleaner.security.phone.R;

public class ActivityJunkFileBindingImpl extends ActivityJunkFileBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the array built by mapBindings. Slot 0 is kept for the
        // root view, so the ids take slots 1 to 17 and the array size passed below is 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ripple, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.ln_after, 3);
        sViewsWithIds.put(R.id.ln_before, 4);
        sViewsWithIds.put(R.id.layout_top, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_junk_files_total, 7);
        sViewsWithIds.put(R.id.tv_mb, 8);
        sViewsWithIds.put(R.id.tv_suggested, 9);
        sViewsWithIds.put(R.id.ln_total_found, 10);
        sViewsWithIds.put(R.id.tv_title_total_found, 11);
        sViewsWithIds.put(R.id.tv_total_found, 12);
        sViewsWithIds.put(R.id.tv_total_mb, 13);
        sViewsWithIds.put(R.id.tv_scan_express, 14);
        sViewsWithIds.put(R.id.layout_bottom, 15);
        sViewsWithIds.put(R.id.resultView, 16);
        sViewsWithIds.put(R.id.fab_boost, 17);
    }

    public ActivityJunkFileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityJunkFileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the id table. For example, fab_boost is stored at slot 17, so
        // bindings[17] becomes fabBoost. activityTarget takes slot 0, the root, which is why it
        // has no entry in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.design.widget.FloatingActionButton) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ExpandableListView) bindings[16]
            , (com.liuguangqiang.ripplelayout.RippleLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the root view's own tag first, then setRootTag records this binding on root so
        // DataBindingUtil.getBinding can find it later.
        this.activityTarget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses. requestRebind is called outside the
                // lock and schedules executeBindings instead of running it here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings clears the flags. The field starts at all ones,
            // so this also reports pending work before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch falls through to false for any id, so no field change ever requests a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock, so an invalidateAll that arrives
            // afterwards sets them again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
