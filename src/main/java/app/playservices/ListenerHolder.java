/*
 * Empty abstract base typed by an Api.Client type and a listener type.
 */
package app.playservices;

import com.google.android.gms.common.api.Api;

public abstract class ListenerHolder<A extends Api.Client, L> {
}
