/*
 * Builds the course list for the grade value stored in default shared preferences, pairing each
 * localized course title with a fixed numeric code. loadCourses reads the stored int and picks one
 * of twelve hard-coded tables, for values 0 to 11. It fills a LinkedHashMap from that table,
 * appends the map's entries to the instance's courses list and returns that list. The Context is
 * needed both to read the preference and to resolve every title from string resources, so titles
 * follow the current resource configuration while the codes stay fixed.
 */
package ir.fensadex.Porseman;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class GradeCourses {
    /**
     * Shared by every call on the same instance. loadCourses only appends to it, so calling it
     * twice on one object adds the table a second time. Callers get this same list object back.
     */
    ArrayList<Map.Entry<String, Integer>> courses = new ArrayList<Map.Entry<String, Integer>>();

    /**
     * A stored value outside 0 to 11 adds nothing. That includes the default 25, used when the key
     * was never written, so a fresh instance then returns an empty list.
     */
    public ArrayList<Map.Entry<String, Integer>> loadCourses (Integer gradeTemp, Context co) {
        // Read with getInt, so a value stored under this key with another type makes getInt throw
        // ClassCastException rather than fall back to 25.
        Integer p = PreferenceManager.getDefaultSharedPreferences(co).getInt("GradeCode1", 25);
        Log.d("CodeSession", p.toString());
        // p is an Integer, but comparing it with an int literal unboxes it, so each test compares
        // values, not object identity.
        if(p==0){
            // LinkedHashMap keeps put order, so the returned list follows the order written here,
            // not code order. For p 0 the first four entries carry 10101, 10102, 10104 and 10105,
            // and 10103 comes seventh.
            LinkedHashMap<String, Integer> Courses = new LinkedHashMap<String, Integer>();
            Courses.put(co.getString(R.string.grade7riazi),10101);
            Courses.put(co.getString(R.string.grade7olum),10102);
            Courses.put(co.getString(R.string.grade7farsi),10104);
            Courses.put(co.getString(R.string.grade7arabi),10105);
            Courses.put(co.getString(R.string.grade7zaban),10107);
            Courses.put(co.getString(R.string.grade7payam),10106);
            Courses.put(co.getString(R.string.grade7motaleat),10103);
            Courses.put(co.getString(R.string.grade7ghoran),10111);
            Courses.put(co.getString(R.string.grade7negaresh),10109);
            Courses.put(co.getString(R.string.grade7tafakor),10113);
            Courses.put(co.getString(R.string.grade7fanavari),10112);
            // Keys are the resolved titles. If two resources resolved to the same text, only one
            // entry would remain: it keeps the first one's position and takes the last code put.
            courses.addAll(Courses.entrySet());
        }
        else if(p==1){
            // Eleven puts, as in branch 0, all with codes beginning 102 and again not ascending:
            // 10203 is put before 10202.
            LinkedHashMap<String, Integer> tCourses = new LinkedHashMap<String, Integer>();
            tCourses.put(co.getString(R.string.grade8riazi),10201);
            tCourses.put(co.getString(R.string.grade8olum),10203);
            tCourses.put(co.getString(R.string.grade8farsi),10202);
            tCourses.put(co.getString(R.string.grade8arabi),10205);
            tCourses.put(co.getString(R.string.grade8zaban),10208);
            tCourses.put(co.getString(R.string.grade8payam),10204);
            tCourses.put(co.getString(R.string.grade8motaleat),10207);
            tCourses.put(co.getString(R.string.grade8ghoran),10209);
            tCourses.put(co.getString(R.string.grade8negaresh),10210);
            tCourses.put(co.getString(R.string.grade8tafakor),10212);
            tCourses.put(co.getString(R.string.grade8fanavari),10211);
            courses.addAll(tCourses.entrySet());

        }
        else if(p==2){
            // Same shape as branch 1 with codes beginning 103. grade9defaee takes the slot that
            // grade8tafakor has in branch 1.
            LinkedHashMap<String, Integer> tCourses = new LinkedHashMap<String, Integer>();
            tCourses.put(co.getString(R.string.grade9riazi),10301);
            tCourses.put(co.getString(R.string.grade9olum),10303);
            tCourses.put(co.getString(R.string.grade9farsi),10302);
            tCourses.put(co.getString(R.string.grade9arabi),10305);
            tCourses.put(co.getString(R.string.grade9zaban),10309);
            tCourses.put(co.getString(R.string.grade9payam),10307);
            tCourses.put(co.getString(R.string.grade9motaleat),10304);
            tCourses.put(co.getString(R.string.grade9ghoran),10311);
            tCourses.put(co.getString(R.string.grade9negaresh),10310);
            tCourses.put(co.getString(R.string.grade9defaee),10308);
            tCourses.put(co.getString(R.string.grade9fanavari),10312);
            courses.addAll(tCourses.entrySet());

        }
        else if(p==3){
            // Branches 3, 4 and 5 all use codes beginning 104. They share 10405, 10413, 10400,
            // 10412, 10415, 10406 and 10416, so a code alone does not tell which branch produced
            // it.
            LinkedHashMap<String, Integer> tCourses = new LinkedHashMap<String, Integer>();
            tCourses.put(co.getString(R.string.grade10rriazi),10401);
            tCourses.put(co.getString(R.string.grade10rfizik),10402);
            tCourses.put(co.getString(R.string.grade10rhendese),10411);
            tCourses.put(co.getString(R.string.grade10rshimi),10404);
            tCourses.put(co.getString(R.string.grade10rfarsi),10405);
            tCourses.put(co.getString(R.string.grade10rarabi),10407);
            tCourses.put(co.getString(R.string.grade10rzaban),10413);
            tCourses.put(co.getString(R.string.grade10rdini),10400);
            tCourses.put(co.getString(R.string.grade10rdefaee),10412);
            tCourses.put(co.getString(R.string.grade10rjography),10415);
            tCourses.put(co.getString(R.string.grade10negaresh),10406);
            tCourses.put(co.getString(R.string.grade11rtarikhResaneh),10416);
            tCourses.put(co.getString(R.string.grade10OlumAz),10414);
            courses.addAll(tCourses.entrySet());

        }
        else if(p==4){
            // Differs from branch 3 only in its first four puts. grade10triazi, grade10tfizik and
            // grade10tshimi keep the codes 10401, 10402 and 10404. grade10tzist with 10403
            // replaces grade10rhendese with 10411. The other nine puts are identical.
            LinkedHashMap<String, Integer> tCourses = new LinkedHashMap<String, Integer>();
            tCourses.put(co.getString(R.string.grade10triazi),10401);
            tCourses.put(co.getString(R.string.grade10tfizik),10402);
            tCourses.put(co.getString(R.string.grade10tzist),10403);
            tCourses.put(co.getString(R.string.grade10tshimi),10404);
            tCourses.put(co.getString(R.string.grade10rfarsi),10405);
            tCourses.put(co.getString(R.string.grade10rarabi),10407);
            tCourses.put(co.getString(R.string.grade10rzaban),10413);
            tCourses.put(co.getString(R.string.grade10rdini),10400);
            tCourses.put(co.getString(R.string.grade10rdefaee),10412);
            tCourses.put(co.getString(R.string.grade10rjography),10415);
            tCourses.put(co.getString(R.string.grade10negaresh),10406);
            tCourses.put(co.getString(R.string.grade11rtarikhResaneh),10416);
            tCourses.put(co.getString(R.string.grade10OlumAz),10414);
            courses.addAll(tCourses.entrySet());

        }
        else if(p==5){
            // Uses e resources and adds codes not used in branches 3 and 4: 10421 to 10424, 10427
            // and 10428. grade10earabi maps to 10427, while grade10rarabi maps to 10407 above.
            // This table has no grade10OlumAz entry.
            LinkedHashMap<String, Integer> tCourses = new LinkedHashMap<String, Integer>();
            tCourses.put(co.getString(R.string.grade10eriazi),10421);
            tCourses.put(co.getString(R.string.grade10ejame),10423);
            tCourses.put(co.getString(R.string.grade10eeghtesad),10422);
            tCourses.put(co.getString(R.string.grade10ezaban),10413);
            tCourses.put(co.getString(R.string.grade10etarikh),10424);
            tCourses.put(co.getString(R.string.grade10efarsi),10405);
            tCourses.put(co.getString(R.string.grade10earabi),10427);
            tCourses.put(co.getString(R.string.grade10edini),10400);
            tCourses.put(co.getString(R.string.grade10edefaee),10412);
            tCourses.put(co.getString(R.string.grade10ejography),10415);
            tCourses.put(co.getString(R.string.grade10emantegh),10428);
            tCourses.put(co.getString(R.string.grade10negaresh),10406);
            tCourses.put(co.getString(R.string.grade11rtarikhResaneh),10416);
            courses.addAll(tCourses.entrySet());

        }
        else if(p==6){
            // Fifteen puts, the longest table, with codes beginning 107.
            LinkedHashMap<String, Integer> tCourses = new LinkedHashMap<String, Integer>();
            tCourses.put(co.getString(R.string.grade11rhesaban),10707);
            tCourses.put(co.getString(R.string.grade11rfizik),10710);
            tCourses.put(co.getString(R.string.grade11rshimi),10711);
            tCourses.put(co.getString(R.string.grade11rfarsi),10702);
            tCourses.put(co.getString(R.string.grade11rarabi),10726);
            tCourses.put(co.getString(R.string.grade11rzaban),10704);
            tCourses.put(co.getString(R.string.grade11ramaroehtemal),10709);
            tCourses.put(co.getString(R.string.grade11rhendese),10708);
            tCourses.put(co.getString(R.string.grade11rdini),10701);
            tCourses.put(co.getString(R.string.grade11rzamin),10712);
            tCourses.put(co.getString(R.string.grade11rtarikh),10705);
            tCourses.put(co.getString(R.string.grade11rmohitzist),10706);
            // The same title resources get different codes here: grade10negaresh is 10732 rather
            // than the 10406 of branches 3 to 5, and grade10OlumAz is 10728 rather than 10414.
            tCourses.put(co.getString(R.string.grade10negaresh),10732);
            tCourses.put(co.getString(R.string.grade10Karafarini),10731);
            tCourses.put(co.getString(R.string.grade10OlumAz),10728);
            courses.addAll(tCourses.entrySet());

        }
        else if(p==7){
            // Shares twelve codes with branch 6 under t resources; for example, grade11tfizik and
            // grade11rfizik are both 10710. 10713 and 10714 take the place of 10707, 10708 and
            // 10709, giving 14 entries against branch 6's 15.
            LinkedHashMap<String, Integer> tCourses = new LinkedHashMap<String, Integer>();
            tCourses.put(co.getString(R.string.grade11triazi),10713);
            tCourses.put(co.getString(R.string.grade11tzist),10714);
            tCourses.put(co.getString(R.string.grade11tfizik),10710);
            tCourses.put(co.getString(R.string.grade11tshimi),10711);
            tCourses.put(co.getString(R.string.grade11tfarsi),10702);
            tCourses.put(co.getString(R.string.grade11tarabi),10726);
            tCourses.put(co.getString(R.string.grade11tzaban),10704);
            tCourses.put(co.getString(R.string.grade11tdini),10701);
            tCourses.put(co.getString(R.string.grade11tzamin),10712);
            tCourses.put(co.getString(R.string.grade11ttarikh),10705);
            tCourses.put(co.getString(R.string.grade11tmohitzist),10706);
            tCourses.put(co.getString(R.string.grade10negaresh),10732);
            tCourses.put(co.getString(R.string.grade10Karafarini),10731);
            tCourses.put(co.getString(R.string.grade10OlumAz),10728);
            courses.addAll(tCourses.entrySet());

        }
        else if(p==8){
            // Reuses grade11rmohitzist, so that title and code 10706 match branches 6 and 7.
            // grade11earabi gets 10729, not the 10726 of grade11rarabi and grade11tarabi. There is
            // no grade10OlumAz entry.
            LinkedHashMap<String, Integer> tCourses = new LinkedHashMap<String, Integer>();
            tCourses.put(co.getString(R.string.grade11eriazi),10720);
            tCourses.put(co.getString(R.string.grade11ejame),10722);
            tCourses.put(co.getString(R.string.grade11eravan),10724);
            tCourses.put(co.getString(R.string.grade11ejoghraphy),10723);
            tCourses.put(co.getString(R.string.grade11efarsi),10702);
            tCourses.put(co.getString(R.string.grade11earabi),10729);
            tCourses.put(co.getString(R.string.grade11ezaban),10704);
            tCourses.put(co.getString(R.string.grade11edini),10701);
            tCourses.put(co.getString(R.string.grade11efalsaphe),10725);
            tCourses.put(co.getString(R.string.grade11etarikh),10721);
            tCourses.put(co.getString(R.string.grade11rmohitzist),10706);
            tCourses.put(co.getString(R.string.grade11eolumfonon),10730);
            tCourses.put(co.getString(R.string.grade10negaresh),10732);
            tCourses.put(co.getString(R.string.grade10Karafarini),10731);
            courses.addAll(tCourses.entrySet());

        }
        else if(p==9){
            // Codes begin with 108. Branches 9, 10 and 11 all contain grade12rFarsi 10809,
            // grade12rdini 10801, grade12rNegaresh 10811 and grade12rSalamat 10806, and each maps
            // its own zaban resource to 10803.
            LinkedHashMap<String, Integer> tCourses = new LinkedHashMap<String, Integer>();
            tCourses.put(co.getString(R.string.grade12rHesaban),10813);
            tCourses.put(co.getString(R.string.grade12rHendese),10816);
            tCourses.put(co.getString(R.string.grade12rGossasteh),10814);
            tCourses.put(co.getString(R.string.grade12rShimi),10807);
            tCourses.put(co.getString(R.string.grade12rPhysic),10815);
            tCourses.put(co.getString(R.string.grade12rzaban),10803);
            tCourses.put(co.getString(R.string.grade12rArabi),10808);
            tCourses.put(co.getString(R.string.grade12rdini),10801);
            tCourses.put(co.getString(R.string.grade12rFarsi),10809);
            tCourses.put(co.getString(R.string.grade12rNegaresh),10811);
            tCourses.put(co.getString(R.string.grade12rHoviat),10812);
            tCourses.put(co.getString(R.string.grade12rSalamat),10806);
            courses.addAll(tCourses.entrySet());

        }
        else if(p==10){
            // Reuses branch 9's last five r resources unchanged. Its own t resources give 10807
            // and 10808, as in branch 9, and 10802, 10805 and 10810 in place of 10813 to 10816.
            LinkedHashMap<String, Integer> tCourses = new LinkedHashMap<String, Integer>();
            tCourses.put(co.getString(R.string.grade12Triazi),10802);
            tCourses.put(co.getString(R.string.grade12Tzist),10805);
            tCourses.put(co.getString(R.string.grade12tShimi),10807);
            tCourses.put(co.getString(R.string.grade12tPhysic),10810);
            tCourses.put(co.getString(R.string.grade12tzaban),10803);
            tCourses.put(co.getString(R.string.grade12tArabi),10808);
            tCourses.put(co.getString(R.string.grade12rdini),10801);
            tCourses.put(co.getString(R.string.grade12rFarsi),10809);
            tCourses.put(co.getString(R.string.grade12rNegaresh),10811);
            tCourses.put(co.getString(R.string.grade12rHoviat),10812);
            tCourses.put(co.getString(R.string.grade12rSalamat),10806);
            courses.addAll(tCourses.entrySet());

        }
        else if(p==11){
            // No grade12rHoviat row here, so 10812 is absent. Its own codes cover 10817 to 10824.
            LinkedHashMap<String, Integer> tCourses = new LinkedHashMap<String, Integer>();
            tCourses.put(co.getString(R.string.grade12Eriazi),10820);
            tCourses.put(co.getString(R.string.grade12Earabi),10821);
            tCourses.put(co.getString(R.string.grade12Ejame),10824);
            tCourses.put(co.getString(R.string.grade12Etarikh),10817);
            tCourses.put(co.getString(R.string.grade12Ejography),10819);
            tCourses.put(co.getString(R.string.grade12Efalsafe),10823);
            tCourses.put(co.getString(R.string.grade12Efonon),10822);
            tCourses.put(co.getString(R.string.grade12EZaban),10803);
            tCourses.put(co.getString(R.string.grade12rFarsi),10809);
            tCourses.put(co.getString(R.string.grade12rdini),10801);
            tCourses.put(co.getString(R.string.grade12rNegaresh),10811);
            tCourses.put(co.getString(R.string.grade12ETahlil),10818);
            tCourses.put(co.getString(R.string.grade12rSalamat),10806);
            courses.addAll(tCourses.entrySet());

        }
        // For an unmatched value this is whatever earlier calls on this instance left in the list.
        return courses;

    }

}
