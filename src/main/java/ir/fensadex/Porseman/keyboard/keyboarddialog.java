/*
 * Runs a button-driven formula editor in a full-width window with a transparent background. It
 * takes a formula string and an optional position from the launching Intent, lets the user edit
 * the LaTeX source in an EditText using on-screen buttons, and renders it live in a MathView. Each
 * key handler inserts a fixed LaTeX fragment at the caret or replaces the current selection.
 * Fragments containing "?" act as placeholders, and the TextWatcher attached in onCreate selects
 * the first one so the next key overwrites it. Three key panels are swapped by changing their
 * visibility. SendFormula and ExitBtn hand the outcome back through default SharedPreferences keys
 * and then finish; onCreate must run first, since the handlers use the views it looks up.
 */
package ir.fensadex.Porseman.keyboard;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import io.github.kexanie.library.MathView;

import ir.fensadex.Porseman.R;

public class keyboarddialog extends Activity {
    private ImageView rightArrow;
    private ImageView leftArrow;
    /**
     * Holds the editable LaTeX source. Every key handler edits its Editable, and the TextWatcher
     * reacts to each change.
     */
    private EditText inputField;
    /**
     * Shows the rendered formula. Its text, not the input field's, is what SendFormula stores.
     */
    private MathView formulaView;
    private Button sendButton;
    /**
     * Text length recorded by the TextWatcher on its previous run. It starts at 0 and is not set
     * when onCreate loads the incoming text, because the watcher is attached afterwards. With an
     * incoming "x+1", the first single-key insert therefore measures a delta of 4, not 1, and the
     * caret is sent to the end.
     */
    private int lastLength;
    /**
     * True while the next text containing "?" should have its first "?" selected. The watcher
     * clears it after selecting and sets it again only once no "?" is left. So in " \frac{?}{?} ",
     * filling the first placeholder does not auto-select the second.
     */
    private boolean cursorPending = true;
    /**
     * The "position" Intent extra, or null when it is absent. SendFormula writes it back unchanged
     * under "updateposition" when it was given.
     */
    private String extraPosition;
    private boolean hasPosition = false;
    /**
     * The letter, number and symbol key panels. The switching handlers keep one of them visible
     * and set the other two to GONE.
     */
    private LinearLayout alephbaLayout;
    private LinearLayout numberLayout;
    private LinearLayout symbolLayout;

    /**
     * Closes without sending. It clears "updateposition" and stores "0" under "FlagKeyboard",
     * where SendFormula stores "1". Each write opens its own editor, and apply() updates the
     * in-memory values at once but writes to disk in the background.
     */
    public void ExitBtn(View view) {
        PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putString("updateposition", "")
                .apply();
        PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putString("updateposition", "")
                .apply();
        PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putString("SrtingKeyborad", "formula_two.getText()")
                .apply();
        PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putString("FlagKeyboard", "0")
                .apply();
        finish();
    }

