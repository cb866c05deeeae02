package auth.session;

/**
 * Listener for sign-in state changes.
 */
public interface SignInListener {

    /**
     * Called when the sign-in state changes.
     *
     * @param sessionSnapshot the current session
     * @see SessionSnapshot#getState()
     */
    void onStateChanged(SessionSnapshot sessionSnapshot);

}
