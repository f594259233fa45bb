package antivirus.cleaner.security.phone.model;

import java.util.HashMap;

/**
 * Named values handed from one screen to the next through ParameterCache.
 */
public class JumpParameter {
    private final HashMap<String, Object> values = new HashMap<>();

    public JumpParameter put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void cleanAll() {
        values.clear();
    }
}
