package antivirus.cleaner.security.phone.view.base;

/**
 * Marker interface that declares no methods, so implementing it adds no behavior.
 */
public interface IView {
}
