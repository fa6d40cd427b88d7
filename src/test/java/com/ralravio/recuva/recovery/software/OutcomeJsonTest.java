/*
 * Checks how an outcome event and its sources turn into JSON. Weight and timestamp are written
 * only when positive, a null source side adds no key, and a source body writes both id arrays even
 * when one is empty.
 */
package com.ralravio.recuva.recovery.software;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.outcome.model.OutcomeEvent;
import app.outcome.model.OutcomeSource;
import app.outcome.model.OutcomeSourceBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OutcomeJsonTest {
    @Test
    public void eventWritesWeightAndTimestampOnlyWhenPositive() throws Exception {
        OutcomeSourceBody direct = new OutcomeSourceBody();
        direct.notificationIds.put("n1");
        // The weight of 2.5 and timestamp of 99 are both positive, so both keys are expected. The
        // indirect side is null and must not appear under sources.
        JSONObject json = new OutcomeEvent("purchase", new OutcomeSource(direct, null), 2.5f, 99).toJson();
        assertEquals("purchase", json.getString("id"));
        assertEquals(2.5, json.getDouble("weight"), 0);
        assertEquals(99, json.getLong("timestamp"));
        assertEquals("n1", json.getJSONObject("sources").getJSONObject("direct").getJSONArray("notification_ids").get(0));
        assertEquals(0, json.getJSONObject("sources").getJSONObject("direct").getJSONArray("in_app_message_ids").length());
        assertFalse(json.getJSONObject("sources").has("indirect"));

        // A weight of 0 and a timestamp of -1 both fail the positive test, and the null source is
        // dropped as well, so only the id key is left.
        JSONObject bare = new OutcomeEvent("open", null, 0f, -1).toJson();
        assertEquals("{\"id\":\"open\"}", bare.toString());
        assertEquals("{}", new OutcomeSource(null, null).toJson().toString());
        // An empty body still gives an indirect entry, so only a null side is left out.
        assertEquals("[\"indirect\"]", new OutcomeSource(null, new OutcomeSourceBody()).toJson().names().toString());
    }
}
