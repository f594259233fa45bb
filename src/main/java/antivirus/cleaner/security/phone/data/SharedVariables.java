/*
 * Wraps one private SharedPreferences file, named by PREF_KEY_CONFIG, in typed getters and setters
 * for app state. It stores the active-app list, the lock and first-run flags, a malware count, the
 * app-lock password attempt records, the secret question and answer, and the times of the last
 * junk, boost and cooler scans. The setters for plain settings use apply, which updates memory at
 * once and writes to disk in the background. The password and secret setters use commit, which
 * writes synchronously and returns whether it succeeded. The constructor's Context is kept so that
 * a stored question id can be turned into its string.
 */
package antivirus.cleaner.security.phone.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import antivirus.cleaner.security.phone.di.scope.ApplicationScope;
import antivirus.cleaner.security.phone.lockapp.view.SecretConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SharedVariables {
    public static String PRE_KEY_LIST_APP_ACTIVE = "PRE_KEY_LIST_APP_ACTIVE";
    public static String PRE_KEY_ENABLE_LOCK = "PRE_KEY_ENABLE_LOCK";
    public static final String PREF_KEY_LAST_SCAN_COOLER = "PREF_KEY_LAST_SCAN_COOLER";
    public static final String PREF_KEY_LAST_SCAN_PHONE_BOOST = "PREF_KEY_LAST_SCAN_PHONE_BOOST";
    public static final String PREF_KEY_LAST_SCAN_JUNK_FILES = "PREF_KEY_LAST_SCAN_JUNK_FILES";
    public static final String PREF_KEY_FIRST_OPEN = "PREF_KEY_FIRST_OPEN";
    private final SharedPreferences sharedPreferences;
    public static final String PREF_KEY_MALWARE = "key_malware";
    public static final String PREF_KEY_CONFIG = "antivirus_cfg";

    @Inject
    public SharedVariables(@ApplicationScope Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_KEY_CONFIG, Context.MODE_PRIVATE);
        this.context = context;
    }

    public void putListAppActive(ArrayList<String> listString) {
        // The list is stored as a string set, so duplicates collapse and order is lost; for
        // example [a, b, a] reads back as two entries in any order.
        Set<String> set = new HashSet<>();
        set.addAll(listString);
        sharedPreferences.edit().putStringSet(PRE_KEY_LIST_APP_ACTIVE, set).apply();
    }

    public ArrayList<String> getListAppActive() {
        // A missing key gives an empty list, never null.
        Set<String> strings = sharedPreferences.getStringSet(PRE_KEY_LIST_APP_ACTIVE, null);
        if (strings != null) {
            return new ArrayList<>(strings);
        } else {
            return new ArrayList<>();
        }
    }

    public void putIsEnableLock(boolean enableLock) {
        sharedPreferences.edit().putBoolean(PRE_KEY_ENABLE_LOCK, enableLock).apply();
    }

    public boolean isEnableLock() {
        return sharedPreferences.getBoolean(PRE_KEY_ENABLE_LOCK, false);
    }

    public void putIsFirstOpenApp(boolean firstOpen) {
        sharedPreferences.edit().putBoolean(PREF_KEY_FIRST_OPEN, firstOpen).apply();
    }

    public boolean isFirstOpenApp() {
        // The default is true until putIsFirstOpenApp(false) is stored, so a fresh install reads
        // as first open.
        return sharedPreferences.getBoolean(PREF_KEY_FIRST_OPEN, true);
    }

    public void putMalware(int malware) {
        sharedPreferences.edit().putInt(PREF_KEY_MALWARE, malware).apply();
    }

    public int getMalware() {
        return sharedPreferences.getInt(PREF_KEY_MALWARE, 0);
    }

    /**
     * Records the last unlock attempt for locked apps under four lastUser* keys and logs them
     * under the AppLockLog tag. Each key is committed on its own, so the returned flag reports
     * only the error-count write.
     */
    public boolean setLastUserEnterPwdState(boolean isCorrectPwd,
                                            long currentLeaverDateMiliseconds, int errorCount, int delayTime) {
        android.util.Log.e("AppLockLog", "被锁住的app现在的状态为，解锁结果:" + isCorrectPwd
            + "离开时间为：" + new Date(currentLeaverDateMiliseconds).toGMTString() + "错误次数为：" + errorCount
            + "剩余延迟时间为：" + delayTime);
        // When there are no preferences, nothing is written and false is returned.
        if (null != sharedPreferences) {
            sharedPreferences.edit().putBoolean("lastUserEnterCorrentPwd", isCorrectPwd).commit();
            sharedPreferences.edit().putLong("lastUserEnterPwdLeaverDateMiliseconds", currentLeaverDateMiliseconds)
                .commit();
            sharedPreferences.edit().putInt("lastUserEnterPwdDelayTime", delayTime).commit();
            return sharedPreferences.edit().putInt("lastUserEnterPwdErrorCount", errorCount).commit();
        }
        return false;
    }

    public boolean setLastUserEnterCorrentPwd(boolean isCorrect) {
        if (null != sharedPreferences) {
            return sharedPreferences.edit().putBoolean("lastUserEnterCorrentPwd", isCorrect).commit();
        }
        return false;
    }

    public boolean getLastUserEnterCorrentPwd() {
        // With nothing stored, the last attempt counts as correct; the leave-time, error-count and
        // delay getters below all default to 0.
        boolean flag = true;
        if (null != sharedPreferences) {
            flag = sharedPreferences.getBoolean("lastUserEnterCorrentPwd", true);
        }
        return flag;
    }

    public long getLastUserEnterPwdLeaverDateMiliseconds() {
        long miliseconds = 0l;
        if (null != sharedPreferences) {
            miliseconds = sharedPreferences.getLong("lastUserEnterPwdLeaverDateMiliseconds", 0l);
        }
        return miliseconds;
    }

    public int getLastUserEnterPwdErrorCount() {
        int count = 0;
        if (null != sharedPreferences) {
            count = sharedPreferences.getInt("lastUserEnterPwdErrorCount", 0);
        }
        return count;
    }

    public boolean setLastUserEnterPwdErrorCount(int count) {
        android.util.Log.e("AppLockLog", "被锁住的程序错误次数为：" + count);
        if (null != sharedPreferences) {
            return sharedPreferences.edit().putInt("lastUserEnterPwdErrorCount", count).commit();
        }
        return false;
    }

    public int getLastUserEnterPwdDelayTime() {
        int nextTime = 0;
        if (null != sharedPreferences) {
            nextTime = sharedPreferences.getInt("lastUserEnterPwdDelayTime", 0);
        }
        return nextTime;
    }

    /**
     * Same four-value record as setLastUserEnterPwdState, but under separate lastApp* keys, so the
     * two attempt histories do not overwrite each other.
     */
    public boolean setLastAppEnterPwdState(boolean isCorrectPwd, long lastAppEnterPwdLeaverDateMiliseconds,
                                           int errorCount, int delayTime) {
        android.util.Log.e("AppLockLog", "锁锁应用现在的状态,上次正确输入密码:" + isCorrectPwd
            + "离开时间为：" + new Date(lastAppEnterPwdLeaverDateMiliseconds).toGMTString() + "错误的次数:"
            + errorCount + "还有延迟这么多：" + delayTime);
        if (null != sharedPreferences) {
            sharedPreferences.edit().putBoolean("lastAppEnterCorrentPwd", isCorrectPwd).commit();
            sharedPreferences.edit()
                .putLong("lastAppEnterPwdLeaverDateMiliseconds", lastAppEnterPwdLeaverDateMiliseconds).commit();
            sharedPreferences.edit().putInt("lastAppEnterPwdDelayTime", delayTime).commit();
            return sharedPreferences.edit().putInt("lastAppEnterPwdErrorCount", errorCount).commit();
        }
        return false;
    }

    public boolean getLastAppEnterCorrentPwd() {
        boolean isCorrect = true;
        if (null != sharedPreferences) {
            isCorrect = sharedPreferences.getBoolean("lastAppEnterCorrentPwd", true);
        }
        return isCorrect;
    }

    public long getLastAppEnterPwdLeaverDateMiliseconds() {
        long miliseconds = 0l;
        if (null != sharedPreferences) {
            miliseconds = sharedPreferences.getLong("lastAppEnterPwdLeaverDateMiliseconds", 0l);
        }
        return miliseconds;
    }

    public int getLastAppEnterPwdErrorCount() {
        int count = 0;
        if (null != sharedPreferences) {
            count = sharedPreferences.getInt("lastAppEnterPwdErrorCount", 0);
        }
        return count;
    }

    public boolean setLastAppEnterPwdErrorCount(int count) {
        android.util.Log.e("AppLockLog", "打开锁锁应用已经错了：" + count + "次");
        if (null != sharedPreferences) {
            return sharedPreferences.edit().putInt("lastAppEnterPwdErrorCount", count).commit();
        }
        return false;
    }

    public int getLastAppEnterPwdDelayTime() {
        int delayTime = 0;
        if (null != sharedPreferences) {
            delayTime = sharedPreferences.getInt("lastAppEnterPwdDelayTime", 0);
        }
        return delayTime;
    }

    public String getSecretAnswerString() {
        // Stays null when no answer has been saved.
        String answer = null;
        if (null != sharedPreferences) {
            answer = sharedPreferences.getString("secretAnswer_1", null);
        }
        return answer;
    }

    public boolean setSecretAnswerString(String answer) {
        if (null != sharedPreferences) {
            return sharedPreferences.edit().putString("secretAnswer_1", answer).commit();
        }
        return false;
    }

    public boolean isNeedSetSecret() {
        // True for a null or empty answer, meaning the user still has to set one.
        String anwser = getSecretAnswerString();
        return TextUtils.isEmpty(anwser);
    }

    /**
     * Assigned in the constructor and used by the secret question methods to resolve the string
     * resource.
     */
    private Context context;

    public String getSecretQuestionString() {
        String question = null;
        // The id -1 means no question has been chosen; any other id indexes
        // SecretConfig.SECRETQUESTIONIDS to pick the string resource, so a stored id must lie
        // within that array.
        int id = readQuestionId(context);
        if (id == -1)
            question = null;
        else
            question = context.getString(SecretConfig.SECRETQUESTIONIDS[id]);
        return question;
    }

    public void setSecretQuestionString(int id) {
        editQuestionId(context, id);
    }

    public int readQuestionId(Context context) {
        // The context argument is not read; the id comes from the preferences file and is -1 when
        // unset.
        return sharedPreferences.getInt("secretQuestionId_1", -1);
    }

    public void editQuestionId(Context context, int id) {
        sharedPreferences.edit().putInt("secretQuestionId_1", id).commit();
    }

    public void putScanJunkFiles(@NonNull long time) {
        sharedPreferences.edit().putLong(PREF_KEY_LAST_SCAN_JUNK_FILES, time).apply();
    }

    @NonNull
    public long getScanJunkFiles() {
        // With no stored scan time, the default is 200000 ms (200 s) before now, so
        // getDiffTimeJunkFiles reports about 200 seconds on first use.
        return sharedPreferences.getLong(PREF_KEY_LAST_SCAN_JUNK_FILES, System.currentTimeMillis() - 200000);
    }

    public void putScanPhoneBoost(@NonNull long time) {
        sharedPreferences.edit().putLong(PREF_KEY_LAST_SCAN_PHONE_BOOST, time).apply();
    }

    @NonNull
    public long getScanPhoneBoost() {
        return sharedPreferences.getLong(PREF_KEY_LAST_SCAN_PHONE_BOOST, System.currentTimeMillis() - 200000);
    }

    public int getDiffTimePhoneBoost() {
        // Elapsed whole seconds since the stored boost scan: stored 10:00:00 and now 10:05:00 give
        // 300000 ms / 1000 = 300.
        return (int) ((System.currentTimeMillis() - getScanPhoneBoost()) / 1000);
    }

    public int getDiffTimeJunkFiles() {
        return (int) ((System.currentTimeMillis() - getScanJunkFiles()) / 1000);
    }

    public int getDiffTimeCooler() {
        // Same computation against the cooler timestamp; the division and int cast drop any
        // partial second.
        return (int) ((System.currentTimeMillis() - getCooler()) / 1000);
    }

    public void putCooler(@NonNull long time) {
        sharedPreferences.edit().putLong(PREF_KEY_LAST_SCAN_COOLER, time).apply();
    }

    @NonNull
    public long getCooler() {
        return sharedPreferences.getLong(PREF_KEY_LAST_SCAN_COOLER, System.currentTimeMillis() - 200000);
    }
}
