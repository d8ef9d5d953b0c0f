/*
 * Static regex checks for email, name and phone strings. Each uses String.matches, so the pattern
 * has to cover the whole input, and a null argument throws NullPointerException.
 */
package app.validation;

public class Validator {

    /**
     * Accepts any run of ASCII letters, the listed accented letters and whitespace. The trailing *
     * means an empty string also passes.
     */
    private static final String NAME_PATTERN = "[A-Za-zA\u00c1\u00c0\u1ea0\u00c3\u1ea2\u00e1\u00e0\u1ea1\u1ea3\u00e3\u0102\u1eae\u1eb0\u1eb6\u1eb4\u1eb2\u1eaf\u1eb1\u1eb7\u1eb5\u1eb3\u00c2\u1ea4\u1ea6\u1eac\u1eaa\u1ea8\u1ea5\u1ea7\u1ead\u1eab\u1ea9E\u00c9\u00c8\u1eb8\u1ebc\u1eba\u00e9\u00e8\u1eb9\u1ebd\u1ebb\u00ca\u1ebe\u1ec0\u1ec6\u1ec4\u1ec2\u1ebf\u1ec1\u1ec7\u1ec5\u1ec3I\u00cd\u00cc\u1eca\u0128\u1ec8\u00ed\u00ec\u1ecb\u0129\u1ec9O\u00d3\u00d2\u1ecc\u00d5\u1ece\u00f3\u00f2\u1ecd\u00f5\u1ecf\u00d4\u1ed0\u1ed2\u1ed8\u1ed6\u1ed4\u1ed1\u1ed3\u1ed9\u1ed7\u1ed5\u01a0\u1eda\u1edc\u1ee2\u1ee0\u1ede\u1edb\u1edd\u1ee3\u1ee1\u1edfU\u00da\u00d9\u1ee4\u0168\u1ee6\u00fa\u00f9\u1ee5\u0169\u1ee7\u01af\u1ee8\u1eea\u1ef0\u1eee\u1eec\u1ee9\u1eeb\u1ef1\u1eef\u1eedY\u00dd\u1ef2\u1ef4\u1ef8\u1ef6\u00fd\u1ef3\u1ef5\u1ef9\u1ef7\u0110\u0111\\s]*";

    /**
     * Accepts "09" or "08" plus 8 digits, for example "0912345678", or "01" plus 9 digits. It also
     * accepts the same numbers without the leading 0, one digit shorter.
     */
    private static final String PHONE_PATTERN = "^09[0-9]{8}|^08[0-9]{8}|^01[0-9]{9}|^9[0-9]{8}|^8[0-9]{8}|^1[0-9]{9}";

    private static final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";


    public static Boolean isValidEmail(String email) {

        if (!email.matches(EMAIL_PATTERN)) {
            return false;
        }

        return true;
    }


    public static Boolean isValidName(String name) {

        if (!name.matches(NAME_PATTERN)) {
            return false;
        }

        return true;
    }


    public static Boolean isValidPhone(String phoneNumber){

        if(!phoneNumber.matches(PHONE_PATTERN)){
            return false;
        }

        return true;
    }
}
