/*
 * Shared string constants: the two package-change intent action names and the file names of the
 * JSON data sets (white lists, permissions, virus entries, user white list, locked apps, black
 * lists, menace cache).
 */
package antivirus.cleaner.security.phone.data;

public @interface DataConfig {
    String PACKAGE_REMOVED = "android.intent.action.PACKAGE_REMOVED";
    String PACKAGE_ADDED = "android.intent.action.PACKAGE_ADDED";

    String WHITE_LIST_JSON = "whiteList.json";
    String PERMISSIONS_JSON = "permissions.json";
    String VIRUS_JSON = "virus.json";

    String USER_WHITE_LIST_JSON = "userwhitelist.json";
    String APPS_LOCKED_JSON = "apps_locked.json";

    String BLACK_LIST_PACKAGES_JSON = "blackListPackages.json";
    String BLACK_LIST_ACTIVITY_JSON = "blackListActivities.json";
    String MENACES_CACHE_JSON = "menacescache.json";

}
