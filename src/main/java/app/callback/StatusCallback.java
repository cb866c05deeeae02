/*
 * Callback that receives a status code, a text message or edit-model data.
 */
package app.callback;

import model.EditModel;

public interface StatusCallback {
    void onStatus(int status);
    void onMessage(String message);
    void onData(EditModel editModel);
}
