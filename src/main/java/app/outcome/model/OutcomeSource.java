/*
 * Groups the direct and indirect attribution bodies of an outcome and writes them as nested JSON
 * for OutcomeEvent.toJson.
 */
package app.outcome.model;

import org.json.JSONException;
import org.json.JSONObject;

public class OutcomeSource {

    public OutcomeSourceBody directBody;
    public OutcomeSourceBody indirectBody;

    /**
     * Each body becomes an object holding its notification_ids and in_app_message_ids arrays,
     * under "direct" or "indirect". A null body leaves its key out, so with both null the result
     * is an empty object.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();

        if (directBody != null) {
            JSONObject directJson = new JSONObject();
            directJson.put("notification_ids", directBody.notificationIds);
            directJson.put("in_app_message_ids", directBody.inAppMessagesIds);

            json.put("direct", directJson);
        }

        if (indirectBody != null) {
            JSONObject directJson = new JSONObject();
            directJson.put("notification_ids", indirectBody.notificationIds);
            directJson.put("in_app_message_ids", indirectBody.inAppMessagesIds);

            json.put("indirect", directJson);
        }

        return json;
    }

    public OutcomeSource(OutcomeSourceBody directBody, OutcomeSourceBody indirectBody) {
        this.directBody = directBody;
        this.indirectBody = indirectBody;
    }

    @Override
    public String toString() {
        return "OSOutcomeSource{" +
                "directBody=" + directBody +
                ", indirectBody=" + indirectBody +
                '}';
    }
}
