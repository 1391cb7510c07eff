/*
 * Unit checks on plain helpers: date reformatting between the server pattern and the display
 * pattern, and OperatorAdapter's name filter, which ignores case.
 */
package com.business.goter;

import static org.junit.Assert.assertEquals;

import com.business.goter.adapter.OperatorAdapter;
import com.business.goter.model.OperatorModel;
import com.business.goter.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RulesTest extends AppTestBase {

    @Test
    public void datesConvertBetweenTheServerAndTheScreen() {
        // 14:07:09 becomes 02:07 PM with the seconds dropped, while text that does not parse comes
        // back unchanged.
        assertEquals("05 Mar 2026, 02:07 PM", Utility.convertDateFormat1("2026-03-05 14:07:09"));
        assertEquals("2026-03-05", Utility.convertDateFormat2("05 Mar 2026"));
        assertEquals("not a date", Utility.convertDateFormat2("not a date"));
    }

    @Test
    public void operatorFilterKeepsMatchesInAnyCaseAndEmptyTextRestoresAll() {
        List<OperatorModel> shown = new ArrayList<>();
        // The null name checks that filtering passes over an entry with no name without failing,
        // and that empty text brings back all four entries, null included.
        for (String name : new String[]{"Jio", "Airtel", "Airtel Digital TV", null}) {
            OperatorModel model = new OperatorModel();
            model.setOperatorName(name);
            shown.add(model);
        }
        OperatorAdapter adapter = new OperatorAdapter(shown, RuntimeEnvironment.getApplication(), position -> { });
        // The adapter filters the very list it was given: after "digital", the only item left sits
        // at index 0, though it was third.
        adapter.filter("digital");
        assertEquals(1, adapter.getItemCount());
        assertEquals("Airtel Digital TV", shown.get(0).getOperatorName());
        adapter.filter("AIR");
        assertEquals(2, adapter.getItemCount());
        adapter.filter("xyz");
        assertEquals(0, adapter.getItemCount());
        adapter.filter("");
        assertEquals(4, adapter.getItemCount());
    }
}
