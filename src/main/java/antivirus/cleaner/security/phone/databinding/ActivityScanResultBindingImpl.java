/*
 * Binds the scan-result layout, whose LinearLayout root holds a toolbar and four groups of card,
 * layout, icon and two texts, plus the views aaaas, adfb and fl_adplaceholder. The layout has no
 * variables or expressions. The public constructor has mapBindings walk the inflated tree once
 * into an array, and the private one hands those views to the superclass fields. The dirty-flag
 * methods share mDirtyFlags under the object's lock: invalidating sets a bit and requests a
 * rebind, and executing clears it.
 */
package antivirus.cleaner.security.phone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;

public class ActivityScanResultBindingImpl extends ActivityScanResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array; slot 0 holds the root, which has no entry,
        // so the ids fill 1 to 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_num_of_issues, 2);
        sViewsWithIds.put(R.id.cv_malware, 3);
        sViewsWithIds.put(R.id.rl_malware, 4);
        sViewsWithIds.put(R.id.iv_malware, 5);
        sViewsWithIds.put(R.id.tv_content_malware, 6);
        sViewsWithIds.put(R.id.tv_solve_malware, 7);
        sViewsWithIds.put(R.id.cv_risk, 8);
        sViewsWithIds.put(R.id.rl_risk, 9);
        sViewsWithIds.put(R.id.iv_risk, 10);
        sViewsWithIds.put(R.id.tv_content_risk, 11);
        sViewsWithIds.put(R.id.tv_solve_risk, 12);
        sViewsWithIds.put(R.id.cv_junk_file, 13);
        sViewsWithIds.put(R.id.rl_junk_files, 14);
        sViewsWithIds.put(R.id.iv_junk_files, 15);
        sViewsWithIds.put(R.id.tv_content_junk_files, 16);
        sViewsWithIds.put(R.id.tv_solve_junk_files, 17);
        sViewsWithIds.put(R.id.cv_phone_boost, 18);
        sViewsWithIds.put(R.id.rl_phone_boost, 19);
        sViewsWithIds.put(R.id.iv_phone_boost, 20);
        sViewsWithIds.put(R.id.tv_content_phone_boost, 21);
        sViewsWithIds.put(R.id.tv_solve_phone_boost, 22);
        sViewsWithIds.put(R.id.aaaas, 23);
        sViewsWithIds.put(R.id.adfb, 24);
        sViewsWithIds.put(R.id.fl_adplaceholder, 25);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityScanResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 26 slots: the root at 0 plus the 25 mapped ids. The count must stay above the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityScanResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, none here. Views are passed in the superclass's
        // parameter order, not in index order. Each cast must therefore match both its parameter
        // and its slot: the Toolbar is slot 1 and the junk-file card slot 13, and a mismatch
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (CardView) bindings[23]
            , (LinearLayout) bindings[24]
            , (CardView) bindings[13]
            , (CardView) bindings[3]
            , (CardView) bindings[18]
            , (CardView) bindings[8]
            , (FrameLayout) bindings[25]
            , (ImageView) bindings[15]
            , (ImageView) bindings[5]
            , (ImageView) bindings[20]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[9]
            , (Toolbar) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[21]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[22]
            , (TextView) bindings[12]
            );
        // The root has no id and no public field, so it is kept here from slot 0 and its tag
        // cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup from the view finds this
        // instance.
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this lowers it to the single bit 0x1 and
        // schedules the first pass.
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
        // No variables are declared, so the value is dropped and every id reports as set.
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
            // The flags are copied and cleared under the lock, so an invalidateAll that lands
            // after the copy marks the binding dirty again. No expressions follow to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
