/*
 * Wraps one problem so a results list can show it as an app or system entry, and hands the problem
 * back either as is or cast to its concrete model type.
 */
package antivirus.cleaner.security.phone.utils;

import antivirus.cleaner.security.phone.model.AppProblem;
import antivirus.cleaner.security.phone.model.SystemProblem;
import antivirus.cleaner.security.phone.utils.callback.IProblem;
import antivirus.cleaner.security.phone.utils.callback.IResultsAdapterItem;

public class ResultsAdapterProblemItem implements IResultsAdapterItem {

    IProblem _problem = null;

    public ResultsAdapterProblemItem(IProblem nProblem){
        _problem = nProblem;
    }

    public IProblem getProblem()
    {
        return _problem;
    }

    /**
     * The runtime class is checked first, so a wrong kind fails with an explicit
     * ClassCastException, while subclasses of the model type still pass.
     */
    public AppProblem getAppProblem() throws ClassCastException {
        if (!AppProblem.class.isAssignableFrom(_problem.getClass())) {
            throw new ClassCastException();
        } else {
            return (AppProblem) _problem;
        }
    }
    public SystemProblem getSystemProblem() throws ClassCastException {
        if (!SystemProblem.class.isAssignableFrom(_problem.getClass())) {
            throw new ClassCastException();
        } else {
            return (SystemProblem) _problem;
        }
    }

    @Override
    public ResultsAdapterItemType getType() {
        // Only the AppProblem type maps to AppMenace; every other problem type shows as
        // SystemMenace.
        return (_problem.getType() == IProblem.ProblemType.AppProblem ? ResultsAdapterItemType.AppMenace : ResultsAdapterItemType.SystemMenace);
    }
}
