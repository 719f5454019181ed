/*
 * Exercises a screen built on the base activity in three cases: the locale picked from the stored
 * language, a run of back presses that ends in a shutdown broadcast, and a tap outside the focused
 * field that hides the soft keyboard. Screen builds its one text field in code. The stored
 * language is cleared after each test so that the default applies again.
 */
package com.nortevia.appbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SPUtils;
import com.nortevia.appbase.ui.AwaBaseActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The appbase base activity as a screen built on AwaBaseActivity uses it. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class Screen extends AwaBaseActivity {
        EditText edit;

        @Override
        public int getLayoutId() {
            // No layout resource; initView builds the views itself.
            return 0;
        }

        @Override
        public void initExtras() {
        }

        @Override
        public void initView() {
            LinearLayout root = new LinearLayout(this);
            edit = new EditText(this);
            // A 100 px tall field: the taps below land 50 px down (inside) and 300 px down
            // (outside).
            root.addView(edit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            setContentView(root);
        }

        @Override
        public void initData() {
        }
    }

    /**
     * True once any broadcast sent through the test application carries the shutdown action.
     */
    private static boolean shutdownSent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .map(Intent::getAction).anyMatch("com.temolin.hardware.shutdown"::equals);
    }

    @After
    public void forgetTheLanguage() {
        // blankj keeps its SPUtils across tests: later tests expect the default language
        SPUtils.getInstance("language").clear(true);
    }

    @Test
    public void storedLanguageSetsTheLocale() {
        // With nothing stored, the base activity falls back to simplified Chinese.
        assertEquals(Locale.SIMPLIFIED_CHINESE, Robolectric.buildActivity(Screen.class).setup().get()
                .getResources().getConfiguration().getLocales().get(0));
        // Stores "en" under the key the new activity reads; the final true commits at once so the
        // next activity sees it.
        SPUtils.getInstance("language").put("language", "en", true);
        assertEquals(Locale.ENGLISH, Robolectric.buildActivity(Screen.class).setup().get()
                .getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void twentiethBackPressInABurstSendsTheShutdownBroadcast() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // Zero puts the previous power-key press far in the past.
        screen.lastPowerKeyTime = 0;
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // the first press after a pause starts the burst at 0
        for (int i = 0; i < 20; i++) {
            screen.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        }
        assertFalse(shutdownSent());
        // The first of the twenty presses counted as 0, so the twentieth counted press is this
        // twenty-first call.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(shutdownSent());
    }

    @Test
    public void tapOutsideTheFocusedFieldHidesTheKeyboard() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        InputMethodManager imm = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        screen.edit.requestFocus();
        // Makes getCurrentFocus return the field during the touch checks.
        shadowOf(screen).setCurrentFocus(screen.edit);
        imm.showSoftInput(screen.edit, 0);
        long now = SystemClock.uptimeMillis();
        int[] at = new int[2];
        screen.edit.getLocationInWindow(at);
        // A tap inside the focused field leaves the keyboard shown.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 50, 0));
        assertTrue(shadowOf(imm).isSoftInputVisible());
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 300, 0));
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
