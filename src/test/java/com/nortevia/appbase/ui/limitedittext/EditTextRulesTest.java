/*
 * Builds the two limited text fields from attribute sets and feeds them text. The number field
 * trims to its length, tracks its value, marks values below its minimum in red and pulls values
 * above its maximum down. The limited field trims length and strips special characters unless they
 * are allowed. Each rule is checked against the text left behind and the latest toast.
 */
package com.nortevia.appbase.ui.limitedittext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.nortevia.appbase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The number field's bounds and the limited field's length and character rules. */
@RunWith(RobolectricTestRunner.class)
public class EditTextRulesTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static String lastToast() {
        // Runs the looper first so that a toast raised by the last edit is shown.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void numberFieldKeepsItsBoundsAndDecimals() {
        MyNumEditText edit = new MyNumEditText(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.mnet_min, "10").addAttribute(R.attr.mnet_max, "100")
                .addAttribute(R.attr.mnet_size, "4").build());
        edit.setText("12.55");
        // Five characters against a size of 4: the last digit goes, leaving 12.5.
        assertEquals("12.5", edit.getText().toString());
        assertEquals("只能输入4位字符", lastToast());
        assertEquals(12.5f, edit.currentValue, 0f);
        assertTrue(edit.getRational());
        assertEquals(edit.textColor, edit.getCurrentTextColor());

        edit.setText("5");
        assertEquals("5", edit.getText().toString());
        // 5 is below the minimum of 10: it is kept as typed, but shown in red and flagged not
        // rational.
        assertEquals(Color.RED, edit.getCurrentTextColor());
        assertFalse(edit.getRational());
        assertEquals("请输入10 - 100之间的数字", lastToast());

        edit.setText("150");
        // 150 exceeds the maximum and is replaced by 100.
        assertEquals("100", edit.getText().toString());
        assertTrue(edit.getRational());
    }

    @Test
    public void limitedFieldCutsLengthAndSpecialCharacters() {
        MylimitEditText edit = new MylimitEditText(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.mnet_size, "8").build());
        edit.setText("abcdefghij");
        assertEquals("abcdefgh", edit.getText().toString());
        assertEquals("只能输入8位字符", lastToast());
        edit.setText("噪声 a-b!_1");
        // The space, the '!' and the final '1' are all gone.
        assertEquals("噪声a-b_", edit.getText().toString());
        assertEquals("不能输入特殊字符", lastToast());
        edit.setText("噪声a ");
        assertEquals("噪声a", edit.getText().toString());

        MylimitEditText free = new MylimitEditText(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.mnet_isTszf, "true").build());
        free.setText("a b!");
        assertEquals("a b!", free.getText().toString());
    }
}
