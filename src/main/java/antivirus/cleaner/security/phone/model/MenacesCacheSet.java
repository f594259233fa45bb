package antivirus.cleaner.security.phone.model;

import android.content.Context;

import antivirus.cleaner.security.phone.data.DataConfig;

/**
 * The problems of the last scan, saved as menacescache.json.
 */
public class MenacesCacheSet extends ProblemSet {
    public MenacesCacheSet(Context context) {
        super(context, DataConfig.MENACES_CACHE_JSON);
    }
}
