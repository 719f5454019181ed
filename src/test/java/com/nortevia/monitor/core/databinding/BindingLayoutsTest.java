/*
 * Inflates each listed layout under the app theme, binds it through DataBindingUtil and checks
 * that the binding is the class generated for that layout. It also checks that every view field of
 * that class was found. The expected class name is built from the layout name, and the fields are
 * read by reflection from the binding's superclass.
 */
package com.nortevia.monitor.core.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortevia.monitor.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every layout the core mapper knows binds, through DataBindingUtil, to its binding with all views found. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Names must match the R.layout field names exactly, as spelled in the resources.
     */
    private static final String[] LAYOUTS = {"activity_contact_us", "activity_data_details", "activity_data_record",
            "activity_location", "activity_login", "activity_monitor", "activity_save_operation", "activity_save_record",
            "activity_science_details", "activity_video_play", "fragment_measure", "fragment_record", "fragment_record_new",
            "fragment_science", "fragment_settting", "layout_science_infrasound_hazard", "layout_science_noise_hazard",
            "layout_science_prevention", "layout_science_ultrasonic_hazard"};

    @Test
    public void everyMapperLayoutBindsAllItsViews() throws Exception {
        // The themed context lets the theme attributes used in the layouts resolve during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_NoiseMonitoring));
        for (String name : LAYOUTS) {
            View root = inflater.inflate(R.layout.class.getField(name).getInt(null), null);
            ViewDataBinding binding = DataBindingUtil.bind(root);
            StringBuilder cls = new StringBuilder();
            // Each underscore-separated part is capitalised and joined, so activity_contact_us is
            // expected as ActivityContactUsBindingImpl.
            for (String part : name.split("_")) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, cls + "BindingImpl", binding.getClass().getSimpleName());
            // The generated abstract binding declares a public field for each view with an id, and
            // the Impl subclass fills them, so a null field marks a view that was not found.
            for (Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())) {
                    assertNotNull(name + "." + f.getName(), f.get(binding));
                }
            }
        }
    }
}