    /**
     * Does nothing while the input field is empty, so the activity stays open. Otherwise it writes
     * the position (or an empty string when there is none), the rendered formula and the flag "1",
     * then finishes.
     */
    public void SendFormula(View view) {
        if (inputField.length() > 0) {
            if (hasPosition) {
                PreferenceManager.getDefaultSharedPreferences(this)
                        .edit()
                        .putString("updateposition", extraPosition)
                        .apply();
            } else {
                PreferenceManager.getDefaultSharedPreferences(this)
                        .edit()
                        .putString("updateposition", "")
                        .apply();
            }
            // Stores the MathView's text rather than the raw field. After any edit, that text is
            // the field wrapped as "$$ " + text + " $$". If the user sends without editing, it is
            // still the incoming Intent string, because onCreate fills the field before the
            // TextWatcher is attached.
            PreferenceManager.getDefaultSharedPreferences(this)
                    .edit()
                    .putString("SrtingKeyborad", formulaView.getText())
                    .apply();
            if (inputField.length() > 0) {
                PreferenceManager.getDefaultSharedPreferences(this)
                        .edit()
                        .putString("FlagKeyboard", "1")
                        .apply();
            }
            finish();
        }
    }

//........................a......................
    public void a1_item(View view) {
        int start1, end1;

        // Both ends are clamped to 0 because EditText reports -1 when it has no selection. A
        // positive end minus start means a range is selected, and that range is replaced by the
        // fragment; otherwise the fragment is inserted at the caret. The insertion keys below
        // follow this pattern and differ only in the text they write. For example, with "+1"
        // selected in "x+1" (start 1, end 3), the result is "x(".
        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "(", 0, "(".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "(");
        }
    }

    /**
     * Writes a single "x". When the text has no "?", the length grows by exactly 1 and the watcher
     * leaves the caret after the new character. Replacing a one-character selection gives a delta
     * of 0 with the same result.
     */
    public void a2_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "x", 0, "x".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "x");
        }

    }

    /**
     * The fragment " {?}^{2} " holds one placeholder, at fragment index 2. Inserting it into an
     * empty field while cursorPending is true selects 2..3, so the next key fills the base.
     */
    public void a3_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " {?}^{2} ", 0, " {?}^{2} ".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " {?}^{2} ");
        }

    }

    /**
     * Inserts " \frac{?}{?} " with two placeholders. The watcher selects only the first, at
     * fragment index 7. The second is reached with the arrow buttons once the first is filled,
     * because both arrows jump to the first "?" left in the text.
     */
    public void a4_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " \\frac{?}{?} ", 0, " \\frac{?}{?} ".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " \\frac{?}{?} ");
        }

    }

    /**
     * Into an empty field, " \sqrt{?} " gets its "?" at index 7 selected (selection 7..8), so the
     * radicand is typed next.
     */
    public void a5_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " \\sqrt{?} ", 0, " \\sqrt{?} ".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " \\sqrt{?} ");
        }


    }

    public void a6_item(View view) {

    }

    /**
     * Unlike the keys that check for a range, this one always inserts at the selection start. A
     * selected range is kept and ends up after "\sqrt[?]{?}". The fragment has no surrounding
     * spaces, and its first "?" (index 6) is the root index.
     */
    public void a_item(View view) {

        inputField.getText().insert(inputField.getSelectionStart(), "\\sqrt[?]{?}");
    }
    //________________________________alephb_______________________________;
    public void alephb10_item(View v) {
        // The letter keys in this and the next groups each write one lowercase letter using the
        // replace-or-insert steps of a1_item. A single character keeps the caret beside the new
        // letter under the watcher's delta-of-1 rule.
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "p", 0, "p".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "p");
        }
    }

    public void alephb1_item(View view) {

        int start1, end1;

        // Typing a letter into a selected "?" swaps one character for one. The length is
        // unchanged, so the watcher collapses the selection to its end, just after the new letter.
        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "q", 0, "q".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "q");
        }
    }

    public void alephb2_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "w", 0, "w".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "w");
        }
    }

    public void alephb3_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "e", 0, "e".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "e");
        }
    }

    public void alephb4_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "r", 0, "r".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "r");
        }
    }

    public void alephb5_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "t", 0, "t".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "t");
        }
    }

    public void alephb6_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "y", 0, "y".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "y");
        }
    }

    public void alephb7_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "u", 0, "u".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "u");
        }
    }

    public void alephb8_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "i", 0, "i".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "i");
        }
    }

    public void alephb9_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "o", 0, "o".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "o");
        }
    }

    //________________________________________________alephb____________________
    public void alephb_1_item(View v) {
        // With the field made non-focusable and its touches consumed in onCreate, the shown code
        // enters text only through button handlers like this one and through the incoming Intent
        // string.
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "a", 0, "a".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "a");
        }
    }

    public void alephb_2_item(View view) {

        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "s", 0, "s".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "s");
        }
    }

    public void alephb_3_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "d", 0, "d".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "d");
        }
    }

    public void alephb_4_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "f", 0, "f".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "f");
        }
    }

    public void alephb_5_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "g", 0, "g".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "g");
        }
    }

    public void alephb_6_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "h", 0, "h".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "h");
        }
    }

    public void alephb_7_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "j", 0, "j".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "j");
        }
    }

    public void alephb_8_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "k", 0, "k".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "k");
        }
    }

    public void alephb_9_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "l", 0, "l".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "l");
        }
    }


    //________________________________alephc______________________________________

    public void alephc10_item(View v) {
        // The Java literal is two backslash characters, the LaTeX line break. Two characters with
        // no "?" give a delta of 2, so the watcher moves the caret to the end of the text even
        // when inserting in the middle.
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "\\\\", 0, "\\\\".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "\\\\");
        }
    }

    public void alephc1_item(View view) {

        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "z", 0, "z".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "z");
        }
    }

    public void alephc2_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "x", 0, "x".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "x");
        }
    }

    public void alephc3_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "c", 0, "c".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "c");
        }
    }

    public void alephc4_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "v", 0, "v".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "v");
        }
    }

    public void alephc5_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "b", 0, "b".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "b");
        }
    }

    public void alephc6_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "n", 0, "n".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "n");
        }
    }

    public void alephc7_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "m", 0, "m".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "m");
        }
    }

    public void alephc8_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        // Writes only an opening brace. The rendered formula may stay unbalanced until "}" is
        // added with alephc9_item.
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "{", 0, "{".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "{");
        }
    }

    public void alephc9_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "}", 0, "}".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "}");
        }
    }

    //..........alephd

    public void alephd1_item(View view) {
        // Shows the number panel and hides the other two with GONE, so they take no space.
        // alephd2, b6 and sb4 show the symbol panel the same way, and alephd3, c6 and sc4 show the
        // letter panel.
        alephbaLayout.setVisibility(View.GONE);
        numberLayout.setVisibility(View.VISIBLE);
        symbolLayout.setVisibility(View.GONE);
    }

    public void alephd2_item(View view) {
        alephbaLayout.setVisibility(View.GONE);
        numberLayout.setVisibility(View.GONE);
        symbolLayout.setVisibility(View.VISIBLE);
    }

    public void alephd3_item(View view) {
        alephbaLayout.setVisibility(View.VISIBLE);
        numberLayout.setVisibility(View.GONE);
        symbolLayout.setVisibility(View.GONE);
    }

    /**
     * Writes "\: ", a LaTeX medium space followed by a plain space. That is three characters with
     * no "?", so the watcher sends the caret to the end of the text.
     */
    public void alephd4_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "\\: ", 0, "\\: ".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "\\: ");
        }
    }

    public void alephd5_item(View view) {
        // Backspace: removes the one character before the selection end, even when a range is
        // selected, then puts the caret where that character was. The delete fires the watcher
        // first, which in text without "?" moves the caret to the end because the length shrank;
        // the setSelection that follows puts it back. For "x+1" with the caret at 3, "1" is
        // removed and the caret ends at 2; at position 0 nothing happens.
        Editable editable = inputField.getText();

        int end = inputField.getSelectionEnd();
        if (end > 0)
            editable.delete(end - 1, end);
        if (end > 0)
            inputField.setSelection(end - 1);

    }

