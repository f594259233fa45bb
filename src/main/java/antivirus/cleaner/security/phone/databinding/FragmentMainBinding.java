/*
 * Factory entry points for the fragment_main binding, which exposes no view fields. The
 * three-argument inflate and the one-argument inflate each forward to an overload that takes a
 * component. Those two overloads call DataBindingUtil.inflate, the first with the caller's parent
 * and the second with no parent. The bind overloads wrap a view already inflated from
 * fragment_main.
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

import antivirus.cleaner.security.phone.R;

/**
 * Typed view holder for R.layout.fragment_main.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  protected FragmentMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The library's default component can be null when none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMainBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return (FragmentMainBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_main, null, false, bindingComponent);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Calls the library's static bind directly; the view must come from fragment_main.
    return (FragmentMainBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_main);
  }
}
