/*
 * View model for MainActivity. Its MainView contract combines IView, IFragment of TopBarFragment
 * and ITopBarView without adding any methods of its own.
 */
package antivirus.cleaner.security.phone.view.main;

import antivirus.cleaner.security.phone.view.base.IFragment;
import antivirus.cleaner.security.phone.view.base.ITopBarView;
import antivirus.cleaner.security.phone.view.base.IView;
import antivirus.cleaner.security.phone.view.base.TopBarFragment;
import antivirus.cleaner.security.phone.view.base.ViewModel;

public class MainViewModel extends ViewModel<MainViewModel.MainView> {
    public interface MainView extends IView, IFragment<TopBarFragment>, ITopBarView {

    }
}
