/*
 * Holds typed references to the six id-bearing views of R.layout.activity_first. Static inflate
 * overloads create the view tree through DataBindingUtil with that layout id, and bind overloads
 * attach to a tree already inflated from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). ActivityFirstBindingImpl locates the views and supplies
 * them to the protected constructor.
 */
package antivirus.cleaner.security.phone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;

/**
 * Typed view holder for R.layout.activity_first.
 */
public abstract class ActivityFirstBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flStart;

  @NonNull
  public final ImageView ivShield;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final TextView tvAppDes;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Parameters follow alphabetical field order, and ActivityFirstBindingImpl reorders its slots to
   * fit. Because there are three TextView parameters, a swap among them still compiles.
   */
  protected ActivityFirstBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flStart, ImageView ivShield, LinearLayout llPolicy,
      TextView tvAppDes, TextView tvAppName, TextView tvPolicy) {
    // The subclass passes zero for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.flStart = flStart;
    this.ivShield = ivShield;
    this.llPolicy = llPolicy;
    this.tvAppDes = tvAppDes;
    this.tvAppName = tvAppName;
    this.tvPolicy = tvPolicy;
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the result is added to root; with it false, a non-null root only
    // lends its layout parameters.
    return (ActivityFirstBinding) DataBindingUtil.inflate(inflater, R.layout.activity_first, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Has no parent, so the caller attaches the returned root view itself.
    return (ActivityFirstBinding) DataBindingUtil.inflate(inflater, R.layout.activity_first, null, false, bindingComponent);
  }

  public static ActivityFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFirstBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Only works on a view that is the root of an activity_first inflation.
    return (ActivityFirstBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_first);
  }
}
