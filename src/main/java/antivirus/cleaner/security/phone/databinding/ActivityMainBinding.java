/*
 * Holds typed references to the twelve id-bearing views of R.layout.activity_main, plus one
 * bindable int, mCount, that the layout shows as text. Callers get it through the inflate or bind
 * factories, which pass R.layout.activity_main to DataBindingUtil and fill in the default
 * component when none is given. The value goes in through the abstract setCount, whose
 * implementation stores it, marks it dirty and schedules a rebind. getCount only reads the stored
 * field, so it returns the new value at once, before the view shows it.
 */
package antivirus.cleaner.security.phone.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.rx.RxRotateBar;

/**
 * Typed view holder for R.layout.activity_main. The variable count is the malware count of the last scan.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView giftBox;

  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final LinearLayout lnCooller;

  @NonNull
  public final LinearLayout lnScanRisk;

  @NonNull
  public final RxRotateBar rotateBar;

  @NonNull
  public final LinearLayout toolBottom1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCleanerNow;

  @NonNull
  public final TextView tvMalware;

  @NonNull
  public final TextView tvMemorysize;

  @NonNull
  public final TextView tvStoragePercent;

  /**
   * Protected, so only the implementation writes it. It starts at 0, which the first bind shows as
   * "0".
   */
  @Bindable
  protected int mCount;

  /**
   * Parameters are in alphabetical field order, and ActivityMainBindingImpl maps its slots to
   * match. Because there are four LinearLayout and four TextView parameters, a swap among them
   * compiles unnoticed.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAdplaceholder, ImageView giftBox, LinearLayout llBattery,
      LinearLayout lnCooller, LinearLayout lnScanRisk, RxRotateBar rotateBar, LinearLayout toolBottom1,
      Toolbar toolbar, TextView tvCleanerNow, TextView tvMalware, TextView tvMemorysize, TextView tvStoragePercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdplaceholder = flAdplaceholder;
    this.giftBox = giftBox;
    this.llBattery = llBattery;
    this.lnCooller = lnCooller;
    this.lnScanRisk = lnScanRisk;
    this.rotateBar = rotateBar;
    this.toolBottom1 = toolBottom1;
    this.toolbar = toolbar;
    this.tvCleanerNow = tvCleanerNow;
    this.tvMalware = tvMalware;
    this.tvMemorysize = tvMemorysize;
    this.tvStoragePercent = tvStoragePercent;
  }

  /**
   * The implementation stores the value, flags it dirty and requests a rebind. The text updates
   * later, not during this call.
   */
  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the view is added to root; with it false, a given root only supplies
    // its layout parameters.
    return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds without a parent, leaving the caller to attach the root.
    return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_main inflation.
    return (ActivityMainBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main);
  }
}
