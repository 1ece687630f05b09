// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/MediaPlayerControls.
package app.ads;

/**
 * A media source item; no member is called.
 */
public class MediaSourceItem {
}
