package antivirus.cleaner.security.phone.utils.callback;

import antivirus.cleaner.security.phone.model.JumpParameter;

/**
 * Receives the response a screen opened by jump set before it closed (null when none).
 */
public interface OnJumpResponseListener {
    void OnResponse(JumpParameter result);
}
