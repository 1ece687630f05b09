package app.playservices;

import com.google.android.gms.common.api.a_2;

/**
 * Carries only type parameters; subclasses supply all behavior.
 */
public abstract class ListenerHolder<A extends a_2.b_2, L> {
}
