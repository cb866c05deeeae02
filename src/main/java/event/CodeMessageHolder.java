/*
 * Pairs an int code with a message string, both held in final fields.
 */
package event;

public class CodeMessageHolder {
    public final int code;
    public final String msg;

    public CodeMessageHolder(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
