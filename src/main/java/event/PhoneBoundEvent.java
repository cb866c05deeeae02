package event;

/**
 * Posted after a phone number is bound to the account.
 */
public class PhoneBoundEvent {
}
