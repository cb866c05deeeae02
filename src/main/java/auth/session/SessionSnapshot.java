package auth.session;

/**
 * Session state passed to listeners.
 */
public interface SessionSnapshot {

    /**
     * get the current session token.
     *
     * @return String
     */
    String getToken();

    /**
     * get state of the session.
     *
     * @return SignInState
     */
    SignInState getState();

    /**
     * Login status.
     */
    enum SignInState {
        /**
         * Declaration order fixes ordinal(): SIGNED_IN is 0, TOKEN_UPDATED 1, TOKEN_INVALID 2,
         * SIGNED_OUT 3.
         */
        SIGNED_IN,
        TOKEN_UPDATED,
        TOKEN_INVALID,
        SIGNED_OUT
    }
}
