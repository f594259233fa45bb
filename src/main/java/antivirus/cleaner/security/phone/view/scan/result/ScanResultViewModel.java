package antivirus.cleaner.security.phone.view.scan.result;

import antivirus.cleaner.security.phone.view.base.IView;
import antivirus.cleaner.security.phone.view.base.ViewModel;

/**
 * View model of the result screens.
 */
public class ScanResultViewModel extends ViewModel<IView> {
}
