/*
 * A row of the results list that reports its ResultsAdapterItemType.
 */
package antivirus.cleaner.security.phone.utils.callback;

import antivirus.cleaner.security.phone.utils.ResultsAdapterItemType;

public interface IResultsAdapterItem {
    ResultsAdapterItemType getType();
}
