/*
 * Shows or hides the soft keyboard for an EditText through the input method service; the Fragment
 * overloads delegate to the Activity ones with the fragment's activity.
 */
package br.com.cynorel.utils;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    public static void show(Activity activity, EditText s) {
        if(s != null) {
        	// The field takes focus first so the keyboard attaches to it; a null field is ignored.
        	s.requestFocus();
        	InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        	imm.showSoftInput(s, 0);
        }
    }

    public static void hide(Activity activity, EditText s) {
    	// Unlike show, this needs a non-null field, whose window token tells the manager which
    	// window's keyboard to close.
    	s.clearFocus();
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(s.getWindowToken(), 0);
    }
    
    public static void show(Fragment frag, EditText s) {
    	show(frag.getActivity(), s);
    }
    
    public static void hide(Fragment frag, EditText s) {
    	hide(frag.getActivity(), s);
    }
}
