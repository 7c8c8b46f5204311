/*
 * Robolectric tests of the card list built from c items; the listener records each call in taps as
 * "row i" or "icon i", and the tests inspect the rows it leaves as children.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.unionpay.mobile.android.model.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CardListTest {
    /**
     * JUnit makes a new instance per test, so taps starts empty each time.
     */
    private final List<String> taps = new ArrayList<>();

    private a list(c... items) {
        a list = new a(RuntimeEnvironment.getApplication(), Arrays.asList(items), new a.b() {
            public void a(int i) {
                taps.add("row " + i);
            }

            public void b(int i) {
                taps.add("icon " + i);
            }
        });
        list.a(Arrays.asList(new ColorDrawable(0xffff0000)));
        list.b();
        return list;
    }

    @Test
    public void buildsOneRowPerItemAndPassesTaps() {
        a list = list(new c("card 0", 0), new c("card 1", 1), new c("card 2", 0));
        // A second b() on the same list still expects three rows, not six.
        list.b();
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            assertEquals(i, row.getTag());
            assertEquals(com.unionpay.mobile.android.global.a.y, row.getLayoutParams().height);
            assertEquals("card " + i, ((TextView) row.getChildAt(0)).getText().toString());
            // Type 1 rows expect only the text, the others the icon too; the text at index 0 means
            // no leading image.
            assertEquals(i == 1 ? 1 : 2, row.getChildCount());
        }
        // Clicking row 2 should reach listener a with 2; clicking child 1 of row 0, its icon,
        // should reach b with 0.
        list.getChildAt(2).performClick();
        ((ViewGroup) list.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(Arrays.asList("row 2", "icon 0"), taps);
    }

    private static void assertBackground(View row, int corners) {
        StateListDrawable states = (StateListDrawable) row.getBackground();
        int[][] stateSets = {{}, {android.R.attr.state_pressed}};
        int[] colors = {-787971, -12607521};
        for (int s = 0; s < 2; s++) {
            GradientDrawable shape = (GradientDrawable) states.getStateDrawable(states.findStateDrawableIndex(stateSets[s]));
            assertEquals(colors[s], shape.getColor().getDefaultColor());
            for (int corner = 0; corner < 4; corner++) {
                // Checks the x radius of each corner, slot 2k, against bit k of the mask.
                assertEquals((corners & (1 << corner)) != 0, shape.getCornerRadii()[corner * 2] > 0);
            }
        }
    }

    @Test
    public void roundsBackgroundsByPosition() {
        a three = list(new c("top", 0), new c("middle", 1), new c("bottom", 0));
        for (int i = 0; i < 3; i++) {
            // Masks: 3 rounds the top of the first row, 0 none in the middle, 12 the bottom of the
            // last; a lone row gets all four, 15.
            assertBackground(three.getChildAt(i), new int[] {3, 0, 12}[i]);
        }
        assertBackground(list(new c("only", 1)).getChildAt(0), 15);
    }
}
