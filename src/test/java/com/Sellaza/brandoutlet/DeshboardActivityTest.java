/*
 * Checks the dashboard's tiles and where each one leads. After signIn stores id 101 and password
 * pass123, it compares the six tile labels in order. It checks that the brand-outlet tile passes
 * those stored values as extras. It then opens each screen a tile starts directly and checks that
 * none finishes at once.
 */
package com.Sellaza.brandoutlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DeshboardActivityTest extends AppTestBase {

    @Test
    public void showsItsItemsAndEachOpensItsScreenWithTheExtrasItReads() throws Exception {
        signIn();
        DeshboardActivity dashboard = Robolectric.buildActivity(DeshboardActivity.class).setup().get();
        GridView grid = dashboard.findViewById(R.id.gridview);
        String[] names = {"Brand Outlet Issue", "Other Vendor Smart Phone", "Other Vendor Feature Phone",
                "Smart Phone Report", "Feature Phone Report", "Brand Outlet Report"};
        assertEquals(names.length, grid.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            TextView name = grid.getAdapter().getView(i, null, grid).findViewById(R.id.textView);
            assertEquals(names[i], name.getText().toString());
        }

        Intent brandOutlet = tapDashboardItem(0);
        assertEquals(MainActivity.class.getName(), brandOutlet.getComponent().getClassName());
        assertEquals("101", brandOutlet.getStringExtra("username"));
        assertEquals("pass123", brandOutlet.getStringExtra("password"));

        // Indexed by tile position. Entries 3 and 4 stay null because those tiles open a model
        // dialog and start nothing until a model is picked, so the loop skips them.
        Class<?>[] screens = {MainActivity.class, OtherVendorSmartPhnActivity.class, OtherVendorFeatureActivity.class,
                null, null, BrandReportActivity.class};
        for (int i : new int[]{0, 1, 2, 5}) {
            Intent started = tapDashboardItem(i);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertFalse(open(started).isFinishing());
        }
    }
}
