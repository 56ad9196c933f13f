/*
 * Builds a list of entry labels for a chosen subject label and records a numeric code string for
 * that choice in the app's default SharedPreferences. buildCourseList reads the integer stored
 * under "GradeCode1" and uses it to pick one of twelve blocks, for GradeCode 0 through 11. Inside
 * the chosen block it compares aString with each branch's label. The first matching branch writes
 * its code under the key named by R.string.StringSessionCode1, then appends a header entry and a
 * run of numbered resource strings or literal labels to the courses field, which is then returned.
 * Blocks 0 to 2 match against string resources; blocks 3 to 11 match against hard-coded literals.
 */
package ir.fensadex.Porseman;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.ArrayList;

/**
 * The only state is the courses list, created once per instance. Nothing in buildCourseList
 * empties it, so a second call on the same instance appends after the entries of the first call. A
 * new instance per call yields a list holding only the matched branch's entries.
 */
public class CourseListBuilder {

    /**
     * Result list shared by every call on this instance and returned by reference, so changes the
     * caller makes to the returned list are made to this field too. In this class entries are only
     * added, never removed.
     */
    ArrayList<String> courses = new ArrayList<String>();
    /**
     * aString must be non-null whenever GradeCode is 0 to 11, because each of those blocks begins
     * with aString.equals. context supplies both the preferences and the string resources, so
     * resource-based entries follow its current locale. Every matched branch adds a header entry
     * and then its numbered entries. For example, the first branch of GradeCode 0 adds 10 items:
     * the header plus StringSession1 to StringSession9.
     */
    public ArrayList<String> buildCourseList(String aString , Context context) {

        // When "GradeCode1" is absent the fallback 25 is used. The checks below cover only 0 to
        // 11, so 25 or any other out-of-range value skips every block: no preference is written
        // and courses is returned unchanged. SharedPreferences.getInt throws ClassCastException if
        // the key holds a value that is not an int.
        Integer GradeCode = PreferenceManager.getDefaultSharedPreferences(context).getInt("GradeCode1", 25);

        // Logs the selector before any branching, so the trace shows which block was taken even
        // when aString then matches no branch in it.
        Log.d("CodeSession" , GradeCode.toString());
        // Matching below uses String.equals, which is exact and case-sensitive. A label differing
        // by one character, or by an extra space, from the branch text reaches no branch, and this
        // logged value is where such a near-miss shows.
        Log.d("aString" , aString);

        // GradeCode is an Integer compared with an int literal, so Java unboxes it and compares
        // numbers, not references. The twelve blocks are separate ifs, but a single value can
        // satisfy only one. In this block aString is compared with resource text fetched at call
        // time, so a label matches only if it equals that resource's text in the context's current
        // configuration.
        if(GradeCode == 0 ){

            // The else-if chain stops at the first resource whose text equals aString. If two of
            // these resources held identical text, only the earlier branch would run and only its
            // code would be stored.
            if (aString.equals(context.getString(R.string.Nspinnerfilterchoos1))) {

                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a later read in this process sees the new code before the disk
                // write finishes. The code is written before the list is filled, and only when a
                // branch matches. An unmatched label leaves whatever code an earlier call stored.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10101")
                        .apply();

                // Index 0 is the header entry, as in every branch here; the numbered entries
                // follow from index 1 in increasing order. This branch adds 10 items. The
                // StringSessionN resources are shared by all session-style branches, so two
                // branches with equal counts return the same labels and differ only in the stored
                // code.
                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));
                courses.add(context.getString(R.string.StringSession6));
                courses.add(context.getString(R.string.StringSession7));
                courses.add(context.getString(R.string.StringSession8));
                courses.add(context.getString(R.string.StringSession9));


            } else if (aString.equals(context.getString(R.string.Nspinnerfilterchoos2))) {

                // The second resource label stores "10102" and adds the session header plus
                // StringSession1 to StringSession15, giving 16 items. That is the longest
                // session-style list in GradeCode 0, against 10 and 13 in the other two.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10102")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));
                courses.add(context.getString(R.string.StringSession6));
                courses.add(context.getString(R.string.StringSession7));
                courses.add(context.getString(R.string.StringSession8));
                courses.add(context.getString(R.string.StringSession9));
                courses.add(context.getString(R.string.StringSession10));
                courses.add(context.getString(R.string.StringSession11));
                courses.add(context.getString(R.string.StringSession12));
                courses.add(context.getString(R.string.StringSession13));
                courses.add(context.getString(R.string.StringSession14));
                courses.add(context.getString(R.string.StringSession15));



            } else if (aString.equals(context.getString(R.string.Nspinnerfilterchoos3))) {

                // Third label: stores "10104" and switches to the lesson-style header
                // StringDarsChoos, followed by StringDars1 to StringDars17, giving 18 items. Which
                // header a branch uses is fixed in its own code; nothing else in the method reads
                // it.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10104")
                        .apply();


                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));
                courses.add(context.getString(R.string.StringDars13));
                courses.add(context.getString(R.string.StringDars14));
                courses.add(context.getString(R.string.StringDars15));
                courses.add(context.getString(R.string.StringDars16));
                courses.add(context.getString(R.string.StringDars17));


            } else if (aString.equals(context.getString(R.string.Nspinnerfilterchoos4))) {

                // Stores "10105" and adds the lesson header plus StringDars1 to StringDars12: 13
                // items. The code sequence skips from "10102" to "10104" and "10105" here, with
                // "10103" held by the eighth branch, so codes cannot be derived from a label's
                // position.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10105")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));


            } else if (aString.equals(context.getString(R.string.Nspinnerfilterchoos5))) {

                // The fifth label writes "10107" while the sixth writes "10106", another case of
                // codes not following branch order. The list is the lesson header plus StringDars1
                // to StringDars8: 9 items, the shortest in GradeCode 0.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10107")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));



            } else if (aString.equals(context.getString(R.string.Nspinnerfilterchoos6))) {

                // Stores "10106" and adds the lesson header plus StringDars1 to StringDars15: 16
                // items. This has the same count as the second branch but uses the lesson
                // resources, so the texts differ even though the sizes match.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10106")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));
                courses.add(context.getString(R.string.StringDars13));
                courses.add(context.getString(R.string.StringDars14));
                courses.add(context.getString(R.string.StringDars15));

            } else if (aString.equals(context.getString(R.string.Nspinnerfilterchoos7))) {

                // Stores "10111" and adds the lesson header plus StringDars1 to StringDars12: 13
                // items. The entries are identical to the fourth branch's, so the stored code is
                // the only difference between the two outcomes.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10111")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));



            } else if (aString.equals(context.getString(R.string.Nspinnerfilterchoos8))) {

                // Last branch of GradeCode 0: stores "10103" and adds the session header plus
                // StringSession1 to StringSession12, 13 items. If aString equals none of
                // Nspinnerfilterchoos1 to 8, the block adds nothing and the preference keeps its
                // previous value.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10103")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));
                courses.add(context.getString(R.string.StringSession6));
                courses.add(context.getString(R.string.StringSession7));
                courses.add(context.getString(R.string.StringSession8));
                courses.add(context.getString(R.string.StringSession9));
                courses.add(context.getString(R.string.StringSession10));
                courses.add(context.getString(R.string.StringSession11));
                courses.add(context.getString(R.string.StringSession12));

            }
        }

        // GradeCode 1 has the same eight-branch shape as GradeCode 0 but matches
        // Nspinnerfilterchoos9 to 16. A label equal only to one of the earlier block's resources
        // finds no branch here. Every code written in this block begins with "102".
        if(GradeCode == 1 ){


            // The comparison text is fetched from resources on each call rather than held in a
            // field, so a configuration change between calls can change which label matches.
            if (aString.equals(context.getString(R.string.Nspinnerfilterchoos9))) {

                // Writes "10201", then adds the session header and StringSession1 to
                // StringSession9: 10 items. These are the same labels and count as GradeCode 0's
                // first branch, so only the stored code tells the two outcomes apart.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10201")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));
                courses.add(context.getString(R.string.StringSession6));
                courses.add(context.getString(R.string.StringSession7));
                courses.add(context.getString(R.string.StringSession8));
                courses.add(context.getString(R.string.StringSession9));


            } else if (aString.equals(context.getString(R.string.Nspinnerfilterchoos10))) {

                // The second label writes "10203" while the third writes "10202", so codes do not
                // follow branch order here either. The list is the session header plus
                // StringSession1 to StringSession15: 16 items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10203")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));
                courses.add(context.getString(R.string.StringSession6));
                courses.add(context.getString(R.string.StringSession7));
                courses.add(context.getString(R.string.StringSession8));
                courses.add(context.getString(R.string.StringSession9));
                courses.add(context.getString(R.string.StringSession10));
                courses.add(context.getString(R.string.StringSession11));
                courses.add(context.getString(R.string.StringSession12));
                courses.add(context.getString(R.string.StringSession13));
                courses.add(context.getString(R.string.StringSession14));
                courses.add(context.getString(R.string.StringSession15));


            } else if (aString.equals(context.getString(R.string.Nspinnerfilterchoos11))) {

                // Stores "10202" and adds the lesson header plus StringDars1 to StringDars17: 18
                // items, the longest list in this block. The shape matches GradeCode 0's third
                // branch.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10202")
                        .apply();


                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));
                courses.add(context.getString(R.string.StringDars13));
                courses.add(context.getString(R.string.StringDars14));
                courses.add(context.getString(R.string.StringDars15));
                courses.add(context.getString(R.string.StringDars16));
                courses.add(context.getString(R.string.StringDars17));


            } else if (aString.equals(context.getString(R.string.Nspinnerfilterchoos12))) {

                // Stores "10205" and adds the lesson header plus StringDars1 to StringDars10: 11
                // items. The matching Nspinnerfilterchoos12 text must equal aString exactly for
                // this branch to run.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10205")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));


            } else if (aString.equals(context.getString(R.string.Nspinnerfilterchoos13))) {

                // Stores "10208" and adds the lesson header plus StringDars1 to StringDars7: 8
                // items, the shortest list in GradeCode 1. Sizes in this block run 10, 16, 18, 11,
                // 8, 16, 13 and 13.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10208")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));



            } else if (aString.equals(context.getString(R.string.Nspinnerfilterchoos14))) {

                // Stores "10204" and adds the lesson header plus StringDars1 to StringDars15: 16
                // items. This is the same content as GradeCode 0's "10106" branch under a
                // different code.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10204")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));
                courses.add(context.getString(R.string.StringDars13));
                courses.add(context.getString(R.string.StringDars14));
                courses.add(context.getString(R.string.StringDars15));

            } else if (aString.equals(context.getString(R.string.Nspinnerfilterchoos15))) {

                // Stores "10209" and adds the lesson header plus StringDars1 to StringDars12: 13
                // items. Codes in this block use 10201 to 10205 and 10207 to 10209; "10206" is not
                // written anywhere in this file.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10209")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));



            } else if (aString.equals(context.getString(R.string.Nspinnerfilterchoos16))) {

                // Last branch of GradeCode 1: stores "10207" and adds the session header plus
                // StringSession1 to StringSession12, 13 items. A label matching none of the eight
                // resources writes nothing and leaves courses unchanged.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10207")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));
                courses.add(context.getString(R.string.StringSession6));
                courses.add(context.getString(R.string.StringSession7));
                courses.add(context.getString(R.string.StringSession8));
                courses.add(context.getString(R.string.StringSession9));
                courses.add(context.getString(R.string.StringSession10));
                courses.add(context.getString(R.string.StringSession11));
                courses.add(context.getString(R.string.StringSession12));

            }
        }


        // GradeCode 2 repeats the eight-branch pattern against Nspinnerfilterchoos17 to 24. Every
        // code written here begins with "103", and each branch writes before it appends, as above.
        if(GradeCode == 2 ){


            // Compares with the Nspinnerfilterchoos17 resource, which is only consulted when the
            // stored GradeCode is 2; the same label under another GradeCode never reaches this
            // branch.
            if (aString.equals(context.getString(R.string.Nspinnerfilterchoos17))) {

                // Stores "10301" and adds the session header plus StringSession1 to
                // StringSession8: 9 items. That is one fewer than the first branch of GradeCode 0
                // and GradeCode 1.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10301")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));
                courses.add(context.getString(R.string.StringSession6));
                courses.add(context.getString(R.string.StringSession7));
                courses.add(context.getString(R.string.StringSession8));


            } else if (aString.equals(context.getString(R.string.Nspinnerfilterchoos18))) {

                // Stores "10303" and adds the session header plus StringSession1 to
                // StringSession15: 16 items. As in the earlier blocks, the second label carries
                // the "…03" code and the third the "…02" code.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10303")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));
                courses.add(context.getString(R.string.StringSession6));
                courses.add(context.getString(R.string.StringSession7));
                courses.add(context.getString(R.string.StringSession8));
                courses.add(context.getString(R.string.StringSession9));
                courses.add(context.getString(R.string.StringSession10));
                courses.add(context.getString(R.string.StringSession11));
                courses.add(context.getString(R.string.StringSession12));
                courses.add(context.getString(R.string.StringSession13));
                courses.add(context.getString(R.string.StringSession14));
                courses.add(context.getString(R.string.StringSession15));


            } else if (aString.equals(context.getString(R.string.Nspinnerfilterchoos19))) {

                // Stores "10302" and adds the lesson header plus StringDars1 to StringDars17: 18
                // items, the longest list in GradeCode 2 and equal in content to the third branch
                // of the two earlier blocks.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10302")
                        .apply();



                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));
                courses.add(context.getString(R.string.StringDars13));
                courses.add(context.getString(R.string.StringDars14));
                courses.add(context.getString(R.string.StringDars15));
                courses.add(context.getString(R.string.StringDars16));
                courses.add(context.getString(R.string.StringDars17));


            } else if (aString.equals(context.getString(R.string.Nspinnerfilterchoos20))) {

                // Stores "10305" and adds the lesson header plus StringDars1 to StringDars10: 11
                // items, the same content as GradeCode 1's "10205" branch.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10305")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));


            } else if (aString.equals(context.getString(R.string.Nspinnerfilterchoos21))) {

                // Stores "10309" and adds the lesson header plus StringDars1 to StringDars6: 7
                // items. This is the smallest list among the resource-matched branches of
                // GradeCodes 0 to 2, whose other minimums are 9 and 8.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10309")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));



            } else if (aString.equals(context.getString(R.string.Nspinnerfilterchoos22))) {

                // Stores "10307" and adds the lesson header plus StringDars1 to StringDars12: 13
                // items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10307")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));



            } else if (aString.equals(context.getString(R.string.Nspinnerfilterchoos23))) {

                // Stores "10311" and adds the lesson header plus StringDars1 to StringDars12: 13
                // items. This is the same list as the "10307" branch just above, so callers can
                // only distinguish these two outcomes by the stored code.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10311")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));



            } else if (aString.equals(context.getString(R.string.Nspinnerfilterchoos24))) {

                // Last branch of GradeCode 2: stores "10304" and adds the session header plus
                // StringSession1 to StringSession12, 13 items. An unmatched label leaves both the
                // preference and the list as they were.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10304")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));
                courses.add(context.getString(R.string.StringSession6));
                courses.add(context.getString(R.string.StringSession7));
                courses.add(context.getString(R.string.StringSession8));
                courses.add(context.getString(R.string.StringSession9));
                courses.add(context.getString(R.string.StringSession10));
                courses.add(context.getString(R.string.StringSession11));
                courses.add(context.getString(R.string.StringSession12));



            }
        }

        // From GradeCode 3 on, aString is compared with hard-coded literals, so matching no longer
        // depends on the context's locale, while the resource-based entries still do. This block
        // has ten branches, and its codes begin with "104".
        if(GradeCode == 3 ){


            // The literal "ریاضی" also appears under GradeCodes 4, 5, 7, 10 and 11, writing
            // "10401", "10401", "10421", "10713", "10610" and "10620" respectively. The same label
            // therefore maps to a code that depends on the stored GradeCode.
            if (aString.equals("ریاضی")) {

                // Stores "10401" and adds the session header plus StringSession1 to
                // StringSession7: 8 items.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10401")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));
                courses.add(context.getString(R.string.StringSession6));
                courses.add(context.getString(R.string.StringSession7));


            }
            else if (aString.equals("فیزیک")) {

                // Branch for "فیزیک": stores "10402" and adds the session header followed by five
                // literal chapter labels, giving 6 items. Unlike the resource entries, these five
                // labels stay the same text in every locale.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10402")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                // The literal entries are added exactly as written, so any code that later
                // compares a selected entry against these labels has to use the same text.
                courses.add("فصل1:اندازه گیری");
                courses.add("فصل2: کار،انرژی،توان");
                courses.add("فصل3:ویژگی های فیزیکی مواد");
                courses.add("دما و گرما");
                courses.add("ترمودینامیک");
            }
            else if (aString.equals("هندسه")) {

                // Branch for "هندسه": stores "10411" and adds the session header plus
                // StringSession1 to StringSession4, 5 items. GradeCode 4 has no "هندسه" branch, so
                // that label matches nothing there.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10411")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));


            }
            else if (aString.equals("شیمی")) {

                // Branch for "شیمی": stores "10404" and adds the session header plus
                // StringSession1 to StringSession3, 4 items.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10404")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));


            }
            else if (aString.equals("فارسی")) {
                // Branch for "فارسی": stores "10405" and adds the lesson header plus StringDars1
                // to StringDars18, 19 items, the longest list in GradeCode 3. Sizes in this block
                // run 8, 6, 5, 4, 19, 9, 5, 13, 13 and 4.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10405")
                        .apply();


                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));
                courses.add(context.getString(R.string.StringDars13));
                courses.add(context.getString(R.string.StringDars14));
                courses.add(context.getString(R.string.StringDars15));
                courses.add(context.getString(R.string.StringDars16));
                courses.add(context.getString(R.string.StringDars17));
                courses.add(context.getString(R.string.StringDars18));



            }
            else if (aString.equals("عربی")) {

                // Branch for "عربی": stores "10407" and adds the lesson header plus StringDars1 to
                // StringDars8, 9 items. GradeCode 5 writes "10427" for the same literal.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10407")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));

            }
            else if (aString.equals("زبان")) {

                // Branch for "زبان": stores "10413" and adds the lesson header plus StringDars1 to
                // StringDars4, 5 items. The same code and list come back under GradeCodes 4 and 5.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10413")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));


            }
            else if (aString.equals("دین و زندگی")) {

                // Branch for "دین و زندگی": stores "10400" and adds the lesson header plus
                // StringDars1 to StringDars12, 13 items. The literal contains spaces, which must
                // appear in aString exactly as here.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10400")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));



            }
            else if (aString.equals("دفاعی")) {

                // Branch for "دفاعی": stores "10412" and adds the lesson header plus StringDars1
                // to StringDars12, 13 items, the same list as the "10400" branch above.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10412")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));


            }
            else if (aString.equals("جغرافیا")) {

                // Last branch of GradeCode 3, "جغرافیا": stores "10415" and adds the session
                // header plus StringSession1 to StringSession3, 4 items. A label matching none of
                // the ten literals writes nothing.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10415")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));


            }


        }
        // GradeCode 4 repeats GradeCode 3 branch for branch, with the same codes and lists, except
        // that the "هندسه" branch is replaced by "زیست" writing "10403". For any shared label, the
        // two values of GradeCode give identical results.
        if(GradeCode == 4 ){


            // This chain starts a fresh if, but only this block runs for GradeCode 4, so the
            // GradeCode 3 branches with the same literals cannot also fire.
            if (aString.equals("ریاضی")) {

                // Stores "10401", the same code as under GradeCode 3, and adds the session header
                // plus StringSession1 to StringSession7: 8 items.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10401")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));
                courses.add(context.getString(R.string.StringSession6));
                courses.add(context.getString(R.string.StringSession7));


            }
            else if (aString.equals("فیزیک")) {

                // Same as GradeCode 3's physics branch: stores "10402" and adds the session header
                // with the same five literal chapter labels, 6 items.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10402")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add("فصل1:اندازه گیری");
                courses.add("فصل2: کار،انرژی،توان");
                courses.add("فصل3:ویژگی های فیزیکی مواد");
                courses.add("دما و گرما");
                courses.add("ترمودینامیک");
            }
            else if (aString.equals("زیست")) {

                // The branch that exists only in this block: "زیست" stores "10403" and adds the
                // session header plus StringSession1 to StringSession7, 8 items. The longer
                // literal "زیست شناسی" used under GradeCode 10 does not match here.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10403")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));
                courses.add(context.getString(R.string.StringSession6));
                courses.add(context.getString(R.string.StringSession7));
            }
            else if (aString.equals("شیمی")) {

                // Stores "10404" and adds the session header plus three session strings: 4 items,
                // identical to GradeCode 3.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10404")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));


            }
            else if (aString.equals("فارسی")) {
                // Stores "10405" and adds the lesson header plus StringDars1 to StringDars18: 19
                // items, the longest in GradeCode 4.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10405")
                        .apply();


                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));
                courses.add(context.getString(R.string.StringDars13));
                courses.add(context.getString(R.string.StringDars14));
                courses.add(context.getString(R.string.StringDars15));
                courses.add(context.getString(R.string.StringDars16));
                courses.add(context.getString(R.string.StringDars17));
                courses.add(context.getString(R.string.StringDars18));



            }
            else if (aString.equals("عربی")) {

                // Stores "10407" and adds the lesson header plus StringDars1 to StringDars8: 9
                // items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10407")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));

            }
            else if (aString.equals("زبان")) {

                // Stores "10413" and adds the lesson header plus StringDars1 to StringDars4: 5
                // items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10413")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));


            }
            else if (aString.equals("دین و زندگی")) {

                // Stores "10400" and adds the lesson header plus StringDars1 to StringDars12: 13
                // items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10400")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));



            }
            else if (aString.equals("دفاعی")) {

                // Stores "10412" and adds the lesson header plus StringDars1 to StringDars12: 13
                // items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10412")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));


            }
            else if (aString.equals("جغرافیا")) {

                // Last branch of GradeCode 4: stores "10415" and adds the session header plus
                // three session strings, 4 items. No match leaves the stored code and the list
                // untouched.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10415")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));


            }


        }
        // GradeCode 5 has eleven branches. "فارسی", "زبان", "دین و زندگی", "دفاعی" and "جغرافیا"
        // write the same codes and lists as under GradeCodes 3 and 4, while "ریاضی" and "عربی" get
        // codes of their own here.
        if(GradeCode == 5 ){


            // Same literal as the first branch of GradeCodes 3 and 4, but under GradeCode 5 it
            // leads to a different code and a shorter list.
            if (aString.equals("ریاضی")) {

                // Stores "10421" and adds the session header plus StringSession1 to
                // StringSession5: 6 items, against 8 items under "10401".
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10421")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));


            }
            else if (aString.equals("جامعه شناسی")) {

                // Branch for "جامعه شناسی": stores "10423" and adds the session header plus two
                // literal labels, 3 items, the shortest list any branch in this method adds.
                // GradeCode 8 uses "10722" and five items for the same literal.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10423")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add("فصل1: درس1تا8");
                courses.add("فصل2: درس8 تا 14");
            }

            else if (aString.equals("اقتصاد")) {

                // Branch for "اقتصاد": stores "10422" and adds the session header plus
                // StringSession1 to StringSession5, 6 items. It comes after "10423" in the chain,
                // so codes do not follow branch order.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10422")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));


            }
            else if (aString.equals("تاریخ")) {

                // Branch for "تاریخ": stores "10424" and adds the lesson header plus StringDars1
                // to StringDars16, 17 items. The same literal writes "10705" under GradeCodes 6
                // and 7, and "10721" under GradeCode 8.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10424")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));
                courses.add(context.getString(R.string.StringDars13));
                courses.add(context.getString(R.string.StringDars14));
                courses.add(context.getString(R.string.StringDars15));
                courses.add(context.getString(R.string.StringDars16));


            }
            else if (aString.equals("فارسی")) {
                // Stores "10405" exactly as GradeCodes 3 and 4 do, and adds the lesson header plus
                // StringDars1 to StringDars18: 19 items, the longest in this block.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10405")
                        .apply();


                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));
                courses.add(context.getString(R.string.StringDars13));
                courses.add(context.getString(R.string.StringDars14));
                courses.add(context.getString(R.string.StringDars15));
                courses.add(context.getString(R.string.StringDars16));
                courses.add(context.getString(R.string.StringDars17));
                courses.add(context.getString(R.string.StringDars18));




            }
            else if (aString.equals("عربی")) {

                // Branch for "عربی": stores "10427" rather than the "10407" of GradeCodes 3 and 4,
                // although the list is the same 9 items, the lesson header plus StringDars1 to
                // StringDars8.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10427")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));

            }
            else if (aString.equals("زبان")) {

                // Stores "10413" and adds the lesson header plus four lesson strings: 5 items,
                // shared with GradeCodes 3 and 4.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10413")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));


            }
            else if (aString.equals("دین و زندگی")) {

                // Stores "10400" and adds the lesson header plus StringDars1 to StringDars12: 13
                // items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10400")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));



            }
            else if (aString.equals("دفاعی")) {

                // Stores "10412" and adds the lesson header plus StringDars1 to StringDars12: 13
                // items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10412")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));


            }
            else if (aString.equals("جغرافیا")) {

                // Stores "10415" and adds the session header plus three session strings: 4 items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10415")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));


            }
            else if (aString.equals("منطق")) {

                // Branch for "منطق", which is found only in this block: stores "10428" and adds
                // the lesson header plus StringDars1 to StringDars10, 11 items. It is the last
                // branch, so other labels fall through with no write.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10428")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));



            }



        }


        // GradeCode 6 has twelve branches in two if-chains: nine from here and three from the
        // plain if further down. Its codes begin with "107". None of the literals in one chain
        // equals any in the other, so at most one branch runs per call.
        if(GradeCode == 6 ){


            // Branch for "حسابان", which appears only in this block.
            if (aString.equals("حسابان")) {

                // Stores "10707" and adds the session header plus StringSession1 to
                // StringSession5: 6 items.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10707")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));


            }
            else if (aString.equals("آمارواحتمال")) {

                // The literal "آمارواحتمال" contains no space characters, so a label written with
                // spaces between its parts does not match. It stores "10709" and adds the session
                // header plus StringSession1 to StringSession4: 5 items.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10709")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));



            }
            else if (aString.equals("هندسه")) {

                // "هندسه" writes "10708" here, while GradeCode 3 writes "10411" and GradeCode 9
                // writes "10603" for the same literal. This branch adds the session header plus
                // three session strings: 4 items.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10708")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));


            }
            else if (aString.equals("فیزیک")) {

                // Branch for "فیزیک": stores "10710" and adds the session header plus four literal
                // chapter labels, 5 items. GradeCode 7 has the same branch.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10710")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add("فصل الکتریسیته ساکن");
                courses.add("فصل جریان الکتریکی و مدارجریان مستقیم");
                courses.add("فصل مغناطیس");
                courses.add("فصل القای الکترومغناطیسی");


            }
            else if (aString.equals("شیمی")) {

                // Branch for "شیمی": stores "10711" and adds the session header plus
                // StringSession1 to StringSession3, 4 items.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10711")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));


            }
            else if (aString.equals("فارسی")) {
                // Branch for "فارسی": stores "10702" and adds the lesson header followed by eight
                // literal lesson-group labels, 9 items. Under GradeCodes 3 to 5 the same literal
                // gives 19 resource entries instead.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10702")
                        .apply();


                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add("درس 1 و2");
                courses.add("درس 3و5");
                courses.add("درس6و7");
                courses.add("درس8و9");
                courses.add("درس10و11");
                courses.add("درس12تا14");
                courses.add("درس15و16");
                courses.add("درس17و18");




            }
            else if (aString.equals("عربی")) {

                // Branch for "عربی": stores "10726" and adds the lesson header plus StringDars1 to
                // StringDars7, 8 items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10726")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));

            }
            else if (aString.equals("زبان")) {

                // Branch for "زبان": stores "10704" and adds the lesson header plus StringDars1 to
                // StringDars3, 4 items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10704")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));


            }
            else if (aString.equals("دین و زندگی")) {

                // Branch for "دین و زندگی": stores "10701" and adds the lesson header plus
                // StringDars1 to StringDars11, 12 items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10701")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));



            }

            // Starts a second, independent chain, evaluated even when a branch of the first chain
            // has already run. Because its three literals differ from all nine above, one aString
            // cannot fill the list from both chains. Making one of these literals equal to an
            // earlier one would let both branches append and both write the code, with the later
            // write kept.
            if (aString.equals("زمین شناسی")) {

                // Branch for "زمین شناسی": stores "10712" and adds the session header plus
                // StringSession1 to StringSession7, 8 items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10712")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));
                courses.add(context.getString(R.string.StringSession6));
                courses.add(context.getString(R.string.StringSession7));

            }
            else if (aString.equals("تاریخ")) {

                // Branch for "تاریخ": stores "10705" and adds the lesson header plus StringDars1
                // to StringDars26, 27 items, the longest list in GradeCode 6.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10705")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));
                courses.add(context.getString(R.string.StringDars13));
                courses.add(context.getString(R.string.StringDars14));
                courses.add(context.getString(R.string.StringDars15));
                courses.add(context.getString(R.string.StringDars16));
                courses.add(context.getString(R.string.StringDars17));
                courses.add(context.getString(R.string.StringDars18));
                courses.add(context.getString(R.string.StringDars19));
                courses.add(context.getString(R.string.StringDars20));
                courses.add(context.getString(R.string.StringDars21));
                courses.add(context.getString(R.string.StringDars22));
                courses.add(context.getString(R.string.StringDars23));
                courses.add(context.getString(R.string.StringDars24));
                courses.add(context.getString(R.string.StringDars25));
                courses.add(context.getString(R.string.StringDars26));


            }
            else if (aString.equals("انسان ومحیط زیست")) {

                // Branch for "انسان ومحیط زیست": stores "10706" and adds the lesson header plus
                // StringDars1 to StringDars7, 8 items. The literal's spacing must match aString
                // character for character.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10706")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));


            }
        }
        // GradeCode 7 keeps the nine GradeCode 6 branches from "فیزیک" onward, with the same codes
        // and lists. The first three GradeCode 6 branches are replaced by "ریاضی" ("10713") and
        // "زیست" ("10714"), giving eleven branches in two chains.
        if(GradeCode == 7 ){


            // Branch for "ریاضی" under GradeCode 7; the same literal under GradeCode 6 finds no
            // branch.
            if (aString.equals("ریاضی")) {

                // Stores "10713" and adds the session header plus StringSession1 to
                // StringSession7: 8 items.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10713")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));
                courses.add(context.getString(R.string.StringSession6));
                courses.add(context.getString(R.string.StringSession7));


            }
            else if (aString.equals("زیست")) {

                // Branch for "زیست": stores "10714" and adds the session header plus
                // StringSession1 to StringSession9, 10 items. Under GradeCode 4 the same literal
                // writes "10403" and adds 8 items.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10714")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));
                courses.add(context.getString(R.string.StringSession6));
                courses.add(context.getString(R.string.StringSession7));
                courses.add(context.getString(R.string.StringSession8));
                courses.add(context.getString(R.string.StringSession9));
            }
            else if (aString.equals("فیزیک")) {

                // Same as GradeCode 6: stores "10710" and adds the session header plus the four
                // literal chapter labels, 5 items.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10710")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add("فصل الکتریسیته ساکن");
                courses.add("فصل جریان الکتریکی و مدارجریان مستقیم");
                courses.add("فصل مغناطیس");
                courses.add("فصل القای الکترومغناطیسی");


            }
            else if (aString.equals("شیمی")) {

                // Stores "10711" and adds the session header plus three session strings: 4 items,
                // as under GradeCode 6.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10711")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));


            }
            else if (aString.equals("فارسی")) {
                // Stores "10702" and adds the lesson header plus the same eight literal
                // lesson-group labels as GradeCode 6: 9 items.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10702")
                        .apply();


                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add("درس 1 و2");
                courses.add("درس 3و5");
                courses.add("درس6و7");
                courses.add("درس8و9");
                courses.add("درس10و11");
                courses.add("درس12تا14");
                courses.add("درس15و16");
                courses.add("درس17و18");




            }
            else if (aString.equals("عربی")) {

                // Stores "10726" and adds the lesson header plus StringDars1 to StringDars7: 8
                // items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10726")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));

            }
            else if (aString.equals("زبان")) {

                // Stores "10704" and adds the lesson header plus three lesson strings: 4 items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10704")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));


            }
            else if (aString.equals("دین و زندگی")) {

                // Stores "10701" and adds the lesson header plus StringDars1 to StringDars11: 12
                // items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10701")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));



            }

            // Second chain of GradeCode 7, a plain if as in GradeCode 6. Its three literals differ
            // from the eight in the chain above, so at most one branch across both chains adds
            // entries.
            if (aString.equals("زمین شناسی")) {

                // Stores "10712" and adds the session header plus StringSession1 to
                // StringSession7: 8 items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10712")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));
                courses.add(context.getString(R.string.StringSession6));
                courses.add(context.getString(R.string.StringSession7));

            }
            else if (aString.equals("تاریخ")) {

                // Stores "10705" and adds the lesson header plus StringDars1 to StringDars26: 27
                // items, the longest list in GradeCode 7.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10705")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));
                courses.add(context.getString(R.string.StringDars13));
                courses.add(context.getString(R.string.StringDars14));
                courses.add(context.getString(R.string.StringDars15));
                courses.add(context.getString(R.string.StringDars16));
                courses.add(context.getString(R.string.StringDars17));
                courses.add(context.getString(R.string.StringDars18));
                courses.add(context.getString(R.string.StringDars19));
                courses.add(context.getString(R.string.StringDars20));
                courses.add(context.getString(R.string.StringDars21));
                courses.add(context.getString(R.string.StringDars22));
                courses.add(context.getString(R.string.StringDars23));
                courses.add(context.getString(R.string.StringDars24));
                courses.add(context.getString(R.string.StringDars25));
                courses.add(context.getString(R.string.StringDars26));


            }
            else if (aString.equals("انسان ومحیط زیست")) {

                // Last branch of GradeCode 7: stores "10706" and adds the lesson header plus seven
                // lesson strings, 8 items. An unmatched label writes nothing.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10706")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));


            }
        }
        // GradeCode 8 has twelve branches in two chains: eight from here and four from the plain
        // if below. "فارسی", "زبان", "دین و زندگی" and "انسان ومحیط زیست" match GradeCodes 6 and 7
        // in code and list; "عربی" and "تاریخ" do not.
        if(GradeCode == 8 ){


            // Branch for "ریاضی و آمار". A plain "ریاضی" label does not match it, because equals
            // compares the whole string.
            if (aString.equals("ریاضی و آمار")) {

                // Stores "10720" and adds the session header plus StringSession1 to
                // StringSession3: 4 items.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10720")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));


            }
            else if (aString.equals("جامعه شناسی")) {

                // Branch for "جامعه شناسی": stores "10722" and adds the lesson header followed by
                // four literal lesson-range labels, 5 items. The last literal begins with a space,
                // and that space is kept in the returned entry.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10722")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add("درس 1 تا 4");
                courses.add("درس5 تا8");
                courses.add("درس9 تا12");
                courses.add(" درس 13 تا15");


            }
            else if (aString.equals("روانشناسی")) {

                // Branch for "روانشناسی": stores "10724" and adds the lesson header plus
                // StringDars1 to StringDars8, 9 items.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10724")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));


            }
            else if (aString.equals("جغرافیا")) {

                // Branch for "جغرافیا": stores "10723" and adds the session header with four
                // literal lesson-range labels, 5 items. Under GradeCodes 3 to 5 the same literal
                // writes "10415" and adds four resource items.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10723")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add("درس 1 و 2");
                courses.add("درس 3 تا 5");
                courses.add("درس 6 تا 8");
                courses.add("درس 9 تا 11");


            }
            else if (aString.equals("فارسی")) {
                // Stores "10702" and adds the lesson header plus the eight literal lesson-group
                // labels: 9 items, identical to GradeCodes 6 and 7.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10702")
                        .apply();


                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add("درس 1 و2");
                courses.add("درس 3و5");
                courses.add("درس6و7");
                courses.add("درس8و9");
                courses.add("درس10و11");
                courses.add("درس12تا14");
                courses.add("درس15و16");
                courses.add("درس17و18");




            }
            else if (aString.equals("عربی")) {

                // Branch for "عربی": stores "10729" rather than the "10726" of GradeCodes 6 and 7,
                // although the list is the same 8 items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10729")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));

            }
            else if (aString.equals("زبان")) {

                // Stores "10704" and adds the lesson header plus three lesson strings: 4 items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10704")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));


            }
            else if (aString.equals("دین و زندگی")) {

                // Stores "10701" and adds the lesson header plus StringDars1 to StringDars11: 12
                // items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10701")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));



            }

            // Second chain of GradeCode 8. Its four literals differ from the eight above, so only
            // one branch can append per call. "فلسفه" stores "10725" with lesson entries here,
            // while GradeCode 11 writes "10625" with session entries for the same literal.
            if (aString.equals("فلسفه")) {

                // Stores "10725" and adds the lesson header plus StringDars1 to StringDars8: 9
                // items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10725")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));

            }
            else if (aString.equals("تاریخ")) {

                // Branch for "تاریخ": stores "10721" and adds the lesson header plus StringDars1
                // to StringDars16, 17 items, against 27 items under GradeCodes 6 and 7.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10721")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));
                courses.add(context.getString(R.string.StringDars13));
                courses.add(context.getString(R.string.StringDars14));
                courses.add(context.getString(R.string.StringDars15));
                courses.add(context.getString(R.string.StringDars16));



            }
            else if (aString.equals("انسان ومحیط زیست")) {

                // Stores "10706" and adds the lesson header plus seven lesson strings: 8 items, as
                // under GradeCodes 6 and 7.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10706")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));


            }
            else if (aString.equals("علوم و فنون")) {

                // Branch for "علوم و فنون", found only in this block: stores "10730" and adds the
                // lesson header plus StringDars1 to StringDars12, 13 items. It is the last branch
                // of GradeCode 8.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10730")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));


            }
        }
        // GradeCode 9 has eight branches in a single chain, with codes beginning "106". "شیمی",
        // "زبان", "دین و زندگی" and "ادبیات" write the same codes and lists here as under
        // GradeCode 10.
        if(GradeCode == 9 ){


            // Branch for "حساب دیفرانسیل", found only in this block.
            if (aString.equals("حساب دیفرانسیل")) {

                // Stores "10600" and adds the session header plus StringSession1 to
                // StringSession4: 5 items.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10600")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));


            }
            else if (aString.equals("شیمی")) {

                // Branch for "شیمی": stores "10601", also written by GradeCode 10, and adds the
                // session header plus StringSession1 to StringSession4, 5 items.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10601")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));


            }
            else if (aString.equals("فیزیک")) {

                // Branch for "فیزیک": stores "10602" and adds the session header plus
                // StringSession1 to StringSession8, 9 items. GradeCode 10 adds the same nine items
                // but writes "10613".
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10602")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));
                courses.add(context.getString(R.string.StringSession6));
                courses.add(context.getString(R.string.StringSession7));
                courses.add(context.getString(R.string.StringSession8));



            }
            else if (aString.equals("هندسه")) {

                // Branch for "هندسه": stores "10603" and adds the session header plus
                // StringSession1 to StringSession5, 6 items.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10603")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));


            }
            else if (aString.equals("ریاضی گسسته")) {
                // Branch for "ریاضی گسسته": stores "10604" and adds the session header plus
                // StringSession1 to StringSession9, 10 items.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10604")
                        .apply();


                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));
                courses.add(context.getString(R.string.StringSession6));
                courses.add(context.getString(R.string.StringSession7));
                courses.add(context.getString(R.string.StringSession8));
                courses.add(context.getString(R.string.StringSession9));
            }
            else if (aString.equals("زبان")) {

                // Branch for "زبان": stores "10605", the code also written by GradeCodes 10 and
                // 11, and adds the lesson header plus StringDars1 to StringDars8, 9 items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10605")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));

            }

            else if (aString.equals("دین و زندگی")) {

                // Branch for "دین و زندگی": stores "10606", shared with GradeCodes 10 and 11, and
                // adds the lesson header plus StringDars1 to StringDars10, 11 items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10606")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));



            }

            else if (aString.equals("ادبیات")) {

                // Branch for "ادبیات": stores "10607" and adds the lesson header plus StringDars1
                // to StringDars22, 23 items. GradeCode 10 matches this exactly; GradeCode 11
                // writes "10624" with 29 items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10607")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));
                courses.add(context.getString(R.string.StringDars13));
                courses.add(context.getString(R.string.StringDars14));
                courses.add(context.getString(R.string.StringDars15));
                courses.add(context.getString(R.string.StringDars16));
                courses.add(context.getString(R.string.StringDars17));
                courses.add(context.getString(R.string.StringDars18));
                courses.add(context.getString(R.string.StringDars19));
                courses.add(context.getString(R.string.StringDars20));
                courses.add(context.getString(R.string.StringDars21));
                courses.add(context.getString(R.string.StringDars22));
            }

        }
        // GradeCode 10 has eight branches. Four of them repeat GradeCode 9 exactly, and "ریاضی",
        // "فیزیک", "علوم زمین" and "زیست شناسی" have their own codes.
        if(GradeCode == 10 ){

            // Branch for "ریاضی" under GradeCode 10, one of six different codes this literal can
            // produce depending on GradeCode.
            if (aString.equals("ریاضی")) {

                // Stores "10610" and adds the session header plus StringSession1 to
                // StringSession6: 7 items.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10610")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));
                courses.add(context.getString(R.string.StringSession6));


            }
            else if (aString.equals("شیمی")) {

                // Stores "10601" and adds the session header plus four session strings: 5 items,
                // identical to GradeCode 9.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10601")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));


            }
            else if (aString.equals("فیزیک")) {

                // Stores "10613" for "فیزیک" and adds the session header plus StringSession1 to
                // StringSession8: 9 items, the same list GradeCode 9 gives under "10602".
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10613")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));
                courses.add(context.getString(R.string.StringSession6));
                courses.add(context.getString(R.string.StringSession7));
                courses.add(context.getString(R.string.StringSession8));



            }

            else if (aString.equals("علوم زمین")) {

                // Branch for "علوم زمین": stores "10611" and adds the session header plus
                // StringSession1 to StringSession10, 11 items.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10611")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));
                courses.add(context.getString(R.string.StringSession6));
                courses.add(context.getString(R.string.StringSession7));
                courses.add(context.getString(R.string.StringSession8));
                courses.add(context.getString(R.string.StringSession9));
                courses.add(context.getString(R.string.StringSession10));


            }
            else if (aString.equals("زیست شناسی")) {

                // Branch for "زیست شناسی": stores "10612" and adds the session header plus
                // StringSession1 to StringSession11, 12 items. Under GradeCodes 4 and 7 only the
                // shorter literal "زیست" is matched.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10612")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));
                courses.add(context.getString(R.string.StringSession6));
                courses.add(context.getString(R.string.StringSession7));
                courses.add(context.getString(R.string.StringSession8));
                courses.add(context.getString(R.string.StringSession9));
                courses.add(context.getString(R.string.StringSession10));
                courses.add(context.getString(R.string.StringSession11));


            }

            else if (aString.equals("زبان")) {

                // Stores "10605" and adds the lesson header plus StringDars1 to StringDars8: 9
                // items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10605")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));

            }

            else if (aString.equals("دین و زندگی")) {

                // Stores "10606" and adds the lesson header plus StringDars1 to StringDars10: 11
                // items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10606")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));



            }

            else if (aString.equals("ادبیات")) {

                // Last branch of GradeCode 10: stores "10607" and adds the lesson header plus
                // StringDars1 to StringDars22, 23 items. An unmatched label leaves the list and
                // the preference as they were.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10607")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));
                courses.add(context.getString(R.string.StringDars13));
                courses.add(context.getString(R.string.StringDars14));
                courses.add(context.getString(R.string.StringDars15));
                courses.add(context.getString(R.string.StringDars16));
                courses.add(context.getString(R.string.StringDars17));
                courses.add(context.getString(R.string.StringDars18));
                courses.add(context.getString(R.string.StringDars19));
                courses.add(context.getString(R.string.StringDars20));
                courses.add(context.getString(R.string.StringDars21));
                courses.add(context.getString(R.string.StringDars22));
            }


        }
        // GradeCode 11 has six branches. "زبان" and "دین و زندگی" reuse the GradeCode 9 and 10
        // codes and lists; the other four write codes found only here.
        if(GradeCode == 11 ){

            // Branch for "ریاضی" under GradeCode 11.
            if (aString.equals("ریاضی")) {

                // Stores "10620" and adds the session header plus StringSession1 to
                // StringSession5: 6 items.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10620")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));

            } else if (aString.equals("عربی")) {

                // Branch for "عربی": stores "10621" and adds the lesson header plus StringDars1 to
                // StringDars10, 11 items. This literal writes five different codes across
                // GradeCodes 3 to 11.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10621")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));

            }
            else if (aString.equals("فلسفه")) {

                // Branch for "فلسفه": stores "10625" and adds the session header plus
                // StringSession1 to StringSession10, 11 items. GradeCode 8 uses the lesson header
                // for the same literal.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10625")
                        .apply();

                courses.add(context.getString(R.string.StringSessionChoos));
                courses.add(context.getString(R.string.StringSession1));
                courses.add(context.getString(R.string.StringSession2));
                courses.add(context.getString(R.string.StringSession3));
                courses.add(context.getString(R.string.StringSession4));
                courses.add(context.getString(R.string.StringSession5));
                courses.add(context.getString(R.string.StringSession6));
                courses.add(context.getString(R.string.StringSession7));
                courses.add(context.getString(R.string.StringSession8));
                courses.add(context.getString(R.string.StringSession9));
                courses.add(context.getString(R.string.StringSession10));



            }

            else if (aString.equals("زبان")) {

                // Stores "10605" and adds the lesson header plus StringDars1 to StringDars8: 9
                // items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10605")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));

            }

            else if (aString.equals("دین و زندگی")) {

                // Stores "10606" and adds the lesson header plus StringDars1 to StringDars10: 11
                // items.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10606")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));



            }

            else if (aString.equals("ادبیات")) {

                // Branch for "ادبیات": stores "10624" and adds the lesson header plus StringDars1
                // to StringDars28, 29 items, the largest number of entries any single call can
                // add. It is the last branch in the method.
                PreferenceManager.getDefaultSharedPreferences(
                        context).edit()
                        .putString(context.getString(R.string.StringSessionCode1), "10624")
                        .apply();

                courses.add(context.getString(R.string.StringDarsChoos));
                courses.add(context.getString(R.string.StringDars1));
                courses.add(context.getString(R.string.StringDars2));
                courses.add(context.getString(R.string.StringDars3));
                courses.add(context.getString(R.string.StringDars4));
                courses.add(context.getString(R.string.StringDars5));
                courses.add(context.getString(R.string.StringDars6));
                courses.add(context.getString(R.string.StringDars7));
                courses.add(context.getString(R.string.StringDars8));
                courses.add(context.getString(R.string.StringDars9));
                courses.add(context.getString(R.string.StringDars10));
                courses.add(context.getString(R.string.StringDars11));
                courses.add(context.getString(R.string.StringDars12));
                courses.add(context.getString(R.string.StringDars13));
                courses.add(context.getString(R.string.StringDars14));
                courses.add(context.getString(R.string.StringDars15));
                courses.add(context.getString(R.string.StringDars16));
                courses.add(context.getString(R.string.StringDars17));
                courses.add(context.getString(R.string.StringDars18));
                courses.add(context.getString(R.string.StringDars19));
                courses.add(context.getString(R.string.StringDars20));
                courses.add(context.getString(R.string.StringDars21));
                courses.add(context.getString(R.string.StringDars22));
                courses.add(context.getString(R.string.StringDars23));
                courses.add(context.getString(R.string.StringDars24));
                courses.add(context.getString(R.string.StringDars25));
                courses.add(context.getString(R.string.StringDars26));
                courses.add(context.getString(R.string.StringDars27));
                courses.add(context.getString(R.string.StringDars28));
            }
        }


        // Returns the field itself, not a copy. With GradeCode outside 0 to 11, or an unmatched
        // label, the result is whatever the list already held, which for a new instance is an
        // empty list.
        return courses;
    }
}
