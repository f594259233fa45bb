/*
 * Declares two int constants, _all set to 0 and count set to 1.
 */
package antivirus.cleaner.security.phone;

public class BR {
    public static final int _all = 0;
    public static final int count = 1;
}
