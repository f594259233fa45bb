package antivirus.cleaner.security.phone.utils.callback;

/**
 * Runs the guarded action once the permission it needs is there.
 */
public interface PermissionCallback {
    void onGrant();
}
