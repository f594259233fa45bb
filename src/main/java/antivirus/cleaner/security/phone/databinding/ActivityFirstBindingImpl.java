/*
 * Builds ActivityFirstBinding from an inflated activity_first tree. mapBindings collects the root
 * and six id-bearing views into a seven-slot array keyed by sViewsWithIds, and the constructor
 * passes them up in the parent's field order. The layout binds no variables, so mDirtyFlags is the
 * only state. invalidateAll sets it under this object's lock and schedules a rebind, and
 * executeBindings only swaps it back to zero.
 */
package antivirus.cleaner.security.phone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;

public class ActivityFirstBindingImpl extends ActivityFirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 follow layout order. Slot 0 is left for the root, which is why mapBindings
        // is asked for 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_shield, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(R.id.tv_app_des, 3);
        sViewsWithIds.put(R.id.fl_start, 4);
        sViewsWithIds.put(R.id.ll_policy, 5);
        sViewsWithIds.put(R.id.tv_policy, 6);
    }
    /**
     * Starts with every bit set. Field initializers run before the constructor body, so
     * invalidateAll there resets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivShield is slot 1 but the second argument, and flStart is slot 4 but the first, because
        // the parent's parameters are alphabetical.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // setRootTag replaces the root's lookup tag with this binding, so a later bind of the same
        // root reuses it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Answers true for every id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
