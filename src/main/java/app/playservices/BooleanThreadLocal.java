/*
 * Per-thread flag whose value starts as Boolean.FALSE on each thread until set.
 */
package app.playservices;

public final class BooleanThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
