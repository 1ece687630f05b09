/*
 * Pairs an ApiKey with the ResultSource that receives a Boolean outcome for it; both fields are
 * assigned directly.
 */
package app.playservices;

import app.tasks.ResultSource;

public final class ApiKeyRequest {
    public ApiKey<?> apiKey;
    public ResultSource<Boolean> completionSource;

    public final ApiKey<?> getApiKey() {
        return apiKey;
    }

    public final ResultSource<Boolean> getCompletionSource() {
        return completionSource;
    }
}
