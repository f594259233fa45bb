/*
 * Fills ActivityMainBinding from an inflated activity_main tree, whose root is a DrawerLayout, and
 * keeps tvMalware in step with the count variable. mapBindings collects the views once into a
 * 13-slot array, and the constructor passes them up in field order. Two dirty bits, guarded by
 * this object's lock, drive updates: setCount sets 0x1 and invalidateAll sets 0x2, and each then
 * requests a rebind. executeBindings takes and clears the bits and writes the count as text when
 * either is set. setVariable routes BR.count to setCount, so callers that only know the id reach
 * the same path.
 */
package antivirus.cleaner.security.phone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import antivirus.cleaner.security.phone.BR;
import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.rx.RxRotateBar;

/**
 * Binds activity_main. The one variable, count, is written into tvMalware.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 are in layout order and slot 0 is the root, hence 13 in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rotate_bar, 2);
        sViewsWithIds.put(R.id.tv_storage_percent, 3);
        sViewsWithIds.put(R.id.tv_memorysize, 4);
        sViewsWithIds.put(R.id.tv_malware, 5);
        sViewsWithIds.put(R.id.tv_cleaner_now, 6);
        sViewsWithIds.put(R.id.tool_bottom_1, 7);
        sViewsWithIds.put(R.id.ln_scan_risk, 8);
        sViewsWithIds.put(R.id.ll_battery, 9);
        sViewsWithIds.put(R.id.ln_cooller, 10);
        sViewsWithIds.put(R.id.gift_box, 11);
        sViewsWithIds.put(R.id.fl_adplaceholder, 12);
    }
    @NonNull
    private final DrawerLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, e.g. flAdplaceholder is slot 12 and toolbar is
        // slot 1. The casts throw ClassCastException if a view's class in the layout changes.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[12]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (RxRotateBar) bindings[2]
            , (LinearLayout) bindings[7]
            , (Toolbar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (DrawerLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Puts this binding on the root as its tag, so a later bind of the same root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. That loses
                // nothing, because 0x2 alone already rewrites the text from mCount.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.count == variableId) {
            // A null variable throws NullPointerException on unboxing, and a non-Integer throws
            // ClassCastException.
            setCount((Integer) variable);
        }
        else {
            // Any other id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCount(int Count) {
        // Example: setCount(7) leaves mCount at 7 and sets bit 0x1. At the next executeBindings,
        // 0x1 & 0x3 is nonzero, so tvMalware is set to "7".
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of BR.count; the view text itself changes only when the
        // requested rebind runs.
        notifyPropertyChanged(BR.count);
        super.requestRebind();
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
        // No previous value is compared, so calling setCount again with the same value still
        // rewrites the text.
        int count = mCount;
        String countString = null;
        // Bit 0x1 is count, 0x2 the first bind.
        if ((dirtyFlags & 0x3L) != 0) {
                countString = String.valueOf(count);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Also runs on the first bind through bit 0x2, so tvMalware shows "0" before any
            // setCount.
            this.tvMalware.setText(countString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): null
    flag mapping end*/
}
