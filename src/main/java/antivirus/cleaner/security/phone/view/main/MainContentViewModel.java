/*
 * View model for MainFragment, whose view contract adds only a way to obtain a Context.
 */
package antivirus.cleaner.security.phone.view.main;

import android.content.Context;

import antivirus.cleaner.security.phone.view.base.IView;
import antivirus.cleaner.security.phone.view.base.ViewModel;

public class MainContentViewModel extends ViewModel<MainContentViewModel.MainContentView> {
    public interface MainContentView extends IView {
        Context getViewApplication();
    }
}
