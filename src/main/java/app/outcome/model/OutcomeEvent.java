/*
 * Holds one outcome record (id, source, weight, timestamp) and turns it into a JSON object in
 * which only the meaningful fields appear.
 */
package app.outcome.model;

import org.json.JSONException;
import org.json.JSONObject;

public class OutcomeEvent {

    public String outcomeId;
    public OutcomeSource outcomeSource;
    public Float weight;
    public long timestamp;

    public OutcomeEvent(String outcomeId, OutcomeSource outcomeSource, float weight, long timeStamp) {
        this.outcomeId = outcomeId;
        this.outcomeSource = outcomeSource;
        this.weight = weight;
        this.timestamp = timeStamp;
    }

    /**
     * The id is always written, while sources, weight and timestamp are written only when present
     * or positive; for example, weight 0 and timestamp 0 give just the id, plus sources if set.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("id", outcomeId);

        if (outcomeSource != null) {
            json.put("sources", outcomeSource.toJson());
        }

        if (weight > 0) {
            json.put("weight", weight);
        }

        if (timestamp > 0) {
            json.put("timestamp", timestamp);
        }

        return json;
    }

    @Override
    public String toString() {
        return "OSOutcomeEventParams{" +
                "outcomeId='" + outcomeId + '\'' +
                ", outcomeSource=" + outcomeSource +
                ", weight=" + weight +
                ", timestamp=" + timestamp +
                '}';
    }
}
