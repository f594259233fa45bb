package antivirus.cleaner.security.phone.view.base;

import android.databinding.ViewDataBinding;

/**
 * BaseFragment that receives top bar clicks. Both handlers are empty by default, so subclasses
 * override only what they need.
 */
public abstract class TopBarFragment<T extends ViewDataBinding, VM extends ViewModel>
    extends BaseFragment<T, VM> implements ITopBarView {

  @Override public void onLeftTopBarClicked() {

  }

  @Override public void onRightTopBarClicked() {

  }
}
