package update;

import java.io.IOException;

import app.dictionary.model.AppVersion;

import com.fenlatec.medicaldictionary.api.ApiClient;

import retrofit2.Response;

/**
 * Asks the data server for the latest app version. The request is synchronous, so it must run
 * off the main thread.
 */
public class VersionFetcher {

    /**
     * @return the version record, or null when the request fails or the server refuses it.
     */
    public AppVersion fetchVersion() {
        try {
            Response<AppVersion> response = ApiClient.getApi().getAppVersion("cmkk").execute();
            return response.isSuccessful() ? response.body() : null;
        } catch (IOException e) {
            return null;
        }
    }
}
