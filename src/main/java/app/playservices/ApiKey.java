/*
 * Identifies one API use by the combination of an Api, its options and an account name, so equal
 * combinations act as the same key in hash-based maps. The hash is computed once in the
 * constructor from the same three values that equals compares, which keeps hashCode consistent
 * with equals while those fields keep referring to the same objects.
 */
package app.playservices;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Api;

import app.common.ObjectUtils;

public final class ApiKey<O extends Api.ApiOptions> {
    public final Api<O> api;
    public final O options;
    public final String accountName;
    /**
     * Cached at construction, so hashCode returns it without recomputing.
     */
    public final int hash;

    public ApiKey(Api<O> api, O options, String accountName) {
        this.api = api;
        this.options = options;
        this.accountName = accountName;
        this.hash = ObjectUtils.hashOf(api, options, accountName);
    }

    @RecentlyNonNull
    public static <O extends Api.ApiOptions> ApiKey<O> of(@RecentlyNonNull Api<O> api, O options, String accountName) {
        return new ApiKey<>(api, options, accountName);
    }

    @RecentlyNonNull
    public final String getApiName() {
        return this.api.getName();
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (object == this) {
            return true;
        }
        if (!(object instanceof ApiKey)) {
            return false;
        }

        ApiKey<?> other = (ApiKey<?>) object;
        return ObjectUtils.equal(api, other.api)
                && ObjectUtils.equal(options, other.options)
                && ObjectUtils.equal(accountName, other.accountName);
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
