package antivirus.cleaner.security.phone.utils;

import antivirus.cleaner.security.phone.model.JumpParameter;

import java.util.HashMap;

/**
 * Process-wide store of the parameters and responses passed between screens, keyed by the class
 * name of the screen that reads them.
 */
public class ParameterCache {
    private static final ParameterCache INSTANCE = new ParameterCache();
    private final HashMap<String, JumpParameter> parameters = new HashMap<>();
    private final HashMap<String, JumpParameter> responses = new HashMap<>();

    public static ParameterCache getInstance() {
        return INSTANCE;
    }

    public void set(String className, JumpParameter param) {
        parameters.put(className, param);
    }

    public JumpParameter get(String className) {
        return parameters.get(className);
    }

    public void setResponse(String className, JumpParameter param) {
        responses.put(className, param);
    }

    public JumpParameter getResponse(String className) {
        return responses.get(className);
    }

    public void cleanResponse(String className) {
        responses.remove(className);
    }
}
