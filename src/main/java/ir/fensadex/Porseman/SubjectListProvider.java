/*
 * Builds the list of labels for one subject by reading an int group number stored under
 * "GradeCode1" in the default shared preferences and matching the grade argument against strings
 * resolved through the context. The group number picks one of twelve blocks, 0 through 11. Inside
 * that block an else-if chain compares grade with each candidate string in order, and the first
 * equal one decides what is appended. Every matching branch appends a Choos entry at index 0,
 * followed by numbered resource strings or literal strings. Entries go into the instance's own
 * list, which is returned and never cleared, so each call on the same instance adds to what
 * earlier calls left.
 */
package ir.fensadex.Porseman;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;

/**
 * Holds no state besides the list it fills. The result of getSubjectsForGrade depends only on the
 * stored group number, the grade string, the current resources and whatever earlier calls on this
 * same instance already appended.
 */
public class SubjectListProvider {
    /**
     * Created once per instance and only ever appended to, and the method hands back this same
     * object. A caller that changes the returned list therefore changes what the next call on this
     * instance starts from. Two calls that each match a 10-entry branch leave 20 entries here, the
     * second ten after the first.
     */
    private ArrayList<String> subjects = new ArrayList<>();


    /**
     * Needs a non-null Context for both the preference lookup and every string comparison. Grade
     * is compared with equals against resolved strings, so it must carry exactly the text the
     * current resources give, including case and spacing; a string taken under another locale
     * matches no branch. When the group number is 0 to 11, the first comparison in the chosen
     * block calls grade.equals, so a null grade throws NullPointerException there.
     */
    public  ArrayList<String> getSubjectsForGrade(String grade, Context context)
    {
        // Reads the app-wide default preference file, so whatever code stored "GradeCode1" there
        // decides which block below runs. If the key holds a value that is not an int, getInt
        // throws ClassCastException rather than falling back to the default.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Selected grade group; 25 matches none of the groups below.
        Integer gradeCode = prefs.getInt("GradeCode1", 25);

        // Each group number has its own separate if rather than an else-if, but a single value can
        // satisfy only one of them, so at most one block runs. Values below 0 or above 11,
        // including the default, skip every block and the list comes back unchanged. Comparing
        // with int literals unboxes the Integer, which cannot be null because getInt returns a
        // primitive.
        if (gradeCode == 0) {
            // Branches are tried top to bottom, and each one calls context.getString again, so a
            // grade near the end of a chain costs one lookup per earlier branch. If two ids
            // resolve to the same text, only the earlier branch can ever run. Here a match adds 10
            // entries: StringSessionChoos at index 0 and StringSession1 to StringSession9 at
            // indices 1 to 9.
            if (grade.equals(context.getString(R.string.grade7riazi))) {
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
                subjects.add(context.getString(R.string.StringSession5));
                subjects.add(context.getString(R.string.StringSession6));
                subjects.add(context.getString(R.string.StringSession7));
                subjects.add(context.getString(R.string.StringSession8));
                subjects.add(context.getString(R.string.StringSession9));
            } else if (grade.equals(context.getString(R.string.grade7olum))) {
                // Matched by grade7olum in group 0, this branch appends 16 entries,
                // StringSessionChoos and then StringSession1 through StringSession15. Index 15
                // holds StringSession15, and grade8olum and grade9olum build the same 16-entry
                // list in groups 1 and 2.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
                subjects.add(context.getString(R.string.StringSession5));
                subjects.add(context.getString(R.string.StringSession6));
                subjects.add(context.getString(R.string.StringSession7));
                subjects.add(context.getString(R.string.StringSession8));
                subjects.add(context.getString(R.string.StringSession9));
                subjects.add(context.getString(R.string.StringSession10));
                subjects.add(context.getString(R.string.StringSession11));
                subjects.add(context.getString(R.string.StringSession12));
                subjects.add(context.getString(R.string.StringSession13));
                subjects.add(context.getString(R.string.StringSession14));
                subjects.add(context.getString(R.string.StringSession15));
            } else if (grade.equals(context.getString(R.string.grade7farsi))) {
                // In group 0, grade7farsi yields 18 entries: StringDarsChoos at index 0 and
                // StringDars1 to StringDars17 at indices 1 to 17. The same count recurs for
                // grade8farsi and grade9farsi, so all three farsi branches give identical lists.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
                subjects.add(context.getString(R.string.StringDars15));
                subjects.add(context.getString(R.string.StringDars16));
                subjects.add(context.getString(R.string.StringDars17));
            } else if (grade.equals(context.getString(R.string.grade7arabi))) {
                // The grade7arabi branch gives 13 entries, StringDarsChoos plus StringDars1 to
                // StringDars12. Its counterparts in groups 1 and 2 stop at StringDars10 and give
                // 11, so index 12 exists only for this group.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
            } else if (grade.equals(context.getString(R.string.grade7zaban))) {
                // The grade7zaban branch adds 9 entries ending at StringDars8. The matching
                // branches in groups 1 and 2 add 8 and 7, so the count drops by one from each
                // group to the next.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
            } else if (grade.equals(context.getString(R.string.grade7payam))) {
                // The grade7payam branch gives StringDarsChoos plus StringDars1 to StringDars15,
                // 16 entries in all. That matches grade8payam, while grade9payam stops at
                // StringDars12 with 13 entries.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
                subjects.add(context.getString(R.string.StringDars15));
            } else if (grade.equals(context.getString(R.string.grade7ghoran))) {
                // The grade7ghoran branch appends StringDarsChoos and StringDars1 to StringDars12,
                // 13 entries. grade8ghoran builds the same list and grade9ghoran one entry
                // shorter, so index 12 is missing only in group 2.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
            } else if (grade.equals(context.getString(R.string.grade7motaleat))) {
                // This is the longest branch in group 0. grade7motaleat appends 25 entries,
                // StringDarsChoos then StringDars1 through StringDars24, so index 24 holds
                // StringDars24. Groups 1 and 2 repeat this length for their motaleat ids.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
                subjects.add(context.getString(R.string.StringDars15));
                subjects.add(context.getString(R.string.StringDars16));
                subjects.add(context.getString(R.string.StringDars17));
                subjects.add(context.getString(R.string.StringDars18));
                subjects.add(context.getString(R.string.StringDars19));
                subjects.add(context.getString(R.string.StringDars20));
                subjects.add(context.getString(R.string.StringDars21));
                subjects.add(context.getString(R.string.StringDars22));
                subjects.add(context.getString(R.string.StringDars23));
                subjects.add(context.getString(R.string.StringDars24));
            } else if (grade.equals(context.getString(R.string.grade7negaresh))) {
                // The grade7negaresh branch adds 9 entries, StringDarsChoos and StringDars1 to
                // StringDars8. The same shape is used by grade8negaresh, grade9negaresh and the
                // grade10negaresh branches of groups 3 to 5.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
            } else if (grade.equals(context.getString(R.string.grade7fanavari))) {
                // Unlike the resource-based branches, grade7fanavari follows StringDarsChoos with
                // 11 hard-coded literals, giving 12 entries. These literals bypass the resources,
                // so they show the same text in every locale. Editing one here changes the label
                // only for this group.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add("پودمان نوآوری و فناوری");
                subjects.add("پودمان کاربرد فناوری اطلاعات");
                subjects.add("پودمان جست و جو و جمع آوری اطلاعات");
                subjects.add("پودمان مستند سازی");
                subjects.add("پودمان کسب و کار");
                subjects.add("پودمان نقشه کشی");
                subjects.add("پودمان کاربا چوب");
                subjects.add("پودمان اشتراک گزاری اطلاعات");
                subjects.add("پودمان نگهداری گیاهان");
                subjects.add("پودمان پوشاک");
                subjects.add("پودمان خوراک");

            }
            else if (grade.equals(context.getString(R.string.grade7tafakor)))
            {
                // The grade7tafakor branch adds StringDarsChoos and seven literals, 8 entries.
                // grade8tafakor in group 1 appends the same seven literals from its own copy, so
                // editing one list leaves the other as it was.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add("بخش اول");
                subjects.add("بخش دوم");
                subjects.add("بخش سوم");
                subjects.add("بخش چهارم");
                subjects.add("بخش پنجم");
                subjects.add("بخش ششم");
                subjects.add("بخش هفتم");
            }

        }
        // Group 1 repeats the group 0 layout with grade8 ids: eleven branches in the same order,
        // ending with the two literal-based branches. Its lists differ from group 0 only in length
        // for arabi, zaban and fanavari.
        if (gradeCode == 1) {
            // The grade8riazi branch appends 10 entries exactly like grade7riazi:
            // StringSessionChoos at index 0, then StringSession1 to StringSession9. Index n from 1
            // to 9 holds StringSessionn.
            if (grade.equals(context.getString(R.string.grade8riazi))) {
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
                subjects.add(context.getString(R.string.StringSession5));
                subjects.add(context.getString(R.string.StringSession6));
                subjects.add(context.getString(R.string.StringSession7));
                subjects.add(context.getString(R.string.StringSession8));
                subjects.add(context.getString(R.string.StringSession9));
            } else if (grade.equals(context.getString(R.string.grade8olum))) {
                // The grade8olum branch builds the 16-entry session list, StringSessionChoos and
                // StringSession1 to StringSession15. It is identical in content to grade7olum, so
                // the grade id alone decides which block produced it.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
                subjects.add(context.getString(R.string.StringSession5));
                subjects.add(context.getString(R.string.StringSession6));
                subjects.add(context.getString(R.string.StringSession7));
                subjects.add(context.getString(R.string.StringSession8));
                subjects.add(context.getString(R.string.StringSession9));
                subjects.add(context.getString(R.string.StringSession10));
                subjects.add(context.getString(R.string.StringSession11));
                subjects.add(context.getString(R.string.StringSession12));
                subjects.add(context.getString(R.string.StringSession13));
                subjects.add(context.getString(R.string.StringSession14));
                subjects.add(context.getString(R.string.StringSession15));
            } else if (grade.equals(context.getString(R.string.grade8farsi))) {
                // The grade8farsi branch gives 18 entries, StringDarsChoos and StringDars1 to
                // StringDars17. This is the same list as grade7farsi and grade9farsi.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
                subjects.add(context.getString(R.string.StringDars15));
                subjects.add(context.getString(R.string.StringDars16));
                subjects.add(context.getString(R.string.StringDars17));
            } else if (grade.equals(context.getString(R.string.grade8arabi))) {
                // The grade8arabi branch appends 11 entries, ending at StringDars10. It is two
                // shorter than grade7arabi's 13, so indices 11 and 12 are absent when the stored
                // group is 1.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
            } else if (grade.equals(context.getString(R.string.grade8zaban))) {
                // The grade8zaban branch adds StringDarsChoos plus StringDars1 to StringDars7, 8
                // entries, one more than grade9zaban and one fewer than grade7zaban.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
            } else if (grade.equals(context.getString(R.string.grade8payam))) {
                // The grade8payam branch yields 16 entries, StringDarsChoos and StringDars1 to
                // StringDars15, matching grade7payam in both length and content.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
                subjects.add(context.getString(R.string.StringDars15));
            } else if (grade.equals(context.getString(R.string.grade8ghoran))) {
                // The grade8ghoran branch gives 13 entries through StringDars12, the same list
                // grade7ghoran produces in group 0.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
            } else if (grade.equals(context.getString(R.string.grade8motaleat))) {
                // The grade8motaleat branch appends 25 entries, StringDarsChoos and StringDars1 to
                // StringDars24, the longest list in group 1.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
                subjects.add(context.getString(R.string.StringDars15));
                subjects.add(context.getString(R.string.StringDars16));
                subjects.add(context.getString(R.string.StringDars17));
                subjects.add(context.getString(R.string.StringDars18));
                subjects.add(context.getString(R.string.StringDars19));
                subjects.add(context.getString(R.string.StringDars20));
                subjects.add(context.getString(R.string.StringDars21));
                subjects.add(context.getString(R.string.StringDars22));
                subjects.add(context.getString(R.string.StringDars23));
                subjects.add(context.getString(R.string.StringDars24));
            } else if (grade.equals(context.getString(R.string.grade8negaresh))) {
                // The grade8negaresh branch yields 9 entries ending at StringDars8, the same
                // 9-entry shape used by every negaresh branch in groups 0 to 5.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
            } else if (grade.equals(context.getString(R.string.grade8fanavari))) {
                // The grade8fanavari branch follows StringDarsChoos with eight literals, 9
                // entries. Its literals differ from group 0's eleven, so index 5 here names a
                // different item than index 5 in grade7fanavari.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add("پودمان کار با فلز");
                subjects.add("پودمان الکترونیک");
                subjects.add("پودمان شهروند الکترونیکی");
                subjects.add("پودمان بافت");
                subjects.add("پودمان شهروند الکترونیکی2");
                subjects.add("پودمان نگه داری از حیوانات");
                subjects.add("پودمان اموراداری و مالی");
                subjects.add("پودمان ماکت");
            } else if (grade.equals(context.getString(R.string.grade8tafakor)))
            {
                // The grade8tafakor branch appends StringDarsChoos and the same seven literals as
                // grade7tafakor, 8 entries. Group 2 has no tafakor branch, so this grade gives
                // nothing when the stored number is 2.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add("بخش اول");
                subjects.add("بخش دوم");
                subjects.add("بخش سوم");
                subjects.add("بخش چهارم");
                subjects.add("بخش پنجم");
                subjects.add("بخش ششم");
                subjects.add("بخش هفتم");
            }
        }
        // Group 2 uses grade9 ids with eleven branches. Its last branch, grade9defaee, takes the
        // place of the tafakor branch that closes groups 0 and 1.
        if (gradeCode == 2) {
            // The grade9riazi branch appends 9 entries, StringSessionChoos and StringSession1 to
            // StringSession8. That is one fewer than grade7riazi and grade8riazi, so
            // StringSession9 never appears for this group.
            if (grade.equals(context.getString(R.string.grade9riazi))) {
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
                subjects.add(context.getString(R.string.StringSession5));
                subjects.add(context.getString(R.string.StringSession6));
                subjects.add(context.getString(R.string.StringSession7));
                subjects.add(context.getString(R.string.StringSession8));
            } else if (grade.equals(context.getString(R.string.grade9olum))) {
                // The grade9olum branch appends the 16-entry session list, StringSessionChoos then
                // StringSession1 to StringSession15, as in groups 0 and 1.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
                subjects.add(context.getString(R.string.StringSession5));
                subjects.add(context.getString(R.string.StringSession6));
                subjects.add(context.getString(R.string.StringSession7));
                subjects.add(context.getString(R.string.StringSession8));
                subjects.add(context.getString(R.string.StringSession9));
                subjects.add(context.getString(R.string.StringSession10));
                subjects.add(context.getString(R.string.StringSession11));
                subjects.add(context.getString(R.string.StringSession12));
                subjects.add(context.getString(R.string.StringSession13));
                subjects.add(context.getString(R.string.StringSession14));
                subjects.add(context.getString(R.string.StringSession15));
            } else if (grade.equals(context.getString(R.string.grade9farsi))) {
                // The grade9farsi branch gives 18 entries through StringDars17, the same length as
                // the other farsi branches of groups 0 and 1.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
                subjects.add(context.getString(R.string.StringDars15));
                subjects.add(context.getString(R.string.StringDars16));
                subjects.add(context.getString(R.string.StringDars17));
            } else if (grade.equals(context.getString(R.string.grade9arabi))) {
                // The grade9arabi branch appends 11 entries, StringDarsChoos and StringDars1 to
                // StringDars10, matching grade8arabi.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
            } else if (grade.equals(context.getString(R.string.grade9zaban))) {
                // The grade9zaban branch adds 7 entries ending at StringDars6, the shortest list
                // in group 2.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
            } else if (grade.equals(context.getString(R.string.grade9payam))) {
                // The grade9payam branch yields 13 entries, StringDarsChoos plus StringDars1 to
                // StringDars12, three shorter than the payam lists of groups 0 and 1.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
            } else if (grade.equals(context.getString(R.string.grade9ghoran))) {
                // The grade9ghoran branch appends 12 entries, stopping at StringDars11, one short
                // of the 13 built for grade7ghoran and grade8ghoran.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
            } else if (grade.equals(context.getString(R.string.grade9motaleat))) {
                // The grade9motaleat branch appends 25 entries through StringDars24, keeping the
                // same length across groups 0, 1 and 2.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
                subjects.add(context.getString(R.string.StringDars15));
                subjects.add(context.getString(R.string.StringDars16));
                subjects.add(context.getString(R.string.StringDars17));
                subjects.add(context.getString(R.string.StringDars18));
                subjects.add(context.getString(R.string.StringDars19));
                subjects.add(context.getString(R.string.StringDars20));
                subjects.add(context.getString(R.string.StringDars21));
                subjects.add(context.getString(R.string.StringDars22));
                subjects.add(context.getString(R.string.StringDars23));
                subjects.add(context.getString(R.string.StringDars24));
            } else if (grade.equals(context.getString(R.string.grade9negaresh))) {
                // The grade9negaresh branch gives 9 entries, StringDarsChoos and StringDars1 to
                // StringDars8.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
            } else if (grade.equals(context.getString(R.string.grade9fanavari))) {
                // The grade9fanavari branch follows StringDarsChoos with eleven literals, 12
                // entries. These are a separate set from the group 0 and group 1 fanavari
                // literals, though the count matches grade7fanavari.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add("پودمان الگوریتم");
                subjects.add("پودمان ترسیم با رایانه");
                subjects.add("پودمان سازوکارهای حرکتی");
                subjects.add("پودمان بازیهای رایانه ای");
                subjects.add("پودمان برق");
                subjects.add("پودمان تاسیسات مکانیکی");
                subjects.add("پودمان عمران");
                subjects.add("پودمان خودرو");
                subjects.add("پودمان رشد کودک");
                subjects.add("پودمان صنایع دستی");
                subjects.add("پودمان هدایت تحصیلی");

            }
            else if (grade.equals(context.getString(R.string.grade9defaee)))
            {
                // The grade9defaee branch appends 13 entries, StringDarsChoos and StringDars1 to
                // StringDars12. This is the same shape as the defaee and defaee-like branches of
                // groups 3 to 5.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
            }
        }
        // Group 3 mixes ids containing grade10r with shared ids such as grade10negaresh,
        // grade10OlumAz and grade11rtarikhResaneh. Several of these are tested again in later
        // groups, so one grade string can produce a list under several group numbers, and the
        // stored number decides which block's copy is used.
        if (gradeCode == 3) {
            // The grade10rriazi branch appends 8 entries, StringSessionChoos and StringSession1 to
            // StringSession7, matching grade10triazi in group 4.
            if (grade.equals(context.getString(R.string.grade10rriazi))) {
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
                subjects.add(context.getString(R.string.StringSession5));
                subjects.add(context.getString(R.string.StringSession6));
                subjects.add(context.getString(R.string.StringSession7));
            } else if (grade.equals(context.getString(R.string.grade10rfizik)))
            {
                // The grade10rfizik branch mixes a session resource at index 0 with five literals
                // at indices 1 to 5, 6 entries. grade10tfizik in group 4 repeats the same literals
                // from its own copy.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add("فصل1:اندازه گیری");
                subjects.add("فصل2: کار،انرژی،توان");
                subjects.add("فصل3:ویژگی های فیزیکی مواد");
                subjects.add("دما و گرما");
                subjects.add("ترمودینامیک");
            }
            else if (grade.equals(context.getString(R.string.grade10rhendese))) {
                // The grade10rhendese branch gives 5 entries, StringSessionChoos and
                // StringSession1 to StringSession4.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
            } else if (grade.equals(context.getString(R.string.grade10rshimi))) {
                // The grade10rshimi branch appends 4 entries, ending at StringSession3, the same
                // as grade10tshimi in group 4.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
            } else if (grade.equals(context.getString(R.string.grade10rfarsi))) {
                // The grade10rfarsi branch yields 19 entries, StringDarsChoos and StringDars1 to
                // StringDars18, one longer than the farsi lists of groups 0 to 2.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
                subjects.add(context.getString(R.string.StringDars15));
                subjects.add(context.getString(R.string.StringDars16));
                subjects.add(context.getString(R.string.StringDars17));
                subjects.add(context.getString(R.string.StringDars18));
            } else if (grade.equals(context.getString(R.string.grade10rarabi))) {
                // The grade10rarabi branch appends 9 entries ending at StringDars8. Group 4 tests
                // this same id and builds the same 9-entry list, so either stored number gives an
                // identical result for this grade.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
            } else if (grade.equals(context.getString(R.string.grade10rzaban))) {
                // The grade10rzaban branch gives 5 entries, StringDarsChoos and StringDars1 to
                // StringDars4, also repeated unchanged in group 4.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
            } else if (grade.equals(context.getString(R.string.grade10rdini))) {
                // The grade10rdini branch appends 13 entries through StringDars12. Group 4 builds
                // the same list for this id.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
            } else if (grade.equals(context.getString(R.string.grade10rdefaee))) {
                // The grade10rdefaee branch has the same 13 entries as grade10rdini,
                // StringDarsChoos and StringDars1 to StringDars12. The two results are equal in
                // content, so only the grade passed tells them apart.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
            } else if (grade.equals(context.getString(R.string.grade10rjography)))
            {
                // The grade10rjography branch appends 11 entries, StringDarsChoos and StringDars1
                // to StringDars10, also built by group 4 for this id.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
            }
            else if (grade.equals(context.getString(R.string.grade10negaresh))) {
                // In groups 3, 4 and 5 the grade10negaresh id yields 9 entries ending at
                // StringDars8, while groups 6, 7 and 8 give it 7 entries ending at StringDars6.
                // The same grade therefore gets a different list length depending on the stored
                // group number.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
            } else if (grade.equals(context.getString(R.string.grade10OlumAz))) {
                // The grade10OlumAz branch gives 5 entries, StringSessionChoos and StringSession1
                // to StringSession4. Groups 4, 6 and 7 build the same list, while groups 5 and 8
                // have no branch for this id.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
            }
            else if (grade.equals(context.getString(R.string.grade11rtarikhResaneh))) {
                // A grade11 id tested under group 3: grade11rtarikhResaneh appends 7 entries,
                // StringSessionChoos and StringSession1 to StringSession6. Groups 4 and 5 give
                // this id the same 7 entries.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
                subjects.add(context.getString(R.string.StringSession5));
                subjects.add(context.getString(R.string.StringSession6));
            }
        }
        // Group 4 starts with ids containing grade10t for its first five branches. From
        // grade10rarabi onward it tests the same ids as group 3 in the same order and builds the
        // same lists entry for entry.
        if (gradeCode == 4) {
            // The grade10triazi branch appends 8 entries, StringSessionChoos and StringSession1 to
            // StringSession7, like grade10rriazi in group 3.
            if (grade.equals(context.getString(R.string.grade10triazi))) {
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
                subjects.add(context.getString(R.string.StringSession5));
                subjects.add(context.getString(R.string.StringSession6));
                subjects.add(context.getString(R.string.StringSession7));
            }
            else if (grade.equals(context.getString(R.string.grade10tfizik)))
            {
                // The grade10tfizik branch places StringSessionChoos at index 0 and then five
                // literals, 6 entries. These literals are the same text as in grade10rfizik, but
                // each branch holds its own copy.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add("فصل1:اندازه گیری");
                subjects.add("فصل2: کار،انرژی،توان");
                subjects.add("فصل3:ویژگی های فیزیکی مواد");
                subjects.add("دما و گرما");
                subjects.add("ترمودینامیک");
            }
            else if (grade.equals(context.getString(R.string.grade10tzist))) {
                // The grade10tzist branch appends 8 entries, StringSessionChoos and StringSession1
                // to StringSession7, the same length as grade10triazi.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
                subjects.add(context.getString(R.string.StringSession5));
                subjects.add(context.getString(R.string.StringSession6));
                subjects.add(context.getString(R.string.StringSession7));
            } else if (grade.equals(context.getString(R.string.grade10tshimi))) {
                // The grade10tshimi branch gives 4 entries, StringSessionChoos and StringSession1
                // to StringSession3.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
            } else if (grade.equals(context.getString(R.string.grade10tfarsi))) {
                // The grade10tfarsi branch yields 19 entries through StringDars18, matching
                // grade10rfarsi in group 3.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
                subjects.add(context.getString(R.string.StringDars15));
                subjects.add(context.getString(R.string.StringDars16));
                subjects.add(context.getString(R.string.StringDars17));
                subjects.add(context.getString(R.string.StringDars18));
            } else if (grade.equals(context.getString(R.string.grade10rarabi))) {
                // The grade10rarabi id again, now under group 4: 9 entries, StringDarsChoos and
                // StringDars1 to StringDars8, identical to group 3.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
            } else if (grade.equals(context.getString(R.string.grade10rzaban))) {
                // The grade10rzaban branch appends 5 entries through StringDars4, as in group 3.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
            } else if (grade.equals(context.getString(R.string.grade10rdini))) {
                // The grade10rdini branch gives 13 entries, StringDarsChoos and StringDars1 to
                // StringDars12.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
            } else if (grade.equals(context.getString(R.string.grade10rdefaee))) {
                // The grade10rdefaee branch gives the same 13 entries as grade10rdini just above.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
            } else if (grade.equals(context.getString(R.string.grade10rjography)))
            {
                // The grade10rjography branch appends 11 entries ending at StringDars10.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
            }
            else if (grade.equals(context.getString(R.string.grade10negaresh))) {
                // The grade10negaresh branch under group 4 gives the 9-entry form, through
                // StringDars8, the same as groups 3 and 5.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
            }
            else if (grade.equals(context.getString(R.string.grade10OlumAz))) {
                // The grade10OlumAz branch under group 4 appends 5 entries, StringSessionChoos and
                // StringSession1 to StringSession4.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
            }
            else if (grade.equals(context.getString(R.string.grade11rtarikhResaneh))) {
                // The grade11rtarikhResaneh branch under group 4 appends 7 entries through
                // StringSession6, matching groups 3 and 5.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
                subjects.add(context.getString(R.string.StringSession5));
                subjects.add(context.getString(R.string.StringSession6));
            }
        }
        // Group 5 uses ids containing grade10e and has thirteen branches. It shares
        // grade10negaresh and grade11rtarikhResaneh with groups 3 and 4 but has no grade10OlumAz
        // branch, so that grade adds nothing when the stored number is 5.
        if (gradeCode == 5) {
            // The grade10eriazi branch appends 6 entries, StringSessionChoos and StringSession1 to
            // StringSession5, shorter than the 8 built for grade10rriazi and grade10triazi.
            if (grade.equals(context.getString(R.string.grade10eriazi))) {
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
                subjects.add(context.getString(R.string.StringSession5));
            } else if (grade.equals(context.getString(R.string.grade10ejame))) {
                // The grade10ejame branch yields 15 entries, StringDarsChoos and StringDars1 to
                // StringDars14.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
            } else if (grade.equals(context.getString(R.string.grade10eeghtesad))) {
                // The grade10eeghtesad branch has the same 15 entries as grade10ejame. The two
                // lists match in content, so only the grade passed tells them apart.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
            } else if (grade.equals(context.getString(R.string.grade10etarikh))) {
                // The grade10etarikh branch appends 17 entries, StringDarsChoos and StringDars1 to
                // StringDars16.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
                subjects.add(context.getString(R.string.StringDars15));
                subjects.add(context.getString(R.string.StringDars16));
            } else if (grade.equals(context.getString(R.string.grade10efarsi))) {
                // The grade10efarsi branch gives 19 entries through StringDars18, like the farsi
                // branches of groups 3 and 4.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
                subjects.add(context.getString(R.string.StringDars15));
                subjects.add(context.getString(R.string.StringDars16));
                subjects.add(context.getString(R.string.StringDars17));
                subjects.add(context.getString(R.string.StringDars18));
            } else if (grade.equals(context.getString(R.string.grade10earabi))) {
                // The grade10earabi branch appends 9 entries ending at StringDars8.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
            } else if (grade.equals(context.getString(R.string.grade10ezaban))) {
                // The grade10ezaban branch appends 5 entries, StringDarsChoos and StringDars1 to
                // StringDars4.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
            } else if (grade.equals(context.getString(R.string.grade10edini))) {
                // The grade10edini branch gives 13 entries through StringDars12.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
            } else if (grade.equals(context.getString(R.string.grade10edefaee))) {
                // The grade10edefaee branch appends the same 13 entries as grade10edini.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
            } else if (grade.equals(context.getString(R.string.grade10ejography))) {
                // The grade10ejography branch gives 11 entries, StringDarsChoos and StringDars1 to
                // StringDars10.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
            }
            else if (grade.equals(context.getString(R.string.grade10emantegh)))
            {
                // The grade10emantegh branch appends the same 11 entries as grade10ejography,
                // ending at StringDars10.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
            }
            else if (grade.equals(context.getString(R.string.grade10negaresh))) {
                // The grade10negaresh branch under group 5 appends the 9-entry form through
                // StringDars8.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
            }
            else if (grade.equals(context.getString(R.string.grade11rtarikhResaneh))) {
                // The grade11rtarikhResaneh branch under group 5 appends 7 entries,
                // StringSessionChoos and StringSession1 to StringSession6.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
                subjects.add(context.getString(R.string.StringSession5));
                subjects.add(context.getString(R.string.StringSession6));
            }
        }
        // Group 6 is split into two chains: an else-if chain from grade11rhesaban to grade11rdini,
        // then an independent chain starting at grade11rzamin. Each chain can add at most one
        // list, so a call appends from both only if grade equals a string in each chain.
        if (gradeCode == 6) {
            // The grade11rhesaban branch appends 6 entries, StringSessionChoos and StringSession1
            // to StringSession5.
            if (grade.equals(context.getString(R.string.grade11rhesaban))) {
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
                subjects.add(context.getString(R.string.StringSession5));
            } else if (grade.equals(context.getString(R.string.grade11ramaroehtemal))) {
                // The grade11ramaroehtemal branch gives 5 entries, StringSessionChoos and
                // StringSession1 to StringSession4.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
            } else if (grade.equals(context.getString(R.string.grade11rhendese))) {
                // The grade11rhendese branch appends 4 entries, ending at StringSession3.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
            } else if (grade.equals(context.getString(R.string.grade11rfizik))) {
                // The grade11rfizik branch puts StringSessionChoos at index 0 and four literals at
                // indices 1 to 4, 5 entries. grade11tfizik in group 7 holds its own copy of the
                // same four literals.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add("فصل الکتریسیته ساکن");
                subjects.add("فصل جریان الکتریکی و مدارجریان مستقیم");
                subjects.add("فصل مغناطیس");
                subjects.add("فصل القای الکترومغناطیسی");
            } else if (grade.equals(context.getString(R.string.grade11rshimi))) {
                // The grade11rshimi branch appends 4 entries through StringSession3, matching
                // grade11tshimi.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
            } else if (grade.equals(context.getString(R.string.grade11rfarsi))) {
                // The grade11rfarsi branch yields 19 entries, StringDarsChoos and StringDars1 to
                // StringDars18.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
                subjects.add(context.getString(R.string.StringDars15));
                subjects.add(context.getString(R.string.StringDars16));
                subjects.add(context.getString(R.string.StringDars17));
                subjects.add(context.getString(R.string.StringDars18));
            } else if (grade.equals(context.getString(R.string.grade11rarabi))) {
                // The grade11rarabi branch appends 8 entries, StringDarsChoos and StringDars1 to
                // StringDars7.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));

            } else if (grade.equals(context.getString(R.string.grade11rzaban))) {
                // The grade11rzaban branch gives 4 entries, ending at StringDars3.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
            } else if (grade.equals(context.getString(R.string.grade11rdini))) {
                // The grade11rdini branch appends 12 entries, StringDarsChoos and StringDars1 to
                // StringDars11. It is the last test of the first chain; an unmatched grade falls
                // through to the second chain below.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
            }
            // This if is not joined to the chain above, so it is tested even after a first-chain
            // match. For grade11rzamin it adds 8 entries, StringSessionChoos plus StringSession1
            // to StringSession7.
            if (grade.equals(context.getString(R.string.grade11rzamin))) {
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
                subjects.add(context.getString(R.string.StringSession5));
                subjects.add(context.getString(R.string.StringSession6));
                subjects.add(context.getString(R.string.StringSession7));
            } else if (grade.equals(context.getString(R.string.grade11rtarikh))) {
                // The grade11rtarikh branch appends 27 entries, StringDarsChoos and StringDars1 to
                // StringDars26, so index 26 holds StringDars26.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
                subjects.add(context.getString(R.string.StringDars15));
                subjects.add(context.getString(R.string.StringDars16));
                subjects.add(context.getString(R.string.StringDars17));
                subjects.add(context.getString(R.string.StringDars18));
                subjects.add(context.getString(R.string.StringDars19));
                subjects.add(context.getString(R.string.StringDars20));
                subjects.add(context.getString(R.string.StringDars21));
                subjects.add(context.getString(R.string.StringDars22));
                subjects.add(context.getString(R.string.StringDars23));
                subjects.add(context.getString(R.string.StringDars24));
                subjects.add(context.getString(R.string.StringDars25));
                subjects.add(context.getString(R.string.StringDars26));
            } else if (grade.equals(context.getString(R.string.grade11rmohitzist))) {
                // The grade11rmohitzist branch gives 8 entries through StringDars7. Group 8 tests
                // this same id in its second chain and builds the same 8 entries.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
            }
            else if (grade.equals(context.getString(R.string.grade10negaresh))) {
                // Under group 6, grade10negaresh gets only 7 entries, StringDarsChoos and
                // StringDars1 to StringDars6. That is two fewer than the 9 it gets in groups 3 to
                // 5.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
            }
            else if (grade.equals(context.getString(R.string.grade10OlumAz))) {
                // The grade10OlumAz branch under group 6 appends 5 entries, StringSessionChoos and
                // StringSession1 to StringSession4, as in groups 3, 4 and 7.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
            }
            else if (grade.equals(context.getString(R.string.grade10Karafarini))) {
                // The longest list built anywhere here: StringDarsChoos plus StringDars1 to
                // StringDars32, 33 entries. Groups 7 and 8 append the same 33 entries for
                // grade10Karafarini.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
                subjects.add(context.getString(R.string.StringDars15));
                subjects.add(context.getString(R.string.StringDars16));
                subjects.add(context.getString(R.string.StringDars17));
                subjects.add(context.getString(R.string.StringDars18));
                subjects.add(context.getString(R.string.StringDars19));
                subjects.add(context.getString(R.string.StringDars20));
                subjects.add(context.getString(R.string.StringDars21));
                subjects.add(context.getString(R.string.StringDars22));
                subjects.add(context.getString(R.string.StringDars23));
                subjects.add(context.getString(R.string.StringDars24));
                subjects.add(context.getString(R.string.StringDars25));
                subjects.add(context.getString(R.string.StringDars26));
                subjects.add(context.getString(R.string.StringDars27));
                subjects.add(context.getString(R.string.StringDars28));
                subjects.add(context.getString(R.string.StringDars29));
                subjects.add(context.getString(R.string.StringDars30));
                subjects.add(context.getString(R.string.StringDars31));
                subjects.add(context.getString(R.string.StringDars32));
            }
        }
        // Group 7 mirrors group 6 with ids containing grade11t. It is again split into a first
        // chain ending at grade11tdini and an independent second chain starting at grade11tzamin,
        // so up to two lists can be appended in one call.
        if (gradeCode == 7) {
            // The grade11triazi branch appends 8 entries, StringSessionChoos and StringSession1 to
            // StringSession7.
            if (grade.equals(context.getString(R.string.grade11triazi))) {
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
                subjects.add(context.getString(R.string.StringSession5));
                subjects.add(context.getString(R.string.StringSession6));
                subjects.add(context.getString(R.string.StringSession7));
            } else if (grade.equals(context.getString(R.string.grade11tzist))) {
                // The grade11tzist branch gives 10 entries, StringSessionChoos and StringSession1
                // to StringSession9, the longest session list in group 7.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
                subjects.add(context.getString(R.string.StringSession5));
                subjects.add(context.getString(R.string.StringSession6));
                subjects.add(context.getString(R.string.StringSession7));
                subjects.add(context.getString(R.string.StringSession8));
                subjects.add(context.getString(R.string.StringSession9));
            } else if (grade.equals(context.getString(R.string.grade11tfizik)))
            {
                // The grade11tfizik branch follows StringSessionChoos with the same four literals
                // as grade11rfizik, 5 entries.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add("فصل الکتریسیته ساکن");
                subjects.add("فصل جریان الکتریکی و مدارجریان مستقیم");
                subjects.add("فصل مغناطیس");
                subjects.add("فصل القای الکترومغناطیسی");
            }
            else if (grade.equals(context.getString(R.string.grade11tshimi))) {
                // The grade11tshimi branch appends 4 entries, ending at StringSession3.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
            } else if (grade.equals(context.getString(R.string.grade11tfarsi))) {
                // The grade11tfarsi branch yields 19 entries, StringDarsChoos and StringDars1 to
                // StringDars18.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
                subjects.add(context.getString(R.string.StringDars15));
                subjects.add(context.getString(R.string.StringDars16));
                subjects.add(context.getString(R.string.StringDars17));
                subjects.add(context.getString(R.string.StringDars18));
            } else if (grade.equals(context.getString(R.string.grade11tarabi))) {
                // The grade11tarabi branch appends 8 entries through StringDars7, like
                // grade11rarabi.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));

            } else if (grade.equals(context.getString(R.string.grade11tzaban))) {
                // The grade11tzaban branch gives 4 entries through StringDars3. Group 8 tests this
                // same id and builds the same 4 entries.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
            } else if (grade.equals(context.getString(R.string.grade11tdini))) {
                // The grade11tdini branch appends 12 entries, ending at StringDars11. It closes
                // the first chain of group 7.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
            }
            // This if starts a second chain that runs whether or not the first chain matched. For
            // grade11tzamin it adds 8 entries, StringSessionChoos plus StringSession1 to
            // StringSession7.
            if (grade.equals(context.getString(R.string.grade11tzamin))) {
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
                subjects.add(context.getString(R.string.StringSession5));
                subjects.add(context.getString(R.string.StringSession6));
                subjects.add(context.getString(R.string.StringSession7));
            } else if (grade.equals(context.getString(R.string.grade11ttarikh))) {
                // The grade11ttarikh branch appends 27 entries, StringDarsChoos and StringDars1 to
                // StringDars26, the same as grade11rtarikh in group 6.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
                subjects.add(context.getString(R.string.StringDars15));
                subjects.add(context.getString(R.string.StringDars16));
                subjects.add(context.getString(R.string.StringDars17));
                subjects.add(context.getString(R.string.StringDars18));
                subjects.add(context.getString(R.string.StringDars19));
                subjects.add(context.getString(R.string.StringDars20));
                subjects.add(context.getString(R.string.StringDars21));
                subjects.add(context.getString(R.string.StringDars22));
                subjects.add(context.getString(R.string.StringDars23));
                subjects.add(context.getString(R.string.StringDars24));
                subjects.add(context.getString(R.string.StringDars25));
                subjects.add(context.getString(R.string.StringDars26));
            } else if (grade.equals(context.getString(R.string.grade11tmohitzist))) {
                // The grade11tmohitzist branch gives 8 entries, StringDarsChoos and StringDars1 to
                // StringDars7.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
            }
            else if (grade.equals(context.getString(R.string.grade10negaresh))) {
                // Under group 7, grade10negaresh gets the 7-entry form ending at StringDars6, as
                // in groups 6 and 8.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
            }
            else if (grade.equals(context.getString(R.string.grade10OlumAz))) {
                // The grade10OlumAz branch under group 7 appends 5 entries through StringSession4.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
            }
            else if (grade.equals(context.getString(R.string.grade10Karafarini))) {
                // The grade10Karafarini branch under group 7 appends the same 33 entries as in
                // groups 6 and 8, ending at StringDars32.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
                subjects.add(context.getString(R.string.StringDars15));
                subjects.add(context.getString(R.string.StringDars16));
                subjects.add(context.getString(R.string.StringDars17));
                subjects.add(context.getString(R.string.StringDars18));
                subjects.add(context.getString(R.string.StringDars19));
                subjects.add(context.getString(R.string.StringDars20));
                subjects.add(context.getString(R.string.StringDars21));
                subjects.add(context.getString(R.string.StringDars22));
                subjects.add(context.getString(R.string.StringDars23));
                subjects.add(context.getString(R.string.StringDars24));
                subjects.add(context.getString(R.string.StringDars25));
                subjects.add(context.getString(R.string.StringDars26));
                subjects.add(context.getString(R.string.StringDars27));
                subjects.add(context.getString(R.string.StringDars28));
                subjects.add(context.getString(R.string.StringDars29));
                subjects.add(context.getString(R.string.StringDars30));
                subjects.add(context.getString(R.string.StringDars31));
                subjects.add(context.getString(R.string.StringDars32));
            }
        }
        // Group 8 uses ids containing grade11e plus shared ones, in two chains: the first runs
        // from grade11eriazi to grade11edini and includes grade11tzaban, and the second starts at
        // grade11efalsaphe. Each chain can contribute at most one list per call.
        if (gradeCode == 8) {
            // The grade11eriazi branch appends 4 entries, StringSessionChoos and StringSession1 to
            // StringSession3, the shortest session list in group 8.
            if (grade.equals(context.getString(R.string.grade11eriazi))) {
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));

            } else if (grade.equals(context.getString(R.string.grade11ejame))) {
                // The grade11ejame branch yields 16 entries, StringDarsChoos and StringDars1 to
                // StringDars15.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
                subjects.add(context.getString(R.string.StringDars15));
            } else if (grade.equals(context.getString(R.string.grade11eravan))) {
                // The grade11eravan branch appends 9 entries, ending at StringDars8.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));

            } else if (grade.equals(context.getString(R.string.grade11ejoghraphy))) {
                // The grade11ejoghraphy branch gives 12 entries through StringDars11.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
            } else if (grade.equals(context.getString(R.string.grade11efarsi))) {
                // The grade11efarsi branch yields 19 entries, StringDarsChoos and StringDars1 to
                // StringDars18.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
                subjects.add(context.getString(R.string.StringDars15));
                subjects.add(context.getString(R.string.StringDars16));
                subjects.add(context.getString(R.string.StringDars17));
                subjects.add(context.getString(R.string.StringDars18));
            } else if (grade.equals(context.getString(R.string.grade11earabi))) {
                // The grade11earabi branch appends 8 entries through StringDars7.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));

            } else if (grade.equals(context.getString(R.string.grade11tzaban))) {
                // The same grade11tzaban id as in group 7, giving the same 4 entries. Either
                // stored number 7 or 8 therefore returns an identical list for this grade.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
            } else if (grade.equals(context.getString(R.string.grade11edini))) {
                // The grade11edini branch appends 12 entries, ending at StringDars11, and closes
                // the first chain of group 8.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
            }
            // This if begins a second, independent chain, so it is tested even if the first chain
            // matched. For grade11efalsaphe it adds 12 entries, StringDarsChoos and StringDars1 to
            // StringDars11.
            if (grade.equals(context.getString(R.string.grade11efalsaphe)))
            {
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
            } else if (grade.equals(context.getString(R.string.grade11etarikh))) {
                // The grade11etarikh branch appends 17 entries through StringDars16, ten fewer
                // than the tarikh lists of groups 6 and 7.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
                subjects.add(context.getString(R.string.StringDars15));
                subjects.add(context.getString(R.string.StringDars16));
            }else if (grade.equals(context.getString(R.string.grade11rmohitzist))) {
                // The grade11rmohitzist branch, shared with group 6, appends 8 entries ending at
                // StringDars7.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
            }
            else if (grade.equals(context.getString(R.string.grade11eolumfonon))) {
                // The grade11eolumfonon branch gives 13 entries, StringDarsChoos and StringDars1
                // to StringDars12.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
            }
            else if (grade.equals(context.getString(R.string.grade10negaresh))) {
                // Under group 8, grade10negaresh gets the 7-entry form, StringDarsChoos and
                // StringDars1 to StringDars6.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
            }
            else if (grade.equals(context.getString(R.string.grade10Karafarini))) {
                // The grade10Karafarini branch under group 8 appends 33 entries, StringDarsChoos
                // and StringDars1 to StringDars32.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
                subjects.add(context.getString(R.string.StringDars15));
                subjects.add(context.getString(R.string.StringDars16));
                subjects.add(context.getString(R.string.StringDars17));
                subjects.add(context.getString(R.string.StringDars18));
                subjects.add(context.getString(R.string.StringDars19));
                subjects.add(context.getString(R.string.StringDars20));
                subjects.add(context.getString(R.string.StringDars21));
                subjects.add(context.getString(R.string.StringDars22));
                subjects.add(context.getString(R.string.StringDars23));
                subjects.add(context.getString(R.string.StringDars24));
                subjects.add(context.getString(R.string.StringDars25));
                subjects.add(context.getString(R.string.StringDars26));
                subjects.add(context.getString(R.string.StringDars27));
                subjects.add(context.getString(R.string.StringDars28));
                subjects.add(context.getString(R.string.StringDars29));
                subjects.add(context.getString(R.string.StringDars30));
                subjects.add(context.getString(R.string.StringDars31));
                subjects.add(context.getString(R.string.StringDars32));
            }
        }
        // Group 9 is one chain of twelve branches for grade12r ids. Five of its ids are tested
        // again later: grade12rdini, grade12rFarsi, grade12rNegaresh and grade12rSalamat in groups
        // 10 and 11, and grade12rHoviat in group 10, each with an identical list.
        if (gradeCode == 9) {
            // The grade12rHesaban branch appends 6 entries, StringSessionChoos and StringSession1
            // to StringSession5.
            if (grade.equals(context.getString(R.string.grade12rHesaban)))
            {
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
                subjects.add(context.getString(R.string.StringSession5));
            }
            else if (grade.equals(context.getString(R.string.grade12rHendese)))
            {
                // The grade12rHendese branch gives 4 entries, ending at StringSession3.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
            }
            else if (grade.equals(context.getString(R.string.grade12rGossasteh)))
            {
                // The grade12rGossasteh branch builds the same 4 entries as grade12rHendese, so
                // the two lists cannot be told apart by content.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
            }
            else if (grade.equals(context.getString(R.string.grade12rShimi)))
            {
                // The grade12rShimi branch appends 5 entries through StringSession4.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
            }
            else if (grade.equals(context.getString(R.string.grade12rPhysic)))
            {
                // The grade12rPhysic branch appends 7 entries, StringSessionChoos and
                // StringSession1 to StringSession6. grade12tPhysic in group 10 stops at
                // StringSession4.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
                subjects.add(context.getString(R.string.StringSession5));
                subjects.add(context.getString(R.string.StringSession6));
            }
            else if (grade.equals(context.getString(R.string.grade12rzaban)))
            {
                // The grade12rzaban branch gives 4 entries, StringDarsChoos and StringDars1 to
                // StringDars3.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
            }
            else if (grade.equals(context.getString(R.string.grade12rArabi)))
            {
                // The grade12rArabi branch appends 5 entries through StringDars4.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
            }
            else if (grade.equals(context.getString(R.string.grade12rdini)))
            {
                // The grade12rdini branch gives 11 entries, StringDarsChoos and StringDars1 to
                // StringDars10, the same in groups 10 and 11.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
            }
            else if (grade.equals(context.getString(R.string.grade12rFarsi)))
            {
                // The grade12rFarsi branch yields 19 entries through StringDars18, repeated
                // unchanged in groups 10 and 11.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
                subjects.add(context.getString(R.string.StringDars15));
                subjects.add(context.getString(R.string.StringDars16));
                subjects.add(context.getString(R.string.StringDars17));
                subjects.add(context.getString(R.string.StringDars18));
            }
            else if (grade.equals(context.getString(R.string.grade12rNegaresh)))
            {
                // The grade12rNegaresh branch appends 9 entries, ending at StringDars8.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
            }
            else if (grade.equals(context.getString(R.string.grade12rHoviat)))
            {
                // The grade12rHoviat branch gives 11 entries, StringDarsChoos and StringDars1 to
                // StringDars10. Group 11 has no branch for this id.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
            }
            else if (grade.equals(context.getString(R.string.grade12rSalamat)))
            {
                // The grade12rSalamat branch appends 15 entries through StringDars14, the longest
                // list in group 9.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
            }

        }
        // Group 10 tests six ids of its own, starting with grade12Triazi, and then the same five
        // shared grade12r ids as group 9, in the same order and with the same lists.
        if (gradeCode == 10) {
            // The grade12Triazi branch appends 8 entries, StringSessionChoos and StringSession1 to
            // StringSession7.
            if (grade.equals(context.getString(R.string.grade12Triazi)))
            {
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
                subjects.add(context.getString(R.string.StringSession5));
                subjects.add(context.getString(R.string.StringSession6));
                subjects.add(context.getString(R.string.StringSession7));
            }
            else if (grade.equals(context.getString(R.string.grade12Tzist)))
            {
                // The grade12Tzist branch gives 9 entries, ending at StringSession8.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
                subjects.add(context.getString(R.string.StringSession5));
                subjects.add(context.getString(R.string.StringSession6));
                subjects.add(context.getString(R.string.StringSession7));
                subjects.add(context.getString(R.string.StringSession8));
            }
            else if (grade.equals(context.getString(R.string.grade12tShimi)))
            {
                // The grade12tShimi branch appends 5 entries through StringSession4, like
                // grade12rShimi.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
            }
            else if (grade.equals(context.getString(R.string.grade12tPhysic)))
            {
                // The grade12tPhysic branch gives 5 entries, StringSessionChoos and StringSession1
                // to StringSession4, two fewer than grade12rPhysic.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
            }
            else if (grade.equals(context.getString(R.string.grade12tzaban)))
            {
                // The grade12tzaban branch appends 4 entries, StringDarsChoos and StringDars1 to
                // StringDars3.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
            }
            else if (grade.equals(context.getString(R.string.grade12tArabi)))
            {
                // The grade12tArabi branch gives 5 entries through StringDars4.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
            }
            else if (grade.equals(context.getString(R.string.grade12rdini)))
            {
                // The shared grade12rdini id under group 10 appends 11 entries, ending at
                // StringDars10.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
            }
            else if (grade.equals(context.getString(R.string.grade12rFarsi)))
            {
                // The shared grade12rFarsi id under group 10 appends 19 entries, StringDarsChoos
                // and StringDars1 to StringDars18.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
                subjects.add(context.getString(R.string.StringDars15));
                subjects.add(context.getString(R.string.StringDars16));
                subjects.add(context.getString(R.string.StringDars17));
                subjects.add(context.getString(R.string.StringDars18));
            }
            else if (grade.equals(context.getString(R.string.grade12rNegaresh)))
            {
                // The shared grade12rNegaresh id under group 10 gives 9 entries through
                // StringDars8.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
            }
            else if (grade.equals(context.getString(R.string.grade12rHoviat)))
            {
                // The grade12rHoviat id under group 10 appends 11 entries, the same as group 9.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
            }
            else if (grade.equals(context.getString(R.string.grade12rSalamat)))
            {
                // The shared grade12rSalamat id under group 10 appends 15 entries, ending at
                // StringDars14.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
            }
        }
        // Group 11 covers ids containing grade12E plus four shared grade12r ids and
        // grade12ETahlil. Two of its branches break the usual pairing of a Choos entry with
        // numbered entries of the same kind.
        if (gradeCode == 11) {
            // The grade12Eriazi branch appends 4 entries, StringSessionChoos and StringSession1 to
            // StringSession3.
            if (grade.equals(context.getString(R.string.grade12Eriazi)))
            {
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
            }
            else if (grade.equals(context.getString(R.string.grade12Earabi)))
            {
                // The grade12Earabi branch gives 6 entries, StringDarsChoos and StringDars1 to
                // StringDars5.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
            }
            else if (grade.equals(context.getString(R.string.grade12Ejame)))
            {
                // Unlike the other grade12E branches, grade12Ejame builds a session list:
                // StringSessionChoos and StringSession1 to StringSession10, 11 entries, so index
                // 10 holds StringSession10.
                subjects.add(context.getString(R.string.StringSessionChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
                subjects.add(context.getString(R.string.StringSession5));
                subjects.add(context.getString(R.string.StringSession6));
                subjects.add(context.getString(R.string.StringSession7));
                subjects.add(context.getString(R.string.StringSession8));
                subjects.add(context.getString(R.string.StringSession9));
                subjects.add(context.getString(R.string.StringSession10));
            }
            else if (grade.equals(context.getString(R.string.grade12Etarikh)))
            {
                // The grade12Etarikh branch appends 13 entries, ending at StringDars12.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
            }
            else if (grade.equals(context.getString(R.string.grade12Ejography)))
            {
                // The grade12Ejography branch gives 7 entries, StringDarsChoos and StringDars1 to
                // StringDars6.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
            }
            else if (grade.equals(context.getString(R.string.grade12Efalsafe)))
            {
                // The grade12Efalsafe branch appends 13 entries through StringDars12.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
            }
            else if (grade.equals(context.getString(R.string.grade12Efonon)))
            {
                // The grade12Efonon branch builds the same 13 entries as grade12Efalsafe, ending
                // at StringDars12.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
            }
            else if (grade.equals(context.getString(R.string.grade12EZaban)))
            {
                // The grade12EZaban branch gives 4 entries, StringDarsChoos and StringDars1 to
                // StringDars3.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
            }
            else if (grade.equals(context.getString(R.string.grade12rdini)))
            {
                // The shared grade12rdini id under group 11 appends 11 entries through
                // StringDars10.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
            }
            else if (grade.equals(context.getString(R.string.grade12rFarsi)))
            {
                // The shared grade12rFarsi id under group 11 gives 19 entries, ending at
                // StringDars18.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
                subjects.add(context.getString(R.string.StringDars15));
                subjects.add(context.getString(R.string.StringDars16));
                subjects.add(context.getString(R.string.StringDars17));
                subjects.add(context.getString(R.string.StringDars18));
            }
            else if (grade.equals(context.getString(R.string.grade12rNegaresh)))
            {
                // The shared grade12rNegaresh id under group 11 appends 9 entries through
                // StringDars8.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
            }
            else if (grade.equals(context.getString(R.string.grade12ETahlil)))
            {
                // This branch pairs StringDarsChoos at index 0 with StringSession1 to
                // StringSession4 at indices 1 to 4, 5 entries. It is the only branch that mixes
                // the two kinds.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringSession1));
                subjects.add(context.getString(R.string.StringSession2));
                subjects.add(context.getString(R.string.StringSession3));
                subjects.add(context.getString(R.string.StringSession4));
            }
            else if (grade.equals(context.getString(R.string.grade12rSalamat)))
            {
                // The shared grade12rSalamat id under group 11 appends 15 entries, StringDarsChoos
                // and StringDars1 to StringDars14.
                subjects.add(context.getString(R.string.StringDarsChoos));
                subjects.add(context.getString(R.string.StringDars1));
                subjects.add(context.getString(R.string.StringDars2));
                subjects.add(context.getString(R.string.StringDars3));
                subjects.add(context.getString(R.string.StringDars4));
                subjects.add(context.getString(R.string.StringDars5));
                subjects.add(context.getString(R.string.StringDars6));
                subjects.add(context.getString(R.string.StringDars7));
                subjects.add(context.getString(R.string.StringDars8));
                subjects.add(context.getString(R.string.StringDars9));
                subjects.add(context.getString(R.string.StringDars10));
                subjects.add(context.getString(R.string.StringDars11));
                subjects.add(context.getString(R.string.StringDars12));
                subjects.add(context.getString(R.string.StringDars13));
                subjects.add(context.getString(R.string.StringDars14));
            }
        }
        // Returns the field itself, not a copy, so the list holds every entry appended by this and
        // earlier calls on the instance. When no branch matched, it holds only what earlier calls
        // left, which is an empty list on a fresh instance.
        return subjects;
    }
}
