/*
 * Typed view holder for the activity_risk layout. It exposes a RelativeLayout, two LinearLayouts,
 * a RippleLayout from a third-party library, a RecyclerView, a Toolbar and two TextViews as final
 * fields. Callers get an instance from an inflate overload, which builds the views from the
 * layout, or from a bind overload, which wraps a root that is already inflated. Overloads without
 * a DataBindingComponent forward to DataBindingUtil's default one.
 */
package antivirus.cleaner.security.phone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;

import com.liuguangqiang.ripplelayout.RippleLayout;

public abstract class ActivityRiskBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityTarget;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RippleLayout ripple;

  @NonNull
  public final RecyclerView rvScanResult;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNumOfIssues;

  @NonNull
  public final TextView tvTitleRisk;

  /**
   * Views arrive in the same order as the fields are declared. Some adjacent parameters share a
   * type, such as layoutBottom and layoutTop or tvNumOfIssues and tvTitleRisk. A subclass that
   * swaps such a pair still compiles but wires each field to the wrong view.
   */
  protected ActivityRiskBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityTarget, LinearLayout layoutBottom,
      LinearLayout layoutTop, RippleLayout ripple, RecyclerView rvScanResult, Toolbar toolbar,
      TextView tvNumOfIssues, TextView tvTitleRisk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTarget = activityTarget;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.ripple = ripple;
    this.rvScanResult = rvScanResult;
    this.toolbar = toolbar;
    this.tvNumOfIssues = tvNumOfIssues;
    this.tvTitleRisk = tvTitleRisk;
  }

  @NonNull
  public static ActivityRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters; with true, the inflated tree
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityRiskBinding) DataBindingUtil.inflate(inflater, R.layout.activity_risk, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout is inflated with no parent and is not attached, so the caller is responsible for
    // placing the returned root view.
    return (ActivityRiskBinding) DataBindingUtil.inflate(inflater, R.layout.activity_risk, null, false, bindingComponent);
  }

  public static ActivityRiskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRiskBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Resolves the binding for a view that is already the root of an activity_risk tree rather
    // than inflating a new one.
    return (ActivityRiskBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_risk);
  }
}
