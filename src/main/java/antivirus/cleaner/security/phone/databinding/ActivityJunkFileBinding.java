/*
 * Gives typed access to the views of the activity_junk_file layout, either by inflating that
 * layout or by attaching to a view already inflated from it. Every inflate and bind overload ends
 * in DataBindingUtil or the inherited bind helper with R.layout.activity_junk_file.
 * ActivityJunkFileBindingImpl finds each view and hands it to the protected constructor. The
 * public fields are final, so they keep pointing at the views found when the binding was built.
 */
package antivirus.cleaner.security.phone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;

import com.liuguangqiang.ripplelayout.RippleLayout;

public abstract class ActivityJunkFileBinding extends ViewDataBinding {
    /**
     * Callers use these references directly in place of view lookups; each is assigned once in the
     * constructor and never reassigned.
     */
    @NonNull
    public final RelativeLayout activityTarget;
    @NonNull
    public final FloatingActionButton fabBoost;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final RelativeLayout lnAfter;
    @NonNull
    public final LinearLayout lnBefore;
    @NonNull
    public final LinearLayout lnTotalFound;
    @NonNull
    public final ExpandableListView resultView;
    @NonNull
    public final RippleLayout ripple;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvJunkFilesTotal;
    @NonNull
    public final TextView tvMb;
    @NonNull
    public final TextView tvScanExpress;
    @NonNull
    public final TextView tvSuggested;
    @NonNull
    public final TextView tvTitleTotalFound;
    @NonNull
    public final TextView tvTotalFound;
    @NonNull
    public final TextView tvTotalMb;


    /**
     * The view parameters are positional, and a subclass must pass them in exactly this order.
     * Seven TextView parameters sit next to each other, so swapping two of them still compiles but
     * leaves fields on the wrong views. localFieldCount tells the base class how many observed
     * fields to track, and ActivityJunkFileBindingImpl passes 0.
     */
    protected ActivityJunkFileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      RelativeLayout activityTarget, FloatingActionButton fabBoost, RelativeLayout layoutBottom,
                                      LinearLayout layoutTop, RelativeLayout lnAfter, LinearLayout lnBefore, LinearLayout lnTotalFound,
                                      ExpandableListView resultView, RippleLayout ripple, FrameLayout rootLayout, Toolbar toolbar,
                                      TextView tvJunkFilesTotal, TextView tvMb, TextView tvScanExpress, TextView tvSuggested,
                                      TextView tvTitleTotalFound, TextView tvTotalFound, TextView tvTotalMb) {
        super(bindingComponent, root, localFieldCount);
        this.activityTarget = activityTarget;
        this.fabBoost = fabBoost;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.lnAfter = lnAfter;
        this.lnBefore = lnBefore;
        this.lnTotalFound = lnTotalFound;
        this.resultView = resultView;
        this.ripple = ripple;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.tvJunkFilesTotal = tvJunkFilesTotal;
        this.tvMb = tvMb;
        this.tvScanExpress = tvScanExpress;
        this.tvSuggested = tvSuggested;
        this.tvTitleTotalFound = tvTitleTotalFound;
        this.tvTotalFound = tvTotalFound;
        this.tvTotalMb = tvTotalMb;
    }

    /**
     * Uses whatever component DataBindingUtil currently holds as its default, which may be null.
     * When attachToRoot is true, the new view is added to root, as with LayoutInflater.
     */
    @NonNull
    public static ActivityJunkFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast here and the explicit type argument in the two-argument overload do the same job:
     * both fix the library's generic result as ActivityJunkFileBinding.
     */
    @NonNull
    public static ActivityJunkFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityJunkFileBinding) DataBindingUtil.inflate(inflater, R.layout.activity_junk_file, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() itself,
     * for example by passing it to setContentView.
     */
    @NonNull
    public static ActivityJunkFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityJunkFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityJunkFileBinding>inflate(inflater, R.layout.activity_junk_file, null, false, component);
    }

    /**
     * Wraps views that already exist instead of creating new ones, and the layout id lets the
     * inherited helper match the view to activity_junk_file.
     */
    public static ActivityJunkFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityJunkFileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityJunkFileBinding)bind(component, view, R.layout.activity_junk_file);
    }
}
