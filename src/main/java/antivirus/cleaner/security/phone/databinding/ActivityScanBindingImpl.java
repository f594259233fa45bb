/*
 * Concrete binding for activity_scan. mapBindings fills a sixteen-slot array from the root, and
 * the private constructor casts every slot to the type its field expects before handing them to
 * the parent. The root is then tagged and marked dirty. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-flag word under the object's lock. executeBindings only reads
 * and clears that word, so a rebind changes no view.
 */
package antivirus.cleaner.security.phone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.utils.progress.CircleProgressView;

public class ActivityScanBindingImpl extends ActivityScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table read by mapBindings. Slot 0 is kept for the root, so the ids take slots
        // 1 through 15. For example, R.id.iv_junk_file at 13 becomes the ivJunkFile argument
        // through (ImageView) bindings[13].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.circle_loading_view, 2);
        sViewsWithIds.put(R.id.tv_numbers_scanning, 3);
        sViewsWithIds.put(R.id.tv_name_app_scanning, 4);
        sViewsWithIds.put(R.id.lnVirusScanning, 5);
        sViewsWithIds.put(R.id.iv_virus, 6);
        sViewsWithIds.put(R.id.tv_numbers_virus, 7);
        sViewsWithIds.put(R.id.lnRiskScanning, 8);
        sViewsWithIds.put(R.id.iv_risk, 9);
        sViewsWithIds.put(R.id.tv_numbers_risk, 10);
        sViewsWithIds.put(R.id.lnJunkFileScanning, 11);
        sViewsWithIds.put(R.id.tvCleanedScanning, 12);
        sViewsWithIds.put(R.id.iv_junk_file, 13);
        sViewsWithIds.put(R.id.tv_numbers_junk_file, 14);
        sViewsWithIds.put(R.id.native_fb_container_scaning, 15);
    }
    /**
     * Setting -1L turns on every bit, so the binding reports pending work from construction until
     * the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 16 is the root slot plus the fifteen table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here differs from the parent's parameter order. The first argument,
        // circleLoadingView, comes from slot 2, and lnFrameScanning comes from slot 0. Each cast
        // must therefore follow the table above, not the parameter position.
        super(bindingComponent, root, 0
            , (CircleProgressView) bindings[2]
            , (ImageView) bindings[13]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[15]
            , (Toolbar) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        // lnFrameScanning is the slot-0 root. Its plain tag, read by mapBindings, is cleared
        // before setRootTag stores this binding on the root.
        this.lnFrameScanning.setTag(null);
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
