package antivirus.cleaner.security.phone.lockapp.view;

import antivirus.cleaner.security.phone.R;

/**
 * String ids of the secret questions; SharedVariables stores an index into SECRETQUESTIONIDS.
 */
public class SecretConfig {
    public static final int[] SECRETQUESTIONIDS = {
            R.string.secret_question_pet,
            R.string.secret_question_city,
            R.string.secret_question_school,
            R.string.secret_question_mother
    };
}
