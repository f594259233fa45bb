/*
 * Declares the scan screen's view model, bound to a ScanView that supplies a Context through
 * getViewApplication.
 */
package antivirus.cleaner.security.phone.view.scan;

import android.content.Context;

import antivirus.cleaner.security.phone.view.base.IView;
import antivirus.cleaner.security.phone.view.base.ViewModel;

public class ScanViewModel extends ViewModel<ScanViewModel.ScanView> {

    public interface ScanView extends IView {

        Context getViewApplication();
    }
}
