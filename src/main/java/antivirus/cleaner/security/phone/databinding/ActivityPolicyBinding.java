/*
 * Typed view holder for the activity_policy layout that exposes its Toolbar and WebView as final
 * fields. The inflate overloads build the views from the layout, and the bind overloads wrap a
 * root that is already inflated. Each overload without a DataBindingComponent forwards to its
 * sibling with DataBindingUtil's default component, and every result is cast to this abstract
 * type.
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
import android.webkit.WebView;

import antivirus.cleaner.security.phone.R;

public abstract class ActivityPolicyBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Subclasses pass in the views they already found in the inflated tree. Both fields are final,
   * so they are set here once and stay fixed.
   */
  protected ActivityPolicyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPolicyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_policy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout is inflated with no parent and is not attached, so the caller must place the
    // returned root view itself.
    return (ActivityPolicyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_policy, null, false, bindingComponent);
  }

  public static ActivityPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPolicyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for a view that is already the root of an activity_policy tree, against
    // that layout id, instead of inflating new views.
    return (ActivityPolicyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_policy);
  }
}
