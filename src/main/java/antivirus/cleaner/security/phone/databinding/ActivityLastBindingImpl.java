/*
 * Builds an ActivityLastBinding by scanning the inflated view tree once and placing each listed
 * view in a slot of an array. The constructor then hands 28 of those slots to the parent class and
 * keeps slot 0, the root, in a private field. After that it runs the library's dirty-flag cycle.
 * No variable is stored and no field is observed, so executeBindings only clears the flags and
 * never updates a view.
 */
package antivirus.cleaner.security.phone.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import antivirus.cleaner.security.phone.R;

public class ActivityLastBindingImpl extends ActivityLastBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. Slot 0 belongs to the root, so the ids take slots 1 to 28
        // and mapBindings gets an array size of 29.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.text2, 5);
        sViewsWithIds.put(R.id.cv_rate_app, 6);
        sViewsWithIds.put(R.id.rl_rate_app, 7);
        sViewsWithIds.put(R.id.tv_like_us, 8);
        sViewsWithIds.put(R.id.tv_if_you_like, 9);
        sViewsWithIds.put(R.id.rating_bar, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
        sViewsWithIds.put(R.id.cv_phone_boost, 12);
        sViewsWithIds.put(R.id.rl_power_saver, 13);
        sViewsWithIds.put(R.id.fl_image0, 14);
        sViewsWithIds.put(R.id.tv_powersaver, 15);
        sViewsWithIds.put(R.id.tv_phone_bosst, 16);
        sViewsWithIds.put(R.id.cv_junk_clean, 17);
        sViewsWithIds.put(R.id.rl_junk_clean, 18);
        sViewsWithIds.put(R.id.fl_image2, 19);
        sViewsWithIds.put(R.id.tv_junkclean, 20);
        sViewsWithIds.put(R.id.tv_cleaner, 21);
        sViewsWithIds.put(R.id.cv_cooler, 22);
        sViewsWithIds.put(R.id.rl_cooler, 23);
        sViewsWithIds.put(R.id.fl_image1, 24);
        sViewsWithIds.put(R.id.tv_cooler, 25);
        sViewsWithIds.put(R.id.tv_cooling, 26);
        sViewsWithIds.put(R.id.cv_ads, 27);
        sViewsWithIds.put(R.id.fl_adplaceholder, 28);
    }
    /**
     * The root view from slot 0, kept here because the parent class has no field for it.
     */
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public ActivityLastBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityLastBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the id table. For example, cv_ads is at slot 27, so
        // bindings[27] becomes cvAds, the first CardView parameter.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (android.support.v7.widget.CardView) bindings[27]
            , (android.support.v7.widget.CardView) bindings[22]
            , (android.support.v7.widget.CardView) bindings[17]
            , (android.support.v7.widget.CardView) bindings[12]
            , (android.support.v7.widget.CardView) bindings[6]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // If the layout's root stops being a CoordinatorLayout, this cast throws
        // ClassCastException while the binding is being built.
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the root's own tag, then setRootTag stores this binding on root so
        // DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit. requestRebind runs outside the lock and schedules the
                // pass instead of running it here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings zeroes the flags, including before the first
            // invalidateAll, because the field starts at all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, any field id returns false, so nothing here requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroes the flags under the lock, so a later invalidateAll sets them again and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
