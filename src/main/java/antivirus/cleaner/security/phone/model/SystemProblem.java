/*
 * Base for system-setting problems: a subclass passes its JSON identifier, string and drawable ids
 * and a settings intent action, and supplies isProblem and its danger level. Title, icon and
 * warning are looked up from those ids with the given context at call time. doAction opens the
 * settings screen by that action, and writeToJSON saves only the identifier, which
 * ProblemsDataSetTools hands to ProblemFactory to rebuild the object.
 */
package antivirus.cleaner.security.phone.model;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import antivirus.cleaner.security.phone.utils.callback.IProblem;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

/**
 * A risky system setting. One of each kind exists, so problems of the same class are equal. Its
 * action opens the settings screen where the user turns it off.
 */
public abstract class SystemProblem implements IProblem {
    private final String identifier;
    private final int titleId;
    private final int descriptionId;
    private final int iconId;
    private final String settingsAction;

    protected SystemProblem(String identifier, int titleId, int descriptionId, int iconId, String settingsAction) {
        this.identifier = identifier;
        this.titleId = titleId;
        this.descriptionId = descriptionId;
        this.iconId = iconId;
        this.settingsAction = settingsAction;
    }

    /**
     * Whether the setting is on now.
     */
    public abstract boolean isProblem(Context context);

    @Override
    public ProblemType getType() {
        return ProblemType.SystemProblem;
    }

    @Override
    public String getPackageName() {
        // Every system problem reports the settings package, whatever setting it is about.
        return "com.android.settings";
    }

    public String getTitle(Context context) {
        return context.getString(titleId);
    }

    public Drawable getIcon(Context context) {
        return ContextCompat.getDrawable(context, iconId);
    }

    public void doAction(Context context) {
        context.startActivity(new Intent(settingsAction));
    }

    @Override
    public List<String> getWarnings(Context context) {
        return Collections.singletonList(context.getString(descriptionId));
    }

    @Override
    public JSONObject writeToJSON() throws JSONException {
        // Only the kind is saved; whether the setting is on is read again through isProblem.
        return new JSONObject().put("type", identifier);
    }

    @Override
    public boolean equals(Object o) {
        // Compares classes only, so any two instances of one subclass are equal; this lets a
        // white-listed setting match the fresh instance built in each scan.
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        // Each subclass passes a fixed identifier, so equal objects also share a hash.
        return identifier.hashCode();
    }
}
