/*
 * Typed view holder for the activity_scan layout with sixteen final view fields. They are a
 * CircleProgressView from the app's own utils package, three ImageViews, five LinearLayouts, a
 * Toolbar and six TextViews. The inflate overloads build the tree from the layout, and the bind
 * overloads wrap an existing root. Overloads without a DataBindingComponent forward to
 * DataBindingUtil's default component.
 */
package antivirus.cleaner.security.phone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.utils.progress.CircleProgressView;

public abstract class ActivityScanBinding extends ViewDataBinding {
  /**
   * The subclass casts the mapped view to CircleProgressView. A different view class at that id
   * would fail with a ClassCastException while the binding is being built.
   */
  @NonNull
  public final CircleProgressView circleLoadingView;

  @NonNull
  public final ImageView ivJunkFile;

  @NonNull
  public final ImageView ivRisk;

  @NonNull
  public final ImageView ivVirus;

  @NonNull
  public final LinearLayout lnFrameScanning;

  @NonNull
  public final LinearLayout lnJunkFileScanning;

  @NonNull
  public final LinearLayout lnRiskScanning;

  @NonNull
  public final LinearLayout lnVirusScanning;

  @NonNull
  public final LinearLayout nativeFbContainerScaning;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCleanedScanning;

  @NonNull
  public final TextView tvNameAppScanning;

  @NonNull
  public final TextView tvNumbersJunkFile;

  @NonNull
  public final TextView tvNumbersRisk;

  @NonNull
  public final TextView tvNumbersScanning;

  @NonNull
  public final TextView tvNumbersVirus;

  /**
   * Sixteen views arrive in field order. The five LinearLayout parameters and the six TextView
   * parameters each form a run of one type, so swapping two arguments within a run still compiles
   * but binds a field to the wrong view.
   */
  protected ActivityScanBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleProgressView circleLoadingView, ImageView ivJunkFile,
      ImageView ivRisk, ImageView ivVirus, LinearLayout lnFrameScanning,
      LinearLayout lnJunkFileScanning, LinearLayout lnRiskScanning, LinearLayout lnVirusScanning,
      LinearLayout nativeFbContainerScaning, Toolbar toolbar, TextView tvCleanedScanning,
      TextView tvNameAppScanning, TextView tvNumbersJunkFile, TextView tvNumbersRisk,
      TextView tvNumbersScanning, TextView tvNumbersVirus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleLoadingView = circleLoadingView;
    this.ivJunkFile = ivJunkFile;
    this.ivRisk = ivRisk;
    this.ivVirus = ivVirus;
    this.lnFrameScanning = lnFrameScanning;
    this.lnJunkFileScanning = lnJunkFileScanning;
    this.lnRiskScanning = lnRiskScanning;
    this.lnVirusScanning = lnVirusScanning;
    this.nativeFbContainerScaning = nativeFbContainerScaning;
    this.toolbar = toolbar;
    this.tvCleanedScanning = tvCleanedScanning;
    this.tvNameAppScanning = tvNameAppScanning;
    this.tvNumbersJunkFile = tvNumbersJunkFile;
    this.tvNumbersRisk = tvNumbersRisk;
    this.tvNumbersScanning = tvNumbersScanning;
    this.tvNumbersVirus = tvNumbersVirus;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only given root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // bindingComponent may be null; it is passed through to DataBindingUtil unchanged along with
    // the activity_scan layout id.
    return (ActivityScanBinding) DataBindingUtil.inflate(inflater, R.layout.activity_scan, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout is inflated with no parent and is not attached, so the caller must attach the
    // returned root itself.
    return (ActivityScanBinding) DataBindingUtil.inflate(inflater, R.layout.activity_scan, null, false, bindingComponent);
  }

  public static ActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityScanBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view that already is the root of an activity_scan tree; no new views are inflated.
    return (ActivityScanBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_scan);
  }
}
