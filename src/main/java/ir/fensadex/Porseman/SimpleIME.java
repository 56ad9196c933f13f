/*
 * Soft keyboard service. onCreateInputView inflates the KeyboardView, loads keys from R.xml.qwerty
 * and registers the service as the key listener. onKey turns each key code into an edit on the
 * current input connection: delete one character, toggle shift, send Enter, or commit the
 * character. The remaining listener callbacks are empty.
 */
package ir.fensadex.Porseman;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;

public class SimpleIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    private KeyboardView keyboardView;
    private Keyboard keyboard;
    /**
     * Toggled only by the Shift key, so it stays on across letters until Shift is pressed again.
     */
    private boolean shifted = false;

    @Override
    public View onCreateInputView() {
        keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.keyboard, null);
        keyboard = new Keyboard(this, R.xml.qwerty);
        keyboardView.setKeyboard(keyboard);
        keyboardView.setOnKeyboardActionListener(this);
        return keyboardView;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection inputConnection = getCurrentInputConnection();
        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                // Removes one character before the cursor and none after it.
                inputConnection.deleteSurroundingText(1, 0);
                break;
            case Keyboard.KEYCODE_SHIFT:
                shifted = !shifted;
                keyboard.setShifted(shifted);
                // Redraws every key so the shifted state shows on the labels.
                keyboardView.invalidateAllKeys();
                break;
            case Keyboard.KEYCODE_DONE:
                // Only a key-down Enter event is sent; no matching key-up follows.
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                break;
            default:
                // The key code is used directly as a character: 97 becomes 'a', or 'A' while
                // shifted. Digits and symbols pass unchanged. Cursor position 1 places the cursor
                // after the inserted text.
                char code = (char) primaryCode;
                if (Character.isLetter(code) && shifted) {
                    code = Character.toUpperCase(code);
                }
                inputConnection.commitText(String.valueOf(code), 1);
        }
    }

    /**
     * Empty bodies satisfy the OnKeyboardActionListener interface; presses, raw text and swipes
     * have no effect.
     */
    @Override
    public void onPress(int i) {
    }

    @Override
    public void onRelease(int i) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
