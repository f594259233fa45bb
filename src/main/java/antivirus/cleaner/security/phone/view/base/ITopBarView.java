package antivirus.cleaner.security.phone.view.base;

/**
 * Handlers for clicks on the left and right buttons of a top bar.
 */
public interface ITopBarView {

  void onLeftTopBarClicked();

  void onRightTopBarClicked();
}
