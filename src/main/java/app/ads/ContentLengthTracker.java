package app.ads;

import com.google.android.gms.internal.ads.a3_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Keeps the largest Content-Length header value seen across the added responses. */
public final class ContentLengthTracker {
  public final ArrayList<a3_2> responses = new ArrayList<>();
  public long contentLength;

  /**
   * Scans pending responses once. A response whose headers are null stays in the list and is read
   * again on the next call.
   */
  public final long getContentLength() {
    Iterator<a3_2> iterator = responses.iterator();
    while (iterator.hasNext()) {
      Map<String, List<String>> headers = iterator.next().b();
      if (headers != null) {
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
          try {
            if ("content-length".equalsIgnoreCase(header.getKey())) {
              // Only the first value of each header is parsed. The field starts at 0 and only
              // grows, so zero or negative lengths never replace it.
              long length = Long.parseLong(header.getValue().get(0));
              if (length > contentLength) {
                contentLength = length;
              }
            }
          } catch (RuntimeException e) {
            // Missing or malformed values are skipped.
          }
        }
        // A response is dropped once its headers have been read.
        iterator.remove();
      }
    }
    return this.contentLength;
  }

  public ContentLengthTracker() {
  }

  public final void addResponse(a3_2 response) {
    responses.add(response);
  }
}
