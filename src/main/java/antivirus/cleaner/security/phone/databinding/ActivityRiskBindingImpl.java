/*
 * Concrete binding for activity_risk. The public constructor walks the root with mapBindings, and
 * the private one casts each array slot to its view type and passes it to the parent. The binding
 * then tags the root and requests its first rebind. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty bit guarded by the object's lock. Nothing is written to views,
 * so executeBindings only clears that bit.
 */
package antivirus.cleaner.security.phone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;

import com.liuguangqiang.ripplelayout.RippleLayout;

public class ActivityRiskBindingImpl extends ActivityRiskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for views that carry ids, with slot 0 belonging to the root. For example,
        // R.id.tv_title_risk maps to 4, and that view reaches the parent as bindings[4] cast to
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ripple, 1);
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title_risk, 4);
        sViewsWithIds.put(R.id.tv_num_of_issues, 5);
        sViewsWithIds.put(R.id.layout_bottom, 6);
        sViewsWithIds.put(R.id.rv_scan_result, 7);
    }
    private long mDirtyFlags = -1L;

    public ActivityRiskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRiskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (RippleLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (Toolbar) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // activityTarget is the root view taken from slot 0. Its plain tag, which mapBindings
        // read, is cleared here before setRootTag stores this binding on the root.
        this.activityTarget.setTag(null);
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
