package antivirus.cleaner.security.phone.model;

import android.content.Context;

import antivirus.cleaner.security.phone.data.DataConfig;

/**
 * The problems the user chose to ignore, left out of later scans; saved as userwhitelist.json.
 */
public class UserWhiteList extends ProblemSet {
    public UserWhiteList(Context context) {
        super(context, DataConfig.USER_WHITE_LIST_JSON);
    }
}
