/*
 * Keeps one back stack of fragments per page and moves between them with FragmentManager
 * transactions, each committed allowing state loss. The constructor takes the container layout id,
 * the manager and one root fragment per page from IFragment, then builds the stacks. pageIndex
 * selects the current stack. Pushes and pops act on its top, and showFragment swaps the top of one
 * page for another's. After each change, iFragment.onChangedFragment receives the fragment now on
 * top. remove() clears the manager and callback, so it must be the last call.
 */
package antivirus.cleaner.security.phone.view.base;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Stack;

public class FragmentHelper<T extends BaseFragment> {
  /**
   * List index is the page number, and each stack's top is the fragment on screen for that page.
   */
  public ArrayList<Stack<T>> pageList;
  protected int pageIndex;// 当前显示在前的第几个页面
  protected int pageSize, layoutId, childPage = -1;
  protected FragmentManager fragmentManager;
  protected T[] buildFragments;
  IFragment iFragment;

  /**
   * layoutId and fragmentManager must be set before initFragments, which uses both.
   */
  public FragmentHelper(IFragment<T> iFragment, int startIndex) {
    this.iFragment = iFragment;
    this.layoutId = iFragment.getFragmentLayoutId();
    this.fragmentManager = iFragment.getSupportFragmentManager();
    this.buildFragments = iFragment.initFragment();
    initFragments(buildFragments, startIndex);
  }

  public int getLayoutId() {
    return layoutId;
  }

  public T[] getBuildFragments() {
    return buildFragments;
  }

  //初始化
  private void initFragments(T[] fragments, int startIndex) {
    pageList = new ArrayList<>(fragments.length);
    pageSize = fragments.length;
    for (T fragment : fragments) {
      Stack<T> stack = new Stack<>();
      stack.push(fragment);
      pageList.add(stack);
    }

    // pageIndex is still 0 here, so page 0's root is always added first. For startIndex 2, page 0
    // is added, then showFragment(2) detaches it and adds page 2's root.
    final T firstFragment = pageList.get(pageIndex).peek();
    if (!firstFragment.isAdded() && !firstFragment.isDetached()) {
      if (null != iFragment) {
        iFragment.onChangedFragment(firstFragment);
      }
      final FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.add(layoutId, firstFragment);
      transaction.commitAllowingStateLoss();
    } else {
      showFragment(pageIndex);
    }

    if (startIndex != pageIndex) {
      showFragment(startIndex);
    }
  }

  public T peek() {
    return pageList.get(pageIndex).peek();
  }
  /*===================================== 基本功能 ==========================================*/
  /**
   * 添加 Fragment
   */
  public void pushFragment(T newFragment) {
    // The old top is read before the push so it can be hidden or detached below.
    final T oldF = pageList.get(pageIndex).peek();
    pageList.get(pageIndex).push(newFragment);
    if (null != iFragment) {
      iFragment.onChangedFragment(newFragment);
    }

    newFragment.setCurrentScreen(true);
    newFragment.setPush(true);

    oldF.setCurrentScreen(true);
    oldF.setPush(true);

    final FragmentTransaction transaction = fragmentManager.beginTransaction();// 开启事务
    // Hidden fragments keep their view, while detached ones lose it. popFragment later shows or
    // attaches the top to match.
    if (oldF.isShouldSave()) {
      transaction.hide(oldF);
    } else {
      transaction.detach(oldF);
    }
    transaction.add(layoutId, newFragment);
    transaction.commitAllowingStateLoss();
  }

  /**
   * 移除 Fragment
   */
  public boolean popFragment() {
    return popFragment(1);
  }

  /**
   * popTo Fragment
   */
  public boolean popFragmentToRoot() {
    return popFragment(pageList.get(pageIndex).size() - 1);
  }

  /**
   * 移除 Fragment
   */
  public boolean popFragment(int pop) {
    // At least the root must stay. With stack size 3, pop 2 leaves the root, but pop 3 returns
    // false. popFragmentToRoot on a root-only stack passes 0 and gets false.
    if (pop <= 0) { return false; }
    if (pageList.get(pageIndex).size() <= pop) { return false; }
    // All removals and the re-show of the new top share one transaction.
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    while (pop >= 1) {
      T fragment = pageList.get(pageIndex).pop();
      fragment.setCurrentScreen(true);
      fragment.setPush(false);
      transaction.remove(fragment);
      pop--;
    }

    final T topFragment = pageList.get(pageIndex).peek();
    if (null != iFragment) {
      iFragment.onChangedFragment(topFragment);
    }
    topFragment.setCurrentScreen(true);
    topFragment.setPush(false);
    if (topFragment.isHidden()) {
      transaction.show(topFragment);
    } else if (topFragment.isDetached()) {
      transaction.attach(topFragment);
    }
    transaction.commitAllowingStateLoss();
    return true;
  }

  //显示Fragment
  public void showFragment(int index) {
    // Asking for the current page does nothing and fires no callback.
    if (index == pageIndex) return;
    T newFragment = pageList.get(index).peek();
    T oldF = pageList.get(pageIndex).peek();
    FragmentTransaction transaction = fragmentManager.beginTransaction();

    // Moving to a lower index makes the new page enter from the left.
    if (pageIndex > index) {
      newFragment.setInLeft(true);
      oldF.setOutLeft(false);
    } else {
      newFragment.setInLeft(false);
      oldF.setOutLeft(true);
    }

    newFragment.setCurrentScreen(false);
    oldF.setCurrentScreen(false);

    pageIndex = index;

    // A fragment the manager already knows is attached. Otherwise it is added into layoutId.
    if (newFragment.isDetached() || newFragment.isAdded()) {
      transaction.attach(newFragment);
    } else {
      transaction.add(layoutId, newFragment);
    }

    // The old top is detached, not removed, so its page's stack can be shown again later.
    transaction.detach(oldF);

    transaction.commitAllowingStateLoss();
    if (null != iFragment) {
      iFragment.onChangedFragment(newFragment);
    }
  }

  public void remove() {
    if (buildFragments != null && buildFragments.length > 0) {
      for (T fragment : buildFragments) {
      }
    }
    buildFragments = null;
    iFragment = null;
    fragmentManager = null;
  }
}
