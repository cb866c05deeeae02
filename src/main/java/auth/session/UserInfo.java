package auth.session;

/**
 * Information about the user.
 */
public interface UserInfo {

    /**
     * Obtains the uid of the user.
     *
     * @return string uid
     */
    String getUid();

    /**
     * Obtains the user's last sign-in time, as an instant time like the creation time.
     */
    long getLastSignInTime();

    /**
     * Obtaining the user's creation time
     *
     * @return long time Instant time
     */
    long getCreationTime();

    /**
     * Getting user expiration time
     *
     * @return long time Instant time
     */
    long getExpirationTime();

}
