/*
 * Gson reads the "properties" array into the list; the field stays null when the key is missing
 * from the body.
 */
package dto;

import java.util.List;

import app.dictionary.model.SystemProperty;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the system properties response: {"properties": [...]}.
 */
public class SystemPropertiesDto {

    @SerializedName("properties")
    public List<SystemProperty> properties;

    public List<SystemProperty> getProperties() {
        return properties;
    }
}
