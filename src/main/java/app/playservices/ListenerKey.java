/*
 * Key matching a listener by object identity plus a string id.
 */
package app.playservices;

public final class ListenerKey<L> {
    public L listener;
    public String listenerId;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ListenerKey)) {
            return false;
        }

        ListenerKey dest = (ListenerKey) o;
        // Listeners match by identity, consistent with identityHashCode below; listenerId must be
        // non-null or this throws NullPointerException.
        return (this.listener == dest.listener) && this.listenerId.equals(dest.listenerId);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.listener) * 31
                + this.listenerId.hashCode();
    }
}
