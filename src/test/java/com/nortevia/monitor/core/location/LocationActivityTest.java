/*
 * Runs the place picker with the PlacesGeocoder shadow installed, starting from a simulated GPS
 * fix with location permission granted and a temporary address passed in. The list fills
 * asynchronously, so the tests wait for four rows with the first at the expected latitude. Saving
 * returns result code 1002 with the chosen place's address, latitude and longitude as strings. The
 * tests cover the place at the map centre, a place found from typed search text, and the map state
 * kept when the screen is recreated.
 */
package com.nortevia.monitor.core.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.ListAdapter;

import com.nortevia.monitor.core.StubSession;
import com.nortevia.monitor.core.bean.AddressBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The picker lists the places around the map centre or the typed text and returns the chosen one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlacesGeocoder.class)
public class LocationActivityTest {

    private LocationActivity startAtFix() {
        // Permission and an enabled GPS provider are set up before the fix is simulated, so the
        // activity can get a location when it starts.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.98);
        fix.setLongitude(116.31);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        Intent intent = new Intent(app, LocationActivity.class).putExtra("tempAddress", "中关村");
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class, intent).setup().get();
        ListAdapter rows = activity.dataBinding.listView.getAdapter();
        // Waits until four rows are listed and the first carries the fix's latitude.
        StubSession.waitFor(() -> rows.getCount() == 4 && ((AddressBean) rows.getItem(0)).getLatitude() == 39.98);
        return activity;
    }

    @Test
    public void centreIsListedAndSaveReturnsTheFirstPlaceAtIt() {
        LocationActivity activity = startAtFix();
        AddressBean centre = (AddressBean) activity.dataBinding.listView.getAdapter().getItem(0);
        // Row 0 is the centre entry, labelled with the current-position text and showing the
        // geocoded address.
        assertEquals("当前位置", centre.getName());
        assertEquals("北京市海淀区中关村大街1号", centre.getAddress());

        activity.dataBinding.tvSave.performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(1002, shadowOf(activity).getResultCode());
        // With no row tapped, save returns the first place at the centre, whose address is shorter
        // than the centre row's full address.
        assertEquals("中关村大街1号", result.getStringExtra("address"));
        assertEquals("39.98", result.getStringExtra("lat"));
        assertEquals("116.31", result.getStringExtra("lng"));
    }

    @Test
    public void typedTextMovesToTheFirstTipAndTheTappedPlaceIsReturned() {
        LocationActivity activity = startAtFix();
        // Typing moves the map to the first search tip that has a position and relists the places
        // around it.
        activity.dataBinding.etSearch.setText("天安门");
        ListAdapter rows = activity.dataBinding.listView.getAdapter();
        // the map moves to the first tip with a position and lists the places around it
        StubSession.waitFor(() -> rows.getCount() == 4 && ((AddressBean) rows.getItem(0)).getLatitude() == 39.9087);

        // Taps the third row. Its latitude is the tip's plus 0.001 and is compared as the string
        // String.valueOf gives for that double.
        shadowOf(activity.dataBinding.listView).performItemClick(2);
        activity.dataBinding.tvSave.performClick();
        assertEquals(1002, shadowOf(activity).getResultCode());
        assertEquals("中关村图书大厦", shadowOf(activity).getResultIntent().getStringExtra("address"));
        assertEquals(String.valueOf(39.9087 + 0.001), shadowOf(activity).getResultIntent().getStringExtra("lat"));
    }

    @Test
    public void theMapsPlaceIsKeptWhenTheScreenIsRecreated() {
        Bundle saved = new Bundle();
        // The saved state of a freshly set-up picker must include the map camera's zoom.
        Robolectric.buildActivity(LocationActivity.class).setup().saveInstanceState(saved);
        assertTrue(saved.containsKey("amap_camera_zoom"));
    }
}
