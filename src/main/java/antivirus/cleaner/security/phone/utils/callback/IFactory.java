/*
 * Creates a T from a string identifier, and may throw IllegalArgumentException for an identifier
 * it cannot build.
 */
package antivirus.cleaner.security.phone.utils.callback;

public interface IFactory<T> {
    T createInstance(String nIdentifier) throws IllegalArgumentException;
}
