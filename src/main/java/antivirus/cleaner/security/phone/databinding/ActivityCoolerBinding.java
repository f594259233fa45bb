/*
 * Holds typed references to the eleven id-bearing views of R.layout.activity_cooler and offers
 * static factories that build it, so callers reach those views without findViewById. The inflate
 * overloads all end in DataBindingUtil.inflate with that layout id, and the bind overloads wrap a
 * view already inflated from it. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). ActivityCoolerBindingImpl maps the views to slots and
 * passes them to the protected constructor in field order, so adding a view id means changing both
 * classes together.
 */
package antivirus.cleaner.security.phone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;

/**
 * Typed view holder for R.layout.activity_cooler. Each public field is one view with an id in that
 * layout, set once in the constructor.
 */
public abstract class ActivityCoolerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flSnow;
    @NonNull
    public final ImageView imgFan;
    @NonNull
    public final ImageView imgScanCpu;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlCpuCooler1;
    @NonNull
    public final RelativeLayout rlCpuCooler2;
    @NonNull
    public final TextView tvBoostAction;
    @NonNull
    public final TextView tvCooling;
    @NonNull
    public final TextView tvScanning;
    @NonNull
    public final TextView tvTemp;
    @NonNull
    public final TextView tvUngDung;

    /**
     * Takes the views in alphabetical field order, not in the layout's slot order, and the
     * subclass does the reordering. With two ImageView, two RelativeLayout and five TextView
     * parameters, a swapped argument still compiles and wires the wrong view.
     */
    protected ActivityCoolerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    FrameLayout flSnow, ImageView imgFan, ImageView imgScanCpu, RecyclerView recyclerView,
                                    RelativeLayout rlCpuCooler1, RelativeLayout rlCpuCooler2, TextView tvBoostAction,
                                    TextView tvCooling, TextView tvScanning, TextView tvTemp, TextView tvUngDung) {
        // localFieldCount is the number of observable fields the binding tracks; the subclass
        // passes zero.
        super(bindingComponent, root, localFieldCount);
        this.flSnow = flSnow;
        this.imgFan = imgFan;
        this.imgScanCpu = imgScanCpu;
        this.recyclerView = recyclerView;
        this.rlCpuCooler1 = rlCpuCooler1;
        this.rlCpuCooler2 = rlCpuCooler2;
        this.tvBoostAction = tvBoostAction;
        this.tvCooling = tvCooling;
        this.tvScanning = tvScanning;
        this.tvTemp = tvTemp;
        this.tvUngDung = tvUngDung;
    }

    @NonNull
    public static ActivityCoolerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent
        // was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCoolerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the new view is added to root; with it false, a non-null root
        // only supplies layout parameters.
        return (ActivityCoolerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cooler, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCoolerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCoolerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the root view gets no layout parameters from a parent
        // and the caller must attach it.
        return DataBindingUtil.<ActivityCoolerBinding>inflate(inflater, R.layout.activity_cooler, null, false, component);
    }

    public static ActivityCoolerBinding bind(@NonNull View view) {
        // The view must be the root of an activity_cooler inflation, because it is looked up by
        // layout id and not by the view's class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCoolerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityCoolerBinding)bind(component, view, R.layout.activity_cooler);
    }
}
