/*
 * Names the two kinds of result list item, one for apps and one for system settings.
 */
package antivirus.cleaner.security.phone.utils;

public enum ResultsAdapterItemType {
    AppMenace,
    SystemMenace
}
