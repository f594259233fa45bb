/*
 * Receives a package name and its new checkbox state from list rows.
 */
package antivirus.cleaner.security.phone.lockapp.utils;

public interface MyCheckedChange {
	void OnChecked(String packageName, boolean isChecked);
}
