/*
 * Maps this module's layouts to their generated binding classes for the data binding framework.
 * First, a layout resource id is turned into a local constant from 1 to 19 through
 * INTERNAL_LAYOUT_ID_LOOKUP. Then the root view's tag is checked against the expected
 * "layout/<name>_0" string, and the matching BindingImpl is built from the component and view.
 * getLayoutId works in the opposite direction, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. collectDependencies reports
 * three further mappers that the framework can also consult.
 */
package com.nortevia.monitor.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevia.monitor.core.databinding.ActivityContactUsBindingImpl;
import com.nortevia.monitor.core.databinding.ActivityDataDetailsBindingImpl;
import com.nortevia.monitor.core.databinding.ActivityDataRecordBindingImpl;
import com.nortevia.monitor.core.databinding.ActivityLocationBindingImpl;
import com.nortevia.monitor.core.databinding.ActivityLoginBindingImpl;
import com.nortevia.monitor.core.databinding.ActivityMonitorBindingImpl;
import com.nortevia.monitor.core.databinding.ActivitySaveOperationBindingImpl;
import com.nortevia.monitor.core.databinding.ActivitySaveRecordBindingImpl;
import com.nortevia.monitor.core.databinding.ActivityScienceDetailsBindingImpl;
import com.nortevia.monitor.core.databinding.ActivityVideoPlayBindingImpl;
import com.nortevia.monitor.core.databinding.FragmentMeasureBindingImpl;
import com.nortevia.monitor.core.databinding.FragmentRecordBindingImpl;
import com.nortevia.monitor.core.databinding.FragmentRecordNewBindingImpl;
import com.nortevia.monitor.core.databinding.FragmentScienceBindingImpl;
import com.nortevia.monitor.core.databinding.FragmentSetttingBindingImpl;
import com.nortevia.monitor.core.databinding.LayoutScienceInfrasoundHazardBindingImpl;
import com.nortevia.monitor.core.databinding.LayoutScienceNoiseHazardBindingImpl;
import com.nortevia.monitor.core.databinding.LayoutSciencePreventionBindingImpl;
import com.nortevia.monitor.core.databinding.LayoutScienceUltrasonicHazardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYCONTACTUS = 1;

  private static final int LAYOUT_ACTIVITYDATADETAILS = 2;

  private static final int LAYOUT_ACTIVITYDATARECORD = 3;

  private static final int LAYOUT_ACTIVITYLOCATION = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMONITOR = 6;

  private static final int LAYOUT_ACTIVITYSAVEOPERATION = 7;

  private static final int LAYOUT_ACTIVITYSAVERECORD = 8;

  private static final int LAYOUT_ACTIVITYSCIENCEDETAILS = 9;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 10;

  private static final int LAYOUT_FRAGMENTMEASURE = 11;

  private static final int LAYOUT_FRAGMENTRECORD = 12;

  private static final int LAYOUT_FRAGMENTRECORDNEW = 13;

  private static final int LAYOUT_FRAGMENTSCIENCE = 14;

  private static final int LAYOUT_FRAGMENTSETTTING = 15;

  private static final int LAYOUT_LAYOUTSCIENCEINFRASOUNDHAZARD = 16;

  private static final int LAYOUT_LAYOUTSCIENCENOISEHAZARD = 17;

  private static final int LAYOUT_LAYOUTSCIENCEPREVENTION = 18;

  private static final int LAYOUT_LAYOUTSCIENCEULTRASONICHAZARD = 19;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 19
   * matches the number of entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Adding a layout takes four matching edits: a new constant, an entry here, a case in
    // getDataBinder, and its tag string in InnerLayoutIdLookup. If any one is missing, the layout
    // either falls through to null or fails its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_details, LAYOUT_ACTIVITYDATADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_record, LAYOUT_ACTIVITYDATARECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor, LAYOUT_ACTIVITYMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_operation, LAYOUT_ACTIVITYSAVEOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_record, LAYOUT_ACTIVITYSAVERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_science_details, LAYOUT_ACTIVITYSCIENCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measure, LAYOUT_FRAGMENTMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_new, LAYOUT_FRAGMENTRECORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_science, LAYOUT_FRAGMENTSCIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settting, LAYOUT_FRAGMENTSETTTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_science_infrasound_hazard, LAYOUT_LAYOUTSCIENCEINFRASOUNDHAZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_science_noise_hazard, LAYOUT_LAYOUTSCIENCENOISEHAZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_science_prevention, LAYOUT_LAYOUTSCIENCEPREVENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_science_ultrasonic_hazard, LAYOUT_LAYOUTSCIENCEULTRASONICHAZARD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The base.mvp mapper resolves no layouts itself, as its tables are empty.
    result.add(new com.nortevia.monitor.base.mvp.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 maps to a name; any other id gives null.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_login maps to 5. A layout id from another module maps to 0,
    // which skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag fails with RuntimeException here, before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact "_0" string. equals is called on the literal, so
      // a non-String tag simply fails the match. Any mismatch throws IllegalArgumentException with
      // the received tag in the message, and does not fall through to the next case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTACTUS: {
          // For example, a view tagged "layout/activity_contact_us_0" under layout id
          // R.layout.activity_contact_us gets an ActivityContactUsBindingImpl. A tag such as
          // "layout/activity_contact_us_1" throws instead.
          if("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATADETAILS: {
          if("layout/activity_data_details_0".equals(tag)) {
            return new ActivityDataDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATARECORD: {
          if("layout/activity_data_record_0".equals(tag)) {
            return new ActivityDataRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATION: {
          if("layout/activity_location_0".equals(tag)) {
            return new ActivityLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITOR: {
          if("layout/activity_monitor_0".equals(tag)) {
            return new ActivityMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEOPERATION: {
          if("layout/activity_save_operation_0".equals(tag)) {
            return new ActivitySaveOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVERECORD: {
          if("layout/activity_save_record_0".equals(tag)) {
            return new ActivitySaveRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCIENCEDETAILS: {
          if("layout/activity_science_details_0".equals(tag)) {
            return new ActivityScienceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_science_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEASURE: {
          if("layout/fragment_measure_0".equals(tag)) {
            return new FragmentMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDNEW: {
          if("layout/fragment_record_new_0".equals(tag)) {
            return new FragmentRecordNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCIENCE: {
          if("layout/fragment_science_0".equals(tag)) {
            return new FragmentScienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_science is invalid. Received: " + tag);
        }
        // The tag string and binding class follow the layout's resource name exactly as spelled.
        case  LAYOUT_FRAGMENTSETTTING: {
          if("layout/fragment_settting_0".equals(tag)) {
            return new FragmentSetttingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCIENCEINFRASOUNDHAZARD: {
          if("layout/layout_science_infrasound_hazard_0".equals(tag)) {
            return new LayoutScienceInfrasoundHazardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_science_infrasound_hazard is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCIENCENOISEHAZARD: {
          if("layout/layout_science_noise_hazard_0".equals(tag)) {
            return new LayoutScienceNoiseHazardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_science_noise_hazard is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCIENCEPREVENTION: {
          if("layout/layout_science_prevention_0".equals(tag)) {
            return new LayoutSciencePreventionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_science_prevention is invalid. Received: " + tag);
        }
        // The last case matches the highest local id, 19. A new layout would need the next number
        // and its own case after this one.
        case  LAYOUT_LAYOUTSCIENCEULTRASONICHAZARD: {
          if("layout/layout_science_ultrasonic_hazard_0".equals(tag)) {
            return new LayoutScienceUltrasonicHazardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_science_ultrasonic_hazard is invalid. Received: " + tag);
        }
    }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0. For example, "layout/activity_login_0" gives
    // R.layout.activity_login, but "layout/activity_login_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard must come before views[0] is read, so that an empty array returns null and does
    // not throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. After the check, this overload returns null for every
    // layout id, including this module's own.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Static table of binding-variable names keyed by id. The private constructor stops instances
   * from being made.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings tested in getDataBinder, and values are R.layout ids, so the
     * two tables must list the same 19 layouts. The capacity of 19 matches the entries below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // The tag-to-id mapping is the exact reverse of the INTERNAL_LAYOUT_ID_LOOKUP entry for the
      // same layout.
      sKeys.put("layout/activity_contact_us_0", com.nortevia.monitor.core.R.layout.activity_contact_us);
      sKeys.put("layout/activity_data_details_0", com.nortevia.monitor.core.R.layout.activity_data_details);
      sKeys.put("layout/activity_data_record_0", com.nortevia.monitor.core.R.layout.activity_data_record);
      sKeys.put("layout/activity_location_0", com.nortevia.monitor.core.R.layout.activity_location);
      sKeys.put("layout/activity_login_0", com.nortevia.monitor.core.R.layout.activity_login);
      sKeys.put("layout/activity_monitor_0", com.nortevia.monitor.core.R.layout.activity_monitor);
      sKeys.put("layout/activity_save_operation_0", com.nortevia.monitor.core.R.layout.activity_save_operation);
      sKeys.put("layout/activity_save_record_0", com.nortevia.monitor.core.R.layout.activity_save_record);
      sKeys.put("layout/activity_science_details_0", com.nortevia.monitor.core.R.layout.activity_science_details);
      sKeys.put("layout/activity_video_play_0", com.nortevia.monitor.core.R.layout.activity_video_play);
      sKeys.put("layout/fragment_measure_0", com.nortevia.monitor.core.R.layout.fragment_measure);
      sKeys.put("layout/fragment_record_0", com.nortevia.monitor.core.R.layout.fragment_record);
      sKeys.put("layout/fragment_record_new_0", com.nortevia.monitor.core.R.layout.fragment_record_new);
      sKeys.put("layout/fragment_science_0", com.nortevia.monitor.core.R.layout.fragment_science);
      sKeys.put("layout/fragment_settting_0", com.nortevia.monitor.core.R.layout.fragment_settting);
      sKeys.put("layout/layout_science_infrasound_hazard_0", com.nortevia.monitor.core.R.layout.layout_science_infrasound_hazard);
      sKeys.put("layout/layout_science_noise_hazard_0", com.nortevia.monitor.core.R.layout.layout_science_noise_hazard);
      sKeys.put("layout/layout_science_prevention_0", com.nortevia.monitor.core.R.layout.layout_science_prevention);
      sKeys.put("layout/layout_science_ultrasonic_hazard_0", com.nortevia.monitor.core.R.layout.layout_science_ultrasonic_hazard);
    }

    /**
     * Private, so the class is used only through its static map.
     */
    private InnerLayoutIdLookup() {}
  }
}
