package antivirus.cleaner.security.phone.view.base;

import android.support.v4.app.FragmentManager;

/**
 * Supplies FragmentHelper with the manager, container id and root fragments, whose array order
 * sets page indices. It is also told which fragment becomes top after each change.
 */
public interface IFragment<T extends BaseFragment> {

  /**
   * 获得FragmentManager
   */
  FragmentManager getSupportFragmentManager();

  /**
   * 获取Fragment对应布局
   */
  int getFragmentLayoutId();

  /**
   * 初始化所有Fragment
   */
  T[] initFragment();

  /**
   * 改变currentFragment状态
   */
  void onChangedFragment(T newFragment);

}
