/*
 * Passes each upload callback on to every registered listener, and is itself an EventListener so
 * one object can be handed to the upload code. The instance and the listener list are static and
 * are created together on the first getInstance call. Before that call, addListener is ignored and
 * the three callbacks return at once.
 */
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class ListenerDispatcher implements EventListener {

    public static ListenerDispatcher instance;
    public static List<EventListener> listeners;


    public static synchronized ListenerDispatcher getInstance() {
        if (instance == null) {
            instance =new ListenerDispatcher();
            // The list is created only here, so a dispatcher made with new before getInstance runs
            // has no list to add to.
            listeners =new ArrayList<>();

        }
        return instance;
    }

    @Override
    public void onStart2(PutObjectRequest task, ClientException ossException, ServiceException putObjectRequest) {
        if (listeners == null || listeners.size() <= 0) {
            return;
        }
        // Iterating a copy lets a listener add or remove itself during delivery without a
        // ConcurrentModificationException; the change takes effect from the next event.
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onStart2(task, ossException, putObjectRequest);
        }
    }

    public void addListener(EventListener eventListener) {
        // Duplicates are found with equals, so a listener registered twice still gets each event
        // once.
        if (listeners != null && !listeners.contains(eventListener)) {
            listeners.add(eventListener);
        }
    }

    @Override
    public void onProgress(PutObjectRequest task, long currentSize, long totalSize) {
        if (listeners == null || listeners.size() <= 0) {
            return;
        }
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onProgress(task, currentSize, totalSize);
        }
    }

    @Override
    public void onResult2(PutObjectRequest task, PutObjectResult result) {
        if (listeners == null || listeners.size() <= 0) {
            return;
        }
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onResult2(task, result);
        }
    }

    public void removeListener(EventListener eventListener) {
        if (listeners != null && listeners.size() > 0) {
            // Removing a listener that was never added leaves the list unchanged.
            listeners.remove(eventListener);
        }
    }
}
