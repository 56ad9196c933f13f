/*
 * Maps a lesson title to the drawable resource id of its icon, chosen by a stored grade code.
 * getSubjectIcon reads the integer stored under "GradeCode1" in the default shared preferences and
 * picks one of twelve branches, for codes 0 to 11. It then compares the lesson against that
 * branch's localized string resources in order. The first equal string decides the icon, and its
 * id is returned as a decimal string. Any code outside 0 to 11, or a lesson that matches nothing
 * in its branch, yields the id of R.drawable.iconmath; the class holds no state, so each call
 * depends only on its arguments and the preference read at that moment.
 */
package ir.fensadex.Porseman;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.ArrayList;

/**
 * Instances carry no fields, so the result never depends on which instance is used or on how many
 * calls came before.
 */
public class SubjectIconResolver {

    /**
     * Takes no arguments and needs no Context; nothing set up here is read by getSubjectIcon, so
     * lookups can follow construction at once.
     */
    public SubjectIconResolver(){

        ArrayList<String> gradesNames = new ArrayList<String>();

    }

    /**
     * The declared return type is Object, but on every path the value is a String holding a
     * drawable id in decimal. A caller that needs the int must cast and parse it, for example
     * Integer.parseInt((String) result). A null lesson throws NullPointerException at the first
     * equals call when the code is 0 to 11. When the code is outside that range, a null lesson
     * returns the fallback id, because no comparison runs. Matching uses String.equals, so case,
     * spacing and the locale the resources resolve to must agree exactly with the lesson text.
     */
    public Object getSubjectIcon(String lesson, Context context) {
        // The value is read afresh on every call, so a newly stored code takes effect on the next
        // lookup. The default 25 lies outside 0 to 11, so when the key has never been written no
        // branch is taken and any lesson gets the iconmath id.
        Integer CodeGrade1 = PreferenceManager.getDefaultSharedPreferences(context).getInt("GradeCode1", 25);
        // Logs the code at debug level under tag "CodeSession" on every call; the Integer is boxed
        // from an int, so toString cannot meet null here.
        Log.d("CodeSession",CodeGrade1.toString());
        // Comparing the Integer with an int literal unboxes it, so each test compares values, not
        // references. The twelve codes are mutually exclusive, so at most one branch runs and the
        // order of the branches does not change the result.
        if (CodeGrade1==0)//Internally for 7th class, the rank is 0!
        {
            // The eleven entries are checked top to bottom, and each calls getString for one
            // resource, so a miss costs eleven lookups before the fallback. grade7tafakor maps to
            // iconsabkzendeghi and grade7payam to icondini, so drawable names need not match
            // resource names. A lesson matching grade7riazi gets the same iconmath id as a miss,
            // and the result alone cannot tell the two apart.
            if (lesson.equals(context.getString(R.string.grade7riazi)))
                return Integer.toString(R.drawable.iconmath);
            else if (lesson.equals(context.getString(R.string.grade7farsi)))
                return Integer.toString(R.drawable.iconfarsi);
            else if (lesson.equals(context.getString(R.string.grade7fanavari)))
                return Integer.toString(R.drawable.iconfanavari);
            else if (lesson.equals(context.getString(R.string.grade7olum)))
                return Integer.toString(R.drawable.iconolum);
            else if (lesson.equals(context.getString(R.string.grade7negaresh)))
                return Integer.toString(R.drawable.iconnegaresh);
            else if (lesson.equals(context.getString(R.string.grade7ghoran)))
                return Integer.toString(R.drawable.iconghoran);
            else if (lesson.equals(context.getString(R.string.grade7tafakor)))
                return Integer.toString(R.drawable.iconsabkzendeghi);
            else if (lesson.equals(context.getString(R.string.grade7motaleat)))
                return Integer.toString(R.drawable.iconmotaleat);
            else if (lesson.equals(context.getString(R.string.grade7payam)))
                return Integer.toString(R.drawable.icondini);
            else if (lesson.equals(context.getString(R.string.grade7zaban)))
                return Integer.toString(R.drawable.iconzaban);
            else if (lesson.equals(context.getString(R.string.grade7arabi)))
                return Integer.toString(R.drawable.iconarabi);

        } else if (CodeGrade1==1) {
            // Uses the same eleven suffixes as code 0, but with grade8 resources and in a
            // different order. Because each comparison is exact equality, reordering entries only
            // matters if two of these resources resolve to the same text; then the earlier entry
            // wins.
            if (lesson.equals(context.getString(R.string.grade8riazi)))
                return Integer.toString(R.drawable.iconmath);
            else if (lesson.equals(context.getString(R.string.grade8olum)))
                return Integer.toString(R.drawable.iconolum);
            else if (lesson.equals(context.getString(R.string.grade8farsi)))
                return Integer.toString(R.drawable.iconfarsi);
            else if (lesson.equals(context.getString(R.string.grade8arabi)))
                return Integer.toString(R.drawable.iconarabi);
            else if (lesson.equals(context.getString(R.string.grade8zaban)))
                return Integer.toString(R.drawable.iconzaban);
            else if (lesson.equals(context.getString(R.string.grade8payam)))
                return Integer.toString(R.drawable.icondini);
            else if (lesson.equals(context.getString(R.string.grade8motaleat)))
                return Integer.toString(R.drawable.iconmotaleat);
            else if (lesson.equals(context.getString(R.string.grade8ghoran)))
                return Integer.toString(R.drawable.iconghoran);
            else if (lesson.equals(context.getString(R.string.grade8negaresh)))
                return Integer.toString(R.drawable.iconnegaresh);
            else if (lesson.equals(context.getString(R.string.grade8tafakor)))
                return Integer.toString(R.drawable.iconsabkzendeghi);
            else if (lesson.equals(context.getString(R.string.grade8fanavari)))
                return Integer.toString(R.drawable.iconfanavari);

        } else if (CodeGrade1==2) {
            // Replaces the tafakor entry of codes 0 and 1 with grade9defaee, mapped to icondefaee.
            // Worked case: with code 2 and a lesson equal to the text of grade9defaee, the first
            // nine comparisons (riazi through negaresh) fail and the tenth returns
            // Integer.toString(R.drawable.icondefaee).
            if (lesson.equals(context.getString(R.string.grade9riazi)))
                return Integer.toString(R.drawable.iconmath);
            else if (lesson.equals(context.getString(R.string.grade9olum)))
                return Integer.toString(R.drawable.iconolum);
            else if (lesson.equals(context.getString(R.string.grade9farsi)))
                return Integer.toString(R.drawable.iconfarsi);
            else if (lesson.equals(context.getString(R.string.grade9arabi)))
                return Integer.toString(R.drawable.iconarabi);
            else if (lesson.equals(context.getString(R.string.grade9zaban)))
                return Integer.toString(R.drawable.iconzaban);
            else if (lesson.equals(context.getString(R.string.grade9payam)))
                return Integer.toString(R.drawable.icondini);
            else if (lesson.equals(context.getString(R.string.grade9motaleat)))
                return Integer.toString(R.drawable.iconmotaleat);
            else if (lesson.equals(context.getString(R.string.grade9ghoran)))
                return Integer.toString(R.drawable.iconghoran);
            else if (lesson.equals(context.getString(R.string.grade9negaresh)))
                return Integer.toString(R.drawable.iconnegaresh);
            else if (lesson.equals(context.getString(R.string.grade9defaee)))
                return Integer.toString(R.drawable.icondefaee);
            else if (lesson.equals(context.getString(R.string.grade9fanavari)))
                return Integer.toString(R.drawable.iconfanavari);
        } else if (CodeGrade1==3) {
            // Thirteen entries from grade10 resources plus grade11rtarikhResaneh. grade10rriazi is
            // checked last here but first under code 4. A lesson equal to it gets iconmath from
            // both branches, after thirteen getString lookups here and one there. Ten of these
            // resources also appear under code 4, so changing the text of one of them shifts
            // matches in both branches.
            if (lesson.equals(context.getString(R.string.grade10OlumAz)))
                return Integer.toString(R.drawable.iconazolum);
            else if (lesson.equals(context.getString(R.string.grade10rfizik)))
                return Integer.toString(R.drawable.iconphysic);
            else if (lesson.equals(context.getString(R.string.grade10rhendese)))
                return Integer.toString(R.drawable.iconhendese);
            else if (lesson.equals(context.getString(R.string.grade10rshimi)))
                return Integer.toString(R.drawable.shimi);
            else if (lesson.equals(context.getString(R.string.grade10rfarsi)))
                return Integer.toString(R.drawable.iconfarsi);
            else if (lesson.equals(context.getString(R.string.grade10rarabi)))
                return Integer.toString(R.drawable.iconarabi);
            else if (lesson.equals(context.getString(R.string.grade10rzaban)))
                return Integer.toString(R.drawable.iconzaban);
            else if (lesson.equals(context.getString(R.string.grade10rdini)))
                return Integer.toString(R.drawable.icondini);
            else if (lesson.equals(context.getString(R.string.grade10rdefaee)))
                return Integer.toString(R.drawable.icondefaee);
            else if (lesson.equals(context.getString(R.string.grade10rjography)))
                return Integer.toString(R.drawable.icon_joghraphi);
            else if (lesson.equals(context.getString(R.string.grade10negaresh)))
                return Integer.toString(R.drawable.iconnegaresh);
            else if (lesson.equals(context.getString(R.string.grade11rtarikhResaneh)))
                return Integer.toString(R.drawable.iconresane);
            else if (lesson.equals(context.getString(R.string.grade10rriazi)))
                return Integer.toString(R.drawable.iconmath);
        } else if (CodeGrade1==4) {
            // Differs from code 3 only in entry order and in three resources: grade10tfizik,
            // grade10tzist and grade10tshimi take the place of grade10rfizik, grade10rhendese and
            // grade10rshimi. grade10tzist is the only entry here that returns iconzist. The shared
            // resources map to the same drawables in both branches, so a lesson from them gets
            // identical icons under codes 3 and 4.
            if (lesson.equals(context.getString(R.string.grade10rriazi)))
                return Integer.toString(R.drawable.iconmath);
            else if (lesson.equals(context.getString(R.string.grade10tfizik)))
                return Integer.toString(R.drawable.iconphysic);
            else if (lesson.equals(context.getString(R.string.grade10tzist)))
                return Integer.toString(R.drawable.iconzist);
            else if (lesson.equals(context.getString(R.string.grade10tshimi)))
                return Integer.toString(R.drawable.shimi);
            else if (lesson.equals(context.getString(R.string.grade10rfarsi)))
                return Integer.toString(R.drawable.iconfarsi);
            else if (lesson.equals(context.getString(R.string.grade10rarabi)))
                return Integer.toString(R.drawable.iconarabi);
            else if (lesson.equals(context.getString(R.string.grade10rzaban)))
                return Integer.toString(R.drawable.iconzaban);
            else if (lesson.equals(context.getString(R.string.grade10rdini)))
                return Integer.toString(R.drawable.icondini);
            else if (lesson.equals(context.getString(R.string.grade10rdefaee)))
                return Integer.toString(R.drawable.icondefaee);
            else if (lesson.equals(context.getString(R.string.grade10rjography)))
                return Integer.toString(R.drawable.icon_joghraphi);
            else if (lesson.equals(context.getString(R.string.grade10negaresh)))
                return Integer.toString(R.drawable.iconnegaresh);
            else if (lesson.equals(context.getString(R.string.grade11rtarikhResaneh)))
                return Integer.toString(R.drawable.iconresane);
            else if (lesson.equals(context.getString(R.string.grade10OlumAz)))
                return Integer.toString(R.drawable.iconazolum);
        } else if (CodeGrade1==5) {
            // Thirteen entries using grade10e resources, with grade10negaresh and
            // grade11rtarikhResaneh shared with codes 3 and 4. This is the only branch that
            // returns iconeghtesad or iconmantegh. grade10etarikh returns icontarikh, an id that
            // codes 6, 7, 8 and 11 also produce from their own tarikh resources.
            if (lesson.equals(context.getString(R.string.grade10eriazi)))
                return Integer.toString(R.drawable.iconmath);
            else if (lesson.equals(context.getString(R.string.grade10ejame)))
                return Integer.toString(R.drawable.iconjame);
            else if (lesson.equals(context.getString(R.string.grade10eeghtesad)))
                return Integer.toString(R.drawable.iconeghtesad);
            else if (lesson.equals(context.getString(R.string.grade10etarikh)))
                return Integer.toString(R.drawable.icontarikh);
            else if (lesson.equals(context.getString(R.string.grade10efarsi)))
                return Integer.toString(R.drawable.iconfarsi);
            else if (lesson.equals(context.getString(R.string.grade10earabi)))
                return Integer.toString(R.drawable.iconarabi);
            else if (lesson.equals(context.getString(R.string.grade10ezaban)))
                return Integer.toString(R.drawable.iconzaban);
            else if (lesson.equals(context.getString(R.string.grade10edini)))
                return Integer.toString(R.drawable.icondini);
            else if (lesson.equals(context.getString(R.string.grade10edefaee)))
                return Integer.toString(R.drawable.icondefaee);
            else if (lesson.equals(context.getString(R.string.grade10ejography)))
                return Integer.toString(R.drawable.icon_joghraphi);
            else if (lesson.equals(context.getString(R.string.grade10emantegh)))
                return Integer.toString(R.drawable.iconmantegh);
            else if (lesson.equals(context.getString(R.string.grade10negaresh)))
                return Integer.toString(R.drawable.iconnegaresh);
            else if (lesson.equals(context.getString(R.string.grade11rtarikhResaneh)))
                return Integer.toString(R.drawable.iconresane);
        }else if (CodeGrade1==6) {
            // Fifteen entries, the largest branch together with code 8. It mixes grade11r
            // resources with grade10negaresh, grade10Karafarini and grade10OlumAz, so those
            // grade10 strings must still resolve correctly for a code-6 lookup to find them. This
            // branch is the only source of iconamar.
            if (lesson.equals(context.getString(R.string.grade11rhesaban)))
                return Integer.toString(R.drawable.iconmath);
            else if (lesson.equals(context.getString(R.string.grade11ramaroehtemal)))
                return Integer.toString(R.drawable.iconamar);
            else if (lesson.equals(context.getString(R.string.grade11rhendese)))
                return Integer.toString(R.drawable.iconhendese);
            else if (lesson.equals(context.getString(R.string.grade11rfizik)))
                return Integer.toString(R.drawable.iconphysic);
            else if (lesson.equals(context.getString(R.string.grade11rshimi)))
                return Integer.toString(R.drawable.shimi);
            else if (lesson.equals(context.getString(R.string.grade11rfarsi)))
                return Integer.toString(R.drawable.iconfarsi);
            else if (lesson.equals(context.getString(R.string.grade11rarabi)))
                return Integer.toString(R.drawable.iconarabi);
            else if (lesson.equals(context.getString(R.string.grade11rzaban)))
                return Integer.toString(R.drawable.iconzaban);
            else if (lesson.equals(context.getString(R.string.grade11rdini)))
                return Integer.toString(R.drawable.icondini);
            else if (lesson.equals(context.getString(R.string.grade11rzamin)))
                return Integer.toString(R.drawable.iconzamin);
            else if (lesson.equals(context.getString(R.string.grade11rtarikh)))
                return Integer.toString(R.drawable.icontarikh);
            else if (lesson.equals(context.getString(R.string.grade11rmohitzist)))
                return Integer.toString(R.drawable.iconmohitzist);
            else if (lesson.equals(context.getString(R.string.grade10negaresh)))
                return Integer.toString(R.drawable.iconnegaresh);
            else if (lesson.equals(context.getString(R.string.grade10Karafarini)))
                return Integer.toString(R.drawable.iconkarghahkarafirini);
            else if (lesson.equals(context.getString(R.string.grade10OlumAz)))
                return Integer.toString(R.drawable.iconazolum);
        }else if (CodeGrade1==7) {
            // Fourteen entries: grade11t resources plus the same three grade10 entries as code 6,
            // each mapped to the same drawable. Worked case: a lesson equal to the grade10OlumAz
            // text fails thirteen comparisons and returns the iconazolum id on the fourteenth.
            if (lesson.equals(context.getString(R.string.grade11triazi)))
                return Integer.toString(R.drawable.iconmath);
            else if (lesson.equals(context.getString(R.string.grade11tzist)))
                return Integer.toString(R.drawable.iconzist);
            else if (lesson.equals(context.getString(R.string.grade11tfizik)))
                return Integer.toString(R.drawable.iconphysic);
            else if (lesson.equals(context.getString(R.string.grade11tshimi)))
                return Integer.toString(R.drawable.shimi);
            else if (lesson.equals(context.getString(R.string.grade11tfarsi)))
                return Integer.toString(R.drawable.iconfarsi);
            else if (lesson.equals(context.getString(R.string.grade11tarabi)))
                return Integer.toString(R.drawable.iconarabi);
            else if (lesson.equals(context.getString(R.string.grade11tzaban)))
                return Integer.toString(R.drawable.iconzaban);
            else if (lesson.equals(context.getString(R.string.grade11tdini)))
                return Integer.toString(R.drawable.icondini);
            else if (lesson.equals(context.getString(R.string.grade11tzamin)))
                return Integer.toString(R.drawable.iconzamin);
            else if (lesson.equals(context.getString(R.string.grade11ttarikh)))
                return Integer.toString(R.drawable.icontarikh);
            else if (lesson.equals(context.getString(R.string.grade11tmohitzist)))
                return Integer.toString(R.drawable.iconmohitzist);
            else if (lesson.equals(context.getString(R.string.grade10negaresh)))
                return Integer.toString(R.drawable.iconnegaresh);
            else if (lesson.equals(context.getString(R.string.grade10Karafarini)))
                return Integer.toString(R.drawable.iconkarghahkarafirini);
            else if (lesson.equals(context.getString(R.string.grade10OlumAz)))
                return Integer.toString(R.drawable.iconazolum);
        }else if (CodeGrade1==8) {
            // Fifteen entries, mostly grade11e resources, but grade11rshimi and grade11rmohitzist
            // come from the code-6 set, so editing those two strings changes matches under codes 6
            // and 8 together. This branch has no grade10OlumAz entry, so that text falls through
            // to the iconmath fallback here unless it equals another listed string. It is the only
            // branch that returns iconravan.
            if (lesson.equals(context.getString(R.string.grade11eriazi)))
                return Integer.toString(R.drawable.iconmath);
            else if (lesson.equals(context.getString(R.string.grade11ejame)))
                return Integer.toString(R.drawable.iconjame);
            else if (lesson.equals(context.getString(R.string.grade11eravan)))
                return Integer.toString(R.drawable.iconravan);
            else if (lesson.equals(context.getString(R.string.grade11ejoghraphy)))
                return Integer.toString(R.drawable.icon_joghraphi);
            else if (lesson.equals(context.getString(R.string.grade11rshimi)))
                return Integer.toString(R.drawable.shimi);
            else if (lesson.equals(context.getString(R.string.grade11efarsi)))
                return Integer.toString(R.drawable.iconfarsi);
            else if (lesson.equals(context.getString(R.string.grade11earabi)))
                return Integer.toString(R.drawable.iconarabi);
            else if (lesson.equals(context.getString(R.string.grade11ezaban)))
                return Integer.toString(R.drawable.iconzaban);
            else if (lesson.equals(context.getString(R.string.grade11edini)))
                return Integer.toString(R.drawable.icondini);
            else if (lesson.equals(context.getString(R.string.grade11efalsaphe)))
                return Integer.toString(R.drawable.iconfalsafe);
            else if (lesson.equals(context.getString(R.string.grade11etarikh)))
                return Integer.toString(R.drawable.icontarikh);
            else if (lesson.equals(context.getString(R.string.grade11rmohitzist)))
                return Integer.toString(R.drawable.iconmohitzist);
            else if (lesson.equals(context.getString(R.string.grade11eolumfonon)))
                return Integer.toString(R.drawable.iconfonon);
            else if (lesson.equals(context.getString(R.string.grade10negaresh)))
                return Integer.toString(R.drawable.iconnegaresh);
            else if (lesson.equals(context.getString(R.string.grade10Karafarini)))
                return Integer.toString(R.drawable.iconkarghahkarafirini);
        }else if (CodeGrade1==9) {
            // Twelve grade12r entries, and the only branch that returns icongossasteh. Its
            // grade12rdini, grade12rFarsi, grade12rNegaresh, grade12rHoviat and grade12rSalamat
            // entries reappear under code 10. All of these except grade12rHoviat also appear under
            // code 11, each returning the same drawable.
            if (lesson.equals(context.getString(R.string.grade12rHesaban)))
                return Integer.toString(R.drawable.iconmath);
            else if (lesson.equals(context.getString(R.string.grade12rHendese)))
                return Integer.toString(R.drawable.iconhendese);
            else if (lesson.equals(context.getString(R.string.grade12rGossasteh)))
                return Integer.toString(R.drawable.icongossasteh);
            else if (lesson.equals(context.getString(R.string.grade12rShimi)))
                return Integer.toString(R.drawable.shimi);
            else if (lesson.equals(context.getString(R.string.grade12rPhysic)))
                return Integer.toString(R.drawable.iconphysic);
            else if (lesson.equals(context.getString(R.string.grade12rzaban)))
                return Integer.toString(R.drawable.iconzaban);
            else if (lesson.equals(context.getString(R.string.grade12rArabi)))
                return Integer.toString(R.drawable.iconarabi);
            else if (lesson.equals(context.getString(R.string.grade12rdini)))
                return Integer.toString(R.drawable.icondini);
            else if (lesson.equals(context.getString(R.string.grade12rFarsi)))
                return Integer.toString(R.drawable.iconfarsi);
            else if (lesson.equals(context.getString(R.string.grade12rNegaresh)))
                return Integer.toString(R.drawable.iconnegaresh);
            else if (lesson.equals(context.getString(R.string.grade12rHoviat)))
                return Integer.toString(R.drawable.iconhoviyat);
            else if (lesson.equals(context.getString(R.string.grade12rSalamat)))
                return Integer.toString(R.drawable.iconsalamat);

        }else if (CodeGrade1==10) {
            // Eleven entries: six grade12T and grade12t resources belonging to this code, then
            // five grade12r resources shared with code 9. There is no grade12rHendese or
            // grade12rGossasteh entry, so a lesson equal to either text gets the iconmath fallback
            // under this code unless it equals a listed string.
            if (lesson.equals(context.getString(R.string.grade12Triazi)))
                return Integer.toString(R.drawable.iconmath);
            else if (lesson.equals(context.getString(R.string.grade12Tzist)))
                return Integer.toString(R.drawable.iconzist);
            else if (lesson.equals(context.getString(R.string.grade12tShimi)))
                return Integer.toString(R.drawable.shimi);
            else if (lesson.equals(context.getString(R.string.grade12tPhysic)))
                return Integer.toString(R.drawable.iconphysic);
            else if (lesson.equals(context.getString(R.string.grade12tzaban)))
                return Integer.toString(R.drawable.iconzaban);
            else if (lesson.equals(context.getString(R.string.grade12tArabi)))
                return Integer.toString(R.drawable.iconarabi);
            else if (lesson.equals(context.getString(R.string.grade12rdini)))
                return Integer.toString(R.drawable.icondini);
            else if (lesson.equals(context.getString(R.string.grade12rFarsi)))
                return Integer.toString(R.drawable.iconfarsi);
            else if (lesson.equals(context.getString(R.string.grade12rNegaresh)))
                return Integer.toString(R.drawable.iconnegaresh);
            else if (lesson.equals(context.getString(R.string.grade12rHoviat)))
                return Integer.toString(R.drawable.iconhoviyat);
            else if (lesson.equals(context.getString(R.string.grade12rSalamat)))
                return Integer.toString(R.drawable.iconsalamat);
        }else if (CodeGrade1==11) {
            // Thirteen entries, and the only branch that returns icontahlil, from grade12ETahlil.
            // grade12EZaban is a separate resource from the grade12rzaban used by code 9. Farsi,
            // dini, Negaresh and Salamat reuse the grade12r resources, so only those four match
            // the same text under codes 9 and 11.
            if (lesson.equals(context.getString(R.string.grade12Eriazi)))
                return Integer.toString(R.drawable.iconmath);
            else if (lesson.equals(context.getString(R.string.grade12Earabi)))
                return Integer.toString(R.drawable.iconarabi);
            else if (lesson.equals(context.getString(R.string.grade12Ejame)))
                return Integer.toString(R.drawable.iconjame);
            else if (lesson.equals(context.getString(R.string.grade12Etarikh)))
                return Integer.toString(R.drawable.icontarikh);
            else if (lesson.equals(context.getString(R.string.grade12Ejography)))
                return Integer.toString(R.drawable.icon_joghraphi);
            else if (lesson.equals(context.getString(R.string.grade12Efalsafe)))
                return Integer.toString(R.drawable.iconfalsafe);
            else if (lesson.equals(context.getString(R.string.grade12Efonon)))
                return Integer.toString(R.drawable.iconfonon);
            else if (lesson.equals(context.getString(R.string.grade12EZaban)))
                return Integer.toString(R.drawable.iconzaban);
            else if (lesson.equals(context.getString(R.string.grade12rFarsi)))
                return Integer.toString(R.drawable.iconfarsi);
            else if (lesson.equals(context.getString(R.string.grade12rdini)))
                return Integer.toString(R.drawable.icondini);
            else if (lesson.equals(context.getString(R.string.grade12rNegaresh)))
                return Integer.toString(R.drawable.iconnegaresh);
            else if (lesson.equals(context.getString(R.string.grade12ETahlil)))
                return Integer.toString(R.drawable.icontahlil);
            else if (lesson.equals(context.getString(R.string.grade12rSalamat)))
                return Integer.toString(R.drawable.iconsalamat);
        }

        // Reached when the code is not 0 to 11 or no entry in the chosen branch equals the lesson.
        // It returns the same string as a successful riazi or hesaban match, so a caller always
        // gets a usable drawable id but cannot detect an unknown lesson from the result.
        return Integer.toString(R.drawable.iconmath);

    }
}
