/*
 * Collects one ConnectionOutcome and one message per ApiKey, then completes taskSource once
 * pendingCount counts down to zero.
 */
package app.playservices;

import com.google.android.gms.common.api.AvailabilityException;

import java.util.Map;
import java.util.Set;

import app.collection.KeyedMap;
import app.connection.ConnectionOutcome;
import app.tasks.ResultSource;

public final class ResultTracker {
    public int pendingCount;
    public boolean hasError;
    public KeyedMap<ApiKey<?>, ConnectionOutcome> results;
    public KeyedMap<ApiKey<?>, String> errors;
    public ResultSource<Map<ApiKey<?>, String>> taskSource;

    public final Set<ApiKey<?>> getKeys() {
        return results.keySet();
    }

    public final void onResult(ApiKey<?> key, ConnectionOutcome result, String message) {
        this.results.put(key, result);
        this.errors.put(key, message);
        pendingCount--;
        if (!result.isSuccess()) {
            hasError = true;
        }

        // Example: with pendingCount 2, a success then a failure leaves it at 0 with hasError set,
        // so the source fails with an AvailabilityException holding all outcomes; two successes
        // complete it with the errors map instead.
        if (this.pendingCount == 0) {
            if (hasError) {
                AvailabilityException exception = new AvailabilityException(this.results);
                this.taskSource.setException(exception);
                return;
            }
            this.taskSource.setResult(this.errors);
        }
    }
}
