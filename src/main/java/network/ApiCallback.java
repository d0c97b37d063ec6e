/*
 * In onError, statusCode is 0 when no response arrived, as on a failed connection.
 */
package network;

import org.json.JSONObject;

/** The answer to one {@link ApiClient#request}, delivered on the main thread. */
public interface ApiCallback {

    void onSuccess(JSONObject response, int statusCode);

    void onError(String errorMessage, int statusCode);
}
