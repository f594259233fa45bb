/*
 * Typed view holder for the activity_scan_result layout with twenty-five final view fields. They
 * are five CardViews, one LinearLayout, one FrameLayout, four ImageViews, four RelativeLayouts, a
 * Toolbar and nine TextViews. Four name groups, JunkFiles, Malware, PhoneBoost and Risk, each have
 * a card, a RelativeLayout, an ImageView and a tvContent and tvSolve pair, alongside aaaas, adfb,
 * flAdplaceholder, toolbar and tvNumOfIssues. The inflate overloads build the tree from the
 * layout, and the bind overloads wrap an existing root. Overloads without a DataBindingComponent
 * forward to DataBindingUtil's default component.
 */
package antivirus.cleaner.security.phone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;

public abstract class ActivityScanResultBinding extends ViewDataBinding {
  @NonNull
  public final CardView aaaas;

  @NonNull
  public final LinearLayout adfb;

  /**
   * cvJunkFile is spelled in the singular, while its group's rl, iv, tvContent and tvSolve fields
   * use JunkFiles. A search by suffix has to cover both spellings.
   */
  @NonNull
  public final CardView cvJunkFile;

  @NonNull
  public final CardView cvMalware;

  @NonNull
  public final CardView cvPhoneBoost;

  @NonNull
  public final CardView cvRisk;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView ivJunkFiles;

  @NonNull
  public final ImageView ivMalware;

  @NonNull
  public final ImageView ivPhoneBoost;

  @NonNull
  public final ImageView ivRisk;

  @NonNull
  public final RelativeLayout rlJunkFiles;

  @NonNull
  public final RelativeLayout rlMalware;

  @NonNull
  public final RelativeLayout rlPhoneBoost;

  @NonNull
  public final RelativeLayout rlRisk;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContentJunkFiles;

  @NonNull
  public final TextView tvContentMalware;

  @NonNull
  public final TextView tvContentPhoneBoost;

  @NonNull
  public final TextView tvContentRisk;

  /**
   * tvNumOfIssues also exists on ActivityRiskBinding. The two are separate fields on separate
   * bindings, each pointing into its own inflated layout.
   */
  @NonNull
  public final TextView tvNumOfIssues;

  @NonNull
  public final TextView tvSolveJunkFiles;

  @NonNull
  public final TextView tvSolveMalware;

  @NonNull
  public final TextView tvSolvePhoneBoost;

  @NonNull
  public final TextView tvSolveRisk;

  /**
   * Twenty-five views arrive in declaration order. The CardView, ImageView, RelativeLayout and
   * TextView parameters sit in runs of one type, so a swapped argument within a run compiles and
   * quietly binds the wrong view.
   */
  protected ActivityScanResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView aaaas, LinearLayout adfb, CardView cvJunkFile,
      CardView cvMalware, CardView cvPhoneBoost, CardView cvRisk, FrameLayout flAdplaceholder,
      ImageView ivJunkFiles, ImageView ivMalware, ImageView ivPhoneBoost, ImageView ivRisk,
      RelativeLayout rlJunkFiles, RelativeLayout rlMalware, RelativeLayout rlPhoneBoost,
      RelativeLayout rlRisk, Toolbar toolbar, TextView tvContentJunkFiles,
      TextView tvContentMalware, TextView tvContentPhoneBoost, TextView tvContentRisk,
      TextView tvNumOfIssues, TextView tvSolveJunkFiles, TextView tvSolveMalware,
      TextView tvSolvePhoneBoost, TextView tvSolveRisk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaaas = aaaas;
    this.adfb = adfb;
    this.cvJunkFile = cvJunkFile;
    this.cvMalware = cvMalware;
    this.cvPhoneBoost = cvPhoneBoost;
    this.cvRisk = cvRisk;
    this.flAdplaceholder = flAdplaceholder;
    this.ivJunkFiles = ivJunkFiles;
    this.ivMalware = ivMalware;
    this.ivPhoneBoost = ivPhoneBoost;
    this.ivRisk = ivRisk;
    this.rlJunkFiles = rlJunkFiles;
    this.rlMalware = rlMalware;
    this.rlPhoneBoost = rlPhoneBoost;
    this.rlRisk = rlRisk;
    this.toolbar = toolbar;
    this.tvContentJunkFiles = tvContentJunkFiles;
    this.tvContentMalware = tvContentMalware;
    this.tvContentPhoneBoost = tvContentPhoneBoost;
    this.tvContentRisk = tvContentRisk;
    this.tvNumOfIssues = tvNumOfIssues;
    this.tvSolveJunkFiles = tvSolveJunkFiles;
    this.tvSolveMalware = tvSolveMalware;
    this.tvSolvePhoneBoost = tvSolvePhoneBoost;
    this.tvSolveRisk = tvSolveRisk;
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates activity_scan_result and casts the library's result to this type; bindingComponent
    // may be null.
    return (ActivityScanResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_scan_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and false, which leaves the returned root detached for the caller to place.
    return (ActivityScanResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_scan_result, null, false, bindingComponent);
  }

  public static ActivityScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityScanResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already the root of an activity_scan_result tree; nothing is inflated.
    return (ActivityScanResultBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_scan_result);
  }
}