//.........................b............................
    public void b1_item(View view) {
        // Closing parenthesis for the "(" of a1_item. Like the other one-character keys, it leaves
        // the caret right after itself.
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    ")", 0, ")".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), ")");
        }
    }

    public void b2_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "y", 0, "y".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "y");
        }

    }

    /**
     * Two placeholders, base first. The watcher selects fragment index 2, and the exponent's "?"
     * is reached with the arrows after the base is filled.
     */
    public void b3_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " {?}^{?} ", 0, " {?}^{?} ".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " {?}^{?} ");
        }

    }

    /**
     * This fragment starts with "?" at its own index 0. Inserting it into an empty field selects
     * 0..1, the "?" before \times, ahead of the fraction's two placeholders.
     */
    public void b4_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "? \\times \\frac{?}{?} ", 0, "? \\times \\frac{?}{?} ".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "? \\times \\frac{?}{?} ");
        }

    }

    /**
     * The first "?" of " \sqrt[?]{?} " is at fragment index 7, inside the square brackets, so the
     * root index is filled before the radicand.
     */
    public void b5_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " \\sqrt[?]{?} ", 0, " \\sqrt[?]{?} ".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " \\sqrt[?]{?} ");
        }


    }

    public void b6_item(View view) {
        alephbaLayout.setVisibility(View.GONE);
        numberLayout.setVisibility(View.GONE);
        symbolLayout.setVisibility(View.VISIBLE);

    }

    //________________________________b__________________________
    public void b_item(View v) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "b", 0, "b".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "b");
        }
    }

    //...................................c..............................................................
    public void c1_item(View view) {

        // The digit keys in the c, d and e groups, and the "." of d4_item, write one character
        // each. They keep the caret beside what they typed under the same single-character rule.
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "7", 0, "7".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "7");
        }
    }

    public void c2_item(View view) {


        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "4", 0, "4".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "4");
        }

    }

    public void c3_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "1", 0, "1".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "1");
        }
    }

    public void c4_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "0", 0, "0".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "0");
        }

    }

    /**
     * The absolute-value bars wrap one placeholder at fragment index 2, which the watcher selects
     * when cursorPending is true.
     */
    public void c5_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " |?| ", 0, " |?| ".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " |?| ");
        }
    }

    public void c6_item(View view) {
        alephbaLayout.setVisibility(View.VISIBLE);
        numberLayout.setVisibility(View.GONE);
        symbolLayout.setVisibility(View.GONE);

    }

    /**
     * Plain insert, without the range check: a selected range stays in place and the "c" goes in
     * front of it.
     */
    public void c_item(View view) {

        inputField.getText().insert(inputField.getSelectionStart(), "c");
    }

    //____________________________d1...................
    public void d1_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "8", 0, "8".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "8");
        }
    }

    public void d2_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "5", 0, "5".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "5");
        }
    }

    public void d3_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "2", 0, "2".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "2");
        }
    }

    public void d4_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    ".", 0, ".".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), ".");
        }

    }

    /**
     * The surrounding spaces make this a three-character insert, so the watcher moves the caret to
     * the end of the text, as traced in f1_item.
     */
    public void d5_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " < ", 0, " < ".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " < ");
        }
    }

    /**
     * Writes " \leqslant " with no placeholder. The trailing space keeps the command name from
     * running into a following letter.
     */
    public void d6_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " \\leqslant ", 0, " \\leqslant ".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " \\leqslant ");
        }
    }

    //.........................d.............................
    public void d_item(View view) {

        // Plain insert of "\alpha " without the range check that sa2_item performs. Here only the
        // trailing space separates the command from the next letter.
        inputField.getText().insert(inputField.getSelectionStart(), "\\alpha ");
    }

    //...............................e.......................................
    public void e1_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "9", 0, "9".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "9");
        }
    }

    public void e2_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "6", 0, "6".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "6");
        }

    }

    public void e3_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "3", 0, "3".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "3");
        }

    }

    /**
     * A single "=" without spaces, unlike the relation keys of d5, d6, e5 and e6. It therefore
     * keeps the caret beside itself instead of sending it to the end.
     */
    public void e4_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    "=", 0, "=".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), "=");
        }

    }

    public void e5_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " > ", 0, " > ".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " > ");
        }
    }

    /**
     * Writes " \geqslant ", the counterpart of d6_item. It is padded with spaces, so the caret
     * goes to the end afterwards.
     */
    public void e6_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " \\geqslant ", 0, " \\geqslant ".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " \\geqslant ");
        }
    }

    //___________________e_________________________
    public void e_item(View view) {

        // Plain insert like c_item: a selected range is kept, and the "e" goes before it.
        inputField.getText().insert(inputField.getSelectionStart(), "e");
    }

    //...............................f..................................
    public void f1_item(View view) {
        // The three characters " + " change the length by 3, so the watcher's last branch runs.
        // For example, "12" with the caret at 1 becomes "1 + 2", and the caret moves to 5, the
        // end, not to 4 after the plus sign.
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " + ", 0, " + ".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " + ");
        }
    }

    public void f2_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " - ", 0, " - ".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " - ");
        }

    }

    public void f3_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            // " \times " and the " \div " of f4_item are padded on both sides, so, like " + ",
            // they move the caret to the end of the text.
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " \\times ", 0, " \\times ".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " \\times ");
        }
    }

    public void f4_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " \\div ", 0, " \\div ".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " \\div ");
        }

    }

    public void f5_item(View view) {
        int start1, end1;

        // Same line break as alephc10_item, but padded with spaces: four characters in all.
        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " \\\\ ", 0, " \\\\ ".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " \\\\ ");
        }
    }

    public void f6_item(View view) {

        // Same backspace as alephd5_item: one character before the selection end is removed, and
        // the caret is restored after the watcher has run.
        Editable editable = inputField.getText();

        int end = inputField.getSelectionEnd();
        if (end > 0)
            editable.delete(end - 1, end);
        if (end > 0)
            inputField.setSelection(end - 1);
    }

    //_____________f_____________
    public void f_item(View v) {

        // Plain insert like c_item and e_item, so a selected range is kept after the new "f".
        inputField.getText().insert(inputField.getSelectionStart(), "f");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyboarddialog);
        // Full width, height of the content, and a transparent window background, so only the
        // laid-out key panel is drawn.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Forces left-to-right layout, so the LaTeX source and the keys are not mirrored under a
        // right-to-left locale.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // sendButton must be assigned before the watcher first runs, because afterTextChanged
        // restyles it on every edit.
        sendButton = findViewById(R.id.sendfurmola);
        final Button changetKeybord = findViewById(R.id.changitem);
        // The incoming formula. It is shown as-is in formula_two and, with two characters cut from
        // each end, loaded into the field.
        String keyboardTedD = getIntent().getStringExtra("String");

        Log.d("textactivity", "onCreate: " + keyboardTedD);
        try {
            Log.d("textactivity", "onCreate2: " + getIntent().getStringExtra("position"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // hasPosition records only whether the extra was present, so an empty string still counts
        // as a position.
        extraPosition = getIntent().getStringExtra("position");
        if (extraPosition != null)
            hasPosition = true;

        rightArrow = findViewById(R.id.rightside);
        leftArrow = findViewById(R.id.leftside);
        formulaView = findViewById(R.id.formula_two);
        MathView formulaView1 = findViewById(R.id.formula_one);
        inputField = findViewById(R.id.typing);
        numberLayout = findViewById(R.id.NumberLayout);
        symbolLayout = findViewById(R.id.symbollayout);
        alephbaLayout = findViewById(R.id.alephbalayout);
        // INVISIBLE keeps the symbol panel's space in the layout, unlike the GONE used by the
        // panel-switching keys.
        symbolLayout.setVisibility(View.INVISIBLE);
        // Not focusable, so the system keyboard is not raised for the field. Text changes come
        // from the key handlers.
        inputField.setFocusable(false);
        inputField.clearFocus();


        // Set before the TextWatcher exists, so loading the field below does not replace this with
        // the "$$ ... $$" form.
        formulaView.setText(keyboardTedD);
        try {
            // Strip the two-character delimiters around the incoming formula.
            Integer lengthFirst = keyboardTedD.length();
            // For "$$x+1$$" this loads "x+1"; for the watcher's own output "$$ x+1 $$" it loads "
            // x+1 " with the spaces. A null string, or one shorter than 4 characters, throws, and
            // the catch leaves the field as the layout inflated it.
            inputField.setText(keyboardTedD.substring(2, lengthFirst - 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Puts the caret at the end of the loaded text, so the first key appends.
        inputField.setSelection(inputField.length());
        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String Formula = inputField.getText().toString();
                    if (Formula.contains("?")) {
                        // Select the first "?" placeholder.
                        String substr = Formula.substring(0, Formula.indexOf("?"));
                        Log.d("substr", substr);
                        Integer lengthStr = substr.length();

                        Log.d("substr", String.valueOf(lengthStr));

                        // Selects the single "?" so the next key replaces it. For "\sqrt{?}" the
                        // prefix "\sqrt{" has length 6, so the selection is 6..7. Both arrows do
                        // this, so while placeholders remain they land on the same first one.
                        inputField.setSelection(lengthStr, lengthStr + 1);
                    } else if (inputField.getSelectionEnd() < inputField.getText().toString().length()) {
                        // Without placeholders, this arrow moves the caret one step toward the
                        // end, while the selection end is short of the text length.
                        inputField.setSelection(inputField.getSelectionEnd() + 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        // Handles only ACTION_DOWN and returns true for every event, so the EditText's own touch
        // handling does not run and a tap only moves the caret.
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {


                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Move the cursor to the touched position on the single line.
                    EditText input = (EditText) v;
                    Layout layout = input.getLayout();
                    // Adding the horizontal scroll turns the touch x from view coordinates into
                    // layout coordinates when the text is scrolled.
                    float x = event.getX() + inputField.getScrollX();
                    int offset = layout.getOffsetForHorizontal(0, x);

                    // Offset 0 is ignored. A tap past the end of the line (beyond getLineMax) puts
                    // the caret at the reported offset, the text end. A tap inside the text puts
                    // it one before the reported offset: offset 3 in "abcd" gives the caret at 2.
                    if (offset > 0) {
                        if (x > layout.getLineMax(0)) {
                            inputField.setSelection(offset);
                        } else {
                            inputField.setSelection(offset - 1);
                        }
                    }
                }

                return true;
            }
        };
        inputField.setOnTouchListener(touchListener);


        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    String Formula = inputField.getText().toString();
                    // With a "?" present, this arrow selects the first placeholder exactly as the
                    // right arrow does, so direction matters only for text without placeholders.
                    if (Formula.contains("?")) {
                        String substr = Formula.substring(0, Formula.indexOf("?"));
                        Log.d("substr", substr);
                        Integer lengthStr = substr.length();

                        Log.d("substr", String.valueOf(lengthStr));
                        inputField.setSelection(lengthStr, lengthStr + 1);
                    } else {
                        // Without placeholders, this arrow moves the caret one step toward the
                        // start, while the selection start is past 0.
                        if (inputField.getSelectionStart() > 0) {
                            inputField.setSelection(inputField.getSelectionEnd() - 1);

                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });
        // Runs after every edit, including the key handlers' replace, insert and delete calls. It
        // updates the rendering, the placeholder selection and the send button's look.
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Marks the field as pressed on each edit, which changes its drawable state.
                inputField.setPressed(true);
                String furmula = inputField.getText().toString();
                // Renders the field text as display math by wrapping it in "$$ ... $$". This
                // wrapped string is also what SendFormula stores.
                formulaView.setEngine(1);
                formulaView.setText("$$ " + furmula + " $$");
                Log.d("formula", formulaView.getText());
                try {
                    if (furmula.contains("?")) {
                        // lastLength follows the text here too. The first edit after the last "?"
                        // is filled is therefore measured against the length the text had while it
                        // still held a placeholder.
                        lastLength = furmula.length();
                        // Select the first "?" placeholder once after it appears.
                        if (cursorPending) {
                            String substr = furmula.substring(0, furmula.indexOf("?"));
                            Log.d("substr", substr);
                            Integer lengthStr = substr.length();

                            Log.d("substr", String.valueOf(lengthStr));


                            inputField.setSelection(lengthStr, lengthStr + 1);
                            cursorPending = false;
                        } else
                            inputField.setSelection(inputField.getSelectionEnd());
                    } else {

                        Log.d("StringLength", "afterTextChanged: " +
                                lastLength + "///" + furmula.length());
                        // A delta of 1 is a one-character insert, and a delta of 0 a one-for-one
                        // replacement; both leave the caret at the selection end. Any other delta,
                        // such as a multi-character fragment or a deletion, takes the last branch,
                        // which sends the caret to the end of the text. Each branch sets
                        // cursorPending again, so the next fragment with a "?" gets its
                        // placeholder selected.
                        if (inputField.length() - lastLength == 1) {
                            inputField.setSelection(inputField.getSelectionEnd());
                            lastLength = furmula.length();
                            cursorPending = true;
                        } else if ((inputField.length() - lastLength == 0)) {
                            inputField.setSelection(inputField.getSelectionEnd());

                            lastLength = furmula.length();
                            cursorPending = true;

                        } else {
                            inputField.setSelection(inputField.getText().toString().length());
                            cursorPending = true;
                            lastLength = furmula.length();
                        }
                    }
                } catch (Exception e) {
                    // If a selection step throws, the caret falls back to the end of the text, and
                    // lastLength and cursorPending keep their old values.
                    inputField.setSelection(inputField.getText().toString().length());
                }
                try {
                    // While the field has text, the send button shows white text on the
                    // session13calculator2 background; when it is empty, dark text on
                    // session13calculator. This matches SendFormula ignoring an empty field.
                    if (inputField.length() > 0) {
                        sendButton.setTextColor(Color.parseColor("#FFFFFF"));
                        sendButton.setBackground(getResources().getDrawable(R.drawable.session13calculator2));


                    } else {
                        sendButton.setTextColor(Color.parseColor("#323c45"));
                        sendButton.setBackground(getResources().getDrawable(R.drawable.session13calculator));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * In " \sin(?)" the "?" sits at fragment index 6, so it is selected as 6..7. The fragment has
     * no trailing space, and the same index holds for the cos, tan, cot, sec and csc keys.
     */
    public void sa1_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " \\sin(?)", 0, " \\sin(?)".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " \\sin(?)");
        }
    }

    /**
     * Writes " \alpha " using the range check, so, unlike d_item, a selected "?" is replaced
     * rather than pushed aside.
     */
    public void sa2_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " \\alpha ", 0, " \\alpha ".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " \\alpha ");
        }
    }

    /**
     * " ln(?) " has its "?" at fragment index 4. It is written without a backslash, unlike the
     * \sin of sa1_item.
     */
    public void sa3_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " ln(?) ", 0, " ln(?) ".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " ln(?) ");
        }

    }

    /**
     * Returns to the number panel, as alephd1_item does.
     */
    public void sa4_item(View view) {
        numberLayout.setVisibility(View.VISIBLE);
        symbolLayout.setVisibility(View.GONE);
        alephbaLayout.setVisibility(View.GONE);

    }


    public void sb1_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " \\cos(?)", 0, " \\cos(?)".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " \\cos(?)");
        }
    }

    public void sb2_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " \\beta ", 0, " \\beta ".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " \\beta ");
        }
    }

    /**
     * " log(?)" has its "?" at fragment index 5 and, like " ln(?) ", no backslash.
     */
    public void sb3_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " log(?)", 0, " log(?)".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " log(?)");
        }

    }

    public void sb4_item(View view) {
        alephbaLayout.setVisibility(View.GONE);
        numberLayout.setVisibility(View.GONE);
        symbolLayout.setVisibility(View.VISIBLE);

    }


    public void sc1_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " \\tan(?)", 0, " \\tan(?)".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " \\tan(?)");
        }
    }

    public void sc2_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " \\gamma ", 0, " \\gamma ".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " \\gamma ");
        }
    }

    /**
     * The first "?" of " log_{?}(?)", at fragment index 6, is the subscript base. The argument's
     * "?" is reached with the arrows after the base is filled.
     */
    public void sc3_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " log_{?}(?)", 0, " log_{?}(?)".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " log_{?}(?)");
        }
    }

    public void sc4_item(View view) {
        alephbaLayout.setVisibility(View.VISIBLE);
        numberLayout.setVisibility(View.GONE);
        symbolLayout.setVisibility(View.GONE);

    }


    public void sd1_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " \\cot(?)", 0, " \\cot(?)".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " \\cot(?)");
        }
    }

    public void sd2_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        // " e" is two characters, so the caret goes to the end of the text, whereas the single "e"
        // of e_item keeps it in place.
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " e", 0, " e".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " e");
        }
    }

    public void sd3_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        // The backslash escapes the percent sign, since a bare % starts a comment in LaTeX and
        // would hide the rest of the formula.
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " \\%", 0, " \\%".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " \\%");
        }
    }

    public void sd4_item(View view) {

    }


    public void se1_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " \\sec(?)", 0, " \\sec(?)".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " \\sec(?)");
        }
    }

    public void se2_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " \\pi ", 0, " \\pi ".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " \\pi ");
        }
    }

    public void se3_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        // The first "?" of " \binom{?}{?}" is at fragment index 8, the upper entry; the lower one
        // is reached with the arrows.
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " \\binom{?}{?}", 0, " \\binom{?}{?}".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " \\binom{?}{?}");
        }


    }

    public void se4_item(View view) {

    }

    public void sf1_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " \\csc(?)", 0, " \\csc(?)".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " \\csc(?)");
        }
    }

    public void sf2_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            // " \infty " is padded on both sides, so it sends the caret to the end of the text
            // like the other multi-character symbols.
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " \\infty ", 0, " \\infty ".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " \\infty ");
        }
    }

    public void sf3_item(View view) {
        int start1, end1;

        start1 = Math.max(inputField.getSelectionStart(), 0);
        end1 = Math.max(inputField.getSelectionEnd(), 0);
        if (end1 - start1 > 0) {
            // Same padded line break as f5_item.
            inputField.getText().replace(Math.min(start1, end1), Math.max(start1, end1),
                    " \\\\ ", 0, " \\\\ ".length());
        } else {
            inputField.getText().insert(inputField.getSelectionStart(), " \\\\ ");
        }
    }

    public void sf4_item(View view) {
        // Third copy of the backspace: it removes the character before the selection end and puts
        // the caret back there after the watcher has run.
        Editable editable = inputField.getText();

        int end = inputField.getSelectionEnd();
        if (end > 0)
            editable.delete(end - 1, end);
        if (end > 0)
            inputField.setSelection(end - 1);
    }

}
