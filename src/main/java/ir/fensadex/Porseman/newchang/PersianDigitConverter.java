/*
 * Replaces each ASCII digit 0 to 9 with the matching Persian digit, U+06F0 to U+06F9, and leaves
 * all other characters as they are.
 */
package ir.fensadex.Porseman.newchang;

public class PersianDigitConverter {

    public static String toPersianDigits(String str) {
        String[][] persianNumbers = new String[][]{
                {"0", "\u06f0"},
                {"1", "\u06f1"},
                {"2", "\u06f2"},
                {"3", "\u06f3"},
                {"4", "\u06f4"},
                {"5", "\u06f5"},
                {"6", "\u06f6"},
                {"7", "\u06f7"},
                {"8", "\u06f8"},
                {"9", "\u06f9"}
        };

        // One replace pass per digit, ten in all; "305" becomes three Persian digits. A null input
        // throws `NullPointerException` on the first pass.
        for (String[] pair : persianNumbers) {
            str = str.replace(pair[0], pair[1]);
        }

        return str;
    }
}
