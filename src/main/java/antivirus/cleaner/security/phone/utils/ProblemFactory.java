/*
 * Maps a string key to a new problem object: "app" gives an AppProblem built with an empty string,
 * and "usb" and "unknownApp" give the two matching problem classes.
 */
package antivirus.cleaner.security.phone.utils;

import antivirus.cleaner.security.phone.model.AppProblem;
import antivirus.cleaner.security.phone.utils.callback.IFactory;
import antivirus.cleaner.security.phone.utils.callback.IProblem;

public class ProblemFactory implements IFactory<IProblem> {
    @Override
    public IProblem createInstance(String nIdentifier) throws IllegalArgumentException {
        switch (nIdentifier) {
            case "app":
                return new AppProblem("");
            case "usb":
                return new DebugUSBEnabledProblem();
            case "unknownApp":
                return new UnknownAppEnabledProblem();
            // Any other key yields null, so callers must check for it.
            default:
                return null;
        }
    }
}
