package app.util;

/**
 * Utility class to take a block of text and sift through it step-by-step.
 * A position can be marked and returned to later.
 */
public class StringScanner {
    public String input;
    public int pos = 0;
    /**
     * A pushed-back character that is returned before the input at pos; while it is set, pos does
     * not move.
     */
    public Character peeked;

    public int markedPos = 0;
    public Character markedPeeked;

    /**
     * Construct a class to scan through some text.
     * @param input  Input text to scan through
     */
    public StringScanner(String input) {
        // Null input is allowed; hasNext, peek and next then report end of input.
        this.input = input;
    }

    /**
     * Determine if a character is an octal digit (0-7)
     * @param ch  character to test
     * @return  true if it is an octal digit, false else.
     */
    public static boolean isOctalDigit(Character ch) {
        // The Character is unboxed for the comparison, so null must be rejected first to avoid a
        // NullPointerException.
        if (ch == null) return false;
        return (ch >= '0' && ch <= '7');
    }

    /**
     * Determine if a character is a hexadecimal digit (0-9, a-f, A-F)
     * @param ch  character to test
     * @return  true if it is a hexadecimal digit, false else.
     */
    public static boolean isHexDigit(Character ch) {
        if (ch == null) return false;
        return ((ch >= '0' && ch <= '9')
                || (ch >= 'a' && ch <= 'f')
                || (ch >= 'A' && ch <= 'F'));
    }

    /**
     * Sets the "peeked" character to be another Character. If there is a
     * previous peeked character, it is replaced.
     *
     * @param ch  character to use as the next one
     */
    public void setPeeked(Character ch) {
        // Only one character of lookahead is held; a second call drops the first one without it
        // being scanned.
        this.peeked = ch;
    }

    /**
     * Mark the current scanning position so that we can return to it
     */
    public void mark() {
        // Backup the position and the peeked character
        markedPeeked = peeked;
        // The peeked character is saved too, because it is not reflected in pos.
        markedPos = pos;
    }

    /**
     * Reset the scanning position to the marked position
     */
    public void reset() {
        // Restore the position and the peeked character
        peeked = markedPeeked;
        pos = markedPos;
    }

    /**
     * Get the rest of the string without consuming it.
     *
     * @return The rest of the string, including a peeked character.
     */
    public String remaining() {
        // For input "abc" with pos 1 and peeked 'x', this yields "xbc".
        String remaining = input.substring(pos);
        if (peeked != null) {
            remaining = peeked + remaining;
        }

        return remaining;
    }

    /**
     * Determine if there is still at least one character left to be scanned.
     *
     * @return true if there is text left, false else.
     */
    public boolean hasNext() {
        // If there is a peeked character, we must have at least one left
        if (peeked != null) return true;

        // If there is no data to scan
        if (input == null) return false;
        if (input.length() == 0) return false;

        // If we are at the end of the text, nothing is left
        if (pos >= input.length()) return false;

        // No peeked character available, and still some text left, so there
        // must be something left
        return true;
    }

    /**
     * Determine if the next character matches a given character
     * @param requiredNext  Character to test for.
     *
     * @return  true if the requiredNext character is next, false else.
     */
    public boolean isNext(char requiredNext) {
        if (peeked != null) return peeked == requiredNext;

        // If there is no data to scan
        if (input == null) return false;
        if (input.length() == 0) return false;

        // If we are at the end of the text, nothing is left
        if (pos >= input.length()) return false;

        if (input.charAt(pos) != requiredNext) return false;

        return true;
    }

    /**
     * Peek at the next character without removing it from the scanning data
     *
     * @return  the next character, without removing it from the scanner
     */
    public Character peek() {
        // If there is a peeked character, peek it.
        if (peeked != null) return peeked;

        // If there is no text to return, return null
        if (input == null) return null;
        if (input.length() == 0) return null;

        // If we are at the end of the string, nothing more to scan
        if (pos >= input.length()) return null;

        // Return the next character without advancing the scan position.
        return input.charAt(pos);
    }

    /**
     * Get the next character in the scanner
     *
     * @return The next character in the scanner (or null if at end of stream)
     */
    public Character next() {
        // If there is a peeked character, consume it
        if (peeked != null) {
            // Consuming the peeked character leaves pos unchanged, since it was never counted as
            // part of the input.
            Character result = peeked;
            peeked = null;
            return result;
        }

        // If there is no text to return, return null
        if (input == null) return null;
        if (input.length() == 0) return null;

        // If we are at the end of the string, nothing more to scan
        if (pos >= input.length()) return null;

        // Return the next character, and advance our scan position.
        return input.charAt(pos++);
    }

    /**
     * Get the next character in the scanner, assuming it is an octal digit.
     *
     * @return The next character as an octal digit if it is one, or else null.
     */
    public Character nextOctalDigit() {
        // The character is consumed even when it is not octal, and null means either end of input
        // or a non-digit; use mark and reset to back out.
        Character ch = next();
        if (ch == null) return null;

        if (isOctalDigit(ch)) return ch;

        return null;
    }

    /**
     * Get the next character in the scanner, assuming it is a hexadecimal digit.
     *
     * @return The next character as a hexadecimal digit if it is one, or else null.
     */
    public Character nextHexDigit() {
        // As with octal, a non-hex character such as 'g' is still consumed and reported as null.
        Character ch = next();
        if (ch == null) return null;

        if (isHexDigit(ch)) return ch;

        return null;
    }

    /**
     * Counts only characters taken from input; a pending peeked character is not included.
     */
    public int getPos() {
        return pos;
    }
}
