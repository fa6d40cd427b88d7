/*
 * Lists of notification ids and in-app message ids that credit an outcome, as read by
 * OutcomeSource.toJson.
 */
package app.outcome.model;

import org.json.JSONArray;

public class OutcomeSourceBody {
    public JSONArray notificationIds;
    public JSONArray inAppMessagesIds;

    /**
     * Both arrays start empty, so a fresh body is written with empty arrays rather than missing
     * keys.
     */
    public OutcomeSourceBody() {
        this.notificationIds = new JSONArray();
        this.inAppMessagesIds = new JSONArray();
    }

    @Override
    public String toString() {
        return "OSOutcomeSourceBody{" +
                "notificationIds=" + notificationIds +
                ", inAppMessagesIds=" + inAppMessagesIds +
                '}';
    }
}
