package antivirus.cleaner.security.phone.view.base;

/**
 * FragmentHelper bound to TopBarFragment pages, adding nothing beyond the parent constructor.
 */
public class TopBarFragmentHelper extends FragmentHelper<TopBarFragment> {
  public TopBarFragmentHelper(IFragment<TopBarFragment> iFragment, int startIndex) {
    super(iFragment, startIndex);
  }
}
