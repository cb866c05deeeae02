package auth.session;

import tasks.Task;

/**
 * Client for obtaining the user token and user information and for listening to sign-in state changes.
 */
public interface SessionClient {

    /**
     * Obtains the user token.
     *
     * @param forceRefresh Whether forcibly refresh the user token.
     * @return token
     */
    Task<UserInfo> fetchToken(final boolean forceRefresh);

    /**
     * Obtains the user information.
     *
     * @return {@link UserInfo}
     */
    Task<UserInfo> fetchUser();

    /**
     * This is the logged in user ID.
     *
     * @return user id.
     */
    String getUserId();

    /**
     * Adds a Listener.
     *
     * @param listener state
     */
    void addListener(final SignInListener listener);

    /**
     * Removes a Listener.
     *
     * @param listener state
     */
    void removeListener(final SignInListener listener);
}
